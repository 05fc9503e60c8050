/*
 * Decides which headline notification to show next and builds the view that displays it. A
 * main-thread Handler re-runs showNextNotify on a timer. Each run takes the next entry from
 * pendingQueue, or else the cached history entry fetched by requestHistory, and posts it on
 * EventBus as a ShowHeadLineEvent tagged with where it came from. createView turns a notification
 * into a view. It uses HeadLineFactory when that returns a product; otherwise it inflates a layout
 * whose rows obtainHolder hides, shows the one row that matches the type, and widens the result to
 * at least the screen width.
 */
package com.tortatix.show.module_play.manager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.fans.http.protos.NobleProtos;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.bus_events.ShowHeadLineEvent;
import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.SizeUtil;
import com.tortatix.show.libcommon.widget.StrokeTextView;
import com.tortatix.show.libcommon.widget.head.products.HeadLineFactory;
import com.tortatix.show.libcommon.widget.head.products.HeadLineProduct;
import com.tortatix.show.module_play.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

public class HeadLineManager {

    /**
     * Delay in milliseconds between ticks after a notification is posted; showNextNotify(true)
     * uses a shorter fixed 1500 ms instead.
     */
    public static final int DISPLAY_INTERVAL_MS = 5000;

    /**
     * Source tags passed with ShowHeadLineEvent: SOURCE_QUEUE when the entry came from
     * pendingQueue, SOURCE_HISTORY when it came from the history cache or is the placeholder.
     */
    public static final int SOURCE_HISTORY = 1;
    public static final int SOURCE_QUEUE = 2;

    /**
     * Notifications waiting to be shown. showNextNotify polls its head on each tick and falls back
     * to the history cache only when it is empty.
     */
    public Queue<GiftProtos.HeadLineNotify> pendingQueue;
    public Handler handler;
    /**
     * Runs showNextNotify(false) on the main looper, so each tick reschedules the next one.
     */
    public Runnable tickRunnable;

    public static final String TOTAL_GIFT_TAG = "小17";
    /**
     * Type given to the placeholder notification posted when neither the queue nor the cache has
     * anything. It matches no case in createView.
     */
    public static final int TYPE_NONE = -1;
    public static final String SPACE = " ";
    public static final String HOUR_SUFFIX = "时";

    /**
     * Only history entries of this type are cached. It starts as SOURCE_HISTORY (1), the same
     * value createView treats as the hour-rank type, which is why showNextNotify parses the cached
     * content as HeadLineHourRankNotify.
     */
    public int notifyType = SOURCE_HISTORY;

    /**
     * Latest matching history entry. It is replaced only when a successful fetch contains a match,
     * so a fetch without one keeps the old entry.
     */
    public GiftProtos.HeadLineNotify cachedNotify;

    /**
     * The instance is created when Holder is first loaded, which happens on the first getInstance
     * call.
     */
    public static final class Holder {
        public static HeadLineManager instance = new HeadLineManager();

        public static HeadLineManager getInstance() {
            return instance;
        }
    }

    public static HeadLineManager getInstance() {
        return Holder.getInstance();
    }

    private HeadLineManager() {
        pendingQueue = new LinkedList<>();

        handler = new Handler(Looper.getMainLooper());

        tickRunnable = () -> {
            showNextNotify(false);
        };

    }


