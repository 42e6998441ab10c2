/*
 * Checks that the person tab's prize row, reached through fromMain, opens the prizes screen with
 * its expected title.
 */
package com.dortavan.msh.ui.activit.person;

import static org.junit.Assert.assertEquals;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;

import org.junit.Test;

public class MyJiangPinActTest extends ScreenFlow {
    @Test
    public void personTabOpensMyPrizesWithItsTitle() throws Exception {
        serve();
        MyJiangPinAct act = fromMain(R.id.main_person, R.id.lin_jiang_pin);
        assertEquals("我的奖品", title(act));
    }
}
