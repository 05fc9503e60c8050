/*
 * Builds the content of the live-room chat list. It turns public-chat protobuf notifications into
 * LiveMessageInfo records, then swaps placeholder tags in message text for image spans. It also
 * creates and binds RecyclerView holders for the noble-welcome and fans-level-upgrade rows. The
 * single instance, reached through the nested Holder, keeps the room's system and custom notices:
 * setEnterRoomInfo writes them and getSystemMessage reads them. createViewHolder and
 * bindViewHolder must agree on the view type codes 100001 and 100002 so that the casts in
 * bindViewHolder match the holder types. Static builders turn gift, game-gift and lucky-gift
 * notifications into plain strings.
 */
package com.tortatix.show.module_play.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.fans.http.protos.GamevProtos;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.fans.http.protos.RoomsSvrProtos;
import com.tortatix.show.libcommon.bus_events.notify.FansLevelUpgradeMsg;
import com.tortatix.show.libcommon.common.LiveType;
import com.tortatix.show.libcommon.manager.FansManager;
import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.model.GiftDesc;
import com.tortatix.show.libcommon.model.LiveMessageInfo;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.widget.FansBadgeDrawable;
import com.tortatix.show.libcommon.widget.FansCenterImageSpan;
import com.tortatix.show.libcommon.widget.IdentityDrawable;
import com.tortatix.show.libcommon.widget.MessageGiftView;
import com.tortatix.show.libcommon.widget.PlayCenterImageSpan;
import com.tortatix.show.libcommon.widget.VipLevelDrawable;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.widget.GiftShowListView;

import java.lang.ref.SoftReference;
import java.util.List;

public class PlayMessageManager {
    
    /**
     * Returns the one instance held in Holder's static field, which the JVM creates when the
     * Holder class is first initialised.
     */
    public static PlayMessageManager getInstance() {
        return Holder.getInstance();
    }
    
    /**
     * Stays empty until setEnterRoomInfo runs. getSystemMessage then uses its built-in notice,
     * because TextUtils.isEmpty treats both null and "" as empty.
     */
    public String systemMsg = "";
    public String customMsg = "";
    
    private PlayMessageManager() {
    }
    
    public String getSystemMessage() {
        return TextUtils.isEmpty(systemMsg) ?
                "艺气山提倡绿色直播，严禁在封面及直播中发布涉政、违法、色情低俗等内容，一经发现永久封号。网警24小时在线巡查。" : systemMsg;
    }
    
    /**
     * Robot visitors always get the fixed patrol line. Anyone else gets the nick plus the entry
     * suffix, and a null nick prints as "null" through string concatenation.
     */
    public String getEnterRoomText(boolean isOfficialRobot, String nickName) {
        return isOfficialRobot ?
                "前方高能，官方巡查来了！~" :
                nickName + " 进入了直播间";
    }
    
