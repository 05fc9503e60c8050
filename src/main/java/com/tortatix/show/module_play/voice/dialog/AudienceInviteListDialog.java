/*
 * Dialog fragment that inflates the voice user list layout through BaseDialogFragment. initView
 * does nothing, so the dialog shows only what the layout itself defines.
 */
package com.tortatix.show.module_play.voice.dialog;

import android.view.View;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.voice.fragment.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

//用户音频房的、邀请连麦列表
public class AudienceInviteListDialog extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_user_list_layout;
    }

    /**
     * No views are looked up or filled here, so the list gets no data or listeners from this
     * class.
     */
    @Override
    public void initView(@NotNull View root) {

    }
}
