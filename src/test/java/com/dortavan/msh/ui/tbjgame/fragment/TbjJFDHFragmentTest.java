/*
 * Tests the points-exchange tab of RechargeActivity, opened with extra "poin" 4, which lands the
 * ViewPager on index 3. setUp waits until the tab shows the 10.0:1 ratio and the 20 coins that can
 * be exchanged. The tests then drive the amount field and the next button, and check the requests
 * counted by ScreenTest and the toasts shown.
 */
package com.dortavan.msh.ui.tbjgame.fragment;

import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenTest;
import com.dortavan.msh.ui.activit.RechargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The points exchange tab, opened as the home's 积分兑换 button opens the recharge screen. */
public class TbjJFDHFragmentTest extends ScreenTest {
    private View page;
    private EditText amount;

    @Before
    public void setUp() throws Exception {
        start(null);
        RechargeActivity act = open(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("poin", 4));
        assertEquals(3, ((ViewPager) act.findViewById(R.id.view_pager)).getCurrentItem());
        page = fragment(act, f -> f instanceof TbjJFDHFragment).getView();
        amount = page.findViewById(R.id.ed_nav);
        // The ratio text appears only after the exchange config and the user data have loaded; 20
        // is the cap that the fill-all button and the limit check both use.
        assertTrue(waitFor(() -> texts(page).contains("积分兑换比例为10.0:1,\n可兑换20金币|")));
    }

    @Test
    public void allFillsTheMostAndTheExchangeToastsAndReloads() throws Exception {
        // jfdh_all fills the field with the most that can be exchanged, here 20.
        page.findViewById(R.id.jfdh_all).performClick();
        assertEquals("20", amount.getText().toString());
        clearUserThrottle();
        // Counts are taken before the exchange, so the later wait proves both were fetched again
        // after it.
        long configs = count("GET /api/user/coins/convert_config");
        long users = count("GET /api/user/user/show");

        page.findViewById(R.id.tv_next).performClick();

        // The body carries coins as a JSON number taken from the field.
        assertEquals("POST /api/user/coins/convert {\"coins\":20}", request("POST /api/user/coins/convert"));
        assertTrue(waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> count("GET /api/user/coins/convert_config") > configs && count("GET /api/user/user/show") > users));
        // The field is emptied after a successful exchange.
        assertEquals("", amount.getText().toString());
    }

    @Test
    public void anEmptyOrTooLargeAmountIsNotSent() {
        // With an empty field, the click must send nothing.
        page.findViewById(R.id.tv_next).performClick();
        settle(100);
        // 21 is one over the cap, and the toast appears on input alone; after the reset, the click
        // shows it again, so the button checks as well.
        amount.setText("21");
        assertEquals("所输入大于可兑换数量", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        page.findViewById(R.id.tv_next).performClick();
        assertEquals("所输入大于可兑换数量", ShadowToast.getTextOfLatestToast());

        settle(100);
        // A 20-digit value is beyond the range of long and must still be reported as too large.
        amount.setText("99999999999999999999");
        assertEquals("所输入大于可兑换数量", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        page.findViewById(R.id.tv_next).performClick();
        assertEquals("所输入大于可兑换数量", ShadowToast.getTextOfLatestToast());

        settle(500);
        // None of the rejected inputs produced a convert request, and the field is left empty.
        assertEquals(0, count("POST /api/user/coins/convert"));
        assertEquals("", amount.getText().toString());
    }
}
