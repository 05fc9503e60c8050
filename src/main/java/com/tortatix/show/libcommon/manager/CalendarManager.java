/*
 * Builds TimePickerView instances for picking a year, month and day within the years from 1970 to
 * the current year. When an OnPickListener is given, the picked Date is passed on to it. The
 * picker factories are static and use no instance state. getInstance returns a double-checked,
 * lazily created singleton whose constructor ignores its context, so the instance holds nothing.
 */
package com.tortatix.show.libcommon.manager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.libpickerview.TimePickerView;

import java.util.Date;

public class CalendarManager {
    public static volatile CalendarManager instance;

    public CalendarManager(Context context) {
    }

    public static CalendarManager getInstance(Context context) {
        // The unlocked check skips locking once built; the second check inside the lock stops two
        // threads from both creating instances, and volatile publishes the finished object.
        if (instance == null) {
            synchronized (CalendarManager.class) {
                if (instance == null) {
                    instance = new CalendarManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public interface OnPickListener {
        void onDatePicked(Date date);
    }

    public static TimePickerView createTimePicker(Activity basicActivity) {
        return createTimePickerInGroup(basicActivity, null, null);
    }

    public static TimePickerView createTimePickerWithListener(Activity basicActivity, CalendarManager.OnPickListener onPickListener) {
        return createTimePickerInGroup(basicActivity, null,  onPickListener);
    }

    public static TimePickerView createTimePickerInGroup(Activity basicActivity, ViewGroup decorView, CalendarManager.OnPickListener onPickListener) {
        TimePickerView timePickerView = new TimePickerView(basicActivity, TimePickerView.Type.YEAR_MONTH_DAY, decorView);
        // The upper bound is recomputed on each call from DateTimeUtils, so it moves with the
        // current year.
        timePickerView.setRange(1970, Integer.valueOf(DateTimeUtils.getCurrentYear()));
        timePickerView.setTime(null);
        // Without a listener no select callback is set, so a pick reaches no caller code.
        if (onPickListener != null) {
            timePickerView.setOnTimeSelectListener((date) -> onPickListener.onDatePicked(date));
        }
        timePickerView.setCyclic(false);
        return timePickerView;
    }

}
