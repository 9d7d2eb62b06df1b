/*
 * Sets up the kind switch: it creates the shared KindViewVariable, lets LayoutKindView add the pie
 * and line buttons, checks the pie button, and then turns the radio group's selection changes into
 * a single boolean callback.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.kind;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.line.LineButton;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.pie.PieButton;

public class InitKindView {
    private KindViewVariable variable;
    private OnChangeListener listener;

    void init(KindView kindView, Context context) {
        variable = new KindViewVariable();
        variable.mContext = context;
        variable.mKindView = kindView;
        variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
        LayoutKindView.setView(variable);
        // The pie button is checked before the group listener is attached, so the starting state
        // is set without firing onKind.
        variable.mPieButton.setChecked(true);
        initListener();
    }

    private void initListener() {
        variable.mKindView.setOnCheckedChangeListener(changeListener);
    }

    private RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (listener != null) {
                if (checkedId == variable.mPieButton.getId()) {
                    listener.onKind(true);
                } else {
                    listener.onKind(false);
                }
            }
        }
    };

    public interface OnChangeListener {
        public void onKind(boolean isPie);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Holder shared with LayoutKindView; the button fields stay null until LayoutKindView.setView
     * runs.
     */
    class KindViewVariable {
        public KindView mKindView;
        public Context mContext;
        public SharedPreferences mPrefs;
        public PieButton mPieButton;
        public LineButton mLineButton;
    }

}
