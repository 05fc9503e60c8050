/*
 * Shows gift rows in three rows inflated from the same layout, each wrapped in a Holder.
 * firstHolder shows the local user's own gift through setFirstGift and removeFirstGift.
 * addOtherGift sends other users' gifts to secondHolder, then thirdHolder, and queues them in
 * pendingGifts while both rows are busy. Each notification runs a Timer that ticks every 125 ms.
 * Each tick is posted to the UI thread, where it animates the count and, once the display time
 * ends, hides the row and pulls the next queued gift into that same row. A Scroller moves
 * scrollOffset, which reduces the bottom edge passed to the LinearLayout layout when the menu
 * opens or closes.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.model.GiftDesc;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libcommon.widget.StrokeTextView;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.bean.GiftNotifyInfo;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicReference;

public class GiftShowListView extends LinearLayout {

    /**
     * Bound to child index 2 and filled only by setFirstGift; addOtherGift never places a
     * notification here.
     */
    public Holder firstHolder;
    public Holder secondHolder;
    public Holder thirdHolder;
    /**
     * Moves scrollOffset between 0 and childTopOffset for onMenuOpen and onMenuClose;
     * computeScroll copies its current Y value into scrollOffset on each frame.
     */
    public Scroller scroller;

    /**
     * Distance from the top padding to the first row's top, stored by onLayout; 0 means it has not
     * been captured yet.
     */
    public int childTopOffset;
    /**
     * Subtracted from the bottom edge given to super.onLayout, so a positive value lays out the
     * rows as if the view were that much shorter.
     */
    public int scrollOffset;

    public OnItemClickListener onItemClickListener;

    /**
     * Six row colours read by pickColor and getColor: index 0 for the default gift, then indexes 1
     * to 5 for larger and larger counts.
     */
    public static int[] colors = new int[]{
            -548696,
            -1017463,
            -1159559,
            -3858846,
            -8775079,
            -11328669,
    };

    /**
     * Set in onDetachedFromWindow and never cleared; timer ticks check it and stop posting work to
     * the view.
     */
    public boolean detached;

    public GiftShowListView(Context context) {
        super(context);
        init();
    }

    public GiftShowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftShowListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Three copies of one row layout; each Holder finds its row by child index, so these must
        // be inflated before the holders are built, and the child order must stay fixed.
        LayoutInflater.from(getContext()).inflate(R.layout.play_layout_gift_show_item, this, true);
        LayoutInflater.from(getContext()).inflate(R.layout.play_layout_gift_show_item, this, true);
        LayoutInflater.from(getContext()).inflate(R.layout.play_layout_gift_show_item, this, true);
        // Index order is reversed: firstHolder takes the last child and thirdHolder takes the
        // first.
        firstHolder = new Holder(2);
        secondHolder = new Holder(1);
        thirdHolder = new Holder(0);
        scroller = new Scroller(getContext());
    }

    /**
     * The row change is posted so the holders and the queue are only touched on the UI thread. A
     * row counts as busy while its timer is set, which covers its whole display time.
     */
    public void addOtherGift(final GiftNotifyInfo info) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!secondHolder.hasTimer()) {
                    secondHolder.showNotify(info);
                } else if (!thirdHolder.hasTimer()) {
                    thirdHolder.showNotify(info);
                } else {
                    // Queued gifts are shown in arrival order by showNotify when a row's display
                    // ends.
                    pendingGifts.get().add(info);
                }
            }
        });
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the scroll is done, which ends this cycle of
        // layout and invalidate requests.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            // A layout pass is needed because scrollOffset only takes effect in onLayout, not
            // during drawing.
            requestLayout();
            postInvalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before the timers are cancelled, so a timer tick already running returns without
        // posting to the detached view.
        detached = true;
        cancelTimer(firstHolder);
        cancelTimer(secondHolder);
        cancelTimer(thirdHolder);
    }

    private void cancelTimer(Holder holder) {
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b - scrollOffset);
        // Captured only when all three rows exist and nothing is stored yet; if the first row's
        // top equals the padding, the value stays 0 and the check runs again on the next layout.
        if (getChildCount() == 3 && childTopOffset == 0) {
            childTopOffset = getChildAt(0).getTop() - getPaddingTop();
        }
    }

    public void onMenuClose() {
        scroller.abortAnimation();
        // Scrolls from the current offset back to 0.
        scroller.startScroll(0, scrollOffset, 0, -scrollOffset);
        requestLayout();
        postInvalidate();
    }

    public void onMenuOpen() {
        scroller.abortAnimation();
        // Scrolls by childTopOffset from the current offset, so starting from 0 it ends at
        // childTopOffset; computeScroll requests the layout on each step.
        scroller.startScroll(0, scrollOffset, 0, childTopOffset);
        postInvalidate();
    }

    public void removeFirstGift() {
        post(new Runnable() {
            @Override
            public void run() {
                // The visible check stops the out animation from replaying on a row that is
                // already hidden.
                if (firstHolder.visible) {
                    firstHolder.hide();
                }
            }
        });
    }

    /**
     * Repeated calls while the row is shown only refresh its background and count; the avatar,
     * icon, nickname and gift name are set only when the row was hidden.
     */
    public void setFirstGift(final GiftDesc desc, final int giftCount) {
        post(new Runnable() {
            @Override
            public void run() {
                firstHolder.showGift(desc, giftCount);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setScreenLand(boolean isLand) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // The parent must give this view FrameLayout.LayoutParams, or the cast fails; the new
        // margin applies from the next layout pass.
        layoutParams.bottomMargin = DeviceUtils.dipToPxInt(getContext(), isLand ? 129.0F : 178.0F);
    }

    /**
     * position is the Holder's child index: 2 for the first row, 1 for the second and 0 for the
     * third.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public class Holder implements OnClickListener {

        public View background;
        public SimpleDraweeView avatar;
        public SimpleDraweeView icon;
        public TextView nick;
        public TextView message;
        public StrokeTextView count;
        public View giftLayout;
        public int index;

        /**
         * Logical state that changes at once in setItemState, while the row's real visibility only
         * turns invisible when the out animation ends.
         */
        public boolean visible;
        /**
         * Loaded once per holder, so the rows never share an animation instance.
         */
        public Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.gift_show_item_in);
        public Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.gift_show_item_out);

        /**
         * addOtherGift treats a set timer as a busy row; firstHolder never gets a timer, so this
         * is always false for it.
         */
        public boolean hasTimer() {
            return timer != null;
        }

        /**
         * Set in showNotify and cleared when the display ends or the view detaches; posted ticks
         * compare against it to skip work from a replaced timer.
         */
        public Timer timer;
        /**
         * Display time in ms for target counts of 16 or more; smaller counts get a shorter time in
         * showNotify.
         */
        public static final int maxDisplayTime = 3000;

        public Holder(int index) {
            this.index = index;
            // init must have inflated the rows already, because the holder keeps the subviews of
            // the child at this index.
            View view = getChildAt(index);
            giftLayout = view.findViewById(R.id.gift_show_layout);
            background = view.findViewById(R.id.bg);
            avatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
            icon = (SimpleDraweeView) view.findViewById(R.id.icon);
            nick = (TextView) view.findViewById(R.id.nick);
            nick = (TextView) view.findViewById(R.id.nick);
            message = (TextView) view.findViewById(R.id.message);
            count = (StrokeTextView) view.findViewById(R.id.count);
            view.setOnClickListener(this);
        }

        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(index);
            }
        }

        public void showGift(GiftDesc desc, int giftCount) {
            if (!visible) {
                setItemState(true, View.VISIBLE);
                // Uses the current account's thumbnail, unlike showNotify, which uses the
                // sender's.
                avatar.setImageURI(Uri.parse(Utils.buildThumbnailUrl(SocketUtils.getInstance().getAccountUuid())));
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(desc.url))
                        .build();

                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(icon.getController())
                        .build();
                icon.setController(controller);
                nick.setText(AccountManager.getInstance().getNickname());
                message.setText(desc.name);
            }
            // Rebuilt on every call, because the colour depends on the count.
            background.setBackgroundDrawable(createBackground(desc.id, giftCount));
            count.setCount(giftCount, pickColor(desc.id, giftCount));
        }

        private Drawable createBackground(int giftId, int count) {
            // Half the current height makes the ends fully round; if the row has not been laid out
            // yet, the height is 0 and the corners stay square.
            int radius = background.getHeight() / 2;
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
            shapeDrawable.getPaint().setAntiAlias(true);
            int color = pickColor(giftId, count);
            // Keeps the chosen colour's red, green and blue, but sets alpha to 204 of 255, so the
            // background is partly transparent.
            shapeDrawable.getPaint().setColor(Color.argb(204, Color.red(color), Color.green(color), Color.blue(color)));
            return shapeDrawable;
        }

        /**
         * By count: under 10 gives index 1, 10 to 65 gives 2, 66 to 520 gives 3, 521 to 1313 gives
         * 4, and 1314 or more gives 5; the default gift gets index 0 whatever the count. Example:
         * a count of 100 gives index 3.
         */
        private int pickColor(int giftId, int count) {
            if (giftId == GiftUtils.DEFAULT_GIFT_ID) {
                return colors[0];
            } else if (count < 10) {
                return colors[1];
            } else if (count < 66) {
                return colors[2];
            } else if (count < 521) {
                return colors[3];
            } else if (count < 1314) {
                return colors[4];
            } else {
                return colors[5];
            }
        }

        public void hide() {
            setItemState(true, View.INVISIBLE);
        }

        /**
         * Cancelling any running animation before starting a new one stops the in and out
         * animations from overlapping on the same row.
         */
        private void setItemState(boolean animation, int visibility) {
            if (visibility == View.VISIBLE) {
                visible = true;
                giftLayout.setVisibility(View.VISIBLE);
                if (animation) {
                    if (giftLayout.getAnimation() != null) {
                        giftLayout.getAnimation().cancel();
                    }
                    giftLayout.startAnimation(inAnimation);
                }
            } else {
                visible = false;
                if (animation) {
                    if (giftLayout.getAnimation() != null) {
                        giftLayout.getAnimation().cancel();
                    }
                    // Replaces the listener each time; onAnimationEnd checks visible, so a row
                    // shown again during the out animation is not hidden when that animation ends.
                    outAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (!visible) {
                                giftLayout.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    giftLayout.startAnimation(outAnimation);
                } else {
                    giftLayout.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * desc comes from GiftUtils.giftsById and is used without a null check, so the gift id
         * must be a key in that map.
         */
        public void showNotify(final GiftNotifyInfo info) {
            setItemState(true, View.VISIBLE);

            final GiftDesc desc = GiftUtils.giftsById.get(info.getGiftId());
            final boolean isDefaultGift = info.getGiftId() == GiftUtils.DEFAULT_GIFT_ID;

            avatar.setImageURI(Uri.parse(Utils.buildThumbnailUrl(info.getFromUuid())));

            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(desc.url))
                    .build();

            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(icon.getController())
                    .build();
            icon.setController(controller);
            nick.setText(info.getFromNick());
            message.setText(desc.name);

            background.setBackgroundDrawable(createBackground(desc.id, info.getGiftCnt()));

            // Only reached with timer null: addOtherGift checks hasTimer first, and the
            // end-of-display path clears timer before it calls this again.
            final Timer taskTimer = new Timer();
            timer = taskTimer;
            timer.schedule(new TimerTask() {
                // Taken when the task is built, right before it is scheduled with no delay, so it
                // marks the start of the display.
                private long startTime = System.currentTimeMillis();
                private boolean finished;

                @Override
                public void run() {
                    // The Timer thread stops posting once the view is detached;
                    // onDetachedFromWindow also cancels the Timer itself.
                    if (detached) {
                        return;
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Ignores ticks that were already queued when this row's timer was
                            // cancelled, cleared or replaced.
                            if (timer != taskTimer) {
                                return;
                            }
                            // targetCount is the value the count climbs to. The default gift shows
                            // its total at once and uses 1 only to get the short duration.
                            int totalGift = info.getHitsAll() * info.getGiftCnt();
                            int targetCount = isDefaultGift ? 1 : totalGift;
                            int duration = maxDisplayTime;
                            int step = 16;
                            // Small counts get a shorter display: 125 ms per step plus one second
                            if (step > targetCount) {
                                // Example: targetCount 4 gives 4 * 125 + 1000 = 1500 ms. Values of
                                // 16 or more keep 3000 ms.
                                duration = targetCount * 125 + 1000;
                            }

                            int timePast = (int) (System.currentTimeMillis() - startTime);
                            // The count rises over duration - 1000 ms, then the final value is
                            // held for the last second. Example: targetCount 100, duration 3000,
                            // 1000 ms in gives 100 * 1000 / 2000 = 50.
                            if (timePast < duration - 1000) {
                                count.setCount(isDefaultGift ? totalGift : targetCount * timePast / (duration - 1000),
                                        pickColor(info.getGiftId(), info.getHitsAll() * info.getGiftCnt()));
                            } else if (!finished) {
                                // finished makes the final value get set once, instead of on every
                                // tick during the held last second.
                                finished = true;
                                count.setCount(isDefaultGift ? totalGift : targetCount,
                                        pickColor(info.getGiftId(), info.getHitsAll() * info.getGiftCnt()));
                            }
                            // Example: targetCount 4 gives a duration of 1500 ms, so the count
                            // rises for 500 ms and is held for 1000 ms before the row hides.
                            if (timePast >= duration) {
                                timer.cancel();
                                timer = null;
                                hide();
                                // The freed row takes the oldest queued gift at once; showNotify
                                // sets a new timer, so addOtherGift sees the row as busy again.
                                if (!pendingGifts.get().isEmpty()) {
                                    showNotify(pendingGifts.get().remove(0));
                                }
                            }
                        }
                    });
                }
            }, 0, 125);
        }
    }

    /**
     * Only get() is ever called on the reference; the list is read and changed inside runnables
     * posted to the UI thread.
     */
    public AtomicReference<ArrayList<GiftNotifyInfo>> pendingGifts = new AtomicReference<>(new ArrayList<GiftNotifyInfo>());

    /**
     * Uses the same thresholds as pickColor, for callers that have no Holder.
     */
    public static int getColor(int giftId, int count) {
        if (giftId == GiftUtils.DEFAULT_GIFT_ID) {
            return colors[0];
        } else if (count < 10) {
            return colors[1];
        } else if (count < 66) {
            return colors[2];
        } else if (count < 521) {
            return colors[3];
        } else if (count < 1314) {
            return colors[4];
        } else {
            return colors[5];
        }
    }
}
