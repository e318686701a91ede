/*
 * Supplies item_upload_task rows for MyUploadTask items; convert writes nothing from the item into
 * them, so each row shows the layout as inflated.
 */
package com.ixvera.hanchengeducation.adapter;

import androidx.annotation.NonNull;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.MyUploadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyUploadTaskAdapter extends BaseQuickAdapter<MyUploadTask, BaseViewHolder> {


    public MyUploadTaskAdapter() {
        super(R.layout.item_upload_task);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder,
                           MyUploadTask myUploadTask) {

    }
}
