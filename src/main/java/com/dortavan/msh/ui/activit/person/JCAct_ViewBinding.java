/*
 * Connects JCAct's single title field to its view by id, checking the type, and clears it on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class JCAct_ViewBinding implements Unbinder {
    private JCAct target;

    @UiThread
    public JCAct_ViewBinding(JCAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JCAct_ViewBinding(JCAct target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JCAct target = this.target;
        // target set to null marks the bindings as cleared, so a second unbind throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
