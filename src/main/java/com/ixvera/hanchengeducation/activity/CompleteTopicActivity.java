/*
 * Shows a set of questions split into up to six groups, each paged in its own non-swiping pager,
 * and sends the collected answers through the presenter. onCreate reads the launch extras and asks
 * the presenter either for a whole paper (answered in pagerDetail) or for a single list (answered
 * in topicType). Those callbacks build one adapter per group, and the Last/Next handlers treat a
 * non-null adapter field as meaning that group exists. mTopicType, mIndex and listBean are shared
 * state, kept in step by the page listeners and the buttons. getAnswer walks every adapter's beans
 * into a JSON list for savePager.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.MultiInputAdapter;
import com.ixvera.hanchengeducation.adapter.MultipleChoiceAdapter;
import com.ixvera.hanchengeducation.adapter.ShortInputAdapter;
import com.ixvera.hanchengeducation.adapter.SingleChoiceAdapter;
import com.ixvera.hanchengeducation.adapter.SingleInputAdapter;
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

/**
 * 答题
 */

public class CompleteTopicActivity extends MVPActivity<TopicTypePresenter> implements TopicTypeContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    /**
     * Six pagers hold one question group each, in the order of mTopicType 1 to 6. The handlers
     * call hideView and then make a single pager visible, so one group shows at a time.
     */
    @BindView(R.id.vp_view)
    NoScrollViewPager vpView;
    @BindView(R.id.vp_view2)
    NoScrollViewPager vpView2;
    @BindView(R.id.vp_view3)
    NoScrollViewPager vpView3;
    @BindView(R.id.vp_view4)
    NoScrollViewPager vpView4;
    @BindView(R.id.vp_view5)
    NoScrollViewPager vpView5;
    @BindView(R.id.vp_view6)
    NoScrollViewPager vpView6;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;

    /**
     * One adapter per group. Each stays null unless its group arrived non-empty, and the
     * navigation handlers and getAnswer test that null to decide whether a group is present. The
     * first and third groups both use SingleChoiceAdapter.
     */
    private SingleChoiceAdapter mAdapter;
    private MultipleChoiceAdapter mAdapter2;
    private SingleChoiceAdapter mAdapter3;
    private SingleInputAdapter mAdapter4;
    private MultiInputAdapter mAdapter5;
    private ShortInputAdapter mAdapter6;
    /**
     * Sent as the first argument of every presenter request made here.
     */
    private String mCateId = "";
    private String mTypeId = "";
    /**
     * Position inside the group now shown, not across the whole paper. The page listeners
     * overwrite it on every page change, and crossing into another group resets it.
     */
    private int mIndex = 0;
    /**
     * Mode taken from the intent. 1 turns the answer button into a submit button and guards back,
     * 2 shows the answer button over a loaded paper, and any other value loads a single list
     * through getTopicType.
     */
    private int mType = 0;
    /**
     * Overwritten in onCreate from the intent, where a missing extra yields 0, which matches no
     * case in any switch.
     */
    private int mTopicType = 1;//1单项选择

    /**
     * Question currently displayed, read by the analysis popup. While it is null the answer button
     * does nothing outside mode 1.
     */
    private TopicTypeBean.ListBean listBean;
    /**
     * When true and the short-answer group is active, the score label replaces the question
     * counter.
     */
    private boolean isCorrect;

    @Override
    protected TopicTypePresenter initPresenter() {
        return new TopicTypePresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_topic;
    }


    /**
     * cateId and name are prefixed with "", so a null argument arrives as the text "null" rather
     * than null. name travels under the key "typeId" and later becomes both the title and the
     * second argument of getTopicType.
     */
    public static void startIndex(Activity context,String cateId, String name,int topicType,int type,int index,boolean isCorrect) {
        Intent intent = new Intent(context, CompleteTopicActivity.class);
        intent.putExtra("cateId", "" + cateId);
        intent.putExtra("typeId", "" + name);
        intent.putExtra("topicType", topicType);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        intent.putExtra("correct", isCorrect);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCateId = getIntent().getStringExtra("cateId");
        mTypeId = getIntent().getStringExtra("typeId");
        mType = getIntent().getIntExtra("type", 0);
        mIndex = getIntent().getIntExtra("index", 0);
        mTopicType = getIntent().getIntExtra("topicType",0);
        isCorrect = getIntent().getBooleanExtra("correct", false);


        // Modes 1 and 2 load a full paper and show the name row; every other mode loads one list.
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
            // This path fills only the first pager, through topicType.
            presenter.getTopicType(mCateId, mTypeId);

        }
        // Sets the group label for the starting group. Navigation rewrites it whenever it crosses
        // into another group.
        switch (mTopicType) {
            case 1:
                tvName.setText("单项选择题");
                break;
            case 2:
                tvName.setText("多项选择题");
                break;
            case 3:
                tvName.setText("判断题");
                break;
            case 4:
                tvName.setText("单项填空题");
                break;
            case 5:
                tvName.setText("多项填空题");
                break;
            case 6:
                tvName.setText("简答题");
                break;

        }
        titleBar.setTitle("" + mTypeId);
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                // Routed through onBackPressed so the mode 1 confirmation also guards the title
                // bar's back arrow.
                onBackPressed();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });

        // Registered once, before any adapter exists. The listeners read the adapter fields only
        // when a page is selected, which can happen only after setAdapter.
        initViewClick();
    }

    @Override
    public void topicType(List<TopicTypeBean.ListBean> list) {
        // A null list hides the bottom bar. An empty but non-null list still shows it.
        if (list == null) {
            rlBottom.setVisibility(View.GONE);
            return;
        }
        rlBottom.setVisibility(View.VISIBLE);
        // Fills the first pager whatever mTopicType says.
        mAdapter = new SingleChoiceAdapter(context, list);
        mAdapter.setmType(mType);
        vpView.setAdapter(mAdapter);
        // Range check before the lookup. With 3 questions and mIndex 5, listBean is left alone,
        // but setCurrentItem clamps to page 2 and fires onPageSelected, which sets mIndex to 2 and
        // listBean to that question.
        if (list.size()>mIndex){
            listBean = list.get(mIndex);
        }
        vpView.setCurrentItem(mIndex);
    }

    @Override
    public void savePagerResult() {
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void pagerDetail(PagerDetailBean mBean) {
        // A null paper changes nothing on screen.
        if (mBean == null) return;
        // Each of the six blocks follows one pattern: an empty group hides the bar; otherwise it
        // builds the group's adapter, passes the mode, keeps every page alive, and, if that group
        // is the active one, sets the counter, listBean and pager position. Each block overwrites
        // the bar's visibility, so only the last decision stands.
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion1() == null || mBean.getQuestion_arr().getQuestion1().size() == 0) {

            rlBottom.setVisibility(View.GONE);

        } else {
            rlBottom.setVisibility(View.VISIBLE);
            mAdapter = new SingleChoiceAdapter(context, mBean.getQuestion_arr().getQuestion1());
            mAdapter.setmType(mType);
            vpView.setAdapter(mAdapter);

            if (mTopicType==1){
                // mIndex + 1 is added before the string is joined, so mIndex 0 with 10 questions
                // gives "1/10". The text is set here because setCurrentItem(0) on a fresh pager
                // selects no new page and so fires no listener.
                tvNumber.setText(mIndex + 1 + "/" + mBean.getQuestion_arr().getQuestion1().size());
                if (mBean.getQuestion_arr().getQuestion1().size()>mIndex){
                    listBean = mBean.getQuestion_arr().getQuestion1().get(mIndex);
                }
                vpView.setCurrentItem(mIndex);
            }
            // An offscreen limit equal to the group size keeps every page of the group attached,
            // so no page view is destroyed as the user moves through it.
            vpView.setOffscreenPageLimit(mBean.getQuestion_arr().getQuestion1().size());
        }
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion2() == null || mBean.getQuestion_arr().getQuestion2().size() == 0) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            mAdapter2 = new MultipleChoiceAdapter(context, mBean.getQuestion_arr().getQuestion2());
            mAdapter2.setmType(mType);
            vpView2.setAdapter(mAdapter2);

            vpView2.setOffscreenPageLimit(mBean.getQuestion_arr().getQuestion2().size());
            if (mTopicType==2){
                // Writes "1/" plus the size whatever mIndex is. When mIndex is above 0, the
                // setCurrentItem below fires onPageSelected, which replaces the text with mIndex +
                // 1.
                tvNumber.setText("1/" + mBean.getQuestion_arr().getQuestion2().size());
                if (mBean.getQuestion_arr().getQuestion2().size()>mIndex){
                    listBean =  mBean.getQuestion_arr().getQuestion2().get(mIndex);
                }
                vpView2.setCurrentItem(mIndex);
            }

        }
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion3() == null || mBean.getQuestion_arr().getQuestion3().size() == 0) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            mAdapter3 = new SingleChoiceAdapter(context, mBean.getQuestion_arr().getQuestion3());
            mAdapter3.setmType(mType);
            vpView3.setAdapter(mAdapter3);

            vpView3.setOffscreenPageLimit(mBean.getQuestion_arr().getQuestion3().size());
            if (mTopicType==3){
                tvNumber.setText(mIndex + 1 + "/" + mBean.getQuestion_arr().getQuestion3().size());

                if(mBean.getQuestion_arr().getQuestion3().size()>mIndex){
                    listBean = mBean.getQuestion_arr().getQuestion3().get(mIndex);
                }
                vpView3.setCurrentItem(mIndex);
            }
        }
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion4() == null || mBean.getQuestion_arr().getQuestion4().size() == 0) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            mAdapter4 = new SingleInputAdapter(context, mBean.getQuestion_arr().getQuestion4());
            mAdapter4.setmType(mType);
            vpView4.setAdapter(mAdapter4);
            vpView4.setOffscreenPageLimit(mBean.getQuestion_arr().getQuestion4().size());

            if (mTopicType==4){
                tvNumber.setText(mIndex + 1 + "/" + mBean.getQuestion_arr().getQuestion4().size());
                if (mBean.getQuestion_arr().getQuestion4().size()>mIndex){
                    listBean = mBean.getQuestion_arr().getQuestion4().get(mIndex);
                }
                vpView4.setCurrentItem(mIndex);
            }
        }
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion5() == null || mBean.getQuestion_arr().getQuestion5().size() == 0) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            mAdapter5 = new MultiInputAdapter(context, mBean.getQuestion_arr().getQuestion5());
            mAdapter5.setmType(mType);
            vpView5.setAdapter(mAdapter5);
            vpView5.setOffscreenPageLimit(mBean.getQuestion_arr().getQuestion5().size());
            if (mTopicType==5){
                tvNumber.setText(mIndex + 1 + "/" + mBean.getQuestion_arr().getQuestion5().size());

                if (mBean.getQuestion_arr().getQuestion5().size()>mIndex){
                    listBean = mBean.getQuestion_arr().getQuestion5().get(mIndex);
                }
                vpView5.setCurrentItem(mIndex);
            }
        }
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion6() == null || mBean.getQuestion_arr().getQuestion6().size() == 0) {
            // When the last group is empty, the bar is shown if any earlier adapter exists. For
            // example, with only the second group present, mAdapter2 is non-null, so the bar ends
            // visible even though the blocks for groups three to five set it to GONE.
            rlBottom.setVisibility(mAdapter == null && mAdapter2 == null && mAdapter3 == null && mAdapter4 == null && mAdapter5 == null ? View.GONE : View.VISIBLE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            mAdapter6 = new ShortInputAdapter(context, mBean.getQuestion_arr().getQuestion6());
            mAdapter6.setmType(mType);
            vpView6.setAdapter(mAdapter6);
            vpView6.setOffscreenPageLimit(mBean.getQuestion_arr().getQuestion6().size());
            if (mTopicType==6){
                tvNumber.setText(mIndex + 1 + "/" + mBean.getQuestion_arr().getQuestion6().size());
                if (mBean.getQuestion_arr().getQuestion6().size()>mIndex){
                    listBean = mBean.getQuestion_arr().getQuestion6().get(mIndex);
                }
                // The score comes from the short-answer bean at mIndex, cast to
                // TopicTypeBean.ListBean. Unlike the listBean lookup above, this get has no range
                // check, so mIndex must be below the group size here.
                tvScore.setText(""+((TopicTypeBean.ListBean) mAdapter6.getmBean().get(mIndex)).getUser_score());
                vpView6.setCurrentItem(mIndex);
            }
        }

        // Hides all pagers and then shows only the active group's pager.
        hideView();
        switch (mTopicType) {
            case 1:
                vpView.setVisibility(View.VISIBLE);
                break;
            case 2:
                vpView2.setVisibility(View.VISIBLE);
                break;
            case 3:
                vpView3.setVisibility(View.VISIBLE);
                break;
            case 4:
                vpView4.setVisibility(View.VISIBLE);
                break;
            case 5:
                vpView5.setVisibility(View.VISIBLE);
                break;
            case 6:
                vpView6.setVisibility(View.VISIBLE);
                // Marking mode swaps the counter for the score on the short-answer group.
                if (isCorrect){
                    tvScore.setVisibility(View.VISIBLE);
                    tvNumber.setVisibility(View.GONE);
                }
                break;
        }

    }


    @OnClick({R.id.tv_answer, R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_answer:
                // In mode 1 the button submits the paper after a confirmation popup. In other
                // modes it opens the analysis of the current question.
                if (mType == 1) {
                    PopSubmitPagers submitPagers =new PopSubmitPagers(context);
                    submitPagers.show();
                    submitPagers.setOnclick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitPagers.dismiss();
                            handPager();
                        }
                    });
                } else {
                    // No question is selected yet, so there is no analysis to show.
                    if (listBean == null){
                        return;
                    }
                    PopAnswerAnalysis popAnswerAnalysis = new PopAnswerAnalysis(context, listBean.getAnalysis());
                    popAnswerAnalysis.show();
                    popAnswerAnalysis.setOnclickCallback(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback reads the listBean field when it is clicked, so the id
                            // sent to addErrorBank is that of the question shown at that moment.
                            popAnswerAnalysis.dismiss();
                            // 加入错题本接口
                            presenter.addErrorBank(listBean.getId());
                        }
                    });
                    // Mode 2 always passes "2"; other modes pass the question's own is_join_bad
                    // value, and the popup decides from that value what to show.
                    if (mType == 2) {
                        popAnswerAnalysis.setShowAdd("2");
                    } else {
                        popAnswerAnalysis.setShowAdd(listBean.getIs_join_bad());
                    }
                }
                break;


            case R.id.tv_last:
                // Last first restores the counter. Only the in-group step back on the short-answer
                // group turns the score on again.
                tvScore.setVisibility(View.GONE);
                tvNumber.setVisibility(View.VISIBLE);
                switch (mTopicType) {
                    case 1:
                        // The first question of the first group is the only start point that shows
                        // a toast.
                        if (mIndex == 0) {

                            Toast.makeText(context, "第一题", Toast.LENGTH_SHORT).show();

                        } else {
                            // Moving the pager fires onPageSelected, which updates mIndex,
                            // listBean and the counter. The button itself does not write them.
                            vpView.setCurrentItem(mIndex - 1);

                        }

                        break;
                    case 2:
                        // Crosses back only if the group just before has an adapter. For example,
                        // at the first question of group 2 with 8 questions in group 1, it
                        // switches to group 1 with mIndex 7 and the counter "8/8". Otherwise it
                        // falls to setCurrentItem(-1), which ViewPager clamps to page 0, so
                        // nothing moves. Only the group just before is checked: with groups 1 and
                        // 3 but no group 2, Last at the start of group 3 stays put.
                        if (mIndex == 0 && mAdapter != null) {
                            hideView();
                            vpView.setVisibility(View.VISIBLE);

                            mTopicType = 1;
                            mIndex = mAdapter.getmBean().size() - 1;
                            // listBean and the counter are written directly because, if the pager
                            // already rests on that page from an earlier visit, setCurrentItem
                            // fires no listener.
                            vpView.setCurrentItem(mIndex);
                            listBean = mAdapter.getmBean().get(mIndex);
                            tvName.setText("单项选择题");
                            tvNumber.setText(mAdapter.getmBean().size() + "/" + mAdapter.getmBean().size());
                        } else {
                            vpView2.setCurrentItem(mIndex - 1);

                        }

                        break;
                    case 3:
                        if (mIndex == 0 && mAdapter2 != null) {
                            hideView();
                            vpView2.setVisibility(View.VISIBLE);

                            mTopicType = 2;
                            mIndex = mAdapter2.getmBean().size() - 1;
                            vpView2.setCurrentItem(mIndex);
                            listBean = mAdapter2.getmBean().get(mIndex);
                            tvName.setText("多项选择题");
                            tvNumber.setText(mAdapter2.getmBean().size() + "/" + mAdapter2.getmBean().size());
                        } else {
                            vpView3.setCurrentItem(mIndex - 1);
                        }

                        break;
                    case 4:
                        if (mIndex == 0 && mAdapter3 != null) {
                            hideView();
                            vpView3.setVisibility(View.VISIBLE);

                            mTopicType = 3;
                            mIndex = mAdapter3.getmBean().size() - 1;
                            vpView3.setCurrentItem(mIndex);
                            listBean = mAdapter3.getmBean().get(mIndex);
                            tvName.setText("判断题");
                            tvNumber.setText(mAdapter3.getmBean().size() + "/" + mAdapter3.getmBean().size());
                        } else {
                            vpView4.setCurrentItem(mIndex - 1);
                        }

                        break;
                    case 5:
                        if (mIndex == 0 && mAdapter4 != null) {
                            hideView();
                            vpView4.setVisibility(View.VISIBLE);

                            mTopicType = 4;
                            mIndex = mAdapter4.getmBean().size() - 1;
                            vpView4.setCurrentItem(mIndex);
                            listBean = mAdapter4.getmBean().get(mIndex);
                            tvName.setText("单项填空题");
                            tvNumber.setText(mAdapter4.getmBean().size() + "/" + mAdapter4.getmBean().size());
                        } else {
                            vpView5.setCurrentItem(mIndex - 1);
                        }

                        break;
                    case 6:
                        if (mIndex == 0 && mAdapter5 != null) {
                            hideView();
                            vpView5.setVisibility(View.VISIBLE);

                            mTopicType = 5;
                            mIndex = mAdapter5.getmBean().size() - 1;
                            vpView5.setCurrentItem(mIndex);
                            listBean = mAdapter5.getmBean().get(mIndex);
                            tvName.setText("多项填空题");
                            tvNumber.setText(mAdapter5.getmBean().size() + "/" + mAdapter5.getmBean().size());
                        } else {
                            // Stepping back inside the short-answer group shows the score again
                            // when marking. The listener then refreshes its text.
                            if (isCorrect){
                                tvScore.setVisibility(View.VISIBLE);
                                tvNumber.setVisibility(View.GONE);
                            }
                            vpView6.setCurrentItem(mIndex - 1);

                        }

                        break;
                }
                break;

            case R.id.tv_next:

                tvScore.setVisibility(View.GONE);
                tvNumber.setVisibility(View.VISIBLE);
                switch (mTopicType) {
                    case 1:
                        // Reads mAdapter without a null check, so group 1 must have loaded
                        // whenever mTopicType is 1. At the last question with no next group,
                        // setCurrentItem(size) clamps to the last page and nothing changes.
                        if (mIndex == mAdapter.getmBean().size() - 1 && mAdapter2 != null) {
                            hideView();
                            vpView2.setVisibility(View.VISIBLE);

                            mTopicType = 2;
                            // The next group's pager is made visible, and mIndex, listBean and the
                            // counter are written directly to match its first question.
                            mIndex = 0;
                            listBean = mAdapter2.getmBean().get(mIndex);
                            tvName.setText("多项选择题");
                            tvNumber.setText("1" + "/" + mAdapter2.getmBean().size());
                        } else {
                            vpView.setCurrentItem(mIndex + 1);

                        }

                        break;
                    case 2:
                        if (mIndex == mAdapter2.getmBean().size() - 1 && mAdapter3 != null) {
                            hideView();
                            vpView3.setVisibility(View.VISIBLE);

                            mTopicType = 3;
                            mIndex = 0;
                            listBean = mAdapter3.getmBean().get(mIndex);
                            tvName.setText("判断题");
                            tvNumber.setText("1" + "/" + mAdapter3.getmBean().size());
                        } else {
                            vpView2.setCurrentItem(mIndex + 1);

                        }
                        break;
                    case 3:
                        if (mIndex == mAdapter3.getmBean().size() - 1 && mAdapter4 != null) {
                            hideView();
                            vpView4.setVisibility(View.VISIBLE);

                            mTopicType = 4;
                            mIndex = 0;
                            listBean = mAdapter4.getmBean().get(mIndex);
                            tvName.setText("单项填空题");
                            tvNumber.setText("1" + "/" + mAdapter4.getmBean().size());
                        } else {
                            vpView3.setCurrentItem(mIndex + 1);

                        }
                        break;
                    case 4:
                        if (mIndex == mAdapter4.getmBean().size() - 1 && mAdapter5 != null) {
                            hideView();
                            vpView5.setVisibility(View.VISIBLE);

                            mTopicType = 5;
                            mIndex = 0;
                            listBean = mAdapter5.getmBean().get(mIndex);
                            tvName.setText("多项填空题");
                            tvNumber.setText("1" + "/" + mAdapter5.getmBean().size());
                        } else {
                            vpView4.setCurrentItem(mIndex + 1);

                        }
                        break;
                    case 5:
                        if (mIndex == mAdapter5.getmBean().size() - 1 && mAdapter6 != null) {
                            hideView();
                            vpView6.setVisibility(View.VISIBLE);

                            mTopicType = 6;
                            mIndex = 0;
                            listBean = mAdapter6.getmBean().get(mIndex);
                            tvName.setText("简答题");
                            tvNumber.setText("1" + "/" + mAdapter6.getmBean().size());
                            // Prepares the first short answer's score and shows it in place of the
                            // counter when marking.
                            tvScore.setText(""+((TopicTypeBean.ListBean) mAdapter6.getmBean().get(mIndex)).getUser_score());
                            if (isCorrect){
                                tvScore.setVisibility(View.VISIBLE);
                                tvNumber.setVisibility(View.GONE);
                            }
                        } else {
                            vpView5.setCurrentItem(mIndex + 1);

                        }
                        break;
                    case 6:
                        // The score is re-shown before the last-question check, so the early
                        // return below still leaves it visible.
                        if (isCorrect){
                            tvScore.setVisibility(View.VISIBLE);
                            tvNumber.setVisibility(View.GONE);
                        }
                        // The short-answer group is the last group, so there is nothing to cross
                        // into.
                        if (mIndex == mAdapter6.getmBean().size() - 1) {
                            Toast.makeText(context, "这已经是最后一题了", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        vpView6.setCurrentItem(mIndex+1);
                        break;
                }
                break;
        }
    }

    /**
     * Saves with "2", while the back-button dialog saves with "1". When the presenter reports
     * success, savePagerResult shows a toast and finishes the activity.
     */
    private void handPager() {
        String content = getAnswer();
        Log.e("TAG", "content======" + content);
        presenter.savePager(mCateId, "2", content);

    }

    @Override
    public void onBackPressed() {

        // In mode 1 back never calls super. The screen closes only through finish() in
        // savePagerResult, and this popup is not dismissed in its click handler.
        if (mType == 1) {
            PopHandPagers pagers = new PopHandPagers(context);
            pagers.show();
            pagers.setOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = getAnswer();
                    Log.e("TAG", "content======" + content);
                    presenter.savePager(mCateId, "1", content);
                }
            });
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Walks the groups in order 1 to 6. Each loop condition checks for a null adapter, so an
     * absent group adds no entries.
     */
    private String getAnswer() {
        List<SubmitPagerBean> list = new ArrayList<>();
        // 单选题
        for (int i = 0; mAdapter != null && i < mAdapter.getmBean().size(); i++) {
            // One entry per selected option. A question with nothing selected adds no entry, and
            // one with two flagged options adds two.
            for (int j = 0; j < mAdapter.getmBean().get(i).getOptions_arr().size(); j++) {
                if (mAdapter.getmBean().get(i).getOptions_arr().get(j).isSelect()) {
                    SubmitPagerBean bean = new SubmitPagerBean();
                    bean.setAnswer(mAdapter.getmBean().get(i).getOptions_arr().get(j).getId());
                    bean.setQuestion_id(mAdapter.getmBean().get(i).getId());
                    list.add(bean);
                }
            }
        }
        // 多选题
        for (int i = 0; mAdapter2 != null && i < mAdapter2.getmBean().size(); i++) {
            // Always one entry per question. Selected option ids are joined with commas, so ids
            // "4" and "9" give "4,9", and no selection gives "".
            SubmitPagerBean bean = new SubmitPagerBean();
            String answer = "";
            for (int j = 0; j < mAdapter2.getmBean().get(i).getOptions_arr().size(); j++) {
                if (mAdapter2.getmBean().get(i).getOptions_arr().get(j).isSelect()) {
                    // The first id is taken without a comma so the joined text has no leading
                    // separator.
                    if (TextUtils.isEmpty(answer)){
                        answer = mAdapter2.getmBean().get(i).getOptions_arr().get(j).getId();
                    }else {
                        answer = answer +","+  mAdapter2.getmBean().get(i).getOptions_arr().get(j).getId();
                    }

                }
            }
            bean.setAnswer(answer);
            bean.setQuestion_id(mAdapter2.getmBean().get(i).getId());
            list.add(bean);
        }
        // 判断题
        for (int i = 0; mAdapter3 != null && i < mAdapter3.getmBean().size(); i++) {
            // Same rule as the first group: one entry per selected option, none if nothing is
            // selected.
            for (int j = 0; j < mAdapter3.getmBean().get(i).getOptions_arr().size(); j++) {
                if (mAdapter3.getmBean().get(i).getOptions_arr().get(j).isSelect()) {
                    SubmitPagerBean bean = new SubmitPagerBean();
                    bean.setAnswer(mAdapter3.getmBean().get(i).getOptions_arr().get(j).getId());
                    bean.setQuestion_id(mAdapter3.getmBean().get(i).getId());
                    list.add(bean);
                }
            }
        }
        // 单项填空题
        for (int i = 0; mAdapter4 != null && i < mAdapter4.getmBean().size(); i++) {
            // One entry per question, carrying the user answer exactly as held in the bean.
            SubmitPagerBean bean = new SubmitPagerBean();
            bean.setAnswer(mAdapter4.getmBean().get(i).getUser_answer());
            bean.setQuestion_id(mAdapter4.getmBean().get(i).getId());
            list.add(bean);
        }
        // 多项填空题
        for (int i = 0; mAdapter5 != null && i < mAdapter5.getmBean().size(); i++) {
            SubmitPagerBean bean = new SubmitPagerBean();
            bean.setQuestion_id(mAdapter5.getmBean().get(i).getId());
            StringBuilder content = new StringBuilder();
            for (int j = 0; j < mAdapter5.getmBean().get(i).getOptions_arr().size(); j++) {
                if (j != mAdapter5.getmBean().get(i).getOptions_arr().size()-1){
                    content.append(mAdapter5.getmBean().get(i).getOptions_arr().get(j).getValue()+"-/*");
                }else {
                    content.append(mAdapter5.getmBean().get(i).getOptions_arr().get(j).getValue());
                }
            }
            bean.setAnswer(content.toString());
            list.add(bean);
        }

        // 简答题
        for (int i = 0; mAdapter6 != null && i < mAdapter6.getmBean().size(); i++) {
            SubmitPagerBean bean = new SubmitPagerBean();
            bean.setAnswer(mAdapter6.getmBean().get(i).getAnswer_string()+"-/*"+mAdapter6.getmBean().get(i).getCustomImage());
            bean.setQuestion_id(mAdapter6.getmBean().get(i).getId());
            list.add(bean);
        }
        // Gson turns the list into a JSON array of SubmitPagerBean objects, and an empty list
        // becomes "[]".
        String content = new Gson().toJson(list);
        return content;


    }

    /**
     * One listener per pager. Each writes the shared mIndex, listBean and counter from its own
     * adapter, so switching groups relies on the hidden pagers not changing page.
     */
    private void initViewClick() {
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                listBean = mAdapter.getmBean().get(position);
                // position is zero-based, so page 2 of 5 shows "3/5".
                tvNumber.setText(position + 1 + "/" + mAdapter.getmBean().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpView2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                listBean = mAdapter2.getmBean().get(position);
                tvNumber.setText(position + 1 + "/" + mAdapter2.getmBean().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpView3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                listBean = mAdapter3.getmBean().get(position);
                tvNumber.setText(position + 1 + "/" + mAdapter3.getmBean().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpView4.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                listBean = mAdapter4.getmBean().get(position);
                tvNumber.setText(position + 1 + "/" + mAdapter4.getmBean().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpView5.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                listBean = mAdapter5.getmBean().get(position);
                tvNumber.setText(position + 1 + "/" + mAdapter5.getmBean().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpView6.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                listBean = mAdapter6.getmBean().get(position);
                tvNumber.setText(position + 1 + "/" + mAdapter6.getmBean().size());
                // The short-answer pager also refreshes the score from the newly selected
                // question.
                tvScore.setText(""+((TopicTypeBean.ListBean) mAdapter6.getmBean().get(mIndex)).getUser_score());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Every caller follows this with setVisibility on one pager, so one group stays on screen.
     */
    private void hideView() {
        vpView.setVisibility(View.GONE);
        vpView2.setVisibility(View.GONE);
        vpView3.setVisibility(View.GONE);
        vpView4.setVisibility(View.GONE);
        vpView5.setVisibility(View.GONE);
        vpView6.setVisibility(View.GONE);
    }

    /**
     * Nothing on screen reacts to a finished add-to-error-bank request; the analysis popup was
     * already dismissed before it was sent.
     */
    @Override
    public void addErrorResult() {

    }

    /**
     * Contract callback that has no effect in this screen.
     */
    @Override
    public void answerResult() {

    }
}
