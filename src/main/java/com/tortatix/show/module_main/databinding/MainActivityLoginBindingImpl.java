/*
 * Connects the main_activity_login views to a LoginActivity. The constructor maps the view tree
 * into a 15-slot array, passes the slots to the parent's fields and builds five OnClickListener
 * objects, each with its own source id. executeBindings attaches these listeners when the 0x2 flag
 * set by invalidateAll is pending. Clicks then arrive in _internalCallbackOnClick, which reads
 * mClickEvent at click time. It calls onClick for the two action texts and onClickLink for the
 * three link texts. mDirtyFlags is shared state guarded by synchronized(this): setters and
 * invalidateAll set bits, and executeBindings reads and clears them in one step.
 */
package com.tortatix.show.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatix.show.module_main.BR;
import com.tortatix.show.module_main.R;
import com.tortatix.show.module_main.generated.callback.OnClickListener;
import com.tortatix.show.module_main.login.ui.LoginActivity;

public class MainActivityLoginBindingImpl extends MainActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 6 to 14 are listed by id. Slots 0 to 5 are the root and the five clickable
        // texts, which are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.cb_agreement, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.desc1, 10);
        sViewsWithIds.put(R.id.desc2, 11);
        sViewsWithIds.put(R.id.qq, 12);
        sViewsWithIds.put(R.id.wechat, 13);
        sViewsWithIds.put(R.id.sina, 14);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public MainActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indexes 0 to 14; 14 is the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MainActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which matches onFieldChange always
        // returning false. The five clickable texts fill slots 1 to 5: bindings[1] actionTextOne,
        // [2] actionTextTwo, [3] linkTextOne, [4] linkTextTwo, [5] linkTextThree.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tags on the root and the five clickable texts. These are exactly the slots
        // not listed in sViewsWithIds.
        this.actionTextOne.setTag(null);
        this.actionTextTwo.setTag(null);
        this.linkTextOne.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linkTextThree.setTag(null);
        this.linkTextTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Nothing is
                // lost, because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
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
        // Only BR.clickEvent is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.clickEvent == variableId) {
            setClickEvent((com.tortatix.show.module_main.login.ui.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvent(@Nullable com.tortatix.show.module_main.login.ui.LoginActivity ClickEvent) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings ignores it. The attached listeners
            // read mClickEvent on every click, so a new handler works without reattaching them.
            // With flags 0x1, the test 0x1 & 0x2 gives 0 and no setOnClickListener call runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable clickEvent property that its value changed.
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a flag set by another thread during this pass
        // is kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. A repeated invalidateAll reattaches the same five
        // listener objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionTextOne.setOnClickListener(mCallback3);
            this.actionTextTwo.setOnClickListener(mCallback7);
            this.linkTextOne.setOnClickListener(mCallback4);
            this.linkTextThree.setOnClickListener(mCallback6);
            this.linkTextTwo.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once into a local, so the null check and the call use the same handler even if
        // setClickEvent runs in between. With no handler set, the click is dropped.
        LoginActivity clickEvent = mClickEvent;
        // Any source id other than 1 to 5 matches no case and does nothing.
        switch (sourceId) {
            case 1:
            case 2:
                // action buttons
                if (clickEvent != null) {
                    clickEvent.onClick(view);
                }
                break;
            case 3:
            case 4:
            case 5:
                // link texts
                if (clickEvent != null) {
                    clickEvent.onClickLink(view);
                }
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
