/*
 * Robolectric test of the post feed fragment, added to a bare FragmentActivity and fed by the
 * served data. It waits for the first page of three posts and checks one post's text. An upward
 * swipe must load page 2, adding three rows. The create button opens FeedBackAct with TYPE 1.
 */
package com.dortavan.msh.ui.fragment;

import static com.dortavan.msh.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;
import com.dortavan.msh.ui.activit.person.FeedBackAct;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Nothing in the app shows QuanFragment: here it sits in a plain host, as any screen would hold it. */
public class QuanFragmentTest extends ScreenFlow {
    @Test
    public void feedLoadsPagesInItsHostAndItsButtonOpensANewPost() throws Exception {
        serve();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuanFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.quan_data);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("新手求带，哪个房间好玩？", text(row(list, 1), R.id.quan_item_content));

        // A negative swipe drags upward, which loads the next page.
        swipe(host.findViewById(R.id.smart), -400);
        // Three rows from page 1 plus three from page 2 make six.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 6));
        assertEquals(1, requests("GET /api/user/circle/index?page=2").size());

        Intent post = tap(host, R.id.quan_create);
        assertEquals(FeedBackAct.class.getName(), post.getComponent().getClassName());
        // The post screen reuses FeedBackAct and is told apart by TYPE 1; 0 would mean the extra
        // is missing.
        assertEquals(1, post.getIntExtra("TYPE", 0));
    }
}
