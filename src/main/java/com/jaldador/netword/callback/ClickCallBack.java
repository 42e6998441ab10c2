package com.jaldador.netword.callback;

/**
 * Callback handed to CustomObserver(ClickCallBack). No caller uses that constructor, so it has no
 * members.
 */
public interface ClickCallBack {
}
