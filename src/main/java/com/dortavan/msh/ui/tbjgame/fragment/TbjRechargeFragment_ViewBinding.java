/*
 * Puts the lin_gold and lin_diamond rows into TbjRechargeFragment's fields and throws if either is
 * missing or is not a LinearLayout; unbind nulls both fields and throws on a second call.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;

public class TbjRechargeFragment_ViewBinding implements Unbinder {
  private TbjRechargeFragment target;

  public TbjRechargeFragment_ViewBinding(TbjRechargeFragment target, View source) {
    this.target = target;

    target.linGold = Utils.findRequiredViewAsType(source, R.id.lin_gold, "field 'linGold'", LinearLayout.class);
    target.linDiamond = Utils.findRequiredViewAsType(source, R.id.lin_diamond, "field 'linDiamond'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TbjRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.linGold = null;
    target.linDiamond = null;
  }
}
