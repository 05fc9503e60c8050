/*
 * Runs a foreground service that shows an overlay window listing the most recent chat, room-entry
 * and gift messages. Binding creates the window and the message views, then the empty queue, so
 * the message methods work only after a client has bound. Callers feed messages through
 * onChatNotify, showSystemMessage, onGiftNotify or addMessage, and each of them ends in
 * enqueueMessage. That method keeps at most four messages and redraws every view from the queue,
 * with the newest message in the first view. Starting the service promotes it to the foreground,
 * and destroying it removes the overlay and empties the queue and the view list.
 */
package com.tortatix.show.module_play.landscape;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.google.protobuf.GeneratedMessageV3;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.manager.LevelManager;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.EmotionUtil;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.bean.GiftNotifyInfo;
import com.tortatix.show.module_play.manager.PlayMessageManager;
import com.tortatix.show.module_play.widget.ExpandableLinearLayout;
import com.tortatix.show.module_play.widget.FloatingMsgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 悬浮窗
 */
public class FloatWindowService extends Service {

    /**
     * Capacity of the message queue and the number of reusable message views. refreshMessageViews
     * indexes msgViews by queue position, so these two sizes must stay equal.
     */
    public static final int DEFAULT_MAX_MESSAGES = 4;

    /**
     * On Android 8.0 and above, registers a high-importance notification channel and promotes the
     * service to the foreground with a notification on it, under id 1. The pre-8.0 branch of
     * ensureForeground uses the same id.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startChannelForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = getSystemService(NotificationManager.class);
            String channelId = "100";
            CharSequence channelName = "前台通知";
            int channel_level = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName, channel_level);
            channel.setDescription("录屏直播必要通道，请勿关闭");
            notificationManager.createNotificationChannel(channel);//此步骤创建了频道
            Notification.Builder builder = new Notification.Builder(FloatWindowService.this, channelId);//此步骤创建了builder，并给他设置Id。

            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setTicker("liveservice");
            builder.setContentText("正在录屏直播中");
            builder.setWhen(System.currentTimeMillis());

            Notification notification = builder.build();

            // From 8.0 on, startForeground needs a notification that is tied to a channel, which
            // is why the channel is created first.
            startForeground(1, notification);

            LogUtil.logDebug("createNotificationChannel :: " + channel.toString());
        }
    }

    /**
     * One overlay entry. TYPE_TEXT is used for chat messages, which show an avatar looked up by
     * uuid. TYPE_NOTICE is used for entry and gift lines, which show no avatar. rank selects the
     * colour of the nickname.
     */
    public static class FloatingMsg {
        public int type = TYPE_TEXT;
        public static final int TYPE_TEXT = 0;
        public static final int TYPE_NOTICE = 1;

        public String nick;
        public String uuid;
        public String content;
        public int rank;

        public FloatingMsg() {
        }

        public FloatingMsg(String nick, String content) {
            this.nick = nick;
            this.content = content;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Overlay state shared by initWindow, refreshMessageViews, enqueueMessage and onDestroy.
     * Everything except notificationManager is assigned in onBind, so these fields stay null until
     * the service is bound.
     */
    public WindowManager windowManager;
    public LayoutParams layoutParams;
    public LayoutInflater layoutInflater;
    public IBinder binder;
    public ArrayBlockingQueue<FloatingMsg> msgQueue;
    public ExpandableLinearLayout expandableLayout;
    public List<FloatingMsgView> msgViews;
    public NotificationManager notificationManager;

    /**
     * Returned from onBind so that a bound client can reach this instance and call its public
     * message methods directly.
     */
    public class ServiceBinder extends Binder {//继承Binder

        public FloatWindowService getService() {
            return FloatWindowService.this;
        }

    }

    /**
     * Builds the four reusable message views once. View 0 acts as the header: it shows two lines
     * at 12sp with an arrow, and tapping it toggles the overlay between its expanded and collapsed
     * states.
     */
    private void initMsgViews() {

        msgViews = new ArrayList<>(DEFAULT_MAX_MESSAGES);
        for (int i = 0; i < DEFAULT_MAX_MESSAGES; i++) {

            FloatingMsgView floatingMsgView = new FloatingMsgView(getApplicationContext());
            if (i == 0) {
                floatingMsgView.getMessageTextView().setMaxLines(2);
                floatingMsgView.getMessageTextView().setTextSize(12);
                floatingMsgView.setArrowState(true);
                floatingMsgView.setItemClickListener(new FloatingMsgView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        getExpandableLayout(FloatWindowService.this).toggle();//展开收缩
                    }
                });
            }

            // The views are only created here; refreshMessageViews attaches them to the layout.
            floatingMsgView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            msgViews.add(floatingMsgView);
        }
    }

    /**
     * Static accessor used by the anonymous listeners to reach the layout.
     */
    public static ExpandableLinearLayout getExpandableLayout(FloatWindowService service) {
        return service.expandableLayout;
    }

