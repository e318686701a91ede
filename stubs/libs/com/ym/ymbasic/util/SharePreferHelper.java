// Stand-in for the private ym library (com.ym.ymbasic), served by no registry: the members the app calls.
package com.ym.ymbasic.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferHelper {
    private static SharedPreferences sp() {
        return UIUtils.getContext().getSharedPreferences("SharePreferHelper", Context.MODE_PRIVATE);
    }

    public static void setStringValues(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getStrValues(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void setBooleanValues(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
