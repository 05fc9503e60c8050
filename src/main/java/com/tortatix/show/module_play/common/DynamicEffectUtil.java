/*
 * Queues gift and user-entry animations and plays them one at a time in an SVGA view, with a
 * banner showing the user's avatar and nick over it. playNextGift takes the head of waitingQueue
 * and picks an animation URL: a user entry uses the user's effect URL, and a gift uses a per-gift
 * path chosen by its coin level. It hands that URL to SVGAParser, parseCallback stores the parsed
 * result as pendingDrawable, and showPendingDrawable starts it once the view is idle. The view's
 * onFinished callback then pulls the next item. The busy, svgaRunning, cancelled and released
 * flags gate every step, so calls arriving from parser and view callbacks do not start overlapping
 * work.
 */
package com.tortatix.show.module_play.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.model.GiftDesc;
import com.tortatix.show.libcommon.utlis.Constants;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.module_play.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

public class DynamicEffectUtil {

    public SVGAImageView svgaImage;
    public ConstraintLayout userLayout;
    public NobleViewHolder nobleViewHolder;
    public SVGAParser svgaParser;
    /**
     * Maps gift id to a map of effect level to animation path, built once from GiftUtils.gifts
     * during init.
     */
    public SparseArray<SparseArray<String>> giftEffectPaths;
    /**
     * True from the moment playNextGift starts a parse until a parse callback clears it; while
     * set, playNextGift starts nothing.
     */
    public boolean busy;
    /**
     * Set by cancel and cleared by resume; a parse that completes while it is set has its result
     * dropped instead of shown.
     */
    public boolean cancelled;
    public boolean released;
    /**
     * True from startAnimation in showPendingDrawable until the view reports onFinished.
     */
    public boolean svgaRunning;
    /**
     * Last parent size seen by the layout listener, starting at (0,0), so the first real layout
     * pass always resizes the view.
     */
    public Point screenSize;
    public Context appContext;
    public boolean enabled = false;
    /**
     * Coin minimums for levels 0 to 3; a gift's level is the highest index whose threshold is at
     * most its coins, e.g. 4000 coins gives level 1 (3001 <= 4000 < 5001), and fewer than 101
     * coins gives no level.
     */
    public static final int[] levelThresholds = {101, 3001, 5001, 10001};

    public LinkedList<GiftInfo> waitingQueue;
    /**
     * Parsed animation waiting for the view to become free; showPendingDrawable consumes it.
     */
    public SVGADrawable pendingDrawable;

    /**
     * Item being parsed or played; it is cleared on parse error, on cancellation, and once an
     * animation passes 90% progress.
     */
    public GiftInfo playingInfo;
    public SVGAParser.ParseCompletion parseCallback = new SVGAParser.ParseCompletion() {

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // After release the callback does nothing at all, so busy stays set and playNextGift
            // stays stopped.
            if (released) {
                return;
            }
            // A cancel that arrives during parsing discards the parsed entity, but busy is still
            // cleared so a later playNextGift can proceed.
            if (cancelled) {
                playingInfo = null;
            } else {
                // If an animation is still running, showPendingDrawable returns and this drawable
                // waits until onFinished shows it.
                pendingDrawable = new SVGADrawable(videoItem);
                showPendingDrawable();
            }
            busy = false;
            LogUtil.logDebug("svga:parsing-success");
        }

