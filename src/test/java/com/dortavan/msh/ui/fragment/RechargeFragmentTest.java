/*
 * Drives the main screen's recharge tab and the separate recharge screen it opens, comparing their
 * joined texts with the stub data. It also checks which package the header's pay button orders
 * after packages are picked on two tabs. Both tests start the stubbed app, open MainActivity and
 * tap the recharge entry. They find the tab's fragment by type, and the second uses pick to select
 * packages through each page's list fragment before reading the order body from the request log.
 */
package com.dortavan.msh.ui.fragment;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.common_utils.ClickUtils;

import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.RequestLog;
import com.dortavan.msh.ScreenTest;
import com.dortavan.msh.Taps;
import com.dortavan.msh.ui.activit.RechargeActivity;
import com.dortavan.msh.ui.fragment.recharge.RechargeListFragment;

import org.junit.Test;

import java.lang.reflect.Field;

public class RechargeFragmentTest extends ScreenTest {
    /**
     * Expected joined texts of the tab's top area. The tab must start with it, while the recharge
     * screen need only contain it, so both views are held to the same balances and VIP bonus line.
     */
    private static final String HEADER = "玩家10001|VIP1|1000|200|50|您当前等级为VIP1等级，充值金币和钻石额外赠送5%|";

    @Test
    public void rechargeTabAndScreenShowBalancesVipBonusTabsPackagesAndAgreement() throws Exception {
        start(null);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.main_recharge).performClick();
        View tab = fragment(main, f -> f instanceof RechargeFragment).getView();

        // The header fills in after a load, so the check waits. On failure the current texts are
        // the message, showing what was drawn instead.
        assertTrue(texts(tab), waitFor(() -> texts(tab).startsWith(HEADER)));
        assertEquals("金币充值|钻石充值|周卡月卡|积分兑换|", texts(tab.findViewById(R.id.easy_indicator2)));
        assertTrue(waitFor(() -> texts(tab.findViewById(R.id.view_pager)).contains("首充福利|600币|")));
        assertTrue(waitFor(() -> texts(tab.findViewById(R.id.foot_info_text)).startsWith("用户服务协议")));

        main.findViewById(R.id.ll_fun_01).performClick();
        // Under Robolectric a started activity is only recorded. The test reads that intent back
        // and builds RechargeActivity from it, so the screen gets whatever the tab put in the
        // intent.
        Intent next = nextStarted();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        View screen = open(RechargeActivity.class, next).findViewById(android.R.id.content);
        assertTrue(texts(screen).contains("充值中心|明细|"));
        assertTrue(waitFor(() -> texts(screen).contains(HEADER) && texts(screen).contains("首充福利|600币|")));
    }

    /** The header's 充值 orders the package picked last, on whichever tab it was picked. */
    @Test
    public void headerPayOrdersTheDiamondPickedAfterAGoldOne() throws Exception {
        start(null);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.main_recharge).performClick();
        RechargeFragment tab = (RechargeFragment) fragment(main, f -> f instanceof RechargeFragment);
        // Gold tab, first item; the pager then moves to page 1 so the diamond list fragment exists
        // before pick searches for it.
        pick(tab, 0, 0);
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        pick(tab, 1, 1);   // 300钻石, id 202
        // Baseline count, since each pick has already sent an order of its own; the wait below
        // looks for one more than this.
        long orders = count("POST /api/market/charge/order");

        // Reflection sets the click throttle's private static last-click time far in the past, so
        // the header tap is not refused as too soon after the picks.
        Taps.enableClicks();
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1_000_000L);
        tab.getView().findViewById(R.id.recharge_btn_chong_zhi).performClick();
        assertTrue(waitFor(() -> count("POST /api/market/charge/order") > orders));
        // The latest order must carry 202, the diamond picked second, not the gold pick's id: the
        // header pays for the most recent selection, whichever tab it came from.
        assertEquals("POST /api/market/charge/order {\"id\":202}", RequestLog.last("POST /api/market/charge/order"));
    }

    /** Taps item n of the recharge tab's page, then closes the pay dialog that the tap opens. */
    private static void pick(RechargeFragment tab, int page, int n) {
        // One-slot array, so the lambda can keep the fragment it finds, since a lambda cannot
        // assign a local variable.
        RechargeListFragment[] found = new RechargeListFragment[1];
        assertTrue(waitFor(() -> (found[0] = (RechargeListFragment) fragment(tab.getActivity(),
                f -> f instanceof RechargeListFragment && f.getArguments().getInt("type") == page)) != null));
        RechargeListFragment list = found[0];
        RecyclerView items = list.getView().findViewById(R.id.ry_data);
        // Needs more than n + 1 children; for n = 1 that means at least three rows drawn before
        // row 1 is tapped.
        assertTrue(waitFor(() -> items.getChildCount() > n + 1));
        items.getChildAt(n).performClick();
        // The tap shows a dialog tagged payDialog in the list's child manager. It is dismissed and
        // its removal awaited, so the next pick or tap starts with no dialog open.
        assertTrue(waitFor(() -> list.getChildFragmentManager().findFragmentByTag("payDialog") != null));
        ((DialogFragment) list.getChildFragmentManager().findFragmentByTag("payDialog")).dismiss();
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("payDialog") == null);
    }
}
