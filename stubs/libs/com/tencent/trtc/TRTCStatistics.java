// Stand-in for TRTC (com.tencent.trtc), not served by any registry: the statistics type the listener receives.
package com.tencent.trtc;

public class TRTCStatistics {
}
