/*
 * Builds a title bar. init gathers the host view, the context and the private preferences into one
 * holder, lets LayoutTitleView create the children, and then wires the back button to the
 * activity's back handling. The button starts hidden, and after init setBackGone and
 * showBackButton toggle it.
 */
package com.gallevo.TtDPSG.object.title;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.project.util.resolution.SetResolution;

public class InitTitleView
{
  class TitleViewVariable
  {
    public Button backButton;

    public Context mContext;

    public SharedPreferences mPrefs;

    public TitleView mTitleView;
  }

  private TitleViewVariable variable;

  void init(TitleView titleView, Context context)
  {
    this.variable = new TitleViewVariable();
    this.variable.mContext = context;
    this.variable.mTitleView = titleView;
    this.variable.mPrefs = this.variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);

    LayoutTitleView.setView(this.variable);

    // This has to run after setView, because setView is what creates the button.
    initListener();
  }

  void setBackGone()
  {
      this.variable.backButton.setVisibility(View.GONE);
  }
  
  void showBackButton()
  {
      this.variable.backButton.setVisibility(View.VISIBLE);
  } 
  
  private void initListener()
  {
    this.variable.backButton.setOnClickListener(new View.OnClickListener(){
      public void onClick(View v)
      {
        ((FragmentActivity) variable.mContext).onBackPressed();
      }
    });
  }
}
