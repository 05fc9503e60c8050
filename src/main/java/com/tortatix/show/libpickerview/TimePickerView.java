/*
 * A date picker with year, month and day wheels whose indexes are offsets. The year is startYear
 * plus the year index, the month index is Calendar's zero-based month, and the day is the index
 * plus one. Whenever the year or month wheel changes, or the range or time is set, refreshDays
 * rebuilds the day list for that month's length. getSelectedDate fills a cleared Calendar, so the
 * result is midnight in the default time zone.
 */
package com.tortatix.show.libpickerview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择器：年、月、日三列，年份范围由 setRange 设定，日数随年月变化。点"确定"回调所选日期的 00:00:00
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * Default year range used by the constructor.
     */
    public int startYear = 1900;
    public int endYear = 2100;
    public final WheelView yearWheel;
    public final WheelView monthWheel;
    public final WheelView dayWheel;
    public OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type, ViewGroup decorView) {
        super(context, decorView);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        monthWheel.setItems(months);
        yearWheel.setOnItemSelectedListener(index -> refreshDays());
        monthWheel.setOnItemSelectedListener(index -> refreshDays());
        // The range is set before the time, so setTime computes its year index against the final
        // start year.
        setRange(startYear, endYear);
        setTime(null);
    }

    public void setRange(int startYear, int endYear) {
        // The selected year is read under the old start before replacing it, so the same calendar
        // year stays selected. For example, 2000 at start 1900 (index 100) becomes index 10 with
        // start 1990.
        int year = getSelectedYear();
        this.startYear = startYear;
        // An end before the start collapses the range to a single year.
        this.endYear = Math.max(startYear, endYear);
        List<String> years = new ArrayList<>();
        for (int y = this.startYear; y <= this.endYear; y++) {
            years.add(y + "年");
        }
        yearWheel.setItems(years);
        yearWheel.setCurrentItem(year - this.startYear);
        refreshDays();
    }

    /**
     * null 表示当前时间；超出年份范围时停在范围边界
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // The index is passed to the wheel as computed. For a date outside the range it is
        // negative or past the end.
        yearWheel.setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
        monthWheel.setCurrentItem(calendar.get(Calendar.MONTH));
        // Days are rebuilt first, so the list already matches the month's length, for example 31
        // entries for March, when the day is set.
        refreshDays();
        dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public int getSelectedYear() {
        return startYear + yearWheel.getCurrentItem();
    }

    /**
     * 按所选年月重建日列，原选中日超过当月天数时取当月最后一天
     */
    public void refreshDays() {
        Calendar calendar = Calendar.getInstance();
        // Clearing removes the current time fields, so only the year, month and day 1 set below
        // take effect.
        calendar.clear();
        calendar.set(getSelectedYear(), monthWheel.getCurrentItem(), 1);
        // For example, February 2024 gives 29 days and February 2023 gives 28.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int selected = dayWheel.getCurrentItem();
        List<String> items = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            items.add(d + "日");
        }
        dayWheel.setItems(items);
        // For example, day index 30 (the 31st) becomes index 29 when the month changes to April,
        // which has 30 days.
        dayWheel.setCurrentItem(Math.min(selected, days - 1));
    }

    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The day index is converted back to a day of the month by adding one.
        calendar.set(getSelectedYear(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        return calendar.getTime();
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setCyclic(cyclic);
        monthWheel.setCyclic(cyclic);
        dayWheel.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    public void onSubmit() {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(getSelectedDate());
        }
    }
}
