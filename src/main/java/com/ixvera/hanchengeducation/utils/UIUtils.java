/*
 * Shows short toasts through the application context and checks the screen size class.
 */
package com.ixvera.hanchengeducation.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

import com.ixvera.hanchengeducation.app.MyApplication;

public class UIUtils {

    /**
     * Shared flag that nothing in this class reads or sets.
     */
    public static boolean isNet;

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 是否平板
     */
    public static boolean isTabletDevice(Context context) {
        // The size bits are compared as numbers, so both LARGE and XLARGE count.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
