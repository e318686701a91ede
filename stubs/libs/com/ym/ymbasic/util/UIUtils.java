// Stand-in for the private ym library (com.ym.ymbasic), served by no registry: the members the app calls.
package com.ym.ymbasic.util;

import android.content.Context;

public class UIUtils {
    private static Context sContext;

    /** Called by the application with its context. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /** "12.50" -> "12.5", "12.00" -> "12". */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("[.]$", "");
        }
        return s;
    }
}
