/*
 * Drives the login screen. It builds the layout through LayoutLoginView and then wires up four
 * buttons. Email login validates both fields, posts them as Base64-encoded JSON under ActiveData
 * to the checkLogin API, and on an accepted reply stores m_id and the temperature flag before
 * moving to ActivityLoading. Facebook login reuses an open session or starts a new one, fetches
 * the user's id, and posts it to checkSocialLogin, which follows the same store-and-continue path.
 * Register and forgot-password open ActivityWeb with different tags. All state lives in one
 * LoginViewVariable shared by the layout code and the listeners.
 */
package com.gallevo.TtDPSG.object.login.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.project.util.AlertDialog;
import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.loading.ActivityLoading;
import com.gallevo.TtDPSG.activity.web.ActivityWeb;
import com.gallevo.TtDPSG.object.login.login.button.facebook.FacebookButton;
import com.gallevo.TtDPSG.object.login.login.button.submit.SubmitButton;
import com.gallevo.TtDPSG.object.login.login.edit.email.EmailEditText;
import com.gallevo.TtDPSG.object.login.login.edit.password.PasswordEditText;
import com.gallevo.TtDPSG.object.login.signup.button.forgotpassword.ForgotPasswordButton;
import com.gallevo.TtDPSG.object.login.signup.button.register.RegisterButton;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.FragmentUtil;
import com.gallevo.TtDPSG.util.GCMUtil;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InitLoginView {
    
	/**
	 * These permission names are given to the Facebook button in init as its publish permissions.
	 */
	private static final List<String> PERMISSIONS = Arrays.asList( "basic_info", "publish_actions");
    
	/**
	 * The holder is filled in three places: LayoutLoginView sets the view fields, checkUserData
	 * sets emailAccount and passWord, and the Graph callback sets sId and sType.
	 */
	class LoginViewVariable {
        
        public SharedPreferences mPrefs;
		public String emailAccount,passWord;

        public Context mContext;
		public SubmitButton mSubmitButton;
		public EmailEditText mEmailEditText;
		public PasswordEditText mPasswordEditText;
		public LoginView mLoginView;
		public RegisterButton mRegisterButton;
		public ForgotPasswordButton mForgotPasswordButton;
		public FacebookButton mFacebookButton;
		public String sId;
		public String sType;
		
		
	}
	
	private LoginViewVariable variable;
	/**
	 * One ApiHttpClick serves every request and its progress indicator. Progress is started before
	 * each call and stopped in onFinish or in the Graph callback.
	 */
	private ApiHttpClick httpClick;

	
	void init(LoginView mLoginView, Context mContext) {

        variable = new LoginViewVariable();
        variable.mContext=mContext;
        variable.mLoginView=mLoginView;
        variable.mPrefs=variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
        httpClick = new ApiHttpClick();
		// setView must run first, because it creates mFacebookButton and the other buttons that
		// the following lines and initListener dereference.
		LayoutLoginView.setView(variable);
		// The Facebook button is given the fragment currently held in login_fragment_layout. The
		// cast requires a FragmentActivity context.
		Fragment mFragment = ((FragmentActivity)variable.mContext).getSupportFragmentManager().findFragmentById(R.id.login_fragment_layout);
		variable.mFacebookButton.setFragment(mFragment);
		variable.mFacebookButton.setPublishPermissions(PERMISSIONS);
		initListener();
	}
    
    /**
     * Hands an activity result to the active Facebook session, if one exists, so the session can
     * finish a pending login. If the session is open afterwards, the user's info is fetched.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        Session session = Session.getActiveSession();
        if (session != null)
            session.onActivityResult((Activity) variable.mContext,
                    requestCode, resultCode, data);
        
        // This check comes after onActivityResult, so a login completed by this same result
        // already counts as open.
        if(session!=null && session.isOpened())
        {
            getFacebookUserInfo(session);
        }
        
    }
    
    /**
     * Copies both fields into the holder. If either is the empty string, it shows one alert (email
     * is checked first) and returns false; otherwise it returns true. Whitespace-only input
     * passes, and a null value passes too, because "".equals(null) is false.
     */
    private boolean checkUserData() {

        variable.emailAccount=variable.mEmailEditText.getEmailText();
        variable.passWord=variable.mPasswordEditText.getPasswordText();

        if("".equals(variable.emailAccount)){
            
            final AlertDialog alertDialog=new AlertDialog();
            alertDialog.showAlartDialog(variable.mContext,
                    variable.mContext.getResources().getString(R.string.alert_button_check),
                    new View.OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                        alertDialog.dismiss();
                        }
                    },
                    null,
                    null,
                    variable.mContext.getResources().getString(R.string.請輸入Email帳號));
            return false;
        }else if("".equals(variable.passWord)){
            final AlertDialog alertDialog=new AlertDialog();
            alertDialog.showAlartDialog(variable.mContext,
                    variable.mContext.getResources().getString(R.string.alert_button_check),
                    new View.OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                        alertDialog.dismiss();
                        }
                    },
                    null,
                    null,
                    variable.mContext.getResources().getString(R.string.請輸入密碼));
            return false;
        }
        
        return true;
    }
	
	/**
	 * Shows progress, then asks the Graph API for the current user asynchronously. The callback
	 * always stops the progress indicator. Only a non-null user leads on: their id is recorded
	 * with social type "1" and checked with the server. A null user ends the flow with no message.
	 */
	private void getFacebookUserInfo(Session session) {

        httpClick.progressStart(variable.mContext);
        
        Request request = Request.newMeRequest(session, new Request.GraphUserCallback() {
            
        @Override
        public void onCompleted(GraphUser user, Response response) {
            
            httpClick.progressStop();
            
            if (user != null) {
                
            variable.sId=user.getId();
            variable.sType="1";
            
            //把Facebook用戶資料記錄下來.
            httpApiCheckSocialLogin();
                
            }
        }
        });
        request.executeAsync();
    
    
    
    }
	
	/**
	 * Posts the stored social id and type. An empty sId skips the request entirely, so no progress
	 * indicator is shown.
	 */
	private void httpApiCheckSocialLogin() {

        String api_url="https://service.example/app_api/checkSocialLogin";
        
                               if(!"".equals(variable.sId) ){
                                   
                                   httpClick.progressStart(variable.mContext);
                                   
                                   JSONObject json = new JSONObject();
                                   
                                   try {
                                       
                                       json.put("socialType", variable.sType);
                                       json.put("socialId", variable.sId);
                                       
                                   } catch (JSONException e) {
                                   e.printStackTrace();
                                   
                                   }
                                   
                                   // For example, {"socialType":"1","socialId":"123"} is converted
                                   // to bytes in the platform default charset and encoded with
                                   // Base64.DEFAULT. That flag wraps long output and adds a
                                   // trailing newline.
                                   String strData = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                                   
                                   
                                   RequestParams params = new RequestParams();
                                   params.put("ActiveData", strData);
                                   //post
                                   
                                   httpClick.httpClickApi(variable.mContext,api_url,params, new HttpClientUtil.ResponseListener() {
                                       
                                       @Override
                                       public void onCheckIntenternet() {
                                       httpClick.checkIntenternetEvent();
                                       }
                                       
                                       @Override
                                       public void onSuccess(String respon) {
                                           
                                           AnalyzeJson ajson = new AnalyzeJson(variable.mContext, httpClick);
                                           
                                           // Only a reply that analyzeApiCheckSocialLogin accepts
                                           // stores m_id and moves on. Otherwise this screen stays
                                           // as it is.
                                           if(ajson.analyzeApiCheckSocialLogin(respon)){
                                               
                                               String  mId = ajson.getValue("m_id");
                                               
                                               SharedPreferences.Editor editor = variable.mPrefs.edit();
                                               editor.putString("m_id", mId);
                                               // apply writes to disk in the background, but the
                                               // in-memory preferences already hold m_id when the
                                               // next activity reads them.
                                               editor.apply();
                                               
                                               // The GCMUtil object is created only for whatever
                                               // its constructor does. No reference to it is kept.
                                               new GCMUtil(variable.mContext);
                                               checkSync();
                                               
                                           }
                                        
                                       }
    
                                       @Override
                                       public void onFailure(int statusCode) {
                                           httpClick.onFailure();
                                       }
    
                                       @Override
                                       public void onException(String Code) {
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
	 * Clears saved fragment state, starts ActivityLoading, and finishes this activity so that Back
	 * does not return to login. overridePendingTransition must follow startActivity to apply the
	 * activity_down_in and activity_nothing animations.
	 */
	protected void checkSync() {
        
        FragmentUtil.清除FragmentState(variable.mContext, null);

        Intent mIntent=new Intent(variable.mContext,ActivityLoading.class);
        ((Activity) variable.mContext).startActivity(mIntent);
        ((Activity) variable.mContext).overridePendingTransition(R.anim.activity_down_in, R.anim.activity_nothing);
        ((Activity) variable.mContext).finish();
        
    }
    
    /**
     * Uses the same request pipeline as the social check, but sends the typed account and
     * password, which checkUserData must already have stored.
     */
    private void httpApicheckLogin() {

        String api_url="https://service.example/app_api/checkLogin";
            
        httpClick.progressStart(variable.mContext);
                   JSONObject json = new JSONObject();
        
                   try {
                       json.put("account", variable.emailAccount);
                       json.put("password",variable.passWord);
                       
                     } catch (JSONException e) {
                     e.printStackTrace();
        
                     }
        
                   String strData = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
        
                   RequestParams params = new RequestParams();
                   params.put("ActiveData", strData);
        //post
                   httpClick.httpClickApi(variable.mContext,api_url,params, new HttpClientUtil.ResponseListener() {
        
                       @Override
                       public void onCheckIntenternet() {
                       httpClick.checkIntenternetEvent();
                       }
           
                       @Override
                       public void onSuccess(String respon) {

                           AnalyzeJson ajson = new AnalyzeJson(variable.mContext, httpClick);
                           
                           // On a reply that analyzeApiCheckLogin rejects, nothing is stored and
                           // the user stays on this screen.
                           if(ajson.analyzeApiCheckLogin(respon)){
                               
                               String  mId = ajson.getValue("m_id");
                               String  temperature = ajson.getValue("temperature");
                               
                               SharedPreferences.Editor editor = variable.mPrefs.edit();
                               
                               editor.putString("m_id", mId);
                               // A temperature of "0" stores true under the 是否為攝氏 key. Any other
                               // value, null included, stores false.
                               if("0".equals(temperature)){
                                   editor.putBoolean("是否為攝氏", true);
                               }else{
                                   editor.putBoolean("是否為攝氏", false);
                               }
                               
                               editor.apply();

                               checkSync();
                               
                           }
                        
                       }

                       @Override
                       public void onFailure(int statusCode) {
                           httpClick.onFailure();
                       }

                       @Override
                       public void onException(String Code) {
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
	
	/**
	 * Each button field used here is created in LayoutLoginView.setView, so init calls this only
	 * after setView.
	 */
	private void initListener() {
        variable.mSubmitButton.setSubmitButtonListener(submitlistener);
        variable.mRegisterButton.setRegisterButtonListener(registerlistener);
        variable.mForgotPasswordButton.setForgotPasswordButtonListener(forgotpasswordlistener);
        variable.mFacebookButton.setOnFbLoginButtonListener(fbLoginlistener);
	}
	
	private View.OnClickListener fbLoginlistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
            
            // Reuses the tracker's session when it exists and is not closed. Otherwise it starts
            // the button's own login, and onActivityResult later picks up the opened session.
            Session mSession = variable.mFacebookButton.getSessionTracker().getOpenSession();
            
            if (mSession != null && !mSession.getState().isClosed()) {
                getFacebookUserInfo(mSession);
            } else {
                variable.mFacebookButton.onLoginClick();
            }
            
		}
	};
	
	private View.OnClickListener submitlistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
            
            //Web api login
            if(checkUserData())
            httpApicheckLogin();
            
            
            
			
		}
	};
	
	private View.OnClickListener forgotpasswordlistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		
            Intent mIntent=new Intent(variable.mContext,ActivityWeb.class);
            // ActivityWeb reads this tag extra to choose its page. The forgot-password and
            // register listeners differ only in the tag value.
            mIntent.putExtra("tag", ActivityWeb.FORGOT_PWD);
            variable.mContext.startActivity(mIntent);

            
		}
	};
	
	
	private View.OnClickListener registerlistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		
            
            Intent mIntent=new Intent(variable.mContext,ActivityWeb.class);
            // The tag extra is REGISTER here, where the forgot-password listener passes
            // FORGOT_PWD.
            mIntent.putExtra("tag", ActivityWeb.REGISTER);
            variable.mContext.startActivity(mIntent);
			
			
		}
	};
	
	

}
