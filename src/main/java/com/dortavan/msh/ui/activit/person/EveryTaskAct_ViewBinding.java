/*
 * Connects EveryTaskAct's annotated fields and its onClick handler to views found in a layout, and
 * undoes this on unbind. The one-argument constructor uses the activity window's decor view as the
 * source for the two-argument one. Each required lookup fails at construction if its id is missing
 * or has the wrong type. Only tv_sign_status gets a listener, and view7f0905f2 keeps that view so
 * unbind can detach it.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class EveryTaskAct_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private EveryTaskAct target;

    private View view7f0905f2;

    @UiThread
    public EveryTaskAct_ViewBinding(EveryTaskAct target) {
        // The decor view is the root of the activity's window, so every id in the content layout
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EveryTaskAct_ViewBinding(final EveryTaskAct target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.every_task_ji_fen = Utils.findRequiredViewAsType(source, R.id.every_task_ji_fen, "field 'every_task_ji_fen'", TextView.class);
        target.every_task_day = Utils.findRequiredViewAsType(source, R.id.every_task_day, "field 'every_task_day'", TextView.class);
        target.linQD = Utils.findRequiredViewAsType(source, R.id.lin_qd, "field 'linQD'", LinearLayout.class);
        // One lookup serves both the tvSignStatus field and the click binding, which is why its
        // description names both.
        view = Utils.findRequiredView(source, R.id.tv_sign_status, "field 'tvSignStatus' and method 'onClick'");
        target.tvSignStatus = Utils.castView(view, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
        view7f0905f2 = view;
        // DebouncingOnClickListener suppresses clicks that come in quick succession before passing
        // the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EveryTaskAct target = this.target;
        // unbind works only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.every_task_ji_fen = null;
        target.every_task_day = null;
        target.linQD = null;
        target.tvSignStatus = null;
        target.ryData = null;

        // Removing the listener drops its reference to the activity before the stored view is
        // released.
        view7f0905f2.setOnClickListener(null);
        view7f0905f2 = null;

    }
}
