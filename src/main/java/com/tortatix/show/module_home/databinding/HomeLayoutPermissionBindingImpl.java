/*
 * Wires only the camera and mic icons of home_layout_permission, each to a click callback that
 * forwards to the current PermissionFragment. In the mask, bit 0x1 marks a new click handler and
 * 0x2 a full invalidation. The constructor locates ten views, builds two callbacks and calls
 * invalidateAll, so the first binding pass attaches both listeners. No view shows bound data, so a
 * later setClickEvent call changes no view and only alters which fragment the next click reaches.
 */
package com.tortatix.show.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.module_home.BR;
import com.tortatix.show.module_home.R;
import com.tortatix.show.module_home.generated.callback.OnClickListener;
import com.tortatix.show.module_home.home.PermissionFragment;

public class HomeLayoutPermissionBindingImpl extends HomeLayoutPermissionBinding implements com.tortatix.show.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 hold views located only by id; slots 0 to 2 hold the root layout and the
        // two icons, which are found through their tags.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.describe2, 6);
        sViewsWithIds.put(R.id.camera, 7);
        sViewsWithIds.put(R.id.describe1, 8);
        sViewsWithIds.put(R.id.mic, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public HomeLayoutPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, which are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeLayoutPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the three views taken from slots 0 to 2, then stores this
        // binding on the root view.
        this.cameraIcon.setTag(null);
        this.micIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the only test in executeBindings, so the listeners are attached
                // on the first pass.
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
        // Only the clickEvent id is accepted; any other id returns false and changes nothing, and
        // a value that is not a PermissionFragment fails at the cast.
        boolean variableSet = true;
        if (BR.clickEvent == variableId) {
            setClickEvent((com.tortatix.show.module_home.home.PermissionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable PermissionFragment ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x1 passes no test in executeBindings, so the pass that follows changes no view;
            // clicks still see the new value because they read mClickEvent when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock keeps any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.cameraIcon.setOnClickListener(mCallback1);
            this.micIcon.setOnClickListener(mCallback2);
        }
    }
    /**
     * As attached in executeBindings, source id 1 is the camera icon and 2 is the mic icon. Both
     * send the clicked view to the same PermissionFragment.onClick, so the fragment must tell them
     * apart by view. Any other id matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull_1 = false;
                // clickEvent
                com.tortatix.show.module_home.home.PermissionFragment clickEvent_1 = mClickEvent;



                // A null handler skips the call, so the click is dropped.
                clickEventJavaLangObjectNull_1 = (clickEvent_1) != (null);
                if (clickEventJavaLangObjectNull_1) {


                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull_2 = false;
                // clickEvent
                com.tortatix.show.module_home.home.PermissionFragment clickEvent_2 = mClickEvent;



                clickEventJavaLangObjectNull_2 = (clickEvent_2) != (null);
                if (clickEventJavaLangObjectNull_2) {


                    clickEvent_2.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
    flag mapping end*/
}
