/*
 * Latitude and longitude held as strings, so callers parse them before doing any arithmetic.
 */
package com.ixvera.hanchengeducation.bean.news;

public class Gps {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
