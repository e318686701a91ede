// Stand-in for BadgeView (q.rorbin.badgeview), not served by any registry: the members the app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A number badge; bindTarget() puts the target and the badge into one container in the target's place. */
public class QBadgeView extends TextView {
    private FrameLayout mContainer;

    public QBadgeView(Context context) {
        super(context);
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void bindTarget(View targetView) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup targetParent = (ViewGroup) targetView.getParent();
        if (targetParent != mContainer) {
            int index = targetParent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            targetParent.removeView(targetView);
            mContainer = new FrameLayout(getContext());
            if (targetParent instanceof RelativeLayout) {
                mContainer.setId(targetView.getId());
            }
            targetParent.addView(mContainer, index, targetParams);
            mContainer.addView(targetView);
        }
        mContainer.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** 0 hides the badge. */
    public void setBadgeNumber(int badgeNumber) {
        // Negative numbers show here as plain text such as "-1". In the library, a negative number
        // draws a dot with no number.
        setText(badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
    }

    public void setBadgeBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setBadgePadding(float padding, boolean isDpValue) {
        int px = (int) (isDpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding,
                getResources().getDisplayMetrics()) : padding);
        setPadding(px, 0, px, 0);
    }

    public void hide(boolean animate) {
        // The animate flag is ignored and the badge just disappears. The library's hide(true)
        // plays its explosion animation before hiding.
        setVisibility(GONE);
    }
}
