/*
 * Concrete binding that maps the layout's six tagged views into the base fields and creates five
 * numbered click forwarders. On the first executeBindings it attaches those forwarders to the five
 * TextViews. Each click comes back through _internalCallbackOnClick, which reads the current
 * mClickEvent at click time, so swapping the listener needs no re-attachment. mDirtyFlags records
 * pending work, guarded by synchronized blocks shared by the setters and executeBindings: 0x1 for
 * clickEvent and 0x2 for the initial full bind.
 */
package com.tortatix.show.libcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.libcommon.BR;

public class LayoutUserInfoManageBindingImpl extends LayoutUserInfoManageBinding implements com.tortatix.show.libcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-only views, so mapBindings collects only tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public LayoutUserInfoManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are index 0 for the root RelativeLayout and 1 to 5 for the text items.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutUserInfoManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not alphabetical: 4 is A, 5 is B, 3 is C, 1 is D and 2 is E. A local
        // field count of 0 means no observables are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags left by mapping frees the views' tag slots for other use.
        this.textItemA.setTag(null);
        this.textItemB.setTag(null);
        this.textItemC.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textItemD.setTag(null);
        this.textItemE.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 5);
        // Marks the 0x2 bit so the first executeBindings attaches every forwarder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call the 0x2 bit is the only bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickEvent is accepted; other ids return false. A value that is not a
        // View.OnClickListener throws ClassCastException on the cast.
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
            // executeBindings acts only on 0x2, so bit 0x1 does not re-attach anything. A new
            // listener takes effect on the next click because the forwarders read mClickEvent
            // then.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered for BR.clickEvent see the change.
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during binding marks
        // work for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field's all-ones start value also contains 0x2, so the views are wired even if
        // invalidateAll had not run.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textItemA.setOnClickListener(mCallback4);
            this.textItemB.setOnClickListener(mCallback5);
            this.textItemC.setOnClickListener(mCallback3);
            this.textItemD.setOnClickListener(mCallback1);
            this.textItemE.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five cases behave the same: a null listener drops the click, and an unknown sourceId
        // does nothing.
        boolean result = false;
        switch(sourceId) {
            case 1: {
                // The local copy makes the null check and the call use the same reference even if
                // setClickEvent runs in between.
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                result = (clickEvent) != (null);
                if (result) {
                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                result = (clickEvent) != (null);
                if (result) {
                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                result = (clickEvent) != (null);
                if (result) {
                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                result = (clickEvent) != (null);
                if (result) {
                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                result = (clickEvent) != (null);
                if (result) {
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
