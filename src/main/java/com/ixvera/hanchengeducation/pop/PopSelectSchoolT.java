/*
 * Shows a vertical list of SelectSchoolNew items pinned to the bottom and gives the id and name of
 * the tapped item to a SelectClassifyListener. The constructor finds the list and cancel views,
 * makes cancel a plain dismiss, then fills the adapter with the given list. A tap on an item reads
 * the listener at that moment, notifies it if it is set, and always closes the popup. show fixes
 * the bottom gravity before displaying.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.SelectSchoolAdapter;
import com.ixvera.hanchengeducation.bean.news.SelectSchoolNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopSelectSchoolT extends BasePopupWindow {
    private final RecyclerView rvClassify;
    private final TextView tvCancel;

    private SelectClassifyListener selectClassifyListener;

    private SelectSchoolAdapter circleClassifyAdapter;

    public PopSelectSchoolT(Context context, List<SelectSchoolNew> gradeList) {
        super(context);
        rvClassify = findViewById(R.id.rv_classify);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initRV(gradeList);
    }

    private void initRV(List<SelectSchoolNew> classifyList) {
        circleClassifyAdapter = new SelectSchoolAdapter();
        rvClassify.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassify.setAdapter(circleClassifyAdapter);
        // The given list becomes the adapter's data directly, and this class has no method to
        // replace it later, so different items need a new popup.
        circleClassifyAdapter.setNewInstance(classifyList);
        circleClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (selectClassifyListener != null) {
                    // Reads the item back from the adapter by position, not from the constructor's
                    // list, so the id and name sent match the row that was shown.
                    selectClassifyListener.selectClassify(circleClassifyAdapter.getItem(position).getId(),circleClassifyAdapter.getItem(position).getName()
                    );
                }
                dismiss();
            }
        });
    }

    public void show() {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_circle_classify);
    }

    public interface SelectClassifyListener {
        void selectClassify(String classId,String classifyName);
    }

    public void setSelectClassifyListener(SelectClassifyListener selectClassifyListener) {
        this.selectClassifyListener = selectClassifyListener;
    }
}
