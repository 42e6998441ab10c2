package com.dortavan.msh;

import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.common_utils.socket.WsUtils;
import com.jaldador.netword.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer;

/**
 * A screen test: the stand-in server with the requests it received, a signed-in user, the opened
 * activities (destroyed after the test), answers of its own, and what the user sees and does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    private static final List<String> requests = StubServer.received();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;
    /**
     * Kept in opening order; closeAll() destroys them newest first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts the stand-in on data (null: stubs/server/data), keeps its request lines, signs in. */
    protected void start(File data) throws Exception {
        server = AppTestSupport.server(data);
        UserInfoUtil.TOKEN = "tok-1";
        // Cleared before the load below so it is not skipped as too soon after an earlier test's
        // load.
        clearUserThrottle();
        // A bound click disables ButterKnife's clicks until its posted runnable runs; a test that
        // ends first leaves them disabled for the next.
        Taps.enableClicks();
        UserInfoUtil.getUserInfo2();
        // Waits for the user only; the VIP level is not loaded here.
        waitFor(() -> UserInfoUtil.getUserInfoBean() != null);
    }

    protected <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void closeAll() throws Exception {
        // Newest first, the reverse of opening, as a back stack would close.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        // The main screen opens the socket singleton on this test's server; the next test starts its own.
        Field ws = WsUtils.class.getDeclaredField("wsUtils");
        ws.setAccessible(true);
        // Runs after the activities are gone. A test that never opened the main screen leaves the
        // field null, and nothing is closed.
        if (ws.get(null) != null) WsUtils.getInstance().closeConnect();
        if (server != null) server.stop();
    }

    /** The first request line ("METHOD /api/PATH[?QUERY] [BODY]") that starts with start, waited for; null if none. */
    protected static String request(String start) {
        // A lambda cannot assign a local, so the match found by the pass that ends the wait is
        // kept in this array.
        String[] hit = new String[1];
        // If waitFor gives up, hit[0] is still null and that is returned.
        waitFor(() -> (hit[0] = requests.stream().filter(r -> r.startsWith(start)).findFirst().orElse(null)) != null);
        return hit[0];
    }

    protected static long count(String start) {
        // Does not wait; it counts only what has already arrived.
        return requests.stream().filter(r -> r.startsWith(start)).count();
    }

    protected static void clearUserThrottle() throws Exception {
        Field time = UserInfoUtil.class.getDeclaredField("getUserInfoTime");
        time.setAccessible(true);
        time.setLong(null, 0L);
    }

    /** A copy of stubs/server/data with each (path, json) pair written over it. */
    protected File data(String... pathAndJson) throws IOException {
        // Each call copies the data afresh into the same folder, then writes the pairs over it.
        AppTestSupport.copyData(tmp.getRoot());
        answer(pathAndJson);
        return tmp.getRoot();
    }

    /** Writes each (path, json) pair as the answer for /api/path in the copy. */
    protected void answer(String... pathAndJson) throws IOException {
        for (int i = 0; i < pathAndJson.length; i += 2) {
            // ".json" is added: ("game/room/is_enter", json) writes game/room/is_enter.json.
            // Files.write makes no folders, so the path's folder must exist in the copy.
            Files.write(tmp.getRoot().toPath().resolve(pathAndJson[i] + ".json"), pathAndJson[i + 1].getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The first fragment of the activity or of its fragments' children that matches. */
    protected static Fragment fragment(FragmentActivity act, Predicate<Fragment> match) {
        // Searched level by level. The list grows while it is walked, so an index loop is used
        // where for-each would throw ConcurrentModificationException.
        List<Fragment> all = new ArrayList<>(act.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (match.test(all.get(i))) return all.get(i);
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The texts of the shown TextViews under root, in layout order, each followed by "|". */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is hidden, or has a hidden ancestor, is skipped with its whole subtree.
        if (!v.isShown()) return;
        // Subclasses such as Button and EditText count too; empty text still adds "|".
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The resource an ImageView's picture was set from. */
    protected static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A finger put on view and moved by dy pixels (down is positive), then lifted. */
    protected static void pull(View view, float dy) {
        // A downward drag starts at 10. An upward one always starts at 400, so a dy below -400
        // ends above the view; for dy = -200 it runs 400 → 300 → 200.
        float y = dy > 0 ? 10 : 400;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] at = {y, y + dy / 2, y + dy, y + dy};
        // Events are 10 ms apart; the lift comes on the point of the last move.
        for (int i = 0; i < 4; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 50, at[i], 0));
    }
}
