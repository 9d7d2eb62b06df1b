/*
 * Creates the two tab cells for the news tab strip. Each cell is an equal-weight RelativeLayout
 * tagged with its index, wired to the shared click listener, and added to both listLayout and the
 * NewsTabView. Each cell also holds a centred empty View sized from the stored RateX scale.
 */
package com.gallevo.TtDPSG.object.news.tab;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

import java.util.ArrayList;

public class LayoutNewsTabView {
	static void setView(InitNewsTabView.NewsTabViewVariable variable){

        setTabButton(variable);
	}

	private static void setTabButton(InitNewsTabView.NewsTabViewVariable variable){
		variable.listLayout = new ArrayList<RelativeLayout>();
		// Two passes, x 0 and 1, give tags that match FEED and OFFICAL.
		for(int x=0; x<2; x++){
			RelativeLayout layoutButton = new RelativeLayout(variable.mContext);
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// With weight 1 each, the two cells split the container's width equally.
			layoutParam.weight = 1f;
			layoutButton.setLayoutParams(layoutParam);
			layoutButton.setTag(x);
            layoutButton.setBackgroundResource(R.drawable.bg_news_tag);
            layoutButton.setBackgroundColor(Color.BLACK);
            layoutButton.setOnClickListener(variable.listener);
            variable.listLayout.add(layoutButton);
            variable.mNewsTabView.addView(layoutButton);
            
			View view = new View(variable.mContext);
            // Both dimensions use RateX: 481 by 116 scaled, so RateX 0.5 gives 240 by 58 px, and a
            // missing RateX (default 0) gives 0 by 0.
            RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams((int)(481*variable.mPrefs.getFloat(SetResolution.RateX, 0)), 
            		(int)(116*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
            buttonParam.addRule(RelativeLayout.CENTER_IN_PARENT);

            // This later background call replaces the two set above, so the first tab starts
            // highlighted and the second plain, matching init.
            if(x == 0){
            	layoutButton.setBackgroundResource(R.drawable.feed_tab_wall_l);
            }
            if(x == 1){
            	layoutButton.setBackgroundResource(R.drawable.feed_tab_offical);
            }

            view.setLayoutParams(buttonParam);
            layoutButton.addView(view);
		}
	}
}
