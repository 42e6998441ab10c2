/*
 * Checks the message centre, which is reached from the person tab and lists three messages. A tap
 * hides the row's unread dot at once, fetches the article and opens it in a web text screen; the
 * dot stays hidden when the fetch fails. The last test binds one holder to two rows to show that a
 * reused row resets its cover image.
 */
package com.dortavan.msh.ui.activit.home;

import static com.dortavan.msh.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.ui.WebFontAct;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;
import com.dortavan.msh.ui.activit.home.adapter.MessageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MessageManagerActTest extends ScreenFlow {
    @Test
    public void personTabOpensTheMessageCentreWhereATapMarksReadAndOpens() throws Exception {
        serve();
        MessageManagerAct act = fromMain(R.id.main_person, R.id.lin_xiao_xi);
        assertEquals("消息中心", title(act));
        RecyclerView list = act.findViewById(R.id.ry_data);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("活动通知", text(row(list, 1), R.id.tv_title));

        row(list, 1).performClick();
        // The dot is checked straight after the tap, with no wait for the article request.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.message_wei_du).getVisibility());
        assertEquals(WebFontAct.class.getName(), nextStarted().getComponent().getClassName());
        // Row 1 is the message with id 2.
        assertEquals(1, requests("GET /api/site/article/show?id=2").size());
    }

    @Test
    public void aTappedMessageStaysReadWhenItCannotBeOpened() throws Exception {
        // The article endpoint fails, so the server's message is toasted and nothing is started.
        serve("site/article/show.json", "{\"code\":500,\"message\":\"消息已删除\"}");
        MessageManagerAct act = Robolectric.buildActivity(MessageManagerAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.ry_data);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));

        row(list, 0).performClick();
        assertTrue(waitFor(() -> "消息已删除".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.message_wei_du).getVisibility());
        assertNull(nextStarted());
    }

    @Test
    public void aReusedRowShowsTheCoverAgainForAMessageWithAnImage() throws Exception {
        serve();
        MessageManagerAct act = Robolectric.buildActivity(MessageManagerAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.ry_data);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        // A fresh holder is bound first to row 1, which has no cover, then reused for row 0, which
        // has one. The cover must go from GONE back to VISIBLE, as it would when RecyclerView
        // recycles a row.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));

        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.getView(R.id.iv_covor).getVisibility());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.getView(R.id.iv_covor).getVisibility());
    }
}
