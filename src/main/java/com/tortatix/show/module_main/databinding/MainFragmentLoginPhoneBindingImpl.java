/*
 * Binds the phone-login layout. It maps the inflated view tree into an array of seven slots,
 * passes the typed views to the base class, and sends clicks on both buttons to the bound
 * LoginPhoneFragment. The constructor clears view tags, builds two click listeners with distinct
 * source ids and calls invalidateAll; the scheduled executeBindings then attaches the listeners.
 * setClickEvent only stores the fragment and marks a flag, because each listener reads mClickEvent
 * at click time. mDirtyFlags is the shared state, and every read or write of it synchronizes on
 * this.
 */
package com.tortatix.show.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.module_main.BR;
import com.tortatix.show.module_main.R;

public class MainFragmentLoginPhoneBindingImpl extends MainFragmentLoginPhoneBinding implements com.tortatix.show.module_main.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression its slot in the bindings array;
        // slots 0 to 2 are the root and the two buttons, which the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.layout_code, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.privacy_check, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public MainFragmentLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array for slots 0 through 6, so it must grow with any new
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MainFragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tortatix.show.libcommon.widget.PrivacyCheckView) bindings[6]
            );
        this.buttonTwo.setTag(null);
        this.buttonOne.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortatix.show.module_main.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 pick the case in _internalCallbackOnClick: 1 is buttonTwo's listener, 2
        // is buttonOne's.
        mCallback1 = new com.tortatix.show.module_main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 bit, since a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than clickEvent returns false; a non-null value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.clickEvent == variableId) {
            setClickEvent((com.tortatix.show.module_main.login.ui.LoginPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.tortatix.show.module_main.login.ui.LoginPhoneFragment ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // executeBindings acts only on 0x2, so this bit alone attaches nothing; the new
            // fragment is picked up on the next click.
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
            // Copying then clearing under the lock means flags set during the work below trigger a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the callbacks read mClickEvent when clicked, so they are only set on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonTwo.setOnClickListener(mCallback1);
            this.buttonOne.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the clicked view to the same onClick, so the fragment must tell the
        // buttons apart by that view; an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // Reading the field once into a local keeps the null check and the call on the
                // same value even if setClickEvent runs in between.
                com.tortatix.show.module_main.login.ui.LoginPhoneFragment clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.tortatix.show.module_main.login.ui.LoginPhoneFragment clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
