/*
 * Required lookups connect the title bar and message list of a MessageManagerAct to its fields,
 * using the window's decor view when only the activity is given. unbind nulls both fields once and
 * throws if it is called again.
 */
package com.dortavan.msh.ui.activit.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class MessageManagerAct_ViewBinding implements Unbinder {
  private MessageManagerAct target;

  public MessageManagerAct_ViewBinding(MessageManagerAct act) {
    this(act, act.getWindow().getDecorView());
  }

  public MessageManagerAct_ViewBinding(MessageManagerAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageManagerAct target = this.target;
    // The target is set to null first, so a repeated unbind is caught here instead of acting on
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ryData = null;
  }
}
