/*
 * Binds one page of the emoji keyboard as a grid. It has PAGE_SIZE animated emoji cells followed
 * by one backspace cell. The constructor slices this page's emojis out of the full EmotionUtil
 * list by pageIndex. A click turns the local cell position into a global emoji index, or into a
 * backspace, and reports it to the listener.
 */
package com.tortatix.show.module_play.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatix.show.libcommon.model.EmotionBean;
import com.tortatix.show.libcommon.utlis.EmotionUtil;
import com.tortatix.show.module_play.R;

import java.util.List;

public class EmotionGridAdapter extends RecyclerView.Adapter<EmotionGridAdapter.EmotionViewHolder> {

    /**
     * Six columns per row. EmotionPagerAdapter derives PAGE_SIZE from this value.
     */
    public static final int SPAN_COUNT = 6;

    public List<EmotionBean> pageEmotions;

    public int pageIndex;

    public OnItemClickListener listener;

    public EmotionGridAdapter(Context context, OnItemClickListener listener, int pageIndex) {
        this.listener = listener;
        this.pageIndex = pageIndex;
        // With PAGE_SIZE 17, page 0 covers [0, 17) and page 1 covers [17, 34). The end is clamped
        // to the list size, so with 40 emojis page 2 covers [34, 40) and holds 6.
        int offset = EmotionPagerAdapter.PAGE_SIZE * (pageIndex + 1);
        List<EmotionBean> emotions = EmotionUtil.getInstance(context)
                .getEmotionBeans();
        pageEmotions = emotions.subList(EmotionPagerAdapter.PAGE_SIZE * pageIndex,
                offset > emotions.size() ? emotions.size() : offset);
    }

    @Override
    public EmotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.play_layout_emotion_item, parent, false);
        return new EmotionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmotionViewHolder holder, int position) {
        // The backspace is always in the last cell, even when the page holds fewer emojis than
        // PAGE_SIZE.
        if (position == getItemCount() - 1) {
            holder.icon.setImageResource(R.drawable.icon_live_im_back);
        } else if (position < pageEmotions.size()) {
            AnimationDrawable drawable = pageEmotions.get(position).getInputMethodDrawable();
            holder.icon.setImageDrawable(drawable);
            // The drawable is an AnimationDrawable, so it has to be started to play.
            drawable.start();
        }
    }

    @Override
    public int getItemCount() {
        // Always PAGE_SIZE + 1 = 18 cells, which is three full rows of six.
        return EmotionPagerAdapter.PAGE_SIZE + 1;
    }

    public class EmotionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;

        public EmotionViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Turns the local position into an index in the full emoji list. For example, cell
                // 3 on page 1 gives 3 + 17 = 20.
                if (getAdapterPosition() < pageEmotions.size()) {
                    listener
                            .onEmotionClick(
                                    getAdapterPosition() + pageIndex * EmotionPagerAdapter.PAGE_SIZE);
                } else if (getAdapterPosition() == getItemCount() - 1) {
                    listener.onBackspaceClick();
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onEmotionClick(int emojiIndex);

        void onBackspaceClick();
    }

}
