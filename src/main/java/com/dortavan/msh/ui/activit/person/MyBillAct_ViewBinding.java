/*
 * Binds MyBillAct's four view fields by id from the activity's decor view and clears them again in
 * unbind.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class MyBillAct_ViewBinding implements Unbinder {
  private MyBillAct target;

  @UiThread
  public MyBillAct_ViewBinding(MyBillAct target) {
    // The one-argument form searches the whole window, so the content layout must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillAct_ViewBinding(MyBillAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, and its
    // message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'viewPager'", ViewPager.class);
    target.easy_indicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'easy_indicator'", EasyIndicator.class);
    target.flrw_title_recycle = Utils.findRequiredViewAsType(source, R.id.flrw_title_recycle, "field 'flrw_title_recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBillAct target = this.target;
    // A second unbind fails here instead of clearing the fields again. The target reference is
    // nulled first, so this check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.viewPager = null;
    target.easy_indicator = null;
    target.flrw_title_recycle = null;
  }
}
