/*
 * Exercises the bill screen's four ViewPager pages against canned server replies, reading each
 * page as the pipe-joined string that the inherited texts helper builds. The page helper selects a
 * pager position, finds the fragment whose "type" argument equals that position, and waits until
 * it shows text, so every assertion reads a loaded list. The tests cover the content of each tab,
 * appending and restarting by pull gestures, and empty or failed replies.
 */
package com.dortavan.msh.ui.activit.person;

import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenTest;
import com.dortavan.msh.ui.fragment.person.BiiFragment;

import org.junit.Test;

public class MyBillActTest extends ScreenTest {

    /**
     * Smooth scrolling is turned off so the selected page is current at once. The fragment is
     * matched by its "type" argument, so pager position and type must be equal, for example
     * position 3 for the recharge page. Without the wait, texts could still be empty.
     */
    private static View page(MyBillAct act, int type) {
        ((ViewPager) act.findViewById(R.id.vp_data)).setCurrentItem(type, false);
        View page = fragment(act, f -> f instanceof BiiFragment && f.getArguments().getInt("type") == type).getView();
        waitFor(() -> !texts(page).isEmpty());
        return page;
    }

    @Test
    public void fourPagesShowGamesGoldDiamondsAndRecharges() throws Exception {
        start(null);
        MyBillAct act = open(MyBillAct.class, null);

        assertTrue(texts(act.findViewById(R.id.flrw_title_recycle)).startsWith("游戏记录|金币记录|钻石记录|充值记录|"));
        assertEquals("推币机1号|2024-06-01 13:00:00|-20|+35|街机2号|2024-06-01 14:00:00|-10|+0|", texts(page(act, 0)));
        assertEquals("充值获得|2024-06-01 12:00:00|+600|游戏消耗|2024-06-01 12:30:00|-20|", texts(page(act, 1)));
        // Both types go to the same endpoint and differ only in the type query. The type=2 request
        // is checked even though page 2 is never selected here.
        assertNotNull(request("GET /api/user/coins/index?page=1&type=1"));
        assertNotNull(request("GET /api/user/coins/index?page=1&type=2"));
        assertEquals("首充600金币|2024-06-01 12:00:00|+600|", texts(page(act, 3)));
    }

    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownStartsAgain() throws Exception {
        // The "@page=2" key gives the second page its own reply of one row. That row only appears
        // after a pull up of -300.
        start(data("game/play/index@page=2", "{\"code\":200,\"message\":\"ok\",\"data\":{\"data\":["
                + "{\"room_title\":\"拳皇97\",\"created_at\":\"2024-05-30 10:00:00\",\"gold\":\"5\",\"integral\":\"1\"}]}}"));
        View games = page(open(MyBillAct.class, null), 0);

        pull(games, -300);
        assertTrue(waitFor(() -> texts(games).contains("拳皇97")));
        assertTrue(texts(games).startsWith("推币机1号|"));

        pull(games, 300);
        assertTrue(waitFor(() -> !texts(games).contains("拳皇97")));
        // After the pull down the adapter holds exactly the two first-page rows, so the refresh
        // replaced the list instead of appending to it.
        assertEquals(2, ((RecyclerView) games.findViewById(R.id.ry_data)).getAdapter().getItemCount());
    }

    @Test
    public void aPageWithoutDataShowsTheEmptyView() throws Exception {
        // A null data list and a 500 error code must both end in the same empty-view text.
        start(data("user/coins/charge", "{\"code\":200,\"message\":\"ok\",\"data\":{\"data\":null}}",
                "game/play/index", "{\"code\":500,\"message\":\"服务繁忙\"}"));
        MyBillAct act = open(MyBillAct.class, null);

        assertEquals("暂无数据|", texts(page(act, 3)));
        assertEquals("暂无数据|", texts(page(act, 0)));
    }
}
