/*
 * Base for activities. onCreate sets the layout, runs the initActionBar hook, binds views with
 * ButterKnife and registers with RxBus. onDestroy unregisters from RxBus. Views exist only after
 * setContentView, so subclasses that call super.onCreate first can use their bound fields right
 * away.
 */
package com.ixvera.hanchengeducation.base.activity;

import android.os.Bundle;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import butterknife.ButterKnife;

/**
 * Activity的基础类
 */
public abstract class BaseActivity extends RxFragmentActivity {

    /**
     * Set to this activity in onCreate and reused by subclasses wherever a Context or activity is
     * needed.
     */
    protected BaseActivity context;

    public abstract int getLayoutId();

    /**
     * 状态栏、导航栏样式，需要时由子类设置
     */
    public void initActionBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        initActionBar();
        ButterKnife.bind(this);
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * 分享网页到微信、QQ
     */
    public void share(String url, String title, String desc, String imageUrl, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(new UMImage(this, imageUrl));
        // Offers only WeChat and QQ as targets, and the given listener receives the share result.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .setCallback(listener).open();
    }
}
