// Stand-in for Umeng share (com.umeng.socialize), not served by any registry: the members the app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    // The user info a sign-in hands back; only a test sets it, otherwise the sign-in is cancelled.
    public static Map<String, String> userInfo;

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (userInfo == null) {
            listener.onCancel(platform, 2);
        } else {
            listener.onComplete(platform, 2, new HashMap<>(userInfo));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
