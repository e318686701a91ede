/*
 * Shows one institution's profile page: header, address, distance, like and collect controls, and
 * five tabbed fragments. On startup it reads the institution id from the intent. It then tries to
 * get location permission and one high-accuracy fix, which it saves as a "lng,lat" string in
 * SPUtils before asking InstitutionDetailPresenter to load, so the request can carry coordinates.
 * The permission callbacks, a failed client setup and each location callback all end in
 * presenter.init, which stores the id that later like and collect calls reuse. The presenter
 * answers through the IInstitutionDetail callbacks; the first full load also builds the tabs,
 * while refreshes only repaint the header.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.app.hubert.guide.util.LogUtil;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail.CourseDZBean;
import com.ixvera.hanchengeducation.new_version.adapter.ViewPageAdapter;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.fragment.institution.course.InstitutionCourseFragment;
import com.ixvera.hanchengeducation.new_version.fragment.institution.dt.InstitutionDTFragment;
import com.ixvera.hanchengeducation.new_version.fragment.institution.home.InstitutionHomeFragment;
import com.ixvera.hanchengeducation.new_version.fragment.institution.photo.InstitutionPhotoFragment;
import com.ixvera.hanchengeducation.new_version.fragment.institution.video.InstitutionVideoFragment;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class InstitutionDetailActivity extends BaseActivity implements IInstitutionDetail, View.OnClickListener, AMapLocationListener {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.viewPage)
    ViewPager mViewPager;

    private InstitutionDetailPresenter presenter;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.qiv_header)
    QMUIRadiusImageView qivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_loc)
    TextView tvLoc;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Cleared once the tabs are built, so a later non-refresh detail result does not add another
     * five tabs and fragments.
     */
    boolean isFirstInitTab = true;

    List<Fragment> fragmentList;
    private ViewPageAdapter viewPageAdapter;
    /**
     * Comes from the "InstitutionID" extra, so the launching intent must carry extras with that
     * key; it is handed to the presenter in init and to four of the tab fragments.
     */
    private String mInstitutionID;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;
    @BindView(R.id.iv_dz)
    ImageView ivDz;
    @BindView(R.id.tv_dz_num)
    TextView tvDzNum;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_institution_detail;
    }

    @Override
    public void initPresenter() {
        presenter = new InstitutionDetailPresenter(this);
    }

    /**
     * Back, like and collect rows all route to onClick below.
     */
    @Override
    public void initView() {
        llLeft.setOnClickListener(this);
        llDz.setOnClickListener(this);
        llSc.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mInstitutionID = getIntent().getExtras().getString("InstitutionID");

        // When permission is missing, the system request starts here and the explanation dialog
        // further down is also shown; the load is driven by whichever permission callback fires.
        if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            onGetLocationPermission();
        }
        // The loading view stays up until onShowInstitutionDetail calls hideLoading or
        // onLoadFailed shows the empty state.
        showLoading("加载中...");
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            onGetLocation();
        } else {
            onShowLocationDialog();
        }
    }

    private void onGetLocationPermission() {
        // 申请定位权限，未全部授予时直接加载机构详情
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant (all false) skips positioning and loads with whatever
                        // coordinates SPUtils already holds, possibly none.
                        if (all) {
                            onGetLocation();
                        } else {
                            presenter.init(mInstitutionID);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        presenter.init(mInstitutionID);
                    }
                });
    }

    /**
     * Explains why location is needed. Confirming restarts the permission request; cancelling only
     * closes the dialog, because the request already started in initData leads to a load on its
     * own.
     */
    public void onShowLocationDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = View.inflate(this, R.layout.dialog_twobtn, null);
        TextView tv_cancle = dialogView.findViewById(R.id.tv_cancle);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        tv_content.setText("需要申请您的位置权限,用于为您展示院校位置信息");
        dialog.show();
        // The dialog's window is configured only after show(), so the custom view and transparent
        // background replace the dialog's default layout.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(dialogView);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onGetLocationPermission();
            }
        });

    }

    /**
     * Starts one high-accuracy positioning session whose results arrive in onLocationChanged.
     */
    public void onGetLocation() {
        //初始化客户端
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            // If the client cannot be created, load without fresh coordinates rather than leaving
            // the loading view up.
            e.printStackTrace();
            presenter.init(mInstitutionID);
            return;
        }
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mLocationClient.setLocationListener(this);

        //高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    //声明定位参数
    private AMapLocationClientOption mLocationOption;

    /**
     * Runs on each location callback. A fix with error code 0 is saved and the session is stopped;
     * a failed fix leaves the session running.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            //errCode等于0代表定位成功，其他的为定位失败
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                // 保存 "经度,纬度"
                Log.e("AmapErr", "111111111111111111");
                // Longitude first, e.g. "116.39,39.90", because the presenter reads index 0 as lng
                // and index 1 as lat.
                SPUtils.getInstance().put(this, "gps", aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                mLocationClient.stopLocation();
            }
        }
        // The load runs on every callback, success or not; after a failed fix the presenter uses
        // any coordinates saved earlier, or none.
        presenter.init(mInstitutionID);
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return llContainer;
    }

    /**
     * Builds the five tabs and their fragments once. Tab titles and fragmentList share one order,
     * so photos (fragment4) is added before video (fragment5); the index-based sync below depends
     * on that match. The home page gets the web URL, the others get the institution id.
     */
    private void initTab(String mHomeUrl) {
        tabLayout.addTab(tabLayout.newTab().setText("主页"));
        tabLayout.addTab(tabLayout.newTab().setText("课程"));
        tabLayout.addTab(tabLayout.newTab().setText("动态"));
        tabLayout.addTab(tabLayout.newTab().setText("相册"));
        tabLayout.addTab(tabLayout.newTab().setText("视频"));

        fragmentList = new ArrayList<>();
        InstitutionHomeFragment fragment1 = new InstitutionHomeFragment(mHomeUrl);
        InstitutionCourseFragment fragment2 = new InstitutionCourseFragment(mInstitutionID);
        InstitutionDTFragment fragment3 = new InstitutionDTFragment(mInstitutionID);
        InstitutionVideoFragment fragment5 = new InstitutionVideoFragment(mInstitutionID);
        InstitutionPhotoFragment fragment4 = new InstitutionPhotoFragment(mInstitutionID);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        fragmentList.add(fragment5);

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPageAdapter);
        // A limit of 5 covers the four other pages, so no fragment is destroyed when the user
        // swipes away from it.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setCurrentItem(0);
        //滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes. The page is already current by then, so
                // the setCurrentItem call this triggers in onTabSelected changes nothing, and the
                // two listeners do not loop.
                tabLayout.getTabAt(position).select();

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
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onGoLogin() {
        readyGo(LoginActivity.class);
    }

    /**
     * Only first loads reach this callback; the presenter suppresses failure callbacks for
     * refreshes, so existing content stays.
     */
    @Override
    public void onLoadFailed() {
        showEmpty("加载失败", 0);
    }

    @Override
    public void onShowInstitutionDetail(InstitutionDetailBean.DataDTO bean, boolean isRefresh) {
        LogUtils.e("展示 机构详情数据");
        GlideUtils.loadImage(MyApplication.context, bean.getAvatar(), qivHeader);
        GlideUtils.loadImage(MyApplication.context, bean.getHeader_image(), ivBg);
        tvName.setText(bean.getName());
        tvLoc.setText(bean.getAddress());
        // Distance is in metres. Above 1000 it shows whole kilometres by integer division, e.g.
        // 2500 becomes "距离 2km"; at 1000 or below getDistance() is printed as is with "m".
        if (bean.getDistance().intValue() > 1000) {
            tvDistance.setText("距离 " + bean.getDistance().intValue() / 1000 + "km");
        } else {
            tvDistance.setText("距离 " + bean.getDistance() + "m");
        }

        // The distance row is shown only when the institution has both a latitude and a longitude.
        if (bean.getLat() != null && !TextUtils.isEmpty(bean.getLat()) && bean.getLng() != null && !TextUtils.isEmpty(bean.getLng())) {
            llDistance.setVisibility(View.VISIBLE);
        }else {
            llDistance.setVisibility(View.GONE);
        }


        // Status 0 means not liked (and, below, not collected); any other value shows the active
        // icon.
        if (bean.getLike_status() == 0) {
            ivDz.setImageResource(R.drawable.dianzan2);
        } else {
            ivDz.setImageResource(R.mipmap.dianzan3);
        }
        tvDzNum.setText(bean.getLike_num() + "");

        if (bean.getCollect_status() == 0) {
            ivSc.setImageResource(R.drawable.guanzhu2);
            tvSc.setText("收藏");
        } else {
            ivSc.setImageResource(R.drawable.guanzhu);
            tvSc.setText("已收藏");
        }

        // Tabs are built on the first non-refresh result only; refreshes just update the header
        // fields above.
        if (!isRefresh && isFirstInitTab) {
            isFirstInitTab = false;
            initTab(bean.getWeburl());
        }
        hideLoading();
    }

    /**
     * Applies a like-toggle reply. The icon follows the returned status and the count is the
     * server's value rather than a local increment.
     */
    @Override
    public void onShowInstitutionDz(CourseDZBean.DataDTO bean) {
        if (bean.getStatus() == 0) {
            ivDz.setImageResource(R.drawable.dianzan2);
        } else {
            ivDz.setImageResource(R.mipmap.dianzan3);
        }

        tvDzNum.setText(bean.getCount() + "");
    }

    /**
     * A collect-toggle reply updates only the icon.
     */
    @Override
    public void onShowInstitutionSc(CourseDZBean.DataDTO bean) {
        if (bean.getStatus() == 0) {
            ivSc.setImageResource(R.drawable.guanzhu2);
        } else {
            ivSc.setImageResource(R.drawable.guanzhu);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_dz:
                presenter.onInstitutionDz();
                break;
            case R.id.ll_sc:
                presenter.onInstitutionSc();
                break;
        }
    }

    /**
     * Reloads the detail in refresh mode: the header updates, the tabs are not rebuilt and
     * failures stay silent.
     */
    public void onRefresh() {
        presenter.getInstitutionDetail(true);
    }
}
