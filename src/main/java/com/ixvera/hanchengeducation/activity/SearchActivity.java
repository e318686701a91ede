/*
 * Search screen that shows hot keywords in a two-column grid and the user's search history in a
 * flow layout. Picking a keyword opens SearchSchoolActivity with that keyword and the type passed
 * in the launching intent. Each onResume asks the presenter for both lists again, and the
 * presenter answers through fillData or fillHotData for recommendations and fillUserData for
 * history. History is kept twice, as the raw JSON array in userKey and as the name list in the
 * adapter, in the same order, so a tapped position can be turned back into an id. The trash icon
 * switches to delete mode, where a tap deletes that entry through the presenter and fillDelData
 * prunes both copies.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.SearchSchoolActivity;
import com.ixvera.hanchengeducation.adapter.RecommendSearchAdapter;
import com.ixvera.hanchengeducation.adapter.SearchHistoryAdapter;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.SearchKey;
import com.ixvera.hanchengeducation.contract.SearchContract;
import com.ixvera.hanchengeducation.presenter.SearchPresenter;
import com.ixvera.hanchengeducation.widget.FlowLayoutManager;
import com.ixvera.hanchengeducation.widget.SearchTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends MVPActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rv_recommend_search)
    RecyclerView rvRecommendSearch;
    @BindView(R.id.tv_editor)
    LinearLayout tv_editor;
    @BindView(R.id.iv_clean)
    ImageView iv_clean;

    private RecommendSearchAdapter recommendSearchAdapter;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Raw history records, each a JSON object carrying "id" and "name"; index i matches item i of
     * the history adapter, which is how a tapped position finds the id to delete.
     */
    JSONArray userKey = new JSONArray();
    /**
     * Search category forwarded to every SearchSchoolActivity launch; it stays 1 when the intent
     * carries no "type", as with start(Activity).
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        initTitle();
        initHistoryRV();
        initRecommendRV();
    }

    private void initRecommendRV() {
        recommendSearchAdapter = new RecommendSearchAdapter();
        rvRecommendSearch.setAdapter(recommendSearchAdapter);
        // Two columns of recommended keywords; a tap searches that keyword directly.
        rvRecommendSearch.setLayoutManager(new GridLayoutManager(context, 2));
        recommendSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchSchoolActivity.start(context, type, recommendSearchAdapter.getItem(position));
            }
        });
    }

    private void initHistoryRV() {
        searchHistoryAdapter = new SearchHistoryAdapter();
        rvHistory.setLayoutManager(new FlowLayoutManager());
        rvHistory.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In delete mode the tap removes the entry instead of searching: the id comes from
                // userKey at the same position, and both lists are updated later in fillDelData.
                if (isDel) {
                    try {
                        presenter.delSeachKey(userKey.getJSONObject(position).getString("id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    SearchSchoolActivity.start(context, type, searchHistoryAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both lists each time the screen comes back to the front, not only on first
        // creation.
        presenter.getHotSeachKey();
        presenter.getSeachKey();
    }

    private void initTitle() {
        searchBar.setSearchTitleChildClickListener(new SearchTitleBar.SearchTitleChildClickListener() {

            @Override
            public void jumpSearch() {

            }

            @Override
            public void search(String Key) {
                // Free-text search from the bar uses the same launch as a tapped keyword.
                SearchSchoolActivity.start(context, type, Key);
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    /**
     * Launches with a category type; the overload below omits it, so onCreate falls back to 1.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SearchPresenter initPresenter() {
        return new SearchPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.del_all, R.id.iv_clean, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.del_all:
                // An empty id asks for all history to be deleted; fillDelData treats an empty id
                // as clear-all.
                presenter.delSeachKey("");
                break;
            case R.id.iv_clean:
                // Enter delete mode: the adapter is told to redraw with its delete flag set, and
                // the trash icon is swapped for the done bar.
                isDel = true;
                searchHistoryAdapter.setDel(true);
                searchHistoryAdapter.notifyDataSetChanged();
                iv_clean.setVisibility(View.GONE);
                tv_editor.setVisibility(View.VISIBLE);
                break;
            case R.id.ok:
                // Leave delete mode, reversing each step of the trash-icon case.
                isDel = false;
                searchHistoryAdapter.setDel(false);
                iv_clean.setVisibility(View.VISIBLE);
                tv_editor.setVisibility(View.GONE);
                searchHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void fillData(List<SearchKey> object) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < object.size(); i++) {
            list.add(object.get(i).getName());
        }
        recommendSearchAdapter.setNewInstance(list);
    }

    @Override
    public void fillDelData(String id) {
        try {
            // An empty id means every entry was removed, so the history list is simply emptied.
            if ("".equals(id)) {
                searchHistoryAdapter.setNewInstance(new ArrayList<>());
            } else {
                // Rebuild both copies without the deleted id so positions stay aligned. Example:
                // userKey [{id:"3",name:"a"},{id:"5",name:"b"}] and id "3" give list ["b"] and a
                // userKey holding only the id "5" object.
                List<String> list = new ArrayList<>();
                JSONArray remaining = new JSONArray();
                for (int i = 0; i < userKey.length(); i++) {
                    JSONObject object = userKey.getJSONObject(i);
                    if (!id.equals(object.getString("id"))) {
                        list.add(object.getString("name"));
                        remaining.put(object);
                    }
                }
                userKey = remaining;
                searchHistoryAdapter.setNewInstance(list);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void fillHotData(Object data) {
        try {
            List<String> list = new ArrayList<>();
            // data is read through toString() as a JSON array of plain strings; any parse error is
            // swallowed and the previous recommendations stay shown.
            JSONArray array = new JSONArray(data.toString());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            recommendSearchAdapter.setNewInstance(list);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void fillUserData(Object data) {
        try {
            List<String> list = new ArrayList<>();
            // userKey is replaced before the loop so it matches the names put in the adapter; if
            // the text cannot be parsed as an array, the old userKey and adapter list are kept.
            userKey = new JSONArray(data.toString());
            for (int i = 0; i < userKey.length(); i++) {
                JSONObject object = userKey.getJSONObject(i);
                list.add(object.getString("name"));
            }
            searchHistoryAdapter.setNewInstance(list);
        } catch (Exception ignored) {
        }
    }

    /**
     * Delete-mode flag read by history taps; set by the trash icon, cleared by the ok button.
     */
    boolean isDel = false;
}
