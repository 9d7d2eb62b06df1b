/*
 * Builds and drives a two-tab strip. init creates a shared NewsTabViewVariable, has
 * LayoutNewsTabView add the two tab layouts to the container, and highlights the first tab. The
 * click listener held in that shared object swaps the two backgrounds according to the clicked
 * tab's tag. It reports the new index to the registered OnTagChangeListener only when the index
 * differs from the current selection. setOnTagChangeListener can be called after init, because the
 * listener field is read afresh on each click.
 */
package com.gallevo.TtDPSG.object.news.tab;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

import java.util.List;

public class InitNewsTabView {
    /**
     * FEED and OFFICAL serve both as the tag set on each tab and as its index in listLayout, so
     * they must stay 0 and 1 to match the loop in LayoutNewsTabView.
     */
    public static final int FEED =0;
    public static final int OFFICAL = 1;
    
    private NewsTabViewVariable variable;
    private OnTagChangeListener changelistener;
    
    void init(NewsTabView container, Context context){
        variable = new NewsTabViewVariable();
        // Starting on FEED means a first click on that tab fires no change event.
        variable.select = 0;
        variable.mContext = context;
        variable.mNewsTabView = container;
        variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, variable.mContext.MODE_PRIVATE);
        // Must run before the two background calls below, because setView is what creates
        // listLayout.
        LayoutNewsTabView.setView(variable);
        variable.listLayout.get(0).setBackgroundResource(R.drawable.feed_tab_wall_l);
        variable.listLayout.get(1).setBackgroundResource(R.drawable.feed_tab_offical);
    }
    
    void setOnTagChangeListener(OnTagChangeListener listener){
        changelistener = listener;
    }
    
    /**
     * Field holder shared with LayoutNewsTabView; its listener is an inner instance that reaches
     * the outer variable and changelistener fields.
     */
    class NewsTabViewVariable {
        public Context mContext;
        public NewsTabView mNewsTabView;
        public SharedPreferences mPrefs;
        
        public List<RelativeLayout> listLayout;
        public int select;
        
        public View.OnClickListener listener = new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The tag is the Integer set in LayoutNewsTabView; a view whose tag is not an
                // Integer would throw here.
                int tag = (Integer)v.getTag();
                switch(tag){
                case FEED:
                    variable.listLayout.get(FEED).setBackgroundResource(R.drawable.feed_tab_wall_l);
                    variable.listLayout.get(OFFICAL).setBackgroundResource(R.drawable.feed_tab_offical);
                    break;
                case OFFICAL:
                    variable.listLayout.get(FEED).setBackgroundResource(R.drawable.feed_tab_wall);
                    variable.listLayout.get(OFFICAL).setBackgroundResource(R.drawable.feed_tab_offical_l);
                    break;
                }
                
                // Backgrounds are redrawn on every click, but the callback fires only on a real
                // change; for example, with select 0, a click on tag 0 calls nothing.
                if(variable.select != tag){
                    variable.select = tag;
                    if(changelistener != null){
                        changelistener.onChange(variable.select);
                    }
                }
            }
        };
    }
    
    public interface OnTagChangeListener{
        void onChange(int tag);
    }
}
