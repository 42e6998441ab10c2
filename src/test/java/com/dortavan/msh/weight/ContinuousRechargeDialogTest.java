package com.dortavan.msh.weight;

import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.ScreenTest;
import com.dortavan.msh.ui.tbjgame.dialog.SignDialog;

import org.junit.Test;

public class ContinuousRechargeDialogTest extends ScreenTest {

    @Test
    public void afterTheSignDialogTheSevenDayGridPaysTheDaysPackage() throws Exception {
        start(null);
        MainActivity main = open(MainActivity.class, null);
        assertTrue(waitFor(() -> getLatestDialog() instanceof SignDialog));
        getLatestDialog().dismiss();

        assertTrue(waitFor(() -> getLatestDialog() instanceof ContinuousRechargeDialog));
        Dialog chain = getLatestDialog();
        RecyclerView grid = chain.findViewById(R.id.ry_data);
        assertEquals(7, grid.getAdapter().getItemCount());
        assertTrue(waitFor(() -> texts(grid).startsWith("增加5%返利|连续充值1天|600|增加10%返利|连续充值2天|1200|")));
        assertTrue(texts(chain.getWindow().getDecorView()).startsWith("连续充值1天|关闭|5%返利|"));

        chain.findViewById(R.id.tv_next).performClick();
        // the dialog's own order for the day's package, then the pay dialog's
        assertTrue(waitFor(() -> count("POST /api/market/charge/order {\"id\":301}") == 2));
        DialogFragment pay = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("payDialog");
        assertTrue(pay.getDialog().isShowing());
        pay.dismiss();
        chain.dismiss();

        settle(600);
        main.findViewById(R.id.ll_fun_02).performClick();
        assertTrue(waitFor(() -> getLatestDialog() instanceof ContinuousRechargeDialog && getLatestDialog() != chain));
        assertEquals("￥6立即购买", text(getLatestDialog().getWindow().getDecorView(), R.id.tv_next));
    }
}
