/*
 * Concrete binding for include_common_header that sends clicks on three views to a single
 * listener. mapBindings fills five slots: 0 to 3 through binding tags, and 4, the title, through
 * its id. Three fixed callback wrappers, numbered 1 to 3, are attached to the views on a full
 * invalidation. On a click, each wrapper calls _internalCallbackOnClick with its number, which
 * forwards to whatever mClickEvent holds at that moment. Setting clickEvent therefore only sets a
 * bit and notifies observers, and the views keep their wrappers.
 */
package com.tortatix.show.libcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.libcommon.BR;
import com.tortatix.show.libcommon.R;

public class IncludeCommonHeaderBindingImpl extends IncludeCommonHeaderBinding implements com.tortatix.show.libcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is looked up by id; the other four views carry binding tags.
        sViewsWithIds.put(R.id.tv_head_title, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public IncludeCommonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeCommonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used are cleared after the views are captured.
        this.rootLayout.setTag(null);
        this.ivHeadLeft.setTag(null);
        this.ivHeadRight.setTag(null);
        this.ivHeadRightOperate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 2);
        // The callbacks are created first so the rebind scheduled here can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, the bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickEvent == variableId) {
            setClickEvent((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable android.view.View.OnClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // executeBindings does not test bit 0x1, because the wrappers read mClickEvent on each
            // click. When this header is included in ActivityRegisterProtolBindingImpl, this
            // setter is called from the parent's executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the first pass after construction sees 0x2 and attaches callbacks 1, 2 and
        // 3 to the left image, right image and right text; a later pass with only 0x1 set does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivHeadLeft.setOnClickListener(mCallback1);
            this.ivHeadRight.setOnClickListener(mCallback2);
            this.ivHeadRightOperate.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inlined local variables
        boolean listenerSetNonNull = false;
        // All three cases forward in the same way; a null listener makes clicks on the header do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                listenerSetNonNull = (clickEvent) != (null);

                if (listenerSetNonNull) {

                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                listenerSetNonNull = (clickEvent) != (null);

                if (listenerSetNonNull) {

                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEvent
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                listenerSetNonNull = (clickEvent) != (null);

                if (listenerSetNonNull) {

                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
