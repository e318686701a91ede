/*
 * Drives the home tab: a title bar with search and map entry, an image carousel, a rotating
 * headline ticker, a row of category shortcuts and a hot-news list. The presenter loads the page
 * data and the banner list and calls back into fillData and fillBannerData, which fill the
 * adapters, the ticker's title list and the category slots. The ticker runs on a Handler that
 * reposts one Runnable every five seconds while isFlipping is set, and it shares index with the
 * ticker's click handler. On each resume the student list is fetched, so the apply button can pick
 * its target screen from how many students the user has.
 */
package com.ixvera.hanchengeducation.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.MapActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolDetailActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolSheTuanActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SearchSchoolActivity;
import com.ixvera.hanchengeducation.activity.nactivity.WebViewActivity;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;
import com.ixvera.hanchengeducation.adapter.news.BannerAdapterN;
import com.ixvera.hanchengeducation.adapter.news.IndexZixunListAdapter;
import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.ClassBean;
import com.ixvera.hanchengeducation.bean.news.IndexPage;
import com.ixvera.hanchengeducation.bean.news.TouTiaoBean;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.contract.news.IndexContract;
import com.ixvera.hanchengeducation.new_version.activity.my_course.select_student.SelectStudentActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom.ClassRoomActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail.InstitutionCourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.presenter.news.IndexPresenter;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.SearchTitleBarNew;
import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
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
 * Implements the view side of IndexContract; the presenter built in initPresenter pushes page data
 * in through fillData and fillBannerData.
 */
