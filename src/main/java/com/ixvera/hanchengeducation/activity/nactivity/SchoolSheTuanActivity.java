/*
 * Builds a school screen with three course-time rows, a short list of activity items, and buttons
 * that open related screens. onCreate reads the school id, the school name and an optional
 * serialized student from the Intent that start builds, then sets up the title, the list and
 * pull-to-refresh. It then posts one request for the course rows and, only when no student was
 * passed, a second request for the school's student list. Pages of activity items arrive through
 * fillData from the presenter, and onGoStk later uses either the passed student or the fetched
 * list to choose where to go.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.STActiveAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.SheTuanDateBean;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.contract.news.MySTCourseListContract;
import com.ixvera.hanchengeducation.new_version.activity.choose_student_st.ChooseStudentStActivity;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply.StkApplyActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.presenter.news.MySTCourseListPresenter;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.ixvera.hanchengeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements the presenter's View contract, so the presenter pushes data back through fillData and
 * fillGradeDate, and the base activity shows loading and empty states in the layout returned by
 * getMultiplesStatusView.
 */
public class SchoolSheTuanActivity extends MultiStateActivity<MySTCourseListPresenter>
    implements MySTCourseListContract.View {


    @BindView(R.id.im_images)
    ImageView im_images;
    @BindView(R.id.im_images1)
    ImageView im_images1;
    @BindView(R.id.ll)
    ImageView ll;
    @BindView(R.id.ll_kc_1)
    LinearLayout llKc1;
    @BindView(R.id.ll_kc_2)
    LinearLayout llKc2;
    @BindView(R.id.ll_kc_3)
    LinearLayout llKc3;
    @BindView(R.id.tv_course_name_1)
    TextView tvCourseName1;
    @BindView(R.id.tv_course_name_2)
    TextView tvCourseName2;
    @BindView(R.id.tv_course_name_3)
    TextView tvCourseName3;
    @BindView(R.id.tv_kc_1_time)
    TextView tvKc1Time;
    @BindView(R.id.tv_kc_2_time)
    TextView tvKc2Time;
    @BindView(R.id.tv_kc_3_time)
    TextView tvKc3Time;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.rv_list)
    RecyclerView rvMsg;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_active)
    LinearLayout rlActive;
    @BindView(R.id.rl_gonggao)
    LinearLayout rlGonggao;
    @BindView(R.id.rl_zixun)
    LinearLayout rlZixun;
    @BindView(R.id.ll_st_more)
    LinearLayout llStMore;
    private STActiveAdapter msgAdapter;

    @BindView(R.id.t2)
    TextView t2;
    /**
     * Stays null when start was given no student; onGoStk checks this first and uses
     * mStudentInfoList only when it is null.
     */
    private StudentInfoListBean.DataBean mStudentBean;
    String schoolId;
    String schoolName;
    /**
     * Holds the items shown so far across pages; a refresh replaces it with an empty list, and
     * fillData adds to a copy of it.
     */
    List<ActiveBeans> msgList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_she_tuan_list;
    }

    @Override
    protected MySTCourseListPresenter initPresenter() {
        return new MySTCourseListPresenter(context);
    }

    /**
     * Current page number for presenter.getList; it starts at 1, a refresh resets it to 1 and
     * load-more adds one.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mutate() gives each view its own drawable state, so setting alpha to 120 out of 255
        // (about half opacity) does not change other views that share the same background
        // drawable.
        im_images.getBackground().mutate().setAlpha(120);
        im_images1.getBackground().mutate().setAlpha(120);
        schoolId = getIntent().getStringExtra("schoolId");
        schoolName = getIntent().getStringExtra("schoolName");
        //学生信息
        mStudentBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentBean");
        initTitle();
        initRV();

        // Load-more is turned off here, and the empty-view listener below keeps it off, so as set
        // up here only a pull-to-refresh requests a page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The indicator is closed at once, before the request returns, so it never waits
                // on the network.
                refreshlayout.finishLoadMore();
                page += 1;
                presenter.getList(schoolId, page, "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                page = 1;
                // Dropping the old items first means fillData appends page 1 to an empty list
                // instead of to the stale results.
                msgList = new ArrayList<>();
                presenter.getList(schoolId, page, "");
            }
        });
        // When the empty view is inflated, pull-to-refresh is switched on again so the user can
        // retry from the empty state.
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View view) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
            }
        });

        // The list is fetched only here, so mStudentInfoList stays empty whenever a student bean
        // was passed in.
        if (mStudentBean==null){
            getStudentInfoList("1",schoolId);
        }
        getSheTuan();
    }

    /**
     * Posts school_id to the course-time URL and, when the response code is "1" with data, fills
     * row 1 from base_time, row 2 from quality_time_a and row 3 from quality_time_b. Errors and
     * failures are ignored, leaving the rows as the layout set them.
     */
    private void getSheTuan() {
        String url = MyHttp.ShetuanDateUrl;
        Map<String, String> map = new HashMap<>();
        map.put("school_id", schoolId);
        okHttpHelper.post(url, map, new BaseCallback<SheTuanDateBean>() {
            @Override
            public void onSuccess(Response response, SheTuanDateBean mSheTuanBean) {
                if (mSheTuanBean.getCode().equals("1") && mSheTuanBean.getData() != null) {
                    tvCourseName1.setText(mSheTuanBean.getData().getBase_time().getTitle());
                    tvKc1Time.setText(mSheTuanBean.getData().getBase_time().getTime());
                    tvCourseName2.setText(mSheTuanBean.getData().getQuality_time_a().getTitle());
                    tvKc2Time.setText(mSheTuanBean.getData().getQuality_time_a().getTime());
                    tvCourseName3.setText(mSheTuanBean.getData().getQuality_time_b().getTitle());
                    tvKc3Time.setText(mSheTuanBean.getData().getQuality_time_b().getTime());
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

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * Uses a vertical list; tapping an item opens SheTuanCourseInfoActivity with that item's id,
     * and the screen opens only when Utils.isFastDoubleClick() returns true.
     */
    private void initRV() {
        msgAdapter = new STActiveAdapter();
        msgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    SheTuanCourseInfoActivity.start(context,((ActiveBeans) adapter.getItem(position)).getId(),2,-1);
                }
            }
        });
        rvMsg.setLayoutManager(new LinearLayoutManager(context));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(context, 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
        rvMsg.setAdapter(msgAdapter);
    }

    /**
     * Sets the school name as the title with empty right text; back closes this screen and the
     * right-side clicks do nothing.
     */
    private void initTitle() {
        titleBar.setTitle(schoolName);
        titleBar.setRightText("");
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });
        titleBar.showLine(false);
    }


    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }


    /**
     * Appends at most the first five items of the incoming page to a copy of msgList, then hands
     * that list to the adapter. For example, a page of 8 items adds items 0 to 4, and a page of 3
     * adds all three. The copy keeps the list the adapter already holds from being changed in
     * place before setNewInstance. Any exception thrown here is caught and ignored.
     */
    @Override
    public void fillData(List<ActiveBeans> homePage) {
        try {
            msgList = new ArrayList<>(msgList);
            if (homePage.size() >= 5) {
                msgList.add(homePage.get(0));
                msgList.add(homePage.get(1));
                msgList.add(homePage.get(2));
                msgList.add(homePage.get(3));
                msgList.add(homePage.get(4));
            } else {
                msgList.addAll(homePage);
            }
            msgAdapter.setNewInstance(msgList);
        } catch (Exception e) {

        }
    }

    /**
     * The three course rows and rl_zixun all lead to onGoStk, while the other three buttons open
     * list screens for the same schoolId.
     */
    @OnClick({R.id.ll_kc_1, R.id.ll_kc_2, R.id.ll_kc_3,
            R.id.rl_gonggao, R.id.rl_zixun, R.id.rl_active,R.id.ll_st_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_gonggao:
                SheTuanGongGaoActivity.start(context,schoolId);
                break;
            case R.id.rl_active:
                SheTuanActiveListActivity.start(context,schoolId);
                break;
            case R.id.ll_st_more:
                SheTuanListActivity.start(context,schoolId);
                break;
            case R.id.rl_zixun:
                onGoStk();
                break;
            case R.id.ll_kc_1:
                onGoStk();
                break;
            case R.id.ll_kc_2:
                onGoStk();
                break;
            case R.id.ll_kc_3:
                onGoStk();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the passed student if there is one. Otherwise it counts the fetched list: more than one
     * student opens the choose-student screen, exactly one goes straight to the apply screen with
     * that student, and none shows a toast. If the fetch has not returned yet, the list is still
     * empty, so the toast shows.
     */
    private void onGoStk() {
        if (this.mStudentBean != null) {
            StkApplyActivity.start(this, schoolId, this.mStudentBean);
        } else {
            if (mStudentInfoList.size()>1) {
                ChooseStudentStActivity.start(context, schoolId);
            }else if (mStudentInfoList.size()>0){
                StkApplyActivity.start(this, schoolId, mStudentInfoList.get(0));
            }else {
                ToastUtils.showToast("您还未创建学生信息");
            }
        }
    }

    /**
     * Writes the three extras under the keys onCreate reads. mStudentBean may be null, and in that
     * case onCreate fetches the school's student list instead.
     */
    public static void start(Activity context, String schoolId, String schoolName, StudentInfoListBean.DataBean mStudentBean) {
        Intent intent = new Intent(context, SchoolSheTuanActivity.class);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("StudentBean", mStudentBean);
        context.startActivity(intent);
    }

    @Override
    public void fillGradeDate(List<SelectGrade> homePage) {

    }

    /**
     * Filled only by getStudentInfoList and read only by onGoStk.
     */
    private List<StudentInfoListBean.DataBean> mStudentInfoList = new ArrayList<>();

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    /**
     * Posts the type and school_id to the student-list URL. On success the list is cleared first,
     * then refilled only when the code is "1" and the data is non-empty, so any other successful
     * response leaves it empty. Errors and failures leave it as it was.
     */
    public void getStudentInfoList(String type, String mSchoolId) {
        String url = MyHttp.StudentListUrl;
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("school_id", mSchoolId);
        okHttpHelper.post(url, map, new BaseCallback<StudentInfoListBean>() {
            @Override
            public void onSuccess(Response response, StudentInfoListBean mStudentList) {
                mStudentInfoList.clear();
                if (mStudentList.getCode().equals("1") && mStudentList.getData() != null && mStudentList.getData().size() > 0) {
                    mStudentInfoList.addAll(mStudentList.getData());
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

}
