package com.android.commonui.baseui;

/**
 * Base for the landscape game screens. The subclass sets landscape and fullscreen itself (in
 * setContentView()); being a BaseActivity keeps it in ActivityManager's list like any other screen.
 */
public abstract class HorBaseActivity<P> extends BaseActivity<P> {
}
