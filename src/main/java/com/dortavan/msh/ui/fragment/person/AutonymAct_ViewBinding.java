/*
 * Connects AutonymAct's annotated fields and click handler to its layout. The constructor looks up
 * each required view by ID in the source view and assigns it to the activity's fields. It also
 * attaches debouncing listeners to the three buttons, and each listener forwards to onClick.
 * unbind reverses this by nulling the fields and removing the listeners, and it works once per
 * binding because target is cleared on the first call.
 */
package com.dortavan.msh.ui.fragment.person;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class AutonymAct_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks the binding as released.
     */
    private AutonymAct target;

    /**
     * These references are kept so unbind can detach the listeners from tv_next, auto_to_main and
     * auto_to_again.
     */
    private View vie;
    private View vie2;
    private View vie3;

    public AutonymAct_ViewBinding(AutonymAct target) {
        // With no explicit root, lookups search the activity window's decor view, so the content
        // view must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public AutonymAct_ViewBinding(final AutonymAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type. The
        // description string names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edCard = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'edCard'", EditText.class);
        target.auto_ll_01 = Utils.findRequiredViewAsType(source, R.id.auto_ll_01, "field 'auto_ll_01'", LinearLayout.class);
        target.auto_ll_02 = Utils.findRequiredViewAsType(source, R.id.auto_ll_02, "field 'auto_ll_02'", LinearLayout.class);
        target.auto_ll_03 = Utils.findRequiredViewAsType(source, R.id.auto_ll_03, "field 'auto_ll_03'", LinearLayout.class);
        target.auto_ll_04 = Utils.findRequiredViewAsType(source, R.id.auto_ll_04, "field 'auto_ll_04'", LinearLayout.class);
        target.ed_name_text = Utils.findRequiredViewAsType(source, R.id.ed_name_text, "field 'ed_name_text'", TextView.class);
        target.ed_card_text = Utils.findRequiredViewAsType(source, R.id.ed_card_text, "field 'ed_card_text'", TextView.class);

        vie = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled.
        // This works together with the ClickUtils.canClick check inside onClick.
        vie.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        vie2 = Utils.findRequiredView(source, R.id.auto_to_main, "method 'onClick'");
        vie2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        vie3 = Utils.findRequiredView(source, R.id.auto_to_again, "method 'onClick'");
        vie3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AutonymAct target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.edName = null;
        target.edCard = null;
        target.auto_ll_01 = null;
        target.auto_ll_02 = null;
        target.auto_ll_03 = null;
        target.auto_ll_04 = null;
        target.ed_name_text = null;
        target.ed_card_text = null;

        // Each listener is removed before its reference is dropped, so the buttons no longer hold
        // the activity.
        vie.setOnClickListener(null);
        vie = null;

        vie2.setOnClickListener(null);
        vie2 = null;

        vie3.setOnClickListener(null);
        vie3 = null;

    }

}
