// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the registry build loads an Android-only .so; the members the app calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {

    private final String nickName;
    private final String faceUrl;

    V2TIMGroupMemberInfo(String nickName, String faceUrl) {
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
