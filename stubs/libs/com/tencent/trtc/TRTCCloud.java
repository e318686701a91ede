// Stand-in for TRTC (com.tencent.trtc), not served by any registry: a live-video service is not rebuilt. Entering and
// leaving a room report to the listener on the main thread; video and audio calls only record the state.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private int role = TRTCCloudDef.TRTCRoleAudience;
    private boolean audio;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        role = params.role;
        main.post(() -> {
            if (listener != null) listener.onEnterRoom(0);
        });
    }

    public void exitRoom() {
        main.post(() -> {
            if (listener != null) listener.onExitRoom(0);
        });
    }

    public void switchRole(int role) {
        this.role = role;
        main.post(() -> {
            if (listener != null) listener.onSwitchRole(0, "");
        });
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void startLocalAudio() {
        audio = true;
    }

    public void stopLocalAudio() {
        audio = false;
    }
}
