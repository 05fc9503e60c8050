// Stand-in for the Tencent TRTC SDK (com.tencent.trtc), which no registry serves: the constants and value
// types the app uses.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;
    public static final int TRTC_AUDIO_ROUTE_EARPIECE = 1;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role = TRTCRoleAnchor;
    }

    public static class TRTCQuality {
    }

    public static class TRTCVolumeInfo {
    }

    public static class TRTCSpeedTestResult {
    }

    public static class TRTCAudioRecordingParams {
    }
}
