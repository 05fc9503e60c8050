/*
 * Fills each item_treasure_material row with a material image and its caption from
 * HuntTreasureMaterialBean.ImagesBean.
 */
package com.tortatix.show.module_play.room_activitys.treasure.material;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.libcommon.model.HuntTreasureMaterialBean;
import com.tortatix.show.libcommon.utlis.Constants;
import com.tortatix.show.module_play.R;

public class TreasureMaterialAdapter extends BGARecyclerViewAdapter<HuntTreasureMaterialBean.ImagesBean> {
    public TreasureMaterialAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_treasure_material);
    }

    /**
     * The image address is built by prefixing Constants.PICTURE_HOST to the bean's url, so the
     * bean carries a path relative to that host.
     */
    @Override
    public void fillData(BGAViewHolderHelper helper, int position, HuntTreasureMaterialBean.ImagesBean model) {
        ((SimpleDraweeView)helper.getView(R.id.image)).setImageURI(Uri.parse(Constants.PICTURE_HOST + model.getUrl()));
        helper.getTextView(R.id.name).setText(model.getText());
    }
}
