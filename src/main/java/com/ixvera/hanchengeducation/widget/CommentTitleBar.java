/*
 * Builds a reusable title bar by inflating a layout and adding it as this view's child, with a
 * spacer view on top sized to the status bar height. Clicks on the back image, right image and
 * right text all go to this class's onClick, which forwards them to one registered
 * TitleBarChildViewClickListener and ignores them while none is set. The right image and right
 * text appear only once their setters are called, and setTitle hides the center text when given an
 * empty title.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.DensityUtils;

/**
 *公共标题
 */
public class CommentTitleBar extends RelativeLayout implements View.OnClickListener {

    ImageView ivBack;
    TextView tvRight;
    ImageView ivRight;
    RelativeLayout rlParent;
    TextView tvCenter;
    TextView tvBar;
    TextView tvLine;

    /**
     * 给子view设置点击事件
     */
    private TitleBarChildViewClickListener childViewClickListener;

    public CommentTitleBar(Context context) {
        this(context, null);
    }

    public CommentTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CommentTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, so the layout root's own layout attributes are not applied;
        // addView below attaches it with default params.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_comment_title_bar, null);
        initView(view);
        // Must come after initView, which assigns tvBar; the status bar height replaces whatever
        // height the XML gave the spacer.
        ViewGroup.LayoutParams layoutParams = tvBar.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight();
        tvBar.setLayoutParams(layoutParams);

        addView(view);
    }

    private void initView(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        tvRight = view.findViewById(R.id.tv_right);
        ivRight = view.findViewById(R.id.iv_right);
        rlParent = view.findViewById(R.id.rl_parent);
        tvCenter = view.findViewById(R.id.tv_center);
        tvBar = view.findViewById(R.id.tv_bar);
        tvLine=view.findViewById(R.id.tv_line);

        // Only these three children report clicks here; the title, line and parent layout have no
        // click handling.
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);

    }

    /**
     * GONE rather than INVISIBLE, so a hidden line takes no space in the layout.
     */
    public void showLine(boolean isShow) {
        if (isShow) {
            tvLine.setVisibility(View.VISIBLE);
        } else {
            tvLine.setVisibility(View.GONE);
        }
    }


    public void showBack(boolean isShow) {
        if (isShow) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Any other view id matches no case and the click does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                // Each case checks for a listener and returns early if none is registered, so
                // clicks before setChildViewClickListener are dropped.
                if (childViewClickListener == null) {
                    return;
                }
                childViewClickListener.leftBackClick();
                break;
            case R.id.iv_right:
                if (childViewClickListener == null) {
                    return;
                }
                childViewClickListener.rightImgClick();
                break;
            case R.id.tv_right:
                if (childViewClickListener == null) {
                    return;
                }
                childViewClickListener.rightTextClick();
                break;
        }
    }

    /**
     * 设置子view点击的回调
     *
     * @param childViewClickListener
     */
    public void setChildViewClickListener(TitleBarChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    /**
     * 设置右上角图片
     *
     * @param img
     */
    public void setRightImg(int img) {
        // Each call makes the image visible; no method of this class hides it again.
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(img);
    }

    /**
     * 设置右上角文本
     *
     * @param text
     */
    public void setRightText(String text) {
        // Each call makes the right text visible; callers can hide it through getRightTextView.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
    }

    public TextView getRightTextView() {
        return tvRight;
    }


    public void setTitle(String titleName) {
        // A non-empty title only sets the text and leaves visibility alone, so after an empty or
        // null title has set the view to GONE, a later non-empty title stays hidden.
        if (!TextUtils.isEmpty(titleName)) {
            tvCenter.setText(titleName);
        }else {
            tvCenter.setVisibility(GONE);
        }

    }

    /**
     * One callback per clickable child: back image, right text and right image.
     */
    public interface TitleBarChildViewClickListener {
        void leftBackClick();

        void rightTextClick();

        void rightImgClick();
    }

}
