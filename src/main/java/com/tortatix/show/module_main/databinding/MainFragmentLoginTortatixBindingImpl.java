/*
 * Binds the login layout whose one clickable button is btnFail. The constructor maps the view tree
 * into six slots, hands them to the base class in its parameter order, clears tags, creates a
 * single click listener and calls invalidateAll. The rebind that follows attaches that listener. A
 * click then reaches the fragment that setClickEvent stored, or does nothing while none is set.
 * Dirty flags are the only mutable state, and each access to them synchronizes on this.
 */
package com.tortatix.show.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.module_main.BR;
import com.tortatix.show.module_main.R;

public class MainFragmentLoginTortatixBindingImpl extends MainFragmentLoginTortatixBinding implements com.tortatix.show.module_main.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are left for the root and btnFail, which carry binding tags rather than
        // entries in this map.
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.layout_code, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.privacy_check, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public MainFragmentLoginTortatixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MainFragmentLoginTortatixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the parameter order: etPassword comes from slot 4 and layoutCode
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.tortatix.show.libcommon.widget.PrivacyCheckView) bindings[5]
            );
        this.btnFail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortatix.show.module_main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any pending 0x1, since executeBindings checks only 0x2.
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
        // Any other variable id returns false; the cast throws if the value is a non-null object
        // of another type.
        if (BR.clickEvent == variableId) {
            setClickEvent((com.tortatix.show.module_main.login.ui.LoginTortatixFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.tortatix.show.module_main.login.ui.LoginTortatixFragment ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // This bit starts no listener work in executeBindings; the new fragment is read when
            // btnFail is next clicked.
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
            // The snapshot is taken and cleared under the lock, so a flag raised during the work
            // below schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the callback reads mClickEvent when clicked, so it is only set on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnFail.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once so the null check and the call see the same fragment; a null
        // fragment makes the click a no-op.
        com.tortatix.show.module_main.login.ui.LoginTortatixFragment clickEvent = mClickEvent;
        if (clickEvent != null) {
            clickEvent.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
