/*
 * Shows one child's invoice screen: a header with the child's name, school, class and two course
 * counts, a pull-to-refresh invoice list, and a type filter. The presenter is built with this
 * screen as its IMineInvoice view, given the ChildrenID extra, and then asked for data with true.
 * Pull-to-refresh also passes true and load-more passes false. Results arrive through the
 * IMineInvoice methods, which fill the header, install the list adapter, stop every loading
 * indicator or show the empty view. A type chosen in the picker is mapped to a category code and
 * handed to the presenter.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_mine;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.invoice.InvoiceActivity;
import com.ixvera.hanchengeducation.new_version.activity.invoice_notice.InvoiceNoticeActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ym.ymbasic.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发票
 */
public class MineInvoiceActivity extends BaseActivity implements View.OnClickListener, IMineInvoice {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.ll_invoice_type)
    LinearLayout llInvoiceType;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_fp_get)
    TextView tvFpGet;
    @BindView(R.id.tv_fp_get_no)
    TextView tvFpGetNo;
    @BindView(R.id.rcv_course)
    RecyclerView rcvCourse;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initPresenter and used by initData, the refresh listener, clicks and the picker,
     * so it must exist before any of them run.
     */
    private MineInvoicePresenter presenter;
    /**
     * ChildrenID extra read in initData and passed once to presenter.init.
     */
    private String mChildrenID;
    /**
     * Category code from the last picker choice; null until the first pick.
     */
    private String mTeamCourseCate;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_invoice;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        // Hands the refresh layout, which wraps the list, to the base class as the target for its
        // loading view.
        return refreshLayout;
    }


    @Override
    public void initPresenter() {
        presenter = new MineInvoicePresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的发票");
        llLeft.setOnClickListener(this);
        tvRight.setText("开票须知");
        tvRight.setOnClickListener(this);
        llInvoiceType.setOnClickListener(this);
        rcvCourse.setLayoutManager(new LinearLayoutManager(this));
        // Refresh passes true and load-more passes false to the same presenter call.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.onGetMineInvoiceData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onGetMineInvoiceData(true);
            }
        });
    }

    @Override
    public void initData() {
        // The launching Intent must carry an extras Bundle, because getExtras() returns null
        // otherwise; if the ChildrenID key is absent, null is passed on as it is.
        mChildrenID = getIntent().getExtras().getString("ChildrenID");
        // The child id is handed over before the first data request, which passes true just as
        // pull-to-refresh does.
        presenter.init(mChildrenID);
        presenter.onGetMineInvoiceData(true);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_right:
                // The notice page opens with whatever URL the presenter holds at the moment of the
                // tap.
                InvoiceNoticeActivity.start(MineInvoiceActivity.this, presenter.onGetInvoiceNoticeUrl());
                break;
            case R.id.ll_invoice_type:
                onInvoiceTypeSelect();
                break;
        }
    }

    @Override
    public void onShowInvoiceInfo(MineInvoiceDataBean.DataDTO.InfoDTO mInvoiceInfoBean) {
        tvName.setText(mInvoiceInfoBean.getChildren_name());
        // School and grade are separated by a space, but grade and class are joined directly, e.g.
        // grade "Grade 3" and class "Class 2" show as "Grade 3Class 2".
        tvSchool.setText(mInvoiceInfoBean.getSchool_name() + " " + mInvoiceInfoBean.getGrade_name() + mInvoiceInfoBean.getClass_name());

        // Concatenating an empty string turns the count into text, so setText never receives an
        // int, which TextView would read as a string resource id.
        tvFpGet.setText(mInvoiceInfoBean.getA_course_num() + "");
        tvFpGetNo.setText(mInvoiceInfoBean.getB_course_num() + "");
    }

    @Override
    public void onShowMineInvoice(MineInvoiceAdapter mMineInvoiceAdapter) {
        // Each call installs the given adapter and wires its detail view to the invoice page,
        // using the presenter to turn the row position into an invoice id.
        rcvCourse.setAdapter(mMineInvoiceAdapter);
        mMineInvoiceAdapter.setOnItemClickListener(new MineInvoiceAdapter.OnItemClickListener() {
            @Override
            public void onInvoiceDetailClick(int position) {
                InvoiceActivity.start(MineInvoiceActivity.this, presenter.onGetInvoiceID(position));
            }
        });
    }

    @Override
    public void onGetDataFinish() {
        // Shared end point of the first load, refresh and load-more, so it clears both loading
        // views and finishes both the refresh and load-more animations, whichever was running.
        hideLoadingDialog();
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onShowEmpty() {
        // Shows the empty image with no text.
        showEmpty("",R.mipmap.kong3);
    }

    /**
     * 发票类型的选择
     */
    private void onInvoiceTypeSelect() {
        // A fresh one-column picker is built on every tap, with three labels whose indexes map to
        // category codes below.
        final List<String> optionsItems1 = new ArrayList<>();

        optionsItems1.add("全部");
        optionsItems1.add("A类");
        optionsItems1.add("B类");

        OptionsPickerView SpeedSelectPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (optionsItems1 != null && optionsItems1.size() > 0) {
                    tvInvoiceType.setText(optionsItems1.get(options1));
                    // Index to code: 0 (全部) gives "0", 1 (A类) gives "2", 2 (B类) gives "3"; e.g.
                    // picking B类 sets the label to B类 and sends "3" to the presenter.
                    switch (options1) {
                        case 0:
                            mTeamCourseCate = "0";
                            break;
                        case 1:
                            mTeamCourseCate = "2";
                            break;
                        case 2:
                            mTeamCourseCate = "3";
                            break;
                    }
                    // Sent on every confirm, even when the same option is picked again.
                    presenter.onChangeTeamCourse(mTeamCourseCate);
                }
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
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
        // Only the first wheel is filled, so options2 and options3 in the callback are unused.
        SpeedSelectPicker.setPicker(optionsItems1);//一级选择器
        SpeedSelectPicker.show();
    }
}
