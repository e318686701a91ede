/*
 * Shows one of two entry screens, picked by the "type" intent extra. Type 0 shows a static image
 * layer whose start1 button reveals a guide pager with dot indicators. Any other type shows a
 * full-screen image from a banner stored as JSON under "guanggao", plus a CounterButton countdown
 * that opens MainActivity when it ends. The pager, its ImageView list and the dots are built in
 * onCreate whatever the type. Dots are indexed by page position, so image, list and dots must keep
 * equal lengths. Every bound click goes through onViewClicked.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.MainActivity;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.GuideAdapter;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.widget.CounterButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FirstOpenSplashActivity extends BaseActivity {

    @BindView(R.id.splash_vp)
    ViewPager splashVp;
    /**
     * One indicator per entry of image, created by infoDots; the single disabled dot marks the
     * current page.
     */
    ImageView[] dots = null;
    GuideAdapter guideAdapter;
    @BindView(R.id.layout_guide)
    LinearLayout layoutGuide;
    /**
     * Holds one plain ImageView per drawable for GuideAdapter; its size drives the last-page check
     * in onPageScrolled.
     */
    private List<ImageView> list;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.start1)
    TextView start1;
    /**
     * Index of the last selected page, -1 until the first page selection.
     */
    int onSlide = -1;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.pager)
    RelativeLayout pager;
    /**
     * Drawables for the guide pages; the length of this array sets how many pages and dots exist.
     */
    private int[] image = {

            R.drawable.index_bg2,
            R.drawable.index_bg3,
            R.drawable.index_bg4

    };
    @BindView(R.id.imager)
    RelativeLayout imager;
    @BindView(R.id.guangao)
    RelativeLayout guangao;
    @BindView(R.id.imagev)
    ImageView imagev;
    @BindView(R.id.jump)
    CounterButton jump;

    /**
     * Banner parsed from the stored JSON in the non-zero type branch; stays null when the stored
     * string is empty or absent.
     */
    BannerListBean images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 0, which is also the value when no extra is present, starts on the imager layer;
        // pager stays hidden until start1 is clicked.
        if (getIntent().getIntExtra("type", 0) == 0) {
            guangao.setVisibility(View.GONE);
            imager.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);
        } else {
            guangao.setVisibility(View.VISIBLE);
            imager.setVisibility(View.GONE);
            pager.setVisibility(View.GONE);
            // mutate gives this button its own drawable state, so alpha 50 out of 255 does not
            // change other users of the same background resource.
            jump.getBackground().mutate().setAlpha(50);
            jump.startTimer();
            // Countdown completion does the same as tapping jump: open MainActivity and close this
            // screen.
            jump.setCompleteListener(new CounterButton.CompleteListener() {
                @Override
                public void completeAfter() {
                    MainActivity.start(context,FirstOpenSplashActivity.this);
                    finish();
                }
            });
            String guangao= (String) SPUtils.getInstance().get(context,"guanggao","");
            if (!TextUtils.isEmpty(guangao))
            {
                images = new Gson().fromJson(guangao, BannerListBean.class);
            }

            // Phones get the thumb image, tablets the pad_thumb image, as decided by
            // UIUtils.isTabletDevice.
            if (!UIUtils.isTabletDevice(context)) {
                GlideUtils.loadImage2(context, images.getThumb(), imagev);
            } else {
                GlideUtils.loadImage2(context, images.getPad_thumb(), imagev);
            }


        }

        list = new ArrayList<>();
        guideAdapter = new GuideAdapter(list, image);
        // Adds one ImageView per drawable, so with the three drawables above the pager has three
        // pages.
        for (int i = 0; i < image.length; i++) {
            ImageView imageView = new ImageView(this);
            list.add(imageView);
        }
        splashVp.setAdapter(guideAdapter);
        splashVp.setCurrentItem(0);
        // Keeps one page on each side of the current one alive.
        splashVp.setOffscreenPageLimit(1);

        infoDots();
        splashVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // arg0 is the leftmost visible page; with three pages it equals 2 only on the last
                // page, which then shows start and hides the dots, while arg0 != 0 stops a
                // one-page guide from doing this.
                if (arg0 != 0 && arg0 == list.size() - 1) {
                    start.setVisibility(View.VISIBLE);

                    layoutGuide.setVisibility(View.GONE);

                }
            }

            @Override
            public void onPageSelected(int index) {
                // Re-enables every dot, then disables the one at the selected index, so exactly
                // one dot is disabled.
                onSlide = index;
                for (int i = 0; i < dots.length; i++) {
                    dots[i].setEnabled(true);
                }
                dots[index].setEnabled(false);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * On API 12 to 18 it passes View.GONE as the flag value; from 19 it sets immersive sticky
     * fullscreen with the navigation bar hidden; below 12 nothing changes.
     */
    private void setFullScreen() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower
            // api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("FirstOpenSplash", "onDestroy: ");
    }

    /**
     * Adds one dot per drawable to layoutGuide with 20 px right padding as spacing. Each dot's tag
     * holds its index, so a tap moves the pager to that page. The first dot starts disabled to
     * match setCurrentItem(0).
     */
    private void infoDots() {
        dots = new ImageView[image.length];
        for (int i = 0; i < dots.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setPadding(0, 0, 20, 0);
            iv.setImageResource(R.drawable.banner_dot);
            layoutGuide.addView(iv);
            dots[i] = iv;
            dots[i].setEnabled(true);
            dots[i].setTag(i);
            dots[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    splashVp.setCurrentItem(index);
                }
            });
        }
        dots[0].setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_open_splash;
    }

    /**
     * type is forwarded as the "type" extra: 0 leads to the guide path, any other value to the
     * banner countdown.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, FirstOpenSplashActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * start and open both go to OpenUserActivity and jump goes to MainActivity, each closing this
     * screen. start1 swaps the image layer for the pager and dots.
     */
    @OnClick({R.id.start, R.id.imagev, R.id.start1, R.id.jump, R.id.open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start:
                OpenUserActivity.start(context);
                finish();
                break;
            case R.id.jump:
                MainActivity.start(context,FirstOpenSplashActivity.this);
                finish();
                break;
            case R.id.imagev:
                // With an empty weburl the tap does nothing and the screen stays open.
                if (!TextUtils.isEmpty(images.getWeburl()))
                {
                    // MainActivity is started before WebViewActivity so it sits below the web
                    // page; once this screen finishes, going back from the web page lands on it.
                    MainActivity.start(context,FirstOpenSplashActivity.this);
                    WebViewActivity.start1(context,images.getXBannerTitle(),images.getWeburl());
                    finish();

                }
               break;
            case R.id.start1:
                imager.setVisibility(View.GONE);
                pager.setVisibility(View.VISIBLE);
                layoutGuide.setVisibility(View.VISIBLE);

                break;
            case R.id.open:
                OpenUserActivity.start(context);
                finish();
                break;
            default:
                break;
        }
    }
}