        @Override
        public void onError() {
            if (released) {
                return;
            }
            playingInfo = null;
            // The failed item gets no onFinished, so this path starts any drawable already waiting
            // and then moves straight on to the next queued item.
            showPendingDrawable();
            busy = false;
            LogUtil.logDebug("svga:parsing-fail");
            playNextGift();
        }
    };

    public DynamicEffectUtil(Activity activity) {
        svgaImage = activity.findViewById(R.id.svga_image);
        userLayout = activity.findViewById(R.id.user_layout);
        init(activity);
    }

    public DynamicEffectUtil(Dialog dialog) {

        svgaImage = dialog.findViewById(R.id.svga_image);
        userLayout = dialog.findViewById(R.id.user_layout);
        init(dialog.getContext());
    }

    private void initExtras() {
    }

    /**
     * The views were already looked up by the constructor, which initNobleViews and
     * setupSvgaCallbacks rely on; the queue exists before any callback can reach playNextGift.
     */
    private void init(Context context) {
        appContext = context.getApplicationContext();
        svgaParser = new SVGAParser(appContext);

        initExtras();

        waitingQueue = new LinkedList<>();
        screenSize = new Point();
        initNobleViews();
        buildEffectPathMap();
        setupSvgaCallbacks();
    }

    /**
     * Every gift id gets an entry, even when it has no effects, because the size check passes for
     * any size.
     */
    private void buildEffectPathMap() {
        giftEffectPaths = new SparseArray<>(GiftUtils.gifts.size());
        for (int i = 0; i < GiftUtils.gifts.size(); i++) {
            GiftDesc desc = GiftUtils.gifts.get(i);
            SparseArray<String> paths = new SparseArray<>(desc.giftEffects.size());
            for (int j = 0; j < desc.giftEffects.size(); j++) {
                // If one gift lists the same level twice, the later path overwrites the earlier
                // one.
                paths.put(desc.giftEffects.get(j).level, desc.giftEffects.get(j).path);
            }
            if (paths.size() >= 0) {
                giftEffectPaths.put(desc.id, paths);
            }
        }
    }

    private void setupSvgaCallbacks() {
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                svgaRunning = false;
                showPendingDrawable();
                playNextGift();
                LogUtil.logDebug("svga:play-finish");
            }

            @Override
            public void onStep(int i, double v) {

                LogUtil.logDebug("onStep i = "+i + " v ="+v);
                // v is playback progress. Past 90% the banner is hidden and playingInfo is
                // cleared, which lets playNextGift start parsing the next item during the tail of
                // this animation. At or below 90% a hidden banner is shown again.
                if (v >0.9&& userLayout.getVisibility() == View.VISIBLE){
                    setUserLayoutVisible(false);
                    playingInfo =null;
                }else if (v <=0.9 && userLayout.getVisibility() == View.GONE){
                    setUserLayoutVisible(true);
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }
        });
        // Runs on every layout pass; the size comparison below skips work unless the parent size
        // actually changed.
        svgaImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int w = ((ViewGroup) svgaImage.getParent()).getWidth();
                int h = ((ViewGroup) svgaImage.getParent()).getHeight();
                Point p = new Point(w, h);
                if (p.equals(screenSize)) {
                    return;
                }

                screenSize = p;

                ViewGroup.LayoutParams lp = svgaImage.getLayoutParams();
                // Landscape uses a 9:16 box at full height, e.g. h=1080 gives width 9*1080/16 =
                // 607 after integer division.
                if (screenSize.x > screenSize.y) {
                    lp.width = 9 * h / 16;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    // A portrait parent at least as wide as 9:16 is filled. A narrower one keeps
                    // full width with a 16:9 height, e.g. w=720, h=1600: 0.45 < 0.5625, so height
                    // = 16*720/9 = 1280.
                    if ((1.0 * screenSize.x) / screenSize.y >= 9.0 / 16.0) {// svga 按 9:16 比例适配
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.height = 16 * w / 9;
                    }
                }

                svgaImage.setLayoutParams(lp);
            }
        });
    }

    /**
     * Drops queued items and any waiting drawable, but leaves a running animation or an in-flight
     * parse to finish. resume only clears the flag and does not restart playback.
     */
    public void cancel() {
        cancelled = true;
        waitingQueue.clear();
        pendingDrawable = null;
    }

    public void resume() {
        cancelled = false;
    }

    /**
     * Permanent: every callback and playNextGift check released first, and the running animation
     * is stopped with its frames cleared.
     */
    public void release() {
        released = true;
        waitingQueue.clear();
        pendingDrawable = null;
        svgaImage.stopAnimation(true);
    }

    private void playNextGift() {
        if (busy || released) {
            return;
        }

        // Returns while a drawable is already waiting behind a running animation, or while the
        // running animation's item is still set, i.e. before its 90% mark.
        if (svgaRunning && pendingDrawable != null) {
            return;
        } else if (svgaRunning && playingInfo != null) {
            return;
        } else if (waitingQueue.isEmpty()) {
            return;
        }

        busy = true;
        playingInfo = waitingQueue.poll();
        LogUtil.logDebug("mPlayingSvgaInfo =  " + playingInfo);

        // User entries take their URL from the user's effect path prefixed with
        // Constants.PICTURE_HOST; coins and gift id are ignored.
        if (playingInfo.hasUserInfo()) {
            try {
                LogUtil.logInfo(playingInfo.giftId +"MountSvgaUrl path"+Constants.PICTURE_HOST + playingInfo.userInfo.getDynamicEffectUrl());
                svgaParser.parse(new URL(Constants.PICTURE_HOST + playingInfo.userInfo.getDynamicEffectUrl()), parseCallback);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return;
        }

        // Scans the thresholds from highest to lowest so the first match is the highest level
        // reached.
        int level = -1;
        for (int i = levelThresholds.length - 1; i >= 0; i--) {
            if (playingInfo.coins >= levelThresholds[i]) {
                level = i;
                break;
            }
        }
        if (level >= 0) {
            // findEffectPath looks up level + 2 as the effect key, so coin levels 0 to 3
            // correspond to effect keys 2 to 5.
            String path = findEffectPath(playingInfo.giftId, level);
            if (path != null) {
                try {
                    LogUtil.logInfo(playingInfo.giftId +"Server path"+findEffectPath(playingInfo.giftId, level));
                    svgaParser.parse(new URL(path), parseCallback);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return;
            }
        }

        // No usable path was found: the item is logged and skipped, and the next queued item is
        // tried recursively. With level -1 the logged lookup uses key 1.
        int consume = playingInfo.coins;
        String name = giftEffectPaths.get(playingInfo.giftId) == null ? null : giftEffectPaths.get(playingInfo.giftId).get(level + 2);
        LogUtil.logDebug("parsing:consume=" + consume + ",name:" + name);
        busy = false;
        playNextGift();
    }

    /**
     * SparseArray keys are kept ascending, so scanning from the end returns the path with the
     * largest key not above level + 2, e.g. keys {2,4} and level 1 give target 3, which picks key
     * 2. Returns null when the gift is unknown or no key is small enough.
     */
    private String findEffectPath(int id, int level) {
        SparseArray<String> paths = giftEffectPaths.get(id);
        if (paths != null && paths.size() > 0) {
            for (int i = paths.size() - 1; i >= 0; i--) {
                if (level + 2 >= paths.keyAt(i)) {
                    return paths.get(paths.keyAt(i));
                }
            }
        }
        return null;
    }

    /**
     * Starts the waiting drawable only when the view is idle, then clears it so it plays exactly
     * once.
     */
    private void showPendingDrawable() {

        if (released || svgaRunning) {
            return;
        }

        if (pendingDrawable != null) {
            svgaRunning = true;
            svgaImage.setImageDrawable(pendingDrawable);
            svgaImage.startAnimation();
            pendingDrawable = null;
        }

    }

    private void initNobleViews() {
        nobleViewHolder = new NobleViewHolder();
        nobleViewHolder.avatar = userLayout.findViewById(R.id.avatar);
        nobleViewHolder.nick = userLayout.findViewById(R.id.nick);
        nobleViewHolder.background = userLayout.findViewById(R.id.bg);
    }

    /**
     * Holds either a user entry, built with userInfo, or a gift, built with id and coins;
     * hasUserInfo selects which path playNextGift takes.
     */
    public static class GiftInfo {
        public int giftId;
        public int coins;
        public RoomsSvrProtos.RoomUserInfo userInfo;

        public GiftInfo(RoomsSvrProtos.RoomUserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public GiftInfo(int giftId, int coins) {
            this.giftId = giftId;
            this.coins = coins;
        }

        public boolean hasUserInfo() {
            return userInfo != null;
        }

    }

    public class NobleViewHolder {
        public SimpleDraweeView avatar;
        public TextView nick;
        public ImageView background;

        private NobleViewHolder() {
        }
    }

    /**
     * Only user-entry items ever show the banner. When showing it, the background comes from the
     * noble level (0 for non-nobles), the avatar from a thumbnail URL built from the uuid, and the
     * text from the nick.
     */
    private void setUserLayoutVisible(boolean isShow) {
        LogUtil.logDebug("DynamicEffectUtil isShow = "+ isShow + " mPlayingSvgaInfo = "+ playingInfo);

        if (playingInfo == null) {
            userLayout.setVisibility(View.GONE);
        }else if (playingInfo.hasUserInfo()){
            int noble = 0;
           if (isShow){
               noble = playingInfo.userInfo.getIsNoble() ? playingInfo.userInfo.getNobleLevelId() : 0;
               nobleViewHolder.background.setImageDrawable(NobleManger.getInstance().getEnterDrawable(noble));

               nobleViewHolder.avatar.setImageURI(Uri.parse(Utils.buildThumbnailUrl(playingInfo.userInfo.getUuid().toStringUtf8())));
               nobleViewHolder.nick.setText(playingInfo.userInfo.getNick().toStringUtf8());
           }
            userLayout.setVisibility(isShow ? View.VISIBLE:View.GONE);

        }else {
            userLayout.setVisibility(View.GONE);
        }

    }
    public void onUserInfoUpdate(RoomsSvrProtos.RoomUserInfo userInfo) {

    }

    public void onGiftInfo(GiftInfo giftInfo) {

    }
}
