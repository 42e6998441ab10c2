/*
 * Connects the fragment's view fields to the inflated layout and routes seven clickable views to
 * its onClick, then undoes all of this in unbind. The constructor looks up each required view,
 * casts it where a field exists, and keeps each clickable view so its listener can be removed
 * later. recharge_chong_zhi gets a click binding but no field. Each binding can be unbound once:
 * unbind clears the target reference first, so a second call throws.
 */
package com.dortavan.msh.ui.fragment.recharge;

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

public class RechargeListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private RechargeListFragment target;

  /**
   * Clickable views are kept in fields like this one only so unbind can detach their listeners.
   */
  private View checkZhiFuBaoClickView;

  private View checkWeiXinClickView;

  private View payCheckClickView;

  private View payXieYiClickView;

  private View rechargeJinBiClickView;

  private View rechargeKaClickView;

  private View rechargeChongZhiClickView;

  /**
   * ButterKnife's findRequired lookups throw when an id is missing from source, so a layout
   * lacking any of these views cannot be bound.
   */
  public RechargeListFragment_ViewBinding(RechargeListFragment target, View source) {
    this.target = target;

    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    target.linData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'linData'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.check_zhi_fu_bao, "field 'check_zhi_fu_bao' and method 'onClick'");
    target.check_zhi_fu_bao = Utils.castView(view, R.id.check_zhi_fu_bao, "field 'check_zhi_fu_bao'", ImageView.class);
    checkZhiFuBaoClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap gives a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_wei_xin, "field 'check_wei_xin' and method 'onClick'");
    target.check_wei_xin = Utils.castView(view, R.id.check_wei_xin, "field 'check_wei_xin'", ImageView.class);
    checkWeiXinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_check, "field 'pay_check' and method 'onClick'");
    target.pay_check = Utils.castView(view, R.id.pay_check, "field 'pay_check'", ImageView.class);
    payCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_xie_yi, "field 'pay_xie_yi' and method 'onClick'");
    target.pay_xie_yi = Utils.castView(view, R.id.pay_xie_yi, "field 'pay_xie_yi'", TextView.class);
    payXieYiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_jin_bi, "field 'recharge_jin_bi' and method 'onClick'");
    target.recharge_jin_bi = Utils.castView(view, R.id.recharge_jin_bi, "field 'recharge_jin_bi'", ImageView.class);
    rechargeJinBiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_ka, "field 'recharge_ka' and method 'onClick'");
    target.recharge_ka = Utils.castView(view, R.id.recharge_ka, "field 'recharge_ka'", ImageView.class);
    rechargeKaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContent'", TextView.class);
    target.ry_data_ka = Utils.findRequiredViewAsType(source, R.id.ry_data_ka, "field 'ry_data_ka'", RecyclerView.class);
    // Click binding only: the recharge button is reached through onClick and never stored in a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.recharge_chong_zhi, "method 'onClick'");
    rechargeChongZhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeListFragment target = this.target;
    // this.target is cleared before anything else, so a second call stops here instead of reaching
    // listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryData = null;
    target.linData = null;
    target.smartRefreshLayout = null;
    target.check_zhi_fu_bao = null;
    target.check_wei_xin = null;
    target.pay_check = null;
    target.pay_xie_yi = null;
    target.recharge_jin_bi = null;
    target.recharge_ka = null;
    target.tvContent = null;
    target.ry_data_ka = null;

    // Detaching the listeners drops each view's reference to a listener that captures target.
    checkZhiFuBaoClickView.setOnClickListener(null);
    checkZhiFuBaoClickView = null;
    checkWeiXinClickView.setOnClickListener(null);
    checkWeiXinClickView = null;
    payCheckClickView.setOnClickListener(null);
    payCheckClickView = null;
    payXieYiClickView.setOnClickListener(null);
    payXieYiClickView = null;
    rechargeJinBiClickView.setOnClickListener(null);
    rechargeJinBiClickView = null;
    rechargeKaClickView.setOnClickListener(null);
    rechargeKaClickView = null;
    rechargeChongZhiClickView.setOnClickListener(null);
    rechargeChongZhiClickView = null;
  }
}
