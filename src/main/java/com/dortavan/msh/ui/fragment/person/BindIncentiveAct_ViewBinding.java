/*
 * Connects BindIncentiveAct's view fields to the views in its layout and releases them again. Each
 * field is looked up by id and checked against its declared type. A missing view or a wrong type
 * fails at binding time, with the quoted field name in the message. unbind clears every field once
 * and throws if it is called a second time.
 */
package com.dortavan.msh.ui.fragment.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortavan.msh.R;

public class BindIncentiveAct_ViewBinding implements Unbinder {
  private BindIncentiveAct target;

  public BindIncentiveAct_ViewBinding(BindIncentiveAct target) {
    // With only the activity given, the search root is the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindIncentiveAct_ViewBinding(BindIncentiveAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.edInviteCode = Utils.findRequiredViewAsType(source, R.id.ed_invite_code, "field 'edInviteCode'", EditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.incentive_success_tip = Utils.findRequiredViewAsType(source, R.id.incentive_success_tip, "field 'incentive_success_tip'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", RoundedImageView.class);
    target.incentive_name_01 = Utils.findRequiredViewAsType(source, R.id.incentive_name_01, "field 'incentive_name_01'", TextView.class);
    target.incentive_gui_zhe = Utils.findRequiredViewAsType(source, R.id.incentive_gui_zhe, "field 'incentive_gui_zhe'", TextView.class);
  }

  @Override
  public void unbind() {
    BindIncentiveAct target = this.target;
    // Guards against a second unbind, which would otherwise run on a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edInviteCode = null;
    target.tvNext = null;
    target.incentive_success_tip = null;
    target.iv_avatar = null;
    target.incentive_name_01 = null;
    target.incentive_gui_zhe = null;
  }
}
