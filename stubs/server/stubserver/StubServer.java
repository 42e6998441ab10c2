/*
 * Stand-in for the game's server (the backend HTTP API and the socket server; not served here).
 * A plain stand-in, not a rebuild: HTTP "METHOD /api/PATH?QUERY" answers with the file <dataDir>/PATH@QUERY.json
 * if there is one, else <dataDir>/PATH.json
 * (already in the app's envelope {"code":200,"message":"...","data":...}; under sns/, WeChat's sign-in
 * server's answers in WeChat's own shape, when WXEntryActivity.wxApiUrl points here) or 404; the WebSocket at /ws
 * greets each client with a connect message, prints what the app sends, and push() sends to every client.
 * Every request and message is printed to System.out with the prefix "[server] ".
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    private static final List<String> RECEIVED = new CopyOnWriteArrayList<>();
    private final File dataDir;
    private HttpServer http;
    private Ws ws;
    private final AtomicInteger openClients = new AtomicInteger();

    /** Serves -Dserver.data=DIR, or stubs/server/data under the project dir. */
    public static StubServer start() {
        String dir = System.getProperty("server.data");
        return start(dir != null ? new File(dir)
                : new File(System.getProperty("user.dir"), "stubs/server/data"));
    }

    public static StubServer start(File dataDir) {
        RECEIVED.clear();
        StubServer s = new StubServer(dataDir);
        try {
            s.startHttp();
            s.startWs();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return s;
    }

    private StubServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + ws.getPort() + "/ws";
    }

    /** Sends json to every open WebSocket client. */
    public void push(String json) {
        log("ws push " + json);
        ws.broadcast(json);
    }

    /** Waits until a WebSocket client is open and greeted (true) or ms have passed (false). */
    public boolean awaitClient(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (openClients.get() == 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return openClients.get() > 0;
    }

    public void stop() {
        http.stop(0);
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Every line printed since the last start (the app's requests and socket messages), for tests to read. */
    public static List<String> received() {
        return RECEIVED;
    }

    private static void log(String line) {
        RECEIVED.add(line);
        System.out.println("[server] " + line);
    }

    private void startHttp() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String path = ex.getRequestURI().getPath().substring("/api/".length());
                String query = ex.getRequestURI().getRawQuery();
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/") && body.length() > 200) {
                    body = body.substring(0, 200) + "...";
                }
                log(ex.getRequestMethod() + " /api/" + path + (query != null ? "?" + query : "")
                        + (body.isEmpty() ? "" : " " + body.replace('\n', ' ').replace('\r', ' ')));
                // An endpoint whose answer's shape depends on its query has PATH@QUERY.json beside PATH.json.
                File file = new File(dataDir, path + "@" + query + ".json");
                if (query == null || !file.isFile()) file = new File(dataDir, path + ".json");
                int status = file.isFile() ? 200 : 404;
                byte[] out = status == 200 ? Files.readAllBytes(file.toPath())
                        : "{\"code\":404,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(status, out.length);
                OutputStream os = ex.getResponseBody();
                os.write(out);
                os.close();
            }
        });
        http.start();
    }

    private void startWs() throws InterruptedException {
        ws = new Ws();
        ws.setReuseAddr(true);
        ws.start();
        ws.started.await(5, TimeUnit.SECONDS);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Ws() {
            super(new InetSocketAddress("127.0.0.1", 0));
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String id = UUID.randomUUID().toString().replace("-", "");
            log("ws open " + handshake.getResourceDescriptor() + " client_id=" + id);
            conn.send("{\"type\":\"connect\",\"client_id\":\"" + id + "\",\"statues\":\"success\"}");
            openClients.incrementAndGet();
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            log("ws <- " + message);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            openClients.decrementAndGet();
            log("ws close " + code + " " + reason);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            log("ws error " + ex);
        }
    }
}