    /**
     * Placeholders that callers put into message text. applyBadgeSpans covers exactly three
     * characters from the first match, so the trailing space of a four-character tag such as this
     * one stays visible as a gap after the icon.
     */
    public static String nobleTag = "[N] ";
    public static String firstChargeTag = "[$] ";
    public static String vipTag = "[V] ";
    public static String fansTag = "[F] ";
    public static String giftTag = "[G]";
    public static String identityTag = "[@]";
    public static String intimacyTag = "[A]";

    
    /**
     * 根据公聊通知构建消息
     */
    public LiveMessageInfo createChatMessage(ChatProtos.PublicChatNotify notify, String hostUuid) {
        
        // Protobuf ByteString fields are decoded as UTF-8 before any comparison.
        String uuid = notify.getUuid().toStringUtf8();
        String nick = notify.getNick().toStringUtf8();
        String messageContent = notify.getInfo().getTextMsg().toStringUtf8();
        int level = notify.getRank();
        LiveMessageInfo message;
        
        // Numeric ids take the normal path. The pattern needs an optional sign, a non-zero first
        // digit and an optional fraction, so "12034" matches while "0123" or "abc" is treated as a
        // guest.
        if (!uuid.matches("[+-]?[1-9]+[0-9]*(\\.[0-9]+)?")) {
            //游客信息
            message = LiveMessageInfo.newInstanceGuest(uuid, nick, messageContent);
        } else {
            //正常信息
            if (hostUuid.equals(uuid)) {
                // The host check comes before the rank check, so host messages never carry a level
                // or a fans level.
                message = LiveMessageInfo.newInstanceHost(uuid, nick, messageContent);
            } else {
                //是否显示榜单
                if (level <= 0) {
                    // A rank of zero or less still passes the fans level, so only the ranking
                    // marker is dropped.
                    message = LiveMessageInfo.newInstanceNoLevel(uuid, nick, messageContent, notify.getUserinfo().getFansLevel());
                } else {
                    message = LiveMessageInfo.newInstanceHasLevel(uuid, nick, messageContent, level, notify.getUserinfo().getFansLevel());
                }
            }
        }
        List<ChatProtos.BadgeType> badgesList = notify.getBadgesList();
        // Only the first badge in the list is kept, and an empty list falls back to NOBARRAGE.
        message.setBadgeType(!badgesList.isEmpty() ? badgesList.get(0) : ChatProtos.BadgeType.NOBARRAGE);
        
        message.setNoble(notify.getIsNoble());
        message.setNobleId(notify.getNobleLevelId());
        
        
        // Intimacy fields are copied only when the badge is worn; otherwise they keep
        // LiveMessageInfo's defaults, and applyBadgeSpans then skips the intimacy tag.
        if (notify.getWearIntimacyBadge()) {
            message.setWearIntimacyBadge(true);
            message.setIntimacyLevel(notify.getIntimacyLevel());
            message.setIntimacyBadgeNick(notify.getIntimacyBadgeNick());
        }
        
        return message;
    }
    
    
    /**
     * Holds the views of the noble welcome row. They are looked up once at construction so that
     * each bind only updates them.
     */
    public static class MessageNobleViewHolder extends RecyclerView.ViewHolder {
        
        public ConstraintLayout rootLayout;
        public TextView msgView;
        public ImageView badgeView;
        public View fansBadgeView;
        
        
        public MessageNobleViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root);
            msgView = itemView.findViewById(R.id.msg);
            badgeView = itemView.findViewById(R.id.badge);
            fansBadgeView = itemView.findViewById(R.id.fans_badge);
            
