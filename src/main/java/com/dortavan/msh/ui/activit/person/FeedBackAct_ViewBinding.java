/*
 * Connects FeedBackAct's annotated fields and its onClick handler to views found in a layout, and
 * clears them on unbind. Each field is resolved by id with a type check that fails at construction
 * if the view is missing. The submit button btn_ti_jiao has no field; only its click is bound, and
 * view7f0900c8 keeps that view so unbind can remove the listener.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.SelectIamgeVIew;
import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class FeedBackAct_ViewBinding implements Unbinder {
    private FeedBackAct target;

    private View view7f0900c8;

    @UiThread
    public FeedBackAct_ViewBinding(FeedBackAct target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackAct_ViewBinding(final FeedBackAct target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.title_02 = Utils.findRequiredViewAsType(source, R.id.title_02, "field 'title_02'", TextView.class);
        target.selectIamgeVIew = Utils.findRequiredViewAsType(source, R.id.selectimg, "field 'selectIamgeVIew'", SelectIamgeVIew.class);
        target.edNav = Utils.findRequiredViewAsType(source, R.id.ed_nav, "field 'edNav'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        // The description names only the method because no field receives this view.
        view = Utils.findRequiredView(source, R.id.btn_ti_jiao, "method 'onClick'");
        view7f0900c8 = view;
        // Debouncing drops rapid repeat clicks before onClick runs, so a quick double tap does not
        // start tiJiao twice.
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
        FeedBackAct target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.title_02 = null;
        target.selectIamgeVIew = null;
        target.edNav = null;
        target.tvNum = null;

        // Removing the listener drops its reference to the activity.
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;

    }
}
