/*
 * Describes one view type for a BaseProviderMultiAdapter. A subclass supplies the type number, the
 * layout and how an item of type T is bound. It can also override hooks for holder creation,
 * binding, detachment and clicks; by default these do nothing or return false. Child view ids
 * added here go into two lists that are created on first access, and the adapter is held weakly,
 * so getAdapter returns null before setAdapter is called or once the adapter has been collected.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

/**
 * do something for ViewType in [BaseProviderMultiAdapter]
 */
abstract class BaseItemProvider<T> {
    open fun onViewHolderCreated(holder: BaseViewHolder) {
    }

    abstract fun getItemViewType(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * By default payloads are ignored and the view is left as it is; override this to apply
     * partial updates.
     */
    open fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {

    }

    open fun onViewHolderBound(viewHolder: BaseViewHolder, position: Int) {

    }

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates the layout from getLayoutId() against the parent through the getItemView
        // extension and wraps the resulting view in a holder.
        return BaseViewHolder(parent.getItemView(getLayoutId()))
    }

    open fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) {
    }

    open fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        // Returning false reports the long click as not consumed.
        return false
    }


    open fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) {
    }

    open fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        return false
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so these lists must be first accessed
     * from a single thread.
     */
    private val clickIdsLazy: Lazy<java.util.ArrayList<Int>> =
        lazy(LazyThreadSafetyMode.NONE) { java.util.ArrayList<Int>() }
    private val longClickIdsLazy: Lazy<java.util.ArrayList<Int>> =
        lazy(LazyThreadSafetyMode.NONE) { java.util.ArrayList<Int>() }

    val clickViewIds: java.util.ArrayList<Int> by clickIdsLazy

    val longClickViewIds: java.util.ArrayList<Int> by longClickIdsLazy

    /**
     * A weak reference keeps the provider from holding the adapter alive.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    open fun getAdapter(): BaseProviderMultiAdapter<T>? {
        return adapterRef?.get()
    }

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    /**
     * Ids are appended without a duplicate check, so calling this twice with (a, b) leaves four
     * entries.
     */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach {
            clickViewIds.add(it)
        }
    }

    fun addChildLongClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach {
            longClickViewIds.add(it)
        }
    }
}
