/*
 * Dialog with two tabs, recharge and points exchange, each backed by a child fragment in one
 * container. initViews adds both fragments once and shows recharge first. A tab tap then restyles
 * the tab headers and swaps which fragment is visible. The dialog's size is adapted by
 * AndroidAutoSize against a width-based design.
 */
package com.yp.arcadegame.weight;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.commonui.baseui.BaseDialogFragment;
import com.yp.arcadegame.ArcRechargeFragment;
import com.yp.arcadegame.R;

import me.jessyan.autosize.internal.CustomAdapt;

public class ArcRechargeDialog extends BaseDialogFragment implements CustomAdapt {
    LinearLayout linDh, linRecharge;
    ArcJFDHFragment arcJFDHFragment;
    ArcRechargeFragment rechargeFragment;

    @Override
    protected View createView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_arc_recharge, null);
        linDh = view.findViewById(R.id.lin_dh);
        linRecharge = view.findViewById(R.id.lin_recharge);
        linRecharge.setOnClickListener(v -> {
            showLine(1);
        });
        linDh.setOnClickListener(v -> {
            showLine(2);
        });
        return view;
    }

    @Override
    protected void initViews() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Both fragments are added to the same container and are only shown or hidden afterwards.
        // Each keeps its view and typed input across tab switches.
        fragmentTransaction.add(R.id.fragment, rechargeFragment = new ArcRechargeFragment());
        fragmentTransaction.add(R.id.fragment, arcJFDHFragment = new ArcJFDHFragment());
        fragmentTransaction.show(rechargeFragment);
        fragmentTransaction.hide(arcJFDHFragment);
        fragmentTransaction.commit();
    }

    private void showLine(int line) {
        View v_ch = linRecharge.getChildAt(0);
        TextView tv_ch = (TextView) linRecharge.getChildAt(1);
        View v_dh = linDh.getChildAt(0);
        TextView tv_dh = (TextView) linDh.getChildAt(1);
        v_ch.setVisibility(line == 1 ? View.VISIBLE : View.INVISIBLE);
        v_dh.setVisibility(line == 2 ? View.VISIBLE : View.INVISIBLE);

        tv_ch.setTextColor(line == 1 ? Color.parseColor("#FF5F64FF") : Color.BLACK);
        tv_dh.setTextColor(line == 2 ? Color.parseColor("#FF5F64FF") : Color.BLACK);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (line == 1) {
            fragmentTransaction.show(rechargeFragment);
            fragmentTransaction.hide(arcJFDHFragment);
        } else {
            fragmentTransaction.show(arcJFDHFragment);
            fragmentTransaction.hide(rechargeFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * With AndroidAutoSize, this dialog is scaled as if the screen were 750dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 750;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
