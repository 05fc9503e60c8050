/*
 * Holds the views of the pro host header for data binding. The one-argument constructor finds each
 * view of the inflated layout by id and puts it in a slot, passes the slots to the base class by
 * position, and then marks the binding dirty. The layout has no variables or expressions, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears one
 * bit, and the binding never writes to the views.
 */
package com.tortatix.show.module_play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortatix.show.module_play.R;

/**
 * Pro header binding with no expressions. All views are found by id, so executeBindings only
 * clears flags.
 */
public class PlayIncludeHostHeadProBindingImpl extends PlayIncludeHostHeadProBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts, so mapBindings has no included
        // bindings to create.
        sIncludes = null;
        // Ids map to slots 1 to 17 and slot 0 is the root, giving the total of 18 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // The second number is the slot index in the array that mapBindings returns. The array
        // constructor casts each slot to its view's type in the same order, so changing a number
        // here means changing that cast too.
        sViewsWithIds.put(R.id.avatar_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.audiences, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.artist_info, 5);
        sViewsWithIds.put(R.id.follow_layout, 6);
        sViewsWithIds.put(R.id.live_layout, 7);
        sViewsWithIds.put(R.id.yaoli_layout, 8);
        sViewsWithIds.put(R.id.follow, 9);
        sViewsWithIds.put(R.id.level, 10);
        sViewsWithIds.put(R.id.info_layout, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.artist_id, 13);
        sViewsWithIds.put(R.id.fans_num, 14);
        sViewsWithIds.put(R.id.yaoli_num, 15);
        sViewsWithIds.put(R.id.people_layout, 16);
        sViewsWithIds.put(R.id.people_num, 17);
    }

    public PlayIncludeHostHeadProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chains to the array constructor so the view tree is searched once, before super receives
        // the found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PlayIncludeHostHeadProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the base constructor by position and follow the id table above; the root
        // ConstraintLayout is headLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.tortatix.show.module_play.widget.AudiencesRecyclerView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.tortatix.show.module_play.widget.ArtistInfoLinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared because no expression needs it,
        // and setRootTag then ties the root to this binding.
        this.headLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so a first rebind is scheduled, and that rebind only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so invalidating sets just that bit.
                // This replaces the all-ones start value during construction.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable is watched and no change
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here. After this, hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
