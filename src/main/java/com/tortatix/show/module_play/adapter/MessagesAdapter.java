/*
 * Feeds a live-room chat list. The adapter starts with one system message, addMessage appends up
 * to MAX_ITEMS, and removeMessage deletes; each notifies RecyclerView only while autoNotify is on.
 * Messages whose system type is above 100000 become their own view types and are created and bound
 * by PlayMessageManager. All others use MessageViewHolder, where onBindViewHolder picks a
 * background, icon, colours and an HTML line per message type, turns that into spans with emotions
 * and badges, and makes the sender's nick clickable, reporting the row position to
 * OnItemClickListener.
 */
package com.tortatix.show.module_play.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.RoundedColorDrawable;
import com.tortatix.show.libcommon.manager.LevelManager;
import com.tortatix.show.libcommon.model.LiveMessageInfo;
import com.tortatix.show.libcommon.utlis.DeviceUtils;
import com.tortatix.show.libcommon.utlis.EmotionUtil;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.manager.PlayMessageManager;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MAX_ITEMS = 200;
    public List<LiveMessageInfo> messages = new ArrayList<>();
    public Context context;
    public OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * When false, list edits skip RecyclerView notifications so a caller can batch changes;
     * setAutoNotify(true) then refreshes the whole list once.
     */
    public boolean autoNotify = true;

    public MessagesAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Every new adapter starts with one system message built from PlayMessageManager's current
        // system text, sitting at index 0.
        LiveMessageInfo liveMessageInfo =LiveMessageInfo.newInstanceSystem(PlayMessageManager.getInstance().getSystemMessage());
        messages.add(liveMessageInfo);
    }

    /**
     * Notifies before removing because indexOf can only find the message while it is still in the
     * list; with notifications off, the list just changes silently.
     */
    public void removeMessage(LiveMessageInfo message) {
        if (autoNotify) {
            notifyItemRemoved(messages.indexOf(message));
        }
        messages.remove(message);
    }

    public LiveMessageInfo getItem(int position) {
        return messages.get(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // System types above 100000 double as view types so PlayMessageManager can build its own
        // holders for them; every other message uses the default type and a MessageViewHolder.
        if(getItem(position).getSystemType()>100000)
            return getItem(position).getSystemType();
        else
            return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LiveMessageInfo message = getItem(position);
        // Rows of this kind were created by PlayMessageManager, so binding is handed back to it
        // and none of the styling below applies.
        if(message.getType()== LiveMessageInfo.TYPE.SYSTEM&&message.getSystemType()>100000){
            PlayMessageManager.getInstance().bindViewHolder(context,holder,message);
            return;
        }
        MessageViewHolder messageHolder = (MessageViewHolder) holder;

        // Defaults set before the switch; each case overrides only the values it needs.
        int background = R.drawable.bg_live_message_normal;
        int iconResId = 0;
        String nickColor = "#cccccc";
        int drawableBgColor = 0xFF333333;
        String text = null;
        int color = Color.WHITE;
        int shadowColor = 0x99000000;
        switch (message.getType()) {
            case SYSTEM:
                background = R.drawable.bg_live_message_system;
                iconResId = R.drawable.icons_173_s;
                drawableBgColor = 0xFF0DAEFF;
                text = "系统消息: " + message.getMessage();
                color = 0xFF4FC4FF;
                break;
            case HAS_LEVEL:
            case NO_LEVEL:
            {
                background = R.drawable.bg_live_message_normal;
                // Level messages get a fully transparent icon background and a transparent icon
                // image, so the icon slot shows nothing.
                drawableBgColor = 0X00000000;
                nickColor = "#cccccc";
                iconResId = R.drawable.transparent;
                if(message.getVipLevel()>0){
                    nickColor = LevelManager.getInstance().getLevelColor(message.getVipLevel());
                }
                // Tags are prepended in a fixed order (noble, intimacy badge, VIP, first charge)
                // before the nick template; e.g. a noble VIP user gives nobleTag plus vipTag, then
                // the font-coloured nick, a colon and the message.
                text=(message.isNoble()? PlayMessageManager.nobleTag:"")+
                        (message.isWearIntimacyBadge()? PlayMessageManager.intimacyTag:"")+
                        (message.getVipLevel()>0? PlayMessageManager.vipTag:"")+
                        (message.hasFirstChargeBadge()? PlayMessageManager.firstChargeTag:"")+
                        "<font color='%s'>%s</font>: %s";
                // Nick and message are HTML-escaped so markup typed by a user is shown as text
                // when Html.fromHtml later parses the line.
                text=String.format(text,nickColor,htmlEncode(message.getNick()),htmlEncode(message.getMessage()));
                color = Color.WHITE;
            }
            break;
            case GUEST:
                background = R.drawable.bg_live_message_normal;
                iconResId = R.drawable.icons_tourist;
                nickColor = "#cccccc";
                text = String.format("<font color='%s'>%s</font>: %s", nickColor,htmlEncode(message.getNick()),htmlEncode(message.getMessage()));
                color = Color.WHITE;
                break;
            case HOST:
                background = R.drawable.bg_live_message_artist;
                drawableBgColor = 0xFFF07989;
                iconResId = R.drawable.icons_anchor;
                shadowColor = 0xFF740009;
                // The host line has no nick; its message is escaped the same way, and a
                // first-charge badge adds a [$] prefix.
                text=(message.hasFirstChargeBadge()? "[$]":"")+"主播说: "+htmlEncode(message.getMessage());
                color = Color.WHITE;
                break;
        }
        messageHolder.textView.setBackgroundResource(background);
        RoundedColorDrawable drawable = new RoundedColorDrawable(
                DeviceUtils.dipToPxInt(context, 10f), drawableBgColor);
        messageHolder.iconBg.setBackgroundDrawable(drawable);
        messageHolder.iconBg.setImageResource(iconResId);
        messageHolder.textView.setTextColor(color);
        // A radius-4 shadow centred under the text, in the shadow colour chosen above.
        messageHolder.textView.setShadowLayer(4,0,0,shadowColor);
        SpannableStringBuilder spannable=new SpannableStringBuilder();
        // Html.fromHtml turns the markup into styled text, EmotionUtil then converts it with a
        // 25dp size, and the result is copied into one builder that the later spans are added to.
        spannable.append(EmotionUtil.getInstance(context).toEmotionSpannable(Html.fromHtml(text),DeviceUtils.dipToPxInt(context,25)));
        if(!TextUtils.isEmpty(spannable.toString())) {
            // Badge spans are applied only to non-empty text, and they receive the same icon
            // background colour and icon id used for the icon slot.
            PlayMessageManager.getInstance().applyBadgeSpans(context, spannable, message,drawableBgColor,iconResId);
            // Host and system lines carry no clickable nick, and an empty nick would give nothing
            // to search for.
            if(message.getType()!= LiveMessageInfo.TYPE.HOST&&message.getType()!= LiveMessageInfo.TYPE.SYSTEM&&!TextUtils.isEmpty(message.getNick())){
                // Finds the first place the nick appears in the rendered text, after HTML tags are
                // gone; with no tags and nick Amy saying hi, the text is Amy: hi, so the nick
                // spans 0 to 3.
                int startIndex = spannable.toString().indexOf(message.getNick());
                if(startIndex!=-1){
                    // nickColor must be a colour string Color.parseColor accepts, including the one
                    // from LevelManager, or this throws.
                    int nickColorInt=Color.parseColor(nickColor);
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // getAdapterPosition is -1 once the holder no longer maps to a row,
                            // e.g. after removal, so a click then does nothing.
                            if(null!= listener && messageHolder.getAdapterPosition() >-1)
                                listener.onItemClick(messageHolder.getAdapterPosition());
                        }
                    },startIndex,startIndex+message.getNick().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Covers the same range as the clickable span so the nick is drawn in its own
                    // colour without an underline.
                    spannable.setSpan( new NickUnderlineSpan(nickColorInt), startIndex, startIndex + message.getNick().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Without LinkMovementMethod the TextView would not pass touches to the
                    // ClickableSpan.
                    messageHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
        messageHolder.textView.setText(spannable);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Must match getItemViewType: any type above 100000 gets a holder built by the manager.
        if(viewType>100000){
            return PlayMessageManager.getInstance().createViewHolder(parent,viewType);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.play_layout_live_message_item, parent, false);
        MessageViewHolder itemHolder = new MessageViewHolder(itemView);
        return itemHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setAutoNotify(boolean autoNotify) {
        this.autoNotify = autoNotify;
        if (this.autoNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Appends at the end and, once there are more than MAX_ITEMS, drops index 0; e.g. the 201st
     * message pushes out the oldest one, which at first is the seeded system message.
     */
    public void addMessage(LiveMessageInfo message) {
        messages.add(message);
        if (autoNotify) {
            notifyItemInserted(messages.size() - 1);
        }
        if (MessagesAdapter.this.messages.size() > MAX_ITEMS) {
            MessagesAdapter.this.messages.remove(0);
            if (autoNotify) {
                MessagesAdapter.this.notifyItemRemoved(0);
            }
        }
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView iconBg;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.message);
            iconBg = itemView.findViewById(R.id.icon_bg);
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static OnItemClickListener getClickListener(MessagesAdapter adapter){
        return adapter.listener;
    }

    /**
     * A null nick or message stays null instead of reaching TextUtils.htmlEncode, and
     * String.format then writes it as the text null.
     */
    private static String htmlEncode(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Although it extends UnderlineSpan, it turns the underline off and only recolours the covered
     * text with the given colour.
     */
    public class NickUnderlineSpan extends UnderlineSpan{
        public int color;

        public NickUnderlineSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
