/*
 * Shows one category page from the "quality classroom" section, with a banner, a name and
 * recommendation icon, an embedded web page, a subcategory list and a two-column school grid.
 * onCreate reads the category id from the launching intent, builds both lists, then asks the
 * presenter for the category data. The response arrives in dataSuccess, which fills the widgets
 * from one SuZhiFourInfoBreans object. Tapping a subcategory opens another instance of this same
 * activity for that id, and tapping a school opens SchoolDetailActivity. catList and schoolList
 * are shared: dataSuccess replaces them and the click listeners index into them.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.BannerAdapterN;
import com.ixvera.hanchengeducation.adapter.news.CatFourListAdapter;
import com.ixvera.hanchengeducation.adapter.news.CatFourSchoolListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.bean.news.SuZhiFourInfoBreans;
import com.ixvera.hanchengeducation.bean.news.SuZhiSchoolBean;
import com.ixvera.hanchengeducation.contract.news.SuZhiKTFirstContract;
import com.ixvera.hanchengeducation.presenter.news.SuZhiKTFirstPresenter;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.utils.WebViewUtils;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.NoTitleBarNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 素质课堂四级分类
 **/
public class SuZhiFourInfoActivity extends MultiStateActivity<SuZhiKTFirstPresenter> implements SuZhiKTFirstContract.View {

    @BindView(R.id.title_bar)
    NoTitleBarNew titleBar;
    private BannerAdapterN bannerAdapter;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.re_fenzhi)
    CommentRecyclerView re_fenzhi;
    @BindView(R.id.re_xuetang)
    CommentRecyclerView re_xuetang;
    CatFourListAdapter catFourListAdapter;
    CatFourSchoolListAdapter catFourSchoolListAdapter;
    /**
     * Replaced by the list from each response; the subcategory click listener reads positions from
     * it, so it must stay the same list that was handed to catFourListAdapter.
     */
    List<CatInfoBean> catList = new ArrayList<>();
    List<SuZhiSchoolBean> schoolList = new ArrayList<>();
    @BindView(R.id.web_info)
    WebView web_info;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.icon_tj)
    ImageView icon_tj;
    /**
     * Category id taken from the "id" intent extra that start writes; it is null when that extra
     * is absent and is passed as is to every getFourInfo request.
     */
    String id;
    @BindView(R.id.lay1)
    View lay1;
    @BindView(R.id.tv_youxuan)
    TextView tv_youxuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        // Must run before the request below so that both adapters exist when dataSuccess fills
        // them.
        initList();
        // Both pull gestures are turned off, so the refresh listener below runs only if refresh is
        // later enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh indicator at once instead of waiting for the reload; the new
                // data arrives separately through dataSuccess.
                refreshLayout.finishRefresh();
                presenter.getFourInfo(id);
            }
        });
        titleBar.setChildViewClickListener(new NoTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }
        });
        presenter.getFourInfo(id);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the embedded page together with the activity.
        web_info.onResume();

    }

    private void initList() {
        catFourListAdapter = new CatFourListAdapter(context);
        catFourListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Navigation happens only when Utils.isFastDoubleClick() returns true; otherwise
                // the tap is ignored.
                if (Utils.isFastDoubleClick()) {
                    // Opens this same screen for the tapped subcategory, so each deeper level is
                    // pushed onto the back stack as its own activity.
                    start(context, "" + catList.get(position).getId());
                }
            }
        });
        re_fenzhi.setLayoutManager(new LinearLayoutManager(this));
        re_fenzhi.setAdapter(catFourListAdapter);
        catFourSchoolListAdapter = new CatFourSchoolListAdapter(context);
        catFourSchoolListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The aid is prefixed with "" to turn it into the String id the detail screen
                // takes.
                SchoolDetailActivity.start(context, "" + schoolList.get(position).getAid());
            }
        });
        re_xuetang.setLayoutManager(new GridLayoutManager(this, 2));
        re_xuetang.setAdapter(catFourSchoolListAdapter);
    }

    @Override
    protected SuZhiKTFirstPresenter initPresenter() {
        return new SuZhiKTFirstPresenter(context);
    }

    @Override
    public void dataSuccess(Object data) {
        // Any exception here, such as a null info object or a null banner_pic list, switches the
        // loading layout to its error state; widgets updated before the failure keep their new
        // values.
        try {
            SuZhiFourInfoBreans result = (SuZhiFourInfoBreans) data;
            catList = result.getData();
            schoolList = result.getSchool();
            catFourSchoolListAdapter.setNewInstance(schoolList);
            // The section is shown only for a non-empty subcategory list; null counts as empty.
            if (catList != null && catList.size() > 0) {
                lay1.setVisibility(View.VISIBLE);
            } else {
                lay1.setVisibility(View.GONE);
            }

            if (schoolList != null && schoolList.size() > 0) {
                tv_youxuan.setVisibility(View.VISIBLE);
            } else {
                tv_youxuan.setVisibility(View.GONE);
            }
            Log.d("ssssss", (catList == null ? 0 : catList.size()) + "");
            Log.d("ssssss", new Gson().toJson(catList));
            catFourListAdapter.setNewInstance(catList);
            // getInfo() is called several times below, and a null banner_pic makes the loop throw
            // into the catch.
            ArrayList<String> banner_pic = result.getInfo().getBanner_pic();
            WebViewUtils.webViewLoadUrl(context, web_info, result.getInfo().getWeburl());
            //banner
            for (String url : banner_pic) {
                // Each URL gets zeros for the other two fields; bannerUrlList is not cleared here,
                // so a later response appends its images after the earlier ones.
                bannerUrlList.add(new BannerListBean(url, 0, 0));
            }
            initBanner();
            tv_name.setText(result.getInfo().getName());
            // The icon shows only when is_up equals 1; any other value hides it.
            if (result.getInfo().getIs_up() == 1) {
                icon_tj.setVisibility(View.VISIBLE);
            } else {
                icon_tj.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("SuZhiFourInfoActivity", "dataSuccess", e);
            loadingLayout.showError();
        }
    }

    @Override
    public void dataDel(Object data) {

    }

    @Override
    public void dataSearch(Object data) {

    }

    /**
     * Filled in dataSuccess before initBanner passes it to the XBanner.
     */
    private List<BannerListBean> bannerUrlList = new ArrayList<>();

    private void initBanner() {
        ViewGroup.LayoutParams linearParams = banner.getLayoutParams();
        int i = DensityUtils.getScreenWidth(context);
        // full screen width, height at a 3:2 ratio
        linearParams.width = i;
        // Integer math, so a 1080-pixel-wide screen gives 1080 * 2 / 3 = 720, and 1081 gives 2162
        // / 3 = 720 with the remainder dropped.
        linearParams.height = i * 2 / 3;
        banner.setLayoutParams(linearParams);
        bannerAdapter = new BannerAdapterN(context);
        // A new BannerAdapterN is attached on each call; setBannerData then supplies the item
        // layout and the URL list.
        banner.loadImage(bannerAdapter);
        banner.setBannerData(R.layout.item_suzhi_banner, bannerUrlList);
    }

    /**
     * Launch helper; the id goes into the "id" extra that onCreate reads.
     */
    public static void start(Activity mContext, String id) {
        Intent intent = new Intent(mContext, SuZhiFourInfoActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_su_zhi_four_info;
    }
}
