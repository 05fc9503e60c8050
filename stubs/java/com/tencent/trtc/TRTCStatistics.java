// Stand-in for the Tencent TRTC SDK (com.tencent.trtc), which no registry serves: the statistics type that
// TRTCCloudListener.onStatistics carries; the stand-in measures nothing.
package com.tencent.trtc;

public class TRTCStatistics {
}
