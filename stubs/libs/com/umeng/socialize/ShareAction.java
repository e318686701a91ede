// Stand-in for Umeng share (com.umeng.socialize), not served by any registry: the members the app calls.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA[] displayList;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    // No share board here: the share goes to the first platform of the list and is reported to the callback.
    public void open() {
        if (callback == null) return;
        callback.onStart(displayList[0]);
        callback.onResult(displayList[0]);
    }
}
