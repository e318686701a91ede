/*
 * Builds one ViewPager page per fill-in question, showing the question number, text and an answer
 * box. A saved user answer is put into the box and, unless mType is 1, marks the question as made,
 * which makes the box unfocusable and turns a tap on it into an already-answered toast. Each edit
 * is written straight into the bean's user_answer, so the shared list always holds the latest
 * text.
 */
package com.ixvera.hanchengeducation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.ixvera.hanchengeducation.utils.UIUtils;

import java.util.List;

/**
 * 填空
 *
 */

public class SingleInputAdapter extends PagerAdapter {
    private Context mContext;
    private List<TopicTypeBean.ListBean> mBean;
    /**
     * Mode flag: only the value 1 is checked here, and it keeps a saved answer from locking the
     * question.
     */
    private int mType = 0;
    /**
     * Returns the live list whose user_answer fields hold the typed text.
     */
    public List<TopicTypeBean.ListBean> getmBean(){
        return mBean;
    }

    public void refreshBean(List<TopicTypeBean.ListBean> bean) {
        // Only swaps the reference; watchers on pages already built write into the new list by
        // index.
        mBean = bean;
    }

    public SingleInputAdapter(Context mContext, List<TopicTypeBean.ListBean> mBean) {
        this.mContext = mContext;
        this.mBean = mBean;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mBean == null ? 0 : mBean.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A fresh page is inflated each time, so the box is always refilled from the bean.
        View view = View.inflate(mContext, R.layout.item_single_input, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        EditText edittext = view.findViewById(R.id.edt_answer);
        // A saved answer both fills the box and, unless mType is 1, locks the question.
        if (!TextUtils.isEmpty(mBean.get(position).getUser_answer())) {
                edittext.setText(mBean.get(position).getUser_answer());
                if (mType != 1) {
                    mBean.get(position).setMake(true);
                }
        }
        // The watcher is added after setText, so restoring the text does not fire it.
        edittext.addTextChangedListener(new MyTextWatcher(position));
        // The lock is applied at build time: a question typed into and then rebuilt comes back
        // locked, because user_answer is now non-empty.
        edittext.setFocusable(!mBean.get(position).isMake());
        Log.d("----log----1", position + "---------");
        // A locked box cannot take focus but still receives clicks for the toast.
        edittext.setOnClickListener(new MyOnClickListener(position));
        // Question numbers are 1-based.
        tv_title.setText("第" + (position + 1) + "题");
        tv_content.setText(mBean.get(position).getTitle() + "");
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Click handler for the answer box; it only shows the toast when the question is locked.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private final int position;

        public MyOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Log.d("----log----2", position + "---------");
            if (mBean.get(position).isMake()) {
                UIUtils.showToast("您已答过该题");
            }
        }
    }
    /**
     * EditText输入监听
     */
    private class MyTextWatcher implements TextWatcher {

        private final int position;

        public MyTextWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes to user_answer directly: typing "abc" and then leaving and rebuilding the
            // page restores "abc", and unless mType is 1 the question is then made and locked.
            mBean.get(position).setUser_answer(s.toString());
        }
    }
}
