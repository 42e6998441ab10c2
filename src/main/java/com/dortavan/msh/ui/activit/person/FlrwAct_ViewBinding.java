/*
 * Connects FlrwAct's five annotated fields to views found by id, with no click listeners. As a
 * result, unbind only clears the fields and the target. A lookup fails at construction if its id
 * is missing or has the wrong type.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class FlrwAct_ViewBinding implements Unbinder {
    private FlrwAct target;

    @UiThread
    public FlrwAct_ViewBinding(FlrwAct target) {
        // Looks up views under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlrwAct_ViewBinding(FlrwAct target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'viewPager'", ViewPager.class);
        target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", EasyIndicator.class);
        target.tvMes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'tvMes'", TextView.class);
        target.flrw_title_recycle = Utils.findRequiredViewAsType(source, R.id.flrw_title_recycle, "field 'flrw_title_recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlrwAct target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.viewPager = null;
        target.easy_indicator = null;
        target.tvMes = null;
        target.flrw_title_recycle = null;
    }
}
