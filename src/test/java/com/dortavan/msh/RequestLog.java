package com.dortavan.msh;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** What the server stand-in received: its "[server] " lines, read from System.out as it prints them. */
public final class RequestLog {
    private static final ByteArrayOutputStream SEEN = new ByteArrayOutputStream();

    static {
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                synchronized (SEEN) {
                    if (SEEN.size() > (4 << 20)) SEEN.reset(); // between tests' clear(), whatever else is printed
                    SEEN.write(b, off, len);
                }
            }
        }, true, StandardCharsets.UTF_8));
    }

    private RequestLog() {
    }

    /** Forgets what was received so far. */
    public static void clear() {
        synchronized (SEEN) {
            SEEN.reset();
        }
    }

    /** How many lines the server printed starting with start (e.g. "POST /api/site/code/sms"). */
    public static int count(String start) {
        int n = 0;
        for (String line : lines()) {
            if (line.startsWith("[server] " + start)) n++;
        }
        return n;
    }

    /** The last such line, or null. */
    public static String last(String start) {
        String found = null;
        for (String line : lines()) {
            if (line.startsWith("[server] " + start)) found = line;
        }
        return found;
    }

    private static String[] lines() {
        synchronized (SEEN) {
            return new String(SEEN.toByteArray(), StandardCharsets.UTF_8).split("\r?\n");
        }
    }
}
