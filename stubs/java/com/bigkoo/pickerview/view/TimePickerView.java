package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served here): the system date picker
 * dialog. The picked year, month and day replace those of the current time; confirming hands the
 * date to the OnTimeSelectListener, each change to the OnTimeSelectChangeListener. The wheel
 * styling options (colours, labels, line spacing, which columns show) are not applied.
 */
public class TimePickerView extends BasePickerView {

    private final TimePickerBuilder.Options mOptions;

    public TimePickerView(TimePickerBuilder.Options options) {
        mOptions = options;
    }

    @Override
    public void show() {
        final Calendar calendar = Calendar.getInstance();
        // No minimum or maximum date is set on the dialog's picker, and it always opens on today's
        // date, so any date the platform picker allows can be confirmed.
        final DatePickerDialog dialog = new DatePickerDialog(mOptions.context, null,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!TextUtils.isEmpty(mOptions.titleText)) {
            dialog.setTitle(mOptions.titleText);
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                TextUtils.isEmpty(mOptions.submitText) ? "确定" : mOptions.submitText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        DatePicker picker = dialog.getDatePicker();
                        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        if (mOptions.timeSelectListener != null) {
                            mOptions.timeSelectListener.onTimeSelect(calendar.getTime(),
                                    dialog.getButton(DialogInterface.BUTTON_POSITIVE));
                        }
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                TextUtils.isEmpty(mOptions.cancelText) ? "取消" : mOptions.cancelText,
                (DialogInterface.OnClickListener) null);
        dialog.setCanceledOnTouchOutside(mOptions.outSideCancelable);
        if (mOptions.timeSelectChangeListener != null) {
            dialog.getDatePicker().setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar changed = (Calendar) calendar.clone();
                    changed.set(year, monthOfYear, dayOfMonth);
                    mOptions.timeSelectChangeListener.onTimeSelectChanged(changed.getTime());
                }
            });
        }
        dialog.show();
    }
}
