/*
 * Data-binding adapter for the avatar_uuid attribute. It turns a SimpleDraweeView into a circular,
 * center-cropped avatar with a default placeholder. It then loads the thumbnail URL that Utils
 * builds from the bound value.
 */
package com.tortatix.show.libcommon.binding_atapter;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.utlis.Utils;

public class BindingAdapter {



    @androidx.databinding.BindingAdapter("avatar_uuid")
    public static void loadAvatar(SimpleDraweeView view, String avatarUuid) {
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        // The placeholder shows until the image arrives. It is loaded through the application
        // instance, so it does not depend on the view's own context.
        hierarchy.setPlaceholderImage(
                ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.ic_default_avatar_156),
                ScalingUtils.ScaleType.CENTER_CROP
        );
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        RoundingParams roundingParams = new RoundingParams()
                .setRoundAsCircle(true);
        hierarchy.setRoundingParams(roundingParams);
        // The hierarchy is changed in place and set back, which happens again on every binding
        // update.
        view.setHierarchy(hierarchy);
        view.setImageURI(Utils.buildThumbnailUrl(avatarUuid));
    }
}
