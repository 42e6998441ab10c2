/*
 * Connects IncentiveAct's seven view fields to their views by id, and routes clicks on tv_detial
 * and tv_copy to the activity's onClick. The two click views are kept in fields so unbind can
 * remove their listeners. unbind clears the view fields and listeners and drops the target, after
 * which a second call throws.
 */
package com.dortavan.msh.ui.activit.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortavan.msh.R;

public class IncentiveAct_ViewBinding implements Unbinder {
    private IncentiveAct target;


    /**
     * Held only so unbind can detach the listener set in the constructor.
     */
    private View detialView;
    private View copyView;

    @UiThread
    public IncentiveAct_ViewBinding(IncentiveAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncentiveAct_ViewBinding(IncentiveAct target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        target.tvPeopleNub = Utils.findRequiredViewAsType(source, R.id.tv_people_nub, "field 'tvPeopleNub'", TextView.class);
        target.tvPeopleMoney = Utils.findRequiredViewAsType(source, R.id.tv_people_money, "field 'tvPeopleMoney'", TextView.class);
        target.tvIncentiveCode = Utils.findRequiredViewAsType(source, R.id.tv_incentive_code, "field 'tvIncentiveCode'", TextView.class);
        target.incentive_name_01 = Utils.findRequiredViewAsType(source, R.id.incentive_name_01, "field 'incentive_name_01'", TextView.class);

        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", RoundedImageView.class);
        target.incentive_gui_zhe = Utils.findRequiredViewAsType(source, R.id.incentive_gui_zhe, "field 'incentive_gui_zhe'", TextView.class);

        detialView = Utils.findRequiredView(source, R.id.tv_detial, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
        // detail screens.
        detialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both listeners call the same onClick, which tells the two buttons apart by view
                // id.
                target.onClick(clickedView);
            }
        });
        copyView = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        IncentiveAct target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvPeopleNub = null;
        target.tvPeopleMoney = null;
        target.tvIncentiveCode = null;
        target.incentive_name_01 = null;

        target.iv_avatar = null;

        target.incentive_gui_zhe = null;

        // Removing the listeners cuts the reference from these views back to the activity through
        // the anonymous listener.
        detialView.setOnClickListener(null);
        detialView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
