/*
 * Shows up to MAX_AUDIENCES room users as a RecyclerView row of avatars, each with an optional VIP
 * level badge. setAudiences and setHostCount replace the state and then rebind the whole list.
 * Positions 0 to 2 use the highlighted avatarTop view with numbered rank frames, and later
 * positions use the plain avatar. Tapping a row passes its MRoomUserInfo to the listener given at
 * construction. displayOffset is derived from hostCount and hasHost, is recomputed whenever either
 * changes, and is exposed through getDisplayOffset.
 */
package com.tortatix.show.module_play.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.manager.LevelManager;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libcommon.widget.AutoTextSizeTextView;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.bean.MRoomUserInfo;

import java.util.ArrayList;
import java.util.List;

public class AudiencesAdapter extends RecyclerView.Adapter<AudiencesAdapter.AudienceViewHolder> {

    /**
     * setAudiences keeps only this many leading entries; anything after index 49 is dropped.
     */
    public static final int MAX_AUDIENCES = 50;

    public List<MRoomUserInfo> audiences = new ArrayList<>();

    public int hostCount;
    public boolean hasHost;    // 是否包含主播

    /**
     * Always at least 0, and recomputed by updateDisplayOffset on every state change.
     */
    public int displayOffset;

    public OnItemClickListener listener;

    public AudiencesAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void updateDisplayOffset() {
        // When the host is part of the list, one host slot is already counted, so the offset is
        // one less. For example, hostCount 3 with hasHost gives 2, and without hasHost gives 3.
        // hostCount 0 with hasHost gives -1, which the clamp below raises to 0.
        displayOffset = hasHost ? hostCount - 1 : hostCount;
        if (displayOffset < 0) {
            displayOffset = 0;
        }
    }

    public MRoomUserInfo getItem(int position) {
        // Positions past the end give null, and callers such as onBindViewHolder handle that. A
        // negative position would still throw from List.get.
        return position >= audiences.size() ? null : audiences.get(position);
    }

    @Override
    public int getItemCount() {
        return audiences == null ? 0 : audiences.size();
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list. The
     * argument must not be null, because size() is called on it.
     */
    public void setAudiences(List<MRoomUserInfo> audiences, boolean hasHost) {
        this.audiences.clear();
        if (audiences.size() > MAX_AUDIENCES) {
            // For example, 80 users keep indexes 0 to 49 and the remaining 30 are not shown.
            this.audiences.addAll(audiences.subList(0, MAX_AUDIENCES));
        } else {
            this.audiences.addAll(audiences);
        }
        this.hasHost = hasHost;
        // The offset depends on hasHost, so it must be updated after hasHost is set and before
        // notifying.
        updateDisplayOffset();
        this.notifyDataSetChanged();
    }

    @Override
    public AudienceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.play_layout_live_audience_item, viewGroup, false);
        return new AudienceViewHolder(view);
    }

    /**
     * Changing hostCount shifts displayOffset, so the whole list is redrawn.
     */
    public void setHostCount(int hostCount) {
        this.hostCount = hostCount;
        updateDisplayOffset();
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AudienceViewHolder holder, int position) {
        MRoomUserInfo item = getItem(position);
        // The avatar URI is a thumbnail built from the user's uuid. A missing item passes a null
        // URI, which clears the image.
        Uri avatarUri = item == null ? null : Uri.parse(Utils.buildThumbnailUrl(item.getUuid()));
        // Both avatar views have their visibility set in every branch because holders are
        // recycled. A holder used at rank 1 may later be bound at position 7 and must hide
        // avatarTop.
        switch (position) {
            case 0:
                holder.avatar.setVisibility(View.GONE);
                holder.avatarTop.setVisibility(View.VISIBLE);
                holder.avatarTop.setBackgroundResource(R.drawable.bg_room_rank_item_new1);
                holder.avatarTop.setImageURI(avatarUri);
                break;
            case 1:
                holder.avatar.setVisibility(View.GONE);
                holder.avatarTop.setVisibility(View.VISIBLE);
                holder.avatarTop.setBackgroundResource(R.drawable.bg_room_rank_item_new2);
                holder.avatarTop.setImageURI(avatarUri);
                break;
            case 2:
                holder.avatar.setVisibility(View.GONE);
                holder.avatarTop.setVisibility(View.VISIBLE);
                holder.avatarTop.setBackgroundResource(R.drawable.bg_room_rank_item_new3);
                holder.avatarTop.setImageURI(avatarUri);
                break;
            default:
                holder.avatarTop.setVisibility(View.GONE);
                holder.avatar.setVisibility(View.VISIBLE);
                holder.avatar.setBackgroundResource(R.drawable.bg_room_rank_item4);
                holder.avatar.setImageURI(avatarUri);
                break;
        }
        // A vipId of 0 means no badge. Otherwise the badge shows the vipId as text on a background
        // chosen through LevelManager's level index.
        if (item == null || item.getVipId() == 0) {
            holder.levelView.setVisibility(View.GONE);
        } else {
            holder.levelView.setVisibility(View.VISIBLE);
            holder.levelView.setText(String.valueOf(item.getVipId()));
            int lvIndex = LevelManager.getInstance().getLevelIndex(item.getVipId());
            int lvRes = LevelManager.getInstance().getRoomRankRes(lvIndex);

            holder.levelView.setBackgroundResource(lvRes);
        }
    }

    public class AudienceViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public SimpleDraweeView avatar;
        public SimpleDraweeView avatarTop;

        public TextView levelView;
        public AutoTextSizeTextView countView;

        public AudienceViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            avatarTop = itemView.findViewById(R.id.avatar_top);
            levelView = itemView.findViewById(R.id.level);
            countView = itemView.findViewById(R.id.count);
            // The whole row is clickable, not only the avatar.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition is -1 when the holder is no longer tied to a position, so
                // those clicks are ignored.
                if (getAdapterPosition() >= 0) {
                    listener.onItemClick(getItem(getAdapterPosition()));
                }
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(MRoomUserInfo item);
    }

    public int getDisplayOffset() {
        return displayOffset;
    }

}
