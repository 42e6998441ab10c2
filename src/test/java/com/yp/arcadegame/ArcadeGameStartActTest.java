/*
 * Drives ArcadeGameStartAct, one seat of an arcade room, through watching, starting, the queue,
 * the controls, coins, the countdown and settling. Each test starts the server with Arc.start and
 * opens the screen with Arc.seat, or with Arc.playing for a running game. It keeps the screen in
 * c, which down destroys before Arc.stop closes the socket and server. The server's side is driven
 * by push, which sends a socket message, and observed through the request log and through
 * controls, the data of each jj_control message the screen sent. Dialogs are read through
 * ShadowDialog.getLatestDialog.
 */
package com.yp.arcadegame;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static com.yp.arcadegame.Arc.click;
import static com.yp.arcadegame.Arc.controls;
import static com.yp.arcadegame.Arc.push;
import static com.yp.arcadegame.Arc.received;
import static com.yp.arcadegame.Arc.request;
import static com.yp.arcadegame.Arc.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.commonui.ui.WebFontAct2;
import com.android.commonui.weight.DanmuView;
import com.jaldador.netword.utils.UserInfoUtil;
import com.yp.arcadegame.weight.ArcTBTipDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J2-J8, J15: one seat of an arcade room, as its seat list opens it, with the stand-in's socket. */
@RunWith(RobolectricTestRunner.class)
public class ArcadeGameStartActTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * The screen under test; a test that tears the screen down itself sets it to null so down
     * skips it.
     */
    private ActivityController<ArcadeGameStartAct> c;
    // ids in the shared dialogs' layouts
    private static final int NAV = com.android.commonui.R.id.tv_nav, SURE = com.android.commonui.R.id.tv_sure, MSG = com.android.commonui.R.id.tv_msg;

    @After
    public void down() {
        if (c != null) c.pause().stop().destroy();
        Arc.stop();
    }

    private String text(int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The stand-in's user with another room_delay (the countdown's start). */
    private File delay(int seconds) throws Exception {
        // Edits the default user file as text: delay(11) turns "room_delay":60 into
        // "room_delay":11, and Arc.data writes the result over a fresh copy of the data in the
        // temporary folder.
        String user = new String(Files.readAllBytes(new File(Arc.DATA, "user/user/show.json").toPath()), "UTF-8");
        return Arc.data(dir.getRoot(), "user/user/show.json", user.replace("\"room_delay\":60", "\"room_delay\":" + seconds));
    }

    /** A one-shot control's data: seat 2, that action and amount. */
    private static String ctl(int action, int num) {
        // Action and amount are sent as strings here, so ctl(3, 100) gives
        // {"position":2,"action":"3","num":"100"}, unlike the pad messages, whose numbers are
        // bare.
        return "{\"position\":2,\"action\":\"" + action + "\",\"num\":\"" + num + "\"}";
    }

    @Test
    public void watchingShowsRoomSeatsWatchersAndDanmuThenLeaves() throws Exception {
        // A copy of the data is kept so roomlook.json can be rewritten while the screen is open.
        File data = Arc.data(dir.getRoot());
        Arc.start(data);
        c = Arc.seat(201, 2);
        assertTrue(received("POST /api/game/room/look"));
        assertEquals("开始游戏", text(R.id.tv_room_state));
        assertTrue(text(R.id.tv_room_name).startsWith("三国战纪"));
        assertTrue(waitFor(() -> text(R.id.tv_notice).equals("文明游戏，理性娱乐")));

        ViewGroup users = c.get().findViewById(R.id.lin_users);
        push("{'type':'roomlook','statues':'success','room_id':201}");
        // The roomlook push makes the screen reload its watchers, and the default data gives three
        // avatars and the count text.
        assertTrue(waitFor(() -> users.getChildCount() == 3));
        assertEquals("3人\n围观", text(R.id.tv_users_nub));
        // the watchers leave: the old avatars go too
        Arc.write(data, "game/room/roomlook.json", "{'code':200,'message':'ok','data':{'count':0,'look':[]}}");
        // The same push after the file lists nobody: the old avatars are removed and the count is
        // hidden.
        push("{'type':'roomlook','statues':'success','room_id':201}");
        assertTrue(waitFor(() -> users.getChildCount() == 0));
        assertFalse(c.get().findViewById(R.id.tv_users_nub).isShown());

        // Hooked before the barrage push so the DanmuView added to rl_back is caught when it
        // appears.
        List<View> flying = new ArrayList<>();
        ((ViewGroup) c.get().findViewById(R.id.rl_back)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof DanmuView) flying.add(child);
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        push("{'type':'barrage','statues':'success','barrage_type':'2','nickname':'阿强','avatar':'','content':'加油','imgage':''}");
        assertTrue(waitFor(() -> flying.size() == 1));
        assertEquals("加油", ((TextView) flying.get(0).findViewById(NAV)).getText().toString());

        click(c.get().findViewById(R.id.lin_exit)); // a watcher leaves at once
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        // The screen is torn down before the leave request is checked, and c is cleared so down
        // skips it.
        c = null;
        assertTrue(request("POST /api/game/room/leave").contains("\"position\":2"));
    }

    /** A five-seat answer shows only seat 5 on the top row. */
    @Test
    public void fiveSeatsShowSeatFiveAloneOnTop() throws Exception {
        Arc.start(Arc.data(dir.getRoot(), "game/room/position.json", "{'code':200,'message':'ok','data':{'background':'',"
                + "'position':[null,null,null,null,{'avatar':'','level_image':'','level_code':'9'}]}}"));
        c = Arc.seat(201, 2);
        View top = c.get().findViewById(R.id.lin_seat_top);
        assertTrue(waitFor(() -> Arc.texts(top).contains("VIP9")));
        // texts collects only shown views, so a top row showing just the 5P label and VIP9 means
        // the other top slots are hidden.
        assertEquals(Arrays.asList("5P", "VIP9"), Arc.texts(top));
    }

    @Test
    public void startOnAFreeSeatGivesThePlayerControls() throws Exception {
        Arc.start(null);
        c = Arc.playing();
        assertTrue(request("POST /api/game/play/start").contains("\"position\":2"));
        assertTrue(c.get().findViewById(R.id.lin_control).isShown());
        assertTrue(c.get().findViewById(R.id.game_room_auto).isShown());
        assertFalse(c.get().findViewById(R.id.lin_yy).isShown());
        // tv_room_setting_02 holds the integral and tv_room_setting_03 the gold, 200 and 1000 for
        // the default user.
        assertEquals("200", text(R.id.tv_room_setting_02));
        assertEquals("1000", text(R.id.tv_room_setting_03));
        // Either 60 or 59, since a tick may pass before the check.
        assertTrue(waitFor(() -> text(R.id.tv_timer).matches("(60|59)s")));
    }

    @Test
    public void startWithTooLittleGoldIsRefused() throws Exception {
        Arc.start(null);
        c = Arc.seat(202, 1); // multiple 200: a start needs 2000 gold, the user has 1000
        click(c.get().findViewById(R.id.lin_yy));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertTrue(requests("POST /api/game/play/start").isEmpty());
    }

    @Test
    public void queueTurnStartsTheGameAndCloses() throws Exception {
        Arc.start(null);
        c = Arc.seat(201, 2);
        // A reserve message for this user (uid 10001) on this seat with count 1 gives this user
        // the turn.
        push("{'type':'reserve','statues':'success','count':1,'uid':10001,'position':2,'room_id':201}");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog turn = ShadowDialog.getLatestDialog();
        assertEquals("轮到你玩了", text(turn, NAV));
        click(turn.findViewById(SURE));
        assertFalse(turn.isShowing());
        assertTrue(received("POST /api/game/play/start"));
        assertTrue(waitFor(() -> c.get().findViewById(R.id.rl_rocker).isShown()));
    }

    /** Another seat's queue is not this one's; another user's turn only counts; an unanswered turn cancels itself after 10 s. */
    @Test
    public void queueTurnRules() throws Exception {
        Arc.start(null);
        c = Arc.seat(201, 2);
        // Seat 1 is not the open seat, so this message is ignored.
        push("{'type':'reserve','statues':'success','count':4,'uid':10001,'position':1,'room_id':201}");
        // Another user's message for seat 2 only sets the reservation count to 3 and opens no
        // dialog.
        push("{'type':'reserve','statues':'success','count':3,'uid':10006,'position':2,'room_id':201}");
        assertTrue(waitFor(() -> text(R.id.tv_yy_count).equals("当前预约人数:3")));
        assertEquals(null, ShadowDialog.getLatestDialog());

        push("{'type':'reserve','statues':'success','count':1,'uid':10001,'position':2,'room_id':201}");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog turn = ShadowDialog.getLatestDialog();
        // Settles in 100 ms steps until 8.5 s of wall time have passed; the turn dialog must still
        // be showing, with no cancel sent yet.
        for (long t0 = System.currentTimeMillis(); System.currentTimeMillis() - t0 < 8500; ) settle(100);
        assertTrue(turn.isShowing());
        assertTrue(requests("POST /api/game/reserve/cancel").isEmpty());
        assertTrue(waitFor(() -> !turn.isShowing()));
        assertTrue(request("POST /api/game/reserve/cancel").contains("\"position\":2"));
    }

    /** This user holds the reservation of an occupied seat: the button cancels it and the queue place shows. */
    @Test
    public void heldReservationShowsItsPlaceAndCancels() throws Exception {
        // In the seat 1 answer, uid 10005 plays the seat, this user holds its reservation, and
        // reserves is 2.
        Arc.start(Arc.data(dir.getRoot(), "game/room/show@id=201&position=1.json", "{'code':200,'message':'ok','data':{'multiple':2,"
                + "'mode':1,'title':'三国战纪','game_uid':10005,'reserves':2,'play':{'id':498},'playUser':{'uid':10005},'reserve':{'uid':10001}}}"));
        c = Arc.seat(201, 1);
        assertEquals("取消预约", text(R.id.tv_room_state));
        assertTrue(waitFor(() -> text(R.id.tv_yy_count).equals("当前排队位置:2")));
        click(c.get().findViewById(R.id.lin_yy));
        assertTrue(request("POST /api/game/reserve/cancel").contains("\"position\":1"));
    }

    /** J5 and the control table: each control's message, in the socket's order. */
    @Test
    public void controlsSendTheirActions() throws Exception {
        Arc.start(null);
        c = Arc.playing();
        List<String> want = new ArrayList<>();
        // The pad images in direction order: iv_top is direction 1 and iv_right is 4.
        int[] pad = {R.id.iv_top, R.id.iv_bottom, R.id.iv_left, R.id.iv_right};
        for (int d = 1; d <= 4; d++) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                assertTrue(c.get().findViewById(pad[d - 1]).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0)));
                // Down sends action 1 and up sends action 5, with bare numbers: iv_left's press
                // gives {"position":2,"num":1,"action":1,"direction":3}.
                want.add("{\"position\":2,\"num\":1,\"action\":" + (action == MotionEvent.ACTION_DOWN ? 1 : 5) + ",\"direction\":" + d + "}");
            }
        }
        click(c.get().findViewById(R.id.iv_fs));
        click(c.get().findViewById(R.id.iv_bs));
        // iv_fs sends action 1 and iv_bs sends action 2, in ctl's string form.
        want.addAll(Arrays.asList(ctl(1, 1), ctl(2, 1)));
        assertEquals(want, controls(want.size()));

        click(c.get().findViewById(R.id.game_room_auto)); // auto play: action 6 now and every 2 s
        // Waits for the first two auto messages: the immediate one and the one 2 s later.
        assertTrue(waitFor(() -> controls().size() == want.size() + 2));
        click(c.get().findViewById(R.id.game_room_auto));
        want.addAll(Arrays.asList(ctl(6, 1), ctl(6, 1), ctl(7, 1)));
        assertEquals(want, controls(want.size()));
        // A wait longer than one 2 s period shows that no further action 6 follows after auto is
        // turned off.
        settle(2200);
        assertEquals(want.size(), controls().size());

        String first = Arc.LOG.stream().filter(l -> l.contains("jj_control")).findFirst().get();
        // The first control message wraps its data with type, a digit-only app_timestamp string,
        // uid 10001 and room_id 201.
        assertTrue(first, first.matches("ws <- \\{\"type\":\"jj_control\",\"app_timestamp\":\"\\d+\",\"uid\":10001,\"room_id\":201,.*"));
    }

    @Test
    public void countdownWarnsAtTenAndItsConfirmAddsACoin() throws Exception {
        Arc.start(delay(11));
        c = Arc.playing();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog warning = ShadowDialog.getLatestDialog();
        // With the countdown starting at 11, the warning names 10 seconds; confirming it inserts
        // one coin, action 3 with amount 1.
        assertEquals("您将于10秒后退出游戏,请投币续时", text(warning, NAV));
        assertEquals("11s", text(R.id.tv_timer));
        click(warning.findViewById(SURE));
        assertFalse(warning.isShowing());
        assertEquals(Arrays.asList(ctl(3, 1)), controls(1));
    }

    @Test
    public void countdownAtZeroSettlesAndLeavesTheSeat() throws Exception {
        // With a countdown of 2, the settle dialog opens, action 4 is sent and the timer is
        // hidden.
        Arc.start(delay(2));
        c = Arc.playing();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog settling = ShadowDialog.getLatestDialog();
        assertEquals("结算中", text(settling, R.id.tv_title));
        assertEquals(Arrays.asList(ctl(4, 1)), controls(1));
        assertFalse(c.get().findViewById(R.id.tv_timer).isShown());
        click(settling.findViewById(R.id.tv_cannal));
        assertTrue(c.get().isFinishing());
        assertTrue(received("POST /api/game/play/stop"));
    }

    /** J6 and the cooldowns: 10 has none, 100 gives 5 s, 500 23 s, 1000 46 s; the balance follows the socket and the user. */
    @Test
    public void coinsInsertByAmountWithTheirCooldown() throws Exception {
        Arc.start(null);
        c = Arc.playing();
        // Each row holds the amount button, the num its control carries and the cooldown in
        // seconds; 10 appears twice to show it has no cooldown.
        int[][] rows = {{R.id.btn10, 10, 0}, {R.id.btn10, 10, 0}, {R.id.btn100, 100, 5}, {R.id.btn1000, 500, 23}, {R.id.btn3000, 1000, 46}};
        List<String> want = new ArrayList<>();
        for (int[] row : rows) {
            if (row[1] == 1000) { // 2 x 1000 is more than the 1000 gold the user has, until the socket tells 5000
                insert(row[0]);
                assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
                // The coin push sets the gold to 5000 and the integral to 300.
                push("{'type':'coin','statues':'success','integral_total':'300','gold':'5000','integral_win':0}");
                assertTrue(waitFor(() -> text(R.id.tv_room_setting_03).equals("5000")));
                assertEquals("300", text(R.id.tv_room_setting_02));
            }
            insert(row[0]);
            want.add(ctl(3, row[1]));
            if (row[2] > 0) {
                // A second insert during the cooldown is refused: for 100 the toast asks for a 5 s
                // wait and the dialog's button counts down to 投币(4).
                ArcTBTipDialog again = insert(row[0]);
                assertEquals("请" + row[2] + "s后投币", ShadowToast.getTextOfLatestToast());
                assertTrue(waitFor(() -> again.tv_next.getText().toString().equals("投币(" + (row[2] - 1) + ")")));
                again.dismiss();
                c.get().gameAutoTime = 0; // skip the rest of the cooldown
                settle(1100);
            }
            // After each row, the full list of controls sent so far must match in order.
            assertEquals(want, controls(want.size()));
        }
        UserInfoUtil.getUserInfo2(); // the user's own balance comes back with it
        assertTrue(waitFor(() -> text(R.id.tv_room_setting_03).equals("1000")));
    }

    /**
     * Opens the coin dialog, picks the amount with a plain click and confirms through click, which
     * resets the double-tap guard; the dialog is returned so callers can read tv_next.
     */
    private ArcTBTipDialog insert(int button) {
        click(c.get().findViewById(R.id.tv_tb));
        ArcTBTipDialog d = (ArcTBTipDialog) ShadowDialog.getLatestDialog();
        d.findViewById(button).performClick();
        click(d.tv_next);
        return d;
    }

    @Test
    public void settleConfirmsSendsTheEndAndLeavesWithTheResult() throws Exception {
        Arc.start(null);
        c = Arc.playing();
        click(c.get().findViewById(R.id.lin_js));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // lin_js asks first, and only the confirm sends action 4 and opens the settle dialog,
        // whose tv_cannal is the leave button.
        assertEquals("下机后将自动结算，剩余分数\n全部兑换为积分", text(confirm, MSG));
        click(confirm.findViewById(SURE));
        Dialog settling = ShadowDialog.getLatestDialog();
        assertEquals("结算中", text(settling, R.id.tv_title));
        assertEquals("离开座位", text(settling, R.id.tv_cannal));
        assertEquals(Arrays.asList(ctl(4, 1)), controls(1));

        // The coinjj push with integral_win 12 opens a new dialog showing 12 integral, while the
        // settle dialog can still be used to leave.
        push("{'type':'coinjj','statues':'success','integral_win':12}");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != settling));
        assertEquals("12积分", text(ShadowDialog.getLatestDialog(), MSG));

        click(settling.findViewById(R.id.tv_cannal));
        assertTrue(c.get().isFinishing());
        assertTrue(request("POST /api/game/play/stop").contains("\"position\":2"));
    }

    @Test
    public void startAndEndScreenshotsAreUploadedAndReported() throws Exception {
        Arc.start(null);
        c = Arc.playing();
        // Starting a game uploads an image and reports it as the start screenshot of play 501.
        assertTrue(received("POST /api/site/upload/image"));
        String start = request("GET /api/game/play/screenshot?");
        assertTrue(start, start.contains("play_id=501") && start.contains("st_screenshot=http"));

        click(c.get().findViewById(R.id.lin_js));
        click(ShadowDialog.getLatestDialog().findViewById(SURE));
        // Settling sends a second report, which carries the end screenshot.
        assertTrue(waitFor(() -> requests("GET /api/game/play/screenshot?").size() == 2));
        assertTrue(requests("GET /api/game/play/screenshot?").get(1).contains("end_screenshot=http"));
    }

    @Test
    public void serviceButtonOpensTheChat() throws Exception {
        Arc.start(null);
        c = Arc.seat(201, 2);
        click(c.get().findViewById(R.id.view_kf));
        android.content.Intent chat = nextStarted();
        assertEquals(WebFontAct2.class.getName(), chat.getComponent().getClassName());
        // The chat url ends with the user's uid 10001 as both the id and the name.
        assertTrue(chat.getStringExtra("url").endsWith("u_cust_id=10001&u_cust_name=10001"));
    }
}
