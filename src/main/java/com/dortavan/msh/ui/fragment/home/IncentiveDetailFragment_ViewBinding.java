/*
 * Butter Knife binding for IncentiveDetailFragment. It assigns ry_data to ryData and smart to
 * smart, fails on a missing or mistyped view, and unbind clears both fields.
 */
package com.dortavan.msh.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncentiveDetailFragment_ViewBinding implements Unbinder {
  private IncentiveDetailFragment target;

  public IncentiveDetailFragment_ViewBinding(IncentiveDetailFragment target, View source) {
    this.target = target;

    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncentiveDetailFragment target = this.target;
    // Makes unbind single-use; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryData = null;
    target.smart = null;
  }
}
