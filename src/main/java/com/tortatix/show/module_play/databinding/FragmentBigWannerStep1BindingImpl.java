/*
 * Binds the first step layout by forwarding the clickEvent listener to the included top bar and
 * routing clicks on the step text to it through one shared callback. All state lives in
 * mDirtyFlags: bit 0x1 marks a change in the included binding, 0x2 a new clickEvent, and 0x4 a
 * full invalidate. Setters and invalidateAll set bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, writes only what those bits cover, and then runs the
 * include's own pending bindings.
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

public class FragmentBigWannerStep1BindingImpl extends FragmentBigWannerStep1Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots. Slot 0 is the root, slot 1 (absent from the id table) is the
        // step text, slot 2 is the included top layout, and slots 3 and 4 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the root, at index 0, contains one include, include_big_wanner_top, whose
        // binding goes into slot 2.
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
    public final View.OnClickListener mCallback2;

    public FragmentBigWannerStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBigWannerStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The included binding is observed as field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (IncludeBigWannerTopBinding) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (Space) bindings[3]
            );
        // Clears the step text's tag now that mapping has found it.
        this.stepTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // invalidateAll sets 0x4, so the first executeBindings attaches mCallback2 to the step
        // text and passes the current clickEvent to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its views are rebound together with this layout's
        // views.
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
        // A rebind pending in the include also counts as pending here, because executeBindings
        // runs it.
        if (includeBigWannerTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (BR.clickEvent == variableId) {
            setClickEvent((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable View.OnClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Only 0x2 is set, so the next bind passes the listener to the include again but
            // leaves the step text alone. mCallback2 reads mClickEvent at click time, so it sees
            // the new listener anyway.
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of this binding's clickEvent property.
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout is observed with the same owner.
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
        // Only a whole-object change (BR._all) marks the include dirty. Other property ids return
        // false and cause no rebind here.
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
            // Copying the flags and then zeroing them inside the lock means a setter running
            // during the bind sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickEvent = mClickEvent;
        // Example: after setClickEvent the flags are 0x2. 0x2 & 0x6 is nonzero, so the include
        // gets the listener. 0x2 & 0x4 is zero, so the next branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeBigWannerTop.setClickEvent(clickEvent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.stepTextView.setOnClickListener(mCallback2);
        }
        // Runs after the listener has been passed in, so the include binds with the current value.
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

        // sourceId is not checked because this callback is the only one. A click that arrives
        // before any listener is set does nothing.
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