    /**
     * 创建窗体
     */
    private void initWindow() {
        LogUtil.logDebug("initWindow start");
        // Inflates the overlay root and adds it to the window manager with the parameters from
        // createWindowParams. The message views are built afterwards, so the listener below may
        // only fire once initMsgViews has run.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = createWindowParams();
        layoutInflater = LayoutInflater.from(getApplicationContext());
        expandableLayout = (ExpandableLinearLayout) layoutInflater.inflate(R.layout.layout_play_land_floating_view, null);

        // Expanding lets the header view show up to four lines, and collapsing returns it to the
        // two lines set in initMsgViews.
        expandableLayout.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
            @Override
            public void onStateChange(boolean expand) {
                FloatingMsgView first = (FloatingMsgView) getMsgViews(FloatWindowService.this).get(0);
                if (expand) {
                    first.getMessageTextView().setMaxLines(4);
                } else {
                    first.getMessageTextView().setMaxLines(2);
                }
            }
        });
        expandableLayout.setParams(windowManager, layoutParams);
        windowManager.addView(expandableLayout, layoutParams);
        initMsgViews();
        LogUtil.logDebug("initWindow end");
    }

    public static List getMsgViews(FloatWindowService service) {
        return service.msgViews;
    }

    /**
     * Creates the bounded queue and draws it once while it is empty, which removes every child of
     * the inflated layout.
     */
    private void initMsgQueue() {
        LogUtil.logDebug("initListAdapter start");
        msgQueue = new ArrayBlockingQueue<>(DEFAULT_MAX_MESSAGES);
        refreshMessageViews();
        LogUtil.logDebug("initListAdapter end");
    }

    /**
     * Rebuilds the overlay from scratch on every change. It removes all children, then walks a
     * snapshot of the queue from tail to head, so the newest message fills view 0. Example: a
     * queue of [A, B, C] gives view0 = C, view1 = B, view2 = A, and the fourth view stays
     * detached.
     */
    private void refreshMessageViews() {
        LogUtil.logDebug("updateDataAdapter start");
        expandableLayout.removeAllViews();
        Object[] array = msgQueue.toArray();
        final int size = array.length;
        int index = 0;
        for (int i = size - 1; i >= 0; i--, index++) {
            FloatingMsg floatingMsg = (FloatingMsg) array[i];
            FloatingMsgView msgView = msgViews.get(index);

            // Only chat messages get an avatar looked up by uuid; notices pass null.
            msgView.setAvatarDrawable(floatingMsg.getType() == FloatingMsg.TYPE_TEXT ? floatingMsg.getUuid() : null);

            // The nickname is wrapped in a font tag coloured by its rank level, followed by the
            // content. The HTML is then parsed, and emoticon codes are replaced with 25dp images.
            final String msgText = String.format("<font color='%s'>%s</font>  %s", LevelManager.getInstance().getLevelColor(floatingMsg.getRank()), floatingMsg.getNick() + ":", floatingMsg.getContent());
            SpannableStringBuilder builder = new SpannableStringBuilder();

            builder.append(EmotionUtil.getInstance(getApplicationContext()).toEmotionSpannable(Html.fromHtml(msgText), DeviceUtils.dipToPxInt(getApplicationContext(), 25)));
            msgView.getMessageTextView().setText(builder);

            LogUtil.logDebug("updateDataAdapter#setText " + floatingMsg.getNick() + " " + floatingMsg.getContent());
            expandableLayout.addItem(msgView);
        }
        LogUtil.logDebug("updateDataAdapter end");
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.logDebug("onBind :: ");
        binder = new ServiceBinder();
        initWindow();
        initMsgQueue();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.logDebug("onCreate :: ");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.logError("onUnbind :: ");
        return super.onUnbind(intent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtil.logError("onTrimMemory :: level = " + level);
    }

    /**
     * Drops the foreground state and its notification, removes the overlay, and empties the queue
     * and the view list. Any message call after this point finds a null queue.
     */
    @Override
    public void onDestroy() {
        LogUtil.logDebug("onDestroy :: ");
        stopForeground(true);//停止前台服务
        if (windowManager != null)
            windowManager.removeView(expandableLayout);
        if (msgViews != null) {
            msgViews.clear();
            msgViews = null;
        }
        if (msgQueue != null) {
            msgQueue.clear();
            msgQueue = null;
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logDebug("onStartCommand :: ");
        ensureForeground();
        return START_STICKY;
    }

    /**
     * Chooses the overlay type by platform version: TYPE_APPLICATION_OVERLAY from 8.0 on,
     * TYPE_PHONE before that. The flags keep the window from taking focus or blocking touches
     * outside it. This method also assigns the layoutParams field as a side effect.
     */
    private LayoutParams createWindowParams() {
        LogUtil.logDebug("getWmParams start");
        layoutParams = new LayoutParams();
        // 设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            layoutParams.type = LayoutParams.TYPE_PHONE;
        // 设置图片格式
        layoutParams.format = PixelFormat.RGBA_8888;
        // 设置Window flag
        layoutParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                | LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // 设置窗口初始停靠位置.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // The width is a fixed 700 pixels, anchored at the top-left corner, and the height follows
        // the content.
        layoutParams.width = 700;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        LogUtil.logDebug("getWmParams end :: " + layoutParams);
        return layoutParams;

    }

    /**
     * Evicts from the head until there is room, so the queue holds the newest four messages. For
     * example, with A, B, C, D queued, adding E removes A and leaves B, C, D, E. Any exception
     * empties the queue, and the finally block redraws the views in either case.
     */
    private void enqueueMessage(FloatingMsg content) {
        LogUtil.logDebug("updateMessage :: " + content);
        try {
            while (msgQueue.size() >= DEFAULT_MAX_MESSAGES) {
                LogUtil.logDebug("updateMessage exceed MAX_SIZE_LIMIT " + msgQueue.size());
                msgQueue.remove();
            }
            // offer does not block; it returns false only if the queue is still full.
            boolean offer = msgQueue.offer(content);
            LogUtil.logDebug("updateMessage offer " + offer);
        } catch (Exception e) {
            LogUtil.logDebug("updateMessage # Exception = " + e.getMessage());
            msgQueue.clear();
            e.printStackTrace();
        } finally {
            LogUtil.logDebug("updateMessage # notifyDataSetChanged # messageQueue.size = " + msgQueue.size());
            refreshMessageViews();
        }
    }

    /**
     * 确保服务在前台
     * Android 8.0 使用NotificationChannel 新的api
     */
    private void ensureForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startChannelForeground();
        } else {
            // Before 8.0 no channel is involved, so a bare Notification is passed under the same
            // id 1.
            startForeground(1, new Notification());//提高优先级为前台服务
        }
    }

    /**
     * Decodes the protobuf byte fields as UTF-8 into a text message. The sender's uuid is used for
     * the avatar and the rank for the nickname colour.
     */
    public void onChatNotify(ChatProtos.PublicChatNotify body) {

        String nick = body.getNick().toStringUtf8();
        String textMsg = body.getInfo().getTextMsg().toStringUtf8();
        String uuid = body.getUuid().toStringUtf8();
        int rank = body.getRank();
        FloatingMsg floatingMsg = new FloatingMsg(nick, textMsg);
        floatingMsg.setUuid(uuid);
        floatingMsg.setRank(rank);
        enqueueMessage(floatingMsg);
    }

    /**
     * Room-entry notices use a fixed nickname and the text built by PlayMessageManager. As
     * TYPE_NOTICE they show no avatar, and their rank stays 0 for the colour.
     */
    public void showSystemMessage(boolean isOfficialRobot, String nickName) {
        String enterText = PlayMessageManager.getInstance().getEnterRoomText(isOfficialRobot, nickName);
        FloatingMsg floatingMsg = new FloatingMsg();
        floatingMsg.setType(FloatingMsg.TYPE_NOTICE);
        floatingMsg.setNick("系统消息");
        floatingMsg.setContent(enterText);
        enqueueMessage(floatingMsg);
    }

    /**
     * Accepts either a paid-gift or a free-gift proto and ignores null or any other message type.
     * It shows only gifts whose recipient uuid equals the logged-in user's uid.
     */
    public void onGiftNotify(GeneratedMessageV3 giftInfo) {

        if (giftInfo == null) {
            return;
        }

        GiftNotifyInfo giftNotifyInfo = null;
        if (giftInfo instanceof GiftProtos.GiftNotyInfo) {
            GiftProtos.GiftNotyInfo notyInfo = (GiftProtos.GiftNotyInfo) giftInfo;
            giftNotifyInfo = new GiftNotifyInfo(notyInfo);
        } else if (giftInfo instanceof GiftProtos.NotifyFreeGift) {
            giftNotifyInfo = new GiftNotifyInfo((GiftProtos.NotifyFreeGift) giftInfo);
        }

        if (giftNotifyInfo != null) {
            boolean currentPlayer = isCurrentPlayer(giftNotifyInfo.getToUuid());
            if (!currentPlayer) {
                LogUtil.logError("not gifts for current player...");
                return;
            }

            // The total shown is count times hits; for example, 2 gifts with 5 hits shows x10.
            int giftCnt = giftNotifyInfo.getGiftCnt() * giftNotifyInfo.getHitsAll();
            String giftText = String.format(Locale.getDefault(), "%s 送出了 %s x%d", giftNotifyInfo.getFromNick(), GiftUtils.getGift(giftNotifyInfo.getGiftId()).name, giftCnt);
            FloatingMsg floatingMsg = new FloatingMsg();
            floatingMsg.setType(FloatingMsg.TYPE_NOTICE);
            floatingMsg.setNick("礼物消息");
            floatingMsg.setContent(giftText);
            enqueueMessage(floatingMsg);
        }
    }

    /**
     * A null, empty or blank uuid never matches, even when the login uid is also empty.
     */
    private boolean isCurrentPlayer(String toUuid) {
        if (toUuid == null || "".equals(toUuid.trim())) {
            return false;
        }
        return toUuid.equals(AccountManager.getInstance().getLoginUid());
    }

    /**
     * Public entry for callers that have already built a FloatingMsg; it follows the same eviction
     * and redraw path.
     */
    public void addMessage(FloatingMsg floatingMsg) {
        enqueueMessage(floatingMsg);
    }
}
