// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the registry build loads an Android-only .so; the members the app calls.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    // The self profile, read by V2TIMManager as the sender of group messages.
    public final Map<String, Object> selfProfile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        selfProfile.putAll(profile);
        callBack.onSuccess();
    }
}
