/*
 * Concrete binding for the fans badge manager layout, which includes the common header at slot 2.
 * Setting clickEvent marks bit 0x2 and requests a rebind. executeBindings then hands the listener
 * to the header and, on a full invalidate, attaches one click listener to the button. The header's
 * own work is checked by hasPendingBindings, reset by invalidateAll, given the same lifecycle
 * owner and executed at the end of every pass.
 */
package com.tortatix.show.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.personal.R;
import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.BR;

/**
 * Implements the callback Listener so mCallback9 can route button clicks to
 * _internalCallbackOnClick.
 */
@SuppressWarnings("all")
public class PersonalActivityFansBadgeManagerBindingImpl extends PersonalActivityFansBadgeManagerBinding implements com.tortatix.show.personal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots; the root at slot 0 includes include_common_header, whose binding
        // goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header"},
            new int[] {2},
            new int[] {com.tortatix.show.libcommon.R.layout.include_common_header});
        // Views found by id land in slots 3 to 10, while slot 1, the button, is found by its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modify, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.fans_badge, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.nick, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.desc2, 9);
        sViewsWithIds.put(R.id.desc3, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is the button's listener, built with id 1; it forwards to the current clickEvent at
     * click time.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public PersonalActivityFansBadgeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PersonalActivityFansBadgeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, for the header, whose changes reach onFieldChange with
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the root and the button, the two views found by tag.
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full invalidate and also matches 0xa, so the first pass sets the
                // header's clickEvent, which is null until setClickEvent is called, and attaches
                // the button listener.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so it redoes all its bindings when this pass reaches
        // executeBindingsOn.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding pending as well.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.tortatix.show.personal.bean.LiveDataBean) variable);
        }
        else if (BR.clickEvent == variableId) {
            // Any View.OnClickListener is accepted, a non-null value of another type throws
            // ClassCastException, and an unknown id returns false.
            setClickEvent((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.tortatix.show.personal.bean.LiveDataBean Bean) {
        // This only stores the bean: no bit is set and no rebind is requested, and executeBindings
        // never reads mBean, so changing it alters no view.
        this.mBean = Bean;
    }
    @Override
    public void setClickEvent(@Nullable android.view.View.OnClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x2 matches mask 0xa but not 0x8, so the next pass pushes the listener to the header
            // while the button keeps mCallback9, which reads mClickEvent when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the header observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludeCommonHeader(IncludeCommonHeaderBinding Header, int fieldId) {
        // Only BR._all, a change of every header property, sets bit 0x1, and any other field id
        // returns false; bit 0x1 matches neither mask in executeBindings, so on its own it changes
        // no view here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the header, and any other slot returns false.
            case 0 :
                return onChangeIncludeCommonHeader((IncludeCommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once so the header gets the same one for the whole pass.
        android.view.View.OnClickListener clickEvent = mClickEvent;

        // Mask 0xa covers a clickEvent change (0x2) and the full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.commonHeader.setClickEvent(clickEvent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback9);
        }
        // This runs on every pass, after the header's clickEvent was set above, so the header
        // binds with the new listener in the same pass.
        executeBindingsOn(commonHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent
        android.view.View.OnClickListener clickEvent = mClickEvent;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;



        // sourceId is ignored because the button's listener is the only callback, and a click with
        // no clickEvent set is dropped.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {




            clickEvent.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): clickEvent
        flag 3 (0x8L): null
    flag mapping end*/
}
