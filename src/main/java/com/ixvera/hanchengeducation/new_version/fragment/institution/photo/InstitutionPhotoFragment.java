/*
 * Shows one institution's photos in a three-column grid, loaded page by page from the photo
 * endpoint with pull-to-refresh and load-more. The institution ID comes in through the fragment
 * arguments. Each POST sends that ID, the page number and a page size of 20. Every response,
 * success or failure, stops the refresh indicators. A successful page 1 replaces the list and
 * later pages append to it; the adapter is built on the first success and notified after that.
 * Tapping a photo opens the image preview with the tapped index and the loaded photo list.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.image_preview.ImagePreViewActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail.InstitutionDetailActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseFragment;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.google.gson.Gson;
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

public class InstitutionPhotoFragment extends BaseFragment {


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
     * Current page number, starting at 1; it is moved before each request and rolled back when a
     * load-more fails.
     */
    private int page = 1;
    /**
     * Page size, sent as the limit parameter.
     */
    private int size = 20;
    private String mInstitutionID;
    /**
     * Holds every loaded page in order; the adapter and the preview screen are both fed from this
     * list.
     */
    private List<InstitutionPhotoBean.DataDTOX.DataDTO> mInstitutionPhotoList = new ArrayList<>();
    private InstitutionPhotoAdapter mInstitutionPhotoAdapter;

    public InstitutionPhotoFragment() {
    }

    /**
     * Also puts the ID in the arguments bundle, because onCreate overwrites the field with the
     * value read from the arguments.
     */
    public InstitutionPhotoFragment(String mInstitutionID){
        this.mInstitutionID = mInstitutionID;
        Bundle args = new Bundle();
        args.putString("InstitutionID", mInstitutionID);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must already be set when this runs. Reading from the bundle keeps the ID when
        // the system recreates the fragment through the empty constructor.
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
        // Three photos per row.
        rcvCourse.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getInstitutionDT(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh also tells the host activity to refresh, so this fragment must sit
                // inside InstitutionDetailActivity for the cast on the next line to hold.
                getInstitutionDT(true);
                ((InstitutionDetailActivity) getActivity()).onRefresh();
            }
        });
    }

    @Override
    public void initData() {
        // The first load always starts from page 1.
        getInstitutionDT(true);
    }

    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    /**
     * Moves the page counter first, then posts the request. For example, after pages 1 and 2 are
     * loaded a load-more asks for page 3, while a refresh resets to page 1.
     */
    private void getInstitutionDT(boolean isRefresh){
        if (isRefresh){
            page = 1;
        }else {
            page += 1;
        }
        String url = MyHttp.InstitutionPhotoUrl;
        Map<String, String> map = new HashMap<>();
        map.put("mechanism_id", mInstitutionID);
        map.put("page", page+"");
        map.put("limit", size+"");
        okHttpHelper.post(url, map, new BaseCallback<InstitutionPhotoBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Undoes the increment so the next load-more retries the same page: a failed
                // request for page 3 sets page back to 2. After a failed refresh, page is already
                // 1 and stays there.
                if (page > 1) {
                    page--;
                }
                onGetDataSuccess();
            }

            @Override
            public void onSuccess(Response response, InstitutionPhotoBean institutionPhotoBean) {
                // Stops the indicators before any check, so they end even when the code is not "1"
                // or the data is null.
                onGetDataSuccess();
                // Only code "1" changes the list; any other code leaves the list and the empty
                // view as they were.
                if (institutionPhotoBean.getCode().equals("1")){
                    if (institutionPhotoBean.getData() == null) return;
                    List<InstitutionPhotoBean.DataDTOX.DataDTO> dataBeans = institutionPhotoBean.getData().getData();
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1){
                        mInstitutionPhotoList.clear();
                    }
                    mInstitutionPhotoList.addAll(dataBeans);
                    // The adapter and its click listener are set up once, on the first successful
                    // load; later loads only call notifyDataSetChanged.
                    if (mInstitutionPhotoAdapter == null){
                        mInstitutionPhotoAdapter = new InstitutionPhotoAdapter(mInstitutionPhotoList);
                        onInstitutionPhoto(mInstitutionPhotoAdapter);
                    }else{
                        mInstitutionPhotoAdapter.notifyDataSetChanged();
                    }

                    // The list can only be empty here when page 1 returned nothing, and then the
                    // empty view replaces the grid.
                    if (mInstitutionPhotoList.size() > 0){
                        onShowEmptyLayout(false);
                    }else{
                        onShowEmptyLayout(true);
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Same rollback as onFailure, applied to error responses.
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

    /**
     * Ends both the pull-to-refresh and the load-more animation, whichever one started the
     * request.
     */
    private void onGetDataSuccess(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void onInstitutionPhoto(InstitutionPhotoAdapter mInstitutionPhotoAdapter) {
        rcvCourse.setAdapter(mInstitutionPhotoAdapter);
        mInstitutionPhotoAdapter.setOnItemClickListener(new InstitutionPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<String> picList = new ArrayList<>();
                for (int i = 0; i < mInstitutionPhotoList.size(); i++){
                    picList.add(mInstitutionPhotoList.get(i).getUrl());
                }
                Gson gson = new Gson();
                Bundle bundle = new Bundle();
                // The preview receives the tapped index plus the whole loaded photo list as JSON
                // under picList.
                bundle.putInt("position", position);
                bundle.putString("picList", gson.toJson(mInstitutionPhotoList));
                readyGo(ImagePreViewActivity.class, bundle);
            }
        });
    }

}
