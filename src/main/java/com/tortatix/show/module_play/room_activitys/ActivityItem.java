/*
 * Draws one cell of the activity grid. It shows the bean's local icon as a placeholder while the
 * remote picture loads, plus the title in the color chosen by the dialog's UIType. Subclasses
 * supply onItemClick, as ActivitiesDialogFragment does.
 */
package com.tortatix.show.module_play.room_activitys;

import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.model.ActivityBean;
import com.tortatix.show.libcommon.utlis.Constants;
import com.tortatix.show.libcommon.widget.AdapterItemBase;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.R2;

/**
 * Description: 活动项
 */

public abstract class ActivityItem extends AdapterItemBase<ActivityBean> {

    @BindView(R2.id.icon)
    public SimpleDraweeView mIcon;
    @BindView(R2.id.title)
    public TextView mTitle;

    /**
     * Passed in at construction: 0xFF222222 for LIGHT and 0xFFAAAAAA for the dark styles.
     */
    public int textColor;

    public ActivityItem(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_activity;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, ActivityBean model) {
        // resource_id holds the drawable set by filterActivities, which is shown until the picture
        // arrives.
        mIcon.getHierarchy().setPlaceholderImage(model.getResource_id());
        // The pic path is appended to PICTURE_HOST to form the full URI.
        mIcon.setImageURI(Uri.parse(Constants.PICTURE_HOST + model.getPic()));
        mTitle.setText(model.getTitie());
        mTitle.setTextColor(textColor);
    }

}
