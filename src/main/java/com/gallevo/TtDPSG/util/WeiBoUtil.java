/*
 * Signs the user in through Weibo OAuth as soon as an instance is built, saves the token, reports
 * the user's id and screen name, and can post a text status. The constructor starts authorization
 * with this object as the callback. onComplete parses the token and saves it to the
 * SetResolution.UserData preferences, then getUserInfo fetches the profile through ApiHttpClick
 * and hands the uid and screen_name to OnCompleteListener. publishToWeibo sends the post on a new
 * thread, stores the reply in resultStr and posts runnable to handler, so the toast appears on the
 * thread that built the object. All these steps share mAccessToken, so posting needs a completed
 * sign-in.
 */
package com.gallevo.TtDPSG.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ParseException;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.project.util.http.HttpClientUtil;
import com.project.util.json.JsonUtil;
import com.project.util.resolution.SetResolution;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.gallevo.TtDPSG.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiBoUtil implements WeiboAuthListener{
	private Context mContext;
	
	private OnCompleteListener listener;
	
	public interface OnCompleteListener{
		void onComplete(String uid,String userName);
	}
	
	private static final String KEY_UID = "uid";
	private static final String KEY_ACCESS_TOKEN = "access_token";
	private static final String KEY_EXPIRES_IN = "expires_in";

	/** 当前 Token 信息 */
	private Oauth2AccessToken mAccessToken;
	
	private ApiHttpClick httpClick;
	
	/** 微博 Web 授权类，提供登陆等功能 */
	private WeiboAuth mWeiboAuth;
	
	/** 微博 APP_KEY*/
	private static final String APP_KEY      = "YOUR_WEIBO_APP_KEY";
	
	/** 微博授权时，需要指定REDIRECT_URL ， 应用程序重定向页面 */
	private static final String REDIRECT_URL = "http://redirect.example";
	
	/** 微博授权时，需要设置 SCOPE, 应用程序申请的高级权限*/
	private static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
	        + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
	        + "follow_app_official_microblog," + "invitation_write";

	/**
	 * Creating an instance opens the sign-in flow at once; the context must stay usable for the
	 * toasts and preference writes that come later.
	 */
	public WeiBoUtil(Context context,OnCompleteListener listener){
		this.mContext = context;
		this.listener = listener;
		httpClick = new ApiHttpClick();
		mWeiboAuth = new WeiboAuth(mContext, APP_KEY, REDIRECT_URL, SCOPE);
		mWeiboAuth.anthorize(WeiBoUtil.this);
	}
	
	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete(Bundle values) {
        // 从 Bundle 中解析 Token
        mAccessToken = Oauth2AccessToken.parseAccessToken(values);
        // Only a session-valid token is saved and used; otherwise the returned code, if there is
        // one, is appended to the failure toast.
        if (mAccessToken.isSessionValid()) {
            // With false, the token message is built but no toast is shown.
            updateTokenView(false);
            // 保存 Token 到 SharedPreferences
            writeAccessToken(mContext, mAccessToken);
            
            // Runs after the token is saved, so the profile request uses the token and uid from
            // mAccessToken.
            getUserInfo();
        } else { 
            String code = values.getString("code");
            String message = "授權失敗！";
            if (!TextUtils.isEmpty(code)) {
                message = message + "\nObtained the code: " + code;
            }
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        }
	}
	
	/**
	 * Shows progress before the GET and hides it in onFinish; the other callbacks hand timeout,
	 * failure, exception and connectivity handling to ApiHttpClick.
	 */
	private void getUserInfo(){
		String url = "https://api.weibo.com/2/users/show.json?access_token="+mAccessToken.getToken()+"&uid="+mAccessToken.getUid();
		httpClick.progressStart(mContext);
		httpClick.httpClickGet(mContext, url, new HttpClientUtil.ResponseListener() {
			
			@Override
			public void onTimeout() {
				httpClick.onTimeout();
			}
			
			@Override
			public void onSuccess(String respon) {
				JsonUtil json = new JsonUtil();
				try {
					JSONObject rootObject = new JSONObject(respon);
					// The listener receives the token's uid together with screen_name; a JSON
					// parse error is only logged, and then the listener is not called.
					String userName = json.checkValue(rootObject, "screen_name");
					if(listener != null){
						listener.onComplete(mAccessToken.getUid(), userName);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFinish() {
				httpClick.progressStop();				
			}
			
			@Override
			public void onFailure(int status) {
				httpClick.onFailure();				
			}
			
			@Override
			public void onException(String e) {
				httpClick.onException();
			}
			
			@Override
			public void onCheckIntenternet() {
				httpClick.checkIntenternetEvent();
			}
		});
	}
	
	@Override
	public void onWeiboException(WeiboException e) {
		Toast.makeText(mContext, "Auth exception : " + e.getMessage(), Toast.LENGTH_LONG).show();
	}
    
    private void updateTokenView(boolean hasExisted) {
        String date = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                .format(new java.util.Date(mAccessToken
                        .getExpiresTime()));
        String format = "Token：%1$s \n有效期：%2$s";
        String message = String.format(format, mAccessToken.getToken(), date);
        if (hasExisted) {
            message = "Token 仍在有效期内，无需再次登录。\n"+message;
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * 保存 Token 对象到 SharedPreferences。
     * 
     * @param context 应用程序上下文环境
     * @param token   Token 对象
     */
    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (null == context || null == token) {
            return;
        }
        
        // Writes to the shared UserData preferences file under the keys uid, access_token and
        // expires_in, and the expiry is stored as the absolute time from getExpiresTime.
        SharedPreferences pref = context.getSharedPreferences(SetResolution.UserData, Context.MODE_APPEND);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_UID, token.getUid());
        editor.putString(KEY_ACCESS_TOKEN, token.getToken());
        editor.putLong(KEY_EXPIRES_IN, token.getExpiresTime());
        editor.apply();
    }

    /**
     * 从 SharedPreferences 读取 Token 信息。
     * 
     * @param context 应用程序上下文环境
     * 
     * @return 返回 Token 对象
     */
    public static Oauth2AccessToken readAccessToken(Context context) {
        if (null == context) {
            return null;
        }
        
        // With nothing stored, the token that comes back has empty uid and token strings and an
        // expiry of 0, rather than being null.
        Oauth2AccessToken token = new Oauth2AccessToken();
        SharedPreferences pref = context.getSharedPreferences(SetResolution.UserData, Context.MODE_APPEND);
        token.setUid(pref.getString(KEY_UID, ""));
        token.setToken(pref.getString(KEY_ACCESS_TOKEN, ""));
        token.setExpiresTime(pref.getLong(KEY_EXPIRES_IN, 0));
        return token;
    }
    
    public void clear(Context context) {
        if (null == context) {
            return;
        }
        
        SharedPreferences pref = context.getSharedPreferences(SetResolution.UserData, Context.MODE_APPEND);
        SharedPreferences.Editor editor = pref.edit();
        // Clears the entire UserData preferences file, not only the three token keys, so any other
        // values stored there are removed too.
        editor.clear();
        editor.apply();
    }
    
    /**
     * The posting thread writes this value and runnable reads it on the handler's thread.
     */
    private String resultStr;

    /**
     * 上传纯文字微博到微博
     * @param description  微博的内容
     */
    public void publishToWeibo(final String description){
    	// The POST runs off the calling thread and reads mAccessToken, so onComplete must already
    	// have set it.
    	new Thread(){
    		@Override
    		public void run() {
    			List<BasicNameValuePair> mAuthParams = new LinkedList<BasicNameValuePair>();
    	        mAuthParams.add(new BasicNameValuePair("status", description));
    	        mAuthParams.add(new BasicNameValuePair("access_token", mAccessToken.getToken()));
    	        HttpClient httpclient = new DefaultHttpClient();
    	        HttpPost httppost = new HttpPost(HttpClientUtil.toApiHost("https://api.weibo.com/2/statuses/update.json"));
    	        try {
    	        	// Sends status and access_token as a UTF-8 form body.
    	        	httppost.setEntity(new UrlEncodedFormEntity(mAuthParams, "utf-8"));
    	        	HttpResponse response = httpclient.execute(httppost);
    	        	resultStr = EntityUtils.toString(response.getEntity());
    	        	// The result toast is scheduled only once a response arrives; for any caught
    	        	// exception the error is logged and no toast appears.
    	        	handler.post(runnable);
    	        } catch (UnsupportedEncodingException e) {
    	        	Log.e("WEI", e.toString());
    	        } catch (ClientProtocolException e) {
    	        	Log.e("WEI", e.toString());
    	        } catch (IOException e) {
    	        	Log.e("WEI", e.toString());
    	        } catch (ParseException e) {
    	        	Log.e("WEI", e.toString());
    	        } finally {
    	        	// Shuts down this call's own client whether or not the request succeeded.
    	        	httpclient.getConnectionManager().shutdown();
    	        }
    		}
    	}.start();
    }

	/**
	 * 用于在上传纯文字微博后在Handler的run方法中使用，显示微博是否上传成功
	 */
	private Handler handler = new Handler();
	/**
	 * Treats a reply that contains an error key, or that is not valid JSON, as a failure and any
	 * other reply as success.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			Log.e("WEI", "resultStr = " + resultStr);

			try {
				JSONObject object = new JSONObject(resultStr);
				if (object.has("error")) {
					Toast.makeText(mContext, mContext.getString(R.string.weibo_failed), Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(mContext, mContext.getString(R.string.weibo_success), Toast.LENGTH_LONG).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(mContext, mContext.getString(R.string.weibo_failed), Toast.LENGTH_LONG).show();
			}
		}
	};
}
