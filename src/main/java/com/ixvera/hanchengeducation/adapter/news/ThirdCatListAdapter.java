/*
 * Builds a two-level category view. Each ThirdInfo row shows its name and a nested five-column
 * grid of its fourth-level CatInfoBean children, drawn by SZFourCatAdapter. Tapping a child passes
 * that child's id to the ItemPJClickListener set through setOnItemClickListener. A new nested
 * adapter and layout manager are created on every bind.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.bean.news.ThirdInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ThirdCatListAdapter extends BaseQuickAdapter<ThirdInfo, BaseViewHolder> {
    Context context;
    /**
     * Receives child ids from the nested grids. It is read when a child is tapped, not at bind
     * time, so it can be set after the rows are bound.
     */
    private ItemPJClickListener onItemClickListenr;

    public ThirdCatListAdapter(Context context, @Nullable List<ThirdInfo> data) {
        super(R.layout.item_sz_third_class, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ThirdInfo threeinfo) {
        try {
            baseViewHolder.setText(R.id.tv_name, threeinfo.getName());
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.findView(R.id.re_four);
            List<CatInfoBean> fours = threeinfo.getFourth();

            SZFourCatAdapter szFourCatAdapter = new SZFourCatAdapter(context);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            recyclerView.setAdapter(szFourCatAdapter);
            szFourCatAdapter.setNewInstance(fours);
            szFourCatAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // i is the position within this row's nested grid, so it picks from the fours
                    // list captured when this row was bound.
                    onItemClickListenr.jump(fours.get(i).getId());
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Callback for a tapped fourth-level category, given that category's id.
     */
    public interface ItemPJClickListener {

        void jump(int id);

    }

    public void setOnItemClickListener(ItemPJClickListener onItemClick) {
        this.onItemClickListenr = onItemClick;
    }
}
