/*
 * Turns a FacebookButton into a share-to-feed button. init styles the button, attaches it to the
 * fragment with id main_fragment, sets the publish permissions and installs a click listener. With
 * an open session, a click posts the share text plus the current date-time to me/feed; otherwise
 * it starts the button's login flow. The hosting activity must pass its login result to
 * onActivityResult, which updates the active session and posts once the session is opened.
 */
package com.gallevo.TtDPSG.object.publish.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InitFacebookButton
{
	// ====== Param ====== //
	
	class FacebookButtonVariable
	{
		public Context mContext;
		
		public FacebookButton mFacebookButton;
		
		public String fbId;
	}
	private FacebookButtonVariable variable;
	
	private ApiHttpClick httpClick;
	
	// ====== Constant ====== //
	
	public static final int Facebook = 0xface;
	
	// ====== Function ====== //
	
	void init(FacebookButton facebookButton,Context context)
	{
		variable = new FacebookButtonVariable();
		
		variable.mContext = context;
		variable.mFacebookButton = facebookButton;
		
		httpClick = new ApiHttpClick();
		
		LayoutFacebookButton.setView(variable);
		// Clears the button's text, so the drawable set by LayoutFacebookButton gives its look.
		variable.mFacebookButton.setTextButton("");
		
		// The cast requires the button's context to be a FragmentActivity, and the fragment is
		// looked up through its support fragment manager.
		Fragment fragment = ((FragmentActivity) variable.mContext).getSupportFragmentManager().findFragmentById(R.id.main_fragment);
		variable.mFacebookButton.setFragment(fragment);
		variable.mFacebookButton.setPublishPermissions(PERMISSIONS);
		
		initListener();
	}	
	
	// ====== Listener ====== //
	
	private void initListener()
	{
		variable.mFacebookButton.setOnClickListener(listener);
	}
	
	// onClick
	
	private View.OnClickListener listener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Uses the tracker's open session; a session that is present but closed is treated
			// like no session and leads to login.
			Session session = variable.mFacebookButton.getSessionTracker().getOpenSession();
			
			if(session != null && !session.getState().isClosed())
			{
				publish(session);
			}
			else
			{
				variable.mFacebookButton.onLoginClick();
			}
		}
	};
	
	void onActivityResult(int requestCode, int resultCode, Intent data) {
	    if (requestCode == Facebook) {
	    	// The result goes to the active session first, so its state reflects the login before
	    	// the isOpened check below.
	    	Session.getActiveSession().onActivityResult((Activity)variable.mContext, requestCode, resultCode, data);
	    	
	    	Session session = Session.getActiveSession();
			if(session != null && session.isOpened())
			{
				publish(session);
			}
	    }
	}
	
	// ====== Facebook ====== //
	
	private void publish(Session session)
	{
		httpClick.progressStart(variable.mContext);
		
		if (session != null)
		{
			// Every entry of PERMISSIONS must be granted. If one is missing, a long toast is shown
			// and no request is built.
			List<String> permissions = session.getPermissions();
			if (!isSubsetOf(PERMISSIONS, permissions))
			{
				Toast.makeText(variable.mContext, "權限不足", Toast.LENGTH_LONG).show();
				return;
			}
		}
		
		String msg = variable.mContext.getString(R.string.share_content_text);
		
		Calendar calendar = Calendar.getInstance();

		SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);
		
		String queryDateTime = "";
		
		try
		{
			// If formatting throws ParseException, queryDateTime stays empty and the message ends
			// with a trailing space.
			queryDateTime = syncDataUtil.dateTimeToString(calendar.getTime());
		}
		catch (ParseException e1)
		{
			e1.printStackTrace();
		}
		
		Bundle postParams = new Bundle();
		postParams.putString("message", msg + " " + queryDateTime);
		
		Request.Callback callback = new Request.Callback()
		{
			public void onCompleted(Response response)
			{
				httpClick.progressStop();
				
				// A null graph object means the post failed. A "Duplicate status message" error
				// gets its own failure string.
				if (response.getGraphObject() == null)
				{
					if ("Duplicate status message".equals(response.getError().getErrorMessage()))
					{
						Toast.makeText(variable.mContext, variable.mContext.getResources().getString(R.string.facebook_failed2), Toast.LENGTH_SHORT).show();
					}
					else
					{
						Toast.makeText(variable.mContext, variable.mContext.getResources().getString(R.string.facebook_failed), Toast.LENGTH_SHORT).show();
					}
				}
				else
				{
					JSONObject graphResponse = response.getGraphObject().getInnerJSONObject();
					try
					{
						// The post id is read only so that a missing id gets logged; its value is
						// not kept.
						graphResponse.getString("id");
					}
					catch (JSONException e)
					{
						Log.i("MainActivity","JSON error " + e.getMessage());
					}
					
					// An error that comes alongside a graph object still counts as a failure.
					FacebookRequestError error = response.getError();
					if (error != null)
					{
						Toast.makeText(variable.mContext, variable.mContext.getResources().getString(R.string.facebook_failed), Toast.LENGTH_SHORT).show();
					}
					else
					{
						Toast.makeText(variable.mContext, variable.mContext.getResources().getString(R.string.facebook_success), Toast.LENGTH_SHORT).show();
					}
				}
			}
		};

		// POSTs the message to the session user's feed. RequestAsyncTask runs the request off the
		// calling thread, and the callback reports the outcome with a toast.
		Request request = new Request(session, "me/feed", postParams, HttpMethod.POST, callback);

		RequestAsyncTask task = new RequestAsyncTask(request);
		task.execute();
	}
	
	/**
	 * Returns true when every element of subset is in superset, so an empty subset gives true.
	 */
	private boolean isSubsetOf(Collection<String> subset, Collection<String> superset)
	{
		for (String string : subset)
		{
			if (!superset.contains(string))
			{
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Both names must appear in the session's granted permissions before publish will post.
	 */
	private static final List<String> PERMISSIONS = Arrays.asList("basic_info","publish_actions");
}
