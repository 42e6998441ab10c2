/*
 * Opens the awards record screen and checks that both record types request their first page. It
 * also checks that rows show the winner, room, prize type and amount. Finally, pulling up appends
 * page 2 and pulling down returns the list to page 1's rows.
 */
package com.dortavan.msh.ui.activit.home;

import static com.dortavan.msh.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;
import com.dortavan.msh.ui.fragment.home.AwardsRecordFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Nothing in the app starts AwardsRecordAct: it is declared and reached by its intent. */
public class AwardsRecordActTest extends ScreenFlow {
    @Test
    public void allAndOwnRecordsLoadAndPageAndRefreshStartsAgain() throws Exception {
        serve();
        AwardsRecordAct act = Robolectric.buildActivity(AwardsRecordAct.class).setup().get();
        assertEquals("获奖记录", title(act));
        // Both the type=1 and the type=0 first pages are requested on opening; the page at index 0
        // is the type=0 list, as its later page-2 request shows.
        assertTrue(waitFor(() -> requests("GET /api/game/winner/index?page=1&type=1").size() == 1));
        RecyclerView list = pageList(act, AwardsRecordFragment.class, 0);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals(1, requests("GET /api/game/winner/index?page=1&type=0").size());
        View first = row(list, 0);
        assertEquals("小明", text(first, R.id.tv_nickname));
        assertEquals("推币机1...", text(first, R.id.tv_room));
        assertEquals("爆机奖", text(first, R.id.tv_type));
        assertEquals("500分", text(first, R.id.tv_amount));
        assertEquals("街机", text(row(list, 1), R.id.tv_room));

        // The refresh layout is the list's direct parent, so the swipes go to it.
        View smart = (View) list.getParent();
        swipe(smart, -400);
        // Page 2 adds two rows after the first two.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4));
        assertEquals(1, requests("GET /api/game/winner/index?page=2&type=0").size());
        settle(100);
        swipe(smart, 400);
        assertTrue(waitFor(() -> requests("GET /api/game/winner/index?page=1&type=0").size() == 2));
        settle(200);
        // Refresh replaces rather than appends, so four rows fall back to page 1's two.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
