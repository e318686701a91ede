/*
 * Shows a launch screen that holds back SDK startup behind a one-time agreement popup, then routes
 * to the next screen. On first launch the popup appears: accepting stores the consent flags,
 * enables push and analytics collection and runs init(), while cancelling closes the activity.
 * Later launches call init() directly. init() records map privacy consent, starts location, posts
 * an "init" RxBus event, then opens FirstOpenSplashActivity in mode 0 or 1, or MainActivity, and
 * finishes this screen. Any saved user token is also copied into SharePreferHelper.
 */
package com.ixvera.hanchengeducation;

import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.ixvera.hanchengeducation.activity.nactivity.FirstOpenSplashActivity;
import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.pop.AgreementPop;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.hwangjr.rxbus.RxBus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.commonsdk.UMConfigure;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.SharePreferHelper;

public class SplashActivity extends BaseActivity{
    private RxPermissions permissions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private static String MY_GET_SIM_OPNAME = "android.permission.MY_GET_SIM_OPNAME";
    private static String MY_READ_INSTALLED_PACKAGES = "android.permission.MY_READ_INSTALLED_PACKAGES";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is attached before the popup can be shown, so both buttons are wired by the
        // time the user sees it.
        agreementPop = new AgreementPop(context);
        agreementPop.setChildViewClickListener(new AgreementPop.ChildViewClickListener() {
            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void sure() {
                MyApplication.getInstance().Event("");
                RxBus.get().post("init", "null");
                agreementPop.dismiss();
                // Clearing "frist" makes every later launch skip the popup and go straight to
                // init(), while "IsAgree" records the consent itself.
                SPUtils.getInstance().put(context, "frist", false);
                SPUtils.getInstance().put(context, "IsAgree", true);
                //极光推送隐私政策
                JCollectionAuth.setAuth(context, true);
                LogUtils.e("初始化友盟分析 - Splash");
                UMConfigure.init(MyApplication.context,
                        "YOUR_UMENG_APP_KEY","Umeng",UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
                // Exceptions from init() are printed and swallowed, so a failure before its
                // finish() call leaves this screen open with no navigation.
                try {
                    init();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // "frist" defaults to true when unset, so a fresh install always shows the popup first.
        if ((boolean) SPUtils.getInstance().get(context, "frist", true)) {
                agreementPop.showPopupWindow();

        } else {
            try {
                init();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String userToken = UserInfoUtils.getUserToken(context);
        // Only a non-empty token is copied, so when none is saved any earlier "Token" value stays
        // as it was.
        if (userToken != null && !TextUtils.isEmpty(userToken)) {
            SharePreferHelper.setStringValues("Token", userToken);
        }
    }

    public void init() throws Exception {
        // Consent is recorded in the map and search SDKs before location is initialised and
        // started, because those SDKs expect the privacy calls before use.
        MapsInitializer.updatePrivacyShow(context,true,true);
        MapsInitializer.updatePrivacyAgree(context,true);
        MyApplication.getInstance().initLocation();
        MyApplication.getInstance().startLocation();

        ServiceSettings.updatePrivacyShow(context,true,true);
        ServiceSettings.updatePrivacyAgree(context,true);

        MyApplication.getInstance().Event("");
        RxBus.get().post("init", "null");
        // The fixed default "gps" string is written only when nothing is saved, so an existing
        // value is never overwritten.
        if (TextUtils.isEmpty((String)SPUtils.getInstance().get(context, "gps", ""))) {
            SPUtils.getInstance().put(context, "gps", "114.539198,36.625706");
        }
        // "yindao" defaults to true, so the first run clears it and opens mode 0; later runs open
        // mode 1 when "guanggao" is non-empty, otherwise MainActivity.
        if ((boolean) SPUtils.getInstance().get(context, "yindao", true)) {

            SPUtils.getInstance().put(context, "yindao", false);
            FirstOpenSplashActivity.start(context, 0);
            finish();

        } else if (!"".equals(SPUtils.getInstance().get(context, "guanggao", ""))) {
            FirstOpenSplashActivity.start(context, 1);
            finish();
        } else {
            MainActivity.start(context, this);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Kept as a field so the listener callbacks can dismiss the same popup instance.
     */
    AgreementPop agreementPop;

}
