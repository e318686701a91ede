/*
 * Hosts four tab fragments in one container and switches them by hiding and showing, so a fragment
 * stays alive once it has been added. Tab changes can come from the tab bar, from an intent extra
 * or a saved preference, or from two RxBus tags, and every one of them goes through showTab.
 * onCreate asks the presenter for three results. These come back to changeColor, which saves and
 * rebroadcasts the color; fillBannerData, which caches the first banner as JSON; and pushInfoData,
 * which shows an update popup when the server's version number is higher than the installed one.
 */
package com.ixvera.hanchengeducation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.MyTabEntity;
import com.ixvera.hanchengeducation.bean.SchoolColorBean;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.contract.MainContract;
import com.ixvera.hanchengeducation.fragment.IndexFragment;
import com.ixvera.hanchengeducation.fragment.MyFragment;
import com.ixvera.hanchengeducation.fragment.SchoolListFragment;
import com.ixvera.hanchengeducation.fragment.ZixunListNewFragment;
import com.ixvera.hanchengeducation.pop.PopUpdate;
import com.ixvera.hanchengeducation.presenter.MainPresenter;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ym.ymbasic.util.SharePreferHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 首页：首页、学校、资讯、我的
 */
public class MainActivity extends MVPActivity<MainPresenter> implements MainContract.View {
    /**
     * Positions in fragments and in the tab bar; position 0 is the first tab, which onCreate
     * shows.
     */
    private static final int TAB_SCHOOL = 1, TAB_ZIXUN = 2, TAB_MINE = 3;

    @BindView(R.id.tab_main)
    CommonTabLayout tabMain;

    /**
     * Kept in tab order, so a list index equals the tab position and the "tab" + index fragment
     * tag.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at -1 so that the first showTab(0) is not skipped by the same-tab check.
     */
    private int current = -1;

    /**
     * The intent is built with context but started from the given activity.
     */
    public static void start(Context context, Activity from) {
        from.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : new String[]{"首页", "学校", "资讯", "我的"}) tabs.add(new MyTabEntity(title));
        // After recreation the fragment manager brings back the fragments it had added, so they
        // are looked up by tag first; using the new instance instead would add a second copy over
        // the restored one.
        fragments.add(restoredOr(0, IndexFragment.newInstance()));
        fragments.add(restoredOr(1, SchoolListFragment.newInstance()));
        fragments.add(restoredOr(2, ZixunListNewFragment.newInstance()));
        fragments.add(restoredOr(3, MyFragment.newInstance()));
        tabMain.setTabData(tabs);
        tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The first tab is shown before handleIntent runs, so a redirect to the mine tab adds the
        // first fragment and then switches.
        showTab(0);
        handleIntent(getIntent());
        // The results of these three requests arrive at changeColor, fillBannerData and
        // pushInfoData.
        presenter.getColor();
        presenter.getBanner(5);
        presenter.getInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Either the isInOrder extra or a "MainBack" preference equal to "ToMine" opens the mine
        // tab. The preference is cleared first, so it triggers the redirect only once.
        if (intent.getBooleanExtra("isInOrder", false) || "ToMine".equals(SharePreferHelper.getStrValues("MainBack", ""))) {
            SharePreferHelper.setStringValues("MainBack", "");
            showTab(TAB_MINE);
        }
    }

    private Fragment restoredOr(int position, Fragment created) {
        // Uses the same "tab" + position tag that showTab gives a fragment when it first adds it.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + position);
        return restored != null ? restored : created;
    }

    private void showTab(int position) {
        // Picking the tab already shown, or a position past the list, does nothing; for example,
        // with current 2 a call with 2 returns before any transaction.
        if (position == current || position >= fragments.size()) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment f = fragments.get(position);
        // Only added fragments can be hidden; tabs never opened are skipped.
        for (Fragment g : fragments) if (g != f && g.isAdded()) ft.hide(g);
        // The first visit adds the fragment with its tag; later visits only show it.
        if (f.isAdded()) ft.show(f);
        else ft.add(R.id.fl_main, f, "tab" + position);
        // The commit runs now, so isAdded is already true on the next call. Allowing state loss
        // keeps a switch that happens after onSaveInstanceState, such as one from a bus event,
        // from throwing.
        ft.commitNowAllowingStateLoss();
        current = position;
        // Keeps the tab bar highlight in step when the switch comes from an intent or an event
        // rather than a tap.
        tabMain.setCurrentTab(position);
    }

    /**
     * Only the payloads "school" and "zixun" switch tabs; any other string is ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("event_type_jump")})
    public void jump(String where) {
        if ("school".equals(where)) {
            showTab(TAB_SCHOOL);
            // After the school tab is shown, "loadData" is posted with the string "null" as its
            // payload.
            RxBus.get().post("loadData", "null");
        } else if ("zixun".equals(where)) {
            showTab(TAB_ZIXUN);
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("go_to_usercenter")})
    public void goToUserCenter(String s) {
        // The event payload is not used.
        showTab(TAB_MINE);
    }

    @Override
    public void changeColor(SchoolColorBean schoolColorBean) {
        // The color is saved first, then broadcast to subscribers of "event_type_change_color".
        UserInfoUtils.saveSchoolColor(context, schoolColorBean);
        RxBus.get().post("event_type_change_color", schoolColorBean.getColor());
    }

    @Override
    public void fillBannerData(List<BannerListBean> list) {
        // Only the first banner is kept, as JSON under "guanggao". A null or empty list writes an
        // empty string, so it overwrites any earlier value.
        SPUtils.getInstance().put(context, "guanggao", list == null || list.isEmpty() ? "" : new Gson().toJson(list.get(0)));
    }

    @Override
    public void pushInfoData(OtherInfo info) {
        try {
            // Any failure here ends the method silently, so no popup appears: an unknown package,
            // a null info, or a version that is not an integer.
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // The popup appears only when the update link is non-empty and the server version is
            // greater. For example, installed 12 with server "13" shows it; server "12" returns
            // here.
            if (TextUtils.isEmpty(info.getIs_update_apk()) || versionCode >= Integer.parseInt(info.getVersion())) return;
        } catch (Exception e) {
            return;
        }
        PopUpdate popUpdate = new PopUpdate(this);
        popUpdate.setInfo(info.getApp_readme());
        popUpdate.setChildViewClickListener(new PopUpdate.ChildViewClickListener() {
            @Override
            public void sure() {
                // Confirming opens the update link with ACTION_VIEW, so whichever app handles that
                // URI handles the download.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getIs_update_apk())));
            }
        });
        popUpdate.showPopupWindow();
    }
}
