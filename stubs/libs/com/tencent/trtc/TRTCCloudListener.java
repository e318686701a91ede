// Stand-in for TRTC (com.tencent.trtc), not served by any registry: the listener the app extends, every callback empty.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class TRTCCloudListener {
    public void onRemoteUserEnterRoom(String s) {
    }

    public void onRemoteUserLeaveRoom(String s, int i) {
    }

    public void onUserVideoAvailable(String s, boolean b) {
    }

    public void onUserSubStreamAvailable(String s, boolean b) {
    }

    public void onUserAudioAvailable(String s, boolean b) {
    }

    public void onFirstVideoFrame(String s, int i, int i1, int i2) {
    }

    public void onFirstAudioFrame(String s) {
    }

    public void onSendFirstLocalVideoFrame(int i) {
    }

    public void onSendFirstLocalAudioFrame() {
    }

    public void onEnterRoom(long l) {
    }

    public void onExitRoom(int i) {
    }

    public void onSwitchRole(int i, String s) {
    }

    public void onConnectOtherRoom(String s, int i, String s1) {
    }

    public void onDisConnectOtherRoom(int i, String s) {
    }

    public void onUserEnter(String s) {
    }

    public void onUserExit(String s, int i) {
    }

    public void onError(int i, String s, Bundle bundle) {
    }

    public void onWarning(int i, String s, Bundle bundle) {
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
    }

    public void onStatistics(TRTCStatistics trtcStatistics) {
    }

    public void onConnectionLost() {
    }

    public void onTryToReconnect() {
    }

    public void onConnectionRecovery() {
    }

    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult, int i, int i1) {
    }

    public void onCameraDidReady() {
    }

    public void onMicDidReady() {
    }

    public void onAudioRouteChanged(int i, int i1) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
    }

    public void onRecvCustomCmdMsg(String s, int i, int i1, byte[] bytes) {
    }

    public void onMissCustomCmdMsg(String s, int i, int i1, int i2) {
    }

    public void onRecvSEIMsg(String s, byte[] bytes) {
    }

    public void onStartPublishing(int i, String s) {
    }

    public void onStopPublishing(int i, String s) {
    }

    public void onStartPublishCDNStream(int i, String s) {
    }

    public void onStopPublishCDNStream(int i, String s) {
    }

    public void onSetMixTranscodingConfig(int i, String s) {
    }

    public void onAudioEffectFinished(int i, int i1) {
    }

    public void onScreenCaptureStarted() {
    }

    public void onScreenCapturePaused() {
    }

    public void onScreenCaptureResumed() {
    }

    public void onScreenCaptureStopped(int i) {
    }
}
