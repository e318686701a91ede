/*
 * Shows one school's detail page. onCreate reads the school id from the intent, offers the
 * location settings screen if location is off, and asks the presenter for data using a cached
 * "gps" string. The presenter answers through fillData, which stores the SchoolBeans and its tag
 * and category lists in fields. Later clicks and the tag, follow and publish callbacks all read
 * those fields. Category chips and the category popup use the same single-selection logic to load
 * the chosen URL into the embedded WebView, and the page reports its content height back through a
 * JavaScript bridge so the WebView can be resized.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.BannerAdapterN;
import com.ixvera.hanchengeducation.adapter.news.SchoolCatListAdapter;
import com.ixvera.hanchengeducation.adapter.news.SchoolTagsListAdapter;
import com.ixvera.hanchengeducation.adapter.news.TearcherTagsListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.bean.news.SchoolContentBean;
import com.ixvera.hanchengeducation.bean.news.SchoolTagBeans;
import com.ixvera.hanchengeducation.contract.news.SchoolDetailContract;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListActivity;
import com.ixvera.hanchengeducation.new_version.dialog.BindStudentDialogFragment;
import com.ixvera.hanchengeducation.pop.PopCommentSchool;
import com.ixvera.hanchengeducation.pop.PopSelectSchoolCat;
import com.ixvera.hanchengeducation.presenter.news.SchoolDetailPresenter;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.utils.WebViewUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.ixvera.hanchengeducation.widget.FlowLayoutManager;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.stx.xhb.androidx.XBanner;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ym.ymbasic.util.ToastUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The presenter drives this class through the SchoolDetailContract.View callbacks, and the class
 * passes itself to share() as the UMShareListener.
 */
public class SchoolDetailActivity extends MultiStateActivity<SchoolDetailPresenter> implements SchoolDetailContract.View, UMShareListener {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;

