/*
 * Binds TimeTaskAct's title and ryData fields by id and clears both on unbind.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class TimeTaskAct_ViewBinding implements Unbinder {
  private TimeTaskAct target;

  @UiThread
  public TimeTaskAct_ViewBinding(TimeTaskAct target) {
    // This form looks up views from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeTaskAct_ViewBinding(TimeTaskAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeTaskAct target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time. The target reference
    // is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ryData = null;
  }
}
