/*
 * Opens the main app's recharge screen through ScreenTest, presses the stored-reward button and
 * checks CunChuDialog. The dialog lists last week's claimable reward and this week's pending one.
 * Claiming sends GET /api/user/rank/tq_cchu, closes the dialog and toasts 领取成功.
 */
package com.yp.arcadegame.weight;

import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Dialog;

import com.dortavan.msh.ScreenTest;
import com.dortavan.msh.ui.activit.RechargeActivity;
import com.yp.arcadegame.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CunChuDialogTest extends ScreenTest {

    @Test
    public void storedRewardsShowAndLastWeeksAreClaimed() throws Exception {
        start(null);
        RechargeActivity act = open(RechargeActivity.class, null);
        settle(600);
        act.findViewById(com.dortavan.msh.R.id.recharge_cun_chu).performClick();

        assertTrue(waitFor(() -> getLatestDialog() instanceof CunChuDialog));
        Dialog dialog = getLatestDialog();
        // ScreenTest's texts result contains the dialog's texts in order, each followed by |, so
        // one contains call checks all four texts and their order.
        assertTrue(waitFor(() -> texts(dialog.getWindow().getDecorView())
                .contains("上周充值100.00元，可领取|50|立刻领取|本周充值30.00元下周可领取15金币|")));

        dialog.findViewById(R.id.cun_chu_text_03).performClick();
        assertNotNull(request("GET /api/user/rank/tq_cchu"));
        assertTrue(waitFor(() -> !dialog.isShowing()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }
}
