/*
 * Butter Knife binding for AwardsRecordFragment. The constructor finds ry_data and smart in source
 * and assigns them to the fragment's fields, failing if either is missing or of the wrong type.
 */
package com.dortavan.msh.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AwardsRecordFragment_ViewBinding implements Unbinder {
  private AwardsRecordFragment target;

  public AwardsRecordFragment_ViewBinding(AwardsRecordFragment target, View source) {
    this.target = target;

    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clears the fragment's view fields and drops the target, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    AwardsRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryData = null;
    target.smartRefreshLayout = null;
  }
}
