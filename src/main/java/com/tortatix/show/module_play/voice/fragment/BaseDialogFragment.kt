/*
 * Base for full-screen, translucent dialogs that inflate a data-binding layout chosen by each
 * subclass. onCreate sets the frameless style, onCreateView inflates getLayoutId() into mBinding,
 * and onViewCreated then calls initView, so subclasses can use mBinding inside initView.
 */
package com.tortatix.show.module_play.voice.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.tortatix.show.module_play.R

/**
 * 弹窗基类
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T


    fun <T : ViewDataBinding> inflateBinding(inflater: LayoutInflater, @LayoutRes layout: Int, container: ViewGroup?): T {
        return (DataBindingUtil.inflate<T>(inflater, layout, container, false)).apply {
            // Setting the fragment as lifecycle owner lets LiveData used in layout expressions
            // update the views.
            lifecycleOwner = this@BaseDialogFragment
        }
    }


    /**
     * 用于设置背景全屏和全透
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // is done here.
        setStyle(STYLE_NO_FRAME, R.style.TranslucentFullScreenDialog)
    }


    /**
     * 函数用于创建视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        mBinding = inflateBinding(inflater, getLayoutId(), container)
        return mBinding.root

    }

    //获取布局id
    abstract fun getLayoutId(): Int

    //初始控件
    abstract fun initView(view:View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

}
