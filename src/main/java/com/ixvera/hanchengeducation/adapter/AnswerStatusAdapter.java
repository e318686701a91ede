/*
 * Colors one numbered dot per question. A right answer gets the theme dot, and a wrong one gets a
 * red dot only when the parent status is "2" or "3", otherwise a gray one. A non-empty is_check
 * value overrides both.
 */
package com.ixvera.hanchengeducation.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.QuestionProgressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AnswerStatusAdapter extends BaseQuickAdapter<QuestionProgressBean, BaseViewHolder> {


    public AnswerStatusAdapter() {
        super(R.layout.item_answer_status);
    }


    /**
     * While this is empty, every answer that is not right shows gray; set it before the rows bind.
     */
    private String mStatus = "";

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionProgressBean mBean) {
        TextView tvNumber= holder.getView(R.id.tv_number);
        if ("1".equals(mBean.getIs_right())){
            tvNumber.setBackgroundResource(R.drawable.dot_theme);
        }else {
            if ("3".equals(mStatus)||"2".equals(mStatus)){
                tvNumber.setBackgroundResource(R.drawable.dot_ec5647);
            }else {
                tvNumber.setBackgroundResource(R.drawable.dot_bfbfbf);
            }

        }

        // Runs after the right/wrong choice, so it wins: "1" gives the theme dot, and any other
        // non-empty value gives gray.
        if (!TextUtils.isEmpty(mBean.getIs_check())){
            if ("1".equals(mBean.getIs_check())){
                tvNumber.setBackgroundResource(R.drawable.dot_theme);
            }else {
                tvNumber.setBackgroundResource(R.drawable.dot_bfbfbf);
            }
        }

        // Numbers the dots from 1, so position 0 shows "1".
        tvNumber.setText((holder.getPosition()+1)+"");
    }
}
