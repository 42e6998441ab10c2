package com.dortavan.msh;

import stubserver.StubServer;

/** What the server stand-in received since it started: its request and socket lines. */
public final class RequestLog {
    private RequestLog() {
    }

    /** Forgets what was received so far. */
    public static void clear() {
        // The list is shared across tests in the same JVM, so this also resets what later
        // received() checks see.
        StubServer.received().clear();
    }

    /** How many lines the server printed starting with start (e.g. "POST /api/site/code/sms"). */
    public static int count(String start) {
        int n = 0;
        for (String line : StubServer.received()) {
            if (line.startsWith(start)) n++;
        }
        return n;
    }

    /** The last such line, or null. */
    public static String last(String start) {
        String found = null;
        for (String line : StubServer.received()) {
            // The loop keeps overwriting, so the newest matching line wins.
            if (line.startsWith(start)) found = line;
        }
        return found;
    }
}
