/*
 * Bottom sheet that lists SelectCourse items in a RecyclerView and reports the course the user
 * taps. It reuses the pop_circle_classify layout, so it finds the same rv_classify and tv_cancel
 * views. Cancel dismisses. initRV binds the list through SelectCourseAdapter, whose item click
 * passes the course's id and title to the optional SelectClassifyListener and then closes the
 * popup. show applies bottom gravity before displaying.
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
import com.ixvera.hanchengeducation.adapter.SelectCourseAdapter;
import com.ixvera.hanchengeducation.bean.SelectCourse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择课程弹窗
 */
public class PopSelectCourse extends BasePopupWindow {


    private SelectClassifyListener selectClassifyListener;
    private final RecyclerView rvClassify;
    private final TextView tvCancel;
    /**
     * Holds a SelectCourseAdapter in spite of its name. initRV creates it and the click handler
     * reads items back from it.
     */
    private SelectCourseAdapter circleClassifyAdapter;

    public void setSelectClassifyListener(SelectClassifyListener selectClassifyListener) {
        this.selectClassifyListener = selectClassifyListener;
    }

    public PopSelectCourse(Context context, List<SelectCourse> list) {
        super(context);
        // These ids come from the pop_circle_classify layout that PopCircleClassify also uses, so
        // renaming them there breaks both popups.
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

    private void initRV(List<SelectCourse> list) {
        circleClassifyAdapter = new SelectCourseAdapter();
        rvClassify.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassify.setAdapter(circleClassifyAdapter);
        circleClassifyAdapter.setNewInstance(list);
        circleClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(selectClassifyListener!=null){
                    // Looks the item up by its adapter position, so the id and title belong to the
                    // tapped row.
                    selectClassifyListener.selectClassify(circleClassifyAdapter.getItem(position).getId(),
                            circleClassifyAdapter.getItem(position).getTitle());
                }
                // Runs even with no listener set, so any item tap closes the popup.
                dismiss();
            }
        });
    }


    public interface SelectClassifyListener {
        /**
         * Unlike PopCircleClassify's interface of the same name, typeId is a String here, taken
         * from getId, and type comes from getTitle.
         */
        void selectClassify(String typeId, String type);
    }


    public void show() {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
    }

    @Override
    public View onCreateContentView() {
        // Same layout as PopCircleClassify; only the adapter and the item type differ.
        return createPopupById(R.layout.pop_circle_classify);
    }

}
