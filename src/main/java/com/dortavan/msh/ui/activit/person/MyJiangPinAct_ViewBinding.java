/*
 * Binds MyJiangPinAct's title field from the activity's window and releases it on unbind, which
 * can run only once.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class MyJiangPinAct_ViewBinding implements Unbinder {
  private MyJiangPinAct target;

  @UiThread
  public MyJiangPinAct_ViewBinding(MyJiangPinAct target) {
    // This form uses the decor view, so the title id must sit inside the content layout that is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJiangPinAct_ViewBinding(MyJiangPinAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
  }

  @Override
  public void unbind() {
    MyJiangPinAct target = this.target;
    // Rejects a second unbind. The target reference is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
