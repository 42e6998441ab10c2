package com.android.common_utils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Countdown on a "send code" button: while counting the button shows the seconds left, e.g.
 * "59s", in the given colour and cannot be clicked; at the end it shows finishText again, in its
 * own colour, and can be clicked.
 */
public class CustomCountDownTime extends CountDownTimer {

    private final Activity activity;
    private final TextView textView;
    private final int countingColorRes;
    private final String finishText;
    private final int countingBackgroundRes;
    private final int finishBackgroundRes;
    private final ColorStateList finishColors;

    /**
     * @param countingBackgroundRes background while counting, 0 to keep the current one
     * @param finishBackgroundRes   background after the end, 0 to keep the current one
     */
    public CustomCountDownTime(Activity activity, TextView textView, long millisInFuture, long countDownInterval,
                               int countingColorRes, String finishText,
                               int countingBackgroundRes, int finishBackgroundRes) {
        // Both times are in milliseconds, as CountDownTimer takes them.
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
        this.countingColorRes = countingColorRes;
        this.finishText = finishText;
        this.countingBackgroundRes = countingBackgroundRes;
        this.finishBackgroundRes = finishBackgroundRes;
        // Read before any tick recolours the text, so onFinish restores the full original state
        // list.
        this.finishColors = textView.getTextColors();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on every tick so the button cannot be clicked while counting.
        textView.setEnabled(false);
        // Integer division truncates: 59,900 ms left shows "59s".
        textView.setText(millisUntilFinished / 1000 + "s");
        textView.setTextColor(ContextCompat.getColor(activity, countingColorRes));
        // 0 means keep the current background.
        if (countingBackgroundRes != 0) {
            textView.setBackgroundResource(countingBackgroundRes);
        }
    }

    @Override
    public void onFinish() {
        textView.setText(finishText);
        textView.setTextColor(finishColors);
        textView.setEnabled(true);
        if (finishBackgroundRes != 0) {
            textView.setBackgroundResource(finishBackgroundRes);
        }
    }
}
