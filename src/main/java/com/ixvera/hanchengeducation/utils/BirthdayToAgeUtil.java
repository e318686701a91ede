/*
 * Turns a yyyy-MM-dd birthday into a completed-years age string, returning "" when the text cannot
 * be parsed.
 */
package com.ixvera.hanchengeducation.utils;

import java.util.Calendar;

public class BirthdayToAgeUtil {

    /**
     * 根据生日(yyyy-MM-dd)计算周岁
     */
    public static String BirthdayToAge(String birthday) {
        Calendar birth = DateUtil.str2Calendar(birthday, "yyyy-MM-dd");
        if (birth == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        // The year difference is reduced by one if this year's birthday is still ahead: someone
        // born in June, checked in March 24 years later, gets 24 - 1 = 23.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // The parsed birthday is at midnight while now holds the current time, so on the birthday
        // itself now is not before it and the full year counts.
        birth.set(Calendar.YEAR, now.get(Calendar.YEAR));
        if (now.before(birth)) {
            age--;
        }
        // A birthday in the future would give a negative age, which is clamped to 0.
        return String.valueOf(Math.max(age, 0));
    }
}
