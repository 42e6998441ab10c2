/*
 * Binds RechargeActivity's annotated view fields and its click handler to views found by id. The
 * constructor looks up each required view, casts it to the field type and assigns it to the
 * target. It gives three clickable views debouncing listeners that forward to target.onClick.
 * unbind reverses this by nulling the fields and removing the listeners, and it may run only once
 * per binding.
 */
package com.dortavan.msh.ui.activit;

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

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View rechargeBtnChongZhiView;

  private View rechargeZhangDanView;

  private View rechargeCunChuView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing from the
    // layout or the view is not of the given class, and the quoted name appears in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.mEasyIndicator2 = Utils.findRequiredViewAsType(source, R.id.easy_indicator2, "field 'mEasyIndicator2'", EasyIndicator.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentViewPager'", ViewPager.class);
    target.tvUserGold = Utils.findRequiredViewAsType(source, R.id.tv_user_gold, "field 'tvUserGold'", TextView.class);
    target.tvUserDiamond = Utils.findRequiredViewAsType(source, R.id.tv_user_diamond, "field 'tvUserDiamond'", TextView.class);
    target.tv_user_zhuan_shi = Utils.findRequiredViewAsType(source, R.id.tv_user_zhuan_shi, "field 'tv_user_zhuan_shi'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.vip_image_01 = Utils.findRequiredViewAsType(source, R.id.vip_image_01, "field 'vip_image_01'", ImageView.class);
    target.tv_vip_level = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tv_vip_level'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.recharge_btn_chong_zhi, "method 'onClick'");
    rechargeBtnChongZhiView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled its next
    // posted task. This runs before the ClickUtils check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_zhang_dan, "method 'onClick'");
    rechargeZhangDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_cun_chu, "method 'onClick'");
    rechargeCunChuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binding no longer holds the activity even
    // though it remains usable for the checks below.
    this.target = null;

    target.title = null;
    target.mEasyIndicator2 = null;
    target.mContentViewPager = null;
    target.tvUserGold = null;
    target.tvUserDiamond = null;
    target.tv_user_zhuan_shi = null;
    target.tvVip = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.vip_image_01 = null;
    target.tv_vip_level = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    rechargeBtnChongZhiView.setOnClickListener(null);
    rechargeBtnChongZhiView = null;
    rechargeZhangDanView.setOnClickListener(null);
    rechargeZhangDanView = null;
    rechargeCunChuView.setOnClickListener(null);
    rechargeCunChuView = null;
  }
}
