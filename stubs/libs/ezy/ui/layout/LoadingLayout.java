// Stand-in for czy1121 LoadingLayout (ezy.ui.layout), not served by any registry: the members the app calls.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Shows its content child, or a loading, empty or error view made on first use. */
public class LoadingLayout extends FrameLayout {
    private View mContent;
    private View mLoading;
    private TextView mEmpty;
    private TextView mError;
    private OnInflateListener mOnEmptyInflateListener;

    public interface OnInflateListener {
        void onInflate(View inflated);
    }

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
    }

    public void setOnEmptyInflateListener(OnInflateListener listener) {
        mOnEmptyInflateListener = listener;
        if (listener != null && mEmpty != null) {
            listener.onInflate(mEmpty);
        }
    }

    public void setErrorText(String text) {
        error().setText(text);
    }

    public void setErrorImage(int resId) {
        error().setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public void showContent() {
        show(mContent);
    }

    public void showLoading() {
        if (mLoading == null) {
            mLoading = add(new ProgressBar(getContext()));
        }
        show(mLoading);
    }

    public void showEmpty() {
        if (mEmpty == null) {
            mEmpty = add(new TextView(getContext()));
            mEmpty.setText("暂无数据");
            if (mOnEmptyInflateListener != null) {
                mOnEmptyInflateListener.onInflate(mEmpty);
            }
        }
        show(mEmpty);
    }

    public void showError() {
        show(error());
    }

    private TextView error() {
        if (mError == null) {
            // The error view here is plain text with no retry button, unlike the default error
            // layout of LoadingLayout.
            mError = add(new TextView(getContext()));
            mError.setText("加载失败");
        }
        return mError;
    }

    private <V extends View> V add(V view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.setVisibility(GONE);
        return view;
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
    }
}
