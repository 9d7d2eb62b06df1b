/*
 * Builds a screen that lists installed apps and switches between two list modes with a button.
 * LayoutAppManagerSample first fills the shared AppManagerSampleVariable holder with the root
 * view, list view and button, and the click listener is then attached. After the root view is
 * posted, the AppManager is created, the list is fetched and the adapter is attached. The adapter
 * reads the outer listApp field directly, so each refetch replaces that reference and calls
 * notifyDataSetChanged. The lifecycle methods forward to the adapter, which drives its image
 * cache.
 */
package com.melleno.developer.activity.appmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageResizer;
import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.object.listview.UiListView;
import com.project.object.marquee.MarqueeTextView;
import com.project.util.CallBack;
import com.project.util.pm.AppInfo;
import com.project.util.pm.AppManager;
import com.project.util.resolution.SetResolution;
import com.melleno.developer.R;

import java.util.List;

public class InitAppManagerSample {
    public class AppManagerSampleVariable {
        public FragmentActivity mActivity;
        public UiListView       uiListView;
        public Adapter_AppList  adapter;
        public AppManager       appManager;
        public View             view;
        public Button           button;
    }
                                
    private AppManagerSampleVariable variable;
    /**
     * Passed to getAllAppInfo as its mode flag; it starts true and each button click flips it.
     */
    private boolean                  isALL = true;
    /**
     * Shared with the adapter, whose getCount and getView read this field on every call rather
     * than keeping their own copy.
     */
    private List<AppInfo>            listApp;
    private CallBack                 callBack;
                                     
    public void init(FragmentActivity activity) {
        variable = new AppManagerSampleVariable();
        variable.mActivity = activity;
        
        // This must run before initListener, because it is what assigns variable.button,
        // variable.view and variable.uiListView.
        LayoutAppManagerSample.setView(variable);
        
        /* 各ViewにListenerをセットする。 */
        initListener();
        
        /* Viewの描画後に初期化処理を行う。*/
        variable.view.post(new Runnable() {
            @Override
            public void run() {
                /* 初期化処理を行う。 */
                variable.appManager = new AppManager();
                
                /* アプリ一覧のリストのAdapterを作成。 */
                listApp = variable.appManager.getAllAppInfo(variable.mActivity, isALL);
                // The adapter constructor casts its context to FragmentActivity, so the activity
                // itself must be passed here.
                variable.adapter = new Adapter_AppList(variable.mActivity);
                
                /* ListViewにAdapterをセットする。 */
                variable.uiListView.setAdapter(variable.adapter);
            }
        });
    }
    
    /* 各ViewにListenerをセットするメソッド。 */
    private void initListener() {
        variable.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggles the flag, the same as isALL = !isALL.
                if (isALL) {
                    isALL = false;
                } else {
                    isALL = true;
                }
                
                // The new list replaces the shared reference first, so that the notify call below
                // makes getCount and getView use the new size and items.
                listApp = variable.appManager.getAllAppInfo(variable.mActivity, isALL);
                variable.adapter.notifyDataSetChanged();
            }
        });
    }
    
    /* コールバックをセットする。 */
    public void setCallInitListener(CallBack callBack) {
        this.callBack = callBack;
    }
    
    /*====================================================================================
     * 各activityのライフサイクルと連動させる。
     *====================================================================================*/
    public void onResume() {
        // The adapter is created only inside the posted runnable, so lifecycle calls that arrive
        // before it runs are skipped.
        if (variable.adapter != null) {
            variable.adapter.onResume();
        }
    }
    
    public void onPause() {
        if (variable.adapter != null) {
            variable.adapter.onPause();
        }
    }
    
    public void onDestroy() {
        if (variable.adapter != null) {
            variable.adapter.onDestroy();
        }
    }
    
    /**
     * ListViewのAdapter設定を行うクラス。
     */
    private class Adapter_AppList extends BaseAdapter {
        private Context          mContext;
        private ImageResizer     mImageResizer;
        private SharedPreferences mPrefs;
        
        /**
         * 初期化。 
         */
        public Adapter_AppList(Context context) {
            /* 受け取ったContextを保持する。 */
            mContext = context;
            // This reads the scale factor that SetResolution saved in its private preferences
            // file.
            mPrefs = mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
            
            /* 画像表示Utilityの作成。 */
            mImageResizer = new ImageResizer(mContext, (int) (mPrefs.getFloat(SetResolution.RateX, 0) * 174), (int) (mPrefs.getFloat(SetResolution.RateX, 0) * 174));
            // Registers a JPEG image cache for this resizer. The context is cast to
            // FragmentActivity, which throws if another Context type is passed. The line above
            // sets the thumbnail size to RateX × 174 pixels, truncated: RateX 1.5 gives 261 × 261,
            // and a missing key gives 0.
            ImageCacheUtil.addImageCache(mImageResizer, (FragmentActivity) mContext, Bitmap.CompressFormat.JPEG);
        }
        
        /*====================================================================================
         * 各activityのライフサイクルと連動させる。
         *====================================================================================*/
        public void onResume() {
            // Lets loader tasks run to completion again, then redraws the visible rows.
            mImageResizer.setExitTasksEarly(false);
            notifyDataSetChanged();
        }
        
        public void onPause() {
            // Clears the pause flag before telling tasks to exit early, so tasks are not held
            // paused while being stopped. The cache is then flushed to storage.
            mImageResizer.setPauseWork(false);
            mImageResizer.setExitTasksEarly(true);
            mImageResizer.flushCache();
        }
        
        public void onDestroy() {
            // Releases the image cache. The adapter should not load images after this call.
            mImageResizer.closeCache();
        }
        
        /**
         * ListViewのsizeを返す。
         */
        @Override
        public int getCount() {
            return listApp.size();
        }
        
        /**
         * ListViewの対象のItemを返す。
         */
        @Override
        public Object getItem(int position) {
            // This returns the boxed position, not the AppInfo. Callers must index listApp
            // themselves.
            return position;
        }
        
        /**
         * ListViewのItemのIdを返す。
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        /**
         * ListViewのViewを返す。
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VariableHolder holder;
            // The item is read from the current shared list, so the position must be below the
            // size reported by getCount on that same list.
            AppInfo item = listApp.get(position);
            
            // Row views are recycled. A view is inflated only when none is offered, and its child
            // views are cached in the tag so later calls skip findViewById.
            if (convertView == null) {
                holder = new VariableHolder();
                convertView = View.inflate(mContext, R.layout.adapter_applist, null);
                
                holder.icon = (RecyclingImageView) convertView.findViewById(R.id.adapter_app_icon);
                holder.name = (MarqueeTextView)    convertView.findViewById(R.id.adapter_app_name);
                
                convertView.setTag(holder);
            } else {
                holder = (VariableHolder) convertView.getTag();
            }
            
            holder.name.setText(item.getLabel());
            // The icon drawable comes straight from AppInfo. The adapter's ImageResizer is not
            // involved in drawing rows.
            holder.icon.setImageDrawable(item.getIcon());
            
            return convertView;
        }
        
        /* viewを保持するクラス。 */
        private class VariableHolder {
            public MarqueeTextView     name;
            public RecyclingImageView  icon;
        }
    }
}
