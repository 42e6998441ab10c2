/*
 * Exercises the points-to-coins exchange screen: the history list, the VIP ratio text, the
 * two-page gallery and the exchange button. The button is tested against a server refusal and
 * against an amount too large to parse as an int. Each test starts the served answers, opens the
 * screen and polls until its texts have loaded.
 */
package com.dortavan.msh.ui.activit.home;

import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;

import android.widget.Gallery;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import android.widget.EditText;

/** Nothing in the app starts JFDHAct: it is declared and opened here by its intent. */
public class JFDHActTest extends ScreenTest {

    @Test
    public void historyAndPagesShowAndARefusedExchangeClaimsNoSuccess() throws Exception {
        start(data("user/coins/convert", "{\"code\":400,\"message\":\"积分不足\",\"data\":null}"));
        JFDHAct act = open(JFDHAct.class, null);

        // The expected text lists each history row's fields, each followed by a bar: two exchanges
        // with their times and the points spent.
        assertTrue(waitFor(() -> texts(act.findViewById(R.id.ry_data))
                .equals("兑换10币|2024-06-01 12:00:00|-100|兑换5币|2024-05-28 09:30:00|-50|")));
        // At the VIP1 ratio of 10.0:1, the screen offers 20 coins.
        assertEquals("当前为VIP1，兑换比例10.0:1\n可兑换20金币|", texts(act.findViewById(R.id.nav).findViewById(R.id.tv_duihuansetting)));
        assertEquals(2, ((Gallery) act.findViewById(R.id.gallery)).getAdapter().getCount());

        // The pauses let the screen settle after each tap before the next one.
        settle(600);
        // jfdh_all fills in the whole exchangeable amount, so the request carries 20 coins.
        act.findViewById(R.id.jfdh_all).performClick();
        settle(600);
        act.findViewById(R.id.tv_next).performClick();

        assertEquals("POST /api/user/coins/convert {\"coins\":20}", request("POST /api/user/coins/convert"));
        // The server's refusal message is toasted, and no success toast appears.
        assertTrue(waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowToast.showedToast("兑换成功"));
    }

    @Test
    public void anAmountBeyondTheIntRangeIsRefusedAsTooLarge() throws Exception {
        start(null);
        JFDHAct act = open(JFDHAct.class, null);
        assertTrue(waitFor(() -> texts(act.findViewById(R.id.nav).findViewById(R.id.tv_duihuansetting)).contains("可兑换20金币")));
        ((EditText) act.findViewById(R.id.ed_nav)).setText("99999999999");
        settle(600);
        act.findViewById(R.id.tv_next).performClick();
        assertEquals("所输入大于可兑换数量", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertEquals(0, count("POST /api/user/coins/convert"));
    }
}
