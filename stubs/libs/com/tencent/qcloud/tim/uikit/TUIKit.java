// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), a source module no registry serves: the members the app calls.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    // No IM server here: login and logout succeed.
    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        callback.onSuccess(null);
    }

    public static void logout(IUIKitCallBack callback) {
        callback.onSuccess(null);
    }
}
