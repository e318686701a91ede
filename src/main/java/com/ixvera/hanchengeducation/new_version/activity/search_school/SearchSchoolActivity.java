/*
 * Lets the user search places by keyword with AMap's POI search and return the chosen one to the
 * caller. Each text edit, history tap, hot-keyword tap or distance-chip tap stores the keyword in
 * searchTxt and the radius in mSearchPoiRadius, then calls onSearch. onSearch starts an
 * asynchronous query whose callback, onPoiSearched, replaces poiItemList and the result adapter.
 * Tapping a result sends its coordinates and title back through setResult. The presenter supplies
 * the radius labels, the search history and the hot keywords through the ISearchSchool callbacks.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_school;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.MapSearchListAdapter;
import com.ixvera.hanchengeducation.adapter.news.RecommendSearchAdapter;
import com.ixvera.hanchengeducation.new_version.activity.search_community.SearchHistoryAdapter;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.widget.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.SharePreferHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ISearchSchool view for SearchSchoolPresenter, as the click handler for the delete
 * controls and the five distance chips, and as its own POI search listener.
 */
public class SearchSchoolActivity extends BaseActivity implements ISearchSchool, View.OnClickListener, PoiSearch.OnPoiSearchListener {

    private SearchSchoolPresenter presenter;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rcv_search_history)
    RecyclerView rcvSearchHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rcv_search_result)
    RecyclerView rcvSearchResult;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.tv_distance_1)
    TextView tvDistance1;

    @BindView(R.id.tv_distance_2)
    TextView tvDistance2;

    @BindView(R.id.tv_distance_3)
    TextView tvDistance3;

    @BindView(R.id.tv_distance_4)
    TextView tvDistance4;

    @BindView(R.id.tv_distance_5)
    TextView tvDistance5;

    @BindView(R.id.tv_del_all)
    TextView tvDelAll;

    @BindView(R.id.tv_ok)
    TextView tvOk;

    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    @BindView(R.id.ll_result)
    LinearLayout llResult;

    @BindView(R.id.rv_recommend_search)
    RecyclerView rvRecommendSearch;

    /**
     * Holds the same list that was last given to mapSearchListAdapter, so a click position on the
     * result list indexes straight into it; it is replaced as a whole on each search result.
     */
    private ArrayList<PoiItem> poiItemList = new ArrayList<>();

    private RecommendSearchAdapter recommendSearchAdapter;

    @Override
    public void initPresenter() {
        presenter = new SearchSchoolPresenter(this);
    }


    private MapSearchListAdapter mapSearchListAdapter;
    /**
     * The keyword used by onSearch; it is kept in step with the edit box by the text watcher and
     * by the history and hot-keyword click handlers.
     */
    private String searchTxt = "";

    @Override
    public void initView() {
        ivDelete.setOnClickListener(this);
        tvDelAll.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvDistance1.setOnClickListener(this);
        tvDistance2.setOnClickListener(this);
        tvDistance3.setOnClickListener(this);
        tvDistance4.setOnClickListener(this);
        tvDistance5.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search, including clearing the box, which also switches
                // the screen back from results to history.
                searchTxt = s.toString();
                if (TextUtils.isEmpty(searchTxt)) {
                    llHistory.setVisibility(View.VISIBLE);
                    llResult.setVisibility(View.GONE);
                } else {
                    llHistory.setVisibility(View.GONE);
                    llResult.setVisibility(View.VISIBLE);
                }
                onSearch();
            }
        });

        initRV();


        // The history list is laid out as a two-column grid with 10 spacing, the same layout
        // initRecommendRV uses for hot keywords.
        rcvSearchHistory.setLayoutManager(new GridLayoutManager(this, 2));
        rcvSearchHistory.addItemDecoration(new SpaceItemDecoration(10));
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged before finish, so one more search is
                // started as the screen closes.
                etSearch.setText("");
                finish();
            }
        });
    }

    private void initRV() {

        mapSearchListAdapter = new MapSearchListAdapter();

        mapSearchListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes poiItemList, which holds the same items the adapter shows.
                PoiItem poiItem = poiItemList.get(position);

                Intent intent = new Intent();
                intent.putExtra("longData", poiItem.getLatLonPoint().getLongitude());
                intent.putExtra("latiData", poiItem.getLatLonPoint().getLatitude());
                intent.putExtra("title", poiItem.getTitle());

                // The caller gets result code 1000 with the point's longitude in longData, its
                // latitude in latiData and its name in title.
                setResult(1000, intent);
                finish();
            }
        });

        rcvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rcvSearchResult.setAdapter(mapSearchListAdapter);


    }

    @Override
    public void initData() {
        // These presenter calls answer through showDistance, showSearchHistory and showSearchHot.
        presenter.getSearchDistance();
        presenter.getSearchHistory();
        presenter.getHotSeachKey();


        // Creates recommendSearchAdapter, which showSearchHot fills.
        initRecommendRV();
    }

    @Override
    public View getTitleView() {
        return llTitle;
    }

    @Override
    public void showDistance(List<String> mSelectDistanceList) {
        // Labels are filled in list order into chips 2 to 5, and chip 1 is never relabelled; for a
        // list of "1" and "3", chip 2 reads "1km", chip 3 reads "3km", and chips 4 and 5 keep
        // their layout text.
        if (mSelectDistanceList == null) {
            return;
        }
        if (mSelectDistanceList.size() >= 1)
            tvDistance2.setText(mSelectDistanceList.get(0) + "km");
        if (mSelectDistanceList.size() >= 2)
            tvDistance3.setText(mSelectDistanceList.get(1) + "km");
        if (mSelectDistanceList.size() >= 3)
            tvDistance4.setText(mSelectDistanceList.get(2) + "km");
        if (mSelectDistanceList.size() >= 4)
            tvDistance5.setText(mSelectDistanceList.get(3) + "km");
    }


    @Override
    public void showSearchHistory(SearchHistoryAdapter mSearchHistoryAdapter) {
        rcvSearchHistory.setAdapter(mSearchHistoryAdapter);
        // The listener is attached each time the presenter hands over an adapter, so a new adapter
        // gets working clicks too.
        mSearchHistoryAdapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The presenter resolves the row to its text; setText then triggers the text
                // watcher, which searches with it as well.
                String msg = presenter.getSearchHistoryMsg(position);
                etSearch.setText(msg);
                searchTxt = msg;
                onSearch();
            }

            @Override
            public void onItemDeleteClick(int position) {
                presenter.deleteSearchHistory(position);
            }
        });
    }

    private void initRecommendRV() {
        recommendSearchAdapter = new RecommendSearchAdapter();
        rvRecommendSearch.setAdapter(recommendSearchAdapter);

        rvRecommendSearch.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecommendSearch.addItemDecoration(new SpaceItemDecoration(10));

        recommendSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // setText already runs a search through the text watcher, so with the explicit
                // onSearch this keyword is searched twice.
                String item = recommendSearchAdapter.getItem(position);
                etSearch.setText(item);
                searchTxt = item;
                onSearch();
            }
        });
    }

    @Override
    public void showSearchHot(List<String> mSearchHotList) {
        // Replaces the hot-keyword list as a whole.
        recommendSearchAdapter.setNewInstance(mSearchHotList);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_school_map;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_del_all:
                // The delete-all button passes -1 instead of a row index.
                presenter.deleteSearchHistory(-1);
                break;
            case R.id.iv_delete:
                // Swaps the trash icon for the delete bar and tells the presenter to enter delete
                // mode; tv_ok reverses both.
                ivDelete.setVisibility(View.GONE);
                llDelete.setVisibility(View.VISIBLE);

                presenter.setIsInDelete(true);
                break;
            case R.id.tv_ok:
                ivDelete.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);

                presenter.setIsInDelete(false);
                break;
            case R.id.tv_distance_1:
                // -1 fails the radius check in onSearch, so chip 1 searches without a bound.
                mSearchPoiRadius = -1;
                onDistanceChange(1);
                onSearch();
                break;
            case R.id.tv_distance_2:
                // Index 0 matches the label showDistance put on chip 2; the same offset holds for
                // chips 3 to 5.
                mSearchPoiRadius = presenter.getSearchPoiRadius(0);
                onDistanceChange(2);
                onSearch();
                break;
            case R.id.tv_distance_3:
                mSearchPoiRadius = presenter.getSearchPoiRadius(1);
                onDistanceChange(3);
                onSearch();
                break;
            case R.id.tv_distance_4:
                mSearchPoiRadius = presenter.getSearchPoiRadius(2);
                onDistanceChange(4);
                onSearch();
                break;
            case R.id.tv_distance_5:
                mSearchPoiRadius = presenter.getSearchPoiRadius(3);
                onDistanceChange(5);
                onSearch();
                break;
        }
    }

    /**
     * All five chips are reset first, so exactly one is highlighted after a call with selectId 1
     * to 5, and none with any other value.
     */
    private void onDistanceChange(int selectId) {
        tvDistance1.setBackgroundResource(R.drawable.btn_search_distance_bg);
        tvDistance1.setTextColor(Color.parseColor("#000000"));

        tvDistance2.setBackgroundResource(R.drawable.btn_search_distance_bg);
        tvDistance2.setTextColor(Color.parseColor("#000000"));

        tvDistance3.setBackgroundResource(R.drawable.btn_search_distance_bg);
        tvDistance3.setTextColor(Color.parseColor("#000000"));

        tvDistance4.setBackgroundResource(R.drawable.btn_search_distance_bg);
        tvDistance4.setTextColor(Color.parseColor("#000000"));

        tvDistance5.setBackgroundResource(R.drawable.btn_search_distance_bg);
        tvDistance5.setTextColor(Color.parseColor("#000000"));
        switch (selectId) {
            case 1:
                tvDistance1.setBackgroundResource(R.drawable.btn_search_distance_check_bg);
                tvDistance1.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                tvDistance2.setBackgroundResource(R.drawable.btn_search_distance_check_bg);
                tvDistance2.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 3:
                tvDistance3.setBackgroundResource(R.drawable.btn_search_distance_check_bg);
                tvDistance3.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 4:
                tvDistance4.setBackgroundResource(R.drawable.btn_search_distance_check_bg);
                tvDistance4.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 5:
                tvDistance5.setBackgroundResource(R.drawable.btn_search_distance_check_bg);
                tvDistance5.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    private void onSearch() {

        // The centre point comes from saved preferences as strings, with "0" if no value was
        // stored.
        String longitude = SharePreferHelper.getStrValues("Longitude","0");
        String latitude = SharePreferHelper.getStrValues("Latitude","0");

        // Searches searchTxt with two fixed codes, asking for only the first page of up to 100
        // items.
        PoiSearch.Query query = new PoiSearch.Query(searchTxt, "120000", "130400");
        int pageSize = 100;
        int pageIndex = 1;
        query.setPageSize(pageSize);
        query.setPageNum(pageIndex);

        PoiSearch poiSearch = null;
        try {
            // If the constructor throws AMapException, no search runs and the last results stay on
            // screen.
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        // 选择了距离时，以保存的位置为中心限定搜索范围
        if (mSearchPoiRadius>0){
            // The stored strings are parsed to doubles and the chip's radius is applied around
            // that point; for a chip holding a radius of 3000 the query only returns points within
            // it.
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(Double.valueOf(latitude), Double.valueOf(longitude)),mSearchPoiRadius);
            poiSearch.setBound(searchBound);
        }

        // Results come back through onPoiSearched; since every keystroke starts a new request and
        // each callback replaces the list, the screen shows whichever response arrives last.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        try {
            // Logs the whole result as JSON before using it.
            Log.d("onPoiSearched", new Gson().toJson(poiResult));
            // The status code i is not read; if poiResult is null, getPois throws before the
            // assignment, so the catch leaves poiItemList and the adapter unchanged.
            poiItemList = poiResult.getPois();


            mapSearchListAdapter.setNewInstance(poiItemList);
        } catch (Exception e) {

        }



    }

    /**
     * Starts at 0, which also fails the greater-than-zero check in onSearch, so searches are
     * unbounded until chips 2 to 5 set a value.
     */
    private int mSearchPoiRadius;

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
