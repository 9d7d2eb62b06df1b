// Stand-in for the Weibo SDK com.sina.weibo.sdk.auth.WeiboAuth (Weibo cannot be reached here): the
// authorization completes at once for the stand-in user (system properties weibo.uid and weibo.token,
// with defaults; the sample server data knows the default uid).
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.os.Bundle;

public class WeiboAuth {
	public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
	}

	/** The SDK's own spelling. */
	public void anthorize(WeiboAuthListener listener) {
		Bundle values = new Bundle();
		values.putString("uid", System.getProperty("weibo.uid", "1900000001"));
		values.putString("access_token", System.getProperty("weibo.token", "stand-in-weibo-token"));
		values.putString("expires_in", "86400");
		listener.onComplete(values);
	}
}
