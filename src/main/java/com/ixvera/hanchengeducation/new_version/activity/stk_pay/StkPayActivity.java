/*
 * Shows a course evaluation screen for one student's class. It reads ids and names from the
 * launching intent and hands the ids to StkPayPresenter. The presenter loads the existing
 * evaluation and reports back through onShowDetail, and after a submission through
 * onDisCussSuccess. The user picks a service score and a teacher score of one to five stars, plus
 * an optional remark. The two score fields start at 0 and only star taps change them, so onSubmit
 * refuses to send while either is still 0. When the loaded data already holds a comment with an
 * id, the stored stars and remark are shown and the submit button is hidden.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.st_kq.STKqActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.ToastUtils;

/**
 * Serves as the view that StkPayPresenter calls back into, and as the one click listener for every
 * clickable view registered in initView.
 */
public class StkPayActivity extends BaseActivity implements IStkPay, View.OnClickListener {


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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fw)
    TextView tvFw;
    @BindView(R.id.tv_ks_detail)
    TextView tvKsDetail;
    @BindView(R.id.ll_ks_detail)
    LinearLayout llKsDetail;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_kcpj_1)
    ImageView ivKcpj1;
    @BindView(R.id.iv_kcpj_2)
    ImageView ivKcpj2;
    @BindView(R.id.iv_kcpj_3)
    ImageView ivKcpj3;
    @BindView(R.id.iv_kcpj_4)
    ImageView ivKcpj4;
    @BindView(R.id.iv_kcpj_5)
    ImageView ivKcpj5;
    @BindView(R.id.iv_jspj_1)
    ImageView ivJspj1;
    @BindView(R.id.iv_jspj_2)
    ImageView ivJspj2;
    @BindView(R.id.iv_jspj_3)
    ImageView ivJspj3;
    @BindView(R.id.iv_jspj_4)
    ImageView ivJspj4;
    @BindView(R.id.iv_jspj_5)
    ImageView ivJspj5;
    @BindView(R.id.et_discuss)
    EditText etDiscuss;
    @BindView(R.id.tv_kc_dj)
    TextView tvKcDj;
    @BindView(R.id.tv_kc_zj)
    TextView tvKcZj;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Filled from the "ID" and "name" extras in initData; each becomes "" when its extra is
     * absent.
     */
    private String mID, mName;
    private String mStudentID;

    private StkPayPresenter presenter;

    /**
     * Stays null until onShowDetail runs; while it is null, the lesson-detail row ignores taps.
     */
    private StkDiscussBean.DataBean mStkDiscussBean;

    //是否能评价
    private boolean isCanDiscuss = true;
    /**
     * 0 means "not rated yet"; onClick sets 1 to 5, and onSubmit reads 0 as a missing score.
     */
    private int mServiceScore = 0;
    private int mTeacherScore = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_stk_pay;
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
        // initData calls methods on presenter, so it relies on initPresenter having run first.
        presenter = new StkPayPresenter(this);

    }

    @Override
    public void initView() {
        tvTitle.setText("课程评价");
        // Every one of the ten star images, the lesson-detail row, the back area and the submit
        // button is routed to onClick below.
        ivKcpj1.setOnClickListener(this);
        ivKcpj2.setOnClickListener(this);
        ivKcpj3.setOnClickListener(this);
        ivKcpj4.setOnClickListener(this);
        ivKcpj5.setOnClickListener(this);
        ivJspj1.setOnClickListener(this);
        ivJspj2.setOnClickListener(this);
        ivJspj3.setOnClickListener(this);
        ivJspj4.setOnClickListener(this);
        ivJspj5.setOnClickListener(this);
        llKsDetail.setOnClickListener(this);
        llLeft.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

    }

    /**
     * Replaced in initData and later forwarded both to the presenter and to STKqActivity.
     */
    private String mTeamID ="";

    @Override
    public void initData() {
        // getExtras() is used without a check, so the activity must be started with an extras
        // bundle; any missing key falls back to "".
        mID = getIntent().getExtras().getString("ID", "");
        mName = getIntent().getExtras().getString("name", "");
        mTeamID = getIntent().getExtras().getString("TeamID", "");
        mStudentID = getIntent().getExtras().getString("StudentID", "");
        // The "mUserName" extra is only displayed and is not kept in a field.
        String userName = getIntent().getExtras().getString("mUserName", "");

        tvUserName.setText(userName);
        tvName.setText(mName);

        presenter.init(mID, mTeamID, mStudentID);
        // The result of this request arrives in onShowDetail.
        presenter.getDiscussDetail();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onShowDetail(StkDiscussBean.DataBean stkDiscussBean) {
        mStkDiscussBean = stkDiscussBean;
        switch (stkDiscussBean.getSex()) {
            case 0:
                ivHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 1:
                ivHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 2:
                ivHead.setImageResource(R.mipmap.icon_nv_h);
                break;
        }


        // Prefixing with "" makes the argument a String, so setText treats it as text even if the
        // getter returns an int, which would otherwise be read as a resource id.
        tvFw.setText("" + stkDiscussBean.getKeshi());
        tvKsDetail.setText("" + stkDiscussBean.getYidao());
        tvKcDj.setText(stkDiscussBean.getTeaching_hour_subsidy());
        // The money value is shown with the yuan unit appended.
        tvKcZj.setText(stkDiscussBean.getMoney() + "元");
        if (stkDiscussBean.getComment() != null) {
            // A comment object whose id is non-empty counts as an existing evaluation; a null
            // comment or an empty id leaves the form editable.
            if (stkDiscussBean.getComment().getId() != null && !TextUtils.isEmpty(stkDiscussBean.getComment().getId())) {
                onShowServiceScore(stkDiscussBean.getComment().getService_score());
                onShowTeacherScore(stkDiscussBean.getComment().getTeacher_score());
                etDiscuss.setText(stkDiscussBean.getComment().getRemark());
                //如果走到这里代表是已评价，不需要发布点击按钮，也不用评价
                tvSubmit.setVisibility(View.GONE);
                // Locks the remark box, so the stored remark cannot be edited.
                etDiscuss.setEnabled(false);
                isCanDiscuss = false;
            }
        }


    }

    @Override
    public void onDisCussSuccess() {
        // Shows a success toast and closes the screen, returning to the caller.
        ToastUtils.showToast("评价成功");
        finish();
    }

    /**
     * Resets all five teacher stars to empty and then lights the first teacher_score of them. For
     * 3, stars 1 to 3 get pingxing1 and stars 4 and 5 keep pingxing0; 0 or any value outside 1 to
     * 5 leaves all five empty.
     */
    private void onShowTeacherScore(int teacher_score) {
        ivJspj1.setImageResource(R.mipmap.pingxing0);
        ivJspj2.setImageResource(R.mipmap.pingxing0);
        ivJspj3.setImageResource(R.mipmap.pingxing0);
        ivJspj4.setImageResource(R.mipmap.pingxing0);
        ivJspj5.setImageResource(R.mipmap.pingxing0);
        switch (teacher_score) {
            case 1:
                ivJspj1.setImageResource(R.mipmap.pingxing1);
                break;
            case 2:
                ivJspj1.setImageResource(R.mipmap.pingxing1);
                ivJspj2.setImageResource(R.mipmap.pingxing1);
                break;
            case 3:
                ivJspj1.setImageResource(R.mipmap.pingxing1);
                ivJspj2.setImageResource(R.mipmap.pingxing1);
                ivJspj3.setImageResource(R.mipmap.pingxing1);
                break;
            case 4:
                ivJspj1.setImageResource(R.mipmap.pingxing1);
                ivJspj2.setImageResource(R.mipmap.pingxing1);
                ivJspj3.setImageResource(R.mipmap.pingxing1);
                ivJspj4.setImageResource(R.mipmap.pingxing1);
                break;
            case 5:
                ivJspj1.setImageResource(R.mipmap.pingxing1);
                ivJspj2.setImageResource(R.mipmap.pingxing1);
                ivJspj3.setImageResource(R.mipmap.pingxing1);
                ivJspj4.setImageResource(R.mipmap.pingxing1);
                ivJspj5.setImageResource(R.mipmap.pingxing1);
                break;
        }
    }

    /**
     * Works like onShowTeacherScore, but on the service row; resetting first is what lets a lower
     * rating, for example tapping star 2 after star 4, turn stars 3 and 4 off again.
     */
    private void onShowServiceScore(int num) {
        ivKcpj1.setImageResource(R.mipmap.pingxing0);
        ivKcpj2.setImageResource(R.mipmap.pingxing0);
        ivKcpj3.setImageResource(R.mipmap.pingxing0);
        ivKcpj4.setImageResource(R.mipmap.pingxing0);
        ivKcpj5.setImageResource(R.mipmap.pingxing0);
        switch (num) {
            case 1:
                ivKcpj1.setImageResource(R.mipmap.pingxing1);
                break;
            case 2:
                ivKcpj1.setImageResource(R.mipmap.pingxing1);
                ivKcpj2.setImageResource(R.mipmap.pingxing1);
                break;
            case 3:
                ivKcpj1.setImageResource(R.mipmap.pingxing1);
                ivKcpj2.setImageResource(R.mipmap.pingxing1);
                ivKcpj3.setImageResource(R.mipmap.pingxing1);
                break;
            case 4:
                ivKcpj1.setImageResource(R.mipmap.pingxing1);
                ivKcpj2.setImageResource(R.mipmap.pingxing1);
                ivKcpj3.setImageResource(R.mipmap.pingxing1);
                ivKcpj4.setImageResource(R.mipmap.pingxing1);
                break;
            case 5:
                ivKcpj1.setImageResource(R.mipmap.pingxing1);
                ivKcpj2.setImageResource(R.mipmap.pingxing1);
                ivKcpj3.setImageResource(R.mipmap.pingxing1);
                ivKcpj4.setImageResource(R.mipmap.pingxing1);
                ivKcpj5.setImageResource(R.mipmap.pingxing1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each star tap both redraws its row and stores the matching score. For example, iv_kcpj_4
        // lights four service stars and sets mServiceScore to 4; the teacher score is left
        // unchanged.
        switch (v.getId()) {
            case R.id.iv_kcpj_1:
                onShowServiceScore(1);
                mServiceScore = 1;
                break;
            case R.id.iv_kcpj_2:
                onShowServiceScore(2);
                mServiceScore = 2;
                break;
            case R.id.iv_kcpj_3:
                onShowServiceScore(3);
                mServiceScore = 3;
                break;
            case R.id.iv_kcpj_4:
                onShowServiceScore(4);
                mServiceScore = 4;
                break;
            case R.id.iv_kcpj_5:
                onShowServiceScore(5);
                mServiceScore = 5;
                break;
            case R.id.iv_jspj_1:
                onShowTeacherScore(1);
                mTeacherScore = 1;
                break;
            case R.id.iv_jspj_2:
                onShowTeacherScore(2);
                mTeacherScore = 2;
                break;
            case R.id.iv_jspj_3:
                onShowTeacherScore(3);
                mTeacherScore = 3;
                break;
            case R.id.iv_jspj_4:
                onShowTeacherScore(4);
                mTeacherScore = 4;
                break;
            case R.id.iv_jspj_5:
                onShowTeacherScore(5);
                mTeacherScore = 5;
                break;
            case R.id.tv_submit:
                onSubmit();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_ks_detail:
                // The ApplyId extra comes from the loaded bean, so the tap is ignored until the
                // details have arrived.
                if (mStkDiscussBean == null) {
                    break;
                }
                // Opens STKqActivity with the team and student ids, an empty OrderID, and the bean
                // id turned into a String as ApplyId.
                Intent intent = new Intent(StkPayActivity.this,STKqActivity.class);
                intent.putExtra("TeamID",mTeamID);
                intent.putExtra("StudentID",mStudentID);
                intent.putExtra("OrderID","");
                intent.putExtra("ApplyId",""+mStkDiscussBean.getId());
                startActivity(intent);
                break;
        }
    }

    private void onSubmit() {
        // Checks the service score first, then the teacher score; the first one missing shows its
        // toast and returns without calling the presenter.
        if (mServiceScore == 0) {
            ToastUtils.showToast("请对课程服务打分");
            return;
        }
        if (mTeacherScore == 0) {
            ToastUtils.showToast("请对授课教师打分");
            return;
        }
        // The remark is trimmed and may be empty; an empty remark is still submitted.
        String discuss = etDiscuss.getText().toString().trim();

            presenter.onDiscuss(mServiceScore,mTeacherScore,discuss);

    }
}
