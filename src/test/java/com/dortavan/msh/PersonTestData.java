package com.dortavan.msh;

import static com.dortavan.msh.AppTestSupport.waitFor;

import android.app.Dialog;
import android.view.View;

import com.jaldador.netword.utils.UserInfoUtil;


import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** The person pages' tests: other user states for the server stand-in, the user loaded, dialogs found. */
public final class PersonTestData {
    private PersonTestData() {
    }

    /** A copy of stubs/server/data in a new folder, with each (PATH, JSON) pair written over PATH.json. */
    public static File data(TemporaryFolder tmp, String... pathAndJson) throws IOException {
        File dir = AppTestSupport.copyData(tmp.newFolder());
        write(dir, pathAndJson);
        return dir;
    }

    /** Writes each (PATH, JSON) pair as dir/PATH.json: the server's next answers. */
    public static void write(File dir, String... pathAndJson) throws IOException {
        // Arguments come in pairs. An odd count leaves a PATH without JSON and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pathAndJson.length; i += 2) {
            Files.write(new File(dir, pathAndJson[i] + ".json").toPath(), pathAndJson[i + 1].getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Rewrites dir/PATH.json with each (FROM, TO) pair replaced. */
    public static void replace(File dir, String path, String... fromAndTo) throws IOException {
        Path file = new File(dir, path + ".json").toPath();
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        // The replacement is plain text, not a regex, and replaces every occurrence. Pairs apply
        // in order, so a later FROM also sees earlier TOs.
        for (int i = 0; i < fromAndTo.length; i += 2) json = json.replace(fromAndTo[i], fromAndTo[i + 1]);
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Forgets the cached user and lets the next UserInfoUtil.getUserInfo() ask again (its 10 s throttle). */
    public static void freshUser() throws Exception {
        UserInfoUtil.clearUserInfo();
        UserInfoUtil.TOKEN = "tok-10001";
        java.lang.reflect.Field time = UserInfoUtil.class.getDeclaredField("getUserInfoTime");
        time.setAccessible(true);
        // setLong, because the field is a primitive long.
        time.setLong(null, 0L);
    }

    /** Loads the user from user/user/show as the app does after login, and waits for it. */
    public static void loadUser() throws Exception {
        freshUser();
        UserInfoUtil.getUserInfo2();
        // The waitFor result is not checked. After about 5 s the test goes on, even with no user
        // loaded.
        waitFor(() -> UserInfoUtil.getUserInfoBean() != null);
    }

    /**
     * Taps a view, also one bound by ButterKnife's @OnClick: its debouncer re-enables taps through a handler
     * made on the first test's main looper, which later tests never run, so taps are re-enabled first.
     */
    public static void click(View view) throws Exception {
        // Taps are re-enabled before every click, since the stale handler from the first test
        // would never re-enable them.
        Taps.enableClicks();
        view.performClick();
    }

    /** The showing dialog of that class, waiting for it; null if none. */
    public static <D extends Dialog> D shown(Class<D> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            // Later shown dialogs overwrite earlier matches, so the most recently shown one is
            // returned.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) found[0] = d;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
