/*
 * A row in the noble VIP list that shows one NobleVipBean: avatar, nickname, noble badge and fan
 * badge. It is abstract because the subclass provides onItemClick, which the fragment does to open
 * the user info dialog. bindData runs for each bound row and sets every view from the bean.
 */
package com.tortatix.show.module_play.noble.vip;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.model.NobleVipBean;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libcommon.widget.AdapterItemBase;
import com.tortatix.show.libcommon.widget.FansBadgeDrawable;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

public abstract class NobleVipItem extends AdapterItemBase<NobleVipBean> {
    @BindView(R2.id.iv_avatar)
    public SimpleDraweeView ivAvatar;
    @BindView(R2.id.badge)
    public ImageView ivBadge;
    @BindView(R2.id.name)
    public TextView tvName;
    @BindView(R2.id.fans_badge)
    public View mFansBadge;

    @Override
    public int getLayoutId() {
        return R.layout.item_noble_vip;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, NobleVipBean noble) {
        ivAvatar.setImageURI(Uri.parse(getAvatarUrl(noble)));
        tvName.setText(noble.getNick());
        // The level comes as a string and is parsed as an integer. A value of 0 or less hides the
        // badge with INVISIBLE, so the row layout keeps its space; "3" shows it. setBadge runs at
        // every level.
        ivBadge.setVisibility(Integer.parseInt(noble.getNobleLevelId()) > 0 ? View.VISIBLE : View.INVISIBLE);
        NobleManger.getInstance().setBadge(ivBadge, Integer.parseInt(noble.getNobleLevelId()));
        mFansBadge.setVisibility(noble.isWear_intimacy_badge() ? View.VISIBLE : View.INVISIBLE);
        // A new drawable is built from the intimacy level and badge nick on every bind, even when
        // the badge is hidden.
        mFansBadge.setBackground(new FansBadgeDrawable(holder.itemView.getContext(), noble.getIntimacy_level(), noble.getBadge_nick()));
    }

    /**
     * The avatar address is built from the user's uuid, not read from a URL field.
     */
    public String getAvatarUrl(NobleVipBean item){
        return Utils.buildThumbnailUrl(item.getUuid());
    }
}
