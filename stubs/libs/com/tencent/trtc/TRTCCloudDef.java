// Stand-in for TRTC (com.tencent.trtc), not served by any registry: the constants and types the app uses.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public int roomId;
        public String userSig;
        public int role;
    }

    public static class TRTCQuality {
    }

    public static class TRTCSpeedTestResult {
    }

    public static class TRTCVolumeInfo {
    }
}
