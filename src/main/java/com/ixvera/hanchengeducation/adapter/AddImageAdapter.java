/*
 * Shows a grid of picked images followed by an add tile, each in a square cell sized from the
 * screen width, the column count passed to the constructor and the side margin set through
 * setSide. Image items load their local path as a file Uri, while the add item shows a fixed icon.
 */
package com.ixvera.hanchengeducation.adapter;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.AddImage;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.List;

/***
 * 发布图片添加图片适配器
 */

public class AddImageAdapter extends BaseMultiItemQuickAdapter<AddImage, BaseViewHolder> {


    public static final int ITEM_TYPE_IMAGE = 1;
    public static final int ITEM_TYPE_ADD = 2;
    /**
     * Must be positive, because convert divides the remaining width by it.
     */
    private int column;
    // 距离左右的边距
    private int side =0;

    public AddImageAdapter(List<AddImage> data, int column) {
        super(data);
        addItemType(ITEM_TYPE_IMAGE, R.layout.item_select_image);
        addItemType(ITEM_TYPE_ADD, R.layout.item_add_image);
        this.column = column;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddImage addImage) {
        // With a 1080px screen, side 0, column 3 and a density of 3, the four 16dp gutters take
        // 192px, so each cell is (1080-0-192)/3 = 296px square.
        int width = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), side * 2) - DensityUtils.dip2px(getContext(), 16 *(column + 1))) / column;
        RelativeLayout rlParent = baseViewHolder.getView(R.id.rl_parent);
        ViewGroup.LayoutParams layoutParams = rlParent.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        rlParent.setLayoutParams(layoutParams);

        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams1 = ivImg.getLayoutParams();
        // The image is 8dp smaller than its cell, so in the example above it is 296-24 = 272px.
        layoutParams1.width=width - DensityUtils.dip2px(getContext(), 8);
        layoutParams1.height=width - DensityUtils.dip2px(getContext(), 8);
        ivImg.setLayoutParams(layoutParams1);
        if (addImage.getItemType() == ITEM_TYPE_IMAGE) {
            GlideUtils.loadImage(getContext(), Uri.fromFile(new File(addImage.getUrl())),ivImg);
        } else {
           ivImg.setImageResource(R.drawable.icon_add_image);
        }
    }

    /**
     * Applies only to rows bound after the call, so set it before the list is shown.
     */
    public void setSide(int side){
        this.side=side;
    }
}
