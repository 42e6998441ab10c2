/*
 * Looks up the PHFragment views by id and assigns them to its fields, then nulls them again in
 * unbind. Any id missing from the layout makes the constructor fail at that lookup.
 */
package com.dortavan.msh.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class PHFragment_ViewBinding implements Unbinder {
  private PHFragment target;

  public PHFragment_ViewBinding(PHFragment target, View source) {
    this.target = target;

    target.mEasyIndicator2 = Utils.findRequiredViewAsType(source, R.id.easy_indicator2, "field 'mEasyIndicator2'", EasyIndicator.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentViewPager'", ViewPager.class);
    target.tvZ = Utils.findRequiredViewAsType(source, R.id.tv_z, "field 'tvZ'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    // Fields declared as plain View are fetched with findRequiredView, since no cast is needed.
    // Typed fields go through findRequiredViewAsType, which also checks the class.
    target.tv_z_view = Utils.findRequiredView(source, R.id.tv_z_view, "field 'tv_z_view'");
    target.tab1 = Utils.findRequiredView(source, R.id.tab1, "field 'tab1'");
    target.tab2 = Utils.findRequiredView(source, R.id.tab2, "field 'tab2'");
    target.tv_r_view = Utils.findRequiredView(source, R.id.tv_r_view, "field 'tv_r_view'");
    target.ph_help = Utils.findRequiredViewAsType(source, R.id.ph_help, "field 'ph_help'", ImageView.class);
  }

  @Override
  public void unbind() {
    PHFragment target = this.target;
    // Unbinding twice throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEasyIndicator2 = null;
    target.mContentViewPager = null;
    target.tvZ = null;
    target.tvR = null;
    target.tv_z_view = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tv_r_view = null;
    target.ph_help = null;
  }
}
