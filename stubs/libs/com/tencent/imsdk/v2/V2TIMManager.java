// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the registry build loads an Android-only .so; the members the app calls.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMManager instance = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    // No IM server here: no other member's message arrives, and one's own is not echoed back.
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
    }

    /**
     * Every call here succeeds at once, while the SDK can report failure through onError.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        callback.onSuccess();
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        callback.onSuccess(new V2TIMMessage());
    }

    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        callback.onSuccess(new V2TIMMessage());
    }
}
