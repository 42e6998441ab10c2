/*
 * Connects QuanFragment's views by id: the refresh layout and the list are looked up as required
 * views and stored in the fragment's fields, and the create button gets a debouncing listener that
 * forwards to onClick. unbind undoes all of this and may run only once.
 */
package com.dortavan.msh.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds QuanFragment's list, refresh layout and create button.
 */
public class QuanFragment_ViewBinding implements Unbinder {
  private QuanFragment target;

  /**
   * Kept only so unbind can take the click listener off the create button.
   */
  private View view7f090420;

  @UiThread
  public QuanFragment_ViewBinding(final QuanFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.quan_data = Utils.findRequiredViewAsType(source, R.id.quan_data, "field 'quan_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.quan_create, "method 'onClick'");
    view7f090420 = view;
    // The debouncing listener drops taps that follow too closely, before onClick applies its own
    // ClickUtils check.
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
    QuanFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.quan_data = null;

    view7f090420.setOnClickListener(null);
    view7f090420 = null;
  }
}
