// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the registry build loads an Android-only .so; the members the app calls.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMFriendshipManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMManager {

    private static final V2TIMManager instance = new V2TIMManager();

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();
    private int msgCount;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        callback.onSuccess();
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        callback.onSuccess(new V2TIMMessage());
    }

    // No IM server here: the group message goes straight to the listeners, sent by the self profile.
    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        callback.onSuccess(new V2TIMMessage());
        Map<String, Object> profile = TIMFriendshipManager.getInstance().selfProfile;
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo((String) profile.get("Tag_Profile_IM_Nick"),
                (String) profile.get("Tag_Profile_IM_Image"));
        String msgID = String.valueOf(++msgCount);
        for (V2TIMSimpleMsgListener listener : new ArrayList<>(simpleMsgListeners)) {
            listener.onRecvGroupTextMessage(msgID, groupID, sender, text);
        }
    }
}
