/*
 * Wires PersonFragment to its inflated layout through a single constructor that takes the fragment
 * and the root view to search. There is no one-argument form, so the caller must pass that root
 * view. Twenty-two views go into the fragment's fields: the avatar and header texts, a list, the
 * VIP progress pieces and the refresh layout. Twenty-two more views only receive a debouncing
 * listener that forwards to onCLick, and their references are kept in this class alone. unbind
 * nulls every field and listener in the same order as they were bound.
 */
package com.dortavan.msh.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binder for PersonFragment: looks up the profile header and VIP card views and wires
 * the menu click views to target.onCLick; unbind() reverses all of it exactly once.
 */
public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the bindings as cleared.
   */
  private PersonFragment target;

  /**
   * Click-bound views are kept here so unbind() can clear their listeners.
   */
  private View linEditInfoView;

  /**
   * Set from the R.id.lin_jf lookup. lin_jf has no field in PersonFragment, so this is the only
   * reference to it.
   */
  private View linJfView;

  /**
   * Holds iv_rwfl; like the others it is written once in the constructor and cleared once in
   * unbind.
   */
  private View ivRwflView;

  private View linYqjlView;

  private View linCjView;

  private View linBillView;

  private View linJiangPinView;

  private View linBindIncentiveView;

  private View linSmrzView;

  private View linFeedBackView;

  private View linSettingView;

  private View linXiaoXiView;

  private View linOlKfView;

  /**
   * Holds ll_re_charge. The ll prefix differs from the lin fields, but the handling is the same.
   */
  private View llReChargeView;

  private View llEveryTaskView;

  private View linYxsmView;

  private View linGlodView;

  private View linDiamondView;

  private View linFenXiaoShangView;

  private View linFuLiView;

  private View linBindPhoneView;

  /**
   * Holds iv_vip_equities, the last of the twenty-two click views.
   */
  private View ivVipEquitiesView;

  /**
   * Every lookup is required, so a layout without one of these ids, or with a view of another type,
   * fails here with the field or method named in the message.
   */
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    // Stored first so unbind can reach the same fragment later.
    this.target = target;

    View view;
    // Fields are written straight into the fragment, so they cannot be private there. The order
    // here matches the null-outs in unbind.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvUUID = Utils.findRequiredViewAsType(source, R.id.tv_uuid, "field 'tvUUID'", TextView.class);
    // tvUserjb, tvUserzs and tvUserJf map to tv_user_jb, tv_user_zs and tv_user_jf. The field
    // spellings differ in case, so copy them exactly when adding one.
    target.tvUserjb = Utils.findRequiredViewAsType(source, R.id.tv_user_jb, "field 'tvUserjb'", TextView.class);
    target.tvUserzs = Utils.findRequiredViewAsType(source, R.id.tv_user_zs, "field 'tvUserzs'", TextView.class);
    target.tvUserJf = Utils.findRequiredViewAsType(source, R.id.tv_user_jf, "field 'tvUserJf'", TextView.class);
    // recycleView is bound as a plain RecyclerView; its layout manager and adapter are not set
    // here.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'tvNeedMoney'", TextView.class);
    // The two frame views are bound as plain View, so any view type in the layout satisfies the
    // lookup.
    target.vip_level_frame_view_01 = Utils.findRequiredViewAsType(source, R.id.vip_level_frame_view_01, "field 'vip_level_frame_view_01'", View.class);
    target.vip_level_frame_view_02 = Utils.findRequiredViewAsType(source, R.id.vip_level_frame_view_02, "field 'vip_level_frame_view_02'", View.class);
    target.vip_image_01 = Utils.findRequiredViewAsType(source, R.id.vip_image_01, "field 'vip_image_01'", ImageView.class);
    target.tv_vip_level = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tv_vip_level'", TextView.class);
    // vip_level_linear must be a LinearLayout or a subclass of it, since the lookup casts to that
    // class.
    target.vip_level_linear = Utils.findRequiredViewAsType(source, R.id.vip_level_linear, "field 'vip_level_linear'", LinearLayout.class);
    target.vip_level_tip = Utils.findRequiredViewAsType(source, R.id.vip_level_tip, "field 'vip_level_tip'", ImageView.class);
    target.vip_level_text = Utils.findRequiredViewAsType(source, R.id.vip_level_text, "field 'vip_level_text'", TextView.class);
    target.vip_level_money_00 = Utils.findRequiredViewAsType(source, R.id.vip_level_money_00, "field 'vip_level_money_00'", TextView.class);
    target.vip_level_money = Utils.findRequiredViewAsType(source, R.id.vip_level_money, "field 'vip_level_money'", TextView.class);
    target.vip_level_next = Utils.findRequiredViewAsType(source, R.id.vip_level_next, "field 'vip_level_next'", TextView.class);
    target.vip_level_value_01 = Utils.findRequiredViewAsType(source, R.id.vip_level_value_01, "field 'vip_level_value_01'", TextView.class);
    target.vip_level_value_02 = Utils.findRequiredViewAsType(source, R.id.vip_level_value_02, "field 'vip_level_value_02'", TextView.class);
    target.vip_level_value_arrow = Utils.findRequiredViewAsType(source, R.id.vip_level_value_arrow, "field 'vip_level_value_arrow'", ImageView.class);
    // The field name differs from its id: smartRefreshLayout is found under R.id.smart, so
    // renaming the id means changing this line and its error text.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Click-only bindings: onCLick tells them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.lin_edit_info, "method 'onCLick'");
    // Every click view field must be set here, since unbind calls setOnClickListener on each one
    // without a null check.
    linEditInfoView = view;
    // Each click view gets its own DebouncingOnClickListener. Butter Knife's debounce is shared
    // across its listeners, so a tap here also blocks a tap on another bound view until the first
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jf, "method 'onCLick'");
    linJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // iv_rwfl is looked up as a plain View, so only its presence is checked, not its type.
    view = Utils.findRequiredView(source, R.id.iv_rwfl, "method 'onCLick'");
    ivRwflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yqjl, "method 'onCLick'");
    linYqjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cj, "method 'onCLick'");
    linCjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bill, "method 'onCLick'");
    linBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jiang_pin, "method 'onCLick'");
    linJiangPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bind_incentive, "method 'onCLick'");
    linBindIncentiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_smrz, "method 'onCLick'");
    linSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // lin_feed_back: onCLick picks its branch by this id, so changing an id here means changing it
    // there too.
    view = Utils.findRequiredView(source, R.id.lin_feed_back, "method 'onCLick'");
    linFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting, "method 'onCLick'");
    linSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xiao_xi, "method 'onCLick'");
    linXiaoXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // lin_ol_kf and the views after it go through the same three steps: look up, keep in a field,
    // attach a forwarding listener. A new click view needs all three plus a clear in unbind.
    view = Utils.findRequiredView(source, R.id.lin_ol_kf, "method 'onCLick'");
    linOlKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // ll_re_charge is bound like the lin views; onCLick picks its handler by R.id.ll_re_charge.
    view = Utils.findRequiredView(source, R.id.ll_re_charge, "method 'onCLick'");
    llReChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_every_task, "method 'onCLick'");
    llEveryTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yxsm, "method 'onCLick'");
    linYxsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_glod, "method 'onCLick'");
    linGlodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_diamond, "method 'onCLick'");
    linDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fen_xiao_shang, "method 'onCLick'");
    linFenXiaoShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fu_li, "method 'onCLick'");
    linFuLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // lin_bind_phone is required like the others, so it must exist in the layout whatever state
    // the fragment shows it in.
    view = Utils.findRequiredView(source, R.id.lin_bind_phone, "method 'onCLick'");
    linBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // iv_vip_equities is the last click view. The VIP fields above are display-only and get no
    // listener here.
    view = Utils.findRequiredView(source, R.id.iv_vip_equities, "method 'onCLick'");
    ivVipEquitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment drops its view references. Any later use of them in the
    // fragment fails with a NullPointerException.
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvUUID = null;
    target.tvUserjb = null;
    target.tvUserzs = null;
    target.tvUserJf = null;
    target.recycleView = null;
    target.tvNeedMoney = null;
    target.vip_level_frame_view_01 = null;
    target.vip_level_frame_view_02 = null;
    target.vip_image_01 = null;
    target.tv_vip_level = null;
    target.vip_level_linear = null;
    target.vip_level_tip = null;
    target.vip_level_text = null;
    target.vip_level_money_00 = null;
    target.vip_level_money = null;
    target.vip_level_next = null;
    target.vip_level_value_01 = null;
    target.vip_level_value_02 = null;
    target.vip_level_value_arrow = null;
    target.smartRefreshLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    linEditInfoView.setOnClickListener(null);
    linEditInfoView = null;
    linJfView.setOnClickListener(null);
    linJfView = null;
    ivRwflView.setOnClickListener(null);
    ivRwflView = null;
    linYqjlView.setOnClickListener(null);
    linYqjlView = null;
    linCjView.setOnClickListener(null);
    linCjView = null;
    linBillView.setOnClickListener(null);
    linBillView = null;
    linJiangPinView.setOnClickListener(null);
    linJiangPinView = null;
    linBindIncentiveView.setOnClickListener(null);
    linBindIncentiveView = null;
    linSmrzView.setOnClickListener(null);
    linSmrzView = null;
    linFeedBackView.setOnClickListener(null);
    linFeedBackView = null;
    linSettingView.setOnClickListener(null);
    linSettingView = null;
    linXiaoXiView.setOnClickListener(null);
    linXiaoXiView = null;
    linOlKfView.setOnClickListener(null);
    linOlKfView = null;
    llReChargeView.setOnClickListener(null);
    llReChargeView = null;
    llEveryTaskView.setOnClickListener(null);
    llEveryTaskView = null;
    // Cleared in the same order as bound; the order does not affect the result, only that each
    // view is cleared.
    linYxsmView.setOnClickListener(null);
    linYxsmView = null;
    linGlodView.setOnClickListener(null);
    linGlodView = null;
    linDiamondView.setOnClickListener(null);
    linDiamondView = null;
    linFenXiaoShangView.setOnClickListener(null);
    linFenXiaoShangView = null;
    linFuLiView.setOnClickListener(null);
    linFuLiView = null;
    linBindPhoneView.setOnClickListener(null);
    linBindPhoneView = null;
    // ivVipEquitiesView closes the list. Every click field declared above must appear here too, or
    // its listener stays attached.
    ivVipEquitiesView.setOnClickListener(null);
    ivVipEquitiesView = null;
  }
}
