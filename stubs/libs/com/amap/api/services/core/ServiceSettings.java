// Stand-in for the AMap search SDK (com.amap.api.services.core), not served by any registry: the members the app calls.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }
}
