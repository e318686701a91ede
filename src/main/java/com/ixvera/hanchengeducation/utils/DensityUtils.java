package com.ixvera.hanchengeducation.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts dp to pixels and reads the screen width and status bar height in pixels from the
 * display metrics and system resources.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height comes from the platform's status_bar_height dimension looked up by
        // name; if none is found, 0 is returned.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
