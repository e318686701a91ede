/*
 * Bottom sheet that lists Cate.ClassifyBean items in a RecyclerView and reports the one the user
 * taps. The constructor looks up the list and cancel views, wires cancel to dismiss, and calls
 * initRV to bind the given list through CircleClassifyAdapter. A tap on an item passes that item's
 * id and name to the optional SelectClassifyListener and then closes the popup. show applies
 * bottom gravity before displaying.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.CircleClassifyAdapter;
import com.ixvera.hanchengeducation.bean.Cate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 圈子分类
 */
public class PopCircleClassify extends BasePopupWindow {


    private SelectClassifyListener selectClassifyListener;
    private final RecyclerView rvClassify;
    private final TextView tvCancel;
    private CircleClassifyAdapter circleClassifyAdapter;

    public void setSelectClassifyListener(SelectClassifyListener selectClassifyListener) {
        this.selectClassifyListener = selectClassifyListener;
    }

    public PopCircleClassify(Context context, List<Cate.ClassifyBean> list) {
        super(context);
        // These lookups run right after super(context), so they rely on the layout from
        // onCreateContentView already being in place. Both fields are final and are set only here.
        rvClassify = (RecyclerView) findViewById(R.id.rv_classify);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initRV(list);

    }

    private void initRV(List<Cate.ClassifyBean> list) {
        circleClassifyAdapter = new CircleClassifyAdapter();
        // LinearLayoutManager built with only a context lays items out vertically, giving a
        // single-column list.
        rvClassify.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassify.setAdapter(circleClassifyAdapter);
        circleClassifyAdapter.setNewInstance(list);
        circleClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(selectClassifyListener!=null){
                    // Reads the item back from the adapter by position, so the reported id and
                    // name belong to the tapped row.
                    selectClassifyListener.selectClassify(circleClassifyAdapter.getItem(position).getClassifyId(),
                            circleClassifyAdapter.getItem(position).getClassifyName());
                }
                // Runs whether or not a listener is set, so any item tap closes the popup.
                dismiss();
            }
        });
    }


    public interface SelectClassifyListener {
        /**
         * typeId receives the tapped item's getClassifyId and type receives its getClassifyName.
         */
        void selectClassify(int typeId, String type);
    }


    public void show() {
        // Gravity is set on each call, so showing through showPopupWindow directly skips this
        // bottom placement.
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_circle_classify);
    }

}
