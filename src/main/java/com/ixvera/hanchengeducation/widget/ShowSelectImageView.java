/*
 * Shows chosen images in a three-column grid of fixed-size cells and holds at most nine paths. An
 * add cell is kept as the last child and is hidden once nine paths are held. The add cell only
 * passes its click to the listener; images arrive through addImages, and the path list only grows.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示已选图片（最多9张），最后一格为添加按钮
 */
public class ShowSelectImageView extends GridLayout implements View.OnClickListener {

    private static final int MAX_SIZE = 9;
    /**
     * Holds the chosen paths in the order they were added; its size decides whether the add cell
     * shows.
     */
    private List<String> imagePath = new ArrayList<>();
    private TextView tvAdd;
    private SelectImageListener selectImageListener;

    public ShowSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        tvAdd = new TextView(context);
        tvAdd.setText("添加图片");
        tvAdd.setGravity(Gravity.CENTER);
        tvAdd.setBackgroundResource(R.drawable.icon_add_image);
        addView(tvAdd, cellParams());
        tvAdd.setOnClickListener(this);
    }

    private ViewGroup.LayoutParams cellParams() {
        int size = DensityUtils.dip2px(getContext(), 100);
        return new ViewGroup.LayoutParams(size, size);
    }

    private ImageView newImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Inserts before the last child, which is always the add cell: with two images the
        // children are [image, image, add], so the new view goes to index 2, ahead of add.
        addView(imageView, getChildCount() - 1, cellParams());
        return imageView;
    }

    public void addImages(List<String> paths) {
        for (String path : paths) {
            // Paths past the ninth are dropped: with seven held and four given, two are added and
            // two are ignored.
            if (imagePath.size() >= MAX_SIZE) {
                break;
            }
            imagePath.add(path);
            GlideUtils.loadLocationImage(getContext(), path, newImageView());
        }
        tvAdd.setVisibility(imagePath.size() < MAX_SIZE ? VISIBLE : GONE);
    }

    public List<String> getImagePath() {
        return imagePath;
    }

    public int getSelectSize() {
        return imagePath.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap on the add cell does nothing.
        if (selectImageListener != null) {
            selectImageListener.showSelectImage();
        }
    }

    public void setSelectImageListener(SelectImageListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }

    public interface SelectImageListener {
        void showSelectImage();
    }
}
