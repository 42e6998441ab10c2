package com.android.commonui.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line TextView that scrolls its text as a marquee all the time, because it always reports
 * itself focused.
 */
public class ScrollAlwaysTextView extends TextView {

    public ScrollAlwaysTextView(Context context) {
        super(context);
        init();
    }

    public ScrollAlwaysTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollAlwaysTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The marquee only runs on a single line.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats without end.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // The marquee runs only on focused or selected views. Reporting focus keeps it running
        // without taking real focus.
        return true;
    }
}
