// Stand-in for LiteAV's TXCloudVideoView (com.tencent.rtmp.ui), not served by any registry: a plain view where video would render.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
