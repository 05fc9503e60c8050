/*
 * Binds the podium row of a ranking list, one item per column for places one to three. bind
 * attaches a click listener to the column that matches the position and then calls the base bind.
 * bindData picks the column from the position field and fills its avatar, nickname, score and
 * badges. Positions above 2 get no listener and fill no column, and the base class's own click
 * handling is switched off.
 */
package com.tortatix.show.module_play.rank;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.model.MRankItem;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libcommon.widget.AdapterItemBase;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

public abstract class RankHostTopItem<T extends MRankItem> extends AdapterItemBase<T> {
    @BindView(R2.id.top1)
    public LinearLayout top1;//第一名
    @BindView(R2.id.top2)
    public LinearLayout top2;//第二名
    @BindView(R2.id.top3)
    public LinearLayout top3;//第三名

    /**
     * Views are grouped by column: the suffix 1, 2 or 3 matches position 0, 1 or 2.
     */
    @BindView(R2.id.iv_avatar1)
    public SimpleDraweeView ivAvatar1;
    @BindView(R2.id.iv_avatar2)
    public SimpleDraweeView ivAvatar2;
    @BindView(R2.id.iv_avatar3)
    public SimpleDraweeView ivAvatar3;
    @BindView(R2.id.tv_name1)
    public TextView tvName1;
    @BindView(R2.id.tv_name2)
    public TextView tvName2;
    @BindView(R2.id.tv_name3)
    public TextView tvName3;
    @BindView(R2.id.tv_income1)
    public TextView tvIncome1;
    @BindView(R2.id.tv_income2)
    public TextView tvIncome2;
    @BindView(R2.id.tv_income3)
    public TextView tvIncome3;
    @BindView(R2.id.vip_pic1)
    public ImageView mVipPic1;
    @BindView(R2.id.vip_pic2)
    public ImageView mVipPic2;
    @BindView(R2.id.vip_pic3)
    public ImageView mVipPic3;
    @BindView(R2.id.fans_badge1)
    public View fansBadge1;
    @BindView(R2.id.fans_badge2)
    public View fansBadge2;
    @BindView(R2.id.fans_badge3)
    public View fansBadge3;

    @Override
    public int getLayoutId() {
        return R.layout.item_top3_rank_host;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, final T item) {
        // The span is built before choosing the column, so all three columns get the same live
        // marker. An empty nickname gets no marker.
        SpannableStringBuilder spannableItem = new SpannableStringBuilder(item.getNick());
        // Status 2 turns the nickname's last character into the live icon; for example, "Lena"
        // gets the icon over index 3.
        if (item.getStatus() == 2 && !TextUtils.isEmpty(item.getNick())) {
            spannableItem.setSpan(new ImageSpan(holder.itemView.getContext(), R.drawable.icons_live_s), item.getNick().length() - 1, item.getNick().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // The column comes from the inherited position field: 0, 1 and 2 map to the first, second
        // and third column.
        switch (this.position) {
            case 0:
                ivAvatar1.setImageURI(android.net.Uri.parse(getAvatarUrl(item)));
                tvName1.setText(spannableItem);
                tvIncome1.setText(item.getScore()+"");
                updateBadges(mVipPic1, fansBadge1, holder, item);
                break;
            case 1:
                ivAvatar2.setImageURI(android.net.Uri.parse(getAvatarUrl(item)));
                tvName2.setText(spannableItem);
                tvIncome2.setText(item.getScore()+"");
                updateBadges(mVipPic2, fansBadge2, holder, item);
                break;
            case 2:
                ivAvatar3.setImageURI(android.net.Uri.parse(getAvatarUrl(item)));
                tvName3.setText(spannableItem);
                tvIncome3.setText(item.getScore()+"");
                updateBadges(mVipPic3, fansBadge3, holder, item);
                break;
        }
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, T item, final int position) {

        // A null item returns before super.bind, so the base bind is skipped for it.
        if (item == null) {
            return;
        }
        switch (position) {
            case 0:
                // Each listener captures the final position argument and passes it to onItemClick
                // when its column is tapped.
                top1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick(position);
                    }
                });
                break;
            case 1:
                top2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick(position);
                    }
                });
                break;
            case 2:
                top3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick(position);
                    }
                });
                break;
            // Other positions get no listener but still reach super.bind.
            default:
                break;
        }
        super.bind(holder, item, position);
    }

    /**
     * Builds the avatar URL from the item's uuid through Utils.buildThumbnailUrl; subclasses may
     * override it.
     */
    public String getAvatarUrl(T item) {
        return Utils.buildThumbnailUrl(item.getUuid());
    }

    /**
     * As a result, the only clicks come from the column listeners set in bind.
     */
    @Override
    public void setupClickListener(RecyclerView.ViewHolder holder) {
        //屏蔽父类点击事件
    }
}
