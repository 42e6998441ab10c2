/*
 * Binds LoginAct's two view fields and routes clicks from four views to its onClick, then undoes
 * both in unbind. The one-argument constructor searches the activity's decor view. Each click view
 * is kept in a field so unbind can detach its listener. unbind may run only once, because a second
 * call finds target already null and throws.
 */
package com.dortavan.msh.ui.activit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortavan.msh.R;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  /**
   * Holds the lin_phone_login view, which serves as both ivPhone and a click target.
   */
  private View view7f0902d3;

  private View view7f0902ed;

  private View view7f090626;

  private View view7f090622;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    target.cbXY = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cbXY'", CheckBox.class);
    // This view is looked up once and used twice: it is cast to ImageView for ivPhone and given
    // the click listener. The lookup fails if the id is absent, and the cast fails if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.lin_phone_login, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.lin_phone_login, "field 'ivPhone'", ImageView.class);
    view7f0902d3 = view;
    // The DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // onClick, which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wx_login, "method 'onClick'");
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    LoginAct target = this.target;
    // target is cleared first, so a second unbind call throws instead of running on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbXY = null;
    target.ivPhone = null;

    // Removing each listener drops the views' reference to the listener that calls back into the
    // activity.
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f090626.setOnClickListener(null);
    view7f090626 = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
  }
}
