// Stand-in for NewbieGuide (com.app.hubert.guide.util), not served by any registry: the members the app calls.
package com.app.hubert.guide.util;

import android.util.Log;

public class LogUtil {

    public static void e(String msg) {
        Log.e("NewbieGuide", msg);
    }
}
