/*
 * Connects VipEquitiesAct to its layout. The constructor finds each bound view by id under a
 * source view, casts it to the field's type, stores it on the activity, and registers the click
 * handler for the terms note. unbind reverses this by clearing every field and the listener, and
 * it may run only once. The lookups are required, so a missing id or a wrong view type fails
 * during construction rather than later inside the activity.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class VipEquitiesAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private VipEquitiesAct target;

  /**
   * Keeps the terms-note view so that unbind can remove the listener set on it.
   */
  private View view2131297908;

  public VipEquitiesAct_ViewBinding(VipEquitiesAct target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public VipEquitiesAct_ViewBinding(final VipEquitiesAct target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the target field, which appears in the error when
    // the view is absent or of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_pro, "field 'seekBar'", ProgressBar.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'tvNeedMoney'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.vip_equities_cheng_zhang = Utils.findRequiredViewAsType(source, R.id.vip_equities_cheng_zhang, "field 'vip_equities_cheng_zhang'", TextView.class);
    target.tv_need_vip_1 = Utils.findRequiredViewAsType(source, R.id.tv_need_vip_1, "field 'tv_need_vip_1'", TextView.class);
    target.tv_need_vip_2 = Utils.findRequiredViewAsType(source, R.id.tv_need_vip_2, "field 'tv_need_vip_2'", TextView.class);
    target.vip_equities_tip_0 = Utils.findRequiredViewAsType(source, R.id.vip_equities_tip_0, "field 'vip_equities_tip_0'", TextView.class);
    target.vip_equities_tip_1 = Utils.findRequiredViewAsType(source, R.id.vip_equities_tip_1, "field 'vip_equities_tip_1'", TextView.class);
    target.vip_equities_tip_2 = Utils.findRequiredViewAsType(source, R.id.vip_equities_tip_2, "field 'vip_equities_tip_2'", TextView.class);
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", Gallery.class);
    target.tvDHBL = Utils.findRequiredViewAsType(source, R.id.tv_dhbl, "field 'tvDHBL'", TextView.class);
    target.tvCzzs = Utils.findRequiredViewAsType(source, R.id.tv_czcz, "field 'tvCzzs'", TextView.class);
    target.tvDMQX = Utils.findRequiredViewAsType(source, R.id.tv_dmqx, "field 'tvDMQX'", TextView.class);
    target.tvFJQX = Utils.findRequiredViewAsType(source, R.id.tv_fjqx, "field 'tvFJQX'", TextView.class);
    target.tvRCHY = Utils.findRequiredViewAsType(source, R.id.tv_rchy, "field 'tvRCHY'", TextView.class);
    target.tvFJDD = Utils.findRequiredViewAsType(source, R.id.tv_fjdd, "field 'tvFJDD'", TextView.class);
    target.tvSJQX = Utils.findRequiredViewAsType(source, R.id.tv_sjqx, "field 'tvSJQX'", TextView.class);
    target.tvLQJB = Utils.findRequiredViewAsType(source, R.id.tv_lqjb, "field 'tvLQJB'", TextView.class);
    target.tv_txk = Utils.findRequiredViewAsType(source, R.id.tv_txk, "field 'tv_txk'", TextView.class);
    target.vip_equities_image_01 = Utils.findRequiredViewAsType(source, R.id.vip_equities_image_01, "field 'vip_equities_image_01'", ImageView.class);
    // The terms view is needed only for its click, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.vip_task_shuo_ming, "method 'onClick'");
    view2131297908 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipEquitiesAct target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means any later unbind call fails the check above.
    this.target = null;

    // After this the activity holds no view references; code that runs later must not touch these
    // fields.
    target.title = null;
    target.seekBar = null;
    target.tvNeedMoney = null;
    target.tvNickname = null;
    target.tvVipLevel = null;
    target.ivAvatar = null;
    target.vip_equities_cheng_zhang = null;
    target.tv_need_vip_1 = null;
    target.tv_need_vip_2 = null;
    target.vip_equities_tip_0 = null;
    target.vip_equities_tip_1 = null;
    target.vip_equities_tip_2 = null;
    target.gallery = null;
    target.tvDHBL = null;
    target.tvCzzs = null;
    target.tvDMQX = null;
    target.tvFJQX = null;
    target.tvRCHY = null;
    target.tvFJDD = null;
    target.tvSJQX = null;
    target.tvLQJB = null;
    target.tv_txk = null;
    target.vip_equities_image_01 = null;

    // Removes the click listener, which captures the activity, from the view.
    view2131297908.setOnClickListener(null);
    view2131297908 = null;
  }
}
