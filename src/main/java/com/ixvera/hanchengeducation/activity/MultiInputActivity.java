/*
 * Drives a paged quiz screen for multi-blank fill-in questions, in one of three modes picked by
 * the "type" extra. Mode 0 loads a topic list through the presenter's getTopicType, and each
 * button press first grades the current question and reports it. Modes 1 and 2 load a paper
 * through getPagerDetail and show its question5 list. Mode 1 can submit or save the paper, and
 * mode 2 only browses and shows answers. The presenter calls back topicType or pagerDetail, which
 * build the adapter, and the page listener then keeps mIndex and listBean on the visible question.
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
import com.ixvera.hanchengeducation.adapter.MultiInputAdapter;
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

public class MultiInputActivity extends MVPActivity<TopicTypePresenter> implements TopicTypeContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.vp_view)
    NoScrollViewPager vpView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    /**
     * Both come from the launch extras; mCateId also serves as the paper id for getPagerDetail and
     * savePager.
     */
    private String mCateId,mTypeId;

    /**
     * The question on the visible page; it stays null until a load callback or a page change sets
     * it.
     */
    private TopicTypeBean.ListBean listBean;

    /**
     * Only topicType assigns this, so answerResult depends on mode 0 having loaded through that
     * path.
     */
    private List<TopicTypeBean.ListBean> list;
    private MultiInputAdapter mAdapter;

    /**
     * A reusable buffer that answerEmpty rebuilds on each click, and isRight then reads it.
     */
    private StringBuilder answer=new StringBuilder();
    /**
     * mType is 0 for practice, 1 for exam and 2 for review; mIndex is the page to open first, then
     * the page being shown.
     */
    private int mType=0,mIndex;
    private int mAnsweredIndex; //回复到来时要标记的题

    /**
     * Appending "" turns the ids into strings, so a null id arrives as the text "null".
     */
    public static void start(Activity context, String cateId, String typeId, int type, int index) {
        Intent intent = new Intent(context, MultiInputActivity.class);
        intent.putExtra("cateId", cateId + "");
        intent.putExtra("typeId", typeId + "");
        intent.putExtra("type",type);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_single;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("多项填空题");
        mCateId = getIntent().getStringExtra("cateId");
        mTypeId = getIntent().getStringExtra("typeId");
        mType=getIntent().getIntExtra("type",0);
        mIndex=getIntent().getIntExtra("index",0);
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
        // In modes 1 and 2 the data comes back through pagerDetail, and in mode 0 through
        // topicType.
        if (mType == 1) {
            tvAnswer.setText("交卷");
            tvAnswer.setTextColor(context.getResources().getColor(R.color.color_1469F0));
            tvAnswer.setBackgroundResource(R.drawable.shape_25radius_border_1469f0);
            rlName.setVisibility(View.VISIBLE);
            presenter.getPagerDetail(mCateId);
        }else if (mType==2){
            tvAnswer.setText("答案");
            rlName.setVisibility(View.VISIBLE);
            presenter.getPagerDetail(mCateId);
        } else {
            presenter.getTopicType(mCateId, mTypeId);
        }
        tvName.setText("单项填空题");

        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page move, including the ones made by the buttons, runs through here, so
                // mIndex, listBean and the counter stay in step.
                mIndex=position;
                listBean=mAdapter.getmBean().get(position);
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

    @Override
    public void topicType(List<TopicTypeBean.ListBean> list) {
        this.list = list;
        // With no questions the bottom bar is hidden, so none of the navigation buttons can be
        // pressed.
        if (list == null || list.isEmpty()) {
            rlBottom.setVisibility(View.GONE);
            return;
        }
        rlBottom.setVisibility(View.VISIBLE);
        mAdapter = new MultiInputAdapter(context, list);
        vpView.setAdapter(mAdapter);
        // If the requested start index is past the end, listBean is left unchanged.
        if (list.size()>mIndex) {
            listBean=list.get(mIndex);
        }
        vpView.setCurrentItem(mIndex);
    }

    @Override
    public void answerResult() {
        // This uses the saved index rather than mIndex, because the click that sent the answer may
        // already have moved to another page.
        list.get(mAnsweredIndex).setMake(true);
        mAdapter.notifyDataSetChanged();
    }

    //加入错题本
    @Override
    public void addErrorResult() {
        // This marks whichever page is showing when the reply arrives.
        mAdapter.getmBean().get(mIndex).setIs_join_bad("1");
        Toast.makeText(context, "加入成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void pagerDetail(PagerDetailBean mBean) {
        if (mBean == null) return;
        // A missing paper body, or a paper with no question5 entries, is treated as empty and
        // hides the bottom bar.
        if (mBean.getQuestion_arr() == null || mBean.getQuestion_arr().getQuestion5() == null || mBean.getQuestion_arr().getQuestion5().size() == 0) {
            rlBottom.setVisibility(View.GONE);
            return;
        }
        // The counter is written here as well, because setCurrentItem on the page that is already
        // showing may not fire onPageSelected.
        tvNumber.setText((mIndex + 1) + "/" + mBean.getQuestion_arr().getQuestion5().size());
        rlBottom.setVisibility(View.VISIBLE);
        mAdapter = new MultiInputAdapter(context, mBean.getQuestion_arr().getQuestion5());
        vpView.setAdapter(mAdapter);
        if (mBean.getQuestion_arr().getQuestion5().size() > mIndex) {
            listBean = mBean.getQuestion_arr().getQuestion5().get(mIndex);
        }
        vpView.setCurrentItem(mIndex);
    }

    @OnClick({R.id.tv_answer, R.id.tv_next,R.id.tv_last})
    public void onViewClicked(View view) {
        // The order matters: answerEmpty rebuilds the answer buffer that isRight sends. In
        // practice mode no button works until the current question has a non-empty answer.
        if (mType==0&&answerEmpty()) return;
        // Grading happens once per question, because answerResult later marks it as made.
        if (!listBean.isMake()&&mType==0)isRight();
        switch (view.getId()) {
            case R.id.tv_last:
                if (mIndex>0){
                    vpView.setCurrentItem(mIndex - 1);
                }else{
                    UIUtils.showToast("已经是第一题了");
                }
                break;
            case R.id.tv_answer:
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
                    showPop();
                }
                break;
            case R.id.tv_next:
                // In exam and review modes, Next on the last question does nothing and shows no
                // message.
                if (mType == 1||mType==2) {
                    if (mIndex != mAdapter.getmBean().size() - 1) {
                        vpView.setCurrentItem(mIndex + 1);
                    }
                    return;
                }
                if (mIndex==mAdapter.getmBean().size()-1){
                    Toast.makeText(context, "这已经是最后一题了", Toast.LENGTH_SHORT).show();
                    return;
                }
                vpView.setCurrentItem(mIndex + 1);
                break;
        }
    }

    /*
     * 交卷
     * */
    private void handPager() {
        // Builds one entry per question that has at least one selected option. The entry carries
        // the question's user_answer, and the inner break stops a question from being added twice.
        List<SubmitPagerBean> beans = new ArrayList<>();
        for (int i = 0; i < mAdapter.getmBean().size(); i++) {
            for (int j = 0; j < mAdapter.getmBean().get(i).getOptions_arr().size(); j++) {
                if (mAdapter.getmBean().get(i).getOptions_arr().get(j).isSelect()) {
                    SubmitPagerBean bean = new SubmitPagerBean();
                    bean.setAnswer(mAdapter.getmBean().get(i).getUser_answer());
                    bean.setQuestion_id(mAdapter.getmBean().get(i).getId());
                    beans.add(bean);
                    break;
                }
            }
        }
        // An entirely unanswered paper is never sent.
        if (beans.size() == 0) {
            Toast.makeText(context, "请做题再交卷", Toast.LENGTH_SHORT).show();
            return;
        }
        // The submit path passes "2", while the save-on-back path passes "1".
        presenter.savePager(mCateId, "2", new Gson().toJson(beans));
    }

    /*
     * 保存试卷
     * */
    @Override
    public void onBackPressed() {
        // In exam mode, Back only opens the save dialog and never calls super, so the screen stays
        // open.
        if (mType == 1) {
            PopHandPagers pagers = new PopHandPagers(context);
            pagers.show();
            pagers.setOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<SubmitPagerBean> beans = new ArrayList<>();
                    // The mAdapter check covers Back being pressed before the paper has loaded.
                    for (int i = 0; mAdapter != null && i < mAdapter.getmBean().size(); i++) {
                        for (int j = 0; j < mAdapter.getmBean().get(i).getOptions_arr().size(); j++) {
                            if (mAdapter.getmBean().get(i).getOptions_arr().get(j).isSelect()) {
                                SubmitPagerBean bean = new SubmitPagerBean();
                                bean.setAnswer(mAdapter.getmBean().get(i).getUser_answer());
                                bean.setQuestion_id(mAdapter.getmBean().get(i).getId());
                                beans.add(bean);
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

    /*
     * 展示答案
     * */
    private void showPop() {
        // This uses the analysis of the visible question, and confirming the dialog adds that
        // question to the wrong-answer book.
        final PopAnswerAnalysis popAnswerAnalysis = new PopAnswerAnalysis(context, listBean.getAnalysis());
        popAnswerAnalysis.show();
        popAnswerAnalysis.setOnclickCallback(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popAnswerAnalysis.dismiss();
                presenter.addErrorBank(listBean.getId());
            }
        });
        // Review mode always passes "2", and the other modes pass the question's own is_join_bad
        // flag.
        if (mType == 2){
            popAnswerAnalysis.setShowAdd("2");
        }else {
            popAnswerAnalysis.setShowAdd(listBean.getIs_join_bad());
        }
    }

    /*
     * 对题
     * */
    private void isRight() {
        if (listBean == null) return;
        // This compares the joined blanks with answer_val as an exact string. A mismatch only
        // shows a toast, and the answer is sent either way.
        if (!listBean.getAnswer_val().equals(answer.toString())) {
            UIUtils.showToast("答错了");
        }
        // The index is captured before the request so that answerResult marks the question that
        // was answered.
        mAnsweredIndex = mIndex;
        presenter.answerTopic(mAdapter.getmBean().get(mIndex).getId() + "", answer.toString());
    }

    //答案不为空
    private boolean answerEmpty() {
        if (listBean==null)return true;
        answer.setLength(0);
        for (int i = 0; i < listBean.getOptions_arr().size(); i++) {
            if (i != listBean.getOptions_arr().size() - 1) {
                answer.append(listBean.getOptions_arr().get(i).getValue() + "-/*");
            } else {
                answer.append(listBean.getOptions_arr().get(i).getValue());
            }
        }
        // Returns false when the joined text is non-empty, meaning an answer exists; otherwise it
        // shows a toast and returns true.
        if (!TextUtils.isEmpty(answer)) {
            return false;
        }
        UIUtils.showToast("答案不能为空");
        return true;
    }
}
