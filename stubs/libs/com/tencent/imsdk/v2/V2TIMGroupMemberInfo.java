// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the registry build loads an Android-only .so; the members the app calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {

    private String nickName;
    private String faceUrl;

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
