/*
 * Tests the task hub and the six task screens its rows open, using ScreenFlow helpers for serving,
 * logging in, tapping and reading text. fromHub serves the default data, logs in, builds the hub
 * and starts the intent that tapping a row produced, so each test begins on one task screen. List
 * buttons are checked through assertStates. A claim is verified by the exact POST body sent and by
 * the list request being counted a second time, going from 1 to 2.
 */
package com.dortavan.msh.ui.activit.person;

import static com.dortavan.msh.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;
import com.dortavan.msh.ui.fragment.person.FlrwListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The task hub and the task screens its rows open. A row's button: done once claimed (even when
 * available), not done while unavailable, else claim.
 */
public class TaskScreensTest extends ScreenFlow {
    /**
     * RECEIVE is a full request line. LONG is a prefix completed with each screen's action number:
     * 1 and 2 for the welfare tabs, 10 for the jackpot, 8 for limited tasks and 13 for burst
     * rewards.
     */
    private static final String RECEIVE = "POST /api/market/task/receive", LONG = "GET /api/market/task/long?action=";

    @Test
    public void homeAndPersonOpenTheTaskHubWhoseRowsOpenTheirScreens() throws Exception {
        serve();
        // The home tile and the person tab icon lead to the same hub class.
        assertTrue(fromMain(R.id.main_home, R.id.ll_fun_03) instanceof RwflAct);
        RwflAct hub = fromMain(R.id.main_person, R.id.iv_rwfl);
        assertEquals("任务福利", title(hub));
        // rows and screens are parallel arrays: row i must open screens[i]. Reordering one array
        // without the other breaks the check.
        int[] rows = {R.id.lin_fl, R.id.ll_every_task, R.id.ll_vip, R.id.ll_xian_shi, R.id.ll_cai_jin, R.id.ll_bao_ji};
        Class<?>[] screens = {FlrwAct.class, EveryTaskAct.class, VipTaskAct.class, TimeTaskAct.class, CaiJinAct.class, BaoJiAct.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), tap(hub, rows[i]).getComponent().getClassName());
        }
    }

    @Test
    public void welfareTabsListTheirTasksAndAClaimReloadsListAndUser() throws Exception {
        FlrwAct act = fromHub(R.id.lin_fl);
        assertEquals("福利任务", title(act));
        RecyclerView titles = act.findViewById(R.id.flrw_title_recycle);
        // The titles load asynchronously. Two title tabs are expected, and only action 1 has been
        // requested before any tab is chosen.
        assertTrue(waitFor(() -> titles.getAdapter().getItemCount() == 2));
        assertEquals("充值任务", text(row(titles, 1), R.id.flrw_title_text));
        RecyclerView list = pageList(act, FlrwListFragment.class, 0);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertEquals(1, requests(LONG + "1").size());
        View claim = row(list, 0);
        // The amount label is the progress over the target in parentheses after a leading space,
        // here 12 done of 10 needed.
        assertEquals(" (12/10)", text(claim, R.id.tv_amount));
        assertStates(list, "领取", "未完成", "完成");

        // A claim sends id 11 with type 2, then reloads the list (second LONG+1 request) and the
        // user (second user/user/show, the first coming from logIn).
        claim.findViewById(R.id.tv_status).performClick();
        assertTrue(waitFor(() -> requests(LONG + "1").size() == 2));
        assertEquals(RECEIVE + " {\"id\":11,\"type\":2}", requests(RECEIVE).get(0));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(waitFor(() -> requests("GET /api/user/user/show").size() == 2));

        // Choosing the second title loads action 2 once and makes that title's indicator view
        // visible.
        row(titles, 1).performClick();
        assertTrue(waitFor(() -> requests(LONG + "2").size() == 1));
        assertEquals(View.VISIBLE, row(titles, 1).findViewById(R.id.flrw_title_view).getVisibility());
        RecyclerView second = pageList(act, FlrwListFragment.class, 1);
        assertTrue(waitFor(() -> second.getAdapter().getItemCount() == 3));
        assertEquals(" (30/10)", text(row(second, 0), R.id.tv_amount));
    }

    @Test
    public void jackpotTabsListTheirTasksAndAClaimReloads() throws Exception {
        CaiJinAct act = fromHub(R.id.ll_cai_jin);
        assertEquals("彩金奖", title(act));
        RecyclerView titles = act.findViewById(R.id.flrw_title_recycle);
        assertTrue(waitFor(() -> titles.getAdapter().getItemCount() == 2));
        assertEquals("大彩金", text(row(titles, 1), R.id.flrw_title_text));
        RecyclerView list = pageList(act, FlrwListFragment.class, 0);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertEquals(" (2/10)", text(row(list, 0), R.id.tv_amount));

        row(list, 0).findViewById(R.id.tv_status).performClick();
        assertTrue(waitFor(() -> requests(LONG + "10").size() == 2));
        assertEquals(RECEIVE + " {\"id\":11,\"type\":2}", requests(RECEIVE).get(0));
    }

    /** VIP tasks: a tap on a done or unavailable task sends nothing. */
    @Test
    public void vipTasksShowProgressAndOnlyAnAvailableTaskIsClaimed() throws Exception {
        // The first three rows must show done, claim and not done, in that order.
        VipTaskAct act = fromHub(R.id.ll_vip);
        assertEquals("VIP升级任务", title(act));
        assertEquals("玩家10001", text(act, R.id.tv_nickname));
        assertEquals("VIP1", text(act, R.id.tv_vip));
        assertEquals("再充值100元升级到VIP2", text(act, R.id.tv_need_money));
        ProgressBar progress = act.findViewById(R.id.vip_task_progress);
        assertEquals(100, progress.getMax());
        RecyclerView list = act.findViewById(R.id.ry_data);
        // The list holds four tasks, but assertStates checks only the first three.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4));
        assertStates(list, "完成", "领取", "未完成");

        row(list, 0).findViewById(R.id.tv_status).performClick();
        row(list, 2).findViewById(R.id.tv_status).performClick();
        // Waits a fixed 300 ms before checking that taps on the done and not done rows sent no
        // claim. Only the claim on row 1 posts {"id":32} and reloads level/index a second time.
        settle(300);
        assertTrue(requests("POST /api/market/level/receive").isEmpty());
        row(list, 1).findViewById(R.id.tv_status).performClick();
        assertTrue(waitFor(() -> requests("GET /api/market/level/index").size() == 2));
        assertEquals("POST /api/market/level/receive {\"id\":32}", requests("POST /api/market/level/receive").get(0));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void limitedTasksShowTheirTimesAndAClaimReloads() throws Exception {
        TimeTaskAct act = fromHub(R.id.ll_xian_shi);
        assertEquals("限时任务", title(act));
        RecyclerView list = act.findViewById(R.id.ry_data);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("开始时间：2024-06-01 00:00", text(row(list, 0), R.id.tv_time_01));
        assertEquals("结束时间：2024-06-30 23:59", text(row(list, 0), R.id.tv_time_02));
        // Row 2 has no times: the start label is INVISIBLE and keeps its space, while the end
        // label is GONE.
        assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.tv_time_01).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_time_02).getVisibility());

        row(list, 0).findViewById(R.id.tv_status).performClick();
        assertTrue(waitFor(() -> requests(LONG + "8").size() == 2));
        assertEquals(RECEIVE + " {\"id\":11,\"type\":2}", requests(RECEIVE).get(0));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void burstRewardsShowTheCountAndTheListAndAClaimReloads() throws Exception {
        BaoJiAct act = fromHub(R.id.ll_bao_ji);
        // The count label fills asynchronously, so it is waited for before the list rows are read.
        assertTrue(waitFor(() -> "当前累计爆机奖次数：3次".equals(text(act, R.id.tv_mes))));
        RecyclerView list = act.findViewById(R.id.ry_data);
        assertEquals(" (3/3)", text(row(list, 1), R.id.tv_amount));
        assertStates(list, "完成", "领取", "未完成");

        row(list, 1).findViewById(R.id.tv_status).performClick();
        assertTrue(waitFor(() -> requests(LONG + "13").size() == 2));
        assertEquals(RECEIVE + " {\"id\":42,\"type\":2}", requests(RECEIVE).get(0));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    private <T extends android.app.Activity> T fromHub(int row) throws Exception {
        serve();
        logIn();
        // ScreenFlow.start builds the activity from the intent returned by tapping the hub row.
        // serve must run before logIn so the login request is answered.
        return start(tap(Robolectric.buildActivity(RwflAct.class).setup().get(), row));
    }

    /** The buttons of a task list's first rows: only a claim ("领取") is enabled. */
    static void assertStates(RecyclerView list, String... texts) {
        // Checks only the first texts.length rows. For each row, the label must match and the
        // button is enabled exactly when that label is the claim text.
        for (int i = 0; i < texts.length; i++) {
            View row = row(list, i);
            assertEquals(texts[i], text(row, R.id.tv_status));
            assertEquals(texts[i].equals("领取"), row.findViewById(R.id.tv_status).isEnabled());
        }
    }
}
