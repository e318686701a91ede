/*
 * Shows the questions of one wrong-answer record in a pager, lets the user step between them with
 * previous and next buttons, and deletes the current one. onCreate reads id, pos and type_id from
 * the launch intent and asks WrongTopicDetailPresenter for the detail. getWrongTopicDetailSuccess
 * then builds the adapter and jumps to pos. mIndex tracks the visible page through the page-change
 * listener and drives both navigation and deletion.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.WrongSingleChoiceAdapter;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.WrongTopicDetailBean;
import com.ixvera.hanchengeducation.contract.WrongTopicDetailContract;
import com.ixvera.hanchengeducation.presenter.WrongTopicDetailPresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.NoScrollViewPager;
import com.google.gson.Gson;

import java.util.List;

public class WrongTopicDetailActivity extends MVPActivity<WrongTopicDetailPresenter> implements WrongTopicDetailContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.vp_view)
    NoScrollViewPager vpView;

    private String id, typeId;
    private List<WrongTopicDetailBean.QuestionArrBean> question_arr;
    /**
     * pos is the page to open first; mIndex is the selected page, updated only by onPageSelected
     * and otherwise left at its default 0.
     */
    private int pos, mIndex;

    private WrongSingleChoiceAdapter myAdapter;

    public static void start(Context context, String id, int pos, String typeId) {
        Intent intent = new Intent();
        intent.setClass(context, WrongTopicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pos", pos);
        intent.putExtra("type_id", typeId);
        context.startActivity(intent);
    }

    @Override
    protected WrongTopicDetailPresenter initPresenter() {
        return new WrongTopicDetailPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_detail;
    }

    /**
     * A null question list hides the bottom buttons and returns without creating an adapter.
     * Otherwise setCurrentItem(pos) selects the start page: with pos 3, onPageSelected sets mIndex
     * to 3, and with pos 0, mIndex keeps its default 0, so the two stay in step.
     */
    @Override
    public void getWrongTopicDetailSuccess(WrongTopicDetailBean list) {
        new Gson().toJson(list);
        question_arr = list.getQuestion_arr();
        if (question_arr == null) {
            rlBottom.setVisibility(View.GONE);
            return;
        }
        rlBottom.setVisibility(View.VISIBLE);

        myAdapter = new WrongSingleChoiceAdapter(context, question_arr, typeId);
        vpView.setAdapter(myAdapter);
        vpView.setCurrentItem(pos);
    }

    /**
     * Closes the screen after deletion; if it was opened over WrongTopicActivity, that screen's
     * onResume reloads its list from page 1.
     */
    @Override
    public void delWrongSucc() {
        UIUtils.showToast("删除成功");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("错题解析");
        id = getIntent().getStringExtra("id");
        pos = getIntent().getIntExtra("pos", 0);
        typeId = getIntent().getStringExtra("type_id");
        titleBar.setChildViewClickListener(new MyTitleBarChildViewClickListener());
        vpView.addOnPageChangeListener(new MyOnPageChangeListener());

        presenter.getWrongTopicDetail(id);
    }

    /**
     * Navigation goes only through setCurrentItem, and mIndex follows through onPageSelected. With
     * 5 questions, next at mIndex 4 shows the last-question toast and at mIndex 2 moves to page 3;
     * previous at mIndex 0 shows the first-question toast.
     */
    @OnClick({R.id.tv_last, R.id.tv_next, R.id.tv_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                // 上一题
                if (mIndex > 0) {
                    vpView.setCurrentItem(mIndex - 1);
                } else {
                    UIUtils.showToast("已经是第一题了");
                }
                break;
            case R.id.tv_next:
                // 下一题
                if (question_arr == null || question_arr.size() == 0) return;

                if (mIndex == question_arr.size() - 1) {
                    UIUtils.showToast("已经是最后一题了");
                } else if (mIndex < question_arr.size()) {
                    vpView.setCurrentItem(mIndex + 1);
                }
                break;
            case R.id.tv_answer:
                // 删除
                if (question_arr == null || question_arr.size() == 0) return;
                // Deletes by the current question's bad id, not by the record id passed in the
                // intent.
                presenter.delWrong(question_arr.get(mIndex).getBad_id());
                break;
        }
    }


    private class MyTitleBarChildViewClickListener implements CommentTitleBar.TitleBarChildViewClickListener {
        @Override
        public void leftBackClick() {
            onBackPressed();
        }

        @Override
        public void rightTextClick() {
        }

        @Override
        public void rightImgClick() {
        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(int i) {
            mIndex = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
