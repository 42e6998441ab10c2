/*
 * Connects RechargeFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view by id under source, casting it to the field's type. Butter
 * Knife's Utils throws if a required view is missing or of the wrong type, so a layout change must
 * keep every id. Three click targets forward to target.onClick through debouncing listeners.
 * unbind must be called at most once after construction: it clears the fields, detaches the
 * listeners and throws on a second call.
 */
package com.dortavan.msh.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class RechargeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it as the already-unbound guard.
     */
    private RechargeFragment target;

    /**
     * Kept only so unbind can detach the click listener from each view.
     */
    private View viewChongZhi;
    private View viewZhangDan;
    private View viewCunChu;
    public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
        this.target = target;
        // The quoted description is used in the exception message when the view is missing or has
        // the wrong type.
        target.mEasyIndicator2 = Utils.findRequiredViewAsType(source, R.id.easy_indicator2, "field 'mEasyIndicator2'", EasyIndicator.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentViewPager'", ViewPager.class);
        target.tvUserGold = Utils.findRequiredViewAsType(source, R.id.tv_user_gold, "field 'tvUserGold'", TextView.class);
        target.tvUserDiamond = Utils.findRequiredViewAsType(source, R.id.tv_user_diamond, "field 'tvUserDiamond'", TextView.class);
        target.tv_user_zhuan_shi = Utils.findRequiredViewAsType(source, R.id.tv_user_zhuan_shi, "field 'tv_user_zhuan_shi'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.vip_image_01 = Utils.findRequiredViewAsType(source, R.id.vip_image_01, "field 'vip_image_01'", ImageView.class);
        target.tv_vip_level = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tv_vip_level'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
        View view;
        // The same local is reused for each of the three click views.
        view = Utils.findRequiredView(source, R.id.recharge_btn_chong_zhi, "method 'onClick'");
        viewChongZhi = view;
        // DebouncingOnClickListener drops a click that follows another before it re-enables
        // itself, so fast double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_zhang_dan, "method 'onClick'");
        viewZhangDan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_cun_chu, "method 'onClick'");
        viewCunChu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RechargeFragment target = this.target;
        // A second unbind call fails fast instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first so the binding no longer holds the fragment.
        this.target = null;
        target.mEasyIndicator2 = null;
        target.mContentViewPager = null;
        target.tvUserGold = null;
        target.tvUserDiamond = null;
        target.tv_user_zhuan_shi = null;
        target.tvVip = null;
        target.smartRefreshLayout = null;
        target.ivAvatar = null;
        target.tvNickname = null;
        target.vip_image_01 = null;
        target.tv_vip_level = null;
        target.title = null;
        // Removing listeners stops the views from keeping the fragment reachable through the
        // anonymous listeners after unbind.
        viewChongZhi.setOnClickListener(null);
        viewChongZhi = null;
        viewZhangDan.setOnClickListener(null);
        viewZhangDan = null;
        viewCunChu.setOnClickListener(null);
        viewCunChu = null;
    }
}
