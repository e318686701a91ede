/*
 * Confirms a club-course sign-up for one student by showing the student's profile and the course
 * chosen for each of five week slots, then submitting through StkApplySubmitPresenter. initData
 * unpacks the student, the chosen courses, the check ID and the rules text from the intent extras
 * before filling the views, so the launching screen must put them there. Tapping apply shows a
 * loading dialog and ignores further taps until the presenter calls onApplyEnd. On success it
 * opens StkApplySubmitSuccessActivity. The right-hand title text opens StkApplyGzActivity with the
 * rules text.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply.StkApplyResultBean;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply.StkDetailBean;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.ym.ymbasic.base.BaseAppManager;
import com.ym.ymbasic.netstatus.NetUtils;

import java.util.List;

public class StkApplySubmitActivity extends BaseActivity implements IStkApplySubmit, View.OnClickListener {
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
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_gradle)
    TextView tvUserGradle;
    @BindView(R.id.tv_user_school)
    TextView tvUserSchool;
    @BindView(R.id.tv_kc_1_name)
    TextView tvKc1Name;
    @BindView(R.id.tv_kc_1_time)
    TextView tvKc1Time;
    @BindView(R.id.tv_kc_1_address)
    TextView tvKc1Address;
    @BindView(R.id.iv_kc_1_type)
    ImageView ivKc1Type;
    @BindView(R.id.tv_kc_2_name)
    TextView tvKc2Name;
    @BindView(R.id.tv_kc_2_time)
    TextView tvKc2Time;
    @BindView(R.id.tv_kc_2_address)
    TextView tvKc2Address;
    @BindView(R.id.iv_kc_2_type)
    ImageView ivKc2Type;
    @BindView(R.id.tv_kc_3_name)
    TextView tvKc3Name;
    @BindView(R.id.tv_kc_3_time)
    TextView tvKc3Time;
    @BindView(R.id.tv_kc_3_address)
    TextView tvKc3Address;
    @BindView(R.id.iv_kc_3_type)
    ImageView ivKc3Type;
    @BindView(R.id.tv_kc_4_name)
    TextView tvKc4Name;
    @BindView(R.id.tv_kc_4_time)
    TextView tvKc4Time;
    @BindView(R.id.tv_kc_4_address)
    TextView tvKc4Address;
    @BindView(R.id.iv_kc_4_type)
    ImageView ivKc4Type;
    @BindView(R.id.tv_kc_5_name)
    TextView tvKc5Name;
    @BindView(R.id.tv_kc_5_time)
    TextView tvKc5Time;
    @BindView(R.id.tv_kc_5_address)
    TextView tvKc5Address;
    @BindView(R.id.iv_kc_5_type)
    ImageView ivKc5Type;
    @BindView(R.id.tv_check_renew)
    TextView tvCheckRenew;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    /**
     * Created in initPresenter with this activity as its IStkApplySubmit callback, so results come
     * back through onApplySubmitSuccess and onApplyEnd.
     */
    private StkApplySubmitPresenter presenter;
    /**
     * Holds the course chosen for each week slot; onShowQualityInfo treats a null slot as the
     * student not taking part in it.
     */
    private StkApplyResultBean mStkApplyResultBean;
    private StudentInfoListBean.DataBean mStudentBean;
    /**
     * mApplyGz starts empty, but initData overwrites it with the "ApplyGz" extra, which is null if
     * the key is absent; the rules screen then shows blank text because its read defaults to "".
     * mQualityCheckID is the ID sent with the apply request.
     */
    private String mApplyGz = "", mQualityCheckID;

    /**
     * Course list decoded from JSON in initData.
     */
    private List<StkDetailBean.DataBean.ListBeanX> mQualityCheckList;

    @Override
    public void initPresenter() {
        presenter = new StkApplySubmitPresenter(this);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initView() {
        tvTitle.setText("社团课报名");
        tvRight.setText("查看报名规则");
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StkApplySubmitActivity.this, StkApplyGzActivity.class);
                // The rules text is forwarded unchanged under the key StkApplyGzActivity reads.
                intent.putExtra("Gz", mApplyGz);
                startActivity(intent);
            }
        });
        tvCheckRenew.setOnClickListener(this);
        tvApply.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Gson gson = new Gson();
        // Every extra comes from one Bundle, so the screen must be launched with extras. The
        // student and the chosen courses arrive as Serializable objects and are cast to their bean
        // types.
        mStudentBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentBean");
        mStkApplyResultBean = (StkApplyResultBean) getIntent().getExtras().getSerializable("QualityCheck");

        // The "QualityCheck" extra is also read as a String and decoded by Gson. The anonymous
        // TypeToken subclass keeps the generic List type, so Gson builds ListBeanX items rather
        // than plain maps.
        String mQualityCheckIDlist = getIntent().getExtras().getString("QualityCheck");
        mQualityCheckID = getIntent().getExtras().getString("QualityCheckID");
        mApplyGz = getIntent().getExtras().getString("ApplyGz");

        mQualityCheckList = gson.fromJson(mQualityCheckIDlist, new TypeToken<List<StkDetailBean.DataBean.ListBeanX>>() {
        }.getType());

        // Both display steps run only after the fields above are set, because they dereference
        // mStudentBean and mStkApplyResultBean.
        onShowStudentInfo();
        onShowQualityInfo();
    }

    /**
     * All five slots follow one rule. A null course shows "不参与" (not taking part), "无" (none) for
     * time and address, and the tuozhanw icon. Otherwise the slot shows the title, that slot's own
     * time getter (getTime1 for slot 1, getTime2 for slot 2, and so on) and the class address.
     */
    private void onShowQualityInfo() {
        if (mStkApplyResultBean.getWeek1Kc() == null) {
            tvKc1Name.setText("不参与");
            tvKc1Time.setText("无");
            tvKc1Address.setText("无");
            ivKc1Type.setImageResource(R.mipmap.tuozhanw);
        } else {
            tvKc1Name.setText(mStkApplyResultBean.getWeek1Kc().getTitle());
            tvKc1Time.setText(mStkApplyResultBean.getWeek1Kc().getTime1());
            tvKc1Address.setText(mStkApplyResultBean.getWeek1Kc().getClass_address());
            // Course type 2 selects the tuozhana icon; any other value, such as 0 or 1, selects
            // tuozhanb.
            if (mStkApplyResultBean.getWeek1Kc().getCourse_type() == 2) {
                ivKc1Type.setImageResource(R.mipmap.tuozhana);
            } else {
                ivKc1Type.setImageResource(R.mipmap.tuozhanb);
            }
        }
        if (mStkApplyResultBean.getWeek2Kc() == null) {
            tvKc2Name.setText("不参与");
            tvKc2Time.setText("无");
            tvKc2Address.setText("无");
            ivKc2Type.setImageResource(R.mipmap.tuozhanw);
        } else {
            tvKc2Name.setText(mStkApplyResultBean.getWeek2Kc().getTitle());
            tvKc2Time.setText(mStkApplyResultBean.getWeek2Kc().getTime2());
            tvKc2Address.setText(mStkApplyResultBean.getWeek2Kc().getClass_address());
            if (mStkApplyResultBean.getWeek2Kc().getCourse_type() == 2) {
                ivKc2Type.setImageResource(R.mipmap.tuozhana);
            } else {
                ivKc2Type.setImageResource(R.mipmap.tuozhanb);
            }
        }
        if (mStkApplyResultBean.getWeek3Kc() == null) {
            tvKc3Name.setText("不参与");
            tvKc3Time.setText("无");
            tvKc3Address.setText("无");
            ivKc3Type.setImageResource(R.mipmap.tuozhanw);
        } else {
            tvKc3Name.setText(mStkApplyResultBean.getWeek3Kc().getTitle());
            tvKc3Time.setText(mStkApplyResultBean.getWeek3Kc().getTime3());
            tvKc3Address.setText(mStkApplyResultBean.getWeek3Kc().getClass_address());
            if (mStkApplyResultBean.getWeek3Kc().getCourse_type() == 2) {
                ivKc3Type.setImageResource(R.mipmap.tuozhana);
            } else {
                ivKc3Type.setImageResource(R.mipmap.tuozhanb);
            }
        }
        if (mStkApplyResultBean.getWeek4Kc() == null) {
            tvKc4Name.setText("不参与");
            tvKc4Time.setText("无");
            tvKc4Address.setText("无");
            ivKc4Type.setImageResource(R.mipmap.tuozhanw);
        } else {
            tvKc4Name.setText(mStkApplyResultBean.getWeek4Kc().getTitle());
            tvKc4Time.setText(mStkApplyResultBean.getWeek4Kc().getTime4());
            tvKc4Address.setText(mStkApplyResultBean.getWeek4Kc().getClass_address());
            if (mStkApplyResultBean.getWeek4Kc().getCourse_type() == 2) {
                ivKc4Type.setImageResource(R.mipmap.tuozhana);
            } else {
                ivKc4Type.setImageResource(R.mipmap.tuozhanb);
            }
        }
        if (mStkApplyResultBean.getWeek5Kc() == null) {
            tvKc5Name.setText("不参与");
            tvKc5Time.setText("无");
            tvKc5Address.setText("无");
            ivKc5Type.setImageResource(R.mipmap.tuozhanw);
        } else {
            tvKc5Name.setText(mStkApplyResultBean.getWeek5Kc().getTitle());
            tvKc5Time.setText(mStkApplyResultBean.getWeek5Kc().getTime5());
            tvKc5Address.setText(mStkApplyResultBean.getWeek5Kc().getClass_address());
            if (mStkApplyResultBean.getWeek5Kc().getCourse_type() == 2) {
                ivKc5Type.setImageResource(R.mipmap.tuozhana);
            } else {
                ivKc5Type.setImageResource(R.mipmap.tuozhanb);
            }
        }
    }

    private void onShowStudentInfo() {
        // Sex values 0 and 1 both show icon_nan_h, and 2 shows icon_nv_h. Any other value matches
        // no case and leaves the head image as the layout set it.
        switch (mStudentBean.getSex()) {
            case 0:
                ivUserHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 1:
                ivUserHead.setImageResource(R.mipmap.icon_nan_h);
                break;

            case 2:
                ivUserHead.setImageResource(R.mipmap.icon_nv_h);
                break;
        }

        tvUserName.setText(mStudentBean.getUser_name());
        // Grade and class name are joined with a dot; for example, grade 3 and class name 2 give
        // "3.2".
        tvUserGradle.setText(mStudentBean.getGrade() + "." + mStudentBean.getSchool_class_name());
        tvUserSchool.setText(mStudentBean.getSchool());
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_stk_apply_submit;
    }

    @Override
    protected View getLoadingTargetView() {
        // The scroll view holding the whole form is handed to the base class as the loading target
        // view.
        return scrollView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_apply:
                // isCanApply blocks repeat taps while a request is in flight. It is cleared before
                // the presenter call and set again only in onApplyEnd, so a second tap during
                // loading does nothing.
                if (isCanApply) {
                    showLoadingDialog("...");
                    isCanApply = false;
                    // The child ID is passed as text, built by appending an empty string to it.
                    presenter.onApply(mQualityCheckID, mStudentBean.getChildren_id() + "");
                }
                break;
            case R.id.tv_check_renew:
                // Choosing to re-check only closes this screen and returns to whatever screen
                // launched it.
                finish();
                break;
        }
    }

    /**
     * Starts true so the first tap submits; onClick and onApplyEnd share it.
     */
    boolean isCanApply = true;

    /**
     * The presenter calls this when a request finishes; it hides the dialog and lets the apply
     * button submit again.
     */
    @Override
    public void onApplyEnd() {
        hideLoadingDialog();
        isCanApply = true;
    }

    @Override
    public void onApplySubmitSuccess() {
        // The success screen gets only the student's name, taken from the same bean shown at the
        // top of this form.
        Intent intent = new Intent(this, StkApplySubmitSuccessActivity.class);
        intent.putExtra("StudentName", mStudentBean.getUser_name());
        startActivity(intent);
        // The success activity is started before BaseAppManager.getInstance().clear() runs, so the
        // new screen is already launched when the manager is cleared.
        BaseAppManager.getInstance().clear();
    }
}
