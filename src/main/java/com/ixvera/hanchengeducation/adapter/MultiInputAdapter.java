/*
 * Supplies one ViewPager page per fill-in question, each holding a RecyclerView of answer fields
 * driven by MultiEditTextAdapter. Building a page first restores a saved answer into the
 * question's blanks and, outside wrong-question mode, marks the question as answered so its fields
 * are locked. The beans passed in are changed in place, so what is typed ends up in the same list
 * that getmBean returns. setmType should be called before pages are built, because the mode is
 * read only while a page is created.
 */
package com.ixvera.hanchengeducation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.ixvera.hanchengeducation.utils.UIUtils;

import java.util.List;

public class MultiInputAdapter extends PagerAdapter {

    private Context mContext;
    private int mType = 0;//0是做题模式  1是错题模式  2是看答案模式

    private List<TopicTypeBean.ListBean> mBean;

    public MultiInputAdapter(Context mContext, List<TopicTypeBean.ListBean> mBean) {
        this.mContext = mContext;
        this.mBean = mBean;
    }

    public List<TopicTypeBean.ListBean> getmBean() {
        return mBean;
    }

    /**
     * Only swaps the list reference; pages already built stay bound to the beans of the old list
     * until they are created again.
     */
    public void refreshBean(List<TopicTypeBean.ListBean> mBean) {
        this.mBean = mBean;
    }

    @Override
    public int getCount() {
        // A null list yields no pages rather than an exception.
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
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = View.inflate(mContext, R.layout.item_multi_input, null);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvContent = itemView.findViewById(R.id.tv_content);

        TopicTypeBean.ListBean listBean = mBean.get(position);

        // A question counts as answered only when it has a non-empty saved answer.
        if (!TextUtils.isEmpty(mBean.get(position).getUser_answer())) {
            // Wrong-question mode (1) leaves the question editable even when an answer was saved.
            if (mType != 1) {
                listBean.setMake(true);
            }
            String[] answers = mBean.get(position).getUser_answer().split("-/\\*");
            for (int i = 0; i < answers.length; i++) {
                // Parts beyond the number of blanks are dropped, and blanks with no part keep
                // whatever value they already had.
                if (i < listBean.getOptions_arr().size()) listBean.getOptions_arr().get(i).setValue(answers[i]);
            }
        }

        RecyclerView recyclerView = itemView.findViewById(R.id.rv);
        // The locked state is captured once here, so later changes to isMake do not reach this
        // page's rows.
        MultiEditTextAdapter adapter = new MultiEditTextAdapter(listBean.isMake());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The field adapter gets the question's own option list, so typed text is written into
        // these beans.
        adapter.setNewInstance(mBean.get(position).getOptions_arr());


        tvTitle.setText("第" + (position + 1) + "题");
        tvContent.setText(mBean.get(position).getTitle() + "");

        container.addView(itemView);
        return itemView;
    }


    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
    }

    /**
     * Touch handler that shows the answered toast for a locked question; it returns false in both
     * branches, so the touch is never consumed.
     */
    private class MyOnTouchListener implements View.OnTouchListener {
        private final int position;

        public MyOnTouchListener(int position) {
            this.position = position;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Log.d("----log----2", position + "---------");
            if (mBean.get(position).isMake()) {
                UIUtils.showToast("您已答过该题");
                return false;
            }
            return false;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page view itself is the key returned by instantiateItem, which is why
        // isViewFromObject compares by identity.
        container.removeView((View) object);
    }
}
