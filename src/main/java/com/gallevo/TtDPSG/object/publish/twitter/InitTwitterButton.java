/*
 * Publishes a fixed share message with the current time to Twitter when the button is clicked,
 * authorizing the user first if needed. init keeps all state in a TwitterButtonVariable, styles
 * the button and installs the click listener, so it must run before any click. A click builds a
 * Twitter client and then takes one of two paths: it posts at once with the stored token pair, or
 * it fetches a request token and opens ActivityTwitterWebsite. In the second case onActivityResult
 * exchanges the returned verifier for an access token, saves it and posts. Network calls run on
 * new threads, and UI work comes back through the handler.
 */
package com.gallevo.TtDPSG.object.publish.twitter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.project.util.http.HttpClientUtil;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.twitter.ActivityTwitterWebsite;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import java.text.ParseException;
import java.util.Calendar;

import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class InitTwitterButton {
	
	/**
	 * Holds the state shared by the click listener, the worker threads and the callbacks. It stays
	 * null until init runs.
	 */
	private TwitterButtonVariable variable;
	private ApiHttpClick httpClick;
	
	 /**
	  * Request code for the authorization screen. onActivityResult ignores results that carry any
	  * other code.
	  */
	 public static final int TwitterWebsite = 0;
	 
	/**
	 * Created along with the object, so it posts to the looper of the thread that constructs this
	 * class. Worker threads use it to get back to that thread.
	 */
	private Handler handler = new Handler();
    /**
     * Posts the tweet. It goes through the handler, not a direct call, so the progress indicator
     * starts on the handler's thread even when a worker thread asks for the tweet.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
        	threadTwitterFeed();
        }
    };
    
    /**
     * Runs after every tweet attempt in threadTwitterFeed. It stops the progress indicator and
     * picks the toast from variable.status, which is null after a failure or when offline.
     */
    private Runnable runnableTwitterCallBack = new Runnable() {
        @Override
        public void run() {
        	 httpClick.progressStop();
        	 if(variable.status == null){
        		 Toast.makeText(variable.mContext, 
        				 variable.mContext.getResources().getString(R.string.twitter_failed), Toast.LENGTH_LONG).show();
        	 }else{
        		 Toast.makeText(variable.mContext, 
        				 variable.mContext.getResources().getString(R.string.twitter_success), Toast.LENGTH_LONG).show();
        	 }
              		
        }
    };
    
	void init(TwitterButton twitterButton, Context context){
		variable = new TwitterButtonVariable();
		variable.mContext = context;
		variable.mTwitterButton = twitterButton;
		variable.httpClientUtil = new HttpClientUtil(variable.mContext);
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, variable.mContext.MODE_PRIVATE);	
		httpClick = new ApiHttpClick();
		LayoutTwitterButton.setView(variable);
		initListener();
	}
	
	private void initListener(){
		variable.mTwitterButton.setOnClickListener(listener);
	}
	
	private View.OnClickListener listener = new View.OnClickListener() {
        public void onClick(View v) {
        	InitializeTwitter();
        }
    };
	
	 /**
	  * A new client is built on every click from the consumer key and secret in resources, so no
	  * token from an earlier client carries over.
	  */
	 private void InitializeTwitter(){
	    	ConfigurationBuilder builder = new ConfigurationBuilder();
			builder.setOAuthConsumerKey(variable.mContext.getResources().getString(R.string.twitter_consumerkey));
			builder.setOAuthConsumerSecret(variable.mContext.getResources().getString(R.string.twitter_consumersecret));
			Configuration conf = builder.build();
			variable.twitter = new TwitterFactory(conf).getInstance();
			
			// Empty string is the default, so a missing key and an empty stored value take the
			// same authorization path.
			String access_token	 = variable.mPrefs.getString("access_token", "");
			String access_token_secret = variable.mPrefs.getString("access_token_secret", "");
			
			// Without a stored token pair the user has to authorize first
			if(access_token.equals("") || access_token_secret.equals("")){
				threadGetTwitterToken();
			}else{
				variable.twitter.setOAuthAccessToken(new AccessToken(access_token, access_token_secret));
				handler.post(runnable);
			}	
	    }
	 
	 /**
	  * Starts the progress indicator on the calling thread, then does the network work on a new
	  * thread.
	  */
	 private void threadTwitterFeed(){
		 httpClick.progressStart(variable.mContext);
		 Thread t = new Thread() {
			 public void run() {
				 // Reset first so the callback never reports an earlier tweet's success.
				 variable.status = null;
					// When offline no request is made, and the callback still runs and reports
					// failure because status is null.
					if(variable.httpClientUtil.checkInternetAndWifi()) {
						 try {
							 String msg = variable.mContext.getString(R.string.share_content_text);
							 Calendar calendar = Calendar.getInstance();
							 SyncDataUtil util = new SyncDataUtil(variable.mContext);
							 
							 // If the date can't be formatted it stays empty, so the tweet is the
							 // message followed by a single space.
							 String date = "";
							 
							try {
								date = util.dateTimeToString(calendar.getTime());
							} catch (ParseException e1) {
								e1.printStackTrace();
							}
							
							String tweet =  msg + " " + date;
							  variable.status = variable.twitter.updateStatus(tweet);
							 
							  handler.post(runnableTwitterCallBack);
							 
							
						} catch (TwitterException e) {
							e.printStackTrace();
							// Posting here too makes sure the progress indicator is stopped after
							// a Twitter error.
							handler.post(runnableTwitterCallBack);
						}
					}else {					
						handler.post(runnableTwitterCallBack);
					}
			 }
		 };t.start();  
	 }
	 
	
	 
	 /**
	  * Second half of authorization. The verifier comes back as the TWITTER_OAUTH_VERIFIER extra
	  * and is kept in variable for threadAccessToken.
	  */
	 void onActivityResult (int requestCode, int resultCode, Intent intent){	 
			if (requestCode == TwitterWebsite && resultCode == Activity.RESULT_OK) {
				 variable.oauthVerifier = intent.getStringExtra("TWITTER_OAUTH_VERIFIER");
				 threadAccessToken();
		     }
	    }
	 
	 private void threadAccessToken(){
	    	Thread t = new Thread() {
	    		public void run() {
	    		try {
			    		// Needs the requestToken saved by threadGetTwitterToken in the same
			    		// variable; the verifier alone is not enough.
			    		AccessToken at = variable.twitter.getOAuthAccessToken(variable.requestToken, variable.oauthVerifier);  
						String accessToken = at.getToken();  
						String accessTokenSecret = at.getTokenSecret();
						variable.twitter.setOAuthAccessToken(at);
						// Stored under the same keys InitializeTwitter reads, so later clicks skip
						// authorization.
						SharedPreferences.Editor editor = variable.mPrefs.edit();
						editor.putString("access_token", accessToken);
						editor.putString("access_token_secret", accessTokenSecret);
						editor.apply();
						
						// Tweets right after authorizing. On a TwitterException nothing is posted
						// and only the stack trace is printed.
						handler.post(runnable);
						
					} catch (TwitterException e) {
						e.printStackTrace();
					}
	    		}
			};t.start();
	    }

	private void threadGetTwitterToken(){
    	Thread t = new Thread() {
    		public void run() {
	    		try {
	    			 // Any access token is cleared so the request token is asked for without one.
	    			 variable.twitter.setOAuthAccessToken(null);
					 // Sends the callback URL from resources. The returned token is kept in
					 // variable for the later exchange.
					 variable.requestToken = variable.twitter.getOAuthRequestToken(
							 variable.mContext.getResources().getString(R.string.twitter_callback));
					 if(variable.requestToken == null){
						 Log.d("WEI", "variable.requestToken == null");
					 } else {
						 Log.d("WEI", "variable.requestToken = " + variable.requestToken.getToken());
						 // Starts the screen from the fragment in R.id.main_fragment, so Android
						 // delivers the result to that fragment. The cast requires mContext to be
						 // a FragmentActivity.
						 Intent intent = new Intent(variable.mContext, ActivityTwitterWebsite.class);
						 intent.putExtra("authenticationURL", variable.requestToken.getAuthenticationURL());
						 intent.putExtra("token", variable.requestToken.getToken());
					     ((FragmentActivity)variable.mContext).getSupportFragmentManager().findFragmentById(R.id.main_fragment).startActivityForResult(intent, TwitterWebsite);
					 }
					 
	    		} catch (TwitterException e) {
	    			e.printStackTrace();
					}
					
	    		}
			};t.start();
    }
	
	/**
	 * Plain holder with public fields. LayoutTwitterButton reads mTwitterButton from it, and
	 * requestToken and oauthVerifier carry authorization across the round trip to the website
	 * screen.
	 */
	class TwitterButtonVariable {
		
		public TwitterButton mTwitterButton;
		public Context mContext;
		public SharedPreferences mPrefs;
		public Twitter twitter;
		public String oauthVerifier;
		public RequestToken requestToken;
		/**
		 * Result of the latest updateStatus call. Null means the attempt failed or never reached
		 * Twitter.
		 */
		public Status status;
		public HttpClientUtil httpClientUtil;
		
		public TwitterButtonVariable(){
			
		}
	}
}
