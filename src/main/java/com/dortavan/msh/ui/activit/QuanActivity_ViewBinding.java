/*
 * Binds QuanActivity's refresh layout and list fields, and sends quan_create clicks through a
 * DebouncingOnClickListener to its onClick. quan_create is kept in view7f090420 so unbind can
 * remove its listener. unbind clears the fields and throws if called a second time.
 */
package com.dortavan.msh.ui.activit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuanActivity_ViewBinding implements Unbinder {
  private QuanActivity target;

  private View view7f090420;

  /**
   * The one-argument form looks up every view from the activity's decor view.
   */
  @UiThread
  public QuanActivity_ViewBinding(QuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuanActivity_ViewBinding(final QuanActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.quan_data = Utils.findRequiredViewAsType(source, R.id.quan_data, "field 'quan_data'", RecyclerView.class);
    // quan_create has no activity field, and the lookup fails if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.quan_create, "method 'onClick'");
    view7f090420 = view;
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
    QuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.quan_data = null;

    view7f090420.setOnClickListener(null);
    view7f090420 = null;
  }
}
