package com.yp.arcadegame;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common_utils.ClickUtils;
import com.android.common_utils.socket.WsUtils;
import com.dortavan.msh.AppTestSupport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldador.netword.bean.GameRoomBean;
import com.jaldador.netword.utils.UserInfoUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** The arcade tests' shared steps: the stand-in with the user loaded and the socket open, what it received, a seat opened as the room list opens it. */
public final class Arc {
    /**
     * Relative to the working directory the tests run in.
     */
    static final File DATA = new File("stubs/server/data");
    /** What the stand-in printed: "METHOD /api/PATH[?QUERY] [BODY]" and "ws <- MESSAGE". */
    public static final List<String> LOG = StubServer.received();
    /**
     * Set by start and used by push and stop.
     */
    public static StubServer server;

    private Arc() {
    }

    /** A copy of the stand-in's data with files (path, json, path, json, ...) replaced. */
    public static File data(File dir, String... files) throws IOException {
        // The copy is made first, then each (path, json) pair overwrites a file. An odd number of
        // strings fails on the last path with an index error.
        AppTestSupport.copyData(dir);
        for (int i = 0; i < files.length; i += 2) write(dir, files[i], files[i + 1]);
        return dir;
    }

    public static void write(File dir, String path, String json) throws IOException {
        // Single quotes become double quotes, so "{'code':200}" is written as {"code":200}. For
        // the same reason a literal apostrophe cannot appear in the written text.
        Files.write(new File(dir, path).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the stand-in on dir (null: its own data), loads the user (uid 10001) and opens the socket. */
    public static void start(File dir) {
        server = AppTestSupport.server(dir);
        // The old user is cleared before the token is set and the user reloaded, so the wait below
        // sees the new user and not one left from an earlier test.
        UserInfoUtil.clearUserInfo();
        UserInfoUtil.TOKEN = "tok";
        UserInfoUtil.getUserInfo2();
        assertTrue(waitFor(() -> UserInfoUtil.getUserInfoBean() != null));
        WsUtils.getInstance();
        assertTrue(server.awaitClient(5000));
    }

    public static void stop() {
        // The socket is closed before the server it talks to stops.
        WsUtils.getInstance().closeConnect();
        server.stop();
    }

    /** The room of the arcade list (GET game/room/index?type=2) with that id, model replaced unless 0. */
    public static GameRoomBean.DataDTO room(int id, int model) throws IOException {
        // This always reads the shared data, not a copy given to start. Overrides written with
        // data() do not change the room returned here.
        JsonObject list = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA.getPath(),
                "game/room/index@type=2.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (com.google.gson.JsonElement e : list.getAsJsonObject("data").getAsJsonArray("data")) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("id").getAsInt() != id) continue;
            if (model != 0) room.addProperty("model", model);
            return new Gson().fromJson(room, GameRoomBean.DataDTO.class);
        }
        // An id missing from the list throws instead of returning null.
        throw new IllegalArgumentException("no room " + id);
    }

    /** Opens the room's seat list, taps the seat's slot of the main row and starts the seat screen it opens. */
    public static ActivityController<ArcadeGameStartAct> seat(int roomId, int seat) throws IOException {
        ActivityController<ArcadeGameAct> seats = Robolectric.buildActivity(ArcadeGameAct.class,
                new Intent().putExtra("data", room(roomId, 0))).setup();
        // Seats are numbered from 1 along the main row, so seat 2 is child 1. Seats on the top row
        // cannot be reached this way.
        View slot = ((ViewGroup) seats.get().findViewById(R.id.lin_seat)).getChildAt(seat - 1);
        // A slot gets its click listener only once the positions have loaded.
        assertTrue(waitFor(slot::hasOnClickListeners));
        slot.performClick();
        Intent next = nextStarted();
        // The seat list is torn down before the seat screen is built.
        seats.pause().stop().destroy();
        ActivityController<ArcadeGameStartAct> c = Robolectric.buildActivity(ArcadeGameStartAct.class, next).setup();
        // mData is set once the seat screen has loaded the room.
        assertTrue(waitFor(() -> c.get().mData != null));
        return c;
    }

    /** Seat 2 of room 201, started: the stand-in then tells this user plays it. */
    public static ActivityController<ArcadeGameStartAct> playing() throws IOException {
        ActivityController<ArcadeGameStartAct> c = seat(201, 2);
        // Only a shown control pad proves the game started.
        click(c.get().findViewById(R.id.lin_yy));
        assertTrue(waitFor(() -> c.get().findViewById(R.id.rl_rocker).isShown()));
        return c;
    }

    public static void push(String json) {
        // Uses the same quote rule as write.
        server.push(json.replace('\'', '"'));
    }

    /** The texts of the TextViews shown in v. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only shown TextViews count. Children of a hidden group are not shown either, so they add
        // nothing.
        if (v.isShown() && v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Waits until root shows text. */
    public static void shows(View root, String text) {
        boolean shown = waitFor(() -> texts(root).contains(text));
        // On failure the message lists the texts that were shown.
        assertTrue(texts(root).toString(), shown);
    }

    public static boolean toasted(String text) {
        // String.valueOf turns a missing toast into "null", so a null toast never throws here.
        return waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Taps past the app's 500 ms double-tap guard. */
    public static void click(View v) {
        try {
            Field f = ClickUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            // The static last-click time is reset, so the guard counts this tap as long after the
            // one before.
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(v.performClick());
    }

    /** The requests received since start that begin with prefix ("POST /api/game/play/start"). */
    public static List<String> requests(String prefix) {
        return LOG.stream().filter(l -> l.startsWith(prefix)).collect(Collectors.toList());
    }

    public static boolean received(String prefix) {
        return waitFor(() -> !requests(prefix).isEmpty());
    }

    /** Waits for the first request that begins with prefix and returns it. */
    public static String request(String prefix) {
        assertTrue(prefix, received(prefix));
        // Returns the first match even when more have arrived.
        return requests(prefix).get(0);
    }

    /** The "data" of each jj_control message received over the socket, in order. */
    public static List<String> controls() {
        List<String> out = new ArrayList<>();
        for (String l : LOG) {
            // substring(6) drops the "ws <- " prefix, which is 6 characters.
            if (!l.startsWith("ws <- ") || !l.contains("jj_control")) continue;
            out.add(JsonParser.parseString(l.substring(6)).getAsJsonObject().get("data").toString());
        }
        return out;
    }

    /** Waits until n control messages have arrived and returns them. */
    public static List<String> controls(int n) {
        // The wait's result is ignored, so fewer than n messages can come back. Callers compare
        // the whole list, so a shortfall shows as a mismatch.
        waitFor(() -> controls().size() >= n);
        return controls();
    }
}
