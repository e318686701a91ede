/*
 * Shows a paged, filterable list of schools under a horizontal strip of recommended schools, with
 * a filter menu in a side drawer. Every load goes through the presenter, which answers through
 * three callbacks: fillData for the main list, fillTuijianData for the recommendations and
 * fillSelectData for the filter groups. The shared fields page, lList, search_str and latlng carry
 * the paging position, the loaded rows, the current filter and the saved location between those
 * calls. A reload always sets page back to 1 and swaps in a fresh lList before asking for data, so
 * the callback replaces rows instead of appending them. The map button checks the coarse location
 * permission first and explains why it is needed before requesting it.
 */
package com.ixvera.hanchengeducation.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.MapActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolDetailActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SearchSchoolActivity;
import com.ixvera.hanchengeducation.adapter.news.SchoolListAdapter;
import com.ixvera.hanchengeducation.adapter.news.SchoolTuiJianListAdapter;
import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.contract.news.SchoolContract;
import com.ixvera.hanchengeducation.presenter.news.SchoolPresenter;
import com.ixvera.hanchengeducation.utils.OnItemclick;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.GridItemDecoration;
import com.ixvera.hanchengeducation.widget.LeftMenu;
import com.ixvera.hanchengeducation.widget.SearchTitleBarNew;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.ymbasic.util.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Paged school list screen that the presenter fills through the SchoolContract.View callbacks.
 */
public class SchoolListFragment extends MultiStateFragment<SchoolPresenter> implements SchoolContract.View {


    public static SchoolListFragment newInstance() {
        return new SchoolListFragment();
    }

