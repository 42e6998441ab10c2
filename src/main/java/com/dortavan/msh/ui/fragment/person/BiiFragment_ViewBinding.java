/*
 * Assigns BiiFragment's RecyclerView and SmartRefreshLayout from the given source view by ID. It
 * fails as soon as either view is missing or has the wrong type. unbind nulls both fields once and
 * throws if called again.
 */
package com.dortavan.msh.ui.fragment.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BiiFragment_ViewBinding implements Unbinder {
    private BiiFragment target;


    /**
     * Lookups search only the supplied source view, so it must contain both IDs.
     */
    public BiiFragment_ViewBinding(BiiFragment target, View source) {
        this.target = target;

        target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        BiiFragment target = this.target;
        // target is cleared first, so a repeated unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ryData = null;
        target.smartRefreshLayout = null;


    }

}
