/*
 * Reads optional keys from a JSONObject, returning "" for a missing string key and null for a
 * missing array key; a present key whose value is not an array still makes checkArrayValue throw
 * JSONException.
 */
package com.project.util.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	
	public String checkValue(JSONObject json,String key) throws JSONException{
		return json.has(key) ? json.getString(key):"";
	}
	
	public JSONArray checkArrayValue(JSONObject json,String key) throws JSONException{
		return json.has(key) ? json.getJSONArray(key):null;
	}
}
