/*
 * Drives the sign-up screen. init gathers the context, the private user-data preferences and an
 * ApiHttpClick helper into a holder, lays out the view, prepares the Facebook button and registers
 * three click listeners. Email sign-up reads both fields, validates them and posts them to the
 * member registration endpoint. Facebook and Weibo sign-up first obtain an id and a name, then
 * post them to the social registration endpoint. Each request sends Base64-encoded JSON under one
 * parameter. A reply that yields a non-empty m_id stores it, shows a confirmation alert and, when
 * that alert is dismissed, opens ActivityMain and finishes the current activity.
 */
package com.gallevo.TtDPSG.object.login.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.project.util.AlertDialog;
import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.object.login.signup.button.facebook.FacebookButton;
import com.gallevo.TtDPSG.object.login.signup.button.submit.SubmitButton;
import com.gallevo.TtDPSG.object.login.signup.button.weibo.WeiboButton;
import com.gallevo.TtDPSG.object.login.signup.edit.email.EmailEditText;
import com.gallevo.TtDPSG.object.login.signup.edit.password.PasswordEditText;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.FragmentUtil;
import com.gallevo.TtDPSG.util.WeiBoUtil;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InitSignUpView {
	/**
	 * Holds the views, the preferences and the values collected during sign-up; every method reads
	 * and writes through it.
	 */
	private SignUpViewVariable variable;
	/**
	 * Shared helper that shows and hides the progress indicator, sends the requests and reports
	 * their failures.
	 */
	private ApiHttpClick httpClick;
	
	
	/**
	 * Passed to the Facebook button as its publish permissions during init.
	 */
	private static final List<String> PERMISSIONS =
			Arrays.asList("basic_info","publish_actions");
	
	void init(SignUpView mSignUpView,Context mContext) {
		variable = new SignUpViewVariable();
		variable.mContext = mContext;
		variable.mSignUpView = mSignUpView;
		// Preference file named by SetResolution.UserData; both registration callbacks write m_id
		// into it.
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		httpClick = new ApiHttpClick();
		
		// The email, password and button fields of variable are read right after this call and are
		// never assigned anywhere in this class.
		LayoutSignUpView.setView(variable);
		
		variable.mFacebookButton.setTextButton("");
		// The cast requires the context to be a FragmentActivity; the fragment in the login layout
		// container is handed to the Facebook button.
		Fragment mFragment = ((FragmentActivity)variable.mContext).getSupportFragmentManager().findFragmentById(R.id.login_fragment_layout);
		variable.mFacebookButton.setFragment(mFragment);
		variable.mFacebookButton.setPublishPermissions(PERMISSIONS);
		
		initListener();
	}
	
	/**
	 * Submit handler: it copies both field values into the holder before validating, so
	 * checkUserData and httpApiRegMember see the same values.
	 */
	private View.OnClickListener listener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			variable.emailAccount = variable.mEmailEditText.getEmailText();
			variable.passWord = variable.mPasswordEditText.getPasswordText();
			
			if(checkUserData())
				httpApiRegMember();
			
			
		}
		
	};
	
	private boolean checkUserData() {
		boolean isData = true;
		
		// The email is tested first, so when both fields are empty only the email alert appears
		// and the password is not checked.
		if("".equals(variable.emailAccount)) {
			isData = false;
			final AlertDialog alertDialog = new AlertDialog();
			alertDialog.showAlartDialog(variable.mContext,variable.mContext.getResources().getString(R.string.alert_button_check),new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							
							// Dismissing the alert is all this button does; isData is already
							// false, so no request follows.
							alertDialog.dismiss();
							
						}
			
				}, null,null,variable.mContext.getResources().getString(R.string.請輸入Email帳號));
		}else if("".equals(variable.passWord)) {
			isData = false;
			final AlertDialog alertDialog = new AlertDialog();
			alertDialog.showAlartDialog(variable.mContext,variable.mContext.getResources().getString(R.string.alert_button_check),new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					alertDialog.dismiss();
					
				}
	
			}, null,null,variable.mContext.getResources().getString(R.string.請輸入密碼));
		}
		
		// True only when neither string equals the empty string.
		return isData;
	}

	private void initListener() {
		variable.mSubmitButton.setSubmitButtonListener(listener);
		variable.mFacebookButton.setOnFbButtonListener(fbListener);
		variable.mWeiboButton.setOnWeiboButtonListener(weibolistener);
	}
	
	/**
	 * Must be forwarded from the host's result callback so the active Facebook session can process
	 * a login result. After that, an opened session leads to fetching the user, and a closed one
	 * shows a short notice.
	 */
	void onActivityResult(int requestCode,int resultCode,Intent data) {
		Session session = Session.getActiveSession();
		if (session != null)
			session.onActivityResult((Activity) variable.mContext, requestCode, resultCode, data);
		
		// check for an open session
		if (session != null && session.isOpened()) {
			// The opened and closed states are tested separately, after the session has consumed
			// the result.
			getFacebookUserInfo(session);
		}
		// check for a closed session
		if (session != null && session.isClosed()) {
			Toast.makeText(variable.mContext,"isClosed",Toast.LENGTH_LONG).show();
		}
		
		
	}
	
	private View.OnClickListener fbListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			
			// A session that is not closed is reused directly; otherwise the button's own login
			// flow starts.
			Session mSession = variable.mFacebookButton.getSessionTracker().getOpenSession();
			
			if (mSession != null && !mSession.getState().isClosed()) {
				getFacebookUserInfo(mSession);
			} else {
				variable.mFacebookButton.onLoginClick();
			}
	}

	};
	
	private void getFacebookUserInfo(final Session session) {
		// This progress indicator covers only the Graph request. It is stopped in the callback,
		// before the registration request starts its own indicator.
		httpClick.progressStart(variable.mContext);
		Request request = Request.newMeRequest(session,
				new Request.GraphUserCallback() {
			@Override
			public void onCompleted(GraphUser user, Response response) {
				httpClick.progressStop();
				
				// A null user leaves the holder unchanged and sends nothing. Type "1" marks a
				// Facebook identity for social registration.
				if (user != null) {
					variable.sId = user.getId();
					variable.sName = user.getName();
					variable.sType = "1";
					
					httpApiSocialRegMember();
				}

			}
		});
		request.executeAsync();
	}
	
	private View.OnClickListener weibolistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The WeiBoUtil instance is not kept, so results come back only through
			// completeListener.
			new WeiBoUtil(variable.mContext,completeListener);
	}

	};
	
	private WeiBoUtil.OnCompleteListener completeListener = new WeiBoUtil.OnCompleteListener(){

		@Override
		public void onComplete(String uId,String userName) {
			// Type "2" marks a Weibo identity; each completed login overwrites the previous id and
			// name.
			variable.sType = "2";
			variable.sId = uId;
			variable.sName = userName;
			
			httpApiSocialRegMember();
		}
		
	};
	
	private void httpApiRegMember() {
		httpClick.progressStart(variable.mContext);
		
		JSONObject jsonObject = new JSONObject();
		// put fails only on a null key or a non-finite number, and neither can happen with these
		// string values.
		try {
			jsonObject.put("account", variable.emailAccount);
			jsonObject.put("password", variable.passWord);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Base64.DEFAULT breaks lines at 76 characters and appends a newline. For example, a
		// 40-byte JSON text becomes 56 characters plus a newline.
		String strData = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);
		RequestParams params = new RequestParams();
		params.put("ActiveData", strData);
		
		// Every result branch is delegated to httpClick, and onFinish stops the progress indicator
		// started above.
		httpClick.httpClickApi(variable.mContext, "https://signup-api.example/app_api/regMember",
				params, new HttpClientUtil.ResponseListener() {

					@Override
					public void onCheckIntenternet() {
						httpClick.checkIntenternetEvent();
					}

					@Override
					public void onSuccess(String respon) {
						AnalyzeJson analyze = new AnalyzeJson(variable.mContext,httpClick);
						analyze.analyzeApiRegMember(respon);
						// An empty m_id means no confirmation alert is shown and the screen stays
						// open.
						String mId = analyze.getValue("m_id");
						
						// The value is written before the emptiness test, so an empty m_id also
						// replaces whatever was stored under that key. apply saves the change
						// asynchronously.
						SharedPreferences.Editor editor = variable.mPrefs.edit();
				    	editor.putString("m_id", mId);
				    	editor.apply();
						
				    	if(!"".equals(mId)) {
					    	final AlertDialog alertDialog = new AlertDialog();
					    	alertDialog.showAlartDialog(variable.mContext,variable.mContext.getResources().getString(R.string.alert_button_check),new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									
									alertDialog.dismiss();
									
									// Fragment state is cleared before ActivityMain starts. The
									// transition is set after startActivity so that it applies to
									// that launch.
									FragmentUtil.清除FragmentState(variable.mContext,null);
									
									Intent intent = new Intent(variable.mContext, ActivityMain.class);
									((Activity) variable.mContext).startActivity(intent);
									((Activity) variable.mContext).overridePendingTransition(R.anim.activity_down_in,R.anim.activity_nothing);
									((Activity) variable.mContext).finish();
								}
				    	  
				    	  	}, null, null,variable.mContext.getResources().getString(R.string.帳號註冊成功));
				    	}
					}

					@Override
					public void onFailure(int status) {
						httpClick.onFailure();
					}

					@Override
					public void onException(String error) {
						httpClick.onException();
					}

					@Override
					public void onTimeout() {
						httpClick.onTimeout();
					}

					@Override
					public void onFinish() {
						httpClick.progressStop();
					}
					
		});
		
	}
	
	private void httpApiSocialRegMember(){
		// The request is skipped only when the id equals the empty string; a null id is not equal
		// to "" and goes through.
		if(!"".equals(variable.sId)) {
			httpClick.progressStart(variable.mContext);
			
			JSONObject jsonObject = new JSONObject();
			try {
				// socialType is "1" from the Facebook flow or "2" from the Weibo flow, whichever
				// filled the holder last.
				jsonObject.put("socialType", variable.sType);
				jsonObject.put("socialId", variable.sId);
				jsonObject.put("memberName", variable.sName);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			String strData = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);
			RequestParams params = new RequestParams();
			params.put("ActiveData", strData);
			
			httpClick.httpClickApi(variable.mContext, "https://signup-api.example/app_api/socialRegMember",
					params, new HttpClientUtil.ResponseListener() {

						@Override
						public void onCheckIntenternet() {
							httpClick.checkIntenternetEvent();
						}

						@Override
						public void onSuccess(String respon) {
							AnalyzeJson analyze = new AnalyzeJson(variable.mContext,httpClick);
							// Uses the same analyzeApiRegMember parsing as email sign-up, so both
							// replies are read the same way.
							analyze.analyzeApiRegMember(respon);
							String mId = analyze.getValue("m_id");
							
							// Same store-then-test order as the email path, so an empty m_id also
							// overwrites the stored value.
							SharedPreferences.Editor editor = variable.mPrefs.edit();
					    	editor.putString("m_id", mId);
					    	editor.apply();
							
					    	if(!"".equals(mId)) {
					    	
					    		final AlertDialog alertDialog = new AlertDialog();
					    		alertDialog.showAlartDialog(variable.mContext,variable.mContext.getResources().getString(R.string.alert_button_check),new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									alertDialog.dismiss();
									
									// Clears the fragment state, then opens ActivityMain and
									// finishes this activity, in the same order as the email path.
									FragmentUtil.清除FragmentState(variable.mContext,null);
									
									Intent intent = new Intent(variable.mContext, ActivityMain.class);
									((Activity) variable.mContext).startActivity(intent);
									((Activity) variable.mContext).overridePendingTransition(R.anim.activity_down_in,R.anim.activity_nothing);
									((Activity) variable.mContext).finish();
								}
				    	  
				    	  	}, null, null,variable.mContext.getResources().getString(R.string.帳號註冊成功));
					    }
						}

						@Override
						public void onFailure(int status) {
							httpClick.onFailure();
						}

						@Override
						public void onException(String error) {
							httpClick.onException();
						}

						@Override
						public void onTimeout() {
							httpClick.onTimeout();
						}

						@Override
						public void onFinish() {
							httpClick.progressStop();
						}
						
			});
		}
		
	}
	
	/**
	 * Mutable holder passed to LayoutSignUpView. sType, sId and sName are filled by the social
	 * flows, while emailAccount and passWord are filled by the submit handler.
	 */
	class SignUpViewVariable{
		public SignUpView mSignUpView;
		public Context mContext;
		public SharedPreferences mPrefs;
		
		public EmailEditText mEmailEditText;
		public PasswordEditText mPasswordEditText;
		public SubmitButton mSubmitButton;
		public FacebookButton mFacebookButton;
		public WeiboButton mWeiboButton;
		
		public String sType;
		public String sId;
		public String sName;
		public String emailAccount;
		public String passWord;
		
	}

}
