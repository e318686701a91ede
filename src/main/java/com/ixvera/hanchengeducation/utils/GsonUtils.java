/*
 * Shares a single Gson instance, created at class load, with every caller.
 */
package com.ixvera.hanchengeducation.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
