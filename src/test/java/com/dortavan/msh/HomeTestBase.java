package com.dortavan.msh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common_utils.ClickUtils;
import com.android.common_utils.socket.WsUtils;
import com.jaldador.netword.utils.UserInfoUtil;
import com.luck.picture.lib.tools.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the main-screen and home-tab tests share: a copy of the stand-in's data that a test may
 * change, the server on it, the requests it received, taps past the app's double-tap guards, and
 * the activities started, destroyed afterwards.
 */
public abstract class HomeTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected File data;
    private StubServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Each test gets its own copy, so answer() changes don't reach other tests.
        data = AppTestSupport.copyData(folder.newFolder("data"));
        closeSocket();
        server = AppTestSupport.server(data);
        // The user-info timestamp is zeroed so that UserInfoUtil's time throttle doesn't skip the
        // first user request of this test.
        UserInfoUtil.TOKEN = "tok-5";
        setStatic(UserInfoUtil.class, "getUserInfoTime", 0L);
    }

    @After
    public void stopServer() throws Exception {
        // Destroys the newest first, as a back stack unwinds. Activities the app already destroyed
        // are skipped.
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> c = started.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        closeSocket();
        server.stop();
    }

    /** The socket client the home tab opens is a singleton: closed so that each test has its own. */
    private static void closeSocket() throws Exception {
        // This only closes the client. AppTestSupport.server then clears the field.
        Field f = WsUtils.class.getDeclaredField("wsUtils");
        f.setAccessible(true);
        if (f.get(null) != null) ((WsUtils) f.get(null)).closeConnect();
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Replaces the stand-in's answer to PATH (with its @QUERY if any). */
    protected void answer(String path, String json) throws IOException {
        // PATH may contain folders, and they must already exist in the copy, because Files.write
        // creates no parent directories.
        Files.write(new File(data, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** True once the server has received a request line starting so (waits as waitFor does). */
    protected boolean received(String request) {
        return until(() -> StubServer.received().stream().anyMatch(line -> line.startsWith(request)));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    protected ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        return c;
    }

    /** Like AppTestSupport.waitFor, with the clock moving so that layout passes and timers run. */
    protected static boolean until(BooleanSupplier condition) {
        return AppTestSupport.waitFor(() -> {
            // Each round advances the clock 20 ms on top of waitFor's 20 ms sleep and idle, so
            // about 5 s of clock pass over 250 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** A tap that the app's repeat-tap guard (ClickUtils, 500 ms) lets through, its toast too. */
    protected static void tap(View view) throws Exception {
        // Zeroing the last-click time makes the tap count as a first tap inside the 500 ms window.
        // Zeroing the toast time likewise lets its toast show.
        setStatic(ClickUtils.class, "lastClickTime", 0L);
        setStatic(ToastUtils.class, "lastToastTime", 0L);
        Taps.tap(view);
    }

    /** Taps item position of a list once it is laid out. */
    protected static void tapItem(RecyclerView list, int position) throws Exception {
        // A view holder exists only for a laid-out item, so this waits for layout first.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The texts of the views with id textId in a list's laid-out items, in list order. */
    protected static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Only laid-out items count: positions without a holder, or holders without a textId view,
        // are skipped. The result can therefore be shorter than the item count.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            TextView t = h == null ? null : h.itemView.findViewById(textId);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }
}
