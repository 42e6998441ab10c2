package com.jaldador.netword.eventbus;

/**
 * EventBus marker event; it carries no data.
 */
public class WxPayBus {
}
