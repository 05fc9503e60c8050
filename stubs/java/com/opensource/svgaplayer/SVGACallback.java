// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry serves: playback callbacks.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
