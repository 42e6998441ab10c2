/*
 * Checks the daily task screen: points, the sign-in streak text and its week strip, the task list
 * states, signing in and claiming a task. Tests log in against served answers before opening the
 * screen. day and daySigned read cell i of the strip under lin_qd, the first giving its frame and
 * the second telling whether its mark shows the signed image. A successful sign must refresh
 * points and streak and disable the button, also for a new screen and for the home screen's
 * sign-in dialog; a refused sign must change none of these.
 */
package com.dortavan.msh.ui.activit.person;

import static com.dortavan.msh.AppTestSupport.*;
import static com.dortavan.msh.ui.activit.person.TaskScreensTest.assertStates;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.ScreenFlow;
import com.dortavan.msh.ui.tbjgame.dialog.SignDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLog;

public class EveryTaskActTest extends ScreenFlow {
    @Test
    public void dailyTasksShowStreakStripAndTasksThenSignAndClaim() throws Exception {
        serve();
        logIn();
        // The screen is reached from the task hub by tapping its daily-task entry.
        EveryTaskAct act = start(tap(Robolectric.buildActivity(RwflAct.class).setup().get(), R.id.ll_every_task));
        assertEquals("1000", text(act, R.id.every_task_ji_fen));
        assertTrue(waitFor(() -> "已经连续签到2天".equals(text(act, R.id.every_task_day))));
        // The strip fills in after the sign data arrives; the seventh cell, index 6, shows +100.
        assertTrue(waitFor(() -> "+100".equals(((TextView) day(act, 6).getChildAt(0)).getText().toString())));
        // A streak of 2 marks cells 0 and 1 and leaves cell 2 unmarked.
        assertTrue(daySigned(act, 0) && daySigned(act, 1));
        assertFalse(daySigned(act, 2));
        RecyclerView list = act.findViewById(R.id.ry_data);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        // Task rows in order: done, ready to claim, not done.
        assertStates(list, "完成", "领取", "未完成");

        click(act.findViewById(R.id.tv_sign_status));
        assertTrue(waitFor(() -> "1030".equals(text(act, R.id.every_task_ji_fen))));   // 1000 held plus 30 won
        assertEquals("签到成功，获得30金币", ShadowToast.getTextOfLatestToast());
        // After a sign the button is disabled, and the streak is then fetched a second time.
        assertFalse(act.findViewById(R.id.tv_sign_status).isEnabled());
        assertEquals(1, requests("POST /api/user/sign/store").size());
        assertTrue(waitFor(() -> requests("GET /api/user/sign/last").size() == 2));

        // Row 1 is the claimable task. Claiming it sends id 22 with type 1 and reloads the day's
        // tasks as a second request.
        row(list, 1).findViewById(R.id.tv_status).performClick();
        assertTrue(waitFor(() -> requests("GET /api/market/task/day").size() == 2));
        assertEquals("POST /api/market/task/receive {\"id\":22,\"type\":1}", requests("POST /api/market/task/receive").get(0));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    /** Signing twice a day is refused by the key of the day, which the home sign-in dialog reads too. */
    @Test
    public void aSignStoresTheDayKeySoNeitherThisScreenNorTheHomeDialogOffersItAgain() throws Exception {
        serve();
        logIn();
        ActivityController<EveryTaskAct> first = Robolectric.buildActivity(EveryTaskAct.class).setup();
        click(first.get().findViewById(R.id.tv_sign_status));
        assertTrue(waitFor(() -> !first.get().findViewById(R.id.tv_sign_status).isEnabled()));
        // The first screen is destroyed, so the next one can learn of the sign only through what
        // was stored.
        first.pause().stop().destroy();

        EveryTaskAct again = Robolectric.buildActivity(EveryTaskAct.class).setup().get();
        assertFalse(again.findViewById(R.id.tv_sign_status).isEnabled());
        // After reset the home screen is opened. Waiting for its continuous-charge request gives
        // its start-up dialogs time to appear before the check that none is a SignDialog.
        reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> !requests("GET /api/market/charge/continuous").isEmpty()));
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof SignDialog);
    }

    @Test
    public void aSignTheServerRefusesShowsItsMessageAndStoresNothing() throws Exception {
        serve("user/sign/store.json", "{\"code\":400,\"message\":\"今天已经签到过了\",\"data\":null}");
        logIn();
        EveryTaskAct act = Robolectric.buildActivity(EveryTaskAct.class).setup().get();
        click(act.findViewById(R.id.tv_sign_status));
        assertTrue(waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast())));
        settle(200);
        // Points stay at 1000 and the button stays enabled.
        assertEquals("1000", text(act, R.id.every_task_ji_fen));
        assertTrue(act.findViewById(R.id.tv_sign_status).isEnabled());
        // A newly built screen is enabled too, so the refused sign stored no day key.
        assertTrue(Robolectric.buildActivity(EveryTaskAct.class).setup().get().findViewById(R.id.tv_sign_status).isEnabled());
    }

    /** Day i of the strip: a frame holding the coins text and the signed mark. */
    private static ViewGroup day(EveryTaskAct act, int i) {
        // lin_qd holds one child per day, and each child's first child is the frame.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) act.findViewById(R.id.lin_qd)).getChildAt(i)).getChildAt(0);
    }

    private static boolean daySigned(EveryTaskAct act, int i) {
        ImageView mark = (ImageView) day(act, i).getChildAt(1);
        // A cell counts as signed only when its mark has a drawable made from
        // icon_qian_dao_sign_1; no drawable or another image counts as unsigned.
        return mark.getDrawable() != null && shadowOf(mark.getDrawable()).getCreatedFromResId() == R.mipmap.icon_qian_dao_sign_1;
    }

    /** A streak longer than the week strip marks every day of it. */
    @Test
    public void aStreakBeyondTheStripMarksEveryDayWithoutAnError() throws Exception {
        serve("user/sign/last.json", "{\"code\":200,\"message\":\"ok\",\"data\":{\"days\":9}}");
        logIn();
        EveryTaskAct act = Robolectric.buildActivity(EveryTaskAct.class).setup().get();
        assertTrue(waitFor(() -> "已经连续签到9天".equals(text(act, R.id.every_task_day))));
        // With 9 days against 7 cells, the last cell, index 6, is marked, and no IndexOutOfBounds
        // message reaches the log.
        assertTrue(daySigned(act, 6));
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) assertFalse(log.msg, log.msg.contains("IndexOutOfBounds"));
    }
}
