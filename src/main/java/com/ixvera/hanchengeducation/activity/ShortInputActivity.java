/*
 * Shows a swipe-disabled pager of short-answer questions in one of three modes, chosen by the
 * "type" extra. In mode 0, topics for a category and type are loaded and each answer is checked
 * before moving on. In mode 1, a paper's question6 list is loaded and the middle button submits
 * the paper. In mode 2, the same list is loaded and the middle button opens the answer analysis.
 * The presenter callbacks build a ShortInputAdapter and select mIndex, and the page listener keeps
 * mIndex and listBean on the visible question. In mode 0 a move is deferred: a click stores the
 * target in isNextIndex, isRight sends the answer, and answerResult performs the move.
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
import com.ixvera.hanchengeducation.adapter.ShortInputAdapter;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.PagerDetailBean;
import com.ixvera.hanchengeducation.bean.SubmitPagerBean;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.ixvera.hanchengeducation.contract.TopicTypeContract;
import com.ixvera.hanchengeducation.pop.PopAnswerAnalysis;
import com.ixvera.hanchengeducation.pop.PopHandPagers;
import com.ixvera.hanchengeducation.pop.PopSubmitPagers;
import com.ixvera.hanchengeducation.presenter.TopicTypePresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.NoScrollViewPager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 单项填空页面
 */
public class ShortInputActivity extends MVPActivity<TopicTypePresenter> implements TopicTypeContract.View {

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
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    /**
     * Replaced whenever data arrives or an answer is confirmed; its getmBean list gives the
     * navigation bounds and the submitted answers.
     */
    private ShortInputAdapter mAdapter;
    private String mCateId;//试卷id
    private String mTypeId;//知识点id
    /**
     * Mode passed by start: 0 for topic practice, 1 for paper answering with submit, 2 for answer
     * viewing.
     */
    private int mType = 0;//追错  综合类型
    /**
     * Page to show once answerResult runs. For example, on index 2 with an unanswered question,
     * tapping next sets this to 3, and answerResult then selects page 3.
     */
    private int isNextIndex = 0;
    private int mIndex; //当前第几个

    /**
     * Question of the page currently shown, set by the data callbacks and by onPageSelected.
     */
    private TopicTypeBean.ListBean listBean;

    //知识点、做题
    public static void start(Activity context, String cateId, String typeId, int type,
                             int index) {
        Intent intent = new Intent(context, ShortInputActivity.class);
        // Concatenating with an empty string always stores a String extra, so a null argument
        // arrives as the text null.
        intent.putExtra("cateId", cateId + "");
        intent.putExtra("typeId", typeId + "");
        intent.putExtra("type", type);//知识点 0; 交卷 1;答案 2;
        intent.putExtra("index", index);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("简答题");
        mCateId = getIntent().getStringExtra("cateId");
        mTypeId = getIntent().getStringExtra("typeId");
        mType = getIntent().getIntExtra("type", 0);
        mIndex = getIntent().getIntExtra("index", 0);
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                onBackPressed();
            }

            @Override
            public void rightImgClick() {
            }

