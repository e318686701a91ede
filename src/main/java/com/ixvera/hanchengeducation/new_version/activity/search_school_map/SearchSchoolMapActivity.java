/*
 * Search screen that runs a keyword search in one of two modes chosen by `type`: 1 lists
 * SchoolBeans results, and any other value lists ZixunBeans results. The shared fields `type`,
 * `page` and `key` are set by the keyboard search action, by history or recommended keyword taps,
 * by the tabs and by pull-to-refresh or load-more, and then passed to the presenter. The presenter
 * answers through the `fill...` callbacks, which use `page` to decide whether to replace or
 * append, so `page` must be set before each request. Tapping a school sets result code 1000 with
 * its coordinates, name and id, and finishes.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_school_map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;
import com.ixvera.hanchengeducation.adapter.RecommendSearchAdapter;
import com.ixvera.hanchengeducation.adapter.SearchHistoryAdapter;
import com.ixvera.hanchengeducation.adapter.news.IndexZixunListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.contract.news.SearchResultContract;
import com.ixvera.hanchengeducation.presenter.news.SearchResultPresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.GridItemDecoration;
import com.ixvera.hanchengeducation.widget.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ym.ymbasic.util.LogUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements the search view contract, whose fill callbacks the presenter calls with school
 * results, ZixunBeans results, hot keywords, user history and delete confirmations.
 */
