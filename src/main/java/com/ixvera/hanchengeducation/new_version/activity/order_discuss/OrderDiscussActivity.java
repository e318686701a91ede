/*
 * Lets the user rate a paid order on two five-star scales with a text comment, or shows an
 * existing rating read-only. The intent extras decide the mode. initData hands the student record
 * and order id to OrderDiscussPresenter and, in view mode, asks it to load the saved rating. Star
 * taps update both the star images and the score fields mServiceScore and mTeacherScore. The
 * submit button checks those scores and the comment before the presenter posts them. The presenter
 * calls back onDisCussSuccess to close the screen, or onShowDiscuss to fill and lock the form,
 * which clears isCanDiscuss so later star taps are ignored.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_discuss;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.base.SpecialAppManager;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.ToastUtils;

public class OrderDiscussActivity extends BaseActivity implements View.OnClickListener, IOrderDiscuss {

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
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;

    /**
     * Created in initPresenter and used by initData, so initPresenter has to run before initData.
     */
    private OrderDiscussPresenter presenter;
    /**
     * Rating on the first (kcpj) row. It is 0 until a star is tapped and 1..5 afterwards; onSubmit
     * refuses 0.
     */
    private int mServiceScore = 0;
    /**
     * Same as mServiceScore, for the second (jspj) row.
     */
    private int mTeacherScore = 0;
    /**
     * True when the screen only shows an existing rating rather than taking a new one.
     */
    private boolean mIsSeeDiscuss = false;
    private StudentInfoListBean.DataBean mStudentInfoBean;
    /**
     * Order id passed on to the presenter, which sends it as bill_id.
     */
    private String mPayOrderID;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_discuss;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public void initPresenter() {
        presenter = new OrderDiscussPresenter(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void initView() {
        tvTitle.setText("课程评价");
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
        llLeft.setOnClickListener(this);
        tvDiscuss.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // All three values come from the launching intent's bundle, so it must carry IsSeeDiscuss,
        // StudentInfo and PayOrderID. A missing boolean reads as false, which opens the entry
        // mode.
        mIsSeeDiscuss = getIntent().getExtras().getBoolean("IsSeeDiscuss");
        mStudentInfoBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        mPayOrderID = getIntent().getExtras().getString("PayOrderID");
        // init must come before getDiscuss because that request reads the stored order id.
        presenter.init(mStudentInfoBean,mPayOrderID);
        if(mIsSeeDiscuss){
            presenter.getDiscuss();
        }
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Each star tap paints its row up to the tapped star and records that number. Once
        // isCanDiscuss is false, a star tap returns without changing anything. Back and submit are
        // not gated by that flag.
        switch (v.getId()) {
            case R.id.iv_kcpj_1:
                if(isCanDiscuss){
                    onShowServiceScore(1);
                    mServiceScore = 1;
                }else{
                    return;
                }
                break;
            case R.id.iv_kcpj_2:
                if(isCanDiscuss){
                    onShowServiceScore(2);
                    mServiceScore = 2;
                }else{
                    return;
                }
                break;
            case R.id.iv_kcpj_3:
                if(isCanDiscuss){
                    onShowServiceScore(3);
                    mServiceScore = 3;
                }else{
                    return;
                }
                break;
            case R.id.iv_kcpj_4:
                if(isCanDiscuss){
                    onShowServiceScore(4);
                    mServiceScore = 4;
                }else{
                    return;
                }
                break;
            case R.id.iv_kcpj_5:
                if(isCanDiscuss){
                    onShowServiceScore(5);
                    mServiceScore = 5;
                }else{
                    return;
                }
                break;
            case R.id.iv_jspj_1:
                if(isCanDiscuss){
                    onShowTeacherScore(1);
                    mTeacherScore = 1;
                }else{
                    return;
                }
                break;
            case R.id.iv_jspj_2:
                if(isCanDiscuss){
                    onShowTeacherScore(2);
                    mTeacherScore = 2;
                }else{
                    return;
                }
                break;
            case R.id.iv_jspj_3:
                if(isCanDiscuss){
                    onShowTeacherScore(3);
                    mTeacherScore = 3;
                }else{
                    return;
                }
                break;
            case R.id.iv_jspj_4:
                if(isCanDiscuss){
                    onShowTeacherScore(4);
                    mTeacherScore = 4;
                }else{
                    return;
                }
                break;
            case R.id.iv_jspj_5:
                if(isCanDiscuss){
                    onShowTeacherScore(5);
                    mTeacherScore = 5;
                }else{
                    return;
                }
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_discuss:
                onSubmit();
                break;
        }
    }

    /**
     * Starts true and is cleared only by onShowDiscuss, which makes the loaded rating read-only.
     */
    private boolean isCanDiscuss = true;

    /**
     * Resets all five teacher stars to the empty image, then the switch falls through from the
     * matching case downward. For num 3, cases 3, 2 and 1 run and fill stars one to three. A num
     * outside 1..5 matches no case and leaves every star empty.
     */
    private void onShowTeacherScore(int num) {
        ivJspj1.setImageResource(R.mipmap.pingxing0);
        ivJspj2.setImageResource(R.mipmap.pingxing0);
        ivJspj3.setImageResource(R.mipmap.pingxing0);
        ivJspj4.setImageResource(R.mipmap.pingxing0);
        ivJspj5.setImageResource(R.mipmap.pingxing0);
        switch (num) {
            case 5:
                ivJspj5.setImageResource(R.mipmap.pingxing1);
            case 4:
                ivJspj4.setImageResource(R.mipmap.pingxing1);
            case 3:
                ivJspj3.setImageResource(R.mipmap.pingxing1);
            case 2:
                ivJspj2.setImageResource(R.mipmap.pingxing1);
            case 1:
                ivJspj1.setImageResource(R.mipmap.pingxing1);
                break;
        }
    }

    /**
     * Same fall-through painting as onShowTeacherScore, applied to the kcpj row.
     */
    private void onShowServiceScore(int num) {
        ivKcpj1.setImageResource(R.mipmap.pingxing0);
        ivKcpj2.setImageResource(R.mipmap.pingxing0);
        ivKcpj3.setImageResource(R.mipmap.pingxing0);
        ivKcpj4.setImageResource(R.mipmap.pingxing0);
        ivKcpj5.setImageResource(R.mipmap.pingxing0);
        switch (num) {
            case 5:
                ivKcpj5.setImageResource(R.mipmap.pingxing1);
            case 4:
                ivKcpj4.setImageResource(R.mipmap.pingxing1);
            case 3:
                ivKcpj3.setImageResource(R.mipmap.pingxing1);
            case 2:
                ivKcpj2.setImageResource(R.mipmap.pingxing1);
            case 1:
                ivKcpj1.setImageResource(R.mipmap.pingxing1);
                break;
        }
    }

    private void onSubmit(){
        // The checks run in order and stop at the first gap, so a user missing both scores sees
        // only the first-row message.
        if(mServiceScore == 0){
            ToastUtils.showToast("请对拓展性课后服务A打分");
            return;
        }
        if(mTeacherScore == 0){
            ToastUtils.showToast("请对拓展性课后服务B打分");
            return;
        }
        // The text is trimmed, so a comment of only spaces counts as empty and is rejected.
        String discuss = etDiscuss.getText().toString().trim();
        if(TextUtils.isEmpty(discuss)){
            ToastUtils.showToast("请填写您对本次课程服务的评价内容");
            return;
        }
        presenter.onDiscuss(mServiceScore,mTeacherScore,discuss);
    }

    @Override
    public void onDisCussSuccess() {
        // Reached only after the server answered with code "1". Calls SpecialAppManager's clear
        // before closing this screen.
        SpecialAppManager.getInstance().clear();
        finish();
    }

    @Override
    public void onShowDiscuss(GetDiscussBean.DataDTO data) {
        // The star counts come straight from the server; a value outside 1..5 shows that row with
        // no stars.
        onShowServiceScore(data.getEvaluate_a_star());
        onShowTeacherScore(data.getEvaluate_b_star());
        etDiscuss.setText(data.getEvaluate_content());
        // Hiding submit, disabling the text box and clearing isCanDiscuss together lock the form.
        // The score fields keep their old values, since only the images change.
        tvDiscuss.setVisibility(View.GONE);
        etDiscuss.setEnabled(false);
        isCanDiscuss = false;
    }
}