public class IndexFragment extends MultiStateFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.search_title_bar)
    SearchTitleBarNew searchTitleBar;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.rv_zixun)
    CommentRecyclerView rvZixun;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.cats)
    LinearLayout cats;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.text_switcher)
    TextSwitcher mTextSwitcher;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_apply)
    ImageView ivApply;
    /**
     * Headline beans from the last fillData, in the same order as mWarningTextList, so an index
     * into the titles also finds the matching bean for its id.
     */
    List<TouTiaoBean> list1 = new ArrayList<>();
    private BannerAdapterN bannerAdapter;


    private List<BannerListBean> bannerUrlList = new ArrayList<>();
    private List<ZixunBeans> zixunList = new ArrayList<>();
    /**
     * Students of the logged-in user, refreshed on every onResume; its size decides where the
     * apply button navigates.
     */
    private List<StudentInfoListBean.DataBean> mStudentInfoList = new ArrayList<>();
    private IndexZixunListAdapter indexZixunListAdapter;
    /**
     * Shared helper instance used for the student-list request.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    /**
     * Configures the ticker before any text is set; setData later swaps in the marquee animations
     * once there is more than one headline.
     */
    private void setTextSwitcher() {
        //为ViewSwitcher视图翻转器配置进入的动画效果
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
        //为ViewSwitcher视图翻转器配置退出的动画
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_buttom_out));
        //为ViewSwitcher视图翻转器配置用于创建View对象的Factory:用来提供ViewSwitcher里显示的View
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each view the factory makes is a small grey single-line label; the TextSwitcher
                // asks for two and alternates between them.
                TextView textView = new TextView(context);
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#696969"));
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE); // 显示内容过长部分使用省略号表示
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                ll.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(ll);
                textView.setPadding(25, 0, 25, 0);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards the modulo below, which would divide by zero on an empty title
                        // list.
                        if (mWarningTextList.isEmpty()) {
                            return;
                        }
                        // Maps the current ticker position back to a bean in list1; this works
                        // because fillData builds mWarningTextList from list1 in the same order.
                        ZiXunDetailActivity.start(context, list1.get(index%mWarningTextList.size()).getId() + "");
                    }
                });
                return textView;
            }
        });
        
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected IndexPresenter initPresenter() {
        return new IndexPresenter(context);
    }

    @Override
    protected void initView() {


        // Order matters: the list adapter and the ticker factory must exist before the presenter
        // can deliver data into them.
        initTitle();
        initList();
        setTextSwitcher();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once and the data request then runs in the
                // background; the result arrives later through fillData.
                refreshLayout.finishRefresh();
                Log.d("test1", "initView");
                presenter.getData();
            }
        });
        // Does nothing on first load, because startFlipping needs more than one title and the list
        // is still empty here.
        startFlipping();
        ivApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires login first; checkLogin returning false stops the click here.
                if(UserInfoUtils.checkLogin(context)){

                    // Routing by student count: with none the user is sent to the student info
                    // screen, with exactly one that student's school is opened directly, and with
                    // more a picker is shown.
                    if (mStudentInfoList.size() == 0) {
                        StudentInfoListActivity.start(context);
                    } else if (mStudentInfoList.size() == 1) {
                        SchoolSheTuanActivity.start(context, mStudentInfoList.get(0).getSchool_id() + "", mStudentInfoList.get(0).getSchool() + "", mStudentInfoList.get(0));
                    } else {
                        SelectStudentActivity
                                .start(context,false);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads students each time the tab becomes visible, so a student added on another screen
        // is counted on return.
        getStudent();
    }

    private void getStudent() {
        //获取学生列表
        String url =MyHttp.StudentListUrl;
        Map<String, String> map = new HashMap<>();
        // Request parameter sent with the student list query.
        map.put("type", "1");
        okHttpHelper.post(url, map, new BaseCallback<StudentInfoListBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, StudentInfoListBean studentInfoListbean) {
                // The old list is cleared on every successful response, so a reply without a code
                // of "1" or with empty data leaves the list empty. Failures and errors leave the
                // previous list in place.
                mStudentInfoList.clear();
                if (studentInfoListbean.getCode().equals("1")) {
                    if (studentInfoListbean.getData() != null &&
                            studentInfoListbean.getData().size() > 0) {
                        mStudentInfoList.addAll(studentInfoListbean.getData());
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * 首次体验界面
     */
    public void showGuideView() {
        // Builds a one-time overlay that dims the screen to alpha 150 and highlights the category
        // row, with SimpleComponent drawn next to it.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(cats)
                .setAlpha(150);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new SimpleComponent());
        Guide guide = builder.createGuide();
        guide.show(context);
    }

    /**
     * Position of the ticker, shared by the runnable, setData and the ticker's click handler.
     */
    private int index = 0;

    /**
     * Handler with no arguments, bound to the looper of the thread that constructs the fragment;
     * the ticker runnable and the delayed first title run on it.
     */
    private Handler handler = new Handler();
    /**
     * Set by startFlipping and cleared by stopFlipping; the runnable checks it so a callback that
     * is already queued stops once flipping is off.
     */
    private boolean isFlipping = false;                   //翻转标志符

    //头条标题集合
    private List<String> mWarningTextList = new ArrayList<>();
    //定时执行的任务，可以切换下一句,并再次发送延迟消息
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Stops the chain when flipping is off or no titles remain.
            if (!isFlipping || mWarningTextList.isEmpty()) {
                return;
            }
            // Cycle trace with three titles: index goes 1 and 2, showing titles 1 and 2; at 3 it
            // shows 3 % 3 = 0, the first title, and is reset to 0 so the next run starts over at
            // 1.
            index++;
            mTextSwitcher.setText(mWarningTextList.get(index % mWarningTextList.size()));
            if (index == mWarningTextList.size()) {
                index = 0;
            }
            // Reschedules itself, which makes the ticker advance every five seconds.
            startFlipping();
        }
    };

    //开始翻转
    public void startFlipping() {
        // With zero or one title there is nothing to rotate, so no callback is scheduled.
        if (mWarningTextList.size() > 1) {
            // Removing any pending run first keeps a single chain alive even when startFlipping is
            // called repeatedly from initView, loadingData and setData.
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, 5000);
        }

    }

    //关闭翻转
    public void stopFlipping() {
        // With one title or fewer no chain was started, so there is nothing to cancel.
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Shows the first headline and starts rotation when there are several; called from fillData
     * after mWarningTextList has been rebuilt.
     */
    private void setData() {
        // A single title is shown at once and never rotates.
        if (mWarningTextList.size() == 1) {
            mTextSwitcher.setText(mWarningTextList.get(0));
            index = 0;
        }
        //设置起始要显示的View
        if (mWarningTextList.size() > 1) {
            // With several titles the first one appears after a one second delay and index is
            // reset to match it, while the five second rotation starts below.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTextSwitcher.setText(mWarningTextList.get(0));
                    index = 0;
                }
            }, 1000);
            //从xml中加载进入和退出的动画效果
            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.anim_marquee_in));
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.anim_marquee_out));
            startFlipping();
        }
    }


    /**
     * Wires the title bar: search opens the school search screen, and the location icon opens the
     * map if coarse location is granted or otherwise explains the need and asks for it.
     */
    private void initTitle() {
        searchTitleBar.setSearchTitleChildClickListener(new SearchTitleBarNew.SearchTitleChildClickListener() {
            @Override
            public void jumpSearch() {
                SearchSchoolActivity.start(context, 1, "");
            }

            @Override
            public void jumpGps() {
                // Only coarse location is checked; once granted the map opens without a dialog.
                if (XXPermissions.isGranted(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    goMapPage();
                } else {
                    onShowLocationDialog();
                }
            }
        });
    }

    /**
     * 跳转到地图页面
     */
    private void goMapPage() {
        // Starts application-wide location updates; any exception is printed and ignored so the
        // map screen still opens.
        try {
            MyApplication.getInstance().initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String schoolTypeId = "";
        // schoolTypeID is written by the category shortcuts in fillData; when none was saved an
        // empty string is passed to the map screen.
        if (SPUtils.getInstance().get(context, "schoolTypeID", "") != "") {
            schoolTypeId = (String) SPUtils.getInstance().get(context, "schoolTypeID", "");
        }
        MapActivity.start(context, schoolTypeId, "", 0);
    }

    /**
     * 显示位置权限申请窗口
     */
    public void onShowLocationDialog() {
        // Custom two-button dialog that explains why location is needed before the system prompt
        // appears.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View tipView = View.inflate(getActivity(), R.layout.dialog_twobtn, null);
        TextView tv_cancle, tv_sure;
        TextView tv_content;
        tv_content = tipView.findViewById(R.id.tv_content);
        tv_cancle = (TextView) tipView.findViewById(R.id.tv_cancle);
        tv_sure = (TextView) tipView.findViewById(R.id.tv_sure);
        tv_content.setText("地图功能需要申请您的位置权限,用于为您展示附近位置的院校信息");
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when first shown and would otherwise overwrite tipView.
        dialog.show();
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置布局
        dialog.getWindow().setContentView(tipView);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The system permission request starts only after the user confirms in the
                // explanation dialog.
                getPersion();
            }
        });
    }


    /**
     * 申请位置权限
     */
    private void getPersion() {
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Navigates only when every requested permission was granted; a partial
                        // grant does nothing.
                        if (all) {
                            //权限申请成功  跳转到地图页面
                            goMapPage();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Any denial, including a permanent one, only shows a toast.
                        ToastUtils.showToast("请同意位置权限");
                    }
                });
    }


    private void initBanner(List<BannerListBean> bannerUrls) {
        // A fresh list is created on each call, so repeated banner loads replace the carousel data
        // instead of adding to it.
        bannerUrlList = new ArrayList<>();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Carousel width is the screen width minus 32dp of margin.
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 32);
        //高度按照图片比例来
        layoutParams.width = width;
        // Height keeps a 710 by 328 ratio using integer division; for a width of 1000 px the
        // height is 1000 * 328 / 710 = 461 px.
        layoutParams.height = width * 328 / 710;
        banner.setLayoutParams(layoutParams);

        bannerAdapter = new BannerAdapterN(context);
        banner.loadImage(bannerAdapter);

        bannerUrlList.addAll(bannerUrls);

        // Item layout and data are handed over together; BannerAdapterN, set just above, loads
        // each item's image.
        banner.setBannerData(R.layout.item_home_page_banner, bannerUrlList);
        //设置XBanner轮播图点击事件
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerListBean item = (BannerListBean) model;
                //2资讯  4学校详情  5加载网页  8课程详情
                switch (item.getType()) {
                    case 2:
                        ZiXunDetailActivity.start(context, item.getTarget_id() + "");
                        break;
                    case 4:
                        // Opening a school detail requires login; if checkLogin fails the click
                        // ends here.
                        if(!UserInfoUtils.checkLogin(context)){

                       return;
                       }
                        SchoolDetailActivity.start(context, item.getTarget_id() + "");
                        break;
                    case 5:
                        WebViewActivity.start1(context, item.getXBannerTitle(), item.getWeburl());
                        break;
                    case 8:
                        // Course detail is opened with a direct Intent, passing the target id as a
                        // string under the key "ID".
                        Intent intent8 = new Intent(getActivity(), InstitutionCourseDetailActivity.class);
                        intent8.putExtra("ID", item.getTarget_id() + "");
                        startActivity(intent8);
                        break;
                }

            }
        });
    }


    @Override
    public void loadingData() {
        Log.d("test1", "loadingData");
        presenter.getData();
        presenter.getBanner(3);
        startFlipping();
    }


    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("bind_school_success")
            }
    )
    public void bindSchoolSuccess(String s) {
        Log.e("filldata", "Success=" + "getData()");
        presenter.getBanner(3);
    }

    private void initList() {
        // The adapter starts with the empty zixunList; fillData later swaps in the loaded list.
        indexZixunListAdapter = new IndexZixunListAdapter(R.layout.item_search_zixun, zixunList);
        indexZixunListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail only when Utils.isFastDoubleClick() returns true. The listener
                // reads the zixunList field, which fillData keeps pointing at the adapter's
                // current data.
                if (Utils.isFastDoubleClick()) {
                    ZiXunDetailActivity.start(context, zixunList.get(position).getId() + "");
                }
            }
        });
        rvZixun.setLayoutManager(new LinearLayoutManager(context));
        rvZixun.setAdapter(indexZixunListAdapter);
        // Nested scrolling is turned off so scroll gestures go to the enclosing scrolling parent
        // instead of the list.
        rvZixun.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                // Posts a tab-switch request with "zixun" on the RxBus "event_type_jump" tag for
                // whichever subscriber handles it.
                RxBus.get().post("event_type_jump", "zixun");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void fillData(IndexPage homePage) {
        // The field is reassigned, not filled, so the item click listener in initList reads the
        // same list the adapter now shows.
        zixunList = homePage.getHotlist().getData();
        indexZixunListAdapter.setNewInstance(zixunList);
        list1 = homePage.getList();
        List<String> texts1 = new ArrayList<>();
        // Titles are rebuilt from scratch on each load, so index may point past a shorter new
        // list; the modulo in the runnable and click handler keeps lookups in range.
        mWarningTextList.clear();
        for (TouTiaoBean b : list1) {
            View view1 = View.inflate(context, R.layout.item_single_text, null);
            TextView tvText = view1.findViewById(R.id.tv_title);
            tvText.setText(b.getTitle());
            texts1.add(b.getTitle());
            mWarningTextList.add(b.getTitle());
            tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastDoubleClick()) {
                        ZiXunDetailActivity.start(context, b.getId() + "");
                    }
                }
            });

        }
        // Must run after the loop, because it reads the rebuilt title list.
        setData();
        List<ClassBean> catelist = homePage.getCatelist();
        // Only the first four categories fill the fixed slots name_1 to name_4 and menu_1 to
        // menu_4; extra ones are ignored, and with fewer than four the remaining slots keep their
        // layout defaults.
        for (int i = 0; i < catelist.size(); i++) {
            ClassBean bean = catelist.get(i);
            switch (i) {
                case 0:
                    ((TextView) cats.findViewById(R.id.name_1)).setText(bean.getName());
                    cats.findViewById(R.id.menu_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Asks for a jump to the school tab and saves this category's id as
                            // schoolTypeID, which goMapPage later reads when the map is opened.
                            RxBus.get().post("event_type_jump", "school");
                            SPUtils.getInstance().put(context, "schoolTypeID", bean.getId() + "");
                        }
                    });

                    break;
                case 1:
                    ((TextView) cats.findViewById(R.id.name_2)).setText(bean.getName());
                    cats.findViewById(R.id.menu_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post("event_type_jump", "school");
                            SPUtils.getInstance().put(context, "schoolTypeID", bean.getId() + "");

                        }
                    });
                    break;
                case 2:
                    ((TextView) cats.findViewById(R.id.name_3)).setText(bean.getName());
                    cats.findViewById(R.id.menu_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            RxBus.get().post("event_type_jump", "school");
                            SPUtils.getInstance().put(context, "schoolTypeID", bean.getId() + "");
                        }
                    });
                    break;
                case 3:
                    ((TextView) cats.findViewById(R.id.name_4)).setText(bean.getName());
                    cats.findViewById(R.id.menu_4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post("event_type_jump", "school");
                            SPUtils.getInstance().put(context, "schoolTypeID", bean.getId() + "");
                        }
                    });
                    break;

            }

        }
        // The fifth shortcut does not depend on the category data and always opens the classroom
        // screen.
        cats.findViewById(R.id.menu_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassRoomActivity.start(context);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void fillBannerData(List<BannerListBean> list) {
        // Each banner response rebuilds the carousel through initBanner.
        initBanner(list);
    }

    /**
     * Overlay drawn by showGuideView beside the highlighted category row; its anchor and fit
     * values are passed to the guide library as they stand, with no horizontal shift and a
     * vertical offset of 10.
     */
    public class SimpleComponent implements Component {
        @Override
        public View getView(LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.guideview, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the overlay view itself only shows a short toast.
                    Toast.makeText(v.getContext(), "引导层被点击了", Toast.LENGTH_SHORT).show();
                }
            });
            return view;
        }

        @Override
        public int getAnchor() {
            return 4;
        }

        @Override
        public int getFitPosition() {
            return 48;
        }

        @Override
        public int getXOffset() {
            return 0;
        }

        @Override
        public int getYOffset() {
            return 10;
        }


    }

}
