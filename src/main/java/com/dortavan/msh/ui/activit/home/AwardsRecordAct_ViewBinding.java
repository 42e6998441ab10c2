/*
 * Binds AwardsRecordAct's title, indicator and pager fields to their views by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType fails at once if a view is missing or has another type.
 */
package com.dortavan.msh.ui.activit.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class AwardsRecordAct_ViewBinding implements Unbinder {
    private AwardsRecordAct target;


    @UiThread
    public AwardsRecordAct_ViewBinding(AwardsRecordAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AwardsRecordAct_ViewBinding(AwardsRecordAct target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", EasyIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AwardsRecordAct target = this.target;
        // The first unbind sets target to null, so a second call reaches this check and throws;
        // each binding can be cleared only once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.easy_indicator = null;
        target.viewPager = null;
    }
}
