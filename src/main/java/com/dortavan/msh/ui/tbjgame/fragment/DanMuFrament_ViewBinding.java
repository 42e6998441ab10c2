/*
 * Binds the RecyclerView with id ry_data into DanMuFrament.ryData and clears it on unbind; unbind
 * may run only once, since a second call finds target null and throws.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;

public class DanMuFrament_ViewBinding implements Unbinder {
  private DanMuFrament target;

  public DanMuFrament_ViewBinding(DanMuFrament target, View source) {
    this.target = target;

    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DanMuFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryData = null;
  }
}
