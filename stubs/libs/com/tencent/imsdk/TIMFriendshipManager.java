// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the registry build loads an Android-only .so; the members the app calls.
package com.tencent.imsdk;

import java.util.HashMap;

public class TIMFriendshipManager {

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    // No IM server here: the profile is taken as set.
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        callBack.onSuccess();
    }
}
