/*
 * Supplies one ViewPager page per multiple-choice question, each listing the question's options in
 * an OptionAdapter. While a page is built, each option is marked selected if its id is found in
 * the saved answer and locked depending on the mode, and it is given the question's correct
 * answer. After that, taps on an unlocked option toggle its selection in place, so several options
 * can be chosen and the results stay in the caller's list. Flags are only ever set to true while a
 * page is built, so selections toggled earlier survive when a page is created again.
 */
package com.ixvera.hanchengeducation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * @describe 多项选择适配器
 */

public class MultipleChoiceAdapter extends PagerAdapter {

    private Context mContext;
    private List<TopicTypeBean.ListBean> mBean;
    private int mType = 0;//0是做题模式  1是错题模式  2是看答案模式

    public MultipleChoiceAdapter(Context mContext, List<TopicTypeBean.ListBean> mBean) {
        this.mContext = mContext;
        this.mBean = mBean;
    }

    public List<TopicTypeBean.ListBean> getmBean() {
        return mBean;
    }

    /**
     * Only swaps the list reference; pages already built keep using the old beans until they are
     * created again.
     */
    public void refreshBean(List<TopicTypeBean.ListBean> mBean) {
        this.mBean = mBean;
    }

    @Override
    public int getCount() {
        // A null list yields no pages.
        return mBean == null ? 0 : mBean.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View itemView = View.inflate(mContext, R.layout.item_single_choice, null);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        RecyclerView rvAnswer = itemView.findViewById(R.id.rv_answer);

        OptionAdapter adapter = new OptionAdapter();
        rvAnswer.setAdapter(adapter);
        rvAnswer.setLayoutManager(new LinearLayoutManager(mContext));

        // Sets the state of every option before the list reaches the row adapter, so each row's
        // first draw already shows it.
        for (int i = 0; i < mBean.get(position).getOptions_arr().size(); i++) {
            if (!TextUtils.isEmpty(mBean.get(position).getUser_answer())) {
                // Outside wrong-question mode (1), a saved answer locks every option of the
                // question.
                if (mType != 1) {
                    mBean.get(position).getOptions_arr().get(i).setMake(true);
                }
                //选择了哪个就标注哪个
                if (mBean.get(position).getUser_answer().indexOf(mBean.get(position).getOptions_arr().get(i).getId()) != -1) {
                    // An option counts as chosen when indexOf finds its id in the saved answer
                    // string; selection is never cleared here.
                    mBean.get(position).getOptions_arr().get(i).setSelect(true);
                }
            }

            // Answer-viewing mode (2) locks every option even when no answer was saved.
            if (mType == 2)
                mBean.get(position).getOptions_arr().get(i).setMake(true);
            // Every option gets a copy of the question's answer, because the row adapter only ever
            // sees single options.
            mBean.get(position).getOptions_arr().get(i).setAnswerId(mBean.get(position).getAnswer());
        }

        // The adapter works on the question's own list, so toggled selections are stored in mBean.
        adapter.setNewInstance(mBean.get(position).getOptions_arr());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View itemView, int position) {
                // This position is the tapped option's row index and shadows the page position of
                // the outer method.
                if (adapter.getData().get(position).isMake()) {
                    Toast.makeText(mContext, "您已答过该题", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Selection toggles rather than replacing others, which is what allows several
                    // choices; the whole list is then redrawn.
                    adapter.getData().get(position).setSelect(!adapter.getData().get(position).isSelect());
                    adapter.notifyDataSetChanged();
                }
            }
        });


        // Page numbering starts at one, so page 0 reads 第1题.
        tvTitle.setText("第" + (position + 1) + "题");
        tvContent.setText(mBean.get(position).getTitle() + "");

        container.addView(itemView);
        return itemView;
    }


    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page view doubles as its key, which matches the identity check in isViewFromObject.
        container.removeView((View) object);
    }
}
