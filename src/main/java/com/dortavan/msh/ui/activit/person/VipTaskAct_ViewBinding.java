/*
 * Connects VipTaskAct's annotated fields to views found by id under a source view. Construction
 * fails if a view is missing or of the wrong type. unbind clears those fields and may run only
 * once. The avatar view and the task adapter are not bound here, because the activity handles them
 * itself.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class VipTaskAct_ViewBinding implements Unbinder {
  private VipTaskAct target;

  public VipTaskAct_ViewBinding(VipTaskAct target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VipTaskAct_ViewBinding(VipTaskAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.vip_image_01 = Utils.findRequiredViewAsType(source, R.id.vip_image_01, "field 'vip_image_01'", ImageView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVipLevel'", TextView.class);
    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'tvNeedMoney'", TextView.class);
    target.vip_task_progress = Utils.findRequiredViewAsType(source, R.id.vip_task_progress, "field 'vip_task_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VipTaskAct target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // From here on, the activity's bound views are null and must not be used.
    target.title = null;
    target.tvNickname = null;
    target.vip_image_01 = null;
    target.tvVipLevel = null;
    target.ryData = null;
    target.tvNeedMoney = null;
    target.vip_task_progress = null;
  }
}
