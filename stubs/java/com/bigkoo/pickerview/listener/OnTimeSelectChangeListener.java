package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served here): the date while
 * the user is still choosing.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
