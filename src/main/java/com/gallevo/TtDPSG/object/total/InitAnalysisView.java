/*
 * Sets up the analysis screen. init stores the host view, the context and the private preferences
 * in one holder, and LayoutAnalysisView fills the screen and creates the grid and function views.
 * The go listener is then attached to the function view. Clicking go reads the grid's selected
 * position and, when there is one, opens a diagram fragment for it.
 */
package com.gallevo.TtDPSG.object.total;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.history.psu.analysis.diagram.FragmentDiagram;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.total.function.FunctionView;
import com.gallevo.TtDPSG.object.total.gird.AnalysisGridView;

public class InitAnalysisView
{
  class AnalysisViewVariable
  {
    public BackButton backButton;

    public Context mContext;

    public SharedPreferences mPrefs;

    public AnalysisView mAnalysisView;

    public AnalysisGridView mAnalysisGridView;

    public FunctionView mFunctionView;

    public TextView title;
  }

  private AnalysisViewVariable variable;

  void init(AnalysisView analysisView, Context context)
  {
    this.variable = new AnalysisViewVariable();
    this.variable.mContext = context;
    this.variable.mAnalysisView = analysisView;
    this.variable.mPrefs = this.variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);

    LayoutAnalysisView.setView(this.variable);

    // This must follow setView, which creates mFunctionView.
    initListener();
  }

  private void initListener()
  {
    this.variable.mFunctionView.setOnGoButtonListener(listener);
  }

  /**
   * The listener is created with the object, before init, but reads variable only when clicked, so
   * init must have run by then.
   */
  private View.OnClickListener listener = new View.OnClickListener(){
    public void onClick(View v)
    {
      int position = variable.mAnalysisGridView.getPosition();
      // A position of -1 means no item is chosen, and the click then does nothing.
      if (position != -1)
      {
        FragmentTransaction ft = ((FragmentActivity) variable.mContext).getSupportFragmentManager().beginTransaction();
        Fragment fragment = new FragmentDiagram();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        // The transaction is put on the back stack, so going back restores this screen in the
        // main_fragment container.
        ft.addToBackStack(null);
        ft.replace(R.id.main_fragment, fragment).commit();
      }
    }
  };
}
