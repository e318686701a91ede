/*
 * Builds a title bar that has only a back button: it inflates its layout, sizes a spacer view to
 * the status bar height and adds the layout as this view's child. A back click goes to the
 * registered TitleBarChildViewClickListener and is ignored while none is set.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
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
public class NoTitleBarNew extends RelativeLayout implements View.OnClickListener {

    ImageView ivBack;
    RelativeLayout rlParent;
    RelativeLayout rebar;
    TextView tvBar;

    /**
     * 给子view设置点击事件
     */
    private TitleBarChildViewClickListener childViewClickListener;



    public NoTitleBarNew(Context context) {
        this(context, null);
    }

    public NoTitleBarNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoTitleBarNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, so the layout root's own layout attributes are not applied when
        // addView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_comment_title_bar_no, null);
        initView(view);
        // Must follow initView, which assigns tvBar; the status bar height replaces the height
        // from the XML.
        ViewGroup.LayoutParams layoutParams = tvBar.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight();
        tvBar.setLayoutParams(layoutParams);

        addView(view);
    }

    private void initView(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        rlParent = view.findViewById(R.id.rl_parent);
        rebar = view.findViewById(R.id.re_bar);
        tvBar = view.findViewById(R.id.tv_bar);

        // The back image is the only child wired for clicks; rlParent and rebar are looked up but
        // given no handling here.
        ivBack.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Clicks made before setChildViewClickListener are dropped.
                if (childViewClickListener == null) {
                    return;
                }
                childViewClickListener.leftBackClick();
                break;

        }
    }


    /**
     * 设置点击返回按钮的回调
     *
     * @param childViewClickListener
     */
    public void setChildViewClickListener(TitleBarChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }



    /**
     * Single callback, for the back button only.
     */
    public interface TitleBarChildViewClickListener {
        void leftBackClick();

    }

}
