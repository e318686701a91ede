/*
 * Builds one ViewPager page per single-choice question, listing the question's options in a
 * RecyclerView served by OptionAdapter. Before binding, each option is flagged: it is locked as
 * made when a saved answer exists and mType is not 1, or always in mode 2; it is selected when its
 * id equals the saved answer; and it gets the correct answer id. Tapping an unlocked option clears
 * the other options' selections and selects that one, and the flags stay on the option objects in
 * the shared question list.
 */
package com.ixvera.hanchengeducation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 单选
 *
 *
 */

public class SingleChoiceAdapter extends PagerAdapter {
    private Context mContext;
    private List<TopicTypeBean.ListBean> mBean;
    /**
     * Mode flag: 1 keeps a saved answer from locking the options, and 2 locks every option.
     */
    private int mType = 0;
    /**
     * Returns the live list whose option objects carry the current selections.
     */
    public List<TopicTypeBean.ListBean> getmBean(){
        return mBean;
    }

    /**
     * Only swaps the reference; the caller decides when the pager should rebuild.
     */
    public void refreshBean(List<TopicTypeBean.ListBean> bean) {
        mBean = bean;
    }
    public SingleChoiceAdapter(Context mContext,  List<TopicTypeBean.ListBean> mBean) {
        this.mContext = mContext;
        this.mBean = mBean;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mBean == null ? 0 : mBean.size();
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

    }


    @Override
    public Object instantiateItem( ViewGroup container, final int position) {
        // A fresh page and option adapter are created per question, so all option state comes from
        // the beans.
        View view = View.inflate(mContext, R.layout.item_single_choice, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        RecyclerView recyclerView = view.findViewById(R.id.rv_answer);
        OptionAdapter adapter = new OptionAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // For each option, the saved answer and the mode decide the make and select flags before
        // the list is bound.
        for (int i = 0; i < mBean.get(position).getOptions_arr().size(); i++) {
            if (!TextUtils.isEmpty(mBean.get(position).getUser_answer())) {
                if (mType != 1) {
                    mBean.get(position).getOptions_arr().get(i).setMake(true);
                }
                // Matching is by exact id string: a saved answer "12" selects only the option
                // whose id is "12".
                if (mBean.get(position).getOptions_arr().get(i).getId().equals(mBean.get(position).getUser_answer())) {
                    mBean.get(position).getOptions_arr().get(i).setSelect(true);
                }
            }
            if (mType == 2) {
                mBean.get(position).getOptions_arr().get(i).setMake(true);
            }
            // Every option carries the correct answer id next to its own state.
            mBean.get(position).getOptions_arr().get(i).setAnswerId(mBean.get(position).getAnswer());
        }
        // Clicks below change select flags on the objects that adapter.getData() returns for this
        // question.
        adapter.setNewInstance(mBean.get(position).getOptions_arr());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The loop above sets make on all options of a question together, so one locked
                // option means the whole question is locked.
                if (adapter.getData().get(position).isMake()) {
                    Toast.makeText(mContext, "您已答过该题", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Single selection: every flag is cleared, then the tapped option is set, and the
                // whole list is redrawn.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelect(false);
                }
                adapter.getData().get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

        tv_title.setText("第" + (position + 1) + "题");
        // A null title is shown as the text "null".
        tv_content.setText(mBean.get(position).getTitle() + "");
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added.
        container.removeView((View) object);
    }
}
