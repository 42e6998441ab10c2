/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * assigns them to its fields; unbind sets those fields to null again.
 */
package com.dortavan.msh.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameRoomFragment_ViewBinding implements Unbinder {
  private GameRoomFragment target;

  public GameRoomFragment_ViewBinding(GameRoomFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameRoomFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryData = null;
    target.smartRefreshLayout = null;
  }
}
