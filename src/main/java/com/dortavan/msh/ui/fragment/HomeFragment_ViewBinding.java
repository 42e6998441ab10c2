/*
 * Connects a HomeFragment to the views of its inflated layout and detaches it again. The
 * constructor looks up each id under the given root view, assigns the views the fragment keeps as
 * fields, and gives every clickable view a listener that forwards the tapped view to
 * target.onClick. The fragment then has to tell taps apart by the view's id. Each clickable view
 * is also kept in a private field here, so that unbind can clear its listener after nulling the
 * fragment's fields.
 */
package com.dortavan.msh.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.youth.banner.Banner;

/**
 * Holds the binding state for one HomeFragment instance. It is meant to be unbound once, after
 * which the fragment's view fields are null again.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is how unbind detects a second
   * call.
   */
  private HomeFragment target;

  /**
   * The click-view fields below exist only so unbind can remove their listeners. Some of these
   * views have no field on the fragment at all.
   */
  private View linMessageClickView;

  private View ivUserAddView;

  private View ivDelFristView;

  private View ivDelRefreshView;

  private View homeCunChuView;

  private View tvCzView;

  private View llFun01View;

  private View llFun02View;

  private View llFun03View;

  private View llFun04View;

  private View llFun06View;

  private View llFun07View;

  private View llFun08View;

  private View iVrefrshView;

  private View ivAvatarView;

  private View linDiamondView;

  /**
   * The source is the root view that all ids are searched under. Any id missing from that layout
   * fails the constructor at that lookup, so the layout and these ids must change together.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the fragment member for ButterKnife's error message, which is raised
    // when the view is absent or of the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'viewPager'", ViewPager.class);
    target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", EasyIndicator.class);
    target.tvUserGold = Utils.findRequiredViewAsType(source, R.id.tv_user_gold, "field 'tvUserGold'", TextView.class);
    target.tv_user_ji_fen = Utils.findRequiredViewAsType(source, R.id.tv_user_ji_fen, "field 'tv_user_ji_fen'", TextView.class);
    target.tv_user_zuan_shi = Utils.findRequiredViewAsType(source, R.id.tv_user_zuan_shi, "field 'tv_user_zuan_shi'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.nearby_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", Banner.class);
    // The avatar is looked up and cast in two steps because the same view is stored on the
    // fragment and also given a click listener. The description therefore names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before it re-enables itself. The
    // anonymous class captures the final target, so the view keeps the fragment reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vip_image_01 = Utils.findRequiredViewAsType(source, R.id.vip_image_01, "field 'vip_image_01'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // The fragment's linMessage field is bound from ll_fun_05. That is why there is no llFun05View
    // among the click fields.
    view = Utils.findRequiredView(source, R.id.ll_fun_05, "field 'linMessage' and method 'onClick'");
    target.linMessage = Utils.castView(view, R.id.ll_fun_05, "field 'linMessage'", LinearLayout.class);
    linMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.home_recycler = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'home_recycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.home_hot_recycler = Utils.findRequiredViewAsType(source, R.id.home_hot_recycler, "field 'home_hot_recycler'", RecyclerView.class);
    // Views from here on only get a click listener and are not assigned to the fragment. Their
    // sole reference is the private field next to each lookup.
    view = Utils.findRequiredView(source, R.id.iv_user_add, "method 'onClick'");
    ivUserAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_frist, "method 'onClick'");
    ivDelFristView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_refresh, "method 'onClick'");
    ivDelRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_cun_chu, "method 'onClick'");
    homeCunChuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCz, "method 'onClick'");
    tvCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fun_01, "method 'onClick'");
    llFun01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fun_02, "method 'onClick'");
    llFun02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fun_03, "method 'onClick'");
    llFun03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fun_04, "method 'onClick'");
    llFun04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fun_06, "method 'onClick'");
    llFun06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fun_07, "method 'onClick'");
    llFun07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fun_08, "method 'onClick'");
    llFun08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iVrefrsh, "method 'onClick'");
    iVrefrshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_diamond, "method 'onClick'");
    linDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up. It must run at most once per binding.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws instead of silently doing nothing, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the detached views be collected while the fragment object itself lives
    // on.
    target.viewPager = null;
    target.easy_indicator = null;
    target.tvUserGold = null;
    target.tv_user_ji_fen = null;
    target.tv_user_zuan_shi = null;
    target.viewFlipper = null;
    target.banner = null;
    target.ivAvatar = null;
    target.vip_image_01 = null;
    target.tvNickName = null;
    target.tv_id = null;
    target.tvVip = null;
    target.linMessage = null;
    target.home_recycler = null;
    target.smartRefreshLayout = null;
    target.home_hot_recycler = null;

    // Clearing each listener drops the view's hold on the fragment through the captured target.
    // The order of these pairs does not matter.
    linMessageClickView.setOnClickListener(null);
    linMessageClickView = null;
    ivUserAddView.setOnClickListener(null);
    ivUserAddView = null;
    ivDelFristView.setOnClickListener(null);
    ivDelFristView = null;
    ivDelRefreshView.setOnClickListener(null);
    ivDelRefreshView = null;
    homeCunChuView.setOnClickListener(null);
    homeCunChuView = null;
    tvCzView.setOnClickListener(null);
    tvCzView = null;
    llFun01View.setOnClickListener(null);
    llFun01View = null;
    llFun02View.setOnClickListener(null);
    llFun02View = null;
    llFun03View.setOnClickListener(null);
    llFun03View = null;
    llFun04View.setOnClickListener(null);
    llFun04View = null;
    llFun06View.setOnClickListener(null);
    llFun06View = null;
    llFun07View.setOnClickListener(null);
    llFun07View = null;
    llFun08View.setOnClickListener(null);
    llFun08View = null;
    iVrefrshView.setOnClickListener(null);
    iVrefrshView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    linDiamondView.setOnClickListener(null);
    linDiamondView = null;
  }
}
