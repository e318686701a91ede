/*
 * Shows a school profile: a banner of images, descriptive text, a list of videos and a sign-up
 * button. onCreate sets up the title bar and video list, which also starts a sign-up check for
 * logged-in users, then requests the school details. fillData turns those details into banner
 * items and video rows. The isClick flag splits checkResult: the automatic check on open only sets
 * the label, while checks started by the button show a toast or open SignUpActivity. RxBus
 * subscribers on the main thread recolor the button and mark it signed up.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.BannerAdapter;
import com.ixvera.hanchengeducation.adapter.SchoolVideoAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.BannerUrl;
import com.ixvera.hanchengeducation.bean.SchoolDetails;
import com.ixvera.hanchengeducation.bean.SchoolVideo;
import com.ixvera.hanchengeducation.contract.SchoolDetailsContract;
import com.ixvera.hanchengeducation.presenter.SchoolDetailsPresenter;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.stx.xhb.androidx.XBanner;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SchoolDetailsActivity extends MultiStateActivity<SchoolDetailsPresenter> implements SchoolDetailsContract.View {
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;

    @BindView(R.id.banner)
    XBanner banner;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_goods_video)
    CommentRecyclerView rvGoodsVideo;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;

    SchoolDetails schoolDetails;


    private SchoolVideoAdapter schoolVideoAdapter;
    private BannerAdapter bannerAdapter;
    // true once the sign-up button started the check, false for the initial check on open
    public boolean isClick = false;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initVideoRV();
        presenter.getData(getSchoolId());
    }


    /**
     * Here the school id travels as a String, which getSchoolId reads back; it is null if the
     * extra is absent.
     */
    public static void start(Activity context, String schoolId) {
        Intent intent = new Intent(context, SchoolDetailsActivity.class);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);

    }

    private String getSchoolId() {
        return getIntent().getStringExtra("schoolId");
    }


    private void initBanner(List<BannerUrl> imgList) {
        // Sizes the banner to the full screen width with a height of 0.48 of that width. For
        // example, a 1080 px wide screen gives 1080 * 0.48 = 518.4, truncated to 518 px.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = DensityUtils.getScreenWidth(context);
        params.height = (int) ((params.width) * 0.48);
        banner.setLayoutParams(params);
        bannerAdapter = new BannerAdapter(context);
        // Sets the BannerAdapter as the XBanner image loader before the data is set, so each item
        // is drawn through it.
        banner.loadImage(bannerAdapter);
        banner.setBannerData(R.layout.item_home_page_banner2, imgList);

    }

    private void initVideoRV() {
        schoolVideoAdapter = new SchoolVideoAdapter();
        rvGoodsVideo.setLayoutManager(new LinearLayoutManager(context));
        rvGoodsVideo.setAdapter(schoolVideoAdapter);
        schoolVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An empty URL shows the no-video toast; otherwise the player gets the URL and the
                // item's course id as text.
                if (!TextUtils.isEmpty(schoolVideoAdapter.getItem(position).getVideoUrl())) {
                    PlayVideoActivity.start(context, schoolVideoAdapter.getItem(position).getVideoUrl(),
                            schoolVideoAdapter.getItem(position).getCourseId()+"");
                } else {
                    UIUtils.showToast("暂无视频数据");
                }
            }
        });
        // The first sign-up check runs here, before the details load. isClick is still false, so
        // the result only updates the label.
        if (UserInfoUtils.checkLogin(context)) {
            presenter.isSign("", getSchoolId());
        }

    }


    private void initTitleBar() {
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightTextClick() {

            }

            @Override
            public void rightImgClick() {

            }
        });
    }

    @Override
    protected SchoolDetailsPresenter initPresenter() {
        return new SchoolDetailsPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @OnClick(R.id.tv_sign_up)
    public void onViewClicked() {
        // Set before the login check, so even a tap while logged out marks later results as
        // button-driven. Nothing resets it.
        isClick = true;
        if (UserInfoUtils.checkLogin(context)) {
            presenter.isSign("", getSchoolId());
        }
    }

    @Override
    public void fillData(SchoolDetails data) {
        this.schoolDetails = data;
        tvContent.setText(data.getRemark());
        titleBar.setTitle(data.getSchoolName());

        // A null image list leaves the banner uninitialized, while an empty list yields an empty
        // banner.
        if (data.getBannerImg() != null) {
            List<BannerUrl> imgBannerUrl = new ArrayList<>();
            // Wraps each image string in its own BannerUrl, because the banner takes BannerUrl
            // items.
            for (int i = 0; i < data.getBannerImg().size(); i++) {
                BannerUrl bannerUrl = new BannerUrl();
                bannerUrl.setBannerImg(data.getBannerImg().get(i));
                imgBannerUrl.add(bannerUrl);
            }
            initBanner(imgBannerUrl);
        }
        List<SchoolVideo> videoList = new ArrayList<>();
        // Null or empty video data still produces an empty list, so setNewInstance always replaces
        // the previous rows.
        if (data.getVideoUrl() != null && data.getVideoUrl().size() > 0) {
            for (int i = 0; i < data.getVideoUrl().size(); i++) {
                SchoolVideo schoolVideo = new SchoolVideo();
                schoolVideo.setVideoUrl(data.getVideoUrl().get(i));
                videoList.add(schoolVideo);
            }
        }
        schoolVideoAdapter.setNewInstance(videoList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recolors only when a school color is stored, because the subscriber uses it without a
        // null check.
        if (UserInfoUtils.getSchoolColor(context) != null) {
            changeColor("null");
        }
    }

    @Subscribe(tags = {
            @Tag("event_type_change_color")
    }, thread = EventThread.MAIN_THREAD)
    public void changeColor(String from) {
        // The argument is not read. Color.parseColor throws IllegalArgumentException for a color
        // string it cannot parse.
        UserInfoUtils.getSchoolColor(context).getTab_color();
        tvSignUp.setBackgroundColor(Color.parseColor(UserInfoUtils.getSchoolColor(context).getColor()));
    }


    @Override
    public void checkResult(boolean sign) {
        // Makes the button visible on every result, whichever path started the check.
        tvSignUp.setVisibility(View.VISIBLE);
        if (isClick){
            if (sign) {
                UIUtils.showToast("您已报名");
            } else {
                SignUpActivity.start(context, "", getSchoolId() + "");
            }
        }else {
            // For the automatic check, a negative result leaves the label as the layout set it.
            if (sign) {
                tvSignUp.setText("已报名");
            }
        }
    }

    @Subscribe(tags = {
            @Tag("event_type_sign_up_success")
    }, thread = EventThread.MAIN_THREAD)
    public void signUpSuccess(String r) {
        tvSignUp.setText("已报名");
        // Sets the presenter's flag directly so it matches the new label.
        presenter.hasSign = true;
    }

}
