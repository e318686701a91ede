/*
 * Splits a hyphen-separated date at "-"; onGetDateDay joins the second and third parts with 月 and
 * 日 and keeps their leading zeros.
 */
package com.ixvera.hanchengeducation.utils;

/**
 * yyyy-MM-dd 拆成 "MM月dd日" 和 "yyyy年"
 */
public class GetDataYearUtils {

    public static String onGetDateDay(String date) {
        String[] split = date.split("-");
        // Input with fewer than three parts comes back unchanged instead of indexing past the end
        // of the array.
        return split.length < 3 ? date : split[1] + "月" + split[2] + "日";
    }

    public static String onGetDateYear(String date) {
        // There is no length check; a string without "-" yields the whole string followed by 年.
        return date.split("-")[0] + "年";
    }
}
