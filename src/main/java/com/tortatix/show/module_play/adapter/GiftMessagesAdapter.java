/*
 * Shows a capped, scrolling list of gift notifications. addItem appends a GiftNotifyInfo and drops
 * the oldest once more than MAX_ITEMS are held. Every row is a GiftMsgHolder inflated from the
 * same layout. On bind the holder loads the sender's thumbnail, writes a line naming the sender
 * and the gift, shows the product of gift count and hits, and puts the text on a rounded,
 * semi-transparent bubble whose colour depends on the gift id.
 */
package com.tortatix.show.module_play.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.utlis.GiftUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libcommon.widget.StrokeTextView;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.bean.GiftNotifyInfo;
import com.tortatix.show.module_play.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GiftMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MAX_ITEMS = 200;
    public List<GiftNotifyInfo> items = new ArrayList<>();
    public Context context;
    public static int[] colors = new int[] {
            -548696,
            -1017463,
            -1159559,
            -3858846,
            -8775079,
            -11328669
    };

    public GiftMessagesAdapter(Context context) {
        this(context, null);
    }

    /**
     * Copies the given messages into the adapter's own list, so later changes to the caller's list
     * are not reflected here; a null or empty list leaves the adapter empty.
     */
    public GiftMessagesAdapter(Context context, List<GiftNotifyInfo> messages) {
        this.context = context;
        if (null != messages && messages.size() > 0) {
            items.addAll(messages);
        }
    }

    /**
     * The new item goes to the end; when that brings the count to 201, the item at index 0, the
     * oldest, is removed so at most MAX_ITEMS remain.
     */
    public void addItem(GiftNotifyInfo message) {
        items.add(message);
        notifyDataSetChanged();
        if (items.size() > MAX_ITEMS) {
            items.remove(0);
            notifyItemRemoved(0);
        }
    }

    public GiftNotifyInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the base class's default type, so all rows share one view type and onBindViewHolder
     * can always cast to GiftMsgHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftNotifyInfo info = getItem(position);
        GiftMsgHolder messageHolder = (GiftMsgHolder) holder;
        messageHolder.bind(info);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.play_landlive_gift_show_item_flow, parent, false);
        GiftMsgHolder itemHolder = new GiftMsgHolder(itemView);
        return itemHolder;
    }

    public static class GiftMsgHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView avatar;
        public TextView message;
        public StrokeTextView count;
        public FlowLayout flowLayout;

        public GiftMsgHolder(@NonNull View itemView) {
            super(itemView);
            flowLayout = itemView.findViewById(R.id.flowlayout);
            // The flow layout is set to centre each new line once, when the holder is built, and
            // keeps that setting for every later bind.
            flowLayout.setNewLineGravity(FlowLayout.GRAVITY_CENTER);
            avatar = itemView.findViewById(R.id.avatar);
            message = itemView.findViewById(R.id.message);
            count = itemView.findViewById(R.id.count);
        }


        public void bind(GiftNotifyInfo msg) {
            // The shown number is count times hits, e.g. 3 gifts sent with 5 hits shows 15; the
            // same value is passed to both colour helpers.
            int multiples = msg.getGiftCnt() * msg.getHitsAll();
            avatar.setImageURI(Uri.parse(Utils.buildThumbnailUrl(msg.getFromUuid())));
            // GiftUtils.getGift looks up the gift by id, and its name is placed after the sender's
            // nick in a fixed sentence formatted with the device locale.
            message.setText(String.format(Locale.getDefault(), "%s 送出了 %s", msg.getFromNick(), GiftUtils.getGift(msg.getGiftId()).name));
            //暴击气泡，数字颜色设置
            count.setCount(multiples, bubbleColor(msg.getGiftId(), multiples));
            message.setBackground(createBubble(msg.getGiftId(), multiples));
        }

        /**
         * Builds the bubble as a ShapeDrawable with all eight corner radii set to 24 pixels,
         * giving four equally rounded corners and no inner cut-out.
         */
        private Drawable createBubble(int id, int multiples) {
            float r = 24;
            float[] radius = new float[]{r, r, r, r, r, r, r, r};
            ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radius, null, null));
            drawable.getPaint().setAntiAlias(true);
            int color = bubbleColor(id, multiples);
            // Only the RGB of the chosen colour is kept and alpha is forced to 204 of 255, about
            // 80 percent opaque, so the values from bubbleColor, which have no alpha byte, still
            // show.
            drawable.getPaint().setColor(Color.argb(204, Color.red(color), Color.green(color), Color.blue(color)));
            return drawable;
        }

        /**
         * Picks the colour from the gift id alone: the default gift id gets one value and every
         * other id gets the other, both written as plain RGB.
         */
        private int bubbleColor(int id, int multiples) {
            int color;
            if (id == GiftUtils.DEFAULT_GIFT_ID) {
                color = 0xF7A0A8;
            } else {
                color = 0xFFA201;
            }
            return color;
        }
    }
}
