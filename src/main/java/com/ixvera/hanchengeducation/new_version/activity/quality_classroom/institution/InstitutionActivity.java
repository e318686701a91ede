/*
 * Lists institutions in a pull-to-refresh, load-more list, with area, type and sort pickers and
 * links to search and to a detail screen. The activity only forwards events to
 * InstitutionPresenter. initData and refresh call getInstitutionData(true), and paging calls it
 * with false. Each picker passes the chosen index to the presenter. The presenter answers through
 * the IInstitution callbacks: it supplies the adapter, stops the spinners and shows or hides the
 * empty state. The presenter is created in initPresenter, and initData, the pickers and item
 * clicks all dereference it, so it must exist before any of them run.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail.InstitutionDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_search.InstitutionSearchActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class InstitutionActivity extends BaseActivity implements IInstitution, OnRefreshListener, View.OnClickListener, OnLoadMoreListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.rcv_course)
    RecyclerView rcvCourse;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;

    /**
     * Built in initPresenter with this activity as its IInstitution view, and holds the list data
     * that item clicks and pickers index into.
     */
    private InstitutionPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_institution;
    }

    @Override
    public void initPresenter() {
        presenter = new InstitutionPresenter(this);
    }

    @Override
    public void initView() {
        // The list is vertical, and its adapter arrives later through onShowInsitution rather than
        // being set here.
        rcvCourse.setLayoutManager(new LinearLayoutManager(this));
        // The activity is its own refresh and load-more listener, so both gestures end up in
        // getInstitutionData with true or false.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        llLeft.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        llArea.setOnClickListener(this);
        llType.setOnClickListener(this);
        llSort.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // init runs before the first fetch. The first fetch passes true, the same flag a
        // pull-to-refresh uses, so the first load behaves as a refresh.
        presenter.init();
        presenter.getInstitutionData(true);
    }

    @Override
    protected View getLoadingTargetView() {
        // The base class's loading and empty views (showEmpty, hideLoading) are drawn over the
        // refresh layout instead of the whole screen.
        return refreshLayout;
    }

    @Override
    public void onShowInsitution(InstitutionAdapter mInsitutionAdapter) {
        // The click listener is attached again each time the presenter hands over an adapter, so a
        // replaced adapter still opens details.
        rcvCourse.setAdapter(mInsitutionAdapter);
        mInsitutionAdapter.setOnItemClickListener(new InstitutionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position is resolved through the presenter's current data, so
                // adapter positions must match the presenter's list order.
                InsitutionBean.DataDTOX.DataDTO institutionInfo = presenter.getInstitutionInfo(position);
                Bundle bundle = new Bundle();
                // The id is sent as a string by concatenation, so an id of 42 arrives as "42"
                // under the key InstitutionID.
                bundle.putString("InstitutionID", "" + institutionInfo.getId());
                readyGo(InstitutionDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onGetDataSuccess() {
        // Both finishes are called because this callback does not say whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onShowEmptyLayout(boolean isShow) {
        // true shows the empty placeholder with its image, and false only dismisses the loading
        // state.
        if(isShow){
            LogUtils.e("课程数量：showEmpty");
            showEmpty("暂无数据",R.drawable.kong3);
        }else{
            LogUtils.e("课程数量：hideLoading");
            hideLoading();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Passing true marks a refresh, as opposed to the false that onLoadMore sends.
        presenter.getInstitutionData(true);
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
    public void onClick(View view) {
        // Clicks are dispatched by view id, and ids not listed are ignored.
        switch (view.getId()){
            case R.id.ll_area:
                onAreaSelect();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_search:
                readyGo(InstitutionSearchActivity.class);
                break;
            case R.id.ll_sort:
                onSortSelect();
                break;
            case R.id.ll_type:
                onTypeSelect();
                break;
        }
    }

    /**
     * The sort choices are fixed here. The presenter receives only the index (0, 1 or 2), so its
     * handling must follow this same order.
     */
    private void onSortSelect() {
        List<String> optionsItems1 = new ArrayList<>();
        optionsItems1.add("综合排序");
        optionsItems1.add("距离排序");
        optionsItems1.add("推荐值排序");

        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Whatever is picked, the header shows the chosen label and the presenter gets the
                // matching index.
                if (optionsItems1 != null && optionsItems1.size() > 0) {
                    tvSort.setText(optionsItems1.get(options1));
                    presenter.onSortSelect(options1);
                }
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(Color.parseColor("#CEC7FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .build();
        // The options are attached after build() and before show(), so the wheel has items when it
        // appears.
        build.setPicker(optionsItems1);
        build.show();
    }

    private void onTypeSelect() {
        // The type list comes from the presenter. If it is null or empty, a selection changes
        // neither the label nor the filter.
        List<String> optionsItems1 = presenter.getTypeDataList();
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (optionsItems1 != null && optionsItems1.size() > 0) {
                    tvType.setText(optionsItems1.get(options1));
                    presenter.onTypeSelect(options1);
                }
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(Color.parseColor("#CEC7FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .build();
        build.setPicker(optionsItems1);
        build.show();
    }

    private void onAreaSelect() {
        // The area list also comes from the presenter and has the same null and empty guard as the
        // type picker.
        List<String> optionsItems1 = presenter.getAreaDataList();
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (optionsItems1 != null && optionsItems1.size() > 0) {
                    // Index 0 puts back the default "区域" header instead of showing the first
                    // entry. Any other index shows its entry, for example index 2 shows
                    // optionsItems1.get(2).
                    if(options1 == 0){
                        tvArea.setText("区域");
                    }else{
                        tvArea.setText(optionsItems1.get(options1));
                    }
                    // The index is sent even for 0, so picking the first entry still changes the
                    // presenter's area filter.
                    presenter.onAreaSelect(options1);
                }
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(Color.parseColor("#CEC7FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .build();
        build.setPicker(optionsItems1);
        build.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false tells getInstitutionData that this request comes from load-more rather than from a
        // refresh.
        presenter.getInstitutionData(false);
    }
}
