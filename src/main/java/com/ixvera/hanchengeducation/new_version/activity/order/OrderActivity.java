/*
 * Shows a student's orders in four status tabs, each backed by its own OrderFragment, under a
 * header describing the selected student. initData asks the presenter for the student list. The
 * results come back through onShowStudentInfo, which fills the header and stores the current
 * student, and through onShowStudentOrder, which builds the tabs on the first call only.
 * showNoStudent shows an empty state instead. The invoice, filter and search buttons need a
 * current student, while choosing another student returns through onActivityResult to the
 * presenter. Months picked in the filter dialog travel back through EventBus events rather than
 * return values.
 */
package com.ixvera.hanchengeducation.new_version.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.hubert.guide.util.LogUtil;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.invoice_mine.MineInvoiceActivity;
import com.ixvera.hanchengeducation.new_version.activity.my_course.select_student.SelectStudentActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_screen.OrderScreenActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.adapter.ViewPageAdapter;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.dialog.OrderScreenDialogFragment;
import com.ixvera.hanchengeducation.new_version.event.OrderScreenDateEvent;
import com.ixvera.hanchengeducation.new_version.fragment.order.OrderFragment;
import com.ixvera.hanchengeducation.utils.ActivityManager;
import com.ixvera.hanchengeducation.utils.DateUtil;
import com.ixvera.hanchengeducation.utils.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter is built with this activity as its argument in initPresenter, so the view
 * callbacks further down are how student data reaches the screen.
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener,
        IOrder {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager mViewPager;
    @BindView(R.id.tv_user_gradle)
    TextView tvUserGradle;
    @BindView(R.id.tv_user_school)
    TextView tvUserSchool;
    @BindView(R.id.iv_change_user)
    ImageView ivChangeUser;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_mine_invoice)
    LinearLayout llMineInvoice;
    /**
     * Holds the four pages in the same order as the tabs and stays null until initTab runs.
     */
    List<Fragment> fragmentList;
    private ViewPageAdapter viewPageAdapter;
    private OrderPresenter presenter;

    /**
     * Null until onShowStudentInfo first runs; while it is null, the invoice, filter and search
     * clicks break out without doing anything.
     */
    private StudentInfoListBean.DataBean mCurrentStudentInfoBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order;
    }

    @Override
    protected View getLoadingTargetView() {
        return llContainer;
    }

    @Override
    public void initPresenter() {
        presenter = new OrderPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的订单");
        llLeft.setOnClickListener(this);
        llSx.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        llMineInvoice.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The change-user listener is attached here, together with the request for students,
        // rather than in initView with the other header listeners.
        presenter.getStudentInfoList();
        ivChangeUser.setOnClickListener(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * Adds four tabs (all, awaiting payment, completed, after-sales) and four fragments whose
     * indices match, so tab i and page i always show the same list. Each fragment gets the status
     * code "-1", "0", "1" or "2" and the same children id.
     */
    private void initTab(int mChildrenID) {
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("待支付"));
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));
        tabLayout.addTab(tabLayout.newTab().setText("售后"));
        fragmentList = new ArrayList<>();
        OrderFragment order_full = new OrderFragment("-1", mChildrenID);
        OrderFragment order_no_pay = new OrderFragment("0", mChildrenID);
        OrderFragment order_pay_finish = new OrderFragment("1", mChildrenID);
        OrderFragment order_sh = new OrderFragment("2", mChildrenID);

        fragmentList.add(order_full);
        fragmentList.add(order_no_pay);
        fragmentList.add(order_pay_finish);
        fragmentList.add(order_sh);
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPageAdapter);
        // A limit of 3 with four pages keeps every other page alive from any position, so swiping
        // never recreates an order list.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        // Swiping a page selects the matching tab, and selecting a tab moves the pager. This does
        // not loop, because ViewPager ignores setCurrentItem for the page already shown and
        // TabLayout reports a repeat selection as a reselect.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.e("位置：" + tab.getPosition());
                if (mViewPager == null) {
                    LogUtil.e("位置：mViewPager == null");
                }
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The event is sticky, so fragments that register with EventBus after this post still
        // receive the student at index 0.
        EventBus.getDefault().postSticky(new OrderStudentEvent(presenter.getStudentInfo(0)));

    }


    @Override
    public void onClick(View v) {
        // Header clicks dispatch by view id; ids with no case here are ignored.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_mine_invoice:
                if (mCurrentStudentInfoBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The children id is sent as a string made by concatenation, for example 15
                // becomes "15".
                bundle.putString("ChildrenID", "" + mCurrentStudentInfoBean.getChildren_id());
                readyGo(MineInvoiceActivity.class, bundle);
                break;
            case R.id.iv_change_user:
                // The chosen student is not returned here: onActivityResult handles it when the
                // request code is 2003.
                SelectStudentActivity.start(this, true);
                break;
            case R.id.ll_sx:
                if (mCurrentStudentInfoBean == null) {
                    break;
                }
                // The dialog is shown first and gets its listener right after; both steps act on
                // the same instance, so its button callbacks reach this activity.
                OrderScreenDialogFragment fragment = new OrderScreenDialogFragment();
                fragment.show(getSupportFragmentManager(), "OrderScreenDialogFragment");
                fragment.setOnDialogListener(new OrderScreenDialogFragment.OnDialogListener() {
                    @Override
                    public void onDateStartClick() {
                        // The start and end buttons open the same month picker, tagged "Start" or
                        // "End". The picked value returns as an OrderScreenDateEvent, not to this
                        // callback.
                        onSelectDate("Start");
                    }

                    @Override
                    public void onDateEndClick() {
                        onSelectDate("End");
                    }

                    @Override
                    public void onScreeSureClick(String mDateStart, String mDateEnd) {
                        //点击日期筛选
                        Intent intent = new Intent(OrderActivity.this, OrderScreenActivity.class);
                        intent.putExtra("StudentInfo", mCurrentStudentInfoBean);
                        intent.putExtra("DateStart", mDateStart);
                        intent.putExtra("DateEnd", mDateEnd);
                        intent.putExtra("Type", "Screen");
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ll_search:
                if (mCurrentStudentInfoBean == null) {
                    break;
                }
                //点击搜索
                Intent intent = new Intent(this, OrderScreenActivity.class);
                intent.putExtra("StudentInfo", mCurrentStudentInfoBean);
                // Search sends empty strings for both dates rather than leaving the extras out.
                intent.putExtra("DateStart", "");
                intent.putExtra("DateEnd", "");
                intent.putExtra("Type", "Search");
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds and shows a month picker. dateType only travels inside the event, so the receiver can
     * tell a start month from an end month.
     */
    private void onSelectDate(String dateType) {
        String time = "";
        Calendar nowTime = null;
        if (!TextUtils.isEmpty(time)) {
            nowTime = DateUtil.str2Calendar(time, "yyyy/MM");
        }

        // The picker shows year and month only. The selected Date is formatted by
        // DateUtils.dateToStrLong5 and posted as a normal, non-sticky event.
        TimePickerView mTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {   //选中事件回调
                //选中后回调，执行自己的业务处理
                //选中之后获取信息
                String newTime = DateUtils.dateToStrLong5(date);
                EventBus.getDefault().post(new OrderScreenDateEvent(newTime, dateType));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .isDialog(true)
                .build();

        // In dialog mode the picker's container gets full width, zero side margins and bottom
        // gravity, so it sits along the bottom edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        mTimePicker.getDialogContainerLayout().setLayoutParams(params);

        // The dialog window is also pinned to the bottom at full width and given the bottom-to-top
        // animation, matching the container layout above.
        Window dialogWindow = mTimePicker.getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);//添加动画
        if (nowTime != null) {
            mTimePicker.setDate(nowTime);
        }
        mTimePicker.show();
    }

    private void onBack() {
        LogUtils.e("当前Activity 数：" + ActivityManager.getInstance().getActivityNum());
        finish();
    }


    @Override
    public void onShowStudentInfo(StudentInfoListBean.DataBean mStudentInfoBean) {
        mCurrentStudentInfoBean = mStudentInfoBean;
        tvUserName.setText(mStudentInfoBean.getUser_name());
        // Grade and class name are joined with a dot: grade "3" and class "2" show as "3.2".
        tvUserGradle.setText(mStudentInfoBean.getGrade() + "." + mStudentInfoBean.getSchool_class_name());
        tvUserSchool.setText(mStudentInfoBean.getSchool());
        // Sex codes 0 and 1 both get the male icon and 2 gets the female one; any other code
        // leaves the previous image in place.
        switch (mStudentInfoBean.getSex()) {
            case 0:
                ivUserHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 1:
                ivUserHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 2:
                ivUserHead.setImageResource(R.mipmap.icon_nv_h);
                break;
        }

    }

    @Override
    public void onShowStudentOrder(boolean isFirst, int mChildrenID) {
        if (isFirst) {
            initTab(mChildrenID);
        }
    }

    @Override
    public void showNoStudent() {
        // The empty state has no message text, only the placeholder image.
        showEmpty("", R.mipmap.kong3);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2003 with RESULT_OK is handled. The "SeleteStudentID" extra goes to the
        // presenter, which decides which student to show next.
        if (requestCode == 2003 && resultCode == RESULT_OK) {
            String stringExtra = data.getStringExtra("SeleteStudentID");
            presenter.onStudentCheckResult(stringExtra);
        }
    }

    @Override
    public View getTitleView() {
        // Returns null, so no title view is supplied to BaseActivity.
        return null;
    }


}
