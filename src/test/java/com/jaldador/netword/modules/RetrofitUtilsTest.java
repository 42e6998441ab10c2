/*
 * Runs an in-process JDK HttpServer on a free loopback port and points RetrofitUtils.baseUrl at
 * it. The handler stores the last request's method and path, headers and body in volatile fields,
 * because it runs on the server's thread and the test reads them after the call. Each test makes
 * one real ApiService call through toBlocking().first(), which returns only after the response is
 * in, so the fields are filled by then. The token and version code are static and are reset in
 * tearDown.
 */
package com.jaldador.netword.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.jaldador.netword.utils.UserInfoUtil;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** What every request built by RetrofitUtils carries to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the shared layers alone, without the app's App
public class RetrofitUtilsTest {
    private HttpServer server;
    /**
     * Written by the handler thread and read by the test thread, hence volatile.
     */
    private volatile Headers headers;
    private volatile String method;
    private volatile String body;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                headers = ex.getRequestHeaders();
                method = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
                body = readAll(ex.getRequestBody());
                // A minimal body with code 200 lets the call emit a value instead of failing.
                byte[] out = "{\"code\":200,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
                ex.close();
            }
        });
        server.start();
        RetrofitUtils.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        // Clearing the token makes the request send no Authorization header unless a test sets
        // one.
        UserInfoUtil.TOKEN = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
        UserInfoUtil.TOKEN = null;
        // Version 2 is restored because the header test expects it.
        RetrofitUtils.setVersionCode(2);
    }

    @Test
    public void everyRequestCarriesTheAppHeaders() {
        RetrofitUtils.getInstance().getConfig().toBlocking().first();
        assertEquals("GET /api/site/data/config", method);
        assertEquals("Android", headers.getFirst("source"));
        assertEquals("2", headers.getFirst("version"));
        assertEquals("application/json", headers.getFirst("Accept"));
        assertEquals("application/json; charset=utf-8", headers.getFirst("Content-Type"));
        assertEquals("YOUR_TENANT_ID", headers.getFirst("tenant-id"));
        assertEquals("android", headers.getFirst("client"));
        assertNull("no token, no Authorization", headers.getFirst("Authorization"));
    }

    @Test
    public void tokenAndVersionAreReadAtSendTime() {
        // The instance is taken before the token and version are set; the headers still carry the
        // new values, so they are read per request, not when the client is built.
        ApiService api = RetrofitUtils.getInstance();
        UserInfoUtil.TOKEN = "tok123";
        RetrofitUtils.setVersionCode(7);
        api.getConfig().toBlocking().first();
        assertEquals("Bearer tok123", headers.getFirst("Authorization"));
        assertEquals("7", headers.getFirst("version"));
    }

    @Test
    public void postKeepsItsMethodAndBody() {
        Map<String, Object> rq = new HashMap<>();
        rq.put("mobile", "13800000000");
        RetrofitUtils.getInstance().login(rq).toBlocking().first();
        assertEquals("POST /api/user/login/mobile", method);
        // The map is sent as a JSON body.
        assertEquals("{\"mobile\":\"13800000000\"}", body);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
