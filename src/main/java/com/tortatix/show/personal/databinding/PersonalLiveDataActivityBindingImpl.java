/*
 * Binds the live-data screen's layout. It locates the root, the list, the empty-state views and an
 * included common header, and passes those references to the superclass. Its only binding work is
 * forwarding the click-event object into the header binding. Setters and header changes record
 * bits in mDirtyFlags under a lock and request a rebind; executeBindings later takes and clears
 * those bits and pushes the value only when its bits are set. Lifecycle-owner and pending-binding
 * queries are forwarded to the header.
 */
package com.tortatix.show.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.personal.BR;

public class PersonalLiveDataActivityBindingImpl extends PersonalLiveDataActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 the included header and 2 to 4 the views
        // listed in sViewsWithIds; the include sits under slot 0 and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header"},
            new int[] {1},
            new int[] {com.tortatix.show.libcommon.R.layout.include_common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortatix.show.personal.R.id.rv_live_data, 2);
        sViewsWithIds.put(com.tortatix.show.personal.R.id.empty_layout, 3);
        sViewsWithIds.put(com.tortatix.show.personal.R.id.iv_empty, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PersonalLiveDataActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array by those slot
        // numbers, which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonalLiveDataActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, id 0, which onFieldChange treats as the header;
        // the casts follow the superclass constructor's parameter order, not slot order, so slot 3
        // comes before slot 1.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate the root view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the header gets the current click
        // event, possibly null, even if setClickEvent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x8 alone matches the 0xa mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its own bindings rerun in the same pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included header also counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickEvent == variableId) {
            setClickEvent((com.tortatix.show.personal.ui.LiveDataActivity) variable);
        }
        else if (BR.liveDataBean == variableId) {
            setLiveDataBean((com.tortatix.show.personal.bean.LiveDataBean) variable);
        }
        else {
            // Unknown ids change nothing and return false, so a caller can tell the layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.tortatix.show.personal.ui.LiveDataActivity ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 matches mask 0xa: after a finished pass, flags 0x2 & 0xa = 0x2, so the next
            // pass pushes the new value into the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    @Override
    public void setLiveDataBean(@Nullable com.tortatix.show.personal.bean.LiveDataBean LiveDataBean) {
        this.mLiveDataBean = LiveDataBean;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id falls through to false.
                return onChangeIncludeToolBar((com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolBar(com.tortatix.show.libcommon.databinding.IncludeCommonHeaderBinding IncludeToolBar, int fieldId) {
        // Only the _all id sets bit 0x1 and returns true; other ids change nothing.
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
            // marks them for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortatix.show.personal.ui.LiveDataActivity clickEvent = this.mClickEvent;
        // 0xa is 0x8 | 0x2. Bit 0x1 alone, from a header change, gives 0x1 & 0xa = 0, so the push
        // is skipped but executeBindingsOn below still runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerBinding.setClickEvent(clickEvent);
        }
        // The header's pending bindings run after it has received the click event.
        executeBindingsOn(headerBinding);
    }
    // dirty flags: 0x1L includeToolBar, 0x2L clickEvent, 0x8L invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
