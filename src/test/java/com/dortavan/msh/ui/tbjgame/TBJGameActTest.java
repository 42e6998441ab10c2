/*
 * Tests the coin-pusher room activity through the helpers of TbjRoomTestBase. open enters a room
 * by id, and push feeds in room messages written as single-quoted JSON. received and saw check
 * what was sent, user sets a user's gold, and dialogWith finds a showing dialog by its text. The
 * first five tests walk through watching, playing, queueing, lock and contract, and the prize. The
 * rest pin down rules: gold needed to start or to coin, confirming before leaving play, the turn
 * prompt's timeout, lock countdowns, and ignoring other rooms' messages.
 */
package com.dortavan.msh.ui.tbjgame;

import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.dortavan.msh.R;
import com.jaldador.netword.eventbus.GetNewUserInfoBus;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The coin-pusher room's jobs 1-5 (watch, play, queue, lock and contract, prize) and their rules. */
@RunWith(RobolectricTestRunner.class)
public class TBJGameActTest extends TbjRoomTestBase {
    /**
     * Text of the leave-play confirmation; both the leave button and a back press while playing
     * show it.
     */
    static final String SETTLE = "下机后将自动结算，剩余分数\n全部兑换为积分";

    /** Starts play on free room 101 and waits for the room to show this user playing. */
    TBJGameAct playing() throws Exception {
        // Room 101 is free in the stub data, so tapping lin_yy there starts play rather than
        // reserving.
        TBJGameAct act = open(101);
        tap(act.findViewById(R.id.lin_yy));
        assertTrue(waitFor(() -> text(act, R.id.game_state).equals("游戏中")));
        return act;
    }

    @Test
    public void enterWatchAndLeave() throws Exception {
        TBJGameAct act = open(101);

        // Entering a room sends a look request with its id.
        assertTrue(received("POST /api/game/room/look {\"id\":101}"));
        assertEquals("推币机1号", text(act, R.id.tv_room_name));
        assertEquals("空闲中", text(act, R.id.game_state));
        assertEquals("开始游戏", text(act, R.id.tv_room_state));
        assertTrue(waitFor(() -> text(act, R.id.tv_notice).equals("文明游戏，理性娱乐")));

        // A roomlook message for this room refreshes the watcher count, which is then shown.
        push("{'type':'roomlook','statues':'success','room_id':101}");
        assertTrue(waitFor(() -> text(act, R.id.tv_users_nub).equals("3人围观")));
        assertTrue(shown(act.findViewById(R.id.tv_users_nub)));

        tap(act.findViewById(R.id.back));
        assertTrue(act.isFinishing());
        // The leave request is checked only after the activity is destroyed and the controller
        // cleared.
        room.pause().stop().destroy();
        room = null;
        assertTrue(received("POST /api/game/room/leave {\"id\":101}"));
    }

