/*
 * Builds one ViewPager page per wrong-answer question, showing its title, options or typed
 * answers, the correct and user answers and the analysis. instantiateItem picks one of three
 * layouts by typeId: an option list marked with right and selected flags, a text-and-image answer,
 * or joined multi-part answers. The same view object serves as the page key, so isViewFromObject
 * and destroyItem work on it directly. The question list comes from the constructor or refreshBean
 * and is shared with the caller, and option marking writes flags into its beans.
 */
package com.ixvera.hanchengeducation.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.WrongTopicDetailBean;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

/**
 * 做题界面
 */

public class WrongSingleChoiceAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Read by getCount and instantiateItem; null counts as zero pages.
     */
    private List<WrongTopicDetailBean.QuestionArrBean> mBean;//题目
    /**
     * Compared as a string against "4", "5" and "6" to choose which layout branch each page uses.
     */
    private String typeId;

    private int mType = 0;

    /**
     * Keeps the caller's list reference itself, so later edits to that list change what the pages
     * show.
     */
    public WrongSingleChoiceAdapter(Context context, List<WrongTopicDetailBean.QuestionArrBean> bean, String mTypeId) {
        this.mContext = context;
        this.mBean = bean;
        this.typeId = mTypeId;

    }

    public List<WrongTopicDetailBean.QuestionArrBean> getmBean() {
        return mBean;
    }

    /**
     * Only swaps the reference, so the caller must call notifyDataSetChanged for the pager to
     * rebuild its pages.
     */
    public void refreshBean(List<WrongTopicDetailBean.QuestionArrBean> bean) {
        this.mBean = bean;
    }

    @Override
    public int getCount() {
        return mBean == null ? 0 : mBean.size();
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page view as its key, so an identity check is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent; it is attached to the container just before returning.
        View view = View.inflate(mContext, R.layout.item_single_choice_wrong, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);

        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        TextView tvMyAnswer = (TextView) view.findViewById(R.id.tv_my_answer);
        TextView tvAnswerParse = (TextView) view.findViewById(R.id.tv_answer_parse);
        TextView tvMyAnswerLabel = (TextView) view.findViewById(R.id.tv_my_answer_label);
        ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
        ImageView ivParseImg = (ImageView) view.findViewById(R.id.iv_parse_img);

        final WrongTopicDetailBean.QuestionArrBean bean = mBean.get(position);

        RecyclerView recyclerView = view.findViewById(R.id.rv_answer);
        // For typeId 4, 5 or 6 the option list is hidden and no option flags are set.
        if (Objects.equals(typeId, "4") || Objects.equals(typeId, "5") || Objects.equals(typeId, "6")) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);

            WrongOptionAdapter mAdapter = new WrongOptionAdapter();

            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            //加入用户答题逻辑
            for (int i = 0; i < mBean.get(position).getOptions_arr().size(); i++) {
                WrongTopicDetailBean.QuestionArrBean.OptionsArrBean bean1 = mBean.get(position).getOptions_arr().get(i);

                //判断是否是答案
                if (bean.getAnswer_id().indexOf(bean1.getId()) != -1) {
                    bean1.setRight(true);
                }
                if (bean.getUser_answer_id().indexOf(bean1.getId()) != -1) {
                    bean1.setSelect(true);
                    // myRight marks an option the user picked that is also in the answer.
                    if (bean.getAnswer_id().indexOf(bean1.getId()) != -1) {
                        bean1.setMyRight(true);
                    }
                }
            }

            mAdapter.setNewInstance(bean.getOptions_arr());

        }


        String answer = bean.getAnswer();
        String user_answer = bean.getUser_answer();
        // The user answer and the reference answer each hold text and an optional image URL. The
        // analysis text slot shows the reference part.
        if (Objects.equals(typeId, "6")) {
            String answer_val = bean.getAnswer_val();

            tvMyAnswerLabel.setText("我的答案");
            tvMyAnswer.setVisibility(View.GONE);
            ivImg.setVisibility(View.VISIBLE);
            ivParseImg.setVisibility(View.VISIBLE);


            if (!TextUtils.isEmpty(user_answer)) {
                String[] split = user_answer.split("-/\\*");

                if (split.length > 0) {
                    tvRight.setText(split[0]);
                }
                if (split.length > 1) {
                    final String url = split[1];
                    Glide.with(mContext).load(url).into(ivImg);

                    // Tapping the image puts its URL into the ImagePreview singleton and then
                    // opens the preview screen.
                    ivImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ImagePreview.getInstance().setImage(url);
                            ImagePreviewActivity.activityStart(mContext);
                        }
                    });
                }
            }

            if (!TextUtils.isEmpty(answer_val)) {
                String[] split = answer_val.split("-/\\*");

                if (split.length > 0) {
                    tvAnswerParse.setText(split[0]);

                }
                if (split.length > 1) {
                    final String url = split[1];
                    Glide.with(mContext).load(url).into(ivParseImg);

                    ivParseImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ImagePreview.getInstance().setImage(url);
                            ImagePreviewActivity.activityStart(mContext);
                        }
                    });
                }
            }


        } else if (Objects.equals(typeId, "5")) {
            if (!TextUtils.isEmpty(answer)) {
                String[] split = answer.split("-/\\*");
                answer = "";
                for (int i = 0; i < split.length; i++) {
                    if (i != split.length - 1) {
                        answer += split[i] + " , ";
                    } else {
                        answer += split[i];
                    }
                }
            }
            if (!TextUtils.isEmpty(user_answer)) {
                String[] split = user_answer.split("-/\\*");
                user_answer = "";
                for (int i = 0; i < split.length; i++) {
                    if (i != split.length - 1) {
                        user_answer += split[i] + " , ";
                    } else {
                        user_answer += split[i];
                    }
                }
            }


            // The answers are placed into HTML markup unescaped, so any markup they contain is
            // interpreted by fromHtml.
            tvRight.setText(Html.fromHtml("正确答案：<font color='#1469F0'>" + answer + "</font>"));
            tvMyAnswer.setText(Html.fromHtml("我的答案：<font color='#EC5647'>" + user_answer + "</font>"));
            tvAnswerParse.setText(bean.getAnalysis());
        } else {
            tvRight.setText(Html.fromHtml("正确答案：<font color='#1469F0'>" + answer + "</font>"));
            tvMyAnswer.setText(Html.fromHtml("我的答案：<font color='#EC5647'>" + user_answer + "</font>"));
            tvAnswerParse.setText(bean.getAnalysis());

        }

        // Numbering is one-based, so position 0 shows as 第1题.
        tvTitle.setText("第" + (position + 1) + "题");
        // String concatenation turns a null title into the text "null" instead of throwing.
        tvContent.setText(bean.getTitle() + "");


        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, since the object key is the view.
        container.removeView((View) object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
    }

}
