/*
 * Drives the circle feed screen against served answers and checks what it shows and sends. It
 * covers the first page of posts and their fields, a like followed by its undo, and pages added by
 * pulling up. It also covers a refresh that starts again from page one, a pull before any post has
 * loaded, and a plain string posted on the event bus. Each test serves its answers and builds the
 * activity, then polls with waitFor until the list or the recorded requests reach the expected
 * state before asserting.
 */
package com.dortavan.msh.ui.activit;

import static com.dortavan.msh.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Nothing in the app starts QuanActivity: it is declared and reached by its intent. */
public class QuanActivityTest extends ScreenFlow {
    @Test
    public void feedShowsThePostsAndALikeIsTakenBack() throws Exception {
        serve();
        QuanActivity act = Robolectric.buildActivity(QuanActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.quan_data);
        // The default feed answer holds three posts, and the adapter fills after the request
        // returns, so the count is polled rather than read once.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        View post = row(list, 0);
        assertEquals("小明", text(post, R.id.quan_item_name));
        assertEquals("VIP2", text(post, R.id.quan_item_vip_text));
        assertEquals(View.VISIBLE, post.findViewById(R.id.quan_item_image_01).getVisibility());
        // The second post has no VIP badge, and its badge block is hidden as INVISIBLE, which
        // keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.quan_item_vip_ll).getVisibility());

        // The first tap likes the post, raising its count from 3 to 4 and sending its id 101. The
        // second tap on the same icon is then taken as an undo that brings the count back to 3, so
        // the two taps must stay in this order.
        post.findViewById(R.id.quan_item_zan_image).performClick();
        assertTrue(waitFor(() -> "4".equals(text(post, R.id.quan_item_zan_text))));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("POST /api/user/circle/like {\"cid\":\"101\"}", requests("POST /api/user/circle/like").get(0));
        post.findViewById(R.id.quan_item_zan_image).performClick();
        assertTrue(waitFor(() -> "3".equals(text(post, R.id.quan_item_zan_text))));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests("POST /api/user/circle/cancel_like {\"cid\":\"101\"}").size());
    }

    @Test
    public void aStringPostedOnTheBusIsNoToast() throws Exception {
        serve();
        Robolectric.buildActivity(QuanActivity.class).setup().get();
        // A bare String event must not be shown as a toast; settle gives the main looper time to
        // deliver the event before the check.
        EventBus.getDefault().post("你好");
        settle(100);
        assertFalse(ShadowToast.showedToast("你好"));
    }

    /** An empty page does not advance the page number. */
    @Test
    public void laterPagesAddToTheFeedAndRefreshStartsAgainFromTheFirst() throws Exception {
        // Page 2 adds one post with id 104, and page 3 answers with an empty list.
        serve("user/circle/index@page=2.json", "{\"code\":200,\"message\":\"ok\",\"data\":{\"data\":[{\"id\":\"104\",\"content\":\"第二页\",\"images\":[],\"likes\":0}]}}",
                "user/circle/index@page=3.json", "{\"code\":200,\"message\":\"ok\",\"data\":{\"data\":[]}}");
        QuanActivity act = Robolectric.buildActivity(QuanActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.quan_data);
        View smart = act.findViewById(R.id.smart);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));

        // A negative swipe pulls up to load more. Swipe 0 fetches page 2, and the count goes from
        // 3 to 4 with no page-3 request yet. Swipe 1 fetches page 3, which is empty, so the count
        // stays 4 with one page-3 request. Swipe 2 asks for page 3 again, making two.
        for (int swipes = 0; swipes < 3; swipes++) { // pages 2, 3 (empty), 3 again
            settle(100);
            row(list, list.getAdapter().getItemCount() - 1);
            swipe(smart, -400);
            // Copied into an effectively final local so the lambda can capture the loop's count.
            int empties = swipes;
            assertTrue(waitFor(() -> requests("GET /api/user/circle/index?page=3").size() == empties));
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4));
        }
        assertEquals("第二页", text(row(list, 3), R.id.quan_item_content));

        // A positive swipe pulls down to refresh: page 1 is requested a second time, and the four
        // posts are replaced by the first page's three, with its first post back on top.
        swipe(smart, 400);
        assertTrue(waitFor(() -> requests("GET /api/user/circle/index?page=1").size() == 2));
        settle(300);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("小明", text(row(list, 0), R.id.quan_item_name));
    }

    @Test
    public void aPullBeforeAnyPostHasLoadedAsksForTheFirstPageAgain() throws Exception {
        // The first page comes back empty, so no post ever loads; the pull-down must still ask for
        // page 1 again.
        serve("user/circle/index.json", "{\"code\":200,\"message\":\"ok\",\"data\":{\"data\":[]}}");
        QuanActivity act = Robolectric.buildActivity(QuanActivity.class).setup().get();
        assertTrue(waitFor(() -> requests("GET /api/user/circle/index?page=1").size() == 1));
        settle(100);
        swipe(act.findViewById(R.id.smart), 400);
        assertTrue(waitFor(() -> requests("GET /api/user/circle/index?page=1").size() == 2));
    }
}
