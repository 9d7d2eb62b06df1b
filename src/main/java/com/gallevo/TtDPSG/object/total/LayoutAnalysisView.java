/*
 * Lays out the analysis screen as a white vertical column, centred horizontally, with three
 * children in order: a title bar, a hidden divider line and the analysis grid. The title bar is a
 * RelativeLayout holding a hidden icon, the function view pinned to the right, and a hidden title
 * text placed between those two. A back button is added to the bar last, so it draws on top.
 * Scaled sizes multiply design pixels by the stored RateX value, which defaults to 0 when absent.
 */
package com.gallevo.TtDPSG.object.total;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.total.function.FunctionView;
import com.gallevo.TtDPSG.object.total.gird.AnalysisGridView;

public class LayoutAnalysisView
{
  static void setView(InitAnalysisView.AnalysisViewVariable variable)
  {
    variable.mAnalysisView.setOrientation(LinearLayout.VERTICAL);
    variable.mAnalysisView.setGravity(Gravity.CENTER_HORIZONTAL);
    variable.mAnalysisView.setBackgroundColor(Color.WHITE);
    setTitleIcon(variable);
    setLineView(variable);
    setGridView(variable);
  }

  private static void setGridView(InitAnalysisView.AnalysisViewVariable variable)
  {
    // The grid is kept in the holder so the go listener can read its selected position.
    variable.mAnalysisGridView = new AnalysisGridView(variable.mContext);

    // Width wraps the grid's content, while height matches the column.
    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

    variable.mAnalysisView.addView(variable.mAnalysisGridView, mParams);
  }

  private static void setLineView(InitAnalysisView.AnalysisViewVariable variable)
  {
    View line = new View(variable.mContext);

    // Width scales with RateX, e.g. 540 * 0.5 = 270 px, but the 2 px height and the 22 px top
    // margin are fixed.
    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int) (540 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), 2);
    mParams.setMargins(0, 22, 0, 0);

    line.setLayoutParams(mParams);

    line.setBackgroundResource(R.color.drivider_list);

    // The line is added hidden, so it takes no space in the column.
    line.setVisibility(View.GONE);

    variable.mAnalysisView.addView(line);
  }

  private static void setTitleIcon(InitAnalysisView.AnalysisViewVariable variable)
  {
    RelativeLayout layout = new RelativeLayout(variable.mContext);

    // At RateX 0.5 the bar is 584 by 75 pixels, since 151 * 0.5 = 75.5 truncates to 75.
    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int) (1168 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
        (int) (151 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

    mParams.setMargins(0, 0, 0, 0);

    layout.setLayoutParams(mParams);

    layout.setBackgroundResource(R.drawable.bar_choose_data);

    variable.mAnalysisView.addView(layout);

    View icon = new View(variable.mContext);

    RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams((int) (75 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
        (int) (46 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

    icon.setLayoutParams(iconParams);

    icon.setBackgroundResource(R.drawable.pic013);

    // Fixed ids let the title's LEFT_OF and RIGHT_OF rules refer to the icon and the function
    // view. The ids must be set before those rules read getId.
    icon.setId(1000);

    icon.setVisibility(View.GONE);

    layout.addView(icon);

    variable.mFunctionView = new FunctionView(variable.mContext);

    RelativeLayout.LayoutParams functionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);

    functionParams.addRule(RelativeLayout.CENTER_VERTICAL);
    functionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

    variable.mFunctionView.setId(1001);

    // The function view, and with it the go button, starts hidden, and nothing here shows it.
    variable.mFunctionView.setVisibility(View.GONE);

    layout.addView(variable.mFunctionView, functionParams);

    variable.title = new TextView(variable.mContext);

    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);

    titleParams.addRule(RelativeLayout.CENTER_VERTICAL);

    titleParams.addRule(RelativeLayout.LEFT_OF, variable.mFunctionView.getId());

    titleParams.addRule(RelativeLayout.RIGHT_OF, icon.getId());

    variable.title.setTextColor(Color.WHITE);
    variable.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    // Single line with an end ellipsis, so a long title is cut off rather than wrapping.
    variable.title.setSingleLine(true);
    variable.title.setEllipsize(TextUtils.TruncateAt.END);
    variable.title.setText(variable.mContext.getResources().getString(R.string.AnalyticsTitle));
    // The font is loaded from assets on every call, and a missing file makes createFromAsset
    // throw.
    variable.title.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
    variable.title.setVisibility(View.GONE);
    layout.addView(variable.title, titleParams);

    variable.backButton = new BackButton(variable.mContext);

    RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams((int) (120 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
        (int) (120 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

    // The margins are raw pixels, unlike the scaled button size.
    backParams.setMargins(20, 20, 0, 0);

    // With no position rules it sits at the bar's top-left, drawn over the views added before it.
    layout.addView(variable.backButton, backParams);
  }
}
