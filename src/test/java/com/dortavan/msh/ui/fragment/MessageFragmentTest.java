/*
 * Robolectric test of the messages tab on the main screen, run against the served test backend
 * after a login. It checks that launch alone requests no articles and that the first visit loads
 * three rows with unread markers. Tapping a row opens it in WebFontAct and clears its marker.
 * Revisiting the tab does not reload the list, but a pull does.
 */
package com.dortavan.msh.ui.fragment;

import static com.dortavan.msh.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.ui.WebFontAct;
import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageFragmentTest extends ScreenFlow {
    @Test
    public void messagesTabLoadsWhenFirstShownAndOnPullThenOpensATappedMessage() throws Exception {
        serve();
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);
        // Launch alone must not fetch the article list; the fetch starts only once the messages
        // tab is shown.
        assertTrue(requests("GET /api/site/article/index").isEmpty());

        main.findViewById(R.id.main_message).performClick();
        RecyclerView list = pageList(main, MessageFragment.class, 0);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        View first = row(list, 0);
        assertEquals("系统公告", text(first, R.id.tv_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_covor).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.message_wei_du).getVisibility());
        // A row that is already read keeps its space: the marker is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.message_wei_du).getVisibility());

        first.performClick();
        Intent opened = nextStarted();
        assertEquals(WebFontAct.class.getName(), opened.getComponent().getClassName());
        assertEquals("用户服务协议", opened.getStringExtra("title"));
        // Opening a row fetches that one article, here id 1, exactly once.
        assertEquals(1, requests("GET /api/site/article/show?id=1").size());
        // Row 0 is looked up again after the click, so this checks the row as now bound.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.message_wei_du).getVisibility());

        main.findViewById(R.id.main_home).performClick();
        main.findViewById(R.id.main_message).performClick();
        settle(300);
        // Still one index request: switching away and back reuses the loaded list.
        assertEquals(1, requests("GET /api/site/article/index").size());
        swipe((View) list.getParent(), 400); // its refresh layout
        // Only the pull adds the second index request.
        assertTrue(waitFor(() -> requests("GET /api/site/article/index").size() == 2));
    }
}
