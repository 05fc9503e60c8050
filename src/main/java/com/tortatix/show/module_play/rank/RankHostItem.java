/*
 * Binds one row of a ranking list: the rank number from the adapter position, the avatar, the
 * nickname with an optional live marker, the badges and the score. Subclasses fix the item type
 * and may override getAvatarUrl.
 */
package com.tortatix.show.module_play.rank;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.model.MRankItem;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libcommon.widget.AdapterItemBase;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

public abstract class RankHostItem<T extends MRankItem> extends AdapterItemBase<T> {
    @BindView(R2.id.iv_avatar)
    public SimpleDraweeView ivAvatar;
    @BindView(R2.id.iv_rank)
    public ImageView ivRank;
    @BindView(R2.id.tv_rank)
    public TextView tvRank;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_value)
    public TextView tvValue;
    @BindView(R2.id.vip_pic)
    public ImageView mVipPic;
    @BindView(R2.id.fans_badge)
    public View fansBadge;

    /**
     * Ten icon drawables in rank order, with index 0 for first place.
     */
    public static int[] rankIcons = {
            R.drawable.icon_rank_1,
            R.drawable.icon_rank_2,
            R.drawable.icon_rank_3,
            R.drawable.icon_rank_4,
            R.drawable.icon_rank_5,
            R.drawable.icon_rank_6,
            R.drawable.icon_rank_7,
            R.drawable.icon_rank_8,
            R.drawable.icon_rank_9,
            R.drawable.icon_rank_10,
    };

    /**
     * Loaded from assets on the first bind and reused for later binds of the same instance.
     */
    public Typeface typeface;

    @Override
    public int getLayoutId() {
        return R.layout.item_rank_host;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, final T item) {
        // Positions start at zero, so position 0 shows "1".
        tvRank.setText((this.position + 1)+"");
        if (typeface == null) {
            typeface = Typeface.createFromAsset(tvRank.getContext().getAssets(), "fonts/Roboto-MediumItalic.ttf");
        }
        tvRank.setTypeface(typeface);

        ivAvatar.setImageURI(android.net.Uri.parse(getAvatarUrl(item)));

        //状态为2时，昵称最后一个字符显示为直播图标
        if (item.getStatus() == 2 && !TextUtils.isEmpty(item.getNick())) {
            // The span covers only the last character, which the live icon replaces: for a
            // four-character nickname it spans indices 3 to 4.
            SpannableStringBuilder spannableItem = new SpannableStringBuilder(item.getNick());
            spannableItem.setSpan(new ImageSpan(tvName.getContext(), R.drawable.icons_live_s), item.getNick().length() - 1, item.getNick().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvName.setText(spannableItem);
        } else {
            tvName.setText(item.getNick());
        }
        // The VIP image and the fans badge go to the inherited updateBadges together with the
        // holder and the item.
        updateBadges(mVipPic, fansBadge, holder, item);

        tvValue.setText(item.getScore()+"");
    }


    /**
     * Derives the avatar URL from the item's uuid; RankHostTopItem has its own matching method.
     */
    public String getAvatarUrl(T item) {
        return Utils.buildThumbnailUrl(item.getUuid());
    }


    /**
     * Returns a fixed two-character label built by concatenation.
     */
    public String getScoreLabel() {
        return "妖"+"气";
    }


}
