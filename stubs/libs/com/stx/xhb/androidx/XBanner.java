// Stand-in for XBanner androidx (com.stx.xhb.androidx), not served by any registry: the members the app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/** A ViewPager with one page per model, inflated from the item layout and filled by the XBannerAdapter. */
public class XBanner extends FrameLayout {
    private static final int AUTO_PLAY_MS = 5000;
    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (!mViews.isEmpty()) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size());
            }
            postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        mViews.clear();
        for (int i = 0; i < models.size(); i++) {
            final View view = LayoutInflater.from(getContext()).inflate(layoutResId, mViewPager, false);
            final Object model = models.get(i);
            final int position = i;
            // This stub fills each page only once, here, with whatever adapter loadImage has
            // stored by then, so an adapter set afterwards never fills these pages; XBanner itself
            // calls the adapter each time the pager creates a page.
            if (mAdapter != null) {
                mAdapter.loadBanner(this, model, view, position);
            }
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, model, view, position);
                }
            });
            mViews.add(view);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void startAutoPlay() {
        removeCallbacks(mAutoPlay);
        postDelayed(mAutoPlay, AUTO_PLAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
