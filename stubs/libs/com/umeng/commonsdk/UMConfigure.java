// Stand-in for Umeng common (com.umeng.commonsdk): the registry's build loads an Android-only .so; the members the app calls.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    // No analytics here: nothing is sent.
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
