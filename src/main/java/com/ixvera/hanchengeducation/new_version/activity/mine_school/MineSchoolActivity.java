/*
 * Shows a logged-in user's schools as a list, one row per student record fetched from the server.
 * Callers enter through start, which sends users who are not logged in to the login screen
 * instead. initData reads the student type extra and posts it as the "type" field. A response with
 * code "1" and a non-empty data list refills mStudentInfoList, which the adapter shares, and
 * tapping a row opens the school detail screen for that record's school id. The failure and error
 * callbacks do nothing.
 */
package com.ixvera.hanchengeducation.new_version.activity.mine_school;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.netstatus.NetUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

//我的学校
public class MineSchoolActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private MineSchoolAdapter adapter;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();


    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced. A new list here would leave the adapter showing the old one.
     */
    private List<StudentInfoListBean.DataBean> mStudentInfoList = new ArrayList<>();
    private String mStudentType = "";


    /**
     * Checks login first, so only a logged-in user reaches this screen. The type travels as the
     * "StudentType" extra, which initData reads back.
     */
    public static void start(Activity context,String StudentType){
        if (UserInfoUtils.isLogin(context)){
            Intent intent = new Intent(context,MineSchoolActivity.class);
            intent.putExtra("StudentType",StudentType);
            context.startActivity(intent);
        }else {
            LoginActivity.start(context);
        }
    }




    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_school;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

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
    public void initView() {
        tvTitle.setText("我的学校");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));


        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // "0" is used when the extra is absent. getExtras expects the intent to carry extras, as
        // it does when the screen is opened through start.
        mStudentType = getIntent().getExtras().getString("StudentType","0");
        getStudentInfoList();
    }

    @Override
    public void initPresenter() {

    }


    /**
     * 获取学生信息
     */
    public void getStudentInfoList(){
        String url = MyHttp.StudentListUrl;
        Map<String,String> map =new HashMap<>();
        map.put("type",mStudentType);
        okHttpHelper.post(url, map, new BaseCallback<StudentInfoListBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, StudentInfoListBean studentInfoListBean) {
                // The list is cleared before the code check, so a response with another code or
                // with no data leaves the list empty and never calls showMineSchool.
                mStudentInfoList.clear();
                if (studentInfoListBean.getCode().equals("1")){
                    if (studentInfoListBean.getData() != null && studentInfoListBean.getData().size()>0){
                        mStudentInfoList.addAll(studentInfoListBean.getData());

                        showMineSchool();
                    }
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void showMineSchool(){
        // The adapter is built on the first non-empty result and reused afterwards. Later results
        // only need a notify because the adapter reads the same list that was just refilled.
        if (adapter == null){
            adapter = new MineSchoolAdapter(mStudentInfoList);
            recyclerview.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
        // The listener is set again on every call and replaces the previous one. The position
        // indexes mStudentInfoList, so position 2 opens the school of the third record, with its
        // school id turned into a string by concatenating it with "".
        adapter.setOnItemClickListener(new MineSchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //学校id
                SchoolDetailActivity.start(MineSchoolActivity.this,""+mStudentInfoList.get(position).getSchool_id());
            }
        });
    }
}
