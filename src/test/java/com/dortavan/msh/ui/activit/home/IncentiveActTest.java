/*
 * Tests the invite screen and its detail screen against a stub server, optionally overridden by a
 * file made with data. The invite screen must show the invite figures and code, copy the code to
 * the clipboard and open the detail screen. The detail screen holds two fragment pages, invited
 * users and earnings, whose visible rows are read through rows, which polls until the expected
 * count appears. Each test keeps its activity controller and server in fields, so tearDown can
 * destroy the activity and stop the server after every test.
 */
package com.dortavan.msh.ui.activit.home;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.server;
import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static com.dortavan.msh.PersonTestData.click;
import static com.dortavan.msh.PersonTestData.data;
import static com.dortavan.msh.PersonTestData.loadUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.R;
import com.dortavan.msh.ui.fragment.home.IncentiveDetailFragment;
import com.dortavan.msh.ui.fragment.home.IncentiveEarningsFramgnet;
import com.jaldador.netword.wxutils.WxUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class IncentiveActTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;
    private ActivityController<?> screen;

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        server.stop();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The texts of view id in the rows a page of the detail screen shows, once it shows n rows. */
    private List<String> rows(Class<? extends Fragment> page, int id, int n) {
        // When several fragments match the page's class, the last one in the manager's list is
        // used.
        Fragment f = null;
        for (Fragment each : ((IncentiveDetailAct) screen.get()).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(each)) f = each;
        }
        RecyclerView list = f.getView().findViewById(R.id.ry_data);
        List<String> texts = new ArrayList<>();
        // The loop runs up to 50 rounds of a 100 ms settle, about five seconds, and gathers the
        // texts afresh each round. Whatever was seen is returned even if n was never reached, so
        // the caller's assertEquals shows the actual rows.
        for (int tries = 0; tries < 50 && texts.size() != n; tries++) {
            settle(100);
            texts.clear();
            // Only laid-out child views are read, not every adapter item, so n must fit on screen;
            // a row without the view id is skipped.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(id);
                if (t != null) texts.add(text(t));
            }
        }
        return texts;
    }

    @Test
    public void showsInviteFiguresCopiesTheCodeAndOpensDetails() throws Exception {
        server = server(null);
        loadUser();
        WxUtil.initUtils(org.robolectric.RuntimeEnvironment.getApplication());
        ActivityController<IncentiveAct> c = Robolectric.buildActivity(IncentiveAct.class).setup();
        screen = c;
        IncentiveAct act = c.get();
        // The count of 3 invited people and the 30.00 earned come from the default answers and are
        // filled in after the request returns.
        assertTrue(waitFor(() -> text(act.findViewById(R.id.tv_people_nub)).equals("3")));
        assertEquals("30.00", text(act.findViewById(R.id.tv_people_money)));
        assertEquals("AB12CD", text(act.findViewById(R.id.tv_incentive_code)));
        // The rules text arrives later than the figures, so it is polled as well.
        assertTrue(waitFor(() -> text(act.findViewById(R.id.incentive_gui_zhe)).contains("欢迎使用本平台")));

        assertTrue(waitFor(() -> act.configBean != null)); // the share link, for the copy's share
        click(act.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds exactly the invite code shown on screen.
        assertEquals("AB12CD", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(act.findViewById(R.id.tv_detial));
        assertEquals(IncentiveDetailAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void detailListsInvitedUsersAndEarnings() throws Exception {
        server = server(null);
        screen = Robolectric.buildActivity(IncentiveDetailAct.class).setup();
        // Each page loads on its own, so rows waits for each one separately.
        assertEquals(List.of("小明", "小红"), rows(IncentiveDetailFragment.class, R.id.tv_nickname, 2));
        assertEquals(List.of("充值用户ID:10002", "充值用户ID:10003"), rows(IncentiveEarningsFramgnet.class, R.id.tv_title, 2));
    }

    @Test
    public void moreEarningsAreAppended() throws Exception {
        // Overrides the second page of 15 earnings with one more paying user, id 10004.
        File data = data(tmp, "user/invite/reward@page=2&limit=15", "{\"code\":200,\"message\":\"ok\",\"data\":{\"data\":"
                + "[{\"uid\":\"10004\",\"created_at\":\"2024-05-05 10:00:00\",\"avatar\":\"\",\"nickname\":\"小刚\",\"amount\":\"3.00\",\"integral\":\"0\"}]}}");
        server = server(data);
        screen = Robolectric.buildActivity(IncentiveDetailAct.class).setup();
        // Waits for the first page's two rows so the load-more below follows a loaded first page.
        rows(IncentiveEarningsFramgnet.class, R.id.tv_title, 2);
        for (Fragment f : ((IncentiveDetailAct) screen.get()).getSupportFragmentManager().getFragments()) {
            // autoLoadMore triggers the earnings page's load-more as a pull-up would.
            if (f instanceof IncentiveEarningsFramgnet) ((SmartRefreshLayout) f.getView().findViewById(R.id.smart)).autoLoadMore();
        }
        // The new row is appended after the first page's two, and their order is kept.
        assertEquals(List.of("充值用户ID:10002", "充值用户ID:10003", "充值用户ID:10004"),
                rows(IncentiveEarningsFramgnet.class, R.id.tv_title, 3));
    }
}
