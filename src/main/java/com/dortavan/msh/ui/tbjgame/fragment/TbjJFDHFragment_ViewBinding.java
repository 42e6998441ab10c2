/*
 * Binds the views of a TbjJFDHFragment layout into the fragment's fields and sends clicks on the
 * tv_next view to the fragment's onClick; unbind undoes both. The constructor needs an inflated
 * hierarchy that holds every listed id. Utils.findRequiredView and findRequiredViewAsType throw if
 * an id is missing or a view has the wrong type. unbind may run only once per binding: it nulls
 * the fields and detaches the click listener.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortavan.msh.R;

public class TbjJFDHFragment_ViewBinding implements Unbinder {
  private TbjJFDHFragment target;

  /**
   * Keeps its own reference to the clickable view so unbind can still remove the listener after
   * target.tvNext has been set to null.
   */
  private View view7f0905d0;

  public TbjJFDHFragment_ViewBinding(final TbjJFDHFragment target, View source) {
    this.target = target;

    View view;
    target.edNAv = Utils.findRequiredViewAsType(source, R.id.ed_nav, "field 'edNAv'", EditText.class);
    target.tvUserJF = Utils.findRequiredViewAsType(source, R.id.tv_user_jf, "field 'tvUserJF'", TextView.class);
    target.tvConverConfig = Utils.findRequiredViewAsType(source, R.id.tv_duihuansetting, "field 'tvConverConfig'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both
    // bindings that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0905d0 = view;
    // DebouncingOnClickListener merges rapid repeat taps into one call, so onClick is not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dui_huan_ll = Utils.findRequiredViewAsType(source, R.id.dui_huan_ll, "field 'dui_huan_ll'", LinearLayout.class);
    target.dui_huan_text = Utils.findRequiredViewAsType(source, R.id.dui_huan_text, "field 'dui_huan_text'", TextView.class);
    target.ed_gole = Utils.findRequiredViewAsType(source, R.id.ed_gole, "field 'ed_gole'", TextView.class);
    target.jfdh_all = Utils.findRequiredViewAsType(source, R.id.jfdh_all, "field 'jfdh_all'", ImageView.class);
  }

  @Override
  public void unbind() {
    TbjJFDHFragment target = this.target;
    // A second unbind throws here instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNAv = null;
    target.tvUserJF = null;
    target.tvConverConfig = null;
    target.tvNext = null;
    target.dui_huan_ll = null;
    target.dui_huan_text = null;
    target.ed_gole = null;
    target.jfdh_all = null;

    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
