/*
 * Formats Date values as strings in four fixed patterns and builds the Date for the first day of a
 * given month. A new SimpleDateFormat is built on every call, so each method can run on any
 * thread, and all of them use the default locale and time zone.
 */
package com.ixvera.hanchengeducation.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * yyyy-MM-dd
     */
    public static String dateToStrLong(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * yyyy年MM月
     */
    public static String dateToStrLong2(Date date) {
        return new SimpleDateFormat("yyyy年MM月").format(date);
    }

    /**
     * HH:mm
     */
    public static String dateToStrLong4(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * yyyy/MM
     */
    public static String dateToStrLong5(Date date) {
        return new SimpleDateFormat("yyyy/MM").format(date);
    }

    /**
     * 某月第一天
     */
    public static Date getSupportBeginDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, including the time, so the result is midnight with no leftover
        // time from now.
        calendar.clear();
        // month is 1-based and Calendar months are 0-based, so month 3 becomes index 2, the first
        // of March.
        calendar.set(year, month - 1, 1);
        return calendar.getTime();
    }
}
