/*
 * Binds the settings screen: it maps sixteen view slots, wires eight click listeners and forwards
 * the click-event object into the included header. Each listener is created with this binding as
 * its listener and an id from 1 to 8, matching the cases of _internalCallbackOnClick. Setters and
 * header changes record bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears those bits, attaches the listeners only on a full invalidation, and pushes the
 * click event on a full invalidation or after setClickEvent. Lifecycle-owner and pending-binding
 * queries are forwarded to the header.
 */
package com.tortatix.show.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.personal.BR;

public class PersonalSettingActivityBindingImpl extends PersonalSettingActivityBinding implements com.tortatix.show.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots: 0 is the root, 1 to 7 the rows in order, 8 the exit-login text,
        // 9 the included header, and 10 to 15 the views located by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header"},
            new int[] {9},
            new int[] {com.tortatix.show.libcommon.R.layout.include_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortatix.show.personal.R.id.cache_data, 10);
        sViewsWithIds.put(com.tortatix.show.personal.R.id.tv_clear_cache, 11);
        sViewsWithIds.put(com.tortatix.show.personal.R.id.tv_user_protocol, 12);
        sViewsWithIds.put(com.tortatix.show.personal.R.id.tv_secret, 13);
        sViewsWithIds.put(com.tortatix.show.personal.R.id.tv_rules, 14);
        sViewsWithIds.put(com.tortatix.show.personal.R.id.tv_about, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public PersonalSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the sixteen-slot array once, and the other constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PersonalSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, id 0, is for the header; the casts follow the parameter order
        // of the superclass constructor, not slot order, for example cacheData is slot 10 and
        // sixthRow is slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the locating tags on the seven rows, the root and tvExitLogin, the views this
        // binding writes to.
        this.sixthRow.setTag(null);
        this.seventhRow.setTag(null);
        this.firstRow.setTag(null);
        this.fourthRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fifthRow.setTag(null);
        this.secondRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExitLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 8);
        // Sets bit 0x4 and requests the first pass, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 alone matches both masks in
                // executeBindings, 0x4 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // Also reruns the header's own bindings in the same pass.
        includeToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts as pending here.
        if (includeToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickEvent == variableId) {
            setClickEvent((com.tortatix.show.personal.ui.SettingActivity) variable);
        }
        else {
            // This layout has no other variable, so any other id returns false with no side
            // effects.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.tortatix.show.personal.ui.SettingActivity ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6 but not 0x4, so the next pass pushes the click event to the
            // header again without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header then observes with the same lifecycle owner as this binding.
        includeToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id returns false.
                return onChangeIncludeToolBar((com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolBar(com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding IncludeToolBar, int fieldId) {
        // Only the _all id sets bit 0x1. That bit matches neither mask in executeBindings, so the
        // resulting pass only reruns the header through executeBindingsOn.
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
            // The bits are read and cleared under the lock, so a setter that runs during the pass
            // marks them for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortatix.show.personal.ui.SettingActivity clickEvent = mClickEvent;
        // Listeners are attached only when the invalidate-all bit is set. They read mClickEvent at
        // click time, so a later setClickEvent needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.sixthRow.setOnClickListener(mCallback6);
            this.seventhRow.setOnClickListener(mCallback7);
            this.firstRow.setOnClickListener(mCallback1);
            this.fourthRow.setOnClickListener(mCallback4);
            this.thirdRow.setOnClickListener(mCallback3);
            this.fifthRow.setOnClickListener(mCallback5);
            this.secondRow.setOnClickListener(mCallback2);
            this.tvExitLogin.setOnClickListener(mCallback8);
        }
        // 0x6 is 0x4 | 0x2. Flags 0x2 give 0x2 & 0x6 = 0x2 and push the value, while flags 0x1
        // alone give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeToolBar.setClickEvent(clickEvent);
        }
        // The header's pending bindings run after it has received the click event.
        executeBindingsOn(includeToolBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case does the same thing: it reads mClickEvent when the click happens and, if that
        // is not null, passes the clicked view to its onClick, so the handler tells the rows apart
        // by the view. A source id outside 1 to 8 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.SettingActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent != null



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                // A click before setClickEvent, or after it has been set to null, is dropped here.
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.SettingActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent != null



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.SettingActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent != null



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.SettingActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent != null



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.SettingActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent != null



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.SettingActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent != null



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.SettingActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent != null



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.SettingActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent != null



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    // The exit-login click goes to the same onClick as the rows, with tvExitLogin
                    // as the argument.
                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L includeToolBar, 0x2L clickEvent, 0x4L invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
