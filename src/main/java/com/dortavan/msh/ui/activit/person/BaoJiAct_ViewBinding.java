/*
 * Connects BaoJiAct's four view fields to views found by id in a source view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * source, so the content layout must already be set when it runs.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class BaoJiAct_ViewBinding implements Unbinder {
    private BaoJiAct target;

    @UiThread
    public BaoJiAct_ViewBinding(BaoJiAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaoJiAct_ViewBinding(BaoJiAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. A layout
        // change that drops or retypes one of these views therefore fails here, at bind time.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", EasyIndicator.class);
        target.tvMes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'tvMes'", TextView.class);
        target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    }

    /**
     * Usable once: it nulls target before clearing the fields, so a second call finds null and
     * throws.
     */
    @Override
    public void unbind() {
        BaoJiAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.easy_indicator = null;
        target.tvMes = null;
        target.ryData = null;
    }
}
