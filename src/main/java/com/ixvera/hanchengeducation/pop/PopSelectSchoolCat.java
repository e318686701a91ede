/*
 * Lays out a list of SchoolContentBean entries in a four-column grid and reports the position of
 * the tapped entry to a SelectClassifyListener before closing. The list goes to the adapter once,
 * in the constructor. The item click handler reads the listener field only when a tap happens, so
 * the listener may be set after construction.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.SchoolCatListPopAdapter;
import com.ixvera.hanchengeducation.bean.news.SchoolContentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopSelectSchoolCat extends BasePopupWindow {
    private final RecyclerView rvClassify;

    private SelectClassifyListener selectClassifyListener;

    private SchoolCatListPopAdapter schoolCatListPopAdapter;

    public PopSelectSchoolCat(Context context, List<SchoolContentBean> gradeList) {
        super(context);
        // 0 is a fully transparent ARGB value, so no tinted backdrop is drawn behind the grid.
        setBackgroundColor(0);
        rvClassify = findViewById(R.id.rv_classify);
        initRV(gradeList);
    }

    private void initRV(List<SchoolContentBean> classifyList) {
        schoolCatListPopAdapter = new SchoolCatListPopAdapter();
        // Four columns: ten entries, for example, fill rows of 4, 4 and 2.
        rvClassify.setLayoutManager(new GridLayoutManager(getContext(),4));
        rvClassify.setAdapter(schoolCatListPopAdapter);
        schoolCatListPopAdapter.setNewInstance(classifyList);

        schoolCatListPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (selectClassifyListener != null) {
                    // Only the index is passed, so the caller has to look the entry up in the same
                    // list it gave the constructor.
                    selectClassifyListener.selectClassify(position);
                }
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_select_cat);
    }

    public interface SelectClassifyListener {
        void selectClassify(int position);
    }

    public void setSelectClassifyListener(SelectClassifyListener selectClassifyListener) {
        this.selectClassifyListener = selectClassifyListener;
    }
}
