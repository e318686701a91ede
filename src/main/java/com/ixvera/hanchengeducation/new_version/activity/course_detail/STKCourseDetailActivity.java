/*
 * Shows one team course's details, fetched by team id. start puts the id into the intent under
 * "SchoolTeamID". initData reads it back and posts it as "team_id" to the apply-info endpoint.
 * When the reply has code "1" and non-null data, seven fields are copied into the bound text
 * views. No presenter, loading view or title view is supplied, and network-state changes are
 * ignored.
 */
package com.ixvera.hanchengeducation.new_version.activity.course_detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.shetuan_apply.STApplyInfoBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.netstatus.NetUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * STK素质课详情
 */
public class STKCourseDetailActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fw)
    TextView tvFw;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_ks_money)
    TextView tvKsMoney;

    /**
     * This extra key must match the one initData reads. If the extra is missing, getStringExtra
     * gives null and team_id is sent as null.
     */
    public static void start(Activity context, String schoolTeamId) {
        Intent intent = new Intent(context, STKCourseDetailActivity.class);
        intent.putExtra("SchoolTeamID", schoolTeamId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_stk_course_detail;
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
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The title text is fixed here, not in the layout, and the left area simply closes the
        // screen.
        tvTitle.setText("课程详情");
        llLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("team_id", getIntent().getStringExtra("SchoolTeamID"));
        OkHttpHelper.getInstance().post(MyHttp.ApplyInfoUrl, map, new BaseCallback<STApplyInfoBean>() {
            @Override
            public void onSuccess(Response response, STApplyInfoBean bean) {
                // Any other code, or a null data block, leaves every text view as the layout
                // defines it.
                if (bean.getCode().equals("1") && bean.getData() != null) {
                    STApplyInfoBean.DataBean data = bean.getData();
                    tvName.setText(data.getTeam_name());
                    tvFw.setText(data.getGrade());
                    // Appends the unit character to the count, so a count of 30 shows as "30人".
                    tvNum.setText(data.getPeoplecount() + "人");
                    tvDate.setText(data.getDay_range());
                    tvAddress.setText(data.getClass_address());
                    tvTeacherName.setText(data.getTeacher_name());
                    // The subsidy is shown exactly as the response gives it, with no currency
                    // prefix or formatting.
                    tvKsMoney.setText(data.getTeaching_hour_subsidy());
                }
            }

            // The before-request, failure and error callbacks are empty, so a failed request shows
            // nothing to the user and the fields stay unfilled.
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
