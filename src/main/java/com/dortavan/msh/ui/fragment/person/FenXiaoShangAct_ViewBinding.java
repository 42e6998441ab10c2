/*
 * Binds FenXiaoShangAct's fields to its layout views and routes taps on tv_next to the activity's
 * onClick. Views are found by id and type-checked, failing with the quoted field name if absent or
 * mismatched. The button view is also kept in its own field, so unbind can detach its listener as
 * well as clear the fields.
 */
package com.dortavan.msh.ui.fragment.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

public class FenXiaoShangAct_ViewBinding implements Unbinder {
  private FenXiaoShangAct target;

  private View tvNextView;

  public FenXiaoShangAct_ViewBinding(FenXiaoShangAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenXiaoShangAct_ViewBinding(final FenXiaoShangAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edCard = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'edCard'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_wei_xin = Utils.findRequiredViewAsType(source, R.id.ed_wei_xin, "field 'ed_wei_xin'", EditText.class);
    View view;
    // The button is looked up as a plain View first, so the same reference can be cast into the
    // field and also carry the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // After a click, the debouncing listener ignores further clicks until the main thread
    // re-enables it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FenXiaoShangAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edName = null;
    target.edCard = null;
    target.ed_phone = null;
    target.ed_wei_xin = null;
    target.tv_next = null;

    // Removing the listener drops the view's hold on the activity that the listener captured.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
