/*
 * Connects CaiJinAct's five view fields to views found by id in a source view, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * throws if the id is missing or the view has the wrong type, so layout mismatches surface when
 * binding.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class CaiJinAct_ViewBinding implements Unbinder {
  private CaiJinAct target;

  @UiThread
  public CaiJinAct_ViewBinding(CaiJinAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiJinAct_ViewBinding(CaiJinAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'viewPager'", ViewPager.class);
    target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", EasyIndicator.class);
    target.tvMes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'tvMes'", TextView.class);
    target.flrw_title_recycle = Utils.findRequiredViewAsType(source, R.id.flrw_title_recycle, "field 'flrw_title_recycle'", RecyclerView.class);
  }

  /**
   * Only one unbind is allowed: target is nulled before the fields are cleared, so a second call
   * finds null and throws. Afterwards the activity's view fields are null, so its listeners and
   * setTabLayout must not touch them.
   */
  @Override
  public void unbind() {
    CaiJinAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.viewPager = null;
    target.easy_indicator = null;
    target.tvMes = null;
    target.flrw_title_recycle = null;
  }
}
