// Stand-in for GuideView (com.binioter.guideview), not served by any registry: the members the app calls.
package com.binioter.guideview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A dimmed layer over the activity with each component below the target view; a click on it dismisses. */
public class Guide {
    private final GuideBuilder mBuilder;
    private FrameLayout mLayer;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    public void show(Activity activity) {
        mLayer = new FrameLayout(activity);
        mLayer.setBackgroundColor(mBuilder.alpha << 24);
        mLayer.setOnClickListener(v -> dismiss());
        int[] location = new int[2];
        mBuilder.targetView.getLocationInWindow(location);
        for (Component component : mBuilder.components) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = location[0] + component.getXOffset();
            lp.topMargin = location[1] + mBuilder.targetView.getHeight() + component.getYOffset();
            mLayer.addView(component.getView(LayoutInflater.from(activity)), lp);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mLayer);
        if (mBuilder.listener != null) {
            mBuilder.listener.onShown();
        }
    }

    public void dismiss() {
        if (mLayer != null && mLayer.getParent() != null) {
            ((ViewGroup) mLayer.getParent()).removeView(mLayer);
            if (mBuilder.listener != null) {
                mBuilder.listener.onDismiss();
            }
        }
    }
}
