/*
 * Binds exercise list rows with title, teacher, class name, creation time, status text and score.
 * The score block is revealed only for status "3".
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.ExercisesListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyExersiAdapter extends BaseQuickAdapter<ExercisesListBean.DataBean, BaseViewHolder> {


    public MyExersiAdapter() {
        super(R.layout.item_my_exersi);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExercisesListBean.DataBean mBean) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvState = baseViewHolder.getView(R.id.tv_state);
        TextView tvTeacher = baseViewHolder.getView(R.id.tv_teacher);
        TextView tvClassName = baseViewHolder.getView(R.id.tv_class_name);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        TextView tvScore = baseViewHolder.getView(R.id.tv_score);
        LinearLayout llScore = baseViewHolder.getView(R.id.ll_score);

        // Each value is appended to "", so a null field shows as the text "null" rather than as
        // blank.
        tvTitle.setText(mBean.getTitle() + "");
        // The score block is hidden on every bind because holders are recycled. Without this
        // reset, a row last used for status "3" would keep its score visible.
        llScore.setVisibility(View.GONE);
        tvTeacher.setText(mBean.getTeacher_name() + "");
        tvScore.setText(mBean.getScore() + "");
        tvTime.setText(mBean.getApp_create_time() + "");
        tvClassName.setText(mBean.getCate_name() + "");
        tvState.setText(mBean.getStatus_name() + "");
        // Status "3" shows the score; any other status, such as "1", leaves it hidden. A null
        // status throws NullPointerException in this switch.
        switch (mBean.getStatus()) {
            case "3":
                llScore.setVisibility(View.VISIBLE);
                break;
        }
    }
}
