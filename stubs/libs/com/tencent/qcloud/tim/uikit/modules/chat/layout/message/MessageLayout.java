// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.layout.message), a source module no registry serves: the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.widget.FrameLayout;

public class MessageLayout extends FrameLayout {

    private int[] avatarSize;
    private int avatarRadius;

    public MessageLayout(Context context) {
        super(context);
    }

    public void setAvatarSize(int[] size) {
        avatarSize = size;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }
}
