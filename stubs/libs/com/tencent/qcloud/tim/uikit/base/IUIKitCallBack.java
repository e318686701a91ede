// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.base), a source module no registry serves: the members the app calls.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
