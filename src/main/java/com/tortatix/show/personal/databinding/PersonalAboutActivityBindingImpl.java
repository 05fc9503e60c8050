/*
 * Concrete about-screen binding that passes its click target down to the included header. Dirty
 * bits: 0x1 the header reported a full change, 0x2 clickEvent was set, 0x4 everything is invalid.
 * executeBindings takes and clears the bits, forwards clickEvent when 0x2 or 0x4 is set, then runs
 * the header's pending bindings.
 */
package com.tortatix.show.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding;
import com.tortatix.show.personal.BR;
import com.tortatix.show.personal.ui.AboutActivity;

public class PersonalAboutActivityBindingImpl extends PersonalAboutActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 the root, 1 the included header, 2 the version TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 includes include_common_header into slot 1; the layout id comes from libcommon's
        // R.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header"},
            new int[] {1},
            new int[] {R.layout.include_common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortatix.show.personal.R.id.tv_version, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public PersonalAboutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 matches the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonalAboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (IncludeCommonHeaderBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full rebind reaches the included views.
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
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickEvent == variableId) {
            setClickEvent((AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable AboutActivity ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        // Requests a rebind even when the same object is set again.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolBar((IncludeCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolBar(IncludeCommonHeaderBinding IncludeToolBar, int fieldId) {
        // Only a BR._all change from the header sets 0x1. 0x1 lies outside the 0x6 mask, so it
        // alone does not resend clickEvent.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the lock, so a setter that runs during binding leaves
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        AboutActivity clickEvent = mClickEvent;
        // After setClickEvent alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the header
        // gets the value; the first pass, with 0x4, forwards it as well.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeader.setClickEvent(clickEvent);
        }
        // Runs after forwarding, so the header binds with the new click target in the same pass.
        executeBindingsOn(commonHeader);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
