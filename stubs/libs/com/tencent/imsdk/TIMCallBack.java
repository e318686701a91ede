// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the registry build loads an Android-only .so; the members the app calls.
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
