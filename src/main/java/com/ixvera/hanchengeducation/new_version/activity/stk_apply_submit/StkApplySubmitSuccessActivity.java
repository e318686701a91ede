/*
 * Confirmation screen that shows a student name, taken from the launching intent, under a fixed
 * title. Both the header's left area and the back text lead back to MainActivity. Each of these
 * clicks stores "MainBack" = "ToMine" in shared preferences and then starts MainActivity. The
 * screen makes no network calls, so its presenter and network hooks stay empty.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.MainActivity;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.SharePreferHelper;

public class StkApplySubmitSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_stk_apply_submit_success;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The fixed title says that the registration is complete.
        tvTitle.setText("报名已完成");
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before startActivity so the value is already stored
                // when MainActivity is brought up.
                SharePreferHelper.setStringValues("MainBack","ToMine");
                Intent intent = new Intent();
                intent.setClass(StkApplySubmitSuccessActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity
                // in the task, this screen included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // Same return path as the header's left area, repeated for the back text.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferHelper.setStringValues("MainBack","ToMine");
                Intent intent = new Intent();
                intent.setClass(StkApplySubmitSuccessActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // getExtras() needs the launching intent to carry extras; a missing StudentName key gives
        // an empty name.
        String studentName = getIntent().getExtras().getString("StudentName", "");
        tvUserName.setText(studentName);
    }
}
