/*
 * Looks up IncentiveDetailAct's indicator, pager and title by id in the given root view and
 * assigns them to the activity's fields. The root is the window decor view by default, and a
 * missing or mistyped view makes the lookup fail. unbind nulls the three fields and the target.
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

public class IncentiveDetailAct_ViewBinding implements Unbinder {
    private IncentiveDetailAct target;

    @UiThread
    public IncentiveDetailAct_ViewBinding(IncentiveDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncentiveDetailAct_ViewBinding(IncentiveDetailAct target, View source) {
        this.target = target;


        target.mEasyIndicator2 = Utils.findRequiredViewAsType(source, R.id.easy_indicator2, "field 'mEasyIndicator2'", EasyIndicator.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentViewPager'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    }

    @Override
    public void unbind() {
        IncentiveDetailAct target = this.target;
        // Guards against a second unbind, because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mEasyIndicator2 = null;
        target.mContentViewPager = null;
        target.title = null;
    }
}
