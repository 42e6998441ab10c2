/*
 * Connects SuperiorUserFragment's annotated views and its click handler to a root view, and undoes
 * this in unbind. The constructor looks up each required view by id and stores it in the
 * fragment's fields. The two clickable views, the claim text and the rules link, get a
 * DebouncingOnClickListener that forwards to onCLick. They are also kept in the two view fields so
 * unbind can remove those listeners. unbind clears the fragment's fields and may run only once.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class SuperiorUserFragment_ViewBinding implements Unbinder {
  private SuperiorUserFragment target;

  private View view7f0905a5;

  private View view7f090435;

  public SuperiorUserFragment_ViewBinding(final SuperiorUserFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvCurRank = Utils.findRequiredViewAsType(source, R.id.tv_cur_rank, "field 'tvCurRank'", TextView.class);
    target.tvYesRank = Utils.findRequiredViewAsType(source, R.id.tv_yes_rank, "field 'tvYesRank'", TextView.class);
    target.mEasyIndicator2 = Utils.findRequiredViewAsType(source, R.id.easy_indicator2, "field 'mEasyIndicator2'", EasyIndicator.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager22, "field 'mContentViewPager'", ViewPager.class);
    // tv_get is both a bound field and a click source, so it is looked up once as a plain View,
    // cast into tvGetPrize, and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGetPrize' and method 'onCLick'");
    target.tvGetPrize = Utils.castView(view, R.id.tv_get, "field 'tvGetPrize'", TextView.class);
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    // rank_gui_ze is only a click source, so no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.rank_gui_ze, "method 'onCLick'");
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperiorUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a second unbind throw instead of running
    // again.
    this.target = null;

    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvCurRank = null;
    target.tvYesRank = null;
    target.mEasyIndicator2 = null;
    target.mContentViewPager = null;
    target.tvGetPrize = null;
    target.tv_vip = null;

    // Removing the listeners drops the references to the fragment that the views held through
    // them.
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
  }
}
