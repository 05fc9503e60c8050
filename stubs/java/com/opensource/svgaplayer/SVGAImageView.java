// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry serves: the view that plays
// an SVGADrawable. It steps through the animation's frames at its frame rate, reporting onStep for each
// frame and onFinished at the end, and draws nothing.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        stopAnimation(false);
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable svga = (SVGADrawable) drawable;
        final int frames = svga.getVideoItem().getFrames();
        // Plays one pass only, so onRepeat is never called. The library's view loops without end
        // by default (loops of 0).
        final ValueAnimator run = ValueAnimator.ofInt(0, frames - 1);
        run.setInterpolator(new LinearInterpolator());
        run.setDuration(frames * 1000L / svga.getVideoItem().getFPS());
        run.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        run.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == run) {
                    animator = null;
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            }
        });
        animator = run;
        run.start();
    }

    /** Stops without reporting onFinished; clear also drops the drawable. */
    public void stopAnimation(boolean clear) {
        ValueAnimator run = animator;
        animator = null;
        if (run != null) {
            run.cancel();
        }
        if (clear) {
            // The library only marks its drawable cleared. This drops the drawable, so a later
            // startAnimation returns without playing.
            setImageDrawable(null);
        }
    }
}
