/*
 * Concrete binding for activity_register_protol that keeps the included header in step with this
 * activity's click listener. Setting clickEvent, or a full invalidation, raises dirty bits. The
 * next executeBindings takes and clears them under the lock, pushes the listener into the header,
 * then runs the header's own pending bindings. The header is also observed as local field 0, so a
 * change reported for all of its properties sets bit 0x1.
 */
package com.tortatix.show.libcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.libcommon.BR;
import com.tortatix.show.libcommon.R;

public class ActivityRegisterProtolBindingImpl extends ActivityRegisterProtolBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots: 0 is the root LinearLayout, 1 the included header and 2 the WebView,
        // which is found by its id rather than by a binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header"},
            new int[] {1},
            new int[] {R.layout.include_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityRegisterProtolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a three-element array in the slot order set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterProtolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which onFieldChange uses for the
        // included header.
        super(bindingComponent, root, 1
            , (com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; together with 0x2 it falls inside the 0x6 mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so it also redoes every binding on the next pass.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding as well.
        if (includeHeader.hasPendingBindings()) {
            return true;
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
            // Bit 0x2 records the new listener; requestRebind schedules executeBindings instead of
            // applying the listener at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(IncludeCommonHeaderBinding Include, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id sets the header bit; any other property id is reported
            // as not handled.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickEvent = mClickEvent;
        // 0x6 covers the listener bit 0x2 and the invalidation bit 0x4. For example, after
        // setClickEvent alone the flags are 0x2, 0x2 & 0x6 = 0x2, so the listener is forwarded to
        // the header.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeHeader.setClickEvent(clickEvent);
        }
        // Runs any bindings the header has pending, including the listener just handed to it.
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
