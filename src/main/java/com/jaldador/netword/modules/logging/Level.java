package com.jaldador.netword.modules.logging;

/**
 * How much LoggingInterceptor prints: nothing, the first line, plus headers, plus body.
 */
public enum Level {
    /**
     * Ordered from least to most output; each level prints everything the one before it prints.
     */
    NONE, BASIC, HEADERS, BODY
}
