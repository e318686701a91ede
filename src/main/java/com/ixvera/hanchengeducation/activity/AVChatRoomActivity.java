package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.CommonVPAdapter;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.bean.MyTabEntity;
import com.ixvera.hanchengeducation.comment.CommentConfig;
import com.ixvera.hanchengeducation.fragment.VideoCommentFragment;
import com.ixvera.hanchengeducation.fragment.VideoTaskFragment;
import com.ixvera.hanchengeducation.pop.MikePop;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * Classroom screen for a student. It joins the teacher's TRTC room as an audience member and shows
 * the teacher's video. It listens for IM text commands from the teacher that start or end the
 * student's turn on the microphone. A type of 3 adds a homework tab and page next to comments and
 * questions.
 */
public class AVChatRoomActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.iv_small_screen)
    ImageView ivSmallScreen;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.iv_all_screen)
    ImageView ivAllScreen;
    @BindView(R.id.iv_mike)
    ImageView ivMike;
    @BindView(R.id.video_view2)
    TXCloudVideoView videoView2;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    VideoCommentFragment commentFragment;
    String[] tabNames = {"评论区", "作业区", "提问"};
    String[] tabNames2 = {"评论区", "提问"};
    ArrayList<CustomTabEntity> tabEntityArrayList = new ArrayList<CustomTabEntity>();

    private TRTCCloud mTRTCCloud; // SDK核心类
    private boolean startAudio = false;

    MikePop mikePop;

    PowerManager.WakeLock mWakeLock;//电源管理对象

    private V2TIMSimpleMsgListener mMsgListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_av_chat_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initTitle();
        // initFragment must run before initVP, because the pager adapter is built from
        // fragmentList. The tab listener also calls commentFragment, which initFragment creates.
        initFragment();
        initVP();
        enterRoom();
        initMsgListener();
        mikePop = new MikePop(context);
        mikePop.setSureListener(new MikePop.SureListener() {
            @Override
            public void sure() {
                startAudio();
                startAudio = true;
            }

            @Override
            public void refuse() {
                refuseVoice();
            }
        });
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            mWakeLock = powerManager.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK, "WakeLock"
            );
        }
    }

    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlVideo.getLayoutParams();
        // 44.5 dp covers the title bar and the status bar height is added on top. At a density of
        // 2.0 this is about 89 px plus the status bar. setSmallScreen uses the same value, so
        // change both together.
        layoutParams.topMargin = DensityUtils.dip2px(context, 44.5f) + DensityUtils.getStatusBarHeight();
        rlVideo.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
        // The content area starts right below the 230 dp video area. That height must match the
        // one in setSmallScreen.
        layoutParams1.topMargin = DensityUtils.dip2px(context, 44.5f) + DensityUtils.getStatusBarHeight() + DensityUtils.dip2px(context, 230);
        llContent.setLayoutParams(layoutParams1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WakeLock is reference counted by default, so every acquire needs one release. Pairing
        // onResume with onPause keeps at most one hold, and only while the screen is in the
        // foreground.
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    private void initTitle() {
        titleBar.setTitle("开始上课");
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

    /**
     * 初始化消息接收监听
     */
    private void initMsgListener() {
        mMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                Log.i("liveroom", "onRecvC2CCustomMessage");
            }

            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                Log.i("liveroom", "onRecvC2CTextMessage");
                // Commands only count when they come from the teacherId in the intent and the text
                // matches exactly. "#microphone" opens the MikePop prompt. Accepting it calls
                // startAudio, and refusing it sends "#microphoneFalse" back through refuseVoice.
                if (sender.getUserID().equals(getTeacherId()) && text.equals("#microphone")) {
                    mikePop.show();
                }
                // A "#microphoneFalse" from the teacher stops local capture through stopAudio.
                // That call also echoes "#microphoneFalse" back to the teacher.
                if (sender.getUserID().equals(getTeacherId()) && text.equals("#microphoneFalse")) {
                    stopAudio();
                    startAudio = true;
                }
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
    }

    private void initVP() {
        if (getType() == 3) {
            for (int i = 0; i < tabNames.length; i++) {
                MyTabEntity tabEntity = new MyTabEntity(tabNames[i]);
                tabEntityArrayList.add(tabEntity);
            }
        } else {
            for (int i = 0; i < tabNames2.length; i++) {
                MyTabEntity tabEntity = new MyTabEntity(tabNames2[i]);
                tabEntityArrayList.add(tabEntity);
            }
        }
        tabLayout.setTabData(tabEntityArrayList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // With type 3 the tabs are comment, homework and question, in that order. Tabs 0
                // and 2 both show page 0 and switch the input mode: 1 for comments, 2 for
                // questions. Tab 1 shows the homework page at index 1.
                if (getType() == 3) {
                    //评论
                    if (position == 0) {
                        vpContent.setCurrentItem(0, false);
                        commentFragment.changeInputType(1);
                    }
                    //提问
                    if (position == 2) {
                        vpContent.setCurrentItem(0, false);
                        commentFragment.changeInputType(2);
                    }
                    // 作业
                    if (position == 1) {
                        vpContent.setCurrentItem(1, false);
                    }
                } else {
                    if (position == 0) {
                        vpContent.setCurrentItem(0, false);
                        commentFragment.changeInputType(1);
                    }
                    //提问
                    if (position == 1) {
                        vpContent.setCurrentItem(0, false);
                        commentFragment.changeInputType(2);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpContent.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), fragmentList));
    }

    private void initFragment() {
        commentFragment= VideoCommentFragment.newInstance(getRoomId() + "", getTeacherId());
        fragmentList.add(commentFragment);
        // The homework page exists only for type 3. Its index 1 is what the type-3 tab mapping
        // selects.
        if (getType() == 3) {

            fragmentList.add(VideoTaskFragment.newInstance(getRoomId() + ""));
        }
    }

    /**
     * The extra keys must match getRoomId, getTeacherId and getType. A missing type reads as 0 and
     * gives the two-tab layout.
     */
    public static void start(Activity context, String roomId, String teacherId, int type) {
        Intent intent = new Intent(context, AVChatRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("teacherId", teacherId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    private void enterRoom() {
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new MyListener());
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = CommentConfig.TIM_SDK_APP_ID;
        trtcParams.userId = UserInfoUtils.getUserInfo(context).getUserId() + "";
        // Integer.parseInt throws on a null or non-numeric room id, and that exception ends
        // onCreate. The roomId extra must therefore be a decimal integer string.
        trtcParams.roomId = Integer.parseInt(getRoomId());
        trtcParams.userSig = UserInfoUtils.getUserInfo(context).getUerSig();
        // The student enters the live scene as audience. Only switchRole in startAudio or
        // startAudio2 makes them an anchor who can publish.
        trtcParams.role = TRTCCloudDef.TRTCRoleAudience;
        mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        // The teacher's remote view is bound right away, before any video-available callback.
        // onUserVideoAvailable binds it again later.
        mTRTCCloud.startRemoteView(getTeacherId(), videoView);
    }

    /**
     * Most callbacks here only log. Only the leave-room and video-available callbacks act on the
     * room.
     */
    public class MyListener extends TRTCCloudListener {

        @Override
        public void onRemoteUserEnterRoom(String s) {
            super.onRemoteUserEnterRoom(s);
            Log.i("liveroom", "onRemoteUserEnterRoom");
        }

        @Override
        public void onRemoteUserLeaveRoom(String s, int i) {
            super.onRemoteUserLeaveRoom(s, i);
            Log.i("liveroom", "onRemoteUserLeaveRoom");
            // When a user other than the teacher leaves, the teacher's stream is bound to
            // videoView again.
            if (!s.equals(getTeacherId())) {
                mTRTCCloud.startRemoteView(getTeacherId(), videoView);
            }

        }

        @Override
        public void onUserVideoAvailable(String s, boolean b) {
            super.onUserVideoAvailable(s, b);
            Log.i("liveroom", "onUserVideoAvailable");
            // This runs whether b is true or false and for every user. Only the teacher's stream
            // is bound to videoView, but startAudio2 is called in every case.
            if (s.equals(getTeacherId())) {
                mTRTCCloud.startRemoteView(getTeacherId(), videoView);
            }
            startAudio2();
        }

        @Override
        public void onUserSubStreamAvailable(String s, boolean b) {
            super.onUserSubStreamAvailable(s, b);
            Log.i("liveroom", "onUserSubStreamAvailable");
        }

        @Override
        public void onUserAudioAvailable(String s, boolean b) {
            super.onUserAudioAvailable(s, b);
            Log.i("liveroom", "onUserAudioAvailable");
        }

        @Override
        public void onFirstVideoFrame(String s, int i, int i1, int i2) {
            super.onFirstVideoFrame(s, i, i1, i2);
            Log.i("liveroom", "onFirstVideoFrame");
        }

        @Override
        public void onFirstAudioFrame(String s) {
            super.onFirstAudioFrame(s);
            Log.i("liveroom", "onFirstAudioFrame");
        }

        @Override
        public void onSendFirstLocalVideoFrame(int i) {
            super.onSendFirstLocalVideoFrame(i);
            Log.i("liveroom", "onSendFirstLocalVideoFrame");
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            super.onSendFirstLocalAudioFrame();
            Log.i("liveroom", "onSendFirstLocalAudioFrame");
        }

        @Override
        public void onEnterRoom(long l) {
            super.onEnterRoom(l);
            Log.i("liveroom", "onEnterRoom");
        }

        @Override
        public void onExitRoom(int i) {
            super.onExitRoom(i);
            Log.i("liveroom", "onExitRoom");
        }

        @Override
        public void onSwitchRole(int i, String s) {
            super.onSwitchRole(i, s);
            Log.i("liveroom", "onSwitchRole");
        }

        @Override
        public void onConnectOtherRoom(String s, int i, String s1) {
            super.onConnectOtherRoom(s, i, s1);
            Log.i("liveroom", "onConnectOtherRoom");
        }

        @Override
        public void onDisConnectOtherRoom(int i, String s) {
            super.onDisConnectOtherRoom(i, s);
            Log.i("liveroom", "onDisConnectOtherRoom");
        }

        @Override
        @Deprecated
        public void onUserEnter(String s) {
            super.onUserEnter(s);
            Log.i("liveroom", "onUserEnter");
        }

        @Override
        @Deprecated
        public void onUserExit(String s, int i) {
            super.onUserExit(s, i);
            Log.i("liveroom", "onUserExit");
        }

        @Override
        public void onError(int i, String s, Bundle bundle) {
            super.onError(i, s, bundle);
            Log.i("liveroom", "onError");
        }

        @Override
        public void onWarning(int i, String s, Bundle bundle) {
            super.onWarning(i, s, bundle);
            Log.i("liveroom", "onWarning");
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(trtcQuality, arrayList);
            Log.i("liveroom", "onNetworkQuality");
        }

        @Override
        public void onStatistics(TRTCStatistics trtcStatistics) {
            super.onStatistics(trtcStatistics);
            Log.i("liveroom", "onStatistics");
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Log.i("liveroom", "onConnectionLost");
        }

        @Override
        public void onTryToReconnect() {
            super.onTryToReconnect();
            Log.i("liveroom", "onTryToReconnect");
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            Log.i("liveroom", "onConnectionRecovery");
        }

        @Override
        public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult, int i, int i1) {
            super.onSpeedTest(trtcSpeedTestResult, i, i1);
            Log.i("liveroom", "onSpeedTest");
        }

        @Override
        public void onCameraDidReady() {
            super.onCameraDidReady();
            Log.i("liveroom", "onCameraDidReady");
        }

        @Override
        public void onMicDidReady() {
            super.onMicDidReady();
            Log.i("liveroom", "onMicDidReady");
        }

        @Override
        public void onAudioRouteChanged(int i, int i1) {
            super.onAudioRouteChanged(i, i1);
            Log.i("liveroom", "onAudioRouteChanged");
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
            super.onUserVoiceVolume(arrayList, i);
            Log.i("liveroom", "onUserVoiceVolume");
        }

        @Override
        public void onRecvCustomCmdMsg(String s, int i, int i1, byte[] bytes) {
            super.onRecvCustomCmdMsg(s, i, i1, bytes);
            Log.i("liveroom", "onRecvCustomCmdMsg");
        }

        @Override
        public void onMissCustomCmdMsg(String s, int i, int i1, int i2) {
            super.onMissCustomCmdMsg(s, i, i1, i2);
            Log.i("liveroom", "onMissCustomCmdMsg");
        }

        @Override
        public void onRecvSEIMsg(String s, byte[] bytes) {
            super.onRecvSEIMsg(s, bytes);
            Log.i("liveroom", "onRecvSEIMsg");
        }

        @Override
        public void onStartPublishing(int i, String s) {
            super.onStartPublishing(i, s);
            Log.i("liveroom", "onStartPublishing");
        }

        @Override
        public void onStopPublishing(int i, String s) {
            super.onStopPublishing(i, s);
            Log.i("liveroom", "onStopPublishing");
        }

        @Override
        public void onStartPublishCDNStream(int i, String s) {
            super.onStartPublishCDNStream(i, s);
            Log.i("liveroom", "onStartPublishCDNStream");
        }

        @Override
        public void onStopPublishCDNStream(int i, String s) {
            super.onStopPublishCDNStream(i, s);
            Log.i("liveroom", "onStopPublishCDNStream");
        }

        @Override
        public void onSetMixTranscodingConfig(int i, String s) {
            super.onSetMixTranscodingConfig(i, s);
            Log.i("liveroom", "onSetMixTranscodingConfig");
        }

        @Override
        public void onAudioEffectFinished(int i, int i1) {
            super.onAudioEffectFinished(i, i1);
            Log.i("liveroom", "onAudioEffectFinished");
        }

        @Override
        public void onScreenCaptureStarted() {
            super.onScreenCaptureStarted();
            Log.i("liveroom", "onScreenCaptureStarted");
        }

        @Override
        public void onScreenCapturePaused() {
            super.onScreenCapturePaused();
            Log.i("liveroom", "onScreenCapturePaused");
        }

        @Override
        public void onScreenCaptureResumed() {
            super.onScreenCaptureResumed();
            Log.i("liveroom", "onScreenCaptureResumed");
        }

        @Override
        public void onScreenCaptureStopped(int i) {
            super.onScreenCaptureStopped(i);
            Log.i("liveroom", "onScreenCaptureStopped");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener has to be removed by the same reference it was added with. Otherwise the
        // shared V2TIMManager keeps this activity reachable after it is gone.
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        // TRTCCloud comes from sharedInstance, so this leaves the room without releasing the
        // shared object.
        mTRTCCloud.exitRoom();
    }

    /**
     * 开始上麦
     */
    public void startAudio() {
        // The role must become anchor before local audio starts, because an audience member does
        // not publish. The teacher is told with the same "#microphone" text. The send result is
        // ignored either way.
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.startLocalPreview(true, videoView2);
        UIUtils.showToast("连麦成功");
        V2TIMManager.getInstance().sendC2CTextMessage("#microphone", getTeacherId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
        ivMike.setImageResource(R.drawable.icon_open_mike);
    }

    /**
     * 切换为主播并开启本地预览，不采集本地音频
     */
    public void startAudio2() {
        // This is anchor role with a local preview in videoView2 but local audio stopped, so only
        // the preview runs and no microphone is captured.
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.startLocalPreview(true, videoView2);
    }

    /**
     * 结束上麦
     */
    public void stopAudio() {
        // Only microphone capture stops here. The anchor role and the local preview in videoView2
        // stay as they are.
        mTRTCCloud.stopLocalAudio();
        UIUtils.showToast("断开连麦");
        V2TIMManager.getInstance().sendC2CTextMessage("#microphoneFalse", getTeacherId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
        ivMike.setImageResource(R.drawable.icon_mike);
    }

    private String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    private String getTeacherId() {
        return getIntent().getStringExtra("teacherId");
    }

    @OnClick({R.id.iv_small_screen, R.id.iv_mike,R.id.iv_all_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_small_screen:
                setSmallScreen();
                break;
            case R.id.iv_all_screen:
                setAllScreen();
                break;
            case R.id.iv_mike:
                // The mic icon acts only after the student has accepted the MikePop prompt.
                // Tapping it ends the turn and clears the hand flag in the comment fragment.
                if (startAudio) {
                    stopAudio();
                    commentFragment.hand = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * This only tells the teacher the request was declined. Local audio was never started, so
     * there is nothing to stop.
     */
    public void refuseVoice() {
        V2TIMManager.getInstance().sendC2CTextMessage("#microphoneFalse", getTeacherId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void setAllScreen() {
        ivAllScreen.setVisibility(View.GONE);
        ivSmallScreen.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlVideo.getLayoutParams();
        // For full screen, the video container drops its top margin and fills the parent. Then the
        // orientation switches to landscape and follows the sensor.
        layoutParams.topMargin = 0;
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        rlVideo.setLayoutParams(layoutParams);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void setSmallScreen() {
        ivAllScreen.setVisibility(View.VISIBLE);
        ivSmallScreen.setVisibility(View.GONE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlVideo.getLayoutParams();
        // This restores the portrait values from initView: a margin of title bar plus status bar
        // and a height of 230 dp. The video area then lines up again with llContent's top margin.
        layoutParams.topMargin = DensityUtils.dip2px(context, 44.5f) + DensityUtils.getStatusBarHeight();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.dip2px(context, 230);
        rlVideo.setLayoutParams(layoutParams);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
