/*
 * Rotates a list of prize record rows, showing one at a time. addLoopViews inflates one row per
 * record into pendingViews and keeps at most MAX_LOOP_VIEWS of them. Each run of loop reschedules
 * itself through loopRunnable on the main looper, takes the next row, and slides it up from below
 * while the current row slides out over one second. When the slide ends, the old row goes back
 * into the queue, so the list repeats. startLoop has to be called once to begin; attach and detach
 * stop the schedule and start it again.
 */
package com.tortatix.show.module_play.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.libcommon.model.LatestPrizeBean;
import com.tortatix.show.module_play.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

/**
 * 领奖名单循环公告
 */
public class LoopViewFlipper extends FrameLayout {

    /**
     * Time between runs of loop; the one-second slide happens inside each interval.
     */
    public static final int LOOP_INTERVAL_MS = 5000;

    public static final int MAX_LOOP_VIEWS = 10;

    public Handler handler;

    /**
     * The row on screen is normally not in this queue; it is offered back to the tail when its
     * slide-out ends.
     */
    public Queue<View> pendingViews = new LinkedList<>();

    public boolean started;

    /**
     * loop skips its turn while this is true, so it never polls a queue that is being rebuilt.
     */
    public boolean loadingViews;

    public View currentView;

    public View nextView;

    public LoopViewFlipper(@NonNull Context context) {
        super(context);
        init();
    }

    public LoopViewFlipper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopViewFlipper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LoopViewFlipper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Bound to the main looper, so loop and its view changes run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            loop();
        }
    };

    /**
     * The first run happens at once and later runs follow each interval; further calls do nothing.
     */
    public void startLoop() {
        if (!started) {
            started = true;
            loop();
        }
    }

    public void addLoopViews(List<LatestPrizeBean.RecordsBean> list) {
        if (list == null) return;
        loadingViews = true;
        if (!list.isEmpty()) {
            // Only the queue is cleared; the row on screen stays until the next slide or the
            // single-record swap below replaces it.
            clearLoopView();
        }
        for (int i = 0; i < list.size(); i++) {
            // Inflated without a parent; addView gives it centred wrap-content params when it is
            // shown.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_lastest_prize_user, null);
            LatestPrizeBean.RecordsBean bean = list.get(i);
            TextView nick = view.findViewById(R.id.nick);
            nick.setText(bean.getNick());
            TextView gift = view.findViewById(R.id.gift);
            // Example: gift name "Cup" with count 3 gives " Cup x3".
            gift.setText(String.format(Locale.getDefault(), " %s x%d", bean.getGift_name(), bean.getGift_count()));
            pendingViews.offer(view);
            // Keeps the newest rows: a list of 12 records leaves records 3 to 12 in the queue.
            if (pendingViews.size() > MAX_LOOP_VIEWS) {
                pendingViews.poll();
            }
        }
        // A single new record replaces the shown view at once, because loop() keeps an attached view
        // while only one view is queued.
        if (pendingViews.size() == 1 && currentView != pendingViews.peek() && indexOfChild(currentView) != -1) {
            removeView(currentView);
            currentView = pendingViews.peek();
            addView(currentView);
        }
        loadingViews = false;
    }

    @Override
    public void addView(View child) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        child.setLayoutParams(lp);

        if (indexOfChild(child) != -1) {
            removeView(child);
        }
        super.addView(child);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only after startLoop; the first run comes one full interval after the view is
        // attached.
        if (started) {
            handler.removeCallbacks(loopRunnable);
            handler.postDelayed(loopRunnable, LOOP_INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loopRunnable);
        super.onDetachedFromWindow();
    }

    private void loop() {
        // Rescheduling comes first, so the cycle goes on even when this run returns early.
        handler.removeCallbacks(loopRunnable);
        handler.postDelayed(loopRunnable, LOOP_INTERVAL_MS);
        if (pendingViews.size() == 0 || loadingViews) {
            return;
        }
        // With one row, that row stays on screen and no animation runs.
        if (pendingViews.size() == 1) {
            if (indexOfChild(currentView) == -1) {
                currentView = pendingViews.peek();
                if (null != currentView) {
                    addView(currentView);
                }
            }
            return;
        }
        nextView = pendingViews.poll();
        if (null == nextView) {
            return;
        }
        // Kept gone until the animation starts, so it does not show in place before its start
        // offset is applied.
        nextView.setVisibility(GONE);
        addView(nextView);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(1000);
        // Both offsets use the measured height, so with zero height the rows swap without visible
        // movement.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(currentView, "TranslationY", 0, -getMeasuredHeight()),
                ObjectAnimator.ofFloat(nextView, "TranslationY", getMeasuredHeight(), 0)
        );
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                nextView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(currentView);
                // Requeuing only while there is room keeps the queue at MAX_LOOP_VIEWS or fewer.
                if (currentView != null && pendingViews.size() < MAX_LOOP_VIEWS) {
                    pendingViews.offer(currentView);
                }
                currentView = nextView;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    private void clearLoopView() {
        if (!pendingViews.isEmpty()) {
            pendingViews.clear();
        }
    }
}
