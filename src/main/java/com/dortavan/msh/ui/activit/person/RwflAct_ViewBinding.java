/*
 * Connects RwflAct to its layout. It finds the title view, then for each of the six clickable rows
 * it finds the view, keeps it in a field and installs a debouncing listener that passes the tapped
 * view to RwflAct.onCLick. The kept references let unbind later remove exactly those listeners.
 * Construction must happen after the content view is set, and unbind can run only once.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class RwflAct_ViewBinding implements Unbinder {
  private RwflAct target;

  /**
   * These row views are held only so that unbind can detach their listeners. The activity itself
   * has no fields for them.
   */
  private View linFlView;

  private View llEveryTaskView;

  private View llVipView;

  private View llXianShiView;

  private View llCaiJinView;

  private View llBaoJiView;

  @UiThread
  public RwflAct_ViewBinding(RwflAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RwflAct_ViewBinding(final RwflAct target, View source) {
    this.target = target;

    // This local is reused for each row lookup before the view is stored in its own field.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    view = Utils.findRequiredView(source, R.id.lin_fl, "method 'onCLick'");
    linFlView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset has been posted back
    // to the main thread. A quick double tap therefore starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and RwflAct.onCLick switches on its id.
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_every_task, "method 'onCLick'");
    llEveryTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onCLick'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xian_shi, "method 'onCLick'");
    llXianShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cai_jin, "method 'onCLick'");
    llCaiJinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bao_ji, "method 'onCLick'");
    llBaoJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RwflAct target = this.target;
    // Calling unbind a second time throws here. The target reference is cleared first, so the
    // guard catches every repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Each listener captured target, so it is removed before the reference is dropped. Otherwise
    // the views would keep holding the activity.
    linFlView.setOnClickListener(null);
    linFlView = null;
    llEveryTaskView.setOnClickListener(null);
    llEveryTaskView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llXianShiView.setOnClickListener(null);
    llXianShiView = null;
    llCaiJinView.setOnClickListener(null);
    llCaiJinView = null;
    llBaoJiView.setOnClickListener(null);
    llBaoJiView = null;
  }
}
