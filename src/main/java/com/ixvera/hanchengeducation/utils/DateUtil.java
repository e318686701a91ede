/*
 * Parses a date string with a given pattern into a Calendar and returns null when the text does
 * not match.
 */
package com.ixvera.hanchengeducation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtil {

    /**
     * SimpleDateFormat is not thread-safe, so this shared public instance must only be used from
     * one thread at a time.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static Calendar str2Calendar(String date, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            // A new formatter is built per call, so str2Calendar needs no locking; the default
            // time zone and locale apply.
            calendar.setTime(new SimpleDateFormat(pattern).parse(date));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
