/*
 * The constructor writes three required views into the target's fields and gives the back button a
 * debouncing listener. unbind undoes both and may run only once.
 */
package com.dortavan.msh.ui.activit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortavan.msh.R;

/**
 * Binds HomeListActivity's background, category list and room list, and its back button.
 */
public class HomeListActivity_ViewBinding implements Unbinder {
  private HomeListActivity target;

  private View homeListBackView;

  @UiThread
  public HomeListActivity_ViewBinding(HomeListActivity target) {
    // The activity's window decor view serves as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeListActivity_ViewBinding(final HomeListActivity target, View source) {
    this.target = target;

    View view;
    target.homeListBg = Utils.findRequiredViewAsType(source, R.id.homeListBg, "field 'homeListBg'", ImageView.class);
    target.home_list_type = Utils.findRequiredViewAsType(source, R.id.home_list_type, "field 'home_list_type'", RecyclerView.class);
    target.home_list_recycler = Utils.findRequiredViewAsType(source, R.id.home_list_recycler, "field 'home_list_recycler'", RecyclerView.class);
    // The back button has no field of its own; homeListBackView keeps it only so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.home_list_back, "method 'onClick'");
    homeListBackView = view;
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
    HomeListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeListBg = null;
    target.home_list_type = null;
    target.home_list_recycler = null;

    homeListBackView.setOnClickListener(null);
    homeListBackView = null;
  }
}
