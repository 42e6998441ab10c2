package com.dortavan.msh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;

/**
 * A user's tap. ButterKnife's @OnClick drops a tap until its static "enabled" flag is set again by a
 * runnable it posts to the main looper; a test's looper is cleared between tests, so a tap at the end
 * of one test would leave every later @OnClick dead. Each tap here comes as a spaced-out tap would.
 */
public final class Taps {
    private Taps() {
    }

    public static void tap(View view) {
        // Set first, so a tap left over from an earlier test cannot block this one.
        enableClicks();
        view.performClick();
        // Runs what the click posted, the flag reset among it, before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets ButterKnife's static click flag again, as its posted runnable would have. */
    public static void enableClicks() {
        try {
            // Looked up by name, since the class sits in ButterKnife's internal package.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
