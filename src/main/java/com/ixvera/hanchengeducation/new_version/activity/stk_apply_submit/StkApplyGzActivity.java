/*
 * Shows the sign-up rules text that the submit screen passes in under the "Gz" extra, with a back
 * button that closes the screen. The base activity inflates activity_stk_gz, and initView and
 * initData then fill the bound views. The network hooks are left empty and no loading view is
 * given.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;

/**
 * 报名规则
 *
 */

public class StkApplyGzActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_gz)
    TextView tvGz;


    @Override
    public void initPresenter() {

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initView() {
        // The screen title is set in code rather than read from the layout.
        tvTitle.setText("报名规则");
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen and returns to the one that launched it.
                finish();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // The read uses an empty-string default, so a missing or null "Gz" value shows blank text.
        // getExtras() must still be non-null, so the screen has to be started with at least one
        // extra, as StkApplySubmitActivity does.
        String mGz = getIntent().getExtras().getString("Gz", "");
        tvGz.setText(mGz);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_stk_gz;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
