/*
 * Fills the popup window with a full-size RelativeLayout holding a new PopBirthView. It stores
 * that view in the shared variable so InitPopBirth can attach listeners to it.
 */
package com.gallevo.TtDPSG.object.pop.birth;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallevo.TtDPSG.object.pop.birth.view.PopBirthView;

public class LayoutPopBirth {
    
    static void setView(InitPopBirth.PopBirthVariable variable){
        // The popup matches its parent in both directions, so the picker view's translucent
        // background covers the anchor's window.
        variable.mPopBirth.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        variable.mPopBirth.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        
        RelativeLayout layout = new RelativeLayout(variable.mContext);        
        variable.mPopBirthView = new PopBirthView(variable.mContext);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT);

        layout.addView(variable.mPopBirthView, mParams);
        variable.mPopBirth.setContentView(layout);
    }
}
