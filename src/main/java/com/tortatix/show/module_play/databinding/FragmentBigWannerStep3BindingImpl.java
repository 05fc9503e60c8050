/*
 * Binds a layout whose root LinearLayout holds stepTextView, a space view, a content
 * ConstraintLayout and an embedded top-bar binding, and shares one click listener between them.
 * setClickEvent stores the listener and sets a dirty bit. executeBindings later consumes the bits,
 * passes the listener to the embedded binding and attaches clickCallback to stepTextView. Clicks
 * come back through _internalCallbackOnClick, which reads the current mClickEvent, so the listener
 * can change without being reattached. mDirtyFlags is read and written only inside
 * synchronized(this) blocks, so setters and executeBindings see a consistent set of bits.
 */
package com.tortatix.show.module_play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortatix.show.module_play.BR;

public class FragmentBigWannerStep3BindingImpl extends FragmentBigWannerStep3Binding implements com.tortatix.show.module_play.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root LinearLayout at 0, stepTextView at 1, the embedded top
        // binding at 2, and the space and content views at 3 and 4 from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include_big_wanner_top layout sits in the view at slot 0, and its binding goes into
        // slot 2, which the constructor casts to IncludeBigWannerTopBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_big_wanner_top"},
            new int[] {2},
            new int[] {com.tortatix.show.module_play.R.layout.include_big_wanner_top});
        // These views are found by resource id rather than by binding tag, and each is mapped to
        // its slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortatix.show.module_play.R.id.space, 3);
        sViewsWithIds.put(com.tortatix.show.module_play.R.id.content, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public FragmentBigWannerStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array using sIncludes and sViewsWithIds; its indexes must
        // match the casts in the array constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBigWannerStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the embedded binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.tortatix.show.module_play.databinding.IncludeBigWannerTopBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (android.widget.Space) bindings[3]
            );
        // Tags used by mapBindings to locate views are cleared once the views are captured.
        this.stepTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.tortatix.show.module_play.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first rebind both passes the listener on and attaches
        // clickCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is assigned rather than OR-ed because the masks
                // in executeBindings already treat it as covering clickEvent.
                mDirtyFlags = 0x4L;
        }
        // The embedded binding is invalidated too, so the later executeBindingsOn call rebinds it
        // fully.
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
        // Pending work in the embedded binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (includeBigWannerTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.clickEvent returns false, so a caller can tell that the variable
        // does not belong to this layout.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The embedded binding gets the same owner, so both follow one lifecycle.
        this.includeBigWannerTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId 0 is the embedded binding, the only observed field given the count of 1
            // passed to the base class.
            case 0 :
                return onChangeBigWannerTop((com.tortatix.show.module_play.databinding.IncludeBigWannerTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBigWannerTop(com.tortatix.show.module_play.databinding.IncludeBigWannerTopBinding BigWannerTop, int fieldId) {
        // Only a change of all fields sets bit 0x1 and returns true; any other fieldId is reported
        // as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickEvent(@Nullable android.view.View.OnClickListener ClickEvent) {
        // The field is written before the dirty bit is set under the lock, so a rebind that sees
        // 0x2 also reads the new listener.
        super.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickEvent = mClickEvent;

        // 0x6 means clickEvent (0x2) or a full rebind (0x4). For example, after setClickEvent
        // alone dirtyFlags is 0x2: 0x2 & 0x6 = 0x2, so the embedded binding gets the listener,
        // while 0x2 & 0x4 = 0 skips reattaching clickCallback.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeBigWannerTop.setClickEvent(clickEvent);
        }
        // Only a full rebind attaches clickCallback; the listener itself is read at click time, so
        // replacing it needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.stepTextView.setOnClickListener(clickCallback);
        }
        // Runs the embedded binding's own pending bindings after its listener has been set above.
        executeBindingsOn(includeBigWannerTop);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read when the click happens; sourceId is not consulted, and a null listener turns the
        // click into a no-op.
        android.view.View.OnClickListener clickEvent = mClickEvent;
        // clickEvent != null
        boolean hasClickEvent = false;



        hasClickEvent = (clickEvent) != (null);
        if (hasClickEvent) {


            clickEvent.onClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BigWannerTop
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
