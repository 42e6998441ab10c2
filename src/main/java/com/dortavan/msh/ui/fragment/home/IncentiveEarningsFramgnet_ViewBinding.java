/*
 * Butter Knife binding for IncentiveEarningsFramgnet. It finds ry_data and smart in source and
 * assigns them to the fragment's fields, and unbind clears those fields again.
 */
package com.dortavan.msh.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncentiveEarningsFramgnet_ViewBinding implements Unbinder {
  private IncentiveEarningsFramgnet target;

  public IncentiveEarningsFramgnet_ViewBinding(IncentiveEarningsFramgnet target, View source) {
    this.target = target;

    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncentiveEarningsFramgnet target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryData = null;
    target.smart = null;
  }
}
