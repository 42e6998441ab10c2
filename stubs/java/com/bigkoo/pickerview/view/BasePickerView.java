package com.bigkoo.pickerview.view;

/**
 * Stand-in for Android-PickerView's BasePickerView (not served here).
 */
public abstract class BasePickerView {

    public abstract void show();
}
