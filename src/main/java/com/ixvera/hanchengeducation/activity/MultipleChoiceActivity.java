/*
 * Runs a multiple-choice question session in a pager, in one of three modes chosen by the "type"
 * extra. Mode 0 loads questions by chapter and type id, while modes 1 and 2 load a paper's second
 * question group. The presenter fetches the data and calls back topicType or pagerDetail, which
 * build a MultipleChoiceAdapter and jump to the start index. Page changes keep mIndex and listBean
 * in step with the visible question. The buttons either send the selected option ids through
 * answerTopic, whose callback answerResult marks the options as made and rebuilds the adapter, or
 * open an analysis popup that can add the question to the error bank. In mode 1 the answer button
 * and the back key gather every selected option into JSON and save the paper.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.MultipleChoiceAdapter;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.PagerDetailBean;
import com.ixvera.hanchengeducation.bean.SubmitPagerBean;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.ixvera.hanchengeducation.contract.TopicTypeContract;
import com.ixvera.hanchengeducation.pop.PopAnswerAnalysis;
import com.ixvera.hanchengeducation.pop.PopHandPagers;
import com.ixvera.hanchengeducation.pop.PopSubmitPagers;
import com.ixvera.hanchengeducation.presenter.TopicTypePresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.NoScrollViewPager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MultipleChoiceActivity extends MVPActivity<TopicTypePresenter> implements TopicTypeContract.View {
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.vp_view)
    NoScrollViewPager vpView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;

    /**
     * Stays null until a load callback receives a non-empty list; the click handlers and
     * answerResult read it without a check, so they rely on data having loaded first.
     */
    private MultipleChoiceAdapter mAdapter;
    /**
     * The question at mIndex, set on load and on page selection; it stays null when the start
     * index is past the list end, and then the analysis popups are not shown.
     */
    private TopicTypeBean.ListBean listBean;
    //章节id
    private String mCateId = "";
    //类型id 题库id
    private String mTypeId = "";
    //开始答题的下表
    private int mIndex = 0;
    //进行答题标识
    private boolean isAnswer = false;
    //答题类型0 答题 1自测考试  2错题解析
    private int mType = 0;

    @Override
    protected TopicTypePresenter initPresenter() {
        return new TopicTypePresenter(context);
    }

    /**
     * No "index" extra is put, so onCreate falls back to 0 and the first question opens; the + ""
     * turns a null id into the text "null".
     */
    public static void start(Activity context, String cateId, String typeId,int type) {
        Intent intent = new Intent(context, MultipleChoiceActivity.class);
        intent.putExtra("cateId", cateId + "");
        intent.putExtra("typeId", typeId + "");
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Like start, but also passes the first page to open; for example, index 3 opens the fourth
     * question when the list has at least four.
     */
    public static void startIndex(Activity context, String cateId, String typeId,int type,int index) {
        Intent intent = new Intent(context, MultipleChoiceActivity.class);
        intent.putExtra("cateId", cateId + "");
        intent.putExtra("typeId", typeId + "");
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read before the presenter request below, because that request uses
        // mCateId and mTypeId.
        mCateId = getIntent().getStringExtra("cateId");
        mTypeId = getIntent().getStringExtra("typeId");
        mType = getIntent().getIntExtra("type", 0);
        mIndex = getIntent().getIntExtra("index", 0);
        // Mode 1 restyles the answer button as a submit button, and modes 1 and 2 show the name
        // row and load the paper by mCateId alone; any other mode loads by chapter and type id.
        if (mType == 1) {
            tvAnswer.setText("交卷");
            tvAnswer.setTextColor(context.getResources().getColor(R.color.color_1469F0));
            tvAnswer.setBackgroundResource(R.drawable.shape_25radius_border_1469f0);
            rlName.setVisibility(View.VISIBLE);
            presenter.getPagerDetail(mCateId);
        } else if (mType == 2) {
            tvAnswer.setText("答案");
            rlName.setVisibility(View.VISIBLE);
            presenter.getPagerDetail(mCateId);
        } else {
            presenter.getTopicType(mCateId, mTypeId);
        }
        tvName.setText("多项选择题");
        titleBar.setTitle("多项选择题");
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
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
        // onPageSelected reads mAdapter, which is set only inside a load callback, so it depends
        // on the adapter existing before any page is selected.
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mIndex, listBean and the counter on the shown question; for example,
                // position 2 of 10 questions shows "3/10".
                mIndex = position;
                listBean = mAdapter.getmBean().get(position);
                tvNumber.setText((position + 1) + "/" + mAdapter.getmBean().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void topicType(List<TopicTypeBean.ListBean> list) {
        // A null or empty list hides the bottom navigation and returns early, leaving mAdapter
        // unset.
        if (list == null || list.isEmpty()) {
            rlBottom.setVisibility(View.GONE);
            return;
        }
        rlBottom.setVisibility(View.VISIBLE);
        mAdapter = new MultipleChoiceAdapter(context, list);
        mAdapter.setmType(mType);
        vpView.setAdapter(mAdapter);
        // When mIndex is not below the size, listBean stays null; ViewPager clamps setCurrentItem
        // into range, so the pager shows the last page.
        if (list.size() > mIndex) {
            listBean = list.get(mIndex);
        }
        vpView.setCurrentItem(mIndex);
    }

    /**
     * 点击按钮答案结果
     */
    @Override
    public void answerResult() {
        // isAnswer is set to true by the answer button and to false by the next button, and it
        // picks which branch runs once answerTopic returns.
        if (isAnswer) {
            if (listBean != null) {
                // Sets every option of the current question as made, then rebuilds the adapter and
                // reselects mIndex so the pages redraw in their answered state; this rebuild does
                // not call setmType.
                for (int i = 0; i < mAdapter.getmBean().get(mIndex).getOptions_arr().size(); i++) {
                    mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).setMake(true);
                }
                mAdapter = new MultipleChoiceAdapter(context, mAdapter.getmBean());
                vpView.setAdapter(mAdapter);
                vpView.setCurrentItem(mIndex);
                // The popup shows the analysis text, and its button sends addErrorBank;
                // addErrorResult then flags the question as joined.
                PopAnswerAnalysis popAnswerAnalysis = new PopAnswerAnalysis(context, listBean.getAnalysis());
                popAnswerAnalysis.show();
                popAnswerAnalysis.setOnclickCallback(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popAnswerAnalysis.dismiss();
                        presenter.addErrorBank(listBean.getId());
                    }
                });
                popAnswerAnalysis.setShowAdd(listBean.getIs_join_bad());
            }
        } else {
            // On the last question the toast is shown, and setCurrentItem(mIndex + 1) is then
            // clamped by ViewPager, so the view stays on that page.
            if (mIndex == mAdapter.getmBean().size() - 1) {
                Toast.makeText(context, "这已经是最后一题了", Toast.LENGTH_SHORT).show();
            }
            for (int i = 0; i < mAdapter.getmBean().get(mIndex).getOptions_arr().size(); i++) {
                mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).setMake(true);
            }
            mAdapter = new MultipleChoiceAdapter(context, mAdapter.getmBean());
            mAdapter.setmType(mType);
            vpView.setAdapter(mAdapter);
            vpView.setCurrentItem(mIndex + 1);
        }
    }

    @Override
    public void addErrorResult() {
        // Uses mIndex as it is when the callback arrives, storing "1" so later popups for this
        // question receive that value from getIs_join_bad.
        mAdapter.getmBean().get(mIndex).setIs_join_bad("1");
        Toast.makeText(context, "加入成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void pagerDetail(PagerDetailBean mBean) {
        if (mBean == null) {
            return;
        }
        // Only the question2 group is used; if it is missing at any level or is empty, navigation
        // is hidden and no adapter is built.
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion2() == null || mBean.getQuestion_arr().getQuestion2().size() == 0) {
            rlBottom.setVisibility(View.GONE);
        } else {
            // The counter is written as "1/N" here, and onPageSelected rewrites it whenever the
            // page changes.
            tvNumber.setText("1/" + mBean.getQuestion_arr().getQuestion2().size());
            rlBottom.setVisibility(View.VISIBLE);
            mAdapter = new MultipleChoiceAdapter(context, mBean.getQuestion_arr().getQuestion2());
            mAdapter.setmType(mType);
            vpView.setAdapter(mAdapter);
            if (mBean.getQuestion_arr().getQuestion2().size() > mIndex) {
                listBean = mBean.getQuestion_arr().getQuestion2().get(mIndex);
            }
            vpView.setCurrentItem(mIndex);
        }
    }

    @OnClick({R.id.tv_answer, R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                // On the first question, modes 1 and 2 treat Previous as back, which in mode 1
                // opens the submit popup rather than leaving.
                if (mIndex > 0) {
                    vpView.setCurrentItem(mIndex - 1);
                } else {
                    if (mType == 1 || mType == 2) {
                        onBackPressed();
                    }
                }
                break;
            case R.id.tv_next:
                // Exam and review modes do no answering here: on the last question they open
                // JudgeChoiceActivity at index 0 with the same chapter id and mode, otherwise they
                // move to the next page.
                if (mType == 1 || mType == 2) {
                    if (mIndex == mAdapter.getmBean().size() - 1) {//在考试中 到了最后一题可进入下一章
                        JudgeChoiceActivity.startIndex(context, mCateId, "", mType, 0);
                    } else {
                        vpView.setCurrentItem(mIndex + 1);
                    }
                    break;
                }
                // Clearing isAnswer makes answerResult advance the pager after the answer is sent.
                isAnswer = false;
                String id1 = "";
                boolean isMake = false;
                boolean isRight1 = false;
                boolean isCheck2 = false;
                // Joins the selected option ids with commas, so ids 12 and 15 give "12,15". After
                // the loop, isRight1 holds the isRight of the last selected option, and isMake
                // holds the made flag of the last option in the list.
                for (int i = 0; i < mAdapter.getmBean().get(mIndex).getOptions_arr().size(); i++) {
                    if (mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).isSelect()) {
                        isRight1 = mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).isRight();
                        if (TextUtils.isEmpty(id1)) {
                            id1 = mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).getId();
                        } else {
                            id1 = id1 + "," + mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).getId();
                        }
                        isCheck2 = true;
                    }
                    isMake = mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).isMake();
                }
                //已做完此题
                if (isMake) {
                    // A question already marked as made only advances, or shows the last-question
                    // toast, and sends no request.
                    if (mIndex == mAdapter.getmBean().size() - 1) {
                        Toast.makeText(context, "这已经是最后一题了", Toast.LENGTH_SHORT).show();
                    } else {
                        vpView.setCurrentItem(mIndex + 1);
                    }
                } else {
                    //未选答案为空
                    if (!isCheck2 && !isMake) {
                        Toast.makeText(context, "答案不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // The wrong-answer toast depends only on isRight1, and the request is sent
                        // in both cases.
                        if (!isRight1 && !isMake) {
                            Toast.makeText(context, "您答错了", Toast.LENGTH_SHORT).show();
                        }
                        presenter.answerTopic(mAdapter.getmBean().get(mIndex).getId() + "", id1);
                    }
                }
                break;
            case R.id.tv_answer:
                // Mode 1 asks for confirmation in a popup before handPager collects and saves the
                // answers.
                if (mType == 1) {//交卷
                    PopSubmitPagers submitPagers = new PopSubmitPagers(context);
                    submitPagers.show();
                    submitPagers.setOnclick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitPagers.dismiss();
                            handPager();
                        }
                    });
                } else {
                    String id = "";
                    boolean isMake2 = false;
                    // Setting isAnswer makes answerResult show the analysis instead of advancing,
                    // once answerTopic returns.
                    isAnswer = true;
                    for (int i = 0; i < mAdapter.getmBean().get(mIndex).getOptions_arr().size(); i++) {
                        if (mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).isSelect()) {
                            if (TextUtils.isEmpty(id)) {
                                id = mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).getId();
                            } else {
                                id = id + "," + mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).getId();
                            }
                        }
                        isMake2 = mAdapter.getmBean().get(mIndex).getOptions_arr().get(i).isMake();
                    }
                    // The analysis opens at once for a question already made, or in mode 2, since
                    // mode 1 was handled above. Mode 2 passes "2" to setShowAdd in place of the
                    // stored join flag.
                    if (isMake2 || mType != 0) {
                        if (listBean != null) {
                            PopAnswerAnalysis popAnswerAnalysis = new PopAnswerAnalysis(context, listBean.getAnalysis());
                            popAnswerAnalysis.show();
                            popAnswerAnalysis.setOnclickCallback(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popAnswerAnalysis.dismiss();
                                    presenter.addErrorBank(listBean.getId());
                                }
                            });
                            if (mType == 2) {
                                popAnswerAnalysis.setShowAdd("2");
                            } else {
                                popAnswerAnalysis.setShowAdd(listBean.getIs_join_bad());
                            }
                        }
                    } else {
                        // In mode 0, an unanswered question with a selection is sent first, and
                        // answerResult then marks it and shows the analysis.
                        if (TextUtils.isEmpty(id)) {
                            Toast.makeText(context, "答案不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            presenter.answerTopic(mAdapter.getmBean().get(mIndex).getId() + "", id);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Makes one SubmitPagerBean per selected option across all questions, so two selections on
     * question 7 give two beans that both carry question_id 7. An empty list shows a toast and
     * skips the request; otherwise the JSON is saved with "2".
     */
    private void handPager() {
        List<SubmitPagerBean> list = new ArrayList<>();
        for (int j = 0; j < mAdapter.getmBean().size(); j++) {
            for (int i = 0; i < mAdapter.getmBean().get(j).getOptions_arr().size(); i++) {
                if (mAdapter.getmBean().get(j).getOptions_arr().get(i).isSelect()) {
                    SubmitPagerBean bean = new SubmitPagerBean();
                    bean.setAnswer(mAdapter.getmBean().get(j).getOptions_arr().get(i).getId());
                    bean.setQuestion_id(mAdapter.getmBean().get(j).getId());
                    list.add(bean);
                }
            }
        }
        if (list.size() == 0) {
            Toast.makeText(context, "请做题再交卷", Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.savePager(mCateId, "2", new Gson().toJson(list));
    }

    /**
     * The save callback does nothing here, so the screen stays open after the paper is saved.
     */
    @Override
    public void savePagerResult() {

    }

    @Override
    public void onBackPressed() {
        // In mode 1 back does not leave; it opens a popup whose confirm saves the answers with
        // "1". The mAdapter null check lets this run before data loads, when the list is empty and
        // the toast appears. Other modes leave as usual.
        if (mType == 1) {
            PopHandPagers pagers = new PopHandPagers(context);
            pagers.show();
            pagers.setOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<SubmitPagerBean> list = new ArrayList<>();
                    for (int j = 0; mAdapter != null && j < mAdapter.getmBean().size(); j++) {
                        for (int i = 0; i < mAdapter.getmBean().get(j).getOptions_arr().size(); i++) {
                            if (mAdapter.getmBean().get(j).getOptions_arr().get(i).isSelect()) {
                                SubmitPagerBean bean = new SubmitPagerBean();
                                bean.setAnswer(mAdapter.getmBean().get(j).getOptions_arr().get(i).getId());
                                bean.setQuestion_id(mAdapter.getmBean().get(j).getId());
                                list.add(bean);
                            }
                        }
                    }
                    if (list.size() == 0) {
                        Toast.makeText(context, "请做题再交卷", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    presenter.savePager(mCateId, "1", new Gson().toJson(list));

                }
            });
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public int getLayoutId() {
        // Shares the activity_single_choice layout, so every id bound above must exist in that
        // layout.
        return R.layout.activity_single_choice;
    }
}
