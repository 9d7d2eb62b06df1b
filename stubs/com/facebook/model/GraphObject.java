// Stand-in for the Facebook SDK 3.x com.facebook.model.GraphObject (Facebook cannot be reached here).
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {
	JSONObject getInnerJSONObject();
}
