/*
 * Drives a friend list in three modes, Normal, Add and Sub, which are held in a shared
 * FriendListViewVariable. init reads the scale factor and preferences, sets up a scaled image
 * cache, builds the layout and requests the friend list. Each mode change issues an HTTP GET, and
 * on success AnalyzeJson parses the response with the variable bag before an AdapterList draws
 * rows whose controls and hint text depend on the current mode. Row buttons report back through
 * listeners in the bag, which either reload the invite list or open a delete popup whose
 * confirmation calls the remove endpoint and then reloads the friends.
 */
package com.gallevo.TtDPSG.object.friend.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageFetcher;
import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.http.HttpClientUtil;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.message.ActivityMessage;
import com.gallevo.TtDPSG.domain.ItemFriend;
import com.gallevo.TtDPSG.object.friend.list.button.InitSubButton;
import com.gallevo.TtDPSG.object.friend.list.button.SubButton;
import com.gallevo.TtDPSG.object.friend.list.button.skip.InitSkipButton;
import com.gallevo.TtDPSG.object.friend.list.button.skip.SkipButton;
import com.gallevo.TtDPSG.object.friend.list.button.yes.InitYesButton;
import com.gallevo.TtDPSG.object.friend.list.button.yes.YesButton;
import com.gallevo.TtDPSG.object.friend.list.pop.InitPopDelWindow;
import com.gallevo.TtDPSG.object.friend.list.pop.PopDelWindow;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

import java.util.List;

public class InitFriendListView{
	/**
	 * These are the mode codes stored in variable.type. setType uses them to pick the endpoint,
	 * and getView uses them to pick which row controls are shown.
	 */
	public static final int Normal = 0;
	public static final int Add    = 1;
	public static final int Sub    = 2;

	private FriendListViewVariable variable;
	private ApiHttpClick httpClick;
	private ImageFetcher imageCache;
	
	void init(FriendListView friendListView,Context context) {
		variable = new FriendListViewVariable();
		// The list starts in Normal mode, matching the friend-list request sent at the end of
		// init.
		variable.type=Normal;
		variable.mContext = context;
		variable.mFriendListView = friendListView;
		variable.mPrefs      = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);        

		httpClick = new ApiHttpClick();
		
