/*
 * Pages through images whose URLs come from a JSON array string in the "picList" extra. It starts
 * at the "position" extra and shows a one-based "current/total" label. initData parses the array,
 * installs a pager adapter that builds one ImageView per element and loads its "url" through
 * GlideUtils, then jumps to the start page. A tap on any image or on the label closes the screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.image_preview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ym.ymbasic.netstatus.NetUtils;

import butterknife.BindView;

/**
 * 图片预览：Bundle "picList"（[{url}] 的 JSON）从 "position" 开始左右滑动
 */
public class ImagePreViewActivity extends BaseActivity {

    @BindView(R.id.vp_image)
    ViewPager vpImage;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    /**
     * Starts as an empty array, so the adapter reports zero pages and the label reads "1/0" when
     * no extra is given.
     */
    private JsonArray picList = new JsonArray();

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page index to one-based, so page index 2 of 5 images
                // shows "3/5".
                tvIndex.setText((position + 1) + "/" + picList.size());
            }
        });
        tvIndex.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        String json = getIntent().getStringExtra("picList");
        // The string must be a JSON array, and each element must be an object with a string "url",
        // because instantiateItem reads exactly that.
        if (json != null) picList = JsonParser.parseString(json).getAsJsonArray();
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a reference
                // comparison identifies the page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                GlideUtils.loadImage(container.getContext(), picList.get(position).getAsJsonObject().get("url").getAsString(), imageView);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, keeping the container in step
                // with the pages the pager discards.
                container.removeView((View) object);
            }
        });
        // This runs after setAdapter because a ViewPager without an adapter has no pages to move
        // to.
        int position = getIntent().getIntExtra("position", 0);
        vpImage.setCurrentItem(position);
        // The label is set directly because starting at page 0 causes no page change for the
        // listener to report. For example, position 0 with 4 images gives "1/4".
        tvIndex.setText((position + 1) + "/" + picList.size());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public View getTitleView() {
        return null;
    }
}
