/*
 * Formats seconds as hours:minutes:seconds: for example, 3725 gives 01:02:05, and hours are not
 * capped at 24.
 */
package com.ixvera.hanchengeducation.utils;

public class TimeUtils {

    /**
     * 秒数转 HH:mm:ss
     */
    public static String secondToTime(long second) {
        return String.format("%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }
}
