/*
 * Concrete binding for a layout whose only mapped view is the root ConstraintLayout and which has
 * no expressions to evaluate. Its setters just store the two variables, and executeBindings only
 * clears the dirty flags, so setting a variable changes no view.
 */
package com.tortatix.show.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.personal.BR;
import com.tortatix.show.personal.bean.PersonalInfo;
import com.tortatix.show.personal.ui.LiveCoverPictureActivity;

public class PersonLiveCoverPictureActivityBindingImpl extends PersonLiveCoverPictureActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no views with ids, so mapBindings fills only slot 0, the root.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public PersonLiveCoverPictureActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PersonLiveCoverPictureActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
                mDirtyFlags = 0x4L;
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
        // Ids other than these two variables return false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.clickEvent == variableId) {
            setClickEvent((LiveCoverPictureActivity) variable);
        }
        else if (BR.imageInfo == variableId) {
            setImageInfo((PersonalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable LiveCoverPictureActivity ClickEvent) {
        // Stores only; no dirty bit or requestRebind follows.
        this.mClickEvent = ClickEvent;
    }
    @Override
    public void setImageInfo(@Nullable PersonalInfo ImageInfo) {
        this.mImageInfo = ImageInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