    @BindView(R.id.search_title_bar)
    SearchTitleBarNew searchTitleBar;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.rv_list_t)
    CommentRecyclerView rv_list_t;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left)
    LeftMenu left;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected SchoolPresenter initPresenter() {
        // The presenter is built with the fragment's context and drives all three data requests
        // below.
        return new SchoolPresenter(context);
    }

    /**
     * Rows of the main list. Page 1 results replace this reference and later pages are appended to
     * it; it reaches the adapter only through setNewInstance.
     */
    private List<SchoolBeans> lList = new ArrayList<>();
    /**
     * Recommended schools. The recommendation click handler indexes this list, so it must stay the
     * same list the adapter shows.
     */
    private List<SchoolBeans> schoolTList = new ArrayList<>();
    private SchoolListAdapter schoolListAdapter;
    private SchoolTuiJianListAdapter schoolTuiJianListAdapter;
    /**
     * 1-based page of the main list; fillData treats page 1 as a fresh load and any higher page as
     * an append.
     */
    private int page = 1;


    @Override
    protected void initView() {
        initTitle();
        initSchools();
        initTuijian();
        // Applying a filter from the drawer reloads only the main list from page 1 with the chosen
        // key as search_str, then closes the drawer.
        left.setChildViewClickListener(new LeftMenu.TitleBarChildViewClickListener() {
            @Override
            public void change(String key, String resets) {
                search_str = key;
                page = 1;
                lList = new ArrayList<>();
                presenter.getData("", "0", "" + page, search_str, latlng);
                drawerLayout.closeDrawer(left);
            }

            @Override
            public void cancle() {
                // Cancelling clears the filter, so the reload asks for the unfiltered list.
                search_str = "";
                page = 1;
                lList = new ArrayList<>();
                presenter.getData("", "0", "" + page, search_str, latlng);
                drawerLayout.closeDrawer(left);

            }
        });
        left.Item(new OnItemclick() {
            @Override
            public void onItem() {

            }
        });
        // The drawer stays locked closed so it cannot be swiped open; only the ll_check button
        // opens it, and the listener unlocks it while open so it can be dragged shut.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh spinner is dismissed right away; the requests below run without
                // holding it open.
                refreshlayout.finishRefresh();
                // Pull-to-refresh reloads the filter groups, page 1 of the main list with the
                // current filter, and the recommendations (category "1", no filter).
                page = 1;
                lList = new ArrayList<>();
                presenter.getSelectList();
                page = 1;
                lList = new ArrayList<>();
                presenter.getData("", "0", "" + page, search_str, latlng);
                presenter.getData1("", "1", "" + page, "", latlng);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Loading more moves to the next page, for example from page 1 to page 2, and
                // fillData appends those rows because page is no longer 1.
                refreshlayout.finishLoadMore();
                page++;
                presenter.getData("", "0", "" + page, search_str, latlng);
            }
        });

        // A saved "gps" string becomes latlng for every later request; if none is saved, latlng
        // stays empty.
        String gps = (String) SPUtils.getInstance().get(context, "gps", "");
        Log.d("gps", "" + gps);
        if (!TextUtils.isEmpty(gps)) {
            latlng = gps;
        }
        scrollView.scrollTo(0, 0);

        // With location services off, an alert offers to open the system location settings
        // (request code 887); position 0 is its single confirm button.
        if (!Utils.isLocationEnabled(context)) {
            new AlertView("定位服务已关闭",
                    "请打开定位权限以获得准确信息", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == 0) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 887);
                    }
                }
            }).show();
        }

    }

    @OnClick({R.id.ll_check})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Toggles the filter drawer, the only way to open it while it is locked closed.
        if (i == R.id.ll_check) {
            if (!drawerLayout.isDrawerOpen(left)) {
                drawerLayout.openDrawer(left);
            } else {
                drawerLayout.closeDrawer(left);
            }
        }
    }


    private void initTuijian() {
        schoolTuiJianListAdapter = new SchoolTuiJianListAdapter(R.layout.item_tuijian_school, schoolTList);
        schoolTuiJianListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen only when Utils.isFastDoubleClick returns true, using
                // the school id at the clicked position of schoolTList.
                if (Utils.isFastDoubleClick()) {
                    SchoolDetailActivity.start(context, "" + schoolTList.get(position).getSchoolId());
                }
            }
        });
        rv_list_t.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_list_t.setAdapter(schoolTuiJianListAdapter);
        // Nested scrolling is off so the outer NestedScrollView scrolls both lists as one page.
        rv_list_t.setNestedScrollingEnabled(false);

    }

    private void initSchools() {
        schoolListAdapter = new SchoolListAdapter(R.layout.item_search_school, lList);
        schoolListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    // The row is read from the adapter's own data, which setNewInstance keeps as
                    // the current lList.
                    SchoolBeans schoolInfo = ((SchoolBeans) adapter.getData().get(position));
                    if (lList != null && lList.size() > 0) {
                        SchoolDetailActivity.start(context, "" + schoolInfo.getSchoolId());
                    }
                }
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(schoolListAdapter);
        // GridItemDecoration with 1 column draws the divider drawable between rows of the vertical
        // list.
        GridItemDecoration decoration = new GridItemDecoration(context, 1);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
        rv_list.addItemDecoration(decoration);
        rv_list.setNestedScrollingEnabled(false);

    }

    private void initTitle() {
        searchTitleBar.setSearchTitleChildClickListener(new SearchTitleBarNew.SearchTitleChildClickListener() {
            @Override
            public void jumpSearch() {
                // Opens the search screen with mode 1 and an empty query.
                SearchSchoolActivity.start(context, 1, "");
            }

            @Override
            public void jumpGps() {
                // With coarse location granted the map opens directly; otherwise an explanation
                // dialog comes first, and its confirm button requests the permission.
                if (XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION)) {
                    goMapPage();
                } else {
                    onShowLocationDialog();
                }

            }
        });
    }

    /**
     * Current filter, a comma-separated list of selected ids that is sent as a query argument and
     * used to mark checked filter items.
     */
    String search_str = "";
    /**
     * Location string sent with every list request; empty until a saved "gps" value exists.
     */
    String latlng = "";

    private void goMapPage() {
        // A failure to start location updates is only printed, and the map still opens with the
        // current filter.
        try {
            MyApplication.getInstance().initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MapActivity.start(context, search_str, "", 0);
    }

    public void onShowLocationDialog() {

        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View m_view = View.inflate(getActivity(), R.layout.dialog_twobtn, null);
        TextView cancle_tv = m_view.findViewById(R.id.tv_cancle);
        TextView sure_tv = m_view.findViewById(R.id.tv_sure);
        TextView tv_content = m_view.findViewById(R.id.tv_content);
        tv_content.setText("地图功能需要申请您的位置权限,用于为您展示附近位置的院校信息");
        // The dialog is shown before its window content is replaced, so the custom two-button
        // layout with a transparent background takes the place of the content the dialog sets up
        // when shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(m_view);
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The permission is requested only after the user confirms the explanation dialog.
                getPersion();
            }
        });
    }

    private void getPersion() {
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The map opens only when every requested permission was granted; a denial
                        // shows a toast asking for location access.
                        if (all) {
                            goMapPage();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showToast("请同意位置权限");
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_school;
    }

    @Override
    public void loadingData() {
        page = 1;
        // A saved school type id, when present, becomes the filter for the first load.
        if (SPUtils.getInstance().get(context, "schoolTypeID", "") != "") {
            search_str = (String) SPUtils.getInstance().get(context, "schoolTypeID", "");
        }
        // A fresh list and page 1 make the coming fillData replace any rows instead of appending
        // to them.
        lList = new ArrayList<>();
        presenter.getSelectList();
        presenter.getData1("", "1", "" + page, "", latlng);
        presenter.getData("", "0", "" + page, search_str, latlng);
    }

    /**
     * Runs on the main thread for each RxBus event tagged "loadData" and repeats the full reload,
     * picking up any saved school type id as the filter.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("loadData")
            })
    public void bindSchoolSuccess(String value) {
        page = 1;
        Log.e("filldata", "Success=getData()");
        if (SPUtils.getInstance().get(context, "schoolTypeID", "") != "") {
            search_str = (String) SPUtils.getInstance().get(context, "schoolTypeID", "");
        }
        Log.d("ssssss+++", "search_str" + search_str);
        lList = new ArrayList<>();
        presenter.getData1("", "1", "" + page, "", latlng);
        presenter.getData("", "0", "" + page, search_str, latlng);
        presenter.getSelectList();
    }

    @Override
    public void fillData(List<SchoolBeans> homePage, int hot) {
        // Only results tagged hot 0 belong to the main list. A null result leaves lList unchanged,
        // and the list is hidden when it ends up empty.
        if (hot == 0) {
            if (homePage != null) {
                if (page == 1) {
                    lList = homePage;
                } else {
                    lList.addAll(homePage);
                }
            }
            if (lList != null && lList.size() == 0) {
                rv_list.setVisibility(View.GONE);
            } else {
                rv_list.setVisibility(View.VISIBLE);
            }
            // Passing the list to the adapter is what makes new or appended rows appear.
            schoolListAdapter.setNewInstance(lList);
        }
    }

    @Override
    public void fillTuijianData(List<SchoolBeans> homePage, int hot) {
        // Only results tagged hot 1 fill the recommendation strip. The header shows the
        // recommendation title when there are results and the plain school title otherwise.
        if (hot == 1) {
            schoolTList = homePage;
            if (homePage != null && homePage.size() > 0) {
                title.setText("热门推荐");
            } else {
                title.setText("学校");
            }
            // An empty result hides the strip. A null result keeps it visible and is still passed
            // to the adapter.
            if (schoolTList != null && schoolTList.size() == 0) {
                rv_list_t.setVisibility(View.GONE);
            } else {
                rv_list_t.setVisibility(View.VISIBLE);
            }
            schoolTuiJianListAdapter.setNewInstance(schoolTList);
        }

    }

    /**
     * data is expected to be a JSON array of filter groups, each holding a "content" array of
     * items with an integer "id".
     */
    @Override
    public void fillSelectData(Object data) {
        Log.e("filldata", "Success=getData()" + data.toString());
        try {
            String ons = data.toString();
            JSONArray jsonArray0 = new JSONArray(ons);
            // The i-th id in search_str marks matches in the i-th group: for "3,7", items with id
            // 3 in group 0 and id 7 in group 1 get "cheked" set to "true".
            if (!TextUtils.isEmpty(search_str)) {
                String[] strs = search_str.split(",");
                for (int i = 0; i < strs.length; i++) {
                    JSONArray jsonArray1 = jsonArray0.getJSONObject(i).getJSONArray("content");
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        JSONObject jsonObject = jsonArray1.getJSONObject(j);
                        if (jsonObject.getInt("id") == Integer.valueOf(strs[i])) {
                            jsonObject.put("cheked", "true");
                        }
                    }

                }
            }


            // The marked groups go to the drawer menu. A non-numeric id or fewer groups than ids
            // throws into the catch, and then the menu is not updated.
            left.setData(jsonArray0, 0, search_str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
