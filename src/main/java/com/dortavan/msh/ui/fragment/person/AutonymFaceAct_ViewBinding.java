/*
 * Binds AutonymFaceAct's title, two texts and bottom bar to their layout views by ID. Clicks on
 * autonym_agree go through a debouncing listener to onClick. unbind nulls those fields and removes
 * the listener, and a second call throws because target is cleared first.
 */
package com.dortavan.msh.ui.fragment.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class AutonymFaceAct_ViewBinding implements Unbinder {
    private AutonymFaceAct target;
    private View vie;

    public AutonymFaceAct_ViewBinding(AutonymFaceAct target) {
        // The window's decor view is the lookup root, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public AutonymFaceAct_ViewBinding(final AutonymFaceAct target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.autonym_text_01 = Utils.findRequiredViewAsType(source, R.id.autonym_text_01, "field 'autonym_text_01'", TextView.class);
        target.autonym_text_02 = Utils.findRequiredViewAsType(source, R.id.autonym_text_02, "field 'autonym_text_02'", TextView.class);
        target.autonym_linear_bottom = Utils.findRequiredViewAsType(source, R.id.autonym_linear_bottom, "field 'autonym_linear_bottom'", LinearLayout.class);

        // Only this view reference is kept, and no activity field points to it; unbind uses it to
        // detach the listener.
        vie = Utils.findRequiredView(source, R.id.autonym_agree, "method 'onClick'");
        vie.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AutonymFaceAct target = this.target;
        // target doubles as the released flag, so unbind cannot run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.autonym_text_01 = null;
        target.autonym_text_02 = null;
        target.autonym_linear_bottom = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        vie.setOnClickListener(null);
        vie = null;
    }

}