            //使用软件绘制图层
            msgView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        
        @Override
        public String toString() {
            return "MessageNobleViewHolder:" + super.toString();
        }
    }
    
    /**
     * 将消息中的标签占位符替换为对应的图标
     */
    
    public void applyBadgeSpans(Context context, SpannableStringBuilder message, LiveMessageInfo messageInfo, int medalLevelTag, int res) {
        
        // With no context the builder is left unchanged. Each tag is found with indexOf on the
        // current text, so only its first occurrence gets an icon. Spans do not change the
        // characters, so the indexes found for later tags stay valid.
        if (context == null) {
            return;
        }
        
        int intimacyTagIndex = message.toString().indexOf(intimacyTag);
        // The intimacy badge is drawn at 52×20 dp, wider than the 20 dp square icons, because it
        // also shows the badge nick.
        if (intimacyTagIndex != -1 && messageInfo.isWearIntimacyBadge()) {
            FansBadgeDrawable drawable = new FansBadgeDrawable(context, messageInfo.getIntimacyLevel(), messageInfo.getIntimacyBadgeNick());
            drawable.setBounds(0, 0, DeviceUtils.dipToPxInt(context,52), DeviceUtils.dipToPxInt(context,20));
            FansCenterImageSpan iconSpan = new FansCenterImageSpan(drawable);
            message.setSpan(iconSpan, intimacyTagIndex, intimacyTagIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        int nobleTagIndex = message.toString().indexOf(nobleTag);
        
        if (nobleTagIndex != -1) {
            // A noble icon needs both the noble flag and a positive id. Otherwise the tag stays in
            // the text as plain characters.
            if (messageInfo.isNoble() && messageInfo.getNobleId() > 0) {
                //设置贵族勋章
                Drawable drawable = NobleManger.getInstance().getBadgeDrawable(messageInfo.getNobleId());
                drawable.setBounds(0, 0, DeviceUtils.dipToPxInt(context,20),DeviceUtils.dipToPxInt(context,20));
                PlayCenterImageSpan iconSpan = new PlayCenterImageSpan(drawable);
                message.setSpan(iconSpan, nobleTagIndex, nobleTagIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        
        int firstChargeTagIndex = message.toString().indexOf(firstChargeTag);
        if (firstChargeTagIndex != -1) {
            // The first-charge icon comes from the resource id that the message itself reports,
            // scaled to 20×20 dp.
            if (messageInfo.hasFirstChargeBadge()) {
                //设置首充标识
                Drawable drawable = context.getResources().getDrawable(messageInfo.getBadgeDrawableId());
                drawable.setBounds(0, 0, DeviceUtils.dipToPxInt(context,20), DeviceUtils.dipToPxInt(context,20));
                PlayCenterImageSpan iconSpan = new PlayCenterImageSpan(drawable);
                message.setSpan(iconSpan, firstChargeTagIndex, firstChargeTagIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        
        //等级标识、vip标识
        int vipTagIndex = message.toString().indexOf(vipTag);
        // The VIP span is added whenever the tag is present, whatever the level value. Unlike the
        // other icons, no bounds are set on this drawable here.
        if (vipTagIndex != -1) {
            Drawable levelDrawable = new VipLevelDrawable(context,messageInfo.getVipLevel());
            PlayCenterImageSpan alignCenterImageSpan = new PlayCenterImageSpan(levelDrawable);
            message.setSpan(alignCenterImageSpan, vipTagIndex, vipTagIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        int identityTagIndex = message.toString().indexOf(identityTag);
        if (identityTagIndex != -1) {
            Bitmap rankBitmap = null;
            IdentityDrawable identityDrawable;
            // HAS_LEVEL messages draw the medal number without a bitmap. All other types decode
            // the caller's res drawable and pass it in along with the same 12 dp size.
            if (messageInfo.getType().equals(LiveMessageInfo.TYPE.HAS_LEVEL)) {
                identityDrawable = new IdentityDrawable(null, DeviceUtils.dipToPxInt(context, 12),medalLevelTag);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.outWidth = DeviceUtils.dipToPxInt(context, 12);
                options.outHeight = DeviceUtils.dipToPxInt(context, 12);
                rankBitmap = BitmapFactory.decodeResource(context.getResources(),res,options);
                identityDrawable = new IdentityDrawable(rankBitmap, DeviceUtils.dipToPxInt(context, 12),medalLevelTag);
            }
            
            // Identity icons are 20 dp wide and 12 dp high, shorter than the other badges.
            identityDrawable.setBounds(0, 0, DeviceUtils.dipToPxInt(context, 20), DeviceUtils.dipToPxInt(context, 12));
            
            PlayCenterImageSpan alignCenterImageSpan = new PlayCenterImageSpan(identityDrawable);
            message.setSpan(alignCenterImageSpan, identityTagIndex, identityTagIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        /**礼物tag*/
        if (messageInfo.getType().equals(LiveMessageInfo.TYPE.GIFT)) {
            int giftTagIndex = message.toString().indexOf(giftTag);
            if (giftTagIndex != -1) {
                String giftName;
                Bitmap iconBitmap = null;
                
                // The gift description is looked up by id. Its url and name feed the icon lookup
                // and the label below.
                GiftDesc desc = GiftUtils.giftsById.get(Integer.valueOf(messageInfo.getGiftId()));
                
                
                // The query goes only to Fresco's in-memory bitmap cache. The result is either
                // ready right away or absent, and this method never waits for a download.
                DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                        .fetchImageFromBitmapCache(ImageRequestBuilder
                                        .newBuilderWithSource(Uri.parse(desc.url)).build(),
                                context);
                try {
                    
                    CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                    if (imageReference != null) {
                        try {
                            CloseableImage image = imageReference.get();
                            if (image instanceof CloseableBitmap) {
                                iconBitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                            }
                            
                            if (iconBitmap != null && !iconBitmap.isRecycled()) {
                                // The bitmap is copied because the cached original belongs to
                                // imageReference, which is closed in the finally block below.
                                iconBitmap = new SoftReference<>(Bitmap.createBitmap(iconBitmap)).get();
                            }
                            
                            
                        } finally {
                            // Closing the reference and then the data source releases the hold on
                            // the cache entry even if reading the image throws.
                            CloseableReference.closeSafely(imageReference);
                        }
                    }
                } finally {
                    dataSource.close();
                }
                
                // The label is the name, "x" and the count with no spaces. For a gift named "Rose"
                // sent 5 times it reads "Rosex5".
                giftName = desc.name + "x" + messageInfo.getGiftCount();
                
                // When the icon was not in the memory cache, or was recycled, the bundled default
                // gift icon is used.
                if (iconBitmap == null) {
                    iconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_gift_default);
                }
                
                
                // The gift chip gets a 24 dp icon, 12 dp text and a colour chosen by
                // GiftShowListView from the gift id and count.
                MessageGiftView defaultGiftView = new MessageGiftView(context, giftName,
                        iconBitmap,
                        DeviceUtils.dipToPxInt(context, 24), DeviceUtils.dipToPxInt(context, 12),
                        GiftShowListView.getColor(desc.id, messageInfo.getGiftCount()));
                
                // The chip is drawn at 114×24 dp, so the line gets taller where the gift appears.
                defaultGiftView.setBounds(0, 0, DeviceUtils.dipToPxInt(context,114), DeviceUtils.dipToPxInt(context,24));
                PlayCenterImageSpan alignCenterImageSpan = new PlayCenterImageSpan(defaultGiftView);
                message.setSpan(alignCenterImageSpan, giftTagIndex, giftTagIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
    
    /**
     * Only the codes 100001 (noble welcome) and 100002 (fans upgrade) are known. Any other code
     * returns null, so callers must only pass these codes.
     */
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 100001:
                View nobleChat = LayoutInflater.from(parent.getContext()).inflate(R.layout.play_item_live_message_noble, parent, false);
                return new MessageNobleViewHolder(nobleChat);
            case 100002: {
                View fansLevelUpgrate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_message_fans_level_upgrade, parent, false);
                return new MessageFansLevelUpgradeViewHolder(fansLevelUpgrate);
            }
        }
        return null;
    }
    
    /**
     * Dispatches on the message's system type, which must equal the view type used to create this
     * holder or the cast fails. Unknown types are only logged, and the row stays as it was last
     * bound.
     */
    public void bindViewHolder(Context context, RecyclerView.ViewHolder holder, LiveMessageInfo info) {
        switch (info.getSystemType()) {
            case 100001:
                bindNobleMessage(context, (MessageNobleViewHolder) holder, info);
                break;
            case 100002:
                bindFansLevelUpgrade(context, (MessageFansLevelUpgradeViewHolder) holder, info);
                break;
            default:
                LogUtil.logError("info.getSystemType() =" + info.getSystemType());
        }
    }
    
    public void bindFansLevelUpgrade(Context context, MessageFansLevelUpgradeViewHolder holder, LiveMessageInfo message) {
        FansLevelUpgradeMsg msg = message.getFansLevelUpgradeMsg();
        // Rows with no upgrade payload, or bound with no context, keep the text and background
        // they had before.
        if (context == null || msg == null) {
            return;
        }
        
        SpannableStringBuilder commonSpanStr = new SpannableStringBuilder();
        commonSpanStr.append("恭喜 ");
        int targetStringLen = commonSpanStr.length();
        //注意，超过8位用..
        String nick = null;
        // Nicks longer than 8 characters are cut and given "..." (for example, a 10-character nick
        // shows its first 8 plus "..."). Nicks of 8 or fewer characters are shown in full.
        if (msg.mNotify.getNick().length() > 8) {
            nick = msg.mNotify.getNick().substring(0, 8) + "...";
        } else {
            nick = msg.mNotify.getNick();
        }
        
        commonSpanStr.append(nick);
        // The highlight colour covers only the nick, from just after the greeting to the current
        // end of the text.
        commonSpanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.noble_color3)), targetStringLen, commonSpanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The appended text ends with a placeholder "X". After the next line, targetStringLen - 1
        // points at that X (for example, length 20 gives the span 19–20), and the fans badge
        // replaces it.
        commonSpanStr.append(" " + "粉丝等级升级至 X");
        targetStringLen = commonSpanStr.length();
        FansBadgeDrawable drawable = new FansBadgeDrawable(context, msg.mNotify.getLevel(), msg.mNotify.getIntimacyBadgeNick());
        FansCenterImageSpan iconSpan = new FansCenterImageSpan(drawable);
        commonSpanStr.setSpan(iconSpan, targetStringLen - 1, commonSpanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commonSpanStr.append(" " + "主播爱你哟~");
        
        holder.msgView.setText(commonSpanStr);
        // The background depends on the new fans level and on whether the room is a STREAM or
        // STREAM_PHONE broadcast.
        holder.rootView.setBackground(ContextCompat.getDrawable(context, FansManager.getInstance().getLevelBackground(msg.mNotify.getLevel(),
                message.getLiveType() == LiveType.STREAM || message.getLiveType() == LiveType.STREAM_PHONE)));
    }
    
    /**
     * Holds the text and root views of the fans-level-upgrade row.
     */
    public static class MessageFansLevelUpgradeViewHolder extends RecyclerView.ViewHolder {
        public TextView msgView;
        public View rootView;
        
        public MessageFansLevelUpgradeViewHolder(@NonNull View itemView) {
            super(itemView);
            msgView = itemView.findViewById(R.id.msg);
            rootView = itemView.findViewById(R.id.root);
        }
        
        @Override
        public String toString() {
            return "MessageFansLevelUpgradeViewHolder:" + super.toString();
        }
    }
    
    public void bindNobleMessage(Context context, MessageNobleViewHolder holder, LiveMessageInfo message) {
        // Rows are not updated when there is no context or the message has no nick.
        if (context == null || TextUtils.isEmpty(message.getNick())) {
            return;
        }
        
        NobleManger.getInstance().setBadge(holder.badgeView, message.getNobleId());
        int bgColor = NobleManger.getInstance().getBgColor(message.getNobleId());
        ColorDrawable drawable = new ColorDrawable();
        drawable.setColor(bgColor);
        // 30% opacity gives an alpha of 255 × 0.3 = 76.5, truncated to 76.
        drawable.setAlpha((int) (255 * 0.3f));
        holder.rootLayout.setBackground(drawable);
        
        // Visibility is set on every bind, because recycled holders may still show the fans badge
        // from an earlier message.
        if (message.isWearIntimacyBadge()) {
            holder.fansBadgeView.setVisibility(View.VISIBLE);
            FansBadgeDrawable fansBadgeDrawable = new FansBadgeDrawable(context, message.getIntimacyLevel(), message.getIntimacyBadgeNick());
            holder.fansBadgeView.setBackground(fansBadgeDrawable);
        } else {
            holder.fansBadgeView.setVisibility(View.GONE);
        }
        
        SpannableStringBuilder commonSpanStr = new SpannableStringBuilder();
        commonSpanStr.append("欢迎 ");
        int targetStringLen = commonSpanStr.length();
        commonSpanStr.append(message.getNick());
        // The colour span runs from the end of the greeting to the end of the nick, so the words
        // after it keep the default colour.
        commonSpanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.noble_color3)), targetStringLen, targetStringLen + message.getNick().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commonSpanStr.append(" 光临本直播间");
        holder.msgView.setText(commonSpanStr);
    }
    
    /**
     * Each optional part is appended only when it is non-empty. For example, platform "A", no
     * server, player "B", count 3, gift "C" and no artist give "A平台【B】送出3个C " with a trailing
     * space. The count is always included, even when it is 0.
     */
    public static String buildGamevGiftText(GamevProtos.GamevGiftMsg msg) {
        
        String giftText = "";
        if (msg.getPlat() != null && !TextUtils.isEmpty(msg.getPlat().toStringUtf8())) {
            giftText += msg.getPlat().toStringUtf8() + "平台";
        }
        if (msg.getServiceName() != null && !TextUtils.isEmpty(msg.getServiceName().toStringUtf8())) {
            giftText += msg.getServiceName().toStringUtf8() + "区的";
        }
        if (msg.getGamePlayerName() != null && !TextUtils.isEmpty(msg.getGamePlayerName().toStringUtf8())) {
            giftText += "【" + msg.getGamePlayerName().toStringUtf8() + "】送出";
        } else {
            giftText += "送出";
        }
        giftText += msg.getGiftCnt() + "个";
        if (msg.getGiftName() != null && !TextUtils.isEmpty(msg.getGiftName().toStringUtf8())) {
            giftText += msg.getGiftName().toStringUtf8();
        }
        if (msg.getArtistName() != null && !TextUtils.isEmpty(msg.getArtistName().toStringUtf8())) {
            giftText += "给【" + msg.getArtistName().toStringUtf8() + "】";
        } else {
            giftText += " ";
        }
        if (msg.getPlayerLeaveMsg() != null && !TextUtils.isEmpty(msg.getPlayerLeaveMsg().toStringUtf8())) {
            giftText += msg.getPlayerLeaveMsg().toStringUtf8();
        }
        LogUtil.logDebug("getGameGiftMsg getPlayerLeaveMsg=" + (msg.getPlayerLeaveMsg() != null ? msg.getPlayerLeaveMsg().toStringUtf8() : "null"));
        return giftText;
    }
    
    
    /**
     * Both fields are replaced every time a room is entered. Newlines in the system notice become
     * "<br />" tags, and getSystemMessage returns that string as it is.
     */
    public void setEnterRoomInfo(RoomsSvrProtos.EnterRoomRsp response) {
        customMsg = response.getCustomMsg();
        systemMsg = response.getSystemMsg().replace("\n", "<br />");
    }
    
    public static String buildGiftNotyText(GiftProtos.GiftNotyInfo giftNotify) {
        // The gift id arrives as UTF-8 text and is parsed with Integer.valueOf, so a non-numeric
        // id throws NumberFormatException.
        GiftDesc giftDesc = GiftUtils.getGift(Integer.valueOf(giftNotify.getGiftId().toStringUtf8()));
        String text = giftNotify.getFromNick().toStringUtf8() + "送出";
        // The result is sender, the send word, gift name, then " x" and the count, for example
        // "Tom送出Rose x3".
        text += giftDesc.name;
        text += " x" + giftNotify.getGiftCnt();
        return text;
    }
    
    public static String buildFreeGiftText(GiftProtos.NotifyFreeGift freeGiftNotify) {
        // Free-gift notifications carry a numeric id directly, so no string parsing is needed
        // here.
        GiftDesc giftDesc = GiftUtils.getGift(freeGiftNotify.getGiftId());
        String text = freeGiftNotify.getFromNick().toStringUtf8() + "送出";
        text += giftDesc.name;
        text += " x" + freeGiftNotify.getGiftCnt();
        return text;
    }
    
    /**
     * The static field is created when Holder is initialised, which gives the lazily created
     * single instance returned by getInstance.
     */
    public static class Holder {
        public static PlayMessageManager instance = new PlayMessageManager();
        
        public static PlayMessageManager getInstance() {
            return instance;
        }
    }
    
    /**
     * All the notification fields are concatenated directly, so empty fields leave their labels
     * with nothing between them.
     */
    public String buildLuckyGiftText(GiftProtos.LuckyGiftNotify notify) {
        String text = "恭喜 " + notify.getNick();
        
        text += " 赠送 " + notify.getGiftName() + " 中";
        text += notify.getPrizeMultiple()
                + "倍" + notify.getGiftCount() + "次, "
                + "获得" + notify.getPrizeYaoli() + "!";
        
        return text;
    }
}
