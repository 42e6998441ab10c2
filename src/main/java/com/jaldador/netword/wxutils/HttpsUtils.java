/*
 * Sends one GET to a URL and hands back the body as text. sendHttpRequest returns at once: a new
 * thread opens the connection, reads the whole answer and posts the outcome through a main-looper
 * Handler. For each call, one of onFinish or onError then runs on the main thread.
 */
package com.jaldador.netword.wxutils;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain GET requests for the WeChat OAuth endpoints. The request runs on a worker thread and the
 * listener is answered on the main thread, so callers may touch the UI.
 */
public class HttpsUtils {

    public interface HttpCallBackListener {
        void onFinish(String response);

        void onError(Exception e);
    }

    public static void sendHttpRequest(final String url, final HttpCallBackListener listener) {
        // Created on the caller's thread but bound to the main looper, so this method can be
        // called from any thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("GET");
                    // Connecting and reading each give up after 8 seconds, and the timeout
                    // exception goes to onError.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    InputStream in = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    final StringBuilder response = new StringBuilder();
                    String line;
                    // readLine drops line breaks, so a body of several lines arrives joined into
                    // one line; JSON parses the same either way.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                    // response is final so the posted Runnable can still read it after this thread
                    // has moved on.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener may be null, and the result is then dropped.
                            if (listener != null) {
                                listener.onFinish(response.toString());
                            }
                        }
                    });
                } catch (final Exception e) {
                    // Every failure ends up here: a bad URL, a timeout, or an error status that
                    // makes getInputStream throw.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                } finally {
                    // Runs on both paths and releases the connection once reading has ended or
                    // failed.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
