/*
 * Tests the list fragments inside RechargeActivity's pager. setUp starts the stubbed app and opens
 * the screen. tab moves the pager without animation, finds the fragment by its type argument and
 * waits for its list to fill. payDialog returns the decor view of a dialog tagged payDialog that
 * is showing. The tests compare rendered texts per tab, check that the gold/card switch reveals
 * the other grid, and follow one package from tap through its order and pay requests.
 */
package com.dortavan.msh.ui.fragment.recharge;

import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenTest;
import com.dortavan.msh.ui.activit.RechargeActivity;

import org.junit.Before;
import org.junit.Test;

/** The recharge lists as the recharge screen holds them (tabs 0 gold, 1 diamonds, 2 cards). */
public class RechargeListFragmentTest extends ScreenTest {
    /**
     * Reopened by setUp before each test.
     */
    private RechargeActivity act;

    @Before
    public void setUp() throws Exception {
        start(null);
        act = open(RechargeActivity.class, null);
    }

    private Fragment tab(int type, int listId) {
        ((ViewPager) act.findViewById(R.id.view_pager)).setCurrentItem(type, false);
        Fragment tab = fragment(act, f -> f instanceof RechargeListFragment && f.getArguments().getInt("type") == type);
        // More than one child means at least one item after the first. The wait's result is not
        // asserted, so a slow list shows up in the text checks that follow.
        waitFor(() -> ((RecyclerView) tab.getView().findViewById(listId)).getChildCount() > 1);
        return tab;
    }

    private static View payDialog(FragmentManager fm) {
        DialogFragment d = (DialogFragment) fm.findFragmentByTag("payDialog");
        // Null covers no fragment with the tag, a fragment whose dialog is not built yet, and a
        // dialog no longer showing.
        return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d.getDialog().getWindow().getDecorView() : null;
    }

    @Test
    public void chargeTypesSplitIntoGoldAndCardGridsWithTheirUnits() {
        String gold = texts(tab(0, R.id.ry_data).getView().findViewById(R.id.ry_data));
        // Only the first gold item has a bonus line; the others leave that slot empty, hence the
        // doubled bars.
        assertTrue(gold, gold.startsWith("首充福利|600币|首充加送60币|￥6.00||3000币||￥30.00||6800币||￥68.00|"));

        String cards = texts(tab(2, R.id.ry_data_ka).getView().findViewById(R.id.ry_data_ka));
        assertTrue(cards, cards.contains("金币周卡|") && cards.contains("连续7日每日再领|") && cards.contains("立得1200金币|"));
        assertTrue(cards, cards.contains("金币月卡|") && cards.contains("连续30日每日再领|") && cards.contains("立得4500金币|"));
        // Gold and cards come from the same charge types but are split: no first-charge item among
        // the cards and no weekly card among the gold.
        assertTrue(!cards.contains("首充") && !gold.contains("周卡"));

        String diamonds = texts(tab(1, R.id.ry_data).getView().findViewById(R.id.ry_data));
        // Diamond rows put the price before a bonus tag, which is empty on rows without one.
        assertTrue(diamonds, diamonds.startsWith("首充福利|60钻|￥6.00|增加10%|300钻|￥30.00||680钻|￥68.00|"));
    }

    /** The gold tab's and the card tab's gold/card switch each show the other grid too. */
    @Test
    public void theGoldAndCardSwitchShowsBothGridsOnEitherTab() {
        View gold = tab(0, R.id.ry_data).getView();
        gold.findViewById(R.id.recharge_ka).performClick();
        assertTrue(waitFor(() -> texts(gold.findViewById(R.id.ry_data_ka)).contains("金币周卡|")));

        View cards = tab(2, R.id.ry_data_ka).getView();
        cards.findViewById(R.id.recharge_jin_bi).performClick();
        assertTrue(waitFor(() -> texts(cards.findViewById(R.id.ry_data)).startsWith("首充福利|600币|")));
    }

    @Test
    public void aTappedOrSelectedPackageOpensItsOrderAndPays() {
        Fragment gold = tab(0, R.id.ry_data);
        // The second gold row, index 1, is package 102; each of the three paths below must send
        // this same body.
        String order = "POST /api/market/charge/order {\"id\":102}";

        ((RecyclerView) gold.getView().findViewById(R.id.ry_data)).getChildAt(1).performClick();
        assertTrue(waitFor(() -> payDialog(gold.getChildFragmentManager()) != null));
        assertEquals(order, request("POST /api/market/charge/order"));
        View dialog = payDialog(gold.getChildFragmentManager());
        assertTrue(waitFor(() -> texts(dialog).contains("6.00|")));
        dialog.findViewById(R.id.iv_dissmiss).performClick();

        // Gives the dismissed dialog time to go before the screen's own pay button opens another
        // in the activity's manager.
        settle(600);
        // The activity's button orders the package selected in the list, so it sends id 102 again,
        // and its dialog is in the activity's manager, not the list's.
        act.findViewById(R.id.recharge_btn_chong_zhi).performClick();
        assertTrue(waitFor(() -> payDialog(act.getSupportFragmentManager()) != null));
        assertTrue(waitFor(() -> count(order) == 2));
        payDialog(act.getSupportFragmentManager()).findViewById(R.id.iv_dissmiss).performClick();

        // The list's own pay button orders once more and then pays; the pay body carries the order
        // number from the order answer and pay type 1.
        gold.getView().findViewById(R.id.recharge_chong_zhi).performClick();
        assertTrue(waitFor(() -> count(order) == 3));
        String pay = request("POST /api/market/charge/pay");
        assertTrue(pay, pay.contains("\"order_no\":\"CZ202406010001\"") && pay.contains("\"pay_type\":1"));
    }
}
