/*
 * Builds the function view's contents. init collects the view, the context and the private
 * preferences in one holder and passes it to LayoutFunctionView, which creates the select-all and
 * go buttons. The holder keeps the go button so a click listener can be attached later.
 */
package com.gallevo.TtDPSG.object.total.function;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.selectdiagram.button.all.SelectAllButton;
import com.gallevo.TtDPSG.object.selectdiagram.button.go.GoButton;

public class InitFunctionView
{
  class FunctionViewVariable
  {
    public Context mContext;

    public SharedPreferences mPrefs;

    public FunctionView mFunctionView;

    public SelectAllButton mSelectAllButton;

    public GoButton mGoButton;
  }

  private FunctionViewVariable variable;

  void init(FunctionView functionView, Context context)
  {
    this.variable = new FunctionViewVariable();
    this.variable.mContext = context;
    this.variable.mFunctionView = functionView;
    this.variable.mPrefs = this.variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);

    LayoutFunctionView.setView(this.variable);
  }

  /**
   * Calling this before init throws, because the go button does not exist yet.
   */
  void setOnGoButtonListener(View.OnClickListener listener)
  {
    this.variable.mGoButton.setOnClickListener(listener);
  }
}
