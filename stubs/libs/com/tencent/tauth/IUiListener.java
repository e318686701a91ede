// Stand-in for QQ Connect (com.tencent.tauth), not served by any registry: the members the app calls.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
