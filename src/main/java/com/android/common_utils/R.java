package com.android.common_utils;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int color_f4 = 0x7f0603f0;

        private color() {
        }
    }
}
