/*
 * Shows a settings screen where the user can toggle push notifications, check for and install an
 * app update, contact support, open the password screen and log out. Server data arrives through
 * SettingPresenter. onResume requests info, and pushData stores the returned OtherInfo and labels
 * the version row. The switch callbacks call editUserInfo, whose success arrives in
 * editUserInfoSuccess; that method saves the user and resets the switch. The info field is shared
 * by the update, version-label and support paths and stays null until pushData runs, so before
 * then those paths do nothing.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.ForgetPwdActivity;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.contract.news.SettingContract;
import com.ixvera.hanchengeducation.pop.ExitPop;
import com.ixvera.hanchengeducation.pop.PopUpdate;
import com.ixvera.hanchengeducation.presenter.news.SettingPresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.github.iielse.switchbutton.SwitchView;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class SettingActivity extends MVPActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.show)
    SwitchView switchView;
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    private ExitPop exitPop;
    @BindView(R.id.tv_code)
    TextView tv_code;
    /**
     * Latest server info. It stays null until the first pushData call.
     */
    OtherInfo info;
    PopUpdate popUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("设置");
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });
        // Initialises UpdateAppUtils with this activity. The update method later uses its
        // singleton.
        UpdateAppUtils.init(this);
        titleBar.showLine(false);
        //初始化推送开关状态
        if(UserInfoUtils.getUserInfo(context).getIs_close_push() == 0){
            switchView.setOpened(true);
        }else{
            switchView.setOpened(false);
        }

        // If the package lookup fails, the version label keeps its layout text.
        try {
            tv_code.setText(getVersionName());
        } catch (Exception e) {
        }


        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {//开启通知
                // The fifth argument carries the push flag in the same convention as
                // is_close_push: 0 enables push and 1 turns it off. The switch is set again from
                // the saved user in editUserInfoSuccess.
                presenter.editUserInfo("","","","","0","","");
            }

            @Override
            public void toggleToOff(SwitchView view) {//关闭通知
                presenter.editUserInfo("","","","","1","","");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads server info every time the screen becomes visible, so info and the version label
        // are refreshed after returning from another screen.
        presenter.getInfo();
    }

    @OnClick({R.id.re_update, R.id.rl_exit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.re_update:
                try {
                    // An update is offered only when the installed versionCode is lower than the
                    // server version parsed as an integer. For example, installed 12 with server
                    // "13" opens the dialog, while "12" shows the up-to-date toast. Any exception
                    // from the lookup or the parse ends the click with no message.
                    if (getVersionCode() < Integer.valueOf(info.getVersion())) {
                        update(info.getIs_update_apk(), "版本更新提示", info.getApp_readme());
                    } else {
                        UIUtils.showToast("您的软件已是最新版。");
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.rl_exit:
                // Logout is offered only to a logged-in user; otherwise a toast explains why
                // nothing happens.
                if (!UserInfoUtils.isLogin(context)) {
                    UIUtils.showToast("您当前是未登录状态");
                    return;
                }
                exitPop = new ExitPop(this);
                exitPop.setChildViewClickListener(new ExitPop.ChildViewClickListener() {
                    @Override
                    public void cancel() {
                        exitPop.dismiss();
                    }

                    @Override
                    public void sure() {
                        exitPop.dismiss();
                        // The chat SDK's logout callbacks are empty. Local login state is cleared
                        // and the login screen opened right away, without waiting for the SDK
                        // result.
                        TUIKit.logout(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {

                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {

                            }
                        });
                        UserInfoUtils.editLogin(context);
                        finish();
                        LoginActivity.start(context);
                    }
                });
                exitPop.showPopupWindow();
                break;
        }
    }


    /**
     * Builds the update and UI configuration and hands both to the UpdateAppUtils singleton,
     * together with the title, content and apk URL. The md5 and download listeners have empty
     * bodies, so their results are not acted on here.
     */
    public void update(String apkUrl, String updateTitle, String updateContent) {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);
        updateConfig.setNeedCheckMd5(true);
        updateConfig.setNotifyImgRes(R.drawable.pop_tuan);
        updateConfig.setAlwaysShow(true);
        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("CUSTOM");
        uiConfig.setUpdateLogoImgRes(R.drawable.pop_tuan);
        uiConfig.setCustomLayoutId(R.layout.pop_update);
        UpdateAppUtils.getInstance()
                .apkUrl(apkUrl)
                .updateTitle(updateTitle)
                .updateContent(updateContent)
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {

                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDownload(int progress) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                })
                .update();
    }

    /**
     * 获取当前本地apk的版本
     */
    private int getVersionCode() throws Exception {
        // Reads the integer versionCode that onclick and pushData compare with the server version.
        // getPackageInfo can throw, and both callers swallow the exception.
        int versionCode = getPackageManager()
                .getPackageInfo(getPackageName(), 0).versionCode;
        return versionCode;
    }

    /**
     * 获取当前本地apk的版本名字
     */
    private String getVersionName() throws Exception {
        // Supplies the text shown in tv_code when the screen opens. pushData later replaces that
        // text with an update status.
        String versionName = getPackageManager()
                .getPackageInfo(getPackageName(), 0).versionName;
        return versionName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter(context);
    }


    @OnClick({R.id.tv_phone,R.id.re_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                ForgetPwdActivity.start(context);
                break;
            case R.id.re_kf:
                // The support dialog needs the service phone from info, so taps before pushData
                // arrives do nothing.
                if (info == null) {
                    return;
                }
                String s = info.getService_phone();
                // The dialog has one button, so position 0 is the only choice that dials. The
                // listener uses s, which is effectively final.
                new AlertView("联系客服", s, null, new String[]{"立即联系"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if(position == 0){
                            Utils.callPhone(s, context);
                        }
                    }
                }).show();
                break;
        }
    }

    @Override
    public void editUserInfoSuccess(UserInfoDetails userInfoDetails) {
        // The returned user replaces the stored one and the presenter's token is saved with it.
        // The switch is then reset from the saved is_close_push, so it shows the value the server
        // returned.
        UIUtils.showToast("保存成功");
        UserInfoUtils.saveUserInfo(context, userInfoDetails);
        UserInfoUtils.saveUserToken(context, presenter.token);
        if(UserInfoUtils.getUserInfo(context).getIs_close_push() == 0){
            switchView.setOpened(true);
        }else{
            switchView.setOpened(false);
        }
    }

    @Override
    public void pushData(OtherInfo otherInfo) {
        info = otherInfo;
        try {
            // Uses the same comparison as the update button. A lower local versionCode shows the
            // new-version text in red, and otherwise the up-to-date text appears in black. A parse
            // or lookup error leaves the label as it was.
            if (getVersionCode() < Integer.valueOf(info.getVersion())) {
                tv_code.setText("有新版本了！");
                tv_code.setTextColor(Color.RED);
            } else {
                tv_code.setText("已是最新版");
                tv_code.setTextColor(Color.BLACK);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Launches the screen without extras; its data is loaded in onCreate and onResume.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
}
