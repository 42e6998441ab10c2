/*
 * Builds scrolling date/time pickers through one shared builder. Each method chooses which of the
 * six year-to-second columns appear and how the picker looks. Every method stores its picker in
 * mDatePicker, so show() brings back whichever picker was built last. getTimePickerView and
 * getTimePickerViewMonth return the picker unshown and pass the caller's OnTimeSelectListener
 * straight through. The other three show the picker at once and hand only the confirmed Date to an
 * OnSelectTimeListener.
 */
package com.android.common_utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

public class TimePickerUtils {
    /**
     * Holds the most recent picker from any builder method and is replaced on each build; it
     * starts null until one of them runs.
     */
    TimePickerView mDatePicker;

    /**
     * Sets no column mask, so the builder decides the columns. The picker is kept for show() and
     * returned without being displayed, and the caller's listener gets both the Date and the View.
     */
    public TimePickerView getTimePickerView(Context context, OnTimeSelectListener listener) {
        // Changes while the user scrolls only reach the log; just the confirm callback passes a
        // value out.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setTitleText("日期选择")
                .build();
        mDatePicker = pvTime;
        return pvTime;
    }

    /**
     * Shows a year-to-second picker at once in the dark theme, with an empty title at size 20.
     * Black title text on a black title bar, white cancel text and pink confirm text come from the
     * setters below.
     */
    public void getTimePickerViewMoonDay(Context context, OnSelectTimeListener listener) {
        // Wraps the caller's listener so the View argument is dropped and only the selected Date
        // is passed on.
        mDatePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.selectTime(date);
            }
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, true, true, true})//分别对应年月日时分秒
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)//标题文字大小
                .setTitleText("")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#FFFC4479"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FFFFFFFF"))//取消按钮文字颜色
                .setLineSpacingMultiplier(2.5f)
                .setTitleBgColor(Color.BLACK)//标题背景颜色 Night mode
                .setBgColor(Color.BLACK)//滚轮背景颜色 Night mode
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Shown right after build, so the caller gets no handle; a later show() call redisplays
        // this same picker.
        mDatePicker.show();
    }

    /**
     * Overload of the dark six-column picker that takes caller-supplied confirm text and title.
     * Its title is drawn white at size 14 rather than black at 20, so it stays readable on the
     * black title bar.
     */
    public void getTimePickerViewMoonDay(Context context, OnSelectTimeListener listener, String submitText, String titleText) {
        mDatePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.selectTime(date);
            }
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, true, true, true})//分别对应年月日时分秒
                .setCancelText("取消")
                .setSubmitText(submitText)
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setTitleSize(14)//标题文字大小
                .setTitleText(titleText)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.parseColor("#FFFC4479"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FFFFFFFF"))//取消按钮文字颜色
                .setLineSpacingMultiplier(2.5f)
                .setTitleBgColor(Color.BLACK)//标题背景颜色 Night mode
                .setBgColor(Color.BLACK)//滚轮背景颜色 Night mode
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Displays immediately; the previous picker reference in mDatePicker is overwritten before
        // this call.
        mDatePicker.show();
    }

    /**
     * Dark picker whose mask {false, true, true, true, true, false} keeps only the month, day,
     * hour and minute columns. Caller text, title styling and colours otherwise match the
     * four-argument overload above.
     */
    public void getTimePickerViewMDMM(Context context, OnSelectTimeListener listener, String submitText, String titleText) {
        mDatePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.selectTime(date);
            }
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{false, true, true, true, true, false})//分别对应年月日时分秒
                .setCancelText("取消")
                .setSubmitText(submitText)
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setTitleSize(14)//标题文字大小
                .setTitleText(titleText)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.parseColor("#FFFC4479"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FFFFFFFF"))//取消按钮文字颜色
                .setLineSpacingMultiplier(2.5f)
                .setTitleBgColor(Color.BLACK)//标题背景颜色 Night mode
                .setBgColor(Color.BLACK)//滚轮背景颜色 Night mode
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mDatePicker.show();
    }

    /**
     * Date-only picker whose mask keeps year, month and day. It is the only light variant here:
     * white title bar and wheel with black title, cancel and confirm text.
     */
    public void getTimePickerViewYMD(Context context, OnSelectTimeListener listener, String submitText, String titleText) {
        mDatePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.selectTime(date);
            }
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setCancelText("取消")
                .setSubmitText(submitText)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleSize(14)//标题文字大小
                .setTitleText(titleText)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setLineSpacingMultiplier(2.5f)
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mDatePicker.show();
    }

    /**
     * Year-and-month picker, mask {true, true, false, false, false, false}. Like getTimePickerView
     * it is returned unshown, stored for show(), and keeps the caller's listener unwrapped.
     */
    public TimePickerView getTimePickerViewMonth(Context context, OnTimeSelectListener listener) {
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒
                .setTitleText("日期选择")
                .build();
        mDatePicker = pvTime;
        return pvTime;
    }

    /**
     * Needs at least one builder method to have run first; otherwise mDatePicker is still null and
     * this line throws NullPointerException.
     */
    public void show() {
        mDatePicker.show();
    }

    /**
     * Used by the three methods that show the picker themselves; it receives the Date confirmed
     * with the submit button.
     */
    public interface OnSelectTimeListener {
        void selectTime(Date date);
    }
}
