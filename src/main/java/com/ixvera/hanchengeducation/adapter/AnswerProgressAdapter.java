/*
 * Lists answer sections, each row with a title, a summary line and a seven-column grid of question
 * dots backed by its own AnswerStatusAdapter. The row's status string decides the summary text and
 * which status the inner adapter colors its dots by. A tap on a dot is sent to the PagerItemClick
 * set through setPagerItemClick, together with the row position, the dot position and the row
 * bean.
 */
package com.ixvera.hanchengeducation.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.AnswerListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/***
 * 做题进度
 */

public class AnswerProgressAdapter extends BaseQuickAdapter<AnswerListBean, BaseViewHolder> {


    public AnswerProgressAdapter() {
        super(R.layout.item_answer_progress);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswerListBean mBean) {
        // A fresh inner adapter on every bind, so no dot data or status carries over between
        // recycled rows.
        AnswerStatusAdapter statusAdapter = new AnswerStatusAdapter();
        RecyclerView rvList = holder.getView(R.id.rv_list);
        rvList.setAdapter(statusAdapter);
        rvList.setLayoutManager(new GridLayoutManager(getContext(),7));
        statusAdapter.setNewInstance(mBean.getProgressBeans());
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvNumber = holder.getView(R.id.tv_number);
        // This "(right/total)" text survives only in the final else branch, because both branches
        // for status "2" or "3" overwrite it.
        tvNumber.setText("（" +mBean.getRightNumber()+"/"+mBean.getNumber()+"）");
        tvTitle.setText(mBean.getTitle()+"");
        LinearLayout llScore= holder.getView(R.id.ll_score);
        TextView tvRight = holder.getView(R.id.tv_right);
        TextView tvError = holder.getView(R.id.tv_error);
        TextView tvScore = holder.getView(R.id.tv_score);

        // Of the status "2" or "3" rows, only the row at position 5 with status "2" takes the
        // not-graded path. That path passes "1" to the dots, so its wrong answers stay gray
        // instead of red.
        if (("3".equals(mBean.getStatus())||"2".equals(mBean.getStatus()))){
            //第六个未批改
            if (holder.getPosition() == 5 && "2".equals(mBean.getStatus())){
                llScore.setVisibility(View.GONE);
                tvNumber.setVisibility(View.VISIBLE);
                tvNumber.setText("（未批改）");
                statusAdapter.setmStatus("1");
            }else {
                // Builds the summary from HTML spans, with the right count and the score in blue
                // and the wrong count in red.
                tvNumber.setText(Html.fromHtml("（答对<font color='#1469F0'>"+mBean.getRightNumber()+"</font>题，"
                                +"答错<font color='#EC5647'>" +mBean.getError()+"</font>题，"
                                +"得分<font color='#1469F0'>"+mBean.getScore()+"</font>分）"));
                // The score block is hidden in every branch, so the values written to tv_right,
                // tv_score and tv_error below are not on screen; the summary line carries them.
                llScore.setVisibility(View.GONE);
                tvNumber.setVisibility(View.VISIBLE);
                tvRight.setText(mBean.getRightNumber()+"");
                tvScore.setText(mBean.getScore()+"");
                tvError.setText(mBean.getError()+"");
                // The dots bind on the grid's next layout pass, so setting the status after
                // setNewInstance still reaches them.
                statusAdapter.setmStatus(mBean.getStatus());

            }

        }else {
            llScore.setVisibility(View.GONE);
            tvNumber.setVisibility(View.VISIBLE);
            statusAdapter.setmStatus(mBean.getStatus());
        }
        // Both the listener field and holder.getPosition() are read at click time, so the listener
        // may be set after binding and the row position reported is the current one.
        statusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter,
                                    View view, int position) {
                if (null != pagerItemClick) {
                    pagerItemClick.pageItemCallback(holder.getPosition(),position,mBean);
                }
            }
        });
    }

    public interface PagerItemClick{
         void pageItemCallback(int parentPosition,int position,AnswerListBean bean);
    }

    private PagerItemClick pagerItemClick;

    public void setPagerItemClick(PagerItemClick pagerItemClick) {
        this.pagerItemClick = pagerItemClick;
    }
}
