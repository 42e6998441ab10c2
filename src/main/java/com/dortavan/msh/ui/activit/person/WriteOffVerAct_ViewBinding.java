/*
 * Four fields are filled from required lookups. Two views get debouncing click listeners that call
 * target.onClick, which tells them apart by id. unbind reverses all of it and throws if called
 * again.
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

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

/**
 * Binds WriteOffVerAct's views and routes the send and confirm clicks to onClick.
 */
public class WriteOffVerAct_ViewBinding implements Unbinder {
    private WriteOffVerAct target;

    /**
     * Holds the tv_send_sms view so unbind can remove its listener.
     */
    private View view7f0905f0;

    /**
     * Holds the tv_next view, which has no field in the activity, for the same reason.
     */
    private View view7f0905d0;

    @UiThread
    public WriteOffVerAct_ViewBinding(WriteOffVerAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteOffVerAct_ViewBinding(final WriteOffVerAct target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.vcet1 = Utils.findRequiredViewAsType(source, R.id.vcet_1, "field 'vcet1'", EditText.class);
        // tv_send_sms is both a field and a click target. It is found once as a plain View for the
        // listener and then cast to TextView for tvSendSMS, and a view of another type fails the
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSMS' and method 'onClick'");
        target.tvSendSMS = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSMS'", TextView.class);
        view7f0905f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local view variable is reused; view7f0905f0 already keeps the previous view.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        view7f0905d0 = view;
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
        WriteOffVerAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a second unbind hits the check above and throws.
        this.target = null;

        target.title = null;
        target.tvPhone = null;
        target.vcet1 = null;
        target.tvSendSMS = null;

        view7f0905f0.setOnClickListener(null);
        view7f0905f0 = null;
        view7f0905d0.setOnClickListener(null);
        view7f0905d0 = null;
    }
}
