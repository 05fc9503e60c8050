/*
 * Binds the second step layout in the same way as step one. It passes the clickEvent listener to
 * the included top bar and sends step-text clicks to it through mCallback1. mDirtyFlags records an
 * include change (0x1), a new clickEvent (0x2) or a full invalidate (0x4). executeBindings takes
 * and clears these bits under the lock, applies only the writes they select, and then runs the
 * include's pending bindings.
 */
package com.tortatix.show.module_play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.module_play.BR;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.generated.callback.OnClickListener;

public class FragmentBigWannerStep2BindingImpl extends FragmentBigWannerStep2Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the step text (not in the id table), 2 is the included
        // top layout, and 3 and 4 are the space and content views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, at index 0, holds one include, include_big_wanner_top, whose binding is placed
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_big_wanner_top"},
            new int[] {2},
            new int[] {R.layout.include_big_wanner_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentBigWannerStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBigWannerStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, as field 0.
        super(bindingComponent, root, 1
            , (IncludeBigWannerTopBinding) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (Space) bindings[3]
            );
        // Clears the step text's tag once mapping has found it.
        this.stepTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x4, so the first bind attaches mCallback1 to the step text and passes the current
        // clickEvent into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the include, so both layouts rebind together.
        includeBigWannerTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here, because executeBindings runs it through
        // executeBindingsOn.
        if (includeBigWannerTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickEvent == variableId) {
            setClickEvent((View.OnClickListener) variable);
        }
        else {
            // Ids other than BR.clickEvent are not part of this layout, so false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable View.OnClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Only 0x2 is set: the next bind passes the listener to the include again but does not
            // touch the step text. mCallback1 picks up the new listener when a click happens.
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of this binding's clickEvent property.
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the include is observed on the same lifecycle.
        includeBigWannerTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBigWannerTop((IncludeBigWannerTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBigWannerTop(IncludeBigWannerTopBinding IncludeBigWannerTop, int fieldId) {
        // Only a change of the whole included object (BR._all) marks 0x1. Any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step lets a setter that runs
            // mid-bind set new bits that trigger a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickEvent = mClickEvent;
        // Example: a full invalidate gives 0x4. 0x4 & 0x6 is nonzero, so the include gets the
        // listener, and 0x4 & 0x4 is nonzero, so the step text gets mCallback1 too.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeBigWannerTop.setClickEvent(clickEvent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.stepTextView.setOnClickListener(mCallback1);
        }
        // Runs after the listener has been passed in, so the include binds the current value.
        executeBindingsOn(includeBigWannerTop);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        View.OnClickListener clickEvent = mClickEvent;

        // sourceId is ignored because mCallback1 is the only callback. A click before any listener
        // is set is dropped.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {
            clickEvent.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bigWannerTop
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
