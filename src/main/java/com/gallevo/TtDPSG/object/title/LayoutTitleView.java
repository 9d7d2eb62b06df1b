/*
 * Adds two children to the title view kept in the shared holder: first a centred logo, then a
 * hidden back button, so the button draws above the logo. Each size is a design pixel count
 * multiplied by the stored RateX scale. RateX is read with a default of 0, so a missing value
 * makes both views zero-sized.
 */
package com.gallevo.TtDPSG.object.title;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class LayoutTitleView
{
  static void setView(InitTitleView.TitleViewVariable variable)
  {
    setLogoView(variable);
    setBackButton(variable);
  }

  private static void setBackButton(InitTitleView.TitleViewVariable variable)
  {
    variable.backButton = new Button(variable.mContext);

    // With RateX 0.5 the square button is 120 * 0.5 = 60 pixels per side, and the int cast
    // truncates any fraction.
    RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
        (int) (120 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
        (int) (120 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

    variable.backButton.setBackgroundResource(R.drawable.but_selector_back);

    // Margins are raw pixels and do not follow the scale.
    mParams.setMargins(0, 20, 0, 0);

    variable.backButton.setVisibility(View.GONE);

    variable.mTitleView.addView(variable.backButton, mParams);
  }

  private static void setLogoView(InitTitleView.TitleViewVariable variable)
  {
    View title = new View(variable.mContext);

    RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int) (1168 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
        (int) (152 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

    mParams.setMargins(0, 0, 0, 0);

    mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

    title.setLayoutParams(mParams);

    title.setBackgroundResource(R.drawable.pic001);

    variable.mTitleView.addView(title);
  }
}