public class SearchSchoolMapActivity extends MultiStateActivity<SearchResultPresenter> implements SearchResultContract.View {
    @BindView(R.id.loading_layout)
    LoadingLayout loading;
    @BindView(R.id.icon_school)
    ImageView iconSchool;
    @BindView(R.id.ty_school)
    RelativeLayout tySchool;
    @BindView(R.id.icon_zixun)
    ImageView iconZixun;
    @BindView(R.id.ty_zixun)
    RelativeLayout tyZixun;
    @BindView(R.id.search_school)
    CommentRecyclerView searchSchool;
    @BindView(R.id.search_zixun)
    CommentRecyclerView searchZixun;
    @BindView(R.id.tv_search)
    EditText searchInput;
    @BindView(R.id.ll_search_tab)
    LinearLayout llSearchTab;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rv_recommend_search)
    RecyclerView rvRecommendSearch;
    @BindView(R.id.search_re)
    LinearLayout search_re;
    @BindView(R.id.search_his)
    LinearLayout search_his;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.tv_editor)
    LinearLayout tv_editor;
    /**
     * Shows the user's saved keywords. Its items line up by position with `userKey`, so a history
     * tap can find the id to delete.
     */
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Shows hot keywords from `fillHotData`, two per row.
     */
    private RecommendSearchAdapter recommendSearchAdapter;

    /**
     * `type` selects the mode: 1 is schools, and any other value (the tab sets 2) is ZixunBeans.
     * `page` starts at 1, and a fill callback that arrives while it is 1 replaces the list instead
     * of appending.
     */
    int type = 1,page = 1;
    /**
     * onCreate overwrites this from the intent, so it is null if the launcher passed no "key"
     * extra.
     */
    String key = "";

    List<SchoolBeans> schoolBeansList = new ArrayList<>();
    List<ZixunBeans> zixunBeansList = new ArrayList<>();
    MapSearchSchoolAdapter schoolListAdapter;
    IndexZixunListAdapter zixunListAdapter;
    /**
     * Holds the last history JSON array. Each element is an object with "name" (shown) and "id"
     * (used for deletion).
     */
    JSONArray userKey = new JSONArray();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_school;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to school mode when the extra is missing.
        this.type = getIntent().getIntExtra("type",1);
        this.key = getIntent().getStringExtra("key");
        // initView runs first so the correct result list is visible, and it asks for history and
        // hot keywords before the other lists are wired.
        initView();
        initList();
        initZixunList();
        initHistoryRV();
        initRecommendRV();
        // The screen opens on the history panel with results hidden, even when a key was passed
        // in.
        llSearchTab.setVisibility(View.GONE);
        search_re.setVisibility(View.GONE);
        search_his.setVisibility(View.VISIBLE);
        // Focus on the input shows the history panel, and losing focus shows the results panel.
        // Programmatic `clearFocus` calls therefore switch panels too.
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    search_re.setVisibility(View.GONE);
                    search_his.setVisibility(View.VISIBLE);
                } else {
                    search_re.setVisibility(View.VISIBLE);
                    search_his.setVisibility(View.GONE);
                }
            }
        });
        // When the empty view is inflated, load-more is turned off and pull-to-refresh left on, so
        // the user can only retry from page 1.
        loading.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View inflated) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied input switches back to history; typing text does not show
                // results until a search runs.
                if (TextUtils.isEmpty(s.toString())) {
                    search_re.setVisibility(View.GONE);
                    search_his.setVisibility(View.VISIBLE);
                }
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query. Returning true consumes it,
                // while other actions return false and keep their default behaviour.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    key = textView.getText().toString().trim();
                    page = 1;
                    if(type == 1){
                        // A fresh list is assigned here, although `fillSchoolData` replaces the
                        // list anyway while page is 1.
                        schoolBeansList  = new ArrayList<>();
                        // The page number is sent as a string, for example page 3 becomes "3".
                        presenter.selectSchool(key,"0",page+"","");
                    }else{
                        zixunBeansList = new ArrayList<>();
                        presenter.selectZixun(key,page);
                    }
                    search_re.setVisibility(View.VISIBLE);
                    search_his.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is finished immediately rather than when data arrives. Incrementing
                // page before the request makes the fill callback append: for example, page 1
                // becomes 2 and the new items are added after the existing ones.
                refreshLayout.finishLoadMore();
                page++;
                if(type == 1){
                    presenter.selectSchool(key,"0",page+"","");
                }else{
                    presenter.selectZixun(key,page);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the response replaces whatever was loaded before.
                refreshLayout.finishRefresh();
                page = 1;
                if(type == 1){
                    schoolBeansList  = new ArrayList<>();
                    presenter.selectSchool(key,"0",page+"","");
                }else{
                    zixunBeansList = new ArrayList<>();
                    presenter.selectZixun(key,page);
                }
            }
        });
    }
    private void initRecommendRV() {
        recommendSearchAdapter = new RecommendSearchAdapter();
        rvRecommendSearch.setAdapter(recommendSearchAdapter);
        rvRecommendSearch.setLayoutManager(new GridLayoutManager(context, 2));
        rvRecommendSearch.addItemDecoration(new SpaceItemDecoration(10));
        // Picking a recommended keyword puts it in the input and runs a page-1 search in the
        // current mode. It also re-requests history if the user is logged in, so the list can
        // reflect the new search.
        recommendSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter's items are the strings built in `fillHotData`, so the cast holds
                // for them.
                key = (String) recommendSearchAdapter.getItem(position);
                searchInput.setText(key);
                if (UserInfoUtils.isLogin(context)) {
                    presenter.getSeachKey();
                }

                page = 1;
                if(type == 1){
                    schoolBeansList  = new ArrayList<>();
                    presenter.selectSchool(key,"0",page+"","");
                }else{
                    zixunBeansList = new ArrayList<>();
                    presenter.selectZixun(key,page);
                }
                // Clearing focus fires the focus listener, which already shows results; the
                // explicit visibility calls below do the same regardless of focus state.
                searchInput.clearFocus();
                search_re.setVisibility(View.VISIBLE);
                search_his.setVisibility(View.GONE);
            }
        });
    }
    /**
     * True while the history list is in delete mode, entered through iv_clean and left through ok
     * or when the history comes back empty.
     */
    boolean isDel = false;
    private void initHistoryRV() {
        searchHistoryAdapter = new SearchHistoryAdapter();
        rvHistory.setLayoutManager(new GridLayoutManager(context, 2));
        rvHistory.setAdapter(searchHistoryAdapter);
        rvHistory.addItemDecoration(new SpaceItemDecoration(10));
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // In delete mode a tap deletes instead of searching. The id comes from `userKey`
                // at the same position, which only matches because `fillUserData` builds the
                // adapter list from `userKey` in order. A bad index or a missing "id" is caught
                // and printed, and then nothing is deleted.
                if(isDel){
                    try {
                        presenter.delSeachKey(userKey.getJSONObject(position).getInt("id")+"");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // Outside delete mode a history tap behaves like a recommended-keyword tap: it
                    // fills the input and runs a page-1 search.
                    key = (String) searchHistoryAdapter.getItem(position);
                    searchInput.setText(key);
                    if (UserInfoUtils.isLogin(context)) {
                        presenter.getSeachKey();
                    }

                    page = 1;
                    if(type == 1){
                        schoolBeansList  = new ArrayList<>();
                        presenter.selectSchool(key,"0",page+"","");
                    }else{
                        zixunBeansList = new ArrayList<>();
                        presenter.selectZixun(key,page);
                    }
                    searchInput.clearFocus();
                    search_re.setVisibility(View.VISIBLE);
                    search_his.setVisibility(View.GONE);
                }
            }
        });
    }
    private void initList(){
        schoolListAdapter = new MapSearchSchoolAdapter();
        // Tapping a school result ends the screen with that school's data, through onBack.
        schoolListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                onBack(position);
            }
        });
        searchSchool.setLayoutManager(new LinearLayoutManager(this));
        searchSchool.setAdapter(schoolListAdapter);
        GridItemDecoration spacingItemDecoration = new GridItemDecoration(context, LinearLayoutManager.VERTICAL);
        spacingItemDecoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.divider));
    }
    /**
     * Packs the chosen school into a result intent: "longData" and "latiData" as Doubles, "title"
     * as the name, and "shopID" as the id turned into a string. It then finishes with result code
     * 1000, which the caller has to check.
     */
    private void onBack(int position){
        Intent i_longit = new Intent();
        SchoolBeans item = schoolListAdapter.getItem(position);
        i_longit.putExtra("longData",Double.valueOf(item.getLng()));
        i_longit.putExtra("latiData",Double.valueOf(item.getLat()));
        i_longit.putExtra("title", item.getSchoolName());
        i_longit.putExtra("shopID", item.getSchoolId()+"");
        LogUtils.e("返回 - longData："+item.getLng());
        LogUtils.e("返回 - latiData："+item.getLat());
        LogUtils.e("返回 - title："+item.getSchoolName());
        setResult(1000, i_longit);
        finish();
    }

    /**
     * The adapter starts out holding the initial empty list. Later results are handed over with
     * `setNewInstance` because `zixunBeansList` is reassigned on page-1 results.
     */
    private void initZixunList(){
        zixunListAdapter = new IndexZixunListAdapter(R.layout.item_search_zixun,zixunBeansList);
        zixunListAdapter.addChildClickViewIds(R.id.checkbox);
        zixunListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the checked flag of the item at the clicked position by walking the list
                // with a counter. For example, position 2 toggles the third item. It then resets
                // the adapter's data so the checkbox redraws.
                if(view.getId() == R.id.checkbox){
                    int i = 0;
                    int k = position;
                    for (ZixunBeans com: zixunBeansList){
                        if(i == k){
                            if(com.isChecked()){
                                com.setChecked(false);
                            }else{
                                com.setChecked(true);
                            }
                        }
                        i++;
                    }
                    zixunListAdapter.setNewInstance(zixunBeansList);
                }
            }
        });
        zixunListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen for the tapped item, passing its id as a string.
                ZiXunDetailActivity.start(context,zixunBeansList.get(position).getId()+"");
            }
        });
        searchZixun.setLayoutManager(new LinearLayoutManager(this));
        searchZixun.setAdapter(zixunListAdapter);
        GridItemDecoration spacingItemDecoration = new GridItemDecoration(context, LinearLayoutManager.VERTICAL);
        spacingItemDecoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.divider));
        searchZixun.addItemDecoration(spacingItemDecoration);
    }
    /**
     * Shows the icon and result list for the current mode and hides the other pair. History is
     * requested only for logged-in users, while hot keywords are always requested. This runs again
     * on every tab switch, so the keyword lists are re-fetched then too.
     */
    private void initView(){
        if(type == 1){
            iconZixun.setVisibility(View.GONE);
            iconSchool.setVisibility(View.VISIBLE);
            searchZixun.setVisibility(View.GONE);
            searchSchool.setVisibility(View.VISIBLE);
        }else{
            iconZixun.setVisibility(View.VISIBLE);
            iconSchool.setVisibility(View.GONE);
            searchZixun.setVisibility(View.VISIBLE);
            searchSchool.setVisibility(View.GONE);
        }
        if (UserInfoUtils.isLogin(context)) {
            presenter.getSeachKey();
        }
        presenter.getHotSeachKey();
    }

    /**
     * Launches the screen with a mode (1 for schools) and an initial key, which become `type` and
     * `key` in onCreate.
     */
    public static void start(Activity context, int type,String key) {
        Intent starter = new Intent(context, SearchSchoolMapActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("key", key);
        context.startActivity(starter);
    }
    @Override
    protected SearchResultPresenter initPresenter() {
        return new SearchResultPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loading;
    }

    /**
     * Nothing is done with this callback on this screen.
     */
    @Override
    public void fillSelectData(Object data) {
    }
    @Override
    public void fillSchoolData(List<SchoolBeans> homePage) {
        // A page-1 response replaces the list with the returned list object itself. A later page
        // appends only when it is non-null and non-empty, so an empty page 3 leaves the list at
        // its page-2 contents while page stays 3.
        if(page == 1){
            schoolBeansList = homePage;
        }else{
            if(homePage != null && homePage.size()>0){
                schoolBeansList.addAll(homePage);
            }
        }
        // The adapter is reset to the current list even on appends, because page 1 may have
        // swapped in a different list object.
        schoolListAdapter.setNewInstance(schoolBeansList);
        schoolListAdapter.notifyDataSetChanged();
    }
    @Override
    public void fillZixunData(List<ZixunBeans> homePage) {
        if(page == 1){
            zixunBeansList = homePage;
        }else{
            if(homePage != null && homePage.size()>0){
                zixunBeansList.addAll(homePage);
            }
        }
        zixunListAdapter.setNewInstance(zixunBeansList);
        zixunListAdapter.notifyDataSetChanged();
    }

    /**
     * Parses the string form of data as a JSON array and reads each element as a string. Null data
     * gives an empty keyword list. A parse failure is caught before `setNewInstance`, so the old
     * keywords stay.
     */
    @Override
    public void fillHotData(Object data) {
        try {
            List<String> list = new ArrayList<>();
            if(data != null){
                JSONArray jsonArray = new JSONArray(data.toString());
                for(int i = 0;i<jsonArray.length();i++){
                    list.add(jsonArray.getString(i));
                }
            }
            recommendSearchAdapter.setNewInstance(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces `userKey` with the new array and shows each element's "name". An empty history also
     * leaves delete mode, restoring the clean icon and hiding the editor bar. If data is null,
     * `userKey` keeps its previous contents while the adapter is emptied.
     */
    @Override
    public void fillUserData(Object data) {
        try {
            List<String> list = new ArrayList();
            if(data != null){
                userKey = new JSONArray(data.toString());
                for(int i = 0;i < userKey.length() ;i++){
                    list.add(userKey.getJSONObject(i).getString("name"));
                }
            }
            if(list.size() == 0){
                isDel = false;
                searchHistoryAdapter.setDel(false);
                iv_clean.setVisibility(View.VISIBLE);
                tv_editor.setVisibility(View.GONE);
                searchHistoryAdapter.notifyDataSetChanged();
            }
            searchHistoryAdapter.setNewInstance(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * After any delete, the history is fetched again for logged-in users, and `fillUserData` then
     * redraws the list.
     */
    @Override
    public void fillDelData(String data) {
        if(UserInfoUtils.isLogin(context)) {
            presenter.getSeachKey();
        }

    }
    /**
     * Switching tabs sets the mode, restarts at page 1 and re-runs the current key in that mode,
     * so page-1 results replace the list. The rl view just closes the screen without setting a
     * result.
     */
    @OnClick({R.id.ty_school, R.id.ty_zixun,R.id.rl})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.ty_school:
                type = 1;
                page = 1;
                initView();
                presenter.selectSchool(key,"0",page+"","");
                break;
            case R.id.ty_zixun:
                type = 2;
                page = 1;
                initView();
                presenter.selectZixun(key,page);
                break;
            case R.id.rl:
                finish();
                break;
        }
    }

    /**
     * del_all asks the presenter to delete with an empty string instead of an entry id. iv_clean
     * puts the history adapter into delete mode and shows the editor bar, and ok reverses both.
     */
    @OnClick({R.id.del_all, R.id.iv_clean,R.id.ok})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.del_all:
                presenter.delSeachKey("");
                break;
            case R.id.iv_clean:
                isDel = true;
                searchHistoryAdapter.setDel(true);
                searchHistoryAdapter.notifyDataSetChanged();
                iv_clean.setVisibility(View.GONE);
                tv_editor.setVisibility(View.VISIBLE);
                break;
            case R.id.ok:
                isDel = false;
                searchHistoryAdapter.setDel(false);
                iv_clean.setVisibility(View.VISIBLE);
                tv_editor.setVisibility(View.GONE);
                searchHistoryAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
