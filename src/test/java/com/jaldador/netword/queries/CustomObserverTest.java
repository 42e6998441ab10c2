/*
 * Checks how CustomObserver sends an ApiService response to its hooks. A local HttpServer replies
 * with whatever status and body the test sets. request subscribes a CustomObserver subclass that
 * records each hook it reaches, then runs the main looper until a terminal callback arrives.
 * startedActivity then shows whether LoginAct was launched, and ShadowToast shows which toast
 * appeared. ActivityManager is given the application, so the observer can start LoginAct and show
 * toasts with no activity open.
 */
package com.jaldador.netword.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.commonui.baseui.ActivityManager;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ConfigBean;
import com.jaldador.netword.modules.RetrofitUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** CustomObserver routes a response by its code, as the app subscribes it to ApiService calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the shared layers alone, without the app's App
public class CustomObserverTest {
    private HttpServer server;
    private volatile int status;
    /**
     * Set by the test and read on the server's thread, hence volatile.
     */
    private volatile String body;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                byte[] out = body.getBytes(StandardCharsets.UTF_8);
                // The JSON content type lets the response be parsed as Data<ConfigBean>.
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(status, out.length);
                ex.getResponseBody().write(out);
                ex.close();
            }
        });
        server.start();
        RetrofitUtils.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        ActivityManager.setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void code200GoesToOnCustomNext() throws Exception {
        assertEquals(Arrays.asList("next http://x/share"),
                request(200, "{\"code\":200,\"message\":\"ok\",\"data\":{\"share_url\":\"http://x/share\"}}"));
        assertNull(startedActivity());
    }

    @Test
    public void code401InBodySendsToLogin() throws Exception {
        // 200201 and 200203 take this same branch.
        assertEquals(Arrays.asList(), request(200, "{\"code\":401,\"message\":\"expired\"}"));
        assertEquals("com.dortavan.msh.ui.activit.LoginAct", startedActivity());
        assertEquals("token过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void code200112InBodySendsToLogin() throws Exception {
        // For 200112 the toast shows the server's own message instead of the fixed text.
        assertEquals(Arrays.asList(), request(200, "{\"code\":200112,\"message\":\"elsewhere\"}"));
        assertEquals("com.dortavan.msh.ui.activit.LoginAct", startedActivity());
        assertEquals("elsewhere", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpStatus401SendsToLogin() throws Exception {
        // An HTTP 401 reaches onErrorCustom as an HttpException and also sends the user to login.
        assertEquals(Arrays.asList("error HttpException"), request(401, "{}"));
        assertEquals("com.dortavan.msh.ui.activit.LoginAct", startedActivity());
        assertEquals("token过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherCodeGoesToOnDefeatedWithTheMessage() throws Exception {
        // Any other code passes the server's message to onDefeated and starts nothing.
        assertEquals(Arrays.asList("defeated 余额不足"), request(200, "{\"code\":500,\"message\":\"余额不足\"}"));
        assertNull(startedActivity());
    }

    @Test
    public void networkErrorGoesToOnErrorCustom() throws Exception {
        // With the server stopped, the connection is refused and surfaces as a ConnectException.
        server.stop(0);
        assertEquals(Arrays.asList("error ConnectException"), request(200, "{}"));
        assertNull(startedActivity());
    }

    /** Calls getConfig as the app does and returns what the observer (with no activity) received. */
    private List<String> request(int httpStatus, String json) throws InterruptedException {
        status = httpStatus;
        // Both are set before subscribing, because the handler reads them when the request
        // arrives.
        body = json;
        final List<String> calls = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        // Matching the app, the call runs on the io scheduler and its callbacks are posted to the
        // main looper, which Robolectric runs only when idled; the loop below drives it.
        RetrofitUtils.getInstance().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Data<ConfigBean>>() {
                    @Override
                    protected void onCustomNext(Data<ConfigBean> data) {
                        calls.add("next " + data.data.getShare_url());
                    }

                    @Override
                    protected void onDefeated(String message) {
                        calls.add("defeated " + message);
                    }

                    @Override
                    protected void onErrorCustom(Throwable e) {
                        calls.add("error " + e.getClass().getSimpleName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super runs the observer's own routing before the latch is released.
                        super.onError(e);
                        done.countDown();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        done.countDown();
                    }
                });
        long end = System.currentTimeMillis() + 10000;
        // The main looper is idled every 10 ms, for up to 10 s, until a terminal callback counts
        // the latch down.
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails here if neither onCompleted nor onError arrived within the deadline.
        assertEquals("observer finished", 0, done.getCount());
        return calls;
    }

    private String startedActivity() {
        // getNextStartedActivity returns null when nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
