/*
 * Formats and parses times in the device's default time zone with Locale.CHINA patterns, creating
 * a new SimpleDateFormat on every call. formatRelativeDateTime chooses a label by comparing the
 * value with the current time and with today's start from getDayStartSeconds. getDayEndSeconds
 * builds on the same start.
 */
package com.tortatix.show.libcommon.utlis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间的格式化与换算，按本机时区
 */
public class DateTimeUtils {

    public static final long MINUTE_MILLIS = 60 * 1000L;
    public static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    public static String format(String pattern, long millis) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 服务端时间串（"yyyy-MM-dd HH:mm:ss"，也接受只有日期的 "yyyy-MM-dd"）转毫秒，无法解析时为 0
     */
    public static long parseDateTime(String dateTime) {
        if (dateTime == null) {
            return 0;
        }
        String text = dateTime.trim();
        // Patterns are tried longest first; a date-only string fails the first two and matches the
        // last, giving local midnight of that day.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * 小时，两位数，例如 "09"
     */
    public static String formatHourOfDay(long millis) {
        return format("HH", millis);
    }

    /**
     * 年与周数（周一为一周的第一天，跨年的周归属周所在的年），例如 2021 年第 3 周为 "202103"
     */
    public static String formatWeekOfYear(long millis) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Monday start plus four minimal days gives ISO-style weeks, and getWeekYear keeps the
        // year consistent with them, so early January days in the previous year's last week report
        // that previous year.
        calendar.setMinimalDaysInFirstWeek(4);
        calendar.setTimeInMillis(millis);
        return String.format(Locale.CHINA, "%d%02d", calendar.getWeekYear(), calendar.get(Calendar.WEEK_OF_YEAR));
    }

    /**
     * 相对时间：1 分钟内为"刚刚"，1 小时内为"N分钟前"，今天为"N小时前"，昨天为"昨天 HH:mm"，
     * 今年为"MM-dd HH:mm"，更早为"yyyy-MM-dd HH:mm"
     */
    public static String formatRelativeDateTime(long millis) {
        long now = System.currentTimeMillis();
        long diff = now - millis;
        // Local midnight of today in milliseconds, used to split today from yesterday.
        long todayStart = getDayStartSeconds(new Date(now)) * 1000L;
        // Future times have a negative diff and skip the first three branches.
        if (diff >= 0 && diff < MINUTE_MILLIS) {
            return "刚刚";
        }
        if (diff >= 0 && diff < HOUR_MILLIS) {
            // Integer division floors, e.g. a diff of 150000 ms gives 2 minutes.
            return diff / MINUTE_MILLIS + "分钟前";
        }
        if (diff >= 0 && millis >= todayStart) {
            // Reached only when diff is at least an hour and millis is today; 9000000 ms (2.5 h)
            // gives 2 hours.
            return diff / HOUR_MILLIS + "小时前";
        }
        // Yesterday is the DAY_MILLIS span ending at today's midnight; future times fall through
        // to the year check.
        if (millis < todayStart && millis >= todayStart - DAY_MILLIS) {
            return "昨天 " + format("HH:mm", millis);
        }
        // Compares formatted year strings, so a future time in this year also gets the MM-dd form.
        if (format("yyyy", millis).equals(format("yyyy", now))) {
            return format("MM-dd HH:mm", millis);
        }
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * 例如 "2021.03.08"
     */
    public static String formatDotDay(long millis) {
        return format("yyyy.MM.dd", millis);
    }

    /**
     * 例如 "2021-03-08"
     */
    public static String formatDate(Date date) {
        return format("yyyy-MM-dd", date.getTime());
    }

    /**
     * 时长 "HH:mm:ss"，例如 3723000 毫秒为 "01:02:03"；负数按 0
     */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        // Hours do not wrap at 24, e.g. 90000000 ms shows "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * 当天 00:00:00 的秒数
     */
    public static int getDayStartSeconds(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * 当天 23:59:59 的秒数
     */
    public static int getDayEndSeconds(Date date) {
        // Start plus SECONDS_PER_DAY minus one, the last whole second before the next day's start.
        return getDayStartSeconds(date) + Constants.SECONDS_PER_DAY - 1;
    }
}
