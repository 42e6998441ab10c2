/*
 * OkHttp interceptor that logs each request before sending it and each response afterwards, with
 * its timing. Builder collects the switch, the level, the log priority and two tags, and the
 * private constructor copies them into final fields, so a built interceptor never changes.
 * intercept builds one log string for each direction, writes each with Log.println and returns the
 * response to the chain untouched.
 */
package com.jaldador.netword.modules.logging;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * OkHttp interceptor that writes requests and responses to android.util.Log while loggable is
 * true; otherwise it only passes the request on. Built through {@link Builder}.
 */
public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** Response bodies are peeked up to this many bytes so the caller can still read them. */
    private static final long MAX_BODY = 1024 * 1024;

    private final boolean loggable;
    private final Level level;
    private final int priority;
    private final String requestTag;
    private final String responseTag;

    private LoggingInterceptor(Builder builder) {
        this.loggable = builder.loggable;
        this.level = builder.level;
        this.priority = builder.priority;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When logging is off or the level is NONE, no logging work is done and the request goes
        // on unchanged.
        if (!loggable || level == Level.NONE) {
            return chain.proceed(request);
        }

        StringBuilder req = new StringBuilder();
        req.append(request.method()).append(' ').append(request.url());
        // HEADERS and BODY both add the headers; BASIC logs only the method and the URL.
        if (level == Level.HEADERS || level == Level.BODY) {
            appendHeaders(req, request.headers());
        }
        if (level == Level.BODY && request.body() != null) {
            RequestBody body = request.body();
            // Copies the request body into a separate buffer so the real body can still be written
            // when the request is sent. The bytes are decoded as UTF-8 whatever the content type.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            req.append('\n').append(buffer.readString(UTF8));
        }
        Log.println(priority, requestTag, req.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Time spent in proceed, turned from nanoseconds into milliseconds: 250000000 ns / 1000000
        // gives 250 ms.
        long ms = (System.nanoTime() - start) / 1000000L;

        StringBuilder res = new StringBuilder();
        // The URL is taken from response.request(), so it can differ from the logged request URL,
        // for example after a redirect.
        res.append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(ms).append("ms)");
        if (level == Level.HEADERS || level == Level.BODY) {
            appendHeaders(res, response.headers());
        }
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies at most MAX_BODY bytes and leaves the real body unread for the
            // caller, so a longer body appears cut off in the log.
            res.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        Log.println(priority, responseTag, res.toString());
        return response;
    }

    /**
     * Writes one line per header, each starting with a newline so it follows the first line.
     */
    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    public static class Builder {
        private boolean loggable;
        /**
         * Defaults: logging stays off until loggable(true), with level BASIC, priority INFO and
         * tags Request and Response.
         */
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** Log priority as in android.util.Log, e.g. 4 = Log.INFO. */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
