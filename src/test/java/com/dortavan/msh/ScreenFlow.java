package com.dortavan.msh;

import static com.dortavan.msh.AppTestSupport.nextStarted;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.android.common_utils.ClickUtils;
import com.android.common_utils.socket.WsUtils;
import com.jaldador.netword.utils.UserInfoUtil;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Base of the screen tests: the server stand-in and the requests it printed ("GET /api/PATH?QUERY BODY"),
 * the way into a screen as the app joins it, a finger's swipe, statics that outlive a test's clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenFlow {
    /**
     * Fetched once for the class; reset() empties it before each test, so requests() sees only the
     * current test's lines.
     */
    private static final List<String> REQUESTS = StubServer.received();

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private StubServer server;

    @Before
    public void resetStatics() {
        reset();
    }

    /** Closes the socket the main screen opened, so a later test gets its own. */
    @After
    public void stopServer() throws Exception {
        // Only an existing socket is closed; a test that never reached the main screen leaves this
        // field null.
        Field ws = WsUtils.class.getDeclaredField("wsUtils");
        ws.setAccessible(true);
        if (ws.get(null) != null) ((WsUtils) ws.get(null)).closeConnect();
        if (server != null) server.stop();
    }

    /** Serves stubs/server/data, or a copy with files (path, JSON, ...) written over. */
    protected void serve(String... pathAndJson) throws IOException {
        // With no pairs the server runs on stubs/server/data itself and nothing is copied.
        if (pathAndJson.length == 0) {
            server = AppTestSupport.server(null);
            return;
        }
        // The copy goes into the rule's folder, which is deleted after each test.
        AppTestSupport.copyData(dir.getRoot());
        // Pairs are (path, JSON), with the path taken as given and no ".json" added. An odd count
        // throws ArrayIndexOutOfBoundsException on the last path.
        for (int i = 0; i < pathAndJson.length; i += 2) {
            Files.write(dir.getRoot().toPath().resolve(pathAndJson[i]), pathAndJson[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        server = AppTestSupport.server(dir.getRoot());
    }

    /** Forgets the requests; clears the click, picker and user-load throttles and ButterKnife's debounce. */
    protected static void reset() {
        REQUESTS.clear();
        // These statics outlive a test while the clock restarts, so an old stamp could lie ahead
        // of "now" and block every tap. A time a million ms in the past always reads as a long
        // gap.
        setStatic(ClickUtils.class, "lastClickTime", -1_000_000L);
        setStatic(UserInfoUtil.class, "getUserInfoTime", -1_000_000L);
        setStatic(DoubleUtils.class, "lastClickTime", -1_000_000L);
        Taps.enableClicks();
    }

    /** The requests so far that start with prefix. */
    protected static List<String> requests(String prefix) {
        List<String> out = new ArrayList<>();
        for (String r : REQUESTS) if (r.startsWith(prefix)) out.add(r);
        return out;
    }

    /** A token, and the user and their VIP level loaded. */
    protected static void logIn() {
        // Cleared first so the wait below cannot be met by the previous test's user.
        UserInfoUtil.clearUserInfo();
        UserInfoUtil.TOKEN = "tok-1";
        UserInfoUtil.getUserInfo2();
        UserInfoUtil.getUserLevelInfo();
        // Both loads answer later, so this waits for both beans.
        waitFor(() -> UserInfoUtil.getUserInfoBean() != null && UserInfoUtil.getUserVipLevelBean() != null);
    }

    /** Logs in, picks tab on the main screen, taps viewId there and builds what that starts. */
    protected static <T extends Activity> T fromMain(int tab, int viewId) {
        logIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // viewId is looked up after the tab is picked, so it must be on that tab's page.
        main.get().findViewById(tab).performClick();
        Intent next = tap(main.get(), viewId);
        main.pause().stop().destroy();
        return start(next);
    }

    /** Taps viewId and returns the intent it starts. */
    protected static Intent tap(Activity activity, int viewId) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The tab click above may have stamped the throttle, which would drop this tap.
        setStatic(ClickUtils.class, "lastClickTime", -1_000_000L);
        click(activity.findViewById(viewId));
        // The loop above drained earlier starts, so this is the activity this tap started.
        return nextStarted();
    }

    /** A tap that ButterKnife's debounce cannot drop. */
    protected static void click(View view) {
        Taps.enableClicks();
        view.performClick();
    }

    /** Builds the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name a component; an implicit one throws NullPointerException here.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row at position of a list, laid out tall enough to hold every row. */
    protected static View row(RecyclerView list, int position) {
        // The size is OR'd with the mode, like makeMeasureSpec. 480×4000 px lays out every row. A
        // row that is not laid out gives a null holder and throws below.
        list.measure(480 | View.MeasureSpec.EXACTLY, 4000 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list (ry_data) of the n-th page of cls. */
    protected static RecyclerView pageList(FragmentActivity activity, Class<? extends Fragment> cls, int n) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Post-decrement: n = 0 takes the first match and n = 1 the second. With no match this
            // throws AssertionError.
            if (cls.isInstance(f) && n-- == 0) return f.getView().findViewById(R.id.ry_data);
        }
        throw new AssertionError();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String title(Activity activity) {
        return text(activity, com.android.commonui.R.id.titleText);
    }

    /** A finger dragging a refresh layout by dy pixels (down: refresh; up: load more). */
    protected static void swipe(View refresh, float dy) {
        long t = SystemClock.uptimeMillis();
        // A downward drag starts at 10. An upward one starts at 10 - dy so it ends at 10; for dy =
        // -300 it runs 310 → 10.
        float y = dy > 0 ? 10 : 10 - dy;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Four moves, 10 ms apart, each a further quarter of dy; the lift comes at 50 ms on the
        // last point.
        for (int i = 1; i <= 4; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, y + dy * i / 4, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /**
     * A renamed library field fails the test here with AssertionError instead of leaving a
     * throttle in place.
     */
    private static void setStatic(Class<?> cls, String name, Object value) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
