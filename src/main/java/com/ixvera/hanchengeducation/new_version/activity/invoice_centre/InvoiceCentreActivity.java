/*
 * Shows invoices in three swipeable tabs, each an InvoiceCentreFragment built with its own status
 * code, under a header summary. initData reads the order and child IDs from the intent, builds the
 * tabs, then asks the presenter to load the summary, which onShowInvoiceData puts on screen. The
 * lists reload in two ways. The type picker changes the shared category code and pushes it to the
 * presenter and to all three fragments. The apply-finished EventBus event refreshes the fragments
 * with the current code. EventBus registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_centre;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.hubert.guide.util.LogUtil;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.invoice_mine.MineInvoiceActivity;
import com.ixvera.hanchengeducation.new_version.activity.invoice_notice.InvoiceNoticeActivity;
import com.ixvera.hanchengeducation.new_version.adapter.ViewPageAdapter;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.event.InvoiceApplyFinishEvent;
import com.ixvera.hanchengeducation.new_version.fragment.invoice_centre.InvoiceCentreFragment;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.ym.ymbasic.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view through IInvoiceCentre and as the single click listener for
 * the back button, notice link, type selector and my-invoice link.
 */
public class InvoiceCentreActivity extends BaseActivity implements IInvoiceCentre, View.OnClickListener {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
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
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager mViewPager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_fp_get)
    TextView tvFpGet;
    @BindView(R.id.tv_fp_get_no)
    TextView tvFpGetNo;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.ll_invoice_type)
    LinearLayout llInvoiceType;
    @BindView(R.id.tv_my_invoice)
    TextView tvMyInvoice;
    /*第一个tab下的fragment*/
    InvoiceCentreFragment mInvoiceCentreFragment1;
    /*第二个tab下的fragment*/
    InvoiceCentreFragment mInvoiceCentreFragment2;
    /*第三个tab下的fragment*/
    InvoiceCentreFragment mInvoiceCentreFragment3;
    /*所有的子fragment页面*/
    List<Fragment> fragmentList;
    private ViewPageAdapter viewPageAdapter;
    /**
     * Order ID from the launching intent; it is passed unchanged to the presenter and to every
     * fragment and is never modified afterwards.
     */
    private String mPayOrderID;
    /*发票类型 0-所有 2：A类 3：B类*/
    private String mTeamCourseCate;
    /**
     * Created in initPresenter with this activity as its view; initData and the picker call init
     * on it, so it must exist before initData runs.
     */
    private InvoiceCentrePresenter presenter;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Child ID from the intent, used only to start MineInvoiceActivity from the my-invoice link.
     */
    private String mChildrenID;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invoice_centre;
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
        presenter = new InvoiceCentrePresenter(this);
    }

    @Override
    public void initView() {
        // Registered here so onChangeStudent can receive InvoiceApplyFinishEvent; onDestroy
        // balances it with unregister.
        EventBus.getDefault().register(this);
        tvTitle.setText("本月发票");
        tvRight.setText("开票须知");
        llLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llInvoiceType.setOnClickListener(this);
        tvMyInvoice.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Expects the starting intent to carry extras; all three keys are read as strings.
        mPayOrderID = getIntent().getExtras().getString("PayOrderID");
        mTeamCourseCate = getIntent().getExtras().getString("TeamCourseCate");
        // 初始总是查询全部类型
        mTeamCourseCate = "0";
        mChildrenID = getIntent().getExtras().getString("ChildrenID");
        // initTab must run after the category is set, because each fragment is constructed with
        // the current mTeamCourseCate value.
        initTab();
        presenter.init(mPayOrderID, mTeamCourseCate);
    }

    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setText("已生成"));
        tabLayout.addTab(tabLayout.newTab().setText("生成中"));
        tabLayout.addTab(tabLayout.newTab().setText("未生成"));

        fragmentList = new ArrayList<>();
        // The status codes run opposite to tab order: tab 0 (已生成) gets "3", tab 1 (生成中) "2", tab 2
        // (未生成) "1". List order must match tab order because the two share positions.
        mInvoiceCentreFragment1 = new InvoiceCentreFragment("3", mPayOrderID, mTeamCourseCate);
        mInvoiceCentreFragment2 = new InvoiceCentreFragment("2", mPayOrderID, mTeamCourseCate);
        mInvoiceCentreFragment3 = new InvoiceCentreFragment("1", mPayOrderID, mTeamCourseCate);
        fragmentList.add(mInvoiceCentreFragment1);
        fragmentList.add(mInvoiceCentreFragment2);
        fragmentList.add(mInvoiceCentreFragment3);

        //设置pager适配器
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPageAdapter);
        // With three pages, a limit of 3 keeps every fragment alive, so none of them is torn down
        // while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        //默认显示第一个tab
        mViewPager.setCurrentItem(0);
        //设置页面切换监听,非代码触发
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the tab strip in step with swipes. When the page change came from a tab
                // tap, that tab is already selected, so this lands in the empty onTabReselected
                // and does not loop.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //设置tab切换监听,代码触发
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.e("位置：" + tab.getPosition());

                if (mViewPager == null)
                    LogUtil.e("位置：mViewPager == null");

                // Moves the pager to the tapped tab; positions line up because tabs and fragments
                // were added in the same order.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onShowInvoiceData(InvoiceDataBean.DataDTO.InfoDTO infoDTO) {
        // Fills the header from the summary. Both counts are Integers turned into text by
        // concatenation, and the year gets the 年 suffix while the month is shown as received.
        tvName.setText(infoDTO.getChildren_name());
        tvOrderNo.setText(infoDTO.getBill_num());
        tvFpGet.setText(infoDTO.getGenerated_num() + "");
        tvFpGetNo.setText(infoDTO.getNot_generated_num() + "");
        tvYear.setText(infoDTO.getYear_time() + "年");
        tvMonth.setText(infoDTO.getMonth_time());

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view ID; clicks on any other view fall through without action.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_right:
                // Opens the notice screen with whatever the presenter returns from
                // onGetInvoiceNoticeUrl at the moment of the tap.
                InvoiceNoticeActivity.start(this, presenter.onGetInvoiceNoticeUrl());
                break;
            case R.id.ll_invoice_type:
                onInvoiceTypeSelect();
                break;
            case R.id.tv_my_invoice:
                Bundle bundle = new Bundle();
                bundle.putString("ChildrenID", mChildrenID);
                readyGo(MineInvoiceActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds a new three-entry picker on every tap; the chosen list index, not the label, decides
     * the category code.
     */
    private void onInvoiceTypeSelect() {
        List optionsItems1 = new ArrayList();
        optionsItems1.add("全部");
        optionsItems1.add("A类");
        optionsItems1.add("B类");
        //构建类型选择器
        final OptionsPickerView view = new OptionsPickerBuilder(InvoiceCentreActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (optionsItems1 != null && optionsItems1.size() > 0) {
                    tvInvoiceType.setText((CharSequence) optionsItems1.get(options1));
                    // Index to code: 0 → "0", 1 → "2", 2 → "3", so picking B类 (index 2) sets "3".
                    // Any other index would leave the previous code in place.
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
                    // Reloads the header for the new code, then passes the code to each fragment
                    // so its list follows the same filter.
                    presenter.init(mPayOrderID, mTeamCourseCate);
                    if (mInvoiceCentreFragment1 != null)
                        mInvoiceCentreFragment1.refreshType(mTeamCourseCate);
                    if (mInvoiceCentreFragment2 != null)
                        mInvoiceCentreFragment2.refreshType(mTeamCourseCate);
                    if (mInvoiceCentreFragment3 != null)
                        mInvoiceCentreFragment3.refreshType(mTeamCourseCate);
                }
            }

        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(Color.parseColor("#CEC7FF"))
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .build();
        view.setPicker(optionsItems1);
        view.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep holding the destroyed activity and delivering events
        // to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so touching fragments here is allowed. A failed application leaves
     * every list as it is; a successful one reloads all three with their current category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeStudent(InvoiceApplyFinishEvent event) {
        if (event.isApplySuccess()) {
            if (mInvoiceCentreFragment1 != null)
                mInvoiceCentreFragment1.refreshData();
            if (mInvoiceCentreFragment2 != null)
                mInvoiceCentreFragment2.refreshData();
            if (mInvoiceCentreFragment3 != null)
                mInvoiceCentreFragment3.refreshData();
        }
    }
}
