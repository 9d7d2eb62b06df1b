/*
 * Fills the function view as a horizontal row, with the select-all button first and the go button
 * to its right. Both sizes scale with the stored RateX value, which defaults to 0.
 */
package com.gallevo.TtDPSG.object.total.function;

import android.view.View;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.selectdiagram.button.all.SelectAllButton;
import com.gallevo.TtDPSG.object.selectdiagram.button.go.GoButton;

public class LayoutFunctionView
{
  static void setView(InitFunctionView.FunctionViewVariable variable)
  {
    variable.mFunctionView.setOrientation(LinearLayout.HORIZONTAL);
    setSelectAllButton(variable);
    setGoButton(variable);
  }

  private static void setGoButton(InitFunctionView.FunctionViewVariable variable)
  {
    variable.mGoButton = new GoButton(variable.mContext);

    // With RateX 0.5 the button is 100 by 45 pixels, since 91 * 0.5 = 45.5 truncates. The 60 px
    // right margin is not scaled.
    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int) (200 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
        (int) (91 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

    mParams.setMargins(0, 0, 60, 0);

    variable.mFunctionView.addView(variable.mGoButton, mParams);
  }

  private static void setSelectAllButton(InitFunctionView.FunctionViewVariable variable)
  {
    variable.mSelectAllButton = new SelectAllButton(variable.mContext);

    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int) (120 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
        (int) (48 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

    variable.mFunctionView.addView(variable.mSelectAllButton, mParams);

    // The button is hidden after being added, so it takes no space and only the go button shows.
    variable.mSelectAllButton.setVisibility(View.GONE);
  }
}
