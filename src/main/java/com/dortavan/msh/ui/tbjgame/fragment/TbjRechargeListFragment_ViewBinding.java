/*
 * Puts the smart refresh layout, the ry_data RecyclerView and the lin_data row into
 * TbjRechargeListFragment's fields. Each lookup throws if its id is absent or the view has another
 * type. unbind nulls all three fields and rejects a second call.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TbjRechargeListFragment_ViewBinding implements Unbinder {
  private TbjRechargeListFragment target;

  public TbjRechargeListFragment_ViewBinding(TbjRechargeListFragment target, View source) {
    this.target = target;

    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    target.linData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'linData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TbjRechargeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind fails at the check above instead of
    // touching the fragment again.
    this.target = null;

    target.smart = null;
    target.ryData = null;
    target.linData = null;
  }
}
