/*
 * Shows true/false questions one per page in a pager and lets the user answer them, step between
 * them, read the analysis and hand in a paper. onCreate reads the launch extras and picks a mode
 * from the type. Type 1 and type 2 load a paper through getPagerDetail, and any other type loads
 * practice questions through getTopicType. The presenter answers through topicType or pagerDetail,
 * which build the SingleChoiceAdapter. The button handlers then read and change the option flags
 * kept in the adapter's list and call the presenter, whose answerResult, addErrorResult and
 * savePagerResult callbacks update the screen. mIndex and listBean track the current page and are
 * kept in step by the page change listener.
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
import com.ixvera.hanchengeducation.adapter.SingleChoiceAdapter;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.PagerDetailBean;
import com.ixvera.hanchengeducation.bean.SubmitPagerBean;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.ixvera.hanchengeducation.contract.TopicTypeContract;
import com.ixvera.hanchengeducation.pop.PopAnswerAnalysis;
import com.ixvera.hanchengeducation.pop.PopSubmitPagers;
import com.ixvera.hanchengeducation.presenter.TopicTypePresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.NoScrollViewPager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class JudgeChoiceActivity extends MVPActivity<TopicTypePresenter> implements TopicTypeContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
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

    /**
     * Category id; in type 1 and 2 it selects the paper to load, and handPager also sends it with
     * the answers.
     */
    private String mCateId = "";
    private String mTypeId = ""; //题型id
    /**
     * Current page; it starts from the "index" extra and is then updated by onPageSelected, and
     * every button handler reads the current question through it.
     */
    private int mIndex = 0;
    /**
     * Set true by the answer button and false by the next button, so answerResult knows whether to
     * show the analysis or move to the next page.
     */
    private boolean isAnswer = false;//是否是点击的提交或者显示答案
    private int mType = 0; //判断 类型 1=提交试卷 2=直接显示答案 其他=按题型答题
    private SingleChoiceAdapter mAdapter;
    /**
     * Question on the current page; it stays null if the starting index is past the end of the
     * loaded list.
     */
    private TopicTypeBean.ListBean listBean;

    @Override
    protected TopicTypePresenter initPresenter() {
        return new TopicTypePresenter(context);
    }

    /**
     * Opens practice mode; no "type" extra is put, so onCreate reads 0. The "" + prefix turns a
     * null id into the text "null" rather than a null extra.
     */
    public static void start(Activity context, String cateId, String typeId) {
        Intent intent = new Intent(context, JudgeChoiceActivity.class);
        intent.putExtra("cateId", "" + cateId);
        intent.putExtra("typeId", "" + typeId);
        context.startActivity(intent);
    }

    /**
     * 直接设置到第几页
     */
    public static void startIndex(Activity context, String cateId, String typeId, int type, int index) {
        Intent intent = new Intent(context, JudgeChoiceActivity.class);
        intent.putExtra("cateId", "" + cateId);
        intent.putExtra("typeId", "" + typeId);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCateId = getIntent().getStringExtra("cateId");
        mTypeId = getIntent().getStringExtra("typeId");
        // Defaults of 0 mean practice mode starting on the first page when the activity is opened
        // through start.
        mType = getIntent().getIntExtra("type", 0);
        mIndex = getIntent().getIntExtra("index", 0);

        // Type 1 turns the answer button into a blue hand-in button, type 2 keeps it as an answer
        // button, and both show the name row and load a paper instead of a question type.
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

        tvName.setText("判断题");
        titleBar.setTitle("判断题");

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

        // Keeps the counter, mIndex and listBean in step with the visible page; it only fires
        // after an adapter has been set, so mAdapter is non-null here.
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, position 2 in a list of 10 shows "3/10".
                tvNumber.setText((position + 1) + "/" + mAdapter.getmBean().size());
                mIndex = position;
                listBean = mAdapter.getmBean().get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Practice data callback; an empty or null list hides the bottom buttons and returns before
     * any adapter is created.
     */
    @Override
    public void topicType(List<TopicTypeBean.ListBean> list) {
        if (list == null || list.isEmpty()) {
            rlBottom.setVisibility(View.GONE);
            return;
        }
        rlBottom.setVisibility(View.VISIBLE);

        mAdapter = new SingleChoiceAdapter(context, list);
        vpView.setAdapter(mAdapter);
        // Guards against a starting index past the end; listBean is then left unchanged.
        if (list.size() > mIndex) {
            listBean = list.get(mIndex);
        }
        vpView.setCurrentItem(mIndex);
    }

    /**
     * Presenter callback after answerTopic succeeds. It marks every option of the current question
     * as made so later clicks treat the question as answered. It then rebuilds the adapter on the
     * same list so the pages are drawn again from the updated flags.
     */
    @Override
    public void answerResult() {
        if (isAnswer) {
            if (listBean != null) {
                for (int index = 0; index < mAdapter.getmBean().get(mIndex).getOptions_arr().size(); index++) {
                    mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).setMake(true);
                }
                // A new adapter over the same list, set with setAdapter, makes the pager recreate
                // its pages so the made state is shown; setCurrentItem then restores the page the
                // user was on.
                mAdapter = new SingleChoiceAdapter(context, mAdapter.getmBean());
                mAdapter.setmType(mType);
                vpView.setAdapter(mAdapter);
                vpView.setCurrentItem(mIndex);

                // The popup's button adds the question to the error bank, and setShowAdd receives
                // the question's is_join_bad flag.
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
            // After a next-button answer on the last question, only a toast is shown before the
            // pager is asked for the page after it.
            if (mIndex == mAdapter.getmBean().size() - 1) {
                Toast.makeText(context, "这已经是最后一题了", Toast.LENGTH_SHORT).show();
            }
            //提交下一题
            for (int index = 0; index < mAdapter.getmBean().get(mIndex).getOptions_arr().size(); index++) {
                mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).setMake(true);
            }
            mAdapter = new SingleChoiceAdapter(context, mAdapter.getmBean());
            mAdapter.setmType(mType);

            vpView.setAdapter(mAdapter);
            vpView.setCurrentItem(mIndex + 1);
        }
    }

    /**
     * Marks the current question as joined locally, so the next analysis popup for it gets "1"
     * from getIs_join_bad.
     */
    @Override
    public void addErrorResult() {
        mAdapter.getmBean().get(mIndex).setIs_join_bad("1");
        Toast.makeText(context, "加入成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called after savePager succeeds; closing the screen ends the paper.
     */
    @Override
    public void savePagerResult() {
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Paper callback; only the question3 list is shown here, and if it is missing or empty the
     * bottom buttons are hidden.
     */
    @Override
    public void pagerDetail(PagerDetailBean mBean) {
        if (mBean == null) {
            return;
        }
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion3() == null || mBean.getQuestion_arr().getQuestion3().size() == 0) {
            rlBottom.setVisibility(View.GONE);
            return;
        }

        // The counter is set directly because the pager is only now getting its adapter; for
        // example, index 2 with 8 questions shows "3/8".
        tvNumber.setText((mIndex + 1) + "/" + mBean.getQuestion_arr().getQuestion3().size());

        rlBottom.setVisibility(View.VISIBLE);

        mAdapter = new SingleChoiceAdapter(context, mBean.getQuestion_arr().getQuestion3());
        mAdapter.setmType(mType);
        vpView.setAdapter(mAdapter);
        if (mBean.getQuestion_arr().getQuestion3().size() > mIndex) {
            listBean = mBean.getQuestion_arr().getQuestion3().get(mIndex);
        }
        vpView.setCurrentItem(mIndex);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_single_choice;
    }


    @OnClick({R.id.tv_answer, R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_answer: {
                // In type 1 the button hands in the whole paper; the confirm popup calls
                // handPager, and the return skips the single-answer logic.
                if (mType == 1) {
                    //提交试卷
                    PopSubmitPagers submitPagers = new PopSubmitPagers(context);
                    submitPagers.show();
                    submitPagers.setOnclick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitPagers.dismiss();
                            handPager();

                        }
                    });
                    return;
                }

                // Tells answerResult to show the analysis instead of moving on.
                isAnswer = true;
                String answerIds = "";
                boolean isMade = false;
                // Joins every selected option id with commas; for example, selected ids 11 and 12
                // give "11,12". isMade takes the flag of the last option, and answerResult sets
                // all options together, so this reflects the whole question.
                for (int index = 0; index < mAdapter.getmBean().get(mIndex).getOptions_arr().size(); index++) {
                    if (mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).isSelect()) {
                        if (TextUtils.isEmpty(answerIds)) {
                            answerIds = mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).getId();
                        } else {
                            answerIds = (answerIds + "," + mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).getId());
                        }
                    }
                    isMade = mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).isMake();
                }

                // An already answered question shows its analysis at once without another server
                // call.
                if (isMade) {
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
                        popAnswerAnalysis.setShowAdd(listBean.getIs_join_bad());
                    }
                } else {
                    // Nothing selected means no request is sent.
                    if (TextUtils.isEmpty(answerIds)) {
                        Toast.makeText(context, "答案不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    presenter.answerTopic(mAdapter.getmBean().get(mIndex).getId() + "", answerIds);
                }

                break;
            }
            // At the first page only types 1 and 2 leave the screen; practice mode stays put.
            case R.id.tv_last:
                if (mIndex > 0) {
                    vpView.setCurrentItem(mIndex - 1);
                } else {
                    if (mType == 1 || mType == 2) {
                        onBackPressed();
                    }

                }
                break;
            case R.id.tv_next:
                // In types 1 and 2 next only moves forward and does nothing on the last page.
                if (mType == 1 || mType == 2) {
                    if (mIndex != mAdapter.getmBean().size() - 1) {
                        vpView.setCurrentItem(mIndex + 1);
                    }
                } else {
                    // Makes answerResult move to the next page rather than show the analysis.
                    isAnswer = false;
                    boolean isRight = false;
                    String answerIds = "";
                    boolean isMade = false;
                    int answerNum = 0;
                    // Only the last selected option is kept, so its id is the answer sent and its
                    // right flag decides the wrong toast; answerNum becomes 1 if any option is
                    // selected.
                    for (int index = 0; index < mAdapter.getmBean().get(mIndex).getOptions_arr().size(); index++) {
                        if (mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).isSelect()) {
                            isRight = mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).isRight();
                            answerIds = mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).getId();
                            answerNum = 1;
                        }
                        isMade = mAdapter.getmBean().get(mIndex).getOptions_arr().get(index).isMake();
                    }

                    // An answered question is not sent again; the pager just advances.
                    if (isMade) {  //已作答，直接跳到下一题
                        if (mIndex == mAdapter.getmBean().size() - 1) {
                            Toast.makeText(context, "这已经是最后一题了", Toast.LENGTH_SHORT).show();
                        } else {
                            vpView.setCurrentItem(mIndex + 1);
                        }
                    } else {
                        if (answerNum == 0 && !isMade) {
                            Toast.makeText(context, "答案不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // The wrong answer toast comes from the local right flag before the
                            // request, and the answer is still submitted so answerResult can
                            // advance.
                            if (!isRight && !isMade) {
                                Toast.makeText(context, "您答错了", Toast.LENGTH_SHORT).show();
                            }
                            presenter.answerTopic(mAdapter.getmBean().get(mIndex).getId() + "", answerIds);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Collects one SubmitPagerBean for each selected option across all questions, so a question
     * with two selected options gives two entries and an unanswered one gives none. The list is
     * sent as JSON with the category id and the fixed "2" value, and savePagerResult closes the
     * screen on success.
     */
    private void handPager() {
        List<SubmitPagerBean> submitPagerBeans = new ArrayList<>();

        for (int index = 0; index < mAdapter.getmBean().size(); index++) {
            for (int answerIndex = 0; answerIndex < mAdapter.getmBean().get(index).getOptions_arr().size(); answerIndex++) {

                if (mAdapter.getmBean().get(index).getOptions_arr().get(answerIndex).isSelect()) {
                    SubmitPagerBean bean = new SubmitPagerBean();
                    bean.setAnswer(mAdapter.getmBean().get(index).getOptions_arr().get(answerIndex).getId());
                    bean.setQuestion_id(mAdapter.getmBean().get(index).getId());
                    submitPagerBeans.add(bean);
                }
            }
        }

        // A paper with no selected option at all is not sent.
        if (submitPagerBeans.size() == 0) {
            Toast.makeText(context, "请做题再交卷", Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.savePager(mCateId, "2", new Gson().toJson(submitPagerBeans));
    }
}