    @BindView(R.id.tv_name)
    TextView name;

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_type)
    TextView types;
    @BindView(R.id.web_url)
    WebView webUrl;
    @BindView(R.id.area_num)
    TextView areaNum;
    @BindView(R.id.area_name)
    TextView areanName;
    @BindView(R.id.hukou)
    TextView hukou;
    @BindView(R.id.pople_num)
    TextView popleName;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.im_right)
    View im_right;
    /**
     * Replaced in onCreate by the "schoolId" extra, and is null if the starting intent lacks that
     * extra; clicks, tag publishing and following all send this value to the presenter or to other
     * screens.
     */
    String id = "0";

    /**
     * Created only when the publish-tag button is clicked, and dismissed from fillTagsPublishData
     * after the presenter reports success.
     */
    PopCommentSchool popCommentSchool;
    @BindView(R.id.tv_360)
    View tv_360;
    @BindView(R.id.tv_jisuan)
    View tv_jisuan;
    @BindView(R.id.cat_list)
    RecyclerView cat_list;
    PopSelectSchoolCat popSelectSchoolCat;
    @BindView(R.id.tv_ditu)
    TextView diqu;
    @BindView(R.id.play)
    ImageView play;

    /**
     * Stays empty unless a cached "gps" value exists, so getData then receives "" as the location.
     */
    String latlng="";


    @BindView(R.id.guanzhu_text)
    TextView textGuanzhu;
    @BindView(R.id.guanzhu_icon)
    ImageView iconGuanzhu;

    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_yinxiang)
    RecyclerView rv_yinxiang;
    /**
     * The three adapters are given the same list objects as schoolTag, teacherTag and cat, so a
     * click position indexes directly into the matching field list.
     */
    SchoolTagsListAdapter schoolTagAdp;
    TearcherTagsListAdapter teacherTagAdp;
    SchoolCatListAdapter catListAdapter;
    List<SchoolTagBeans> schoolTag = new ArrayList<>();
    List<SchoolTagBeans> teacherTag = new ArrayList<>();
    SchoolBeans schoolInfo;
    List<SchoolContentBean> cat = new ArrayList<>();
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.juliNum)
    TextView juliNum;

    /**
     * Set by fillData; when true, banner page 0 is the video cover, which shows the play icon and
     * opens the player on click.
     */
    boolean hasVideo = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        // Must run before initList and getData, because their click handlers and the request use
        // id.
        id = getIntent().getStringExtra("schoolId");
        initList();
        // Reads the cached location string; the default "" is returned when nothing was stored,
        // and that selects the empty-location branch below.
        String str = (String) SPUtils.getInstance().get(context,"gps","");
        Log.d("gps","" + str);
        // The prompt is only advisory; the data request below runs whether or not location is
        // enabled.
        if (!Utils.isLocationEnabled(context)) {
            AlertView alertView = new AlertView("定位服务已关闭", "请打开定位权限以获得准确信息", "取消", new String[]{"确定"}, null,
                    context, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position1) {
                    // Index 0 is the single "确定" entry in the others array, which opens the system
                    // location settings with request code 887.
                    if (position1 == 0) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 887);
                    }
                }
            });
            alertView.show();
        }

        // Both branches call getData with the same id; they differ only in whether latlng is first
        // set to the cached string.
        if(TextUtils.isEmpty(str)){
            presenter.getData(id,latlng);
        }else{
            latlng = str;
            presenter.getData(id,latlng);

        }

        // Registered under the name "android", so page script calls android.setWebviewHeight(...)
        // to reach AndroidJsInterface.
        webUrl.addJavascriptInterface(new AndroidJsInterface(), "android");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A new popup is built on every call from the current cat list, so it always shows what
     * fillData last stored.
     */
    public void showPopCat() {
        popSelectSchoolCat = new PopSelectSchoolCat(context, cat);
        popSelectSchoolCat.setSelectClassifyListener(new PopSelectSchoolCat.SelectClassifyListener() {
            @Override
            public void selectClassify(int position) {
                // Marks only the chosen position as checked and clears every other bean, keeping a
                // single selection; for position 2 in a list of four, only index 2 ends up true.
                int i = 0;
                for (SchoolContentBean bean : cat) {
                    if (i == position) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    i++;
                }
                catListAdapter.setNewInstance(cat);
                catListAdapter.notifyDataSetChanged();
                // Resumes the WebView in case it was paused before loading the selected category
                // URL into it.
                webUrl.onResume();
                WebViewUtils.webViewLoadUrl(context, webUrl, cat.get(position).getUrl());
                // Unlike a chip tap, a popup choice may point at a chip that is off screen, so the
                // horizontal strip is scrolled to show it.
                cat_list.scrollToPosition(position);
            }
        });

        popSelectSchoolCat.showPopupWindow(im_right);
    }

    /**
     * Wires the click handlers before any data arrives; until fillData runs, every list is empty
     * and no item can be clicked.
     */
    private void initList() {
        schoolTagAdp = new SchoolTagsListAdapter();
        schoolTagAdp.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type 1 marks a school tag; the presenter returns the same id and type to
                // fillTagsData, which picks the list to update.
                presenter.clickTags(schoolTag.get(position).getSchool_tag_id() + "", 1);
            }
        });
        // Both tag lists use FlowLayoutManager so that tags wrap across rows.
        rv_tag.setLayoutManager(new FlowLayoutManager());
        rv_tag.setAdapter(schoolTagAdp);

        teacherTagAdp = new TearcherTagsListAdapter();
        teacherTagAdp.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type 2 marks a staff tag, which fillTagsData looks up in teacherTag.
                presenter.clickTags(teacherTag.get(position).getSchool_tag_id() + "", 2);
            }
        });
        rv_yinxiang.setLayoutManager(new FlowLayoutManager());
        rv_yinxiang.setAdapter(teacherTagAdp);

        catListAdapter = new SchoolCatListAdapter();
        // Same single-selection and load steps as the popup, minus the scroll, because the tapped
        // chip is already visible.
        catListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int i = 0;
                for (SchoolContentBean bean : cat) {
                    if (i == position) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    i++;
                }
                catListAdapter.setNewInstance(cat);
                catListAdapter.notifyDataSetChanged();
                webUrl.onResume();
                WebViewUtils.webViewLoadUrl(context, webUrl, cat.get(position).getUrl());
            }
        });
        // Horizontal, non-reversed strip of category chips.
        cat_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        cat_list.setAdapter(catListAdapter);

    }

    private void initTitleBar() {
        titleBar.setTitle("关注学校");
        titleBar.setRightImg(R.drawable.dingfenx);
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {

            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightTextClick() {

            }

            @Override
            public void rightImgClick() {
                // Before fillData has run there is nothing to share, so the share button does
                // nothing.
                if (schoolInfo == null) {
                    return;
                }
                share(schoolInfo.getSchool_shareurl(), schoolInfo.getSchoolName(), schoolInfo.getRemark(), schoolInfo.getSharepic(), SchoolDetailActivity.this);
            }
        });
        titleBar.showLine(false);
    }


    /**
     * The id travels as the "schoolId" string extra that onCreate reads back.
     */
    public static void start(Activity context, String id) {
        Intent intent = new Intent(context, SchoolDetailActivity.class);
        intent.putExtra("schoolId", id);
        context.startActivity(intent);
    }

    @Override
    protected SchoolDetailPresenter initPresenter() {
        return new SchoolDetailPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    /**
     * Filled from each banner entry's thumb in fillData and passed to the image viewer with the
     * tapped position.
     */
    List<String> images = new ArrayList<>();

    @Override
    public void fillData(SchoolBeans homePage) {
        // These fields are replaced wholesale, so later tag clicks and category selections work on
        // the lists from the latest response.
        schoolInfo = homePage;
        schoolTag = homePage.getSchool_taglist();
        teacherTag = homePage.getTeacher_taglist();
        cat = homePage.getContentlist();

        // The fee-calculator entry is shown only for school type 1.
        if (schoolInfo.getType() == 1) {
            tv_jisuan.setVisibility(View.VISIBLE);
        } else {
            tv_jisuan.setVisibility(View.GONE);
        }
        // The first category is checked and loaded by default; a null or empty list hides the
        // strip and loads nothing into the WebView.
        if (cat != null && cat.size() > 0) {
            cat.get(0).setChecked(true);
            cat_list.setVisibility(View.VISIBLE);
            WebViewUtils.webViewLoadUrl(context, webUrl, cat.get(0).getUrl());
        } else {
            cat_list.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(schoolInfo.getUrl360())) {
            tv_360.setVisibility(View.GONE);
        } else {
            tv_360.setVisibility(View.VISIBLE);
        }

        // With a video, its cover picture is put in front of the getBannerImg list; for cover P
        // and banners [A, B] the list becomes [P, A, B].
        if(TextUtils.isEmpty(homePage.getVideoUrl())){
            play.setVisibility(View.GONE);
            hasVideo = false;
        }else{

            play.setVisibility(View.VISIBLE);
            hasVideo = true;
            List<String> list = new ArrayList<>();
            list.add(homePage.getVideo_pic());
            list.addAll(homePage.getBannerImg());
            homePage.setBannerImg(list);
        }

        titleBar.setTitle(homePage.getSchoolName());
        name.setText(homePage.getSchoolName());
        diqu.setText(homePage.getArea_name());
        types.setText(homePage.getType_name());
        tvDesc.setText(homePage.getRemark());
        areanName.setText(homePage.getArea_name());
        hukou.setText(homePage.getP1());
        areaNum.setText(homePage.getP2());

        // The "地址:" prefix is added only to a non-empty address; otherwise the raw value is shown
        // as it is.
        if (!TextUtils.isEmpty(homePage.getAddress())) {
            tvAddress.setText("地址:" + homePage.getAddress());
        }else{
            tvAddress.setText(homePage.getAddress());
        }

        popleName.setText(homePage.getP3());
        // With location off, a small "--" replaces the distance; otherwise the server distance is
        // shown in large text.
        if (!Utils.isLocationEnabled(context)) {
            juliNum.setText("--");
            juliNum.setTextSize(14);
        } else {
            juliNum.setText(homePage.getJuli());
            juliNum.setTextSize(28);
        }

        // The adapters hold the field lists themselves, so the in-place iszan updates in
        // fillTagsData appear after notifyDataSetChanged.
        schoolTagAdp.setNewInstance(schoolTag);
        teacherTagAdp.setNewInstance(teacherTag);
        catListAdapter.setNewInstance(cat);

        // An iscollect of 1 means followed; any other value shows the unfollowed text and icon.
        if (homePage.getIscollect() == 1) {
            textGuanzhu.setText("已关注");
            iconGuanzhu.setImageResource(R.drawable.guanzhu);
        } else {
            textGuanzhu.setText("关注");
            iconGuanzhu.setImageResource(R.drawable.guanzhu2);
        }
        // Adds to images without clearing it first, so each fillData call appends another set of
        // thumbnails.
        for (BannerListBean bean : homePage.getBannerImgList()) {
            images.add(bean.getThumb());
        }

        // Height is two thirds of the screen width using integer division: width 1080 gives 360 *
        // 2 = 720, and width 1081 also gives 720.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context);
        layoutParams.height = ((layoutParams.width / 3) * 2);
        banner.setLayoutParams(layoutParams);

        BannerAdapterN adapter = new BannerAdapterN(context);
        banner.loadImage(adapter);
        banner.setBannerData(R.layout.item_school_page_banner, homePage.getBannerImgList());
        // The play icon follows the scroll position and stays visible only while page 0 holds the
        // video cover.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(hasVideo && position == 0){
                    play.setVisibility(View.VISIBLE);
                }else{
                    play.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.startAutoPlay();
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Page 0 opens the video player when there is a video; every other case opens the
                // image viewer at the tapped position.
                if(hasVideo && position == 0){
                    VideoPlayActivity.start(SchoolDetailActivity.this,homePage.getVideoUrl(),homePage.getVideo_pic());
                } else if(hasVideo){
                    Utils.showImages(images, context, position);
                }else{
                    Utils.showImages(images, context, position);
                }
            }
        });
    }

    @Override
    public void fillTagsData(Object homePage, String id, int type) {
        //{"iszan":1}
        try {
            JSONObject jsonObject = new JSONObject(homePage.toString());
            if (type == 1) {//学校标签
                for (SchoolTagBeans beans : schoolTag) {
                    if (beans.getSchool_tag_id() == Integer.valueOf(id)) {
                        beans.setIszan(jsonObject.getInt("iszan"));
                    }
                }
                schoolTagAdp.setNewInstance(schoolTag);
                schoolTagAdp.notifyDataSetChanged();

            } else {//教职工标签

                for (SchoolTagBeans beans : teacherTag) {
                    if (beans.getSchool_tag_id() == Integer.valueOf(id)) {
                        beans.setIszan(jsonObject.getInt("iszan"));
                    }
                }
                teacherTagAdp.setNewInstance(teacherTag);
                teacherTagAdp.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fillTagsPublishData(Object homePage) {
        // Closes the comment popup that the publish-tag click opened.
        popCommentSchool.dismiss();
    }

    @Override
    public void fillTagsPublishErrorData(Object homePage) {
    }

    /**
     * Reads "iscollect" from the response; 1 shows the follow toast and the followed state, and
     * any other number shows the unfollow result. A parse failure changes nothing.
     */
    @Override
    public void fillFollowData(Object homePage) {
        try {
            JSONObject jsonObject = new JSONObject(homePage.toString());
            int isco = jsonObject.getInt("iscollect");
            if (isco == 1) {
                UIUtils.showToast("关注成功");
                textGuanzhu.setText("已关注");
                iconGuanzhu.setImageResource(R.drawable.guanzhu);
            } else {
                UIUtils.showToast("取消关注成功");
                textGuanzhu.setText("关注");
                iconGuanzhu.setImageResource(R.drawable.guanzhu2);
            }
        } catch (Exception e) {

        }
    }

    /**
     * One handler serves every listed view and branches on its id; most branches read schoolInfo,
     * so they depend on fillData having run.
     */
    @OnClick({R.id.rl_zixun,
            R.id.rl_clear,
            R.id.tv_guanzhu,
            R.id.tv_jisuan,
            R.id.layout_juli,
            R.id.tv_360,
            R.id.publish_tag,
            R.id.videos,
            R.id.rl_shetuan,
            R.id.im_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zixun:
                SchoolZiXunListActivity.start(context, Integer.valueOf(id));
                break;
            case R.id.rl_clear:
                // The map opens only when an address exists, and receives the class id, the whole
                // bean as JSON, and the flag 1; layout_juli does the same.
                if (!TextUtils.isEmpty(schoolInfo.getAddress())) {
                    MapActivity.start(context, schoolInfo.getClass_id(), new Gson().toJson(schoolInfo),1);
                }
                break;
            case R.id.videos:
                SchoolVideoActivity.start(context, id);
                break;
            case R.id.tv_guanzhu:
                presenter.follows(id);
                break;
            case R.id.tv_jisuan:

                FeiYongJisuanActivity.start(context, id);
                break;
            case R.id.tv_360:
                try {
                    WebViewActivity.start1(context, schoolInfo.getSchoolName(), schoolInfo.getUrl360());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.publish_tag:
                popCommentSchool = new PopCommentSchool(context);
                popCommentSchool.setCommentListener(new PopCommentSchool.CommentListener() {
                    @Override
                    public void submit(String data) {
                        presenter.publishTags(data, id);
                    }
                });
                popCommentSchool.show();
                break;
            case R.id.im_right:
                showPopCat();
                break;
            case R.id.layout_juli:
                if (!TextUtils.isEmpty(schoolInfo.getAddress())) {
                    MapActivity.start(context, schoolInfo.getClass_id(), new Gson().toJson(schoolInfo),1);
                }
                break;
            case R.id.rl_shetuan:
                // checkLogin returning false ends the handler here.
                if(!UserInfoUtils.checkLogin(context))
                    return;
                // Authentication status 2 opens the clubs screen, 1 and 3 show a toast, 4 offers
                // to bind a student, and any other value does nothing.
                if (schoolInfo.getIsauthen() == 1) {
                    ToastUtils.showToast("学生信息未认证");
                } else if (schoolInfo.getIsauthen() == 2) {
                    SchoolSheTuanActivity.start(context, id, schoolInfo.getSchoolName(),null);
                } else if (schoolInfo.getIsauthen() == 3) {
                    ToastUtils.showToast("学生信息认证未通过");
                } else if (schoolInfo.getIsauthen() == 4) {
                    onShowBindStudent();
                }

                break;

        }
    }

    /**
     * Shows the bind dialog, and its delete-click callback opens the student info list.
     */
    private void onShowBindStudent() {
        BindStudentDialogFragment dialogFragment = new BindStudentDialogFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        dialogFragment.show(supportFragmentManager, "BindStudent");
        dialogFragment.setOnDeleteClickListener(new BindStudentDialogFragment.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                StudentInfoListActivity.start(context);
            }
        });
    }

    /**
     * Every result is handed to UMShareAPI, including the one from the location settings screen
     * opened with request code 887.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Shows a toast naming the share platform once a share succeeds.
        Toast.makeText(this, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * Bridge exposed to the WebView page under the name "android".
     */
    public class AndroidJsInterface {

        @JavascriptInterface
        public void setWebviewHeight(String height) {
            try {
                // Keeps the text before the first dot and parses it as an integer: "123.7" gives
                // 123. Text that is not numeric throws NumberFormatException, which the catch logs
                // without resizing.
                final int heightInt = Integer.parseInt(height.split("[.]")[0]);
                // JavascriptInterface calls arrive off the UI thread, so the layout change is
                // posted to the view.
                webUrl.post(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webUrl.getLayoutParams();
                        // Converts the page's CSS pixels to device pixels and adds 5; a height of
                        // 200 at density 3.0 gives 605.
                        linearParams.height = (int) (heightInt * context.getResources().getDisplayMetrics().density) + 5;
                        webUrl.setLayoutParams(linearParams);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
