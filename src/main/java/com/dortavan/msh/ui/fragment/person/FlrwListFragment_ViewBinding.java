/*
 * Binds FlrwListFragment's RecyclerView field from the given fragment root view, failing with the
 * quoted field name if the view is missing or not a RecyclerView. unbind clears the field and may
 * run only once.
 */
package com.dortavan.msh.ui.fragment.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;

public class FlrwListFragment_ViewBinding implements Unbinder {
  private FlrwListFragment target;

  public FlrwListFragment_ViewBinding(FlrwListFragment target, View source) {
    this.target = target;

    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlrwListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryData = null;
  }
}
