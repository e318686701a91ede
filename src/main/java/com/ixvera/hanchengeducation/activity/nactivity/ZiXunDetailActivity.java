/*
 * Shows one news article with like and favorite toggles. onCreate reads the article id and
 * requests the data, and fillData sets the title, time, HTML body and both toggle labels. Tapping
 * like or favorite sends a request with the same id. The replies come to fillDataZan and
 * fillDataFollow, which read iszan or iscollect from the reply's JSON text and relabel the
 * matching button.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.contract.news.ZiXunDetailContract;
import com.ixvera.hanchengeducation.presenter.news.ZiXunDetailPresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.WebViewUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

import ezy.ui.layout.LoadingLayout;

import org.json.JSONObject;

/**
 * 资讯详情
 */
public class ZiXunDetailActivity extends MultiStateActivity<ZiXunDetailPresenter> implements ZiXunDetailContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web_info)
    WebView webInfo;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    /**
     * Read from the "ID" extra, the same key start writes, and shared by the load, like and
     * favorite requests.
     */
    String id;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ZiXunDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("ID");
        titleBar.setTitle("资讯详情");
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightImgClick() {
            }

            @Override
            public void rightTextClick() {
            }
        });
        presenter.getData(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zixun_detail;
    }

    @Override
    protected ZiXunDetailPresenter initPresenter() {
        return new ZiXunDetailPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void fillData(ZixunBeans bean) {
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getAdd_time());
        // The article body is rendered into the WebView through the WebViewUtils helper.
        WebViewUtils.webViewLoadContent(context, webInfo, bean.getContent());
        showZan(bean.getIszan());
        showCollect(bean.getIscollect());
    }

    @Override
    public void fillDataFollow(Object bean) {
        try {
            // Parses the reply's string form as JSON. An iscollect of 1 shows "收藏成功"; any other
            // value shows "取消收藏成功" and the unfavorited label.
            int isco = new JSONObject(bean.toString()).getInt("iscollect");
            UIUtils.showToast(isco == 1 ? "收藏成功" : "取消收藏成功");
            showCollect(isco);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fillDataZan(Object bean) {
        try {
            // Same parsing as fillDataFollow but for iszan, and without a toast.
            showZan(new JSONObject(bean.toString()).getInt("iszan"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 1 counts as liked: for example 1 gives "已点赞", while 0 or any other value gives "点赞".
     */
    private void showZan(int iszan) {
        tvZan.setText(iszan == 1 ? "已点赞" : "点赞");
    }

    private void showCollect(int iscollect) {
        tvCollect.setText(iscollect == 1 ? "已收藏" : "收藏");
    }

    /**
     * Only these two ids are bound, so any click that is not tv_zan comes from tv_collect.
     */
    @OnClick({R.id.tv_zan, R.id.tv_collect})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_zan) {
            presenter.dianZan(id);
        } else {
            presenter.follow(id);
        }
    }
}
