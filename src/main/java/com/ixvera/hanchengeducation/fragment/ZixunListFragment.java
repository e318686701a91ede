/*
 * Shows news items grouped by category: a horizontal category strip sits above a ViewPager that
 * holds one vertical list per category, with pull-to-refresh and load-more. Loading begins by
 * asking the presenter for categories. fillDataClass then builds one list page and adapter per
 * category, checks the first category and requests its page 1. fillData receives each page of
 * items, either replaces or appends to the shared item list depending on the page counter, and
 * pushes that list into the adapter whose index matches the current category. The page and
 * currentClass fields are shared by the refresh, load-more and category-click paths, and every
 * item request is built from them.
 */
package com.ixvera.hanchengeducation.fragment;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.SearchSchoolActivity;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;
import com.ixvera.hanchengeducation.adapter.news.IndexZixunListAdapter;
import com.ixvera.hanchengeducation.adapter.news.MyViewPagerAdapter;
import com.ixvera.hanchengeducation.adapter.news.ZixunClassListAdapter;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.news.ZiXunClass;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.contract.news.ZiXunContract;
import com.ixvera.hanchengeducation.presenter.news.ZiXunPresenter;
import com.ixvera.hanchengeducation.widget.GridItemDecoration;
import com.ixvera.hanchengeducation.widget.SearchTitleBarNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ZixunListFragment extends MultiStateFragment<ZiXunPresenter> implements ZiXunContract.View {


    @BindView(R.id.search_title_bar)
    SearchTitleBarNew searchTitleBar;
    @BindView(R.id.rv_list_clas)
    RecyclerView rvListClass;
    @BindView(R.id.rv_list)
    ViewPager rvList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ZixunClassListAdapter classListAdapter;
    private IndexZixunListAdapter indexZixunListAdapter;
    /**
     * Index i holds the adapter for classList entry i, so this list is rebuilt whenever classList
     * is replaced.
     */
    private List<IndexZixunListAdapter> pageAdapters = new ArrayList<>(); //每个分类一页
    /**
     * Holds items for the selected category only; page 1 replaces it and later pages are appended
     * to it.
     */
    private List<ZixunBeans> zixunList = new ArrayList<>();
    private List<ZiXunClass> classList = new ArrayList<>();
    /**
     * Next page to request for the current category, starting at 1; load-more increments it before
     * asking.
     */
    private int page = 1;

    public static ZixunListFragment newInstance() {
        return new ZixunListFragment();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected ZiXunPresenter initPresenter() {
        return new ZiXunPresenter(context);
    }


    @Override
    protected void initView() {

        initTitle();
        initClass();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // The spinner is closed at once rather than when data arrives. Resetting page to 1
                // makes fillData replace the list instead of appending to it.
                refresh.finishRefresh();
                page = 1;
                presenter.getData(currentClass+"", "", 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                refresh.finishLoadMore();
                // Example: after the first page has loaded, page is 1, so this asks for page 2 and
                // fillData appends its items.
                page++;
                presenter.getData(currentClass+"", "", page);
            }
        });
    }

    private void initClass() {
        classListAdapter = new ZixunClassListAdapter(R.layout.item_zixun_class, classList);
        classListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Walks classList with its own counter so that only the tapped entry becomes
                // checked and its id becomes currentClass, while every other entry is unchecked.
                int iii = 0;
                for (ZiXunClass zxc : classList) {
                    if (iii == position) {
                        zxc.setChecked(true);
                        currentClass = zxc.getId();
                    } else {
                        zxc.setChecked(false);
                    }
                    iii++;
                }
                classListAdapter.setNewInstance(classList);
                classListAdapter.notifyDataSetChanged();
                // Starts a fresh list and resets page so the first response for the new category
                // replaces the items rather than adding to them.
                zixunList = new ArrayList<>();
                page = 1;
                presenter.getData(currentClass+"", "", 1);
            }
        });

        rvListClass.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvListClass.setAdapter(classListAdapter);
        rvListClass.setNestedScrollingEnabled(true);
    }
    /**
     * Builds one ViewPager page: a new vertical RecyclerView with its own item adapter. Each
     * adapter is added to pageAdapters in call order, so a page's index matches its category's
     * index. Tapping an item opens the detail screen with the item id as a string.
     */
    private RecyclerView initList() {
        RecyclerView cat = new RecyclerView(context);
        indexZixunListAdapter = new IndexZixunListAdapter(R.layout.item_search_zixun, zixunList);
        pageAdapters.add(indexZixunListAdapter);
        indexZixunListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ZiXunDetailActivity.start(context, ((ZixunBeans) adapter.getItem(position)).getId() + "");

            }
        });


        cat.setLayoutManager(new LinearLayoutManager(context));
        cat.setAdapter(indexZixunListAdapter);
        cat.setNestedScrollingEnabled(false);

        GridItemDecoration itemDecoration = new GridItemDecoration(context, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
        cat.addItemDecoration(itemDecoration);
        return cat;
    }

    private void initTitle() {
        searchTitleBar.setSearchTitleChildClickListener(new SearchTitleBarNew.SearchTitleChildClickListener() {
            @Override
            public void jumpGps() {
            }

            @Override
            public void jumpSearch() {
                // Opens the search screen. The GPS button is hidden below, so jumpGps has nothing
                // to do.
                SearchSchoolActivity.start(context, 2,"");
            }


        });
        searchTitleBar.showGps(false);
    }

    @Override
    public void loadingData() {
        // Loading starts from the category list; items are only requested once fillDataClass has
        // the categories.
        presenter.getClasses();

    }


    /**
     * Runs on the main thread when a "loadData" event is posted on the bus, and reloads the
     * categories, which leads fillDataClass to rebuild every page.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("loadData")})
    public void bindSchoolSuccess(String value) {
        Log.e("filldata", "Success=getData()");
        presenter.getClasses();

    }
    /**
     * Id of the selected category, sent as a string with every item request; it is 0 until the
     * categories arrive.
     */
    int currentClass=0;

    @Override
    public void fillDataClass(List<ZiXunClass> classse) {
        // A null result from the presenter is treated as no categories, and the first category
        // starts out checked.
        classList = classse != null ? classse : new ArrayList<>();
        if (!classList.isEmpty()) classList.get(0).setChecked(true);
        classListAdapter.setNewInstance(classList);
        List<RecyclerView> list = new ArrayList<>();
        // Cleared before initList runs once per category, so pageAdapters ends with exactly one
        // adapter per classList entry, in the same order.
        pageAdapters.clear();

        for (ZiXunClass t : classList) {
            list.add(initList());
        }
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(list);

        rvList.setAdapter(adapter);
        // With no categories the pager stays empty and no items are requested.
        if (classList!=null&&classList.size()>0){
            currentClass = classList.get(0).getId();
            page = 1;
            presenter.getData(currentClass+"", "", page);
        }
    }

    @Override
    public void fillData(ZiXunPage homePage) {
        // When the response is null, the current list is shown again unchanged.
        if (homePage != null) {
            // Example: if 10 items are shown and page 2 brings 10 more, the list holds 20
            // afterwards.
            if (page == 1) {
                zixunList = homePage.getData();
            } else {
                zixunList.addAll(homePage.getData());
            }
            Log.e("filldata", "homePage.getClassify()= " + new Gson().toJson(homePage));
        }
        int at = 0; //当前分类的页
        while (classList.get(at).getId() != currentClass) at++;
        // The index found for currentClass in classList selects the matching page adapter, and the
        // pager is then moved to that same page.
        indexZixunListAdapter = pageAdapters.get(at);
        indexZixunListAdapter.setNewInstance(zixunList);
        indexZixunListAdapter.notifyDataSetChanged();
        rvList.setCurrentItem(at);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zixun;
    }
}
