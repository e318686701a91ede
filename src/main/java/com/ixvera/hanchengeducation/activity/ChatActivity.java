/*
 * Shows a chat screen for one conversation, whose id and display name arrive as intent extras put
 * there by start. onCreate styles the chat layout's title bar and initializes the layout with its
 * defaults. It then gives the layout a ChatInfo built from those extras and sets the avatar size.
 * Last, it asks for audio and storage permissions and closes the screen if they are refused.
 * initActionBar recolors the status and navigation bars on Lollipop and later.
 */
package com.ixvera.hanchengeducation.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述:聊天页
 */
public class ChatActivity extends BaseActivity {

    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitle and the chatLayout calls below use the bound view, so they must come after
        // super.onCreate.
        initTitle();

        chatLayout.initDefault();
        chatLayout.setChatInfo(getChatInfo());
        MessageLayout messageLayout = chatLayout.getMessageLayout();
        // 13 dp is converted to pixels for the current screen so the avatar has the same physical
        // size on every density.
        int dp = DensityUtils.dip2px(context, 13);
        // The same pixel value is used for width and height, giving a square avatar, and it is
        // reused as the corner radius.
        messageLayout.setAvatarSize(new int[]{dp,dp});
        messageLayout.setAvatarRadius(dp);
        // request emits a single Boolean, which is true only when all three permissions are
        // granted.
        new RxPermissions(context).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // If any of the three permissions is refused, the user sees a toast and
                        // the chat closes, so the screen is never used without audio and storage
                        // access.
                        if (aBoolean == false) {
                            UIUtils.showToast("请开启语音和存储权限");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initActionBar() {
        // The guard keeps setStatusBarColor and setNavigationBarColor, which exist only from
        // Lollipop on, away from older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //,拿到window
            Window window = getWindow();
            //,取消透明导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //设置状态栏和底部导航栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
            window.setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color));
            //,设置系统UI元素的可见性(浅色状态栏和导航栏)
            int option = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            // The light flags are ORed onto the decor view's current visibility, so flags that
            // were already set are kept.
            window.getDecorView().setSystemUiVisibility(option);
        }

    }

    /**
     * Restyles the title bar owned by chatLayout, so it needs the bound layout and runs before
     * initDefault in onCreate.
     */
    private void initTitle() {
        TitleBarLayout titleBarLayout = chatLayout.getTitleBar();
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.getLeftIcon().setImageResource(R.drawable.icon_arrow_back_gray);
        titleBarLayout.setBackgroundColor(Color.parseColor("#ffffff"));
    }


    /**
     * The extra keys must match the ones read by getId and getClassName.
     */
    public static void start(Activity context, String id, String class_name) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("className", class_name);
        context.startActivity(intent);
    }

    /**
     * Returns null when the activity was started without this extra.
     */
    private String getClassName() {
        return getIntent().getStringExtra("className");
    }

    private String getId() {
        return getIntent().getStringExtra("id");
    }

    //构造聊天信息，展示在聊天界面(类型2为群聊)
    private ChatInfo getChatInfo() {
        // Built from the launch extras, so a missing extra leaves the id or the chat name null.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(2);
        chatInfo.setId(getId());
        chatInfo.setChatName(getClassName());
        return chatInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

}
