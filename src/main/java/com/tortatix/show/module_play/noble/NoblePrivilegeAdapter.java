/*
 * Renders one row per privilege of a level from item_noble_privilege: its name, two description
 * lines and an icon that NobleManger picks by privilege id. A null item returns before any view in
 * its row is written.
 */
package com.tortatix.show.module_play.noble;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.tortatix.show.libcommon.manager.NobleManger;
import com.tortatix.show.libcommon.model.NoblePrivilegeBean;
import com.tortatix.show.module_play.R;

public class NoblePrivilegeAdapter extends BGARecyclerViewAdapter<NoblePrivilegeBean.PrivilegesBean> {

    public NoblePrivilegeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_noble_privilege);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, NoblePrivilegeBean.PrivilegesBean model) {
        // For a null model, no text or icon is set on this row.
        if (model == null) {
            return;
        }
        helper.getTextView(R.id.name).setText(model.getPrivilegeName());
        helper.getTextView(R.id.desc1).setText(model.getDesc1());
        helper.getTextView(R.id.desc2).setText(model.getDesc2());

        // The icon is chosen by privilege id, not by name.
        NobleManger.getInstance().setPrivilegeIcon(helper.getImageView(R.id.privilege_pic), model.getPrivilegeId());
    }
}
