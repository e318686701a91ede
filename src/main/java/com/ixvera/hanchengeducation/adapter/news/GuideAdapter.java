/*
 * ViewPager adapter whose pages are prebuilt ImageViews. Each page shows the drawable resource at
 * the same index in the image array.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导页
 */
public class GuideAdapter extends PagerAdapter {
    private List<ImageView> list;
    /**
     * Indexed by the same position as list, so it needs at least as many entries as list has
     * views.
     */
    private int[] image;

    public GuideAdapter(List<ImageView> list, int[] image) {
        this.list = list;
        this.image = image;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are the views themselves, so the identity check matches a page to its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = list.get(position);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(image[position]);
        // Added here and removed in destroyItem; the same ImageView instance is added again when
        // its page returns.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
