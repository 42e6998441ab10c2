/*
 * The two-argument constructor does the work, searching source for each id and failing if one is
 * missing or has the wrong type. unbind reverses it and may run only once.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

/**
 * Binds WriteOffAct's title and routes zhu_xiao_btn clicks to onClick.
 */
public class WriteOffAct_ViewBinding implements Unbinder {
    private WriteOffAct target;

    /**
     * Holds the zhu_xiao_btn view, which has no field in WriteOffAct, so unbind can remove its
     * listener.
     */
    private View view7f09069f;

    @UiThread
    public WriteOffAct_ViewBinding(WriteOffAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteOffAct_ViewBinding(final WriteOffAct target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        view = Utils.findRequiredView(source, R.id.zhu_xiao_btn, "method 'onClick'");
        view7f09069f = view;
        // Butter Knife's DebouncingOnClickListener drops further clicks until the main thread has
        // handled the current one, so a quick double tap opens one verification screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WriteOffAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        view7f09069f.setOnClickListener(null);
        view7f09069f = null;
    }
}
