/*
 * Drives the coin-pusher room, opened on room 101 through TbjRoomTestBase.open, through its side
 * features: sending a danmu over the socket and showing one pushed back, the leaderboard and
 * prize-record dialogs and how they come back after recreation, the rules page, the recharge and
 * points-exchange dialogs, and effect sounds that follow the settings switch. Each test taps with
 * the base's throttled tap and finds the newest showing dialog by its exact text with dialogWith.
 * It then checks what the server received, through received or RequestLog. The base's setUp
 * connects the socket and logs in uid 10001 before each test.
 */
package com.dortavan.msh.ui.tbjgame;

import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.commonui.weight.DanmuView;
import com.dortavan.msh.R;
import com.dortavan.msh.RequestLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

/** The coin-pusher room's jobs 6-9: danmu, leaderboard and prize record, rules, in-room recharge, sounds. */
@RunWith(RobolectricTestRunner.class)
public class TbjRoomDialogsTest extends TbjRoomTestBase {

    @Test
    public void danmuIsSentAndFliesAcross() throws Exception {
        TBJGameAct act = open(101);
        tap(act.findViewById(R.id.lin_danmu));
        // dialogWith waits for the latest showing dialog to hold a TextView whose whole text is
        // "666", and returns null if none does, so the assertNotNull doubles as the wait.
        Dialog danmu = dialogWith("666");
        assertNotNull(danmu);
        assertNotNull(dialogWith("这把稳了！"));
        // tapItem climbs from the matching text view to the view directly under the RecyclerView,
        // so the row's own click listener fires, not the label's.
        tapItem(danmu, "666");
        // Room 101 comes from the opened room and uid 10001 from the user set up in the base's
        // setUp.
        assertTrue(received("ws <- {\"type\":\"barrage\",\"room_id\":101,\"uid\":10001,\"barrage_id\":1}"));

        // The danmu flies across and is removed at the end of its flight (at once here: Robolectric
        // ends animations immediately), so the room's added views are watched.
        List<View> added = new ArrayList<>();
        ((ViewGroup) act.findViewById(R.id.rl_back)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only additions are recorded, because removal follows at once and the list is the
                // only trace the view was ever shown.
                added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // push swaps single quotes for double quotes before the server sends it, which turns this
        // into valid JSON.
        push("{'type':'barrage','statues':'success','barrage_type':'2','nickname':'阿强','avatar':'','content':'老板大气，带带我','imgage':''}");
        // Polled, because the socket message arrives off the main thread before the view is added.
        assertTrue(waitFor(() -> !added.isEmpty()));
        assertTrue(added.get(0) instanceof DanmuView);
        // withText matches the whole text of one TextView, so content and nickname must each sit
        // in their own view inside the DanmuView.
        assertNotNull(withText(added.get(0), "老板大气，带带我"));
        assertNotNull(withText(added.get(0), "阿强"));
    }

    @Test
    public void leaderboardAndPrizeRecord() throws Exception {
        TBJGameAct act = open(101);
        tap(act.findViewById(R.id.lin_rank_top));
        Dialog rank = dialogWith("玩家10001");
        assertNotNull(rank);
        // Both values come from the served winner list for the logged-in uid 10001.
        assertEquals("5", ((TextView) rank.findViewById(R.id.tv_yes_rank)).getText().toString());
        assertEquals("领取", ((TextView) rank.findViewById(R.id.tv_get)).getText().toString());
        // The same dialog also shows another entry's name masked with an asterisk, while the prize
        // record below shows it in full.
        assertNotNull(dialogWith("幸*星"));
        assertTrue(received("GET /api/game/winner/lists"));
        tap(rank.findViewById(R.id.iv_dissmiss));
        // Dismissal on tap is synchronous, so isShowing is already false with no wait.
        assertFalse(rank.isShowing());

        tap(act.findViewById(R.id.lin_jl));
        Dialog record = dialogWith("幸运星");
        assertNotNull(record);
        // The prize amounts appear with unit suffixes appended, and each must be the whole text of
        // one view.
        assertNotNull(withText(record, "8800分"));
        assertNotNull(withText(record, "500币"));
    }

    /** The leaderboard and the prize record come back, for the same room and once each, when the system recreates the room screen. */
    @Test
    public void leaderboardIsRestoredWithItsRoom() throws Exception {
        tap(open(101).findViewById(R.id.lin_rank_top));
        assertNotNull(dialogWith("玩家10001"));
        // Cleared so that the count and last-request checks below see only requests made after
        // recreation.
        RequestLog.clear();
        // recreate destroys and rebuilds the activity; the dialog fragment comes back under its
        // tag and must fetch its list again, still for room 101.
        room.recreate();
        assertNotNull(room.get().getSupportFragmentManager().findFragmentByTag("manitoDialog"));
        assertNotNull(dialogWith("玩家10001"));
        assertTrue(waitFor(() -> RequestLog.count("GET /api/game/winner/lists") > 0));
        assertTrue(RequestLog.last("GET /api/game/winner/lists").contains("room_id=101"));

        tap(room.get().findViewById(R.id.lin_jl));
        assertNotNull(dialogWith("幸运星"));
        room.recreate();
        Fragment record = room.get().getSupportFragmentManager().findFragmentByTag("tbjRankDialog");
        assertNotNull(dialogWith("幸运星"));
        // A single child fragment shows that recreation restored the record's page without adding
        // a second copy.
        assertEquals(1, record.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void rulesShowTheServersRuleText() throws Exception {
        TBJGameAct act = open(101);
        tap(act.findViewById(R.id.lin_gz));
        Dialog rules = dialogWith("游戏规则");
        assertNotNull(rules);
        // The rule text is fetched as article id 4.
        assertTrue(received("GET /api/site/article/show?id=4"));
        WebView web = rules.findViewById(R.id.web_font);
        // The shadow keeps the last loadDataWithBaseURL call, so a non-null value means the
        // fetched HTML reached the WebView.
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户服务协议"));
        tap(rules.findViewById(R.id.iv_dissmiss));
        assertFalse(rules.isShowing());
    }

    @Test
    public void rechargeAndExchangeInRoom() throws Exception {
        TBJGameAct act = open(101);
        tap(act.findViewById(R.id.room_coin_add));
        // The recharge dialog is recognised by a package's price label, and 600 is the coin amount
        // shown in the same dialog.
        Dialog recharge = dialogWith("￥6.00");
        assertNotNull(recharge);
        assertNotNull(withText(recharge, "600"));
        tap(recharge.findViewById(R.id.iv_dissmiss));
        assertFalse(recharge.isShowing());

        tap(act.findViewById(R.id.room_ji_fen));
        // 200 points at the 10.0:1 exchange ratio give the 20 coins checked below.
        Dialog exchange = dialogWith("您当前积分为 200");
        assertNotNull(exchange);
        assertTrue(shown(exchange.findViewById(R.id.tbj_recharge_view_02)));
        assertTrue(shown(exchange.findViewById(R.id.tv_user_jf)));
        // In the room, the exchange shows the points panel and the points line while dui_huan_ll
        // stays hidden.
        assertFalse(shown(exchange.findViewById(R.id.dui_huan_ll)));
        assertTrue(((TextView) exchange.findViewById(R.id.tv_duihuansetting)).getText().toString().endsWith("可兑换20金币"));
    }

    /** Each effect clip plays for its button while effects are on; switched off in the settings, none plays. */
    @Test
    public void effectSoundsFollowTheSetting() throws Exception {
        TBJGameAct act = open(101);
        tap(act.findViewById(R.id.lin_yy));
        // The game buttons only matter once the game state reads "游戏中", so the test waits for it.
        assertTrue(waitFor(() -> text(act, R.id.game_state).equals("游戏中")));
        // sounds reads MediaUtils' private pool by reflection; its shadow records which raw
        // resources were played.
        ShadowSoundPool sounds = shadowOf(sounds(act));
        tap(act.findViewById(R.id.tv_tb_5));
        tap(act.findViewById(R.id.tbj_tou_bi));
        tap(act.findViewById(R.id.tbj_jia_bei));
        assertTrue(sounds.wasResourcePlayed(R.raw.a4));
        assertTrue(sounds.wasResourcePlayed(R.raw.a1));
        assertTrue(sounds.wasResourcePlayed(R.raw.a3));
        // Together the three taps must have played a4, a1 and a3, and none of them a2.
        assertFalse(sounds.wasResourcePlayed(R.raw.a2));

        tap(act.findViewById(R.id.lin_setting));
        // sw_auto_02 in the settings dialog that shows "游戏音效" is the effects switch, and it starts
        // checked.
        CompoundButton effects = dialogWith("游戏音效").findViewById(R.id.sw_auto_02);
        assertTrue(effects.isChecked());
        tap(effects);
        // Clearing the shadow's record after switching off means only plays from the taps below
        // are checked.
        sounds.clearPlayed();
        tap(act.findViewById(R.id.tv_tb_1));
        tap(act.findViewById(R.id.tbj_tou_bi));
        assertFalse(sounds.wasResourcePlayed(R.raw.a4));
        assertFalse(sounds.wasResourcePlayed(R.raw.a1));
    }
}