		//imageCache
        imageCache = new ImageFetcher(variable.mContext, (int)(195*variable.mPrefs.getFloat(SetResolution.RateX, 0)), (int)(231*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		// The fetcher above decodes pictures at 195 by 231 scaled by RateX. Registering its cache
		// casts the context to FragmentActivity, so a context of any other kind throws
		// ClassCastException here.
		ImageCacheUtil.addImageCache(imageCache, (FragmentActivity) variable.mContext, Bitmap.CompressFormat.JPEG);
		
        LayoutFriendListView.setView(variable);
        
        //call
        httpApiGetMyFriend();

        initListener();
    }
	
	/**
	 * Returns true only when the list is already in Normal mode. From Add or Sub it switches to
	 * Normal, requests the friend list again and returns false.
	 */
	boolean onBackPressed(){
		boolean flag=false;
		if(variable.type==Normal){
			flag = true;
		}else{
			variable.type=Normal;
			httpApiGetMyFriend();
		}
		
		return flag;
	}

	private void initListener(){
		variable.mFriendListView.setOnItemClickListener(itemListener);
	}

	//item click listener
	private AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent,final View view, final int position, final long id) {
			// The position indexes listItem directly, so listItem must be the list the attached
			// adapter is showing. The chosen friend's id travels to the message screen as the
			// "fId" extra.
			ItemFriend item = variable.listItem.get(position);
			Intent intent = new Intent(variable.mContext, ActivityMessage.class);
			intent.putExtra("fId",item.id);
			((Activity)variable.mContext).startActivity(intent);
			((Activity)variable.mContext).overridePendingTransition(R.anim.activity_down_in, R.anim.activity_nothing);
		}
	};

	private void httpApiGetMyFriend(){
		// An empty or missing member id skips the request entirely, leaving the current list and
		// adapter untouched.
		String mId = variable.mPrefs.getString("m_id", "");
		if(!"".equals(mId)){
			httpClick.httpClickGet(variable.mContext,"https://app.vendor.example/app_api/getMyFriend/" + mId,new HttpClientUtil.ResponseListener() {
				public void onCheckIntenternet() {
					httpClick.checkIntenternetEvent();
				}
				
				public void onSuccess(String respon) {
					//json.analyze
					AnalyzeJson json = new AnalyzeJson(variable.mContext, httpClick);
					json.analyzeApiGetMyFriend(respon, variable);
					//setup Adapter
					variable.adapter = new AdapterList();
					// Each friend-list load attaches a new adapter, replacing whichever one an
					// earlier mode left attached.
					variable.mFriendListView.setAdapter(variable.adapter);
				}
				
				public void onFailure(int stateCode) {
					httpClick.onFailure();
				}
				
				public void onException(String msg) {
					httpClick.onException();
				}
				
				public void onTimeout() {
					httpClick.onTimeout();
				}
				
				public void onFinish() {
					// The progress indicator is stopped in this one callback rather than in each
					// outcome callback.
					httpClick.progressStop();
				}
			});
		}
	}

	private void httpApiRemoveFriend(final String fId){
		String mId = variable.mPrefs.getString("m_id", "");
		if(!"".equals(mId)){
			httpClick.httpClickGet(variable.mContext,"https://app.vendor.example/app_api/removeFriend/" + mId + "/" + fId,new HttpClientUtil.ResponseListener() {
				public void onCheckIntenternet() {
					httpClick.checkIntenternetEvent();
				}
				
				public void onSuccess(String respon) {
					//json.analyze
					AnalyzeJson json = new AnalyzeJson(variable.mContext, httpClick);
					// The friend list is reloaded only when the parser reports that the removal
					// succeeded. Otherwise the rows stay as they are.
					if(json.analyzeApiRemoveFriend(respon)){
						httpApiGetMyFriend();
					}
				}
				
				public void onFailure(int stateCode) {
					httpClick.onFailure();
				}
				
				public void onException(String msg) {
					httpClick.onException();
				}
				
				public void onTimeout() {
					httpClick.onTimeout();
				}
				
				public void onFinish() {
					httpClick.progressStop();
				}
			});
		}
	}

	/**
	 * Add loads the invite list, while Normal and Sub both load the friend list and differ only in
	 * which row controls getView shows. Any other value is stored but sends no request.
	 */
	void setType(int type) {
		this.variable.type = type;
		if(variable.type==Normal){
			httpApiGetMyFriend();
		}
		
		if(variable.type==Add){
			httpApiInviteFriendList();
		}

		if(variable.type==Sub){
			httpApiGetMyFriend();
		}
	}

	private void httpApiInviteFriendList(){
		String mId = variable.mPrefs.getString("m_id", "");
		if(!"".equals(mId)){
			httpClick.httpClickGet(variable.mContext,"https://app.vendor.example/app_api/inviteFriendList/" + mId,new HttpClientUtil.ResponseListener() {
				public void onCheckIntenternet() {
					httpClick.checkIntenternetEvent();
				}
				
				public void onSuccess(String respon) {
					//json.analyze
					AnalyzeJson json = new AnalyzeJson(variable.mContext, httpClick);
					json.analyzeApiInviteFriendList(respon, variable);
					
					//setup Adapter
			        if(variable.adapter==null){
			        	// An adapter is created here only when none exists yet. Later loads just
			        	// notify the existing one, which works because getCount and getView read
			        	// variable.listItem on every call.
			        	variable.adapter = new AdapterList();
			        	variable.mFriendListView.setAdapter(variable.adapter);
			        }else{
			        	variable.adapter.notifyDataSetChanged();
			        }					
				}
				
				public void onFailure(int stateCode) {
					httpClick.onFailure();
				}
				
				public void onException(String msg) {
					httpClick.onException();
				}
				
				public void onTimeout() {
					httpClick.onTimeout();
				}
				
				public void onFinish() {
					httpClick.progressStop();
				}
			});
		}
	}
	
	int getType() {
		return variable.type;
	}
	
	/**
	 * update always reloads the invite list, whatever the current mode. Both row refresh listeners
	 * call it.
	 */
	void update() {
		httpApiInviteFriendList();
	}
	
	/**
	 * Shared state handed to the layout, parser and adapter code. Its listeners call back into the
	 * enclosing InitFriendListView.
	 */
	public class FriendListViewVariable{
        public Context mContext;
		public FriendListView mFriendListView;
        public SharedPreferences mPrefs;
        public AdapterList adapter;
        public List<ItemFriend> listItem;
        public int type;
        
        private InitSkipButton.OnReflashSkipListener reflashSkipListener = new InitSkipButton.OnReflashSkipListener() {
			
			@Override
			public void onReflash() {
				update();
			}
		};
		
        private InitYesButton.OnReflashYesListener reflashYesListener = new InitYesButton.OnReflashYesListener() {
			
			@Override
			public void onReflash() {
				update();
			}
		};
		
        private InitPopDelWindow.PopDelYesListener yesListener = new InitPopDelWindow.PopDelYesListener() {
			
			@Override
			public void onClick(String id) {
				httpApiRemoveFriend(id);
			}
		};
		
        /**
         * Cancelling the delete redraws the rows, so getView runs again and clears any sub button
         * whose flag is still set.
         */
        private InitPopDelWindow.PopDelNoListener noListener = new InitPopDelWindow.PopDelNoListener() {
			
			@Override
			public void onClick(String id) {
				adapter.notifyDataSetChanged();
			}
		};
	

	    public InitSubButton.OnPopDelListener popDelListener = new InitSubButton.OnPopDelListener() {
			
			@Override
			public void onShow(String id) {
				// A new popup is built for each request and carries the friend id, so the yes
				// listener can pass that id to the remove call.
				PopDelWindow popDelWindow = new PopDelWindow(variable.mContext);
				popDelWindow.setFId(id);
				popDelWindow.setPopDelYesListener(yesListener);
				popDelWindow.setPopDelNoListener(noListener);
				popDelWindow.show(variable.mFriendListView);			
			}
		};
	}
	
	class AdapterList extends BaseAdapter{
		/**
		 * getCount dereferences listItem, so the adapter must not be attached before the parse has
		 * filled that list.
		 */
		public int getCount() {
			return variable.listItem.size();
		}
		
		public Object getItem(int position) {
			// getItem and getItemId both return the position itself, not the friend record.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}
		
		public View getView(final int position, View contentView, ViewGroup parent) {
			ViewHolder holder;
			final ItemFriend item = variable.listItem.get(position);
			
			// New rows come from LayoutFriendListView with a fresh holder stored as the view's
			// tag, while recycled rows reuse their holder. For that reason every field below is
			// set again for each position.
			if(contentView == null){
				holder = new ViewHolder();
				contentView = LayoutFriendListView.setAdapterView(variable,holder);
				contentView.setTag(holder);
			}else{
				holder = (ViewHolder)contentView.getTag();
			}
			// For a known mode exactly one of these three blocks runs, setting the invite buttons,
			// the sub button and the hint text. An unknown mode leaves whatever state the recycled
			// row already had.
			if(variable.type == Normal){
				holder.buttonLayout.setVisibility(View.GONE);
				holder.subButton.setVisibility(View.GONE);
				holder.msg.setText(R.string.firendmsg_normal);
			}

			if(variable.type == Add){
				holder.buttonLayout.setVisibility(View.VISIBLE);
				holder.subButton.setVisibility(View.GONE);
				holder.msg.setText(R.string.firendmsg_add);
			}

			if(variable.type == Sub){
				holder.buttonLayout.setVisibility(View.GONE);
				holder.subButton.setVisibility(View.VISIBLE);
				holder.msg.setText(R.string.firendmsg_del);
			}
			
			// This stops a recycled row from carrying a flagged sub button over to another friend.
			if(holder.subButton.getFlag()){
				holder.subButton.clear();
			}
	        
			holder.title.setText(item.name);

			holder.content.setVisibility(View.VISIBLE);
	        
			// The friend id is set on every bind because rows are recycled. When the yes and skip
			// buttons finish, they reload the invite list through update.
			holder.yesButton.setOnReflashListener(item.id, variable.reflashYesListener);
			holder.skipButton.setOnReflashListener(item.id, variable.reflashSkipListener);
			holder.subButton.setFId(item.id);
			// The picture goes through the cache at the size chosen in init.
			imageCache.loadImage(item.pic, holder.icon, true);
			return contentView;
		}
		
		class ViewHolder{
			public RelativeLayout layout;
	        public RecyclingImageView icon;
	        public TextView title;
	        public TextView content;
	        public TextView msg;
	        public YesButton yesButton;
	        public SkipButton skipButton;
	        public SubButton subButton;
	        public LinearLayout buttonLayout;
		}
	}

	void onResume(){
		if(imageCache!=null){
			imageCache.setExitTasksEarly(false);
		}
	}

	/**
	 * This unpauses image work, asks running tasks to exit early and flushes the cache. onResume
	 * reverses only the early-exit flag.
	 */
	void onPause(){
		if(imageCache!=null){
			imageCache.setPauseWork(false);
			imageCache.setExitTasksEarly(true);	
			imageCache.flushCache();
		}
		
	}

	/**
	 * The cache is closed here and is created only in init, so this should be the last call made
	 * on this helper.
	 */
	void onDestroy(){
		if(imageCache!=null){
			imageCache.closeCache();
		}
	}
}
