/*
 * Shows one editable row per blank of a fill-in question and copies whatever is typed straight
 * back into that blank's bean, so the bean list always holds the current answers. Each bind
 * detaches the watcher left on a recycled row before attaching a new one for the current bean. The
 * make flag, fixed when the adapter is built, locks every row: fields cannot take focus and a tap
 * only shows a toast.
 */
package com.ixvera.hanchengeducation.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @describe 多项填空适配器
 */
public class MultiEditTextAdapter extends BaseQuickAdapter<TopicTypeBean.ListBean.OptionsArrBean, BaseViewHolder> {

    /**
     * True when the question is already answered; read by every row's click listener.
     */
    private boolean make = false;

    public MultiEditTextAdapter(boolean make) {
        super(R.layout.item_edit_text);
        this.make = make;
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicTypeBean.ListBean.OptionsArrBean mBean) {
        TextView tvAnswerTxt = holder.getView(R.id.tv_answer_txt);
        EditText edtAnswer = holder.getView(R.id.edt_answer);
        // A recycled row still carries the watcher for the bean it showed before; removing it
        // first stops setText below from overwriting that earlier bean's value with this bean's
        // text.
        Object oldWatcher = edtAnswer.getTag(R.id.edt_answer);
        if (oldWatcher instanceof MyTextWatcher) {
            edtAnswer.removeTextChangedListener((MyTextWatcher) oldWatcher);
        }
        edtAnswer.setText(mBean.getValue());
        // A non-focusable field cannot be typed into, but clicks still reach the listener set
        // below.
        edtAnswer.setFocusable(!make);
        edtAnswer.setOnClickListener(new MyOnClickListener());
        // The label counts from one, so position 0 reads 答案1.
        tvAnswerTxt.setText("答案" + (holder.getAdapterPosition() + 1));

        MyTextWatcher watcher = new MyTextWatcher(mBean);
        edtAnswer.addTextChangedListener(watcher);
        // The watcher is stored on the view so the next bind of this recycled row can find and
        // detach it.
        edtAnswer.setTag(R.id.edt_answer, watcher);

    }

    /**
     * 点击事件
     */
    private class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (make) {
                UIUtils.showToast("您已答过该题");
            }
        }
    }

    /**
     * 输入监听
     */
    private class MyTextWatcher implements TextWatcher {

        private TopicTypeBean.ListBean.OptionsArrBean mBean;

        public MyTextWatcher(TopicTypeBean.ListBean.OptionsArrBean mBean) {
            this.mBean = mBean;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit replaces the bean's value with the field's whole text.
            mBean.setValue(s.toString());
        }
    }
}