    @Test
    public void playCoinsScoreAndSettle() throws Exception {
        TBJGameAct act = playing();
        assertTrue(received("POST /api/game/play/start"));
        assertTrue(shown(act.findViewById(R.id.lin_tb)));

        // Picking ×3 sets the coin button's multiple; coining then sends action 3 with num 3 for
        // position 1.
        tap(act.findViewById(R.id.tv_tb_3));
        assertEquals("投币×3", text(act, R.id.tbj_tou_bi));
        tap(act.findViewById(R.id.tbj_tou_bi));
        assertTrue(received("\"uid\":10001,\"room_id\":101,\"data\":{\"position\":1,\"action\":\"3\",\"num\":\"3\"}"));
        // Doubling sends action 2 with num 1.
        tap(act.findViewById(R.id.tbj_jia_bei));
        assertTrue(received("\"data\":{\"position\":1,\"action\":\"2\",\"num\":\"1\"}"));

        // One coin message updates score, gold and the win line together.
        push("{'type':'coin','statues':'success','integral_total':'300','gold':'970','integral_win':30}");
        assertTrue(waitFor(() -> text(act, R.id.tv_room_setting_03).equals("970")));
        assertEquals("300", text(act, R.id.tv_room_setting_02));
        assertEquals("得分:30", text(act, R.id.tv_win_coin));
        // Gold changed on the server shows only after the refresh event is posted; here 970
        // becomes 880.
        user(10001, "880");
        EventBus.getDefault().post(new GetNewUserInfoBus());
        assertTrue(waitFor(() -> text(act, R.id.tv_room_setting_03).equals("880")));

        tap(act.findViewById(R.id.lin_left_play));
        tap(dialogWith(SETTLE).findViewById(R.id.tv_sure));
        // Confirming the leave sends action 4, then the stop request, and the room returns to
        // idle.
        assertTrue(received("\"data\":{\"position\":1,\"action\":\"4\",\"num\":\"1\"}"));
        assertTrue(received("POST /api/game/play/stop"));
        assertTrue(waitFor(() -> text(act, R.id.game_state).equals("空闲中")));
        // A coinjj message after stopping shows the settled points in a dialog.
        push("{'type':'coinjj','statues':'success','integral_win':30}");
        assertNotNull(dialogWith("30积分"));
        // A failed coin message is toasted with its own text.
        push("{'type':'coin','statues':'fail','message':'机器故障'}");
        assertTrue(waitFor(() -> "机器故障".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void queueReservePositionAndCancel() throws Exception {
        // Room 102 is taken by another player, so the same button reserves a queue place instead.
        TBJGameAct act = open(102);
        assertEquals("占用中", text(act, R.id.game_state));
        assertEquals("幸运星", text(act, R.id.tv_user_name));
        assertEquals("预约排队", text(act, R.id.tv_room_state));
        assertEquals("当前排队人数:2", text(act, R.id.tv_yy_count));

        tap(act.findViewById(R.id.lin_yy));
        assertTrue(received("POST /api/game/reserve/store"));
        // The queue line changes from the number of people waiting to this user's position.
        assertTrue(waitFor(() -> text(act, R.id.tv_yy_count).equals("当前排队位置:2")));
        assertEquals("取消预约", text(act, R.id.tv_room_state));

        // A second tap cancels, and the label and count return to their texts from before the
        // reservation.
        tap(act.findViewById(R.id.lin_yy));
        assertTrue(received("POST /api/game/reserve/cancel"));
        assertEquals("预约排队", text(act, R.id.tv_room_state));
        assertEquals("当前排队人数:2", text(act, R.id.tv_yy_count));
    }

    @Test
    public void lockUnlockAndContract() throws Exception {
        TBJGameAct act = playing();
        tap(act.findViewById(R.id.tv_lock));
        Dialog lock = dialogWith("锁机10分钟");
        // Picking the ten-minute item updates the duration line before confirming, and the store
        // request carries id 2.
        tapItem(lock, "锁机10分钟");
        assertNotNull(withText(lock, "锁机时长：10分钟"));
        tap(lock.findViewById(R.id.room_que_ding));
        assertTrue(received("POST /api/game/lock/store"));
        assertTrue(received("\"id\":2"));
        assertTrue(waitFor(() -> "锁机成功".equals(ShadowToast.getTextOfLatestToast())));

        // A lock message for this uid turns the button into unlock and starts the countdown; 30 or
        // 29 allows for one tick before the check.
        push("{'type':'lock','statues':'1','uid':10001,'second':30}");
        assertTrue(waitFor(() -> text(act, R.id.tv_lock).equals("解锁")));
        assertTrue(waitFor(() -> text(act, R.id.room_suo_ji_time).matches("锁机剩余(30|29)s")));
        tap(act.findViewById(R.id.tv_lock));
        assertTrue(received("POST /api/game/lock/cancel"));
        assertTrue(waitFor(() -> text(act, R.id.tv_lock).equals("锁机")));
        assertFalse(shown(act.findViewById(R.id.room_suo_ji_time)));

        // Contract flow: the chosen duration is ordered and a pay dialog shows the amount.
        tap(act.findViewById(R.id.tv_bj));
        Dialog contract = dialogWith("包机30分钟");
        tapItem(contract, "包机30分钟");
        tap(contract.findViewById(R.id.room_que_ding));
        assertTrue(received("POST /api/game/contract/order"));
        assertNotNull(dialogWith("10.00"));

        // contract_end shows a summary dialog with the room name and the coin value from the
        // message.
        push("{'type':'contract_end','statues':'success','title':'包机结束','coin':'30','integral':'40','content':'本次包机已结束'}");
        Dialog end = dialogWith("本次包机已结束");
        assertNotNull(withText(end, "推币机1号"));
        assertNotNull(withText(end, "30"));
    }

    @Test
    public void prizeSpinsWithSoundThenIsClaimed() throws Exception {
        TBJGameAct act = open(101);
        // Status 1 shows the spinning prize image and plays sound a2 with loop -1, which repeats
        // until stopped.
        push("{'type':'reward','statues':'1'}");
        assertTrue(waitFor(() -> shown(act.findViewById(R.id.tbj_room_image))));
        assertEquals(-1, shadowOf(sounds(act)).getResourcePlaybacks(R.raw.a2).get(0).loop);

        // Status 2 hides the image and asks the user to claim; confirming posts the room id.
        push("{'type':'reward','statues':'2'}");
        Dialog prize = dialogWith("本局获得奖励，请领取");
        assertFalse(shown(act.findViewById(R.id.tbj_room_image)));
        tap(prize.findViewById(R.id.tv_sure));
        assertTrue(received("POST /api/game/winner/reward {\"room_id\":101}"));
        assertTrue(waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    // ---- rules ----

    /** Someone playing on entry sees the controls; coins beyond the gold and back without settling are refused. */
    @Test
    public void ownPlayOnEntryRefusesShortGoldAndBackWithoutSettling() throws Exception {
        // Gold is set to 50 for user 10002, whom room 102 shows as playing, so the controls and
        // timer appear on entry.
        user(10002, "50");
        TBJGameAct act = open(102);
        assertEquals("游戏中", text(act, R.id.game_state));
        assertFalse(shown(act.findViewById(R.id.lin_yy)));
        for (int id : new int[]{R.id.lin_tb, R.id.lin_left_play, R.id.tv_lock, R.id.rl_timer}) {
            assertTrue(shown(act.findViewById(id)));
        }
        // The turn timer starts at 60 s; 50 to 59 allows for ticks before the check.
        assertTrue(waitFor(() -> text(act, R.id.tv_timer).matches("(60|5\\d)s")));

        // With 50 gold, ×3 is refused while ×1 goes through, and no ×3 coin request is sent.
        tap(act.findViewById(R.id.tv_tb_3));
        tap(act.findViewById(R.id.tbj_tou_bi));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        tap(act.findViewById(R.id.tv_tb_1));
        tap(act.findViewById(R.id.tbj_tou_bi));
        assertTrue(received("\"action\":\"3\",\"num\":\"1\""));
        assertFalse(saw("\"action\":\"3\",\"num\":\"3\""));

        // Back while playing only asks to settle; the screen finishes once that is confirmed,
        // sending stop and a request with type 2.
        act.onBackPressed();
        assertFalse(act.isFinishing());
        tap(dialogWith(SETTLE).findViewById(R.id.tv_sure));
        assertTrue(act.isFinishing());
        assertTrue(received("POST /api/game/play/stop"));
        assertTrue(received("\"type\":2"));
    }

    @Test
    public void startNeedsTenTimesTheMultipleInGold() throws Exception {
        // With 99 gold the start is refused with a toast, and no start request is sent even after
        // waiting 300 ms.
        user(10001, "99");
        TBJGameAct act = open(101);
        tap(act.findViewById(R.id.lin_yy));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertFalse(saw("/api/game/play/start"));
    }

    /** The turn prompt cancels the reservation after its timeout (here 1 s for 10 s), or starts play. */
    @Test
    public void turnPromptTimesOutOrStarts() throws Exception {
        TBJGameAct act = open(102);
        // A reserve message naming this uid with count 1 tells this user it is their turn.
        String turn = "{'type':'reserve','statues':'success','count':1,'uid':10001,'room_id':102}";
        push(turn);
        Dialog prompt = dialogWith("轮到你玩了");
        assertNotNull(prompt);
        // Nothing is cancelled while the prompt is open; once it closes on timeout, the cancel
        // request goes out.
        assertFalse(saw("/api/game/reserve/cancel"));
        assertTrue(waitFor(() -> !prompt.isShowing()));
        assertTrue(received("POST /api/game/reserve/cancel"));

        push(turn);
        Dialog again = dialogWith("轮到你玩了");
        // Confirming closes the prompt at once and starts play.
        tap(again.findViewById(R.id.tv_sure));
        assertFalse(again.isShowing());
        assertTrue(received("POST /api/game/play/start"));
        assertTrue(waitFor(() -> text(act, R.id.game_state).equals("游戏中")));
    }

    /** A lock counts down each second and ends by itself; only this user's lock offers unlocking. */
    @Test
    public void lockCountdown() throws Exception {
        TBJGameAct act = open(101);
        // A 2 s lock counts 2, then 1, then ends by itself, hiding the line and restoring the lock
        // label.
        push("{'type':'lock','statues':'1','uid':10001,'second':2}");
        assertTrue(waitFor(() -> text(act, R.id.room_suo_ji_time).equals("锁机剩余2s")));
        assertEquals("解锁", text(act, R.id.tv_lock));
        assertTrue(waitFor(() -> text(act, R.id.room_suo_ji_time).equals("锁机剩余1s")));
        assertTrue(waitFor(() -> text(act, R.id.tv_lock).equals("锁机")));
        assertFalse(shown(act.findViewById(R.id.room_suo_ji_time)));

        // Another user's lock still counts down, but the button stays as lock.
        push("{'type':'lock','statues':'1','uid':10009,'second':1}");
        assertTrue(waitFor(() -> text(act, R.id.room_suo_ji_time).equals("锁机剩余1s")));
        assertEquals("锁机", text(act, R.id.tv_lock));
        assertTrue(waitFor(() -> !shown(act.findViewById(R.id.room_suo_ji_time))));

        // A contract message uses the same line with its own prefix, and a lock message with
        // status 0 clears it.
        push("{'type':'contract','statues':'success','uid':10009,'second':30}");
        assertTrue(waitFor(() -> text(act, R.id.room_suo_ji_time).equals("包机剩余30s")));
        push("{'type':'lock','statues':'0','uid':10009,'second':0}");
        assertTrue(waitFor(() -> !shown(act.findViewById(R.id.room_suo_ji_time))));
    }

    /** Watcher, watcher-score and queue messages of other rooms leave this room alone. */
    @Test
    public void otherRoomsMessagesAreIgnored() throws Exception {
        TBJGameAct act = open(102);
        // Messages carrying room 102 update this room's score and queue lines.
        push("{'type':'looker_coin','statues':'success','integral_win':7,'room_id':102}");
        assertTrue(waitFor(() -> text(act, R.id.tv_win_coin).equals("得分:7")));
        push("{'type':'reserve','statues':'success','count':4,'uid':10009,'room_id':102}");
        assertTrue(waitFor(() -> text(act, R.id.tv_yy_count).equals("当前排队人数:4")));

        // The same message types for room 999 must change nothing. The failing message is pushed
        // last and awaited, so the earlier ones have been handled before the checks.
        push("{'type':'looker_coin','statues':'success','integral_win':50,'room_id':999}");
        push("{'type':'roomlook','statues':'success','room_id':999}");
        push("{'type':'reserve','statues':'success','count':9,'uid':10009,'room_id':999}");
        push("{'type':'x','statues':'fail','message':'同步'}");
        assertTrue(waitFor(() -> "同步".equals(ShadowToast.getTextOfLatestToast())));
        // A further 200 ms before reading, in case handling trails the toast.
        settle(200);
        assertEquals("得分:7", text(act, R.id.tv_win_coin));
        assertEquals("当前排队人数:4", text(act, R.id.tv_yy_count));
        // The other room's roomlook must not lead to a request.
        assertFalse(saw("/api/game/room/roomlook"));
    }
}
