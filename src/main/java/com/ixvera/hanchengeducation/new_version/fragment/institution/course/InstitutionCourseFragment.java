/*
 * Shows one institution's courses as a paged list, fetched by POST with the institution ID, a page
 * number and a page size of 20. Pull-to-refresh reloads page 1 and also asks the host activity to
 * refresh, while load-more asks for the next page. A failed request moves the page back so the
 * same page is requested again. Each good response replaces or extends mCourseList, which the
 * adapter shares, and the empty layout appears when that list ends up empty.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.course;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail.InstitutionCourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail.InstitutionDetailActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseFragment;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class InstitutionCourseFragment extends BaseFragment {

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rcv_course)
    RecyclerView rcvCourse;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    /**
     * Sent as mechanism_id. onCreate overwrites it with the value read from the fragment
     * arguments.
     */
    private String mInstitutionID = "";

    /**
     * 1-based number of the page last requested. It changes before each request and is rolled back
     * when a later page fails.
     */
    private int page = 1;
    private int size = 20;
    /**
     * The adapter is built on this same list instance, so it is cleared and appended in place and
     * never replaced.
     */
    private List<InstitutionCourseBean.DataDTOX.DataDTO> mCourseList = new ArrayList<>();
    private InstitutionCourseAdapter mClassCourseAdapter;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    public InstitutionCourseFragment() {
    }

    /**
     * The ID also goes into the arguments Bundle, so onCreate can read it back when the fragment
     * is recreated through the empty constructor.
     */
    public InstitutionCourseFragment(String mInstitutionID) {
        this.mInstitutionID = mInstitutionID;
        Bundle args = new Bundle();
        args.putString("InstitutionID", mInstitutionID);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstitutionID = getArguments().getString("InstitutionID");
    }

    @Override
    public void initView() {
        rcvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCourse(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 here and also tells the host, which must be an
                // InstitutionDetailActivity for this cast, to refresh.
                getCourse(true);
                ((InstitutionDetailActivity) getActivity()).onRefresh();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        getCourse(true);
    }

    @Override
    protected View getLoadingTargetView() {
        return rlContainer;
    }

    /**
     * Chooses page 1 when isRefresh is true and the next page otherwise. For example, a load-more
     * at page 2 sets page to 3 and sends page 3 with limit 20.
     */
    private void getCourse(boolean isRefresh) {
        if (isRefresh){
            page = 1;
        }else {
            page++;
        }
        String url = MyHttp.InstitutionCourseUrl;
        Map<String, String> params = new HashMap<>();
        params.put("mechanism_id", mInstitutionID);
        params.put("page", "" + page);
        params.put("limit", "" + size);
        okHttpHelper.post(url, params, new BaseCallback<InstitutionCourseBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Undoes the load-more step so the next load-more retries the same page. A failed
                // page 3 leaves page at 2, and page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // Runs on failure too, so the refresh or load-more indicator still stops.
                onGetDataSuccess();
            }


            @Override
            public void onSuccess(Response response, InstitutionCourseBean institutionCourseBean) {
                // Indicators stop first, even when the code is not "1" and the list is left
                // unchanged.
                onGetDataSuccess();
                if (institutionCourseBean.getCode().equals("1") && institutionCourseBean.getData() != null){
                    // Page 1 replaces the list and any later page is appended.
                    if (page == 1){
                        mCourseList.clear();
                    }
                    mCourseList.addAll(institutionCourseBean.getData().getData());
                    // The first good response builds the adapter on mCourseList and attaches it.
                    // Later responses only notify it.
                    if (mClassCourseAdapter == null){
                        mClassCourseAdapter = new InstitutionCourseAdapter(mCourseList);
                        onShowCourse(mClassCourseAdapter);
                    }else{
                        mClassCourseAdapter.notifyDataSetChanged();
                    }

                    if (mCourseList.size() > 0){
                        onShowEmptyLayout(false);
                    }else{
                        onShowEmptyLayout(true);
                    }
                }


            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (page > 1) {
                    page--;
                }
                onGetDataSuccess();
            }
        });
    }


    private void onShowEmptyLayout(boolean isShow) {
        if (isShow) {
            llEmpty.setVisibility(View.VISIBLE);
            rcvCourse.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rcvCourse.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The clicked position indexes mCourseList directly, which matches the rows because the
     * adapter holds that same list.
     */
    private void onShowCourse(InstitutionCourseAdapter mClassCourseAdapter) {
        rcvCourse.setAdapter(mClassCourseAdapter);
        mClassCourseAdapter.setOnItemClickListener(new InstitutionCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("ID", "" + mCourseList.get(position).getId());
                readyGo(InstitutionCourseDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Ends both the refresh and the load-more state, so one call covers whichever gesture started
     * the request.
     */
    private void onGetDataSuccess() {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_institution_course;
    }

    @Override
    public View getTitleView() {
        return null;
    }
}
