package com.dortavan.msh.ui.tbjgame;

import static com.dortavan.msh.AppTestSupport.server;
import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common_utils.socket.WsUtils;
import com.dortavan.msh.Taps;
import com.dortavan.msh.ui.tbjgame.utils.MediaUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.bean.UserInfoBean;
import com.jaldador.netword.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The coin-pusher room opened as the room list opens it, on the server stand-in's data, with
 * socket messages pushed by the stand-in, whose log (StubServer.received) tells what it received.
 */
abstract class TbjRoomTestBase {
    StubServer server;
    ActivityController<TBJGameAct> room;

    @Before
    public void setUp() throws Exception {
        server = server(null);
        // One-shot timeouts (the queue turn's 10 s) run ten times faster; the periodic ticks keep
        // real time.
        WsUtils.scheduledExecutor = new ScheduledThreadPoolExecutor(4) {
            @Override
            public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
                // For example, a 10 s delay becomes 1000 ms.
                return super.schedule(command, unit.toMillis(delay) / 10, TimeUnit.MILLISECONDS);
            }
        };
        WsUtils.getInstance();
        // Tests push socket messages, so the socket must be connected before any room opens.
        assertTrue(server.awaitClient(5000));
        // Every room test starts as user 10001 with 1000 gold.
        user(10001, "1000");
    }

    @After
    public void tearDown() {
        // The room's lifecycle is ended before the socket closes and the server stops.
        if (room != null) room.pause().stop().destroy();
        WsUtils.getInstance().closeConnect();
        if (server != null) server.stop();
    }

    static String read(String path) throws Exception {
        // The path is relative to the working directory of the test run.
        return new String(Files.readAllBytes(new File("stubs/server/data", path).toPath()), StandardCharsets.UTF_8);
    }

    /** The logged-in user of the stand-in's user/user/show, with that uid and gold. */
    static void user(int uid, String gold) throws Exception {
        JsonObject data = JsonParser.parseString(read("user/user/show.json")).getAsJsonObject().getAsJsonObject("data");
        data.addProperty("uid", uid);
        data.getAsJsonObject("info").addProperty("gold", gold);
        // The token makes requests go out as a logged-in user.
        UserInfoUtil.TOKEN = "tok-1";
        // userInfoBean is private and static, so it is set by reflection on the class.
        Field user = UserInfoUtil.class.getDeclaredField("userInfoBean");
        user.setAccessible(true);
        user.set(null, new Gson().fromJson(data, UserInfoBean.class));
    }

    /** Opens the room of that id from the coin-pusher room list, as the list passes it, and waits for it to load. */
    TBJGameAct open(int id) throws Exception {
        GameRoomBean list = new Gson().fromJson(JsonParser.parseString(read("game/room/index@type=1.json"))
                .getAsJsonObject().get("data"), GameRoomBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBJGameAct.class);
        // If no room has that id, no extra is passed; if ids repeat, the last match wins.
        for (GameRoomBean.DataDTO dto : list.getData()) if (dto.getId() == id) intent.putExtra("data", dto);
        room = Robolectric.buildActivity(TBJGameAct.class, intent).setup();
        TBJGameAct act = room.get();
        // The room counts as loaded once game_state no longer reads 加载中.
        assertTrue(waitFor(() -> !text(act, com.dortavan.msh.R.id.game_state).equals("加载中")));
        return act;
    }

    /** Whether the server stand-in received (printed) that text, waiting for it. */
    boolean received(String text) {
        return waitFor(() -> saw(text));
    }

    /** Whether the server stand-in has received that text by now. */
    boolean saw(String text) {
        // The log is joined with newlines, so a match may lie inside one entry or span
        // neighbouring ones.
        return String.join("\n", StubServer.received()).contains(text);
    }

    /** The room's effect sounds (MediaUtils' pool). */
    static SoundPool sounds(TBJGameAct act) throws Exception {
        Field pool = MediaUtils.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        // soundPool is private to MediaUtils, so it is read by reflection from the room's own
        // instance.
        return (SoundPool) pool.get(act.mediaUtils);
    }

    void push(String json) {
        // Lets tests write JSON with single quotes; any single quote inside the content becomes a
        // double quote too.
        server.push(json.replace('\'', '"'));
    }

    /** Taps as a user does: well after the previous tap (the room ignores taps within 500 ms of real time). */
    static void tap(View v) {
        // 520 ms keeps each tap past the room's 500 ms window with some slack.
        settle(520);
        Taps.tap(v);
    }

    /** Taps the list row that shows that text. */
    static void tapItem(Dialog d, String text) {
        View v = withText(d, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    static String text(android.app.Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    static boolean shown(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** The latest dialog, waiting for it to show that text; null if it does not. */
    static Dialog dialogWith(String text) {
        Dialog[] d = new Dialog[1];
        // The array lets the lambda keep the dialog it matched, so the dialog returned is the one
        // that was checked.
        return waitFor(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing()
                && withText(d[0].getWindow().getDecorView(), text) != null) ? d[0] : null;
    }

    static View withText(Dialog d, String text) {
        return withText(d.getWindow().getDecorView(), text);
    }

    static View withText(View v, String text) {
        // The whole text must match exactly; the search is depth-first and the first hit wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
