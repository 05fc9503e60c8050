/*
 * Base for dialogs whose window, once the dialog starts, sits at the screen bottom, spans the full
 * width and is only as tall as its content; everything else comes from BaseDialogFragment.
 */
package com.tortatix.show.module_play.voice.fragment

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * 底部弹窗基类：与 BaseDialogFragment 相同，窗口贴底、横向铺满
 */
abstract class BottomDialogFragment<T : ViewDataBinding> : BaseDialogFragment<T>() {

    /**
     * Runs after super.onStart so this window setup is applied last; a missing dialog or window
     * skips it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
