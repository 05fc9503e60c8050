/*
 * Scrolls chat bullets right to left across a landscape view, each in one of ten lanes. Each
 * bullet's Scroller keys two concurrent maps: one for its text and emoticon pieces, one for its
 * Info. addContent fills both maps, computeScroll advances the scrollers and drops finished ones,
 * and onDraw places each bullet at its scroller's current x. Every 150 ms a Timer thread posts
 * work to the UI thread that steps the emoticon animations and redraws. Pausing records each
 * bullet's position and remaining time, and resuming restarts its scroller from there.
 */
package com.tortatix.show.module_play.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.libcommon.manager.AppActivityManager;
import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.EmotionUtil;
import com.tortatix.show.libcommon.utlis.SharedPreferUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class BulletScreenView extends View
{

    public static final int NO_NOBLE_LEVEL = 0;

    public static final int LANE_COUNT = 10;

    public static final int WHITE_COLOR = 0xffffffff;
    public static final int HIGHLIGHT_COLOR = 0xfff67280;
    public static final int BLACK_COLOR = 0xff000000;
    public static final int STROKE_WIDTH = 2;

    /**
     * One of these is picked per bullet as the time the screen width takes to cross. Longer
     * bullets get proportionally more time, so the speed depends only on this pick.
     */
    public static final int[] DURATIONS = {4000, 4500, 5000, 5500, 6000, 6500, 7000};

    /**
     * The timer thread reads this through isEmpty while the UI thread adds and removes entries, so
     * both maps are concurrent; they share the same Scroller keys.
     */
    public ConcurrentHashMap<Scroller, List<Object>> contentsByScroller;
    public ConcurrentHashMap<Scroller, Info> infoByScroller;

    public boolean paused;

    public Random random;
    public Timer timer;
    public TimerTask timerTask;
    public Paint paint;

    public int textSize = 15;
    public int barHeight = 17;
    public int badgeSize = 20;

    /**
     * This is measured once, from the first text piece of the first bullet, and reused to place
     * the baseline of every later bullet.
     */
    public int textHeight = 0;

    public int padding = 5;

    public int viewWidth, viewHeight;

    public boolean open;

    public SharedPreferUtils prefs;

    public BulletScreenView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BulletScreenView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public BulletScreenView(Context context)
    {
        super(context);
        init();
    }

    /**
     * Only onSizeChanged sets viewHeight, and only for a landscape size, so bullets added before
     * that are dropped.
     */
    private boolean hasInit()
    {
        return viewHeight > 0;
    }

    private void init()
    {
        prefs = SharedPreferUtils.getInstance();
        open = prefs.getBoolean("bullet_screen_open", true);
        textSize = DeviceUtils.dipToPxInt(getContext(), textSize);
        barHeight = DeviceUtils.dipToPxInt(getContext(), barHeight);
        padding = DeviceUtils.dipToPxInt(getContext(), padding);
        badgeSize = (int) (DeviceUtils.dipToPxInt(getContext(), badgeSize) * 1.5);

        contentsByScroller = new ConcurrentHashMap<>();
        infoByScroller = new ConcurrentHashMap<>();
        random = new Random();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(DeviceUtils.dipToPxInt(getContext(), STROKE_WIDTH));
        paint.setColor(WHITE_COLOR);

        timer = new Timer();
        timerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // This runs on the timer's own thread; the frame stepping is posted to the UI
                // thread, where the drawables are also drawn.
                if (contentsByScroller.isEmpty())
                {
                    return;
                }

                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        for (List<Object> content : contentsByScroller.values())
                        {
                            for (int i = 0; i < content.size(); i++)
                            {
                                // Calling run() advances the drawable by one frame; onDraw draws
                                // these same objects.
                                if (content.get(i) instanceof AnimationDrawable)
                                {
                                    ((AnimationDrawable) content.get(i)).run();
                                }
                            }
                        }
                        postInvalidate();
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 150);
    }

    public void addContent(String content, boolean highlight)
    {
        addContent(content, highlight, NO_NOBLE_LEVEL);
    }

    public void addBarrageContent(ChatProtos.PublicChatNotify chatNotify)
    {
        addBarrageContent(chatNotify, true);
    }

    public void addBarrageContent(ChatProtos.PublicChatNotify chatNotify, boolean isPlayer)
    {
        if (chatNotify == null || chatNotify.getUuid() == null
                || chatNotify.getNick() == null || chatNotify.getInfo() == null
                || chatNotify.getInfo().getTextMsg() == null || chatNotify.getRoomid() == null)
        {
            return;
        }
        Boolean isNobleMessage = chatNotify.getIsNoble() && chatNotify.getIsNobleMessage() && chatNotify.getNobleLevelId() > 0;
        // The one-argument overload passes true here, so that path shows only noble messages;
        // passing false shows all messages.
        if (isPlayer && !isNobleMessage)
        {
            // 只显示贵族弹幕
            return;
        }
        // Highlighted when the sender's uuid equals this account's uuid. The noble level passes
        // through only for noble messages.
        addContent(chatNotify.getInfo().getTextMsg().toStringUtf8(), SocketUtils.getInstance().getAccountUuid().equals(chatNotify.getUuid().toStringUtf8()),
                isNobleMessage ? chatNotify.getNobleLevelId() : NO_NOBLE_LEVEL);
    }

    public void addContent(String content, boolean highlight, int nobleLevel)
    {
        if (!AppActivityManager.TYPE.LIVE_COMMENT.isOn)
        {
            // 评论关闭时不显示弹幕
            return;
        }
        if (!hasInit() || !open || TextUtils.isEmpty(content))
        {
            return;
        }
        // The text is split into strings and emoticon AnimationDrawables. The width loop and
        // onDraw handle only these two kinds, so any other piece adds no width and is not drawn.
        List<Object> contents = EmotionUtil.getInstance(getContext()).splitTextAndEmotions(content, (int) (textSize * 1.5f));
        int contentWidth = padding;
        for (Object obj : contents)
        {
            if (obj instanceof String)
            {
                contentWidth += paint.measureText((String) obj);
                if (textHeight == 0)
                {
                    Rect rect = new Rect();
                    paint.getTextBounds((String) obj, 0, ((String) obj).length(), rect);
                    textHeight = rect.height();
                }
            }
            else if (obj instanceof AnimationDrawable)
            {
                AnimationDrawable avd = (AnimationDrawable) obj;
                // The emoticon bounds are taken to start at 0, so right is the width; onDraw puts
                // the bounds back after each draw to keep this true.
                contentWidth += avd.getBounds().right;
            }
        }

        Scroller scroller;

        GradientDrawable background = null;
        if (nobleLevel > 0)
        {
            background = new GradientDrawable();
            background.setOrientation(GradientDrawable.Orientation.BL_TR);
            // Matches the text shift applied in onDraw.
            contentWidth += badgeSize / 2 + DeviceUtils.dipToPxInt(getContext(), 4.0F);
        }

        Info info = new Info();

        scroller = new Scroller(getContext(), new LinearInterpolator());
        int duration = DURATIONS[random.nextInt(DURATIONS.length)];
        final int distance = viewWidth + contentWidth;
        // The bullet moves from viewWidth to -contentWidth. E.g. viewWidth 2000, contentWidth 500,
        // duration 4000: the time is 4000 + 1000 = 5000 ms for 2500 px, 0.5 px/ms, the same as
        // 2000 px in 4000 ms.
        scroller.startScroll(viewWidth, 0, -distance, 0, (int) (duration + (duration * contentWidth) / viewWidth));
        contentsByScroller.put(scroller, contents);
        int lane = random.nextInt(LANE_COUNT);
        info.setValues(highlight, lane, content, viewWidth, (int) (duration + (duration * contentWidth) / viewWidth), contentWidth, background, nobleLevel);
        infoByScroller.put(scroller, info);

        postInvalidate();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh)
    {
        super.onSizeChanged(width, height, oldw, oldh);

        // Only a landscape size with a new width is recorded. A portrait size leaves both
        // dimensions at their last landscape values, or at 0 before any.
        if (height > 0 && width > 0
                && width > height    //横屏
                && viewWidth != width)
        {
            viewWidth = width;
            viewHeight = height;
        }
    }

    @Override
    public void computeScroll()
    {
        // While paused the force-finished scrollers would report done, so returning here keeps
        // them from being deleted before resume restarts them.
        if (paused)
        {
            return;
        }

        boolean invalidate = false;
        List<Scroller> toDelete = new ArrayList<>();

        // Each computeScrollOffset call moves the scroller to the current time. A false result
        // means it has reached -width, and the bullet is removed from both maps.
        for (Scroller scroller : contentsByScroller.keySet())
        {
            if (!scroller.computeScrollOffset())
            {
                toDelete.add(scroller);
            }
            else
            {
                invalidate = true;
            }
        }

        for (Scroller s : toDelete)
        {
            contentsByScroller.remove(s);
            infoByScroller.remove(s);
        }

        // Invalidating only while some scroller runs keeps redraws going until the last bullet
        // leaves; addContent starts them again with postInvalidate.
        if (invalidate)
        {
            invalidate();
        }
    }

    /**
     * 绘制贵族弹幕的渐变背景和徽章
     */
    private void drawNobleBarrageBg(Canvas canvas, Info info, int centerY, int x)
    {
        // The badge is centred on x, the bar's left edge, so half of it sticks out to the left;
        // the bar is barHeight tall and centred on the lane.
        int badgeTop = centerY - badgeSize / 2;
        int bgTop = centerY - barHeight / 2;
        info.background.setColors(NobleManger.getInstance().getBgColorPair(info.nobleLevel));
        //绘制背景
        info.background.setBounds(x, bgTop, info.width + x, bgTop + barHeight);
        info.background.setSize(info.width + badgeSize / 2, barHeight);
        info.background.draw(canvas);

        Drawable badge = NobleManger.getInstance().getBadgeDrawable(info.nobleLevel);
        //绘制徽章
        badge.setBounds(x - badgeSize / 2, badgeTop, x + badgeSize / 2, badgeTop + badgeSize);
        badge.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (!hasInit() || !open || contentsByScroller.isEmpty())
        {
            return;
        }
        for (Scroller scroller : contentsByScroller.keySet())
        {
            List<Object> contents = contentsByScroller.get(scroller);
            int x = scroller.getCurrX();
            // addContent puts the contents in before the Info, so a scroller with no Info yet is
            // skipped.
            if (infoByScroller.get(scroller) == null)
            {
                continue;
            }
            Info info = infoByScroller.get(scroller);
            //根据车道确定Y坐标
            int centerY = viewHeight / LANE_COUNT / 2 + viewHeight / LANE_COUNT * infoByScroller.get(scroller).lane;

            if (info.nobleLevel > 0)
            {
                drawNobleBarrageBg(canvas, info, centerY, x);
                // Text starts past half the badge and a 4dp gap, the same amount addContent added
                // to the width.
                x = x + badgeSize / 2 + DeviceUtils.dipToPxInt(getContext(), 4.0F);
            }

            int y;
            for (int i = 0; i < contents.size(); i++)
            {
                Object obj = contents.get(i);
                if (obj instanceof String)
                {
                    // The baseline sits half the cached text height below the lane centre, less
                    // 1.5dp, which roughly centres the text.
                    y = centerY + textHeight / 2 - DeviceUtils.dipToPxInt(getContext(), 1.5f);
                    // The black stroke pass is drawn first, using the 2dp stroke width set in
                    // init. The fill pass in white or the highlight colour then goes over it,
                    // leaving an outline.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(BLACK_COLOR);
                    canvas.drawText((String) obj, x, y, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(infoByScroller.get(scroller).highlighted ? HIGHLIGHT_COLOR : WHITE_COLOR);

                    canvas.drawText((String) obj, x, y, paint);
                    x += paint.measureText((String) obj);
                }
                else if (obj instanceof AnimationDrawable)
                {
                    AnimationDrawable avd = (AnimationDrawable) obj;
                    Rect rect = new Rect(avd.getBounds());
                    // The emoticon is moved to the current x and centred on the lane for this draw
                    // only. Then x jumps to its right edge and its original bounds are put back,
                    // because addContent and later frames read them.
                    avd.setBounds(x, centerY - rect.height() / 2, rect.right + x, centerY - rect.height() / 2 + rect.height());
                    avd.draw(canvas);
                    x = avd.getBounds().right;
                    avd.setBounds(rect);
                }
            }
        }
    }

    public boolean isOpen()
    {
        return open;
    }

    public boolean toggle()
    {
        // Closing only redraws, and onDraw then draws nothing. Scrollers keep running and
        // expiring, and addContent drops new bullets until the view is reopened.
        open = !open;
        if (!open)
        {
            postInvalidate();
        }
        prefs.putBoolean("bullet_screen_open", open);
        return open;
    }

    public boolean isPause()
    {
        return paused;
    }

    public void setPause(boolean pause)
    {
        this.paused = pause;
        if (paused)
        {
            for (Scroller scroller : infoByScroller.keySet())
            {
                // Records where each bullet is and how much of its time is left, then stops its
                // scroller.
                infoByScroller.get(scroller).pausedX = scroller.getCurrX();
                infoByScroller.get(scroller).remainingDuration = scroller.getDuration() - scroller.timePassed();
                scroller.forceFinished(true);
            }
        }
        else
        {
            for (Scroller scroller : infoByScroller.keySet())
            {
                // The dx of -pausedX - width means it still ends at -width within the remaining
                // time. E.g. pausedX 800, width 500, 2000 ms left: it moves 1300 px in 2000 ms.
                scroller.startScroll(infoByScroller.get(scroller).pausedX, 0,
                        -infoByScroller.get(scroller).pausedX - infoByScroller.get(scroller).width, 0,
                        infoByScroller.get(scroller).remainingDuration);
            }
            postInvalidate();
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        if (timer != null)
        {
            // Stops the 150 ms tick so the timer no longer posts work to this view.
            timer.cancel();
            timer = null;
            timerTask = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Per-bullet state kept beside its Scroller: lane, highlight, total width including the noble
     * shift, noble level with its background, and the position and time saved on pause.
     */
    public class Info
    {
        public boolean highlighted;
        public int lane;
        public String text;
        public int pausedX;
        public int remainingDuration;
        public int width;
        public int nobleLevel;
        public GradientDrawable background;

        public void setValues(boolean highlighted, int lane, String text, int pausedX, int remainingDuration,
                       int width, GradientDrawable background, int nobleLevel)
        {
            this.highlighted = highlighted;
            this.lane = lane;
            this.text = text;
            this.pausedX = pausedX;
            this.remainingDuration = remainingDuration;
            this.width = width;
            this.background = background;
            this.nobleLevel = nobleLevel;
        }
    }
}