    /**
     * With force false the request is skipped once a cache exists. With true it always fetches.
     * Only the first entry whose type equals notifyType is kept.
     */
    private void requestHistory(boolean force) {
        if (force || cachedNotify == null) {
            SocketUtils.getInstance().getHeadLineHistory(new SocketCallbackListener() {
                @Override
                public void onResponse(WResponse response) {
                    try {
                        // A non-zero result is only logged, and parse errors are only printed. A
                        // timeout does nothing. In each of these cases cachedNotify keeps its
                        // previous value.
                        GiftProtos.HeadLineHistoryRsp rsp = GiftProtos.HeadLineHistoryRsp.parseFrom(response.body);
                        if (rsp.getResult() == 0) {
                            List<GiftProtos.HeadLineNotify> notifyList = rsp.getListList();
                            for (GiftProtos.HeadLineNotify notify : notifyList) {
                                if (notify.getType() == notifyType) {
                                    cachedNotify = notify;
                                    break;
                                }
                            }
                        } else {
                            LogUtil.logError(" errorCode is "+rsp.getResult());
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTimeout() {

                }
            });
        }
    }

    /**
     * Returns the text between the first and second colon, e.g. "x:15:30" gives "15". Input
     * without a colon has no index 1 and throws ArrayIndexOutOfBoundsException.
     */
    private String parseHour(String dateHour) {
        return dateHour.split(":")[1];
    }

    /**
     * With useDelay false, it posts one notification now and schedules the next tick in
     * DISPLAY_INTERVAL_MS. With useDelay true, it only fetches history if nothing is cached yet
     * and schedules a tick in 1500 ms, so nothing is posted until that tick runs.
     */
    public void showNextNotify(boolean useDelay) {
        if (!useDelay) {
            int type = SOURCE_QUEUE;
            GiftProtos.HeadLineNotify notify = pendingQueue.poll();

            if (notify == null) {
                type = SOURCE_HISTORY;
                if (cachedNotify == null) {
                    // Nothing is cached yet, so a fetch starts and a TYPE_NONE placeholder is
                    // posted this tick. A later tick can then use the fetched entry.
                    requestHistory(true);
                    notify = GiftProtos.HeadLineNotify.newBuilder().setType(TYPE_NONE).build();
                } else {
                    try {
                        GiftProtos.HeadLineHourRankNotify hourRankNotify =
                                GiftProtos.HeadLineHourRankNotify.parseFrom(cachedNotify.getContent());
                        // When the cached entry's hour, e.g. "15" from "x:15", differs as a string
                        // from DateTimeUtils.formatHourOfDay for now, a fresh fetch starts. The
                        // stale entry is still shown this tick because the fetch is asynchronous.
                        if (!parseHour(hourRankNotify.getDateHour()).equals(DateTimeUtils.formatHourOfDay(System.currentTimeMillis()))) {
                            requestHistory(true);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    notify = cachedNotify;
                }
            }
            EventBus.getDefault().post(new ShowHeadLineEvent(notify,type));
            // Removing pending ticks before rescheduling keeps a manual call from leaving two
            // timers running.
            handler.removeCallbacks(tickRunnable);

        } else {
            requestHistory(false);
        }

        handler.postDelayed(tickRunnable, useDelay ? 1500 : DISPLAY_INTERVAL_MS);
    }


    /**
     * Colors are parsed once per instance. Each createView case applies its own color to its name
     * fields.
     */
    public int singleGiftColor = Color.parseColor("#ff66ff");
    public int totalGiftColor = Color.parseColor("#ff6699");
    public int starColor = Color.parseColor("#ffcc00");
    public int buyColor = Color.parseColor("#22cece");
    public int hourColor = Color.parseColor("#339966");

    /**
     * Read once when the singleton is built, so a later change in screen width is not seen by
     * createView.
     */
    public int screenWidth = DeviceUtils.getScreenWidth(BaseApplication.getInstance());

    public View createView(Context context, GiftProtos.HeadLineNotify headLineNotify) {
        HeadLineProduct headLineProduct = HeadLineFactory.create(context,headLineNotify);
        if (headLineProduct != null) {
            return headLineProduct.getView();
        }

        // The fallback path inflates a fresh landscape layout on every call, and obtainHolder then
        // hides all six rows.
        View view = LayoutInflater.from(context).inflate(R.layout.view_head_line_room_land, null);
        HeadLineHolder holder = obtainHolder(view, true);
        LogUtil.logDebug(" headLineNotify.getType() = " + headLineNotify.getType());
        View headLineView = null;
        // Unknown types, including TYPE_NONE, and any case whose content fails to parse, leave
        // headLineView null. The inflated view is then returned with every row hidden and no width
        // set.
        switch (headLineNotify.getType()) {
            case 3:
                try {
                    headLineView = holder.singleGiftView;
                    headLineView.setVisibility(View.VISIBLE);
                    GiftProtos.HeadLineSingleGiftNotify singleGiftNotify = GiftProtos.HeadLineSingleGiftNotify.parseFrom(headLineNotify.getContent());
                    TextView senderName = headLineView.findViewById(R.id.from_single);
                    TextView artistName = headLineView.findViewById(R.id.to_single);

                    senderName.setTextColor(singleGiftColor);
                    artistName.setTextColor(singleGiftColor);

                    senderName.setText(singleGiftNotify.getNick());
                    artistName.setText(singleGiftNotify.getArtistNick());
                    TextView giftName = headLineView.findViewById(R.id.gif_name_single);

                    // The gift name is padded with spaces on both sides, e.g. " Rose ".
                    StringBuilder giftNameText = new StringBuilder(SPACE);
                    // Only protobuf parse errors are caught, so a gift id missing from
                    // GiftUtils.giftsById leaves the name out.
                    if (GiftUtils.giftsById.get(singleGiftNotify.getGiftId()) != null) {
                        giftNameText.append(GiftUtils.giftsById.get(singleGiftNotify.getGiftId()).name).append(SPACE);
                    }
                    giftName.setText(giftNameText);

                    StrokeTextView giftCountView = headLineView.findViewById(R.id.gift_count_single);
                    giftCountView.setCount(singleGiftNotify.getGiftCount(), singleGiftColor);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    headLineView = null;
                }
                break;
            case 5:
                try {
                    headLineView = holder.monthStarView;
                    headLineView.setVisibility(View.VISIBLE);
                    GiftProtos.HeadLineMonthStarNotify monthStarNotify = GiftProtos.HeadLineMonthStarNotify.parseFrom(headLineNotify.getContent());
                    TextView senderName = headLineView.findViewById(R.id.from_star);
                    senderName.setText(monthStarNotify.getNick());
                    senderName.setTextColor(starColor);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    headLineView = null;
                }
                break;
            case 4:
                try {
                    headLineView = holder.totalGiftView;
                    headLineView.setVisibility(View.VISIBLE);
                    GiftProtos.HeadLineTotalGiftNotify totalGiftNotify =
                            GiftProtos.HeadLineTotalGiftNotify.parseFrom(headLineNotify.getContent());

                    TextView senderName = headLineView.findViewById(R.id.from_total);
                    TextView artistName = headLineView.findViewById(R.id.to_total);

                    senderName.setTextColor(totalGiftColor);
                    artistName.setTextColor(totalGiftColor);

                    // This type has no artist name: the sender slot shows the fixed
                    // TOTAL_GIFT_TAG, and the notification's nick goes in the second slot.
                    senderName.setText(TOTAL_GIFT_TAG);
                    artistName.setText(totalGiftNotify.getNick());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    headLineView = null;
                }
                break;
            case 1:
                try {
                    headLineView = holder.hourView;
                    headLineView.setVisibility(View.VISIBLE);
                    GiftProtos.HeadLineHourRankNotify hourRankNotify = GiftProtos.HeadLineHourRankNotify.parseFrom(headLineNotify.getContent());

                    TextView senderName = headLineView.findViewById(R.id.from_hour);
                    senderName.setText(hourRankNotify.getItem().getNick());
                    senderName.setTextColor(hourColor);

                    TextView hour = headLineView.findViewById(R.id.hour_hour);
                    // Builds the hour label with spaces around it, e.g. dateHour "x:15" gives "
                    // 15时 ".
                    StringBuilder stringBuilder = new StringBuilder(SPACE);
                    stringBuilder.append(parseHour(hourRankNotify.getDateHour()))
                            .append(HOUR_SUFFIX)
                            .append(SPACE);
                    hour.setText(stringBuilder);
                    hour.setTextColor(hourColor);

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    headLineView = null;
                }
                break;
            case 2:
                try {
                    headLineView = holder.buyView;
                    headLineView.setVisibility(View.VISIBLE);
                    GiftProtos.HeadLineBuyNotify buyNotify = GiftProtos.HeadLineBuyNotify.parseFrom(headLineNotify.getContent());

                    TextView senderName = headLineView.findViewById(R.id.from_buy);
                    TextView artistName = headLineView.findViewById(R.id.to_buy);

                    senderName.setTextColor(buyColor);
                    artistName.setTextColor(buyColor);

                    senderName.setText(buyNotify.getNick());
                    artistName.setText(buyNotify.getArtistNick());


                    TextView content = headLineView.findViewById(R.id.content_buy);
                    content.setText(buyNotify.getContent());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    headLineView = null;
                }
                break;
            case 6:
                try {
                    headLineView = holder.nobleView;
                    headLineView.setVisibility(View.VISIBLE);
                    // The noble row is cast to TextView and its whole text comes from
                    // NobleManger.buildNotifyText, coloured with noble_color4.
                    NobleProtos.OpenNobleNotify openNobleNotify = NobleProtos.OpenNobleNotify.parseFrom(headLineNotify.getContent());
                    ((TextView)headLineView).setText(NobleManger.getInstance().buildNotifyText(ContextCompat.getColor(context,R.color.noble_color4),openNobleNotify));
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    headLineView = null;
                }
                break;
        }

        if (headLineView != null) {
            // The original params are kept so the width can be set on them after measuring. The
            // cast relies on the row's inflated params being ConstraintLayout params.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) headLineView.getLayoutParams();
            // Temporary MATCH_PARENT/WRAP_CONTENT params let SizeUtil.measureView report the row's
            // natural width.
            headLineView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int[] mTotalChildWidth = SizeUtil.measureView(headLineView);

            // The row is at least as wide as the screen, e.g. a screen of 1080 with a row of 1400
            // gives 1400, and a row of 700 gives 1080.
            params.width = Math.max(mTotalChildWidth[0],screenWidth);
            headLineView.setLayoutParams(params);

            ViewGroup.LayoutParams parentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parentParams.width = Math.max(mTotalChildWidth[0],screenWidth);
            // The root gets the same width so the widened row is not clipped by its parent.
            view.setLayoutParams(parentParams);

            LogUtil.logInfo("@@@@ screenWidth = " + screenWidth + "  mTotalChildWidth = " + mTotalChildWidth[0]);
        }

        view.requestLayout();
        return view;
    }

    /**
     * Builds or reuses a HeadLineHolder stored in the view's tag, then hides every row so the
     * caller can show just one. The photo and extra views are touched only when isLand is false.
     */
    private HeadLineHolder obtainHolder(View view,boolean isLand) {
        HeadLineHolder holder = null;
        // The first call on a view looks up the rows and caches them in the tag. Later calls on
        // the same view reuse that holder.
        if (view.getTag() == null) {
            holder = new HeadLineHolder();
            holder.singleGiftView = view.findViewById(R.id.type_single_gift);
            holder.totalGiftView = view.findViewById(R.id.type_total_gift);
            holder.monthStarView = view.findViewById(R.id.type_month_star);
            holder.buyView = view.findViewById(R.id.type_buy);
            holder.hourView = view.findViewById(R.id.type_one_hour);
            holder.nobleView = view.findViewById(R.id.type_open_noble);

            // clickable, but without any action
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            view.setTag(holder);
        } else {
            holder = (HeadLineHolder)view.getTag();
        }
        holder.singleGiftView.setVisibility(View.GONE);
        holder.totalGiftView.setVisibility(View.GONE);
        holder.monthStarView.setVisibility(View.GONE);
        holder.buyView.setVisibility(View.GONE);
        holder.hourView.setVisibility(View.GONE);
        holder.nobleView.setVisibility(View.GONE);

        if (!isLand) {
            holder.photoView.setVisibility(View.GONE);
            holder.extraView.setVisibility(View.GONE);
        }
        return holder;
    }

    /**
     * Row views found in the inflated headline layout, one per notification type handled in
     * createView.
     */
    public class HeadLineHolder {
        public View singleGiftView;
        public View totalGiftView;
        public View monthStarView;
        public View buyView;
        public View hourView;
        public View nobleView;
        public SimpleDraweeView photoView;
        public View extraView;
    }


}
