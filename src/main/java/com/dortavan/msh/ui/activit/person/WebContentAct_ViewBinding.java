/*
 * Finds the title and content views by id for WebContentAct and fails at once if either is missing
 * or of the wrong type. unbind clears both fields and may run only once.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class WebContentAct_ViewBinding implements Unbinder {
  private WebContentAct target;

  public WebContentAct_ViewBinding(WebContentAct target) {
    // Uses the decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebContentAct_ViewBinding(WebContentAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", TextView.class);
  }

  @Override
  public void unbind() {
    WebContentAct target = this.target;
    if (target == null) {
      // Throws if unbind is called a second time.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.web_content = null;
  }
}
