// Stand-in for the Tencent TRTC SDK's audio effect manager (com.tencent.liteav.audio), which no registry
// serves: the app only names the type (and hands out null).
package com.tencent.liteav.audio;

public interface TXAudioEffectManager {
}
