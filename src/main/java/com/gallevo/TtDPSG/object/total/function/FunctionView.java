/*
 * A LinearLayout whose children are built by a new InitFunctionView in either constructor, so it
 * works from code and from XML. setOnGoButtonListener is forwarded to that helper.
 */
package com.gallevo.TtDPSG.object.total.function;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FunctionView extends LinearLayout
{

  private InitFunctionView handler;

  public FunctionView(Context context)
  {
    super(context);
    init(context);
  }

  public FunctionView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context);
  }

  private void init(Context context)
  {
    this.handler = new InitFunctionView();
    this.handler.init(this, context);
  }

  public void setOnGoButtonListener(View.OnClickListener listener)
  {
    this.handler.setOnGoButtonListener(listener);
  }

}
