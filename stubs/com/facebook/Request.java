// Stand-in for the Facebook SDK 3.x com.facebook.Request (Facebook cannot be reached here). "me" answers
// the stand-in user (system properties facebook.id and facebook.name, with defaults); a post to "me/feed"
// is kept in memory and answers its id, and a repeat of the same message answers the error
// "Duplicate status message".
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphUser;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class Request {
	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	public interface Callback {
		void onCompleted(Response response);
	}

	private static final Set<String> feed = new HashSet<String>();

	private final String graphPath;
	private final Bundle parameters;
	private final Callback callback;

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.graphPath = graphPath;
		this.parameters = parameters;
		this.callback = callback;
	}

	public static Request newMeRequest(Session session, final GraphUserCallback callback) {
		return new Request(session, "me", null, HttpMethod.GET, new Callback() {
			@Override
			public void onCompleted(Response response) {
				callback.onCompleted((GraphUser) response.getGraphObject(), response);
			}
		});
	}

	public RequestAsyncTask executeAsync() {
		RequestAsyncTask task = new RequestAsyncTask(this);
		task.execute();
		return task;
	}

	void answer() {
		final JSONObject json = new JSONObject();
		String id = System.getProperty("facebook.id", "100000000000001");
		try {
			if ("me".equals(graphPath)) {
				json.put("id", id);
				json.put("name", System.getProperty("facebook.name", "Facebook Tester"));
			} else if (feed.add(parameters.getString("message"))) {
				json.put("id", id + "_" + feed.size());
			} else {
				callback.onCompleted(new Response(null, new FacebookRequestError("Duplicate status message")));
				return;
			}
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		callback.onCompleted(new Response(new GraphUser() {
			@Override
			public JSONObject getInnerJSONObject() {
				return json;
			}

			@Override
			public String getId() {
				return json.optString("id");
			}

			@Override
			public String getName() {
				return json.optString("name");
			}
		}, null));
	}
}
