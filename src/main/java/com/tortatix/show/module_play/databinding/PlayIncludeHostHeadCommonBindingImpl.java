/*
 * Maps the views of play_include_host_head_common into binding slots and passes them to the base
 * class; it binds no data. Eight child views are found by resource id through sViewsWithIds and
 * placed in slots 1 to 8, and the root takes slot 0. There is one dirty bit, and executeBindings
 * only clears it, so a rebind does no view work. invalidateAll and hasPendingBindings only track
 * that bit.
 */
package com.tortatix.show.module_play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortatix.show.module_play.R;

public class PlayIncludeHostHeadCommonBindingImpl extends PlayIncludeHostHeadCommonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes cast in the array constructor; for example,
        // artist_id is slot 4 and becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_layout, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.artist_id, 4);
        sViewsWithIds.put(R.id.follow, 5);
        sViewsWithIds.put(R.id.yaoli_num, 6);
        sViewsWithIds.put(R.id.people_num, 7);
        sViewsWithIds.put(R.id.audiences, 8);
    }

    public PlayIncludeHostHeadCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PlayIncludeHostHeadCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order, not in numeric order: 4, 8, 2,
        // 1, 5, 0, 3, 7, 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.tortatix.show.module_play.widget.AudiencesRecyclerView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.tortatix.show.module_play.widget.AudiencesRecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root's binding tag is cleared; the child views were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count is 0), so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the bits makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
