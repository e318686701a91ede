/*
 * Shows one institution's videos as a vertical list, fetched page by page from the video endpoint
 * with pull-to-refresh and load-more. Each POST carries the institution ID from the fragment
 * arguments, the page number and a limit of 20. Any response ends the refresh animations. A
 * successful page 1 replaces the list and later pages append to it; the adapter is created on the
 * first success and notified after that. Tapping a row starts playback with that item's URL and
 * image.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.video;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.VideoPlayActivity;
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

public class InstitutionVideoFragment extends BaseFragment {


    @BindView(R.id.rcv_course)
    RecyclerView rcvCourse;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * Page number, starting at 1; advanced before a load-more and stepped back if that request
     * fails.
     */
    private int page = 1;
    /**
     * Number of videos asked for per page.
     */
    private int size = 20;
    private String mInstitutionID;
    /**
     * All videos loaded so far across pages; click handling indexes into this same list.
     */
    private List<InstitutionVideoBean.DataDTOX.DataDTO> mInstitutionvideoList = new ArrayList<>();
    private InstitutionVideoAdapter mInstitutionVideoAdapter;

    public InstitutionVideoFragment() {
    }

    /**
     * Writes the ID into the arguments too, since onCreate reads it back from there.
     */
    public InstitutionVideoFragment(String mInstitutionID){
        this.mInstitutionID = mInstitutionID;
        Bundle args = new Bundle();
        args.putString("InstitutionID", mInstitutionID);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set before creation. Restoring from the bundle keeps the ID
        // after the system recreates the fragment.
        mInstitutionID = getArguments().getString("InstitutionID");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_institution_course;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initView() {
        // One video per row in a vertical list.
        rcvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getInstitutionVideo(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing here also refreshes the host activity, which must be an
                // InstitutionDetailActivity for the cast on the next line.
                getInstitutionVideo(true);
                ((InstitutionDetailActivity)getActivity()).onRefresh();
            }
        });
    }

    @Override
    public void initData() {
        // The initial load is a refresh, so it starts at page 1.
        getInstitutionVideo(true);
    }

    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    /**
     * Refresh sets page to 1 and load-more adds 1 before posting. For example, with page 2 shown,
     * a load-more requests page 3.
     */
    private void getInstitutionVideo(boolean isRefresh){
        if (isRefresh){
            page = 1;
        }else {
            page += 1;
        }
        String url = MyHttp.InstitutionVideoUrl;
        Map<String, String> map = new HashMap<>();
        map.put("mechanism_id", mInstitutionID);
        map.put("page", page+"");
        map.put("limit", size+"");
        okHttpHelper.post(url, map, new BaseCallback<InstitutionVideoBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Rolls back the increment so a later load-more asks for the same page again: a
                // failed page 3 returns page to 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                onGetDataSuccess();
            }

            @Override
            public void onSuccess(Response response, InstitutionVideoBean institutionVideoBean) {
                // Called first so the animations stop even if the code check or the null-data
                // check below bails out.
                onGetDataSuccess();
                // Responses with any code other than "1" leave the list untouched.
                if (institutionVideoBean.getCode().equals("1")){
                    if (institutionVideoBean.getData() == null) return;
                    List<InstitutionVideoBean.DataDTOX.DataDTO> dataBeans = institutionVideoBean.getData().getData();
                    // A fresh first page drops the old items before the new ones are added.
                    if (page == 1){
                        mInstitutionvideoList.clear();
                    }
                    mInstitutionvideoList.addAll(dataBeans);
                    // The first success creates the adapter and attaches it; every later success
                    // only notifies it.
                    if (mInstitutionVideoAdapter == null){
                        mInstitutionVideoAdapter = new InstitutionVideoAdapter(mInstitutionvideoList);
                        onInstitutionVideo(mInstitutionVideoAdapter);
                    }else{
                        mInstitutionVideoAdapter.notifyDataSetChanged();
                    }

                    // The list is empty only when page 1 came back with no items, and then the
                    // empty view is shown instead of the list.
                    if (mInstitutionvideoList.size() > 0){
                        onShowEmptyLayout(false);
                    }else{
                        onShowEmptyLayout(true);
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Error responses get the same page rollback as network failures.
                if (page > 1) {
                    page--;
                }
                onGetDataSuccess();
            }
        });
    }

    private void onShowEmptyLayout(boolean empty){
        if (empty){
            llEmpty.setVisibility(View.VISIBLE);
            rcvCourse.setVisibility(View.GONE);
        }else{
            llEmpty.setVisibility(View.GONE);
            rcvCourse.setVisibility(View.VISIBLE);
        }
    }

    private void onInstitutionVideo(InstitutionVideoAdapter mInstitutionVideoAdapter) {
        rcvCourse.setAdapter(mInstitutionVideoAdapter);
        mInstitutionVideoAdapter.setOnItemClickListener(new InstitutionVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the tapped item's URL and image from the accumulated list and passes both
                // to VideoPlayActivity.start.
                VideoPlayActivity.start(getActivity(),mInstitutionvideoList.get(position).getUrl(),mInstitutionvideoList.get(position).getImage());
            }
        });
    }

    /**
     * Finishes both the refresh and the load-more state, since either one may have triggered the
     * request.
     */
    private void onGetDataSuccess(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
