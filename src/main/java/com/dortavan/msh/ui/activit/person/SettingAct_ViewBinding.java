/*
 * Connects SettingAct to the views of activity_setting. Five fields are looked up by id, and six
 * clickable views get a debouncing listener that passes the tapped view to SettingAct.onCLick.
 * tv_buff_size is both a field and a click target, so it is found once and then cast to TextView.
 * The clickable views are held in this object so unbind can remove their listeners and clear every
 * reference, and unbind can run only once.
 */
package com.dortavan.msh.ui.activit.person;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class SettingAct_ViewBinding implements Unbinder {
  private SettingAct target;

  /**
   * Held only for unbind. The activity's tvBuffSize field points at the same view.
   */
  private View tvBuffSizeView;

  private View tvLoginoutView;

  private View linFwxyView;

  private View linYsxyView;

  private View linYangView;

  private View linWriteOffView;

  @UiThread
  public SettingAct_ViewBinding(SettingAct target) {
    // The decor view lookup requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAct_ViewBinding(final SettingAct target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.swSY = Utils.findRequiredViewAsType(source, R.id.sw_zj, "field 'swSY'", Switch.class);
    target.swYX = Utils.findRequiredViewAsType(source, R.id.sw_yx, "field 'swYX'", Switch.class);
    // One lookup serves both the field and the click binding. The description string names both,
    // so an error for a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.tv_buff_size, "field 'tvBuffSize' and method 'onCLick'");
    // castView throws when the view is not a TextView, before any listener has been attached.
    target.tvBuffSize = Utils.castView(view, R.id.tv_buff_size, "field 'tvBuffSize'", TextView.class);
    tvBuffSizeView = view;
    // Debouncing ignores a second click that comes before its reset runs on the main thread. A
    // fast double tap on the cache text therefore opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tvVerisn = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVerisn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_loginout, "method 'onCLick'");
    tvLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fwxy, "method 'onCLick'");
    linFwxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ysxy, "method 'onCLick'");
    linYsxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yang, "method 'onCLick'");
    linYangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_write_off, "method 'onCLick'");
    linWriteOffView = view;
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
    SettingAct target = this.target;
    // Calling unbind again throws here. The target reference is nulled before the activity's
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.swSY = null;
    target.swYX = null;
    target.tvBuffSize = null;
    target.tvVerisn = null;

    // Each listener captured target. Clearing them lets the activity be released even if the views
    // outlive this binder.
    tvBuffSizeView.setOnClickListener(null);
    tvBuffSizeView = null;
    tvLoginoutView.setOnClickListener(null);
    tvLoginoutView = null;
    linFwxyView.setOnClickListener(null);
    linFwxyView = null;
    linYsxyView.setOnClickListener(null);
    linYsxyView = null;
    linYangView.setOnClickListener(null);
    linYangView = null;
    linWriteOffView.setOnClickListener(null);
    linWriteOffView = null;
  }
}
