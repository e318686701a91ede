// Stand-in for BasePopup 2.x (razerdp.basepopup), not served by any registry: the members the app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A full-screen PopupWindow: a tinted mask holding the content from onCreateContentView() at the popup gravity.
 * A click on the mask dismisses unless setOutSideDismiss(false); the host's destruction calls onDestroy().
 */
public abstract class BasePopupWindow {
    private final Context mContext;
    private final FrameLayout mMask;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;
    private OnDismissListener mOnDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public BasePopupWindow(Context context) {
        mContext = context;
        mMask = new FrameLayout(context);
        mMask.setBackgroundColor(0x8f000000);
        mMask.setOnClickListener(v -> {
            if (mOutSideDismiss) {
                dismiss();
            }
        });
        mContentView = onCreateContentView();
        mContentView.setClickable(true);
        mMask.addView(mContentView);
        mPopupWindow = new PopupWindow(mMask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOnDismissListener(() -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            });
        }
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mMask, false);
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public void setPopupGravity(int gravity) {
        mGravity = gravity;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
    }

    public void setBackgroundColor(int color) {
        mMask.setBackgroundColor(color);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void showPopupWindow() {
        show(mGravity, 0);
    }

    /** Shows the content just below the anchor. */
    public void showPopupWindow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // This ignores both the gravity set by setPopupGravity and the anchor's x position: the
        // content always sits at the top, pushed down to the anchor's bottom edge. The library
        // places the popup relative to the anchor according to the popup gravity.
        show(Gravity.TOP, location[1] + anchorView.getHeight());
    }

    private void show(int gravity, int top) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        lp.gravity = gravity;
        lp.topMargin = top;
        mContentView.setLayoutParams(lp);
        mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public void onDestroy() {
        dismiss();
    }
}