            @Override
            public void rightTextClick() {
            }
        });

        // The mode decides which request is made and which callback (pagerDetail or topicType)
        // fills the pager.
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
            //知识点列表
            presenter.getTopicType(mCateId, mTypeId);
        }
        tvName.setText("单项填空题");

        //ViewPage滑动监听
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared index and current question in step with swipes and
                // setCurrentItem calls. For example, position 0 of 5 items shows 1/5.
                mIndex = position;
                listBean = (TopicTypeBean.ListBean) mAdapter.getmBean().get(position);
                tvNumber.setText((position + 1) + "/" + mAdapter.getmBean().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected TopicTypePresenter initPresenter() {
        return new TopicTypePresenter(context);
    }

    private List<TopicTypeBean.ListBean> list;

    @Override
    public void topicType(List<TopicTypeBean.ListBean> mBean) {
        // Stored before the empty check because onViewClicked and answerResult read this list in
        // mode 0.
        list = mBean;
        if (mBean == null || mBean.isEmpty()) {
            rlBottom.setVisibility(View.GONE);
            return;
        }
        rlBottom.setVisibility(View.VISIBLE);
        mAdapter = new ShortInputAdapter(context, mBean);
        vpView.setAdapter(mAdapter);
        // The intent index may exceed the list, so listBean is only taken when the index is in
        // range. ViewPager clamps the requested page itself.
        if (mBean.size() > mIndex) {
            listBean = mBean.get(mIndex);
        }
        vpView.setCurrentItem(mIndex);
    }

    @Override
    public void answerResult() {
        // Marks the answered question as done, then rebuilds the adapter over the same list so
        // pages rebind with that state. Finally it jumps to the page chosen in onViewClicked.
        list.get(mIndex).setMake(true);
        //更新数据
        mAdapter = new ShortInputAdapter(this, mAdapter.getmBean());
        vpView.setAdapter(mAdapter);
        vpView.setCurrentItem(isNextIndex);
    }

    @Override
    public void addErrorResult() {
        // The "1" flag is what showPop later passes to setShowAdd for this question.
        mAdapter.getmBean().get(mIndex).setIs_join_bad("1");
        Toast.makeText(context, "加入成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 试卷填空题详情
     */
    @Override
    public void pagerDetail(PagerDetailBean mBean) {
        if (mBean == null) {
            return;
        }
        // Only question6 feeds this pager, and without it the navigation bar is hidden.
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion6() == null || mBean.getQuestion_arr().getQuestion6().size() == 0) {
            rlBottom.setVisibility(View.GONE);
            return;
        }
        // Set directly because selecting the page the pager already shows, such as index 0, does
        // not reach onPageSelected.
        tvNumber.setText((mIndex + 1) + "/" + mBean.getQuestion_arr().getQuestion6().size());
        rlBottom.setVisibility(View.VISIBLE);
        mAdapter = new ShortInputAdapter(context, mBean.getQuestion_arr().getQuestion6());
        vpView.setAdapter(mAdapter);
        if (mBean.getQuestion_arr().getQuestion6().size() > mIndex) {
            listBean = mBean.getQuestion_arr().getQuestion6().get(mIndex);
        }
        vpView.setCurrentItem(mIndex);
    }

    @OnClick({R.id.tv_next, R.id.tv_last, R.id.tv_answer})
    public void onViewClicked(View view) {
        // In practice mode every button is blocked while the current question is unanswered and
        // its text is empty. answerEmpty shows the toast.
        if (mType == 0) {
            if (!list.get(mIndex).isMake() && answerEmpty()) {
                return;
            }
        }


        // An unanswered question in practice mode is sent for checking, and by default the pager
        // stays on it. The switch below may change the target to a neighbour, and the actual move
        // waits for answerResult.
        if (!listBean.isMake() && mType == 0) {
            isNextIndex = mIndex;
            isRight();
        }
        switch (view.getId()) {
            case R.id.tv_last:
                // Going back is only stored when a check is pending; otherwise the pager moves at
                // once.
                if (mIndex > 0) {
                    if (!listBean.isMake() && mType == 0) {
                        isNextIndex = mIndex - 1;
                    } else {
                        vpView.setCurrentItem(mIndex - 1);
                    }
                } else {
                    UIUtils.showToast("已经是第一题了");
                }
                break;
            case R.id.tv_next:
                // Viewing modes move freely and simply stay put on the last question.
                if (mType == 1 || mType == 2) {
                    if (mIndex != mAdapter.getmBean().size() - 1) {
                        vpView.setCurrentItem(mIndex + 1);
                    }
                } else {
                    // The answer check above may already be in flight here. isNextIndex then
                    // points one past the end, which setCurrentItem clamps to the last page.
                    if (mIndex == mAdapter.getmBean().size() - 1) {
                        Toast.makeText(context, "这已经是最后一题了", Toast.LENGTH_SHORT).show();
                        isNextIndex = mIndex + 1;
                        return;
                    }
                    if (!listBean.isMake() && mType == 0) {
                        isNextIndex = mIndex + 1;
                    } else {
                        vpView.setCurrentItem(mIndex + 1);
                    }
                }
                break;
            case R.id.tv_answer:
                // Submitting goes through a confirmation popup; the other modes show the analysis
                // of the current question.
                if (mType == 1) {
                    final PopSubmitPagers submitPagers = new PopSubmitPagers(context);
                    submitPagers.show();
                    submitPagers.setOnclick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            submitPagers.dismiss();
                            handPager();
                        }
                    });
                } else {
                    //答案解析
                    showPop();
                }

                break;
        }
    }

    /**
     * 试卷交卷处理
     */
    private void handPager() {

        // One entry is built per question that has at least one selected option. The break stops
        // the scan at the first selection, so no question is added twice. For example, with three
        // questions where only the second has a selection, one entry is sent.
        List<SubmitPagerBean> beans = new ArrayList<>();
        for (int i = 0; i < mAdapter.getmBean().size(); i++) {

            for (int j = 0; j < mAdapter.getmBean().get(i).getOptions_arr().size(); j++) {
                if (mAdapter.getmBean()
                        .get(i)
                        .getOptions_arr()
                        .get(j)
                        .isSelect()) {
                    SubmitPagerBean pagerBean = new SubmitPagerBean();
                    pagerBean.setAnswer(mAdapter.getmBean().get(i).getUser_answer());
                    pagerBean.setQuestion_id(mAdapter.getmBean().get(i).getId());
                    beans.add(pagerBean);
                    break;
                }
            }
        }
        if (beans.size() == 0) {
            Toast.makeText(context, "请做题再交卷", Toast.LENGTH_SHORT).show();
            return;
        }
        // The JSON list is sent with "2" from the submit button, while the back-press path sends
        // "1".
        presenter.savePager(mCateId, "2", new Gson().toJson(beans));
    }

    @Override
    public void onBackPressed() {
        // In paper mode, leaving asks for confirmation and sends the same answer collection with
        // "1". This branch does not call super.onBackPressed.
        if (mType == 1) {
            final PopHandPagers pagers = new PopHandPagers(context);
            pagers.show();
            pagers.setOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<SubmitPagerBean> beans = new ArrayList<>();
                    // mAdapter is null if the paper detail never arrived; the loop then collects
                    // nothing and only the toast appears.
                    for (int i = 0; mAdapter != null && i < mAdapter.getmBean().size(); i++) {
                        for (int j = 0; j < mAdapter.getmBean().get(i).getOptions_arr().size(); j++) {
                            if (mAdapter.getmBean()
                                    .get(i)
                                    .getOptions_arr()
                                    .get(j)
                                    .isSelect()) {
                                SubmitPagerBean pagerBean = new SubmitPagerBean();
                                pagerBean.setAnswer(mAdapter.getmBean().get(i).getUser_answer());
                                pagerBean.setQuestion_id(mAdapter.getmBean().get(i).getId());
                                beans.add(pagerBean);
                                break;
                            }
                        }
                    }
                    if (beans.size() == 0) {
                        Toast.makeText(context, "请做题再交卷", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    presenter.savePager(mCateId, "1", new Gson().toJson(beans));
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    private void showPop() {
        // Shows the analysis of the current question. Confirming dismisses the popup and requests
        // adding the question to the wrong-answer book, and addErrorResult then records the flag.
        final PopAnswerAnalysis popAnswerAnalysis = new PopAnswerAnalysis(context, listBean.getAnalysis());
        popAnswerAnalysis.show();
        popAnswerAnalysis.setOnclickCallback(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popAnswerAnalysis.dismiss();
                //加入错题本
                presenter.addErrorBank(listBean.getId());
            }
        });
        // In answer mode the fixed value "2" is passed; otherwise the question's own is_join_bad
        // flag decides what the popup shows.
        if (mType == 2) {
            //答案功能
            popAnswerAnalysis.setShowAdd("2");
        } else {
            popAnswerAnalysis.setShowAdd(listBean.getIs_join_bad());
        }

    }

    /**
     * 填空题验证
     */
    private void isRight() {
        // Joins the typed answer and the custom image with a separator into user_answer, then
        // sends it under the id of the question at mIndex.
        listBean.setUser_answer(listBean.getAnswer_string() + "-/*" + listBean.getCustomImage());
        presenter.answerTopic(mAdapter.getmBean().get(mIndex).getId() + "", listBean.getUser_answer());
    }

    private boolean answerEmpty() {
        // A missing current question counts as empty, so clicks are ignored until data has loaded.
        // An answered question always passes, whatever its text.
        if (listBean == null) {
            return true;
        }
        if (!listBean.isMake()) {
            if (TextUtils.isEmpty(listBean.getAnswer_string())) {
                UIUtils.showToast("答案不能为空");
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        // Shares the single-input layout, whose views are bound by the BindView fields above.
        return R.layout.activity_input_single;
    }
}
