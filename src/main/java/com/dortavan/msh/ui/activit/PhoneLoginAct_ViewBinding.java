/*
 * Binds PhoneLoginAct's seven view fields and connects four click views to its onClick, then
 * reverses both in unbind. tv_next and tv_send_sms are each found once and serve as both a field
 * and a click target, while tv_zcxy and tv_ysxy are click targets only. The clickable views are
 * kept in the four view fields so unbind can remove their listeners. unbind may run only once.
 */
package com.dortavan.msh.ui.activit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class PhoneLoginAct_ViewBinding implements Unbinder {
  private PhoneLoginAct target;

  private View view7f0905d0;

  private View view7f0905f0;

  private View view7f090626;

  private View view7f090622;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  @UiThread
  public PhoneLoginAct_ViewBinding(PhoneLoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginAct_ViewBinding(final PhoneLoginAct target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    // The lookup fails if tv_next is absent, and castView fails if it is not a TextView. The same
    // view then receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0905d0 = view;
    // Each DebouncingOnClickListener filters rapid repeat clicks and passes the view on, and
    // onClick branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linXY = Utils.findRequiredViewAsType(source, R.id.lin_xy, "field 'linXY'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSMS' and method 'onClick'");
    target.tvSendSMS = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSMS'", TextView.class);
    view7f0905f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are fields only, and onClick reads their text and checked state.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.cbXY = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXY'", CheckBox.class);
    target.edSMS = Utils.findRequiredViewAsType(source, R.id.ed_sms, "field 'edSMS'", EditText.class);
    // tv_zcxy and tv_ysxy have no field on the activity, so only the view fields here hold them.
    view = Utils.findRequiredView(source, R.id.tv_zcxy, "method 'onClick'");
    view7f090626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onClick'");
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginAct target = this.target;
    // target is cleared before the fields, so calling unbind again throws rather than touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvNext = null;
    target.linXY = null;
    target.tvSendSMS = null;
    target.edPhone = null;
    target.cbXY = null;
    target.edSMS = null;

    // Removing each listener drops the views' reference to the listener that calls into the
    // activity.
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f090626.setOnClickListener(null);
    view7f090626 = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
  }
}
