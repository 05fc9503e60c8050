/*
 * Wires the back view of main_activity_login_type to a LoginTypeActivity. The constructor maps the
 * tree into four slots, gives content, back and logo to the parent's fields, creates one
 * OnClickListener with source id 1 and calls invalidateAll. The first executeBindings sees flag
 * 0x2 and attaches that listener to back. Each click then goes through _internalCallbackOnClick to
 * whatever handler mClickEvent holds at that moment. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.tortatix.show.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_main.BR;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.generated.callback.OnClickListener;
import com.tortatix.show.module_main.login.ui.LoginTypeActivity;

public class MainActivityLoginTypeBindingImpl extends MainActivityLoginTypeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // logo and content are found by id in slots 2 and 3. Slot 0 is the root ConstraintLayout
        // and slot 1 is back.
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public MainActivityLoginTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainActivityLoginTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Only back and the root have their tags cleared; they are the two slots not listed in
        // sViewsWithIds.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setClickEvent((com.tortatix.show.module_main.login.ui.LoginTypeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvent(@Nullable com.tortatix.show.module_main.login.ui.LoginTypeActivity ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2. No reattachment is needed,
            // because the listener reads mClickEvent at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. A handler change alone leaves the listener as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked: mCallback1 is the only listener, so every click goes to
        // onClick. If no handler is set, the click goes nowhere.
        LoginTypeActivity clickEvent = mClickEvent;
        if (clickEvent != null) {
            clickEvent.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
