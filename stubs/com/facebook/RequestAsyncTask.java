// Stand-in for the Facebook SDK 3.x com.facebook.RequestAsyncTask (Facebook cannot be reached here):
// the requests are answered on the UI thread once the task has run.
package com.facebook;

import android.os.AsyncTask;

public class RequestAsyncTask extends AsyncTask<Void, Void, Void> {
	private final Request[] requests;

	public RequestAsyncTask(Request... requests) {
		this.requests = requests;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		for (Request request : requests)
			request.answer();
	}
}
