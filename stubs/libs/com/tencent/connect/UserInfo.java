// Stand-in for QQ Connect (com.tencent.connect), not served by any registry: the members bean.news.QQUserInfo takes from it.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    // QQ sign-in is not rebuilt here: the request is cancelled.
    public void getUserInfo(IUiListener listener) {
        listener.onCancel();
    }
}
