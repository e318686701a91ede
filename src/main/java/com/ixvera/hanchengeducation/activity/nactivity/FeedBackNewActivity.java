/*
 * Lets the user choose one feedback type from a list loaded by the presenter and send it with free
 * text. onCreate sets up the title bar and the list, then calls getFeedType. The answer comes back
 * through fillData, which stores the items in list and gives them to the adapter. Tapping a row
 * checks it, unchecks every other row and stores the checked row's id in currentid. Submit
 * requires both a type and text before calling addFeedBack, and fillResultData shows a thank-you
 * toast and closes the screen.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.FeedBackTypeAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.FeedTypeBeans;
import com.ixvera.hanchengeducation.contract.news.FeedBackContract;
import com.ixvera.hanchengeducation.presenter.news.FeedBackPresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.ixvera.hanchengeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedBackNewActivity extends MultiStateActivity<FeedBackPresenter> implements FeedBackContract.View {


    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.rv_msg)
    RecyclerView listV;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.et_info)
    EditText content;
    /**
     * list holds the same item objects the adapter shows, so click positions index directly into
     * it.
     */
    FeedBackTypeAdapter feedBackTypeAdapter;
    List<FeedTypeBeans> list = new ArrayList<>();
    /**
     * Empty until a row is checked; the submit handler refuses to send while it is empty.
     */
    String currentid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initList();
        presenter.getFeedType();

    }

    private void initList() {
        feedBackTypeAdapter = new FeedBackTypeAdapter();
        // Turns the rows into a single choice by walking every item on each tap and setting its
        // checked flag.
        feedBackTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                try {

                    List<FeedTypeBeans> temp = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        FeedTypeBeans feedTypeBeans = list.get(i);
                        // Other rows are cleared and the tapped row is flipped, so a second tap on
                        // the checked row unchecks it. Example: with three rows and none checked,
                        // tapping position 1 leaves rows 0 and 2 unchecked, checks row 1 and sets
                        // currentid to row 1's id.
                        if (i != position) {
                            feedTypeBeans.setChecked(false);
                        } else if (i == position) {
                            feedTypeBeans.setChecked(!feedTypeBeans.isChecked());
                        }
                        if (feedTypeBeans.isChecked()) {
                            currentid = feedTypeBeans.getId() + "";
                        }
                        temp.add(feedTypeBeans);
                    }
                    // The rebuilt list holds the same objects, and handing it to the adapter with
                    // a full refresh redraws every row's checked state.
                    feedBackTypeAdapter.setNewInstance(temp);
                    feedBackTypeAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Vertical list; the one-column GridItemDecoration draws the divider_left_20 drawable
        // between rows.
        listV.setLayoutManager(new LinearLayoutManager(this));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(context, 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_left_20));
        listV.addItemDecoration(gridItemDecoration);
        listV.setAdapter(feedBackTypeAdapter);

    }

    private void initTitleBar() {
        titleBar.setTitle("意见反馈");
        titleBar.setRightText("");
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
        titleBar.showLine(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_new;
    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter(context);
    }


    public static void start(Activity context) {
        Intent intent = new Intent(context, FeedBackNewActivity.class);
        context.startActivity(intent);

    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void fillData(List<FeedTypeBeans> data) {
        try {
            // Replacing list keeps the click handler working on the items the adapter was just
            // given.
            list = data;
            feedBackTypeAdapter.setNewInstance(data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fillResultData(Object data) {
        UIUtils.showToast("提交成功，感谢您的支持");
        finish();
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The type is checked first, then the text; TextUtils.isEmpty only rejects empty
                // or null, so text made of spaces is sent.
                if (TextUtils.isEmpty(currentid)) {
                    UIUtils.showToast("反馈类型不能为空");
                } else {
                    String feedcontent = content.getText().toString();
                    if (TextUtils.isEmpty(feedcontent)) {

                        UIUtils.showToast("反馈内容不能为空");
                    } else {
                        presenter.addFeedBack(currentid, feedcontent);
                    }


                }
                break;
        }
    }
}
