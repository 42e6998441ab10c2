package com.dortavan.msh;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.common_utils.socket.WsUtils;
import com.dortavan.msh.wxapi.WXEntryActivity;
import com.jaldador.netword.modules.RetrofitUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubserver.StubServer;

/** What the tests share: the server stand-in pointed at, and letting background work post back. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Starts the server stand-in on dataDir (null: stubs/server/data) and points the app at it (and
     * at it as WeChat's sign-in server). An
     * earlier test's socket singleton is closed and dropped, so the app connects to this server.
     */
    public static StubServer server(File dataDir) {
        try {
            // The private static singleton is reached by reflection. It is closed and set to null
            // so the next getInstance builds a client for the new wsUrl.
            Field ws = WsUtils.class.getDeclaredField("wsUtils");
            ws.setAccessible(true);
            if (ws.get(null) != null) ((WsUtils) ws.get(null)).closeConnect();
            ws.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubServer server = dataDir == null ? StubServer.start() : StubServer.start(dataDir);
        RetrofitUtils.baseUrl = server.baseUrl();
        WsUtils.wsUrl = server.wsUrl();
        WXEntryActivity.wxApiUrl = server.baseUrl();
        return server;
    }

    /** Copies the stand-in's data (stubs/server/data) into dir, for a test that changes some answers; returns dir. */
    public static File copyData(File dir) throws IOException {
        // The path is relative to user.dir, so the tests must run from the directory that holds
        // stubs/.
        Path from = Paths.get(System.getProperty("user.dir"), "stubs/server/data");
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk lists a directory before its contents, so each folder is created before
            // its files are copied. The stream is adapted to an Iterable so IOException can leave
            // the loop, which a lambda could not throw.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = dir.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dir;
    }

    /** Runs the main looper, with the clock, for about ms of real time (network, threads, timers). */
    public static void settle(long ms) {
        // Steps of 20 ms: settle(1000) makes 50 sleeps and advances the paused clock 50 × 20 =
        // 1000 ms.
        for (long t = 0; t < ms; t += 20) {
            sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper until the condition holds or about 5 s have passed; returns the condition. */
    public static boolean waitFor(BooleanSupplier condition) {
        // 250 rounds × 20 ms ≈ 5 s. The condition is checked before the first sleep, so one that
        // already holds returns at once.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** The next activity the app started, waiting for it as waitFor does; null if none. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Once an intent is found, the first operand short-circuits, so later polls don't consume
        // another started activity.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored. Later sleeps then return at once, so the loops
            // finish early in real time.
            Thread.currentThread().interrupt();
        }
    }
}
