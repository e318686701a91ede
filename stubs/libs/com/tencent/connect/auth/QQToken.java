// Stand-in for QQ Connect (com.tencent.connect.auth), not served by any registry: the members the app calls.
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }
}
