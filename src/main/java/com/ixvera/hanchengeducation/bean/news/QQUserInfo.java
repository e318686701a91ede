package com.ixvera.hanchengeducation.bean.news;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

/**
 * QQ用户信息: without the QQ app the request is never answered
 */
public class QQUserInfo {

    public QQUserInfo(Context context, QQToken qqToken) {
    }

    /**
     * Neither argument is stored, and the listener is never called.
     */
    public void getUserInfo(IUiListener listener) {
    }
}
