/*
 * Puts the ry_data RecyclerView into TbjRankFragment.ryData and throws if the view is missing or
 * has another type; unbind clears the field and throws if it is called a second time.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;

public class TbjRankFragment_ViewBinding implements Unbinder {
  private TbjRankFragment target;

  public TbjRankFragment_ViewBinding(TbjRankFragment target, View source) {
    this.target = target;

    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TbjRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryData = null;
  }
}
