package com.tortatix.show.module_play.voice.dialog;

import android.view.View;

import com.tortatix.show.module_play.voice.fragment.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

//用户音频房的、邀请连麦列表
public class AudienceInviteListDialog extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(@NotNull View root) {

    }
}
