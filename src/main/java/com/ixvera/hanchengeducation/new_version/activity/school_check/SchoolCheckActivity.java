/*
 * A picker screen that lists schools for the area and class passed in the launching intent, and
 * asks the server again each time the search box changes. It returns the tapped school's id and
 * name to the caller as the activity result. initData reads the two ids and makes the first
 * request, and initView wires the cancel button and the text watcher, which also calls
 * getSchoolList. Every accepted response refills the single list mSchoolList in place. The adapter
 * holds that same list, so onShowSchool builds the adapter once and afterwards only notifies it. A
 * rejected or failed request leaves the last list on screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_check;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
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

public class SchoolCheckActivity extends BaseActivity {
    /**
     * One helper instance, taken from getInstance, sends every school-list request made here.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_search)
    EditText etSearch;

    private String mAreaID;
    /**
     * Starts empty, so the first request from initData sends an empty keyword.
     */
    private String mSearchTxt = "";
    private String mClassID;

    /**
     * The adapter is built on this exact list object, so it must only be changed in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<SchoolListBean.DataBean> mSchoolList = new ArrayList<>();
    private SchoolSelectAdapter adapter;

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_school_check;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends its own request with the whole current text, so typing two
                // characters sends two requests.
                mSearchTxt = s.toString();
                getSchoolList();
            }
        });
    }

    @Override
    public void initData() {
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle; a bundle that lacks either key falls back to an empty string.
        mAreaID = getIntent().getExtras().getString("AreaID", "");
        mClassID = getIntent().getExtras().getString("ClassID", "");

        getSchoolList();
    }

    private void getSchoolList() {
        String mUrl = MyHttp.SchoolListUrl;
        Map<String, String> map = new HashMap<>();
        map.put("area_id", mAreaID);
        map.put("classid", mClassID);
        map.put("keyword", mSearchTxt);
        okHttpHelper.post(mUrl, map, new BaseCallback<SchoolListBean>() {
            @Override
            public void onSuccess(Response response, SchoolListBean schoolListBean) {
                // The list changes only when the code is the string "1" and data is non-null; any
                // other reply keeps the previous results.
                if (schoolListBean.getCode().equals("1") && schoolListBean.getData() != null) {
                    mSchoolList.clear();
                    mSchoolList.addAll(schoolListBean.getData());
                    onShowSchool();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onRequestBefore(Request request) {

            }
        });
    }

    private void onShowSchool() {
        // The first accepted response creates and attaches the adapter with its click listener.
        // Later responses have already refilled the shared list, so a notify is enough.
        if (adapter == null) {
            adapter = new SchoolSelectAdapter(mSchoolList);
            recyclerview.setAdapter(adapter);
            adapter.setOnItemClickListener(new SchoolSelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    onSchoolSelect(position);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void onSchoolSelect(int position) {
        Intent intent = new Intent();
        // position indexes mSchoolList, which is the list the adapter draws, so the row tapped and
        // the entry read always match.
        intent.putExtra("SchoolID", mSchoolList.get(position).getId());
        intent.putExtra("SchoolName", mSchoolList.get(position).getName());
        // The caller receives RESULT_OK with "SchoolID" and "SchoolName" extras, and this screen
        // closes.
        setResult(RESULT_OK, intent);
        finish();
    }

}
