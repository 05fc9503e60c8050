/*
 * Connects two of the three texts in main_activity_loginother to a LoginOtherActivity. The
 * constructor maps the RelativeLayout root and its views into four slots, passes the texts to the
 * parent and creates two listeners with source ids 1 and 2. The first executeBindings, triggered
 * by the 0x2 flag from invalidateAll, attaches id 2 to otherLoginOne and id 1 to otherLoginTwo.
 * Both ids lead to the handler's onClick. otherLoginThree, the view with id tv_message, gets
 * neither a listener nor a cleared tag.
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
import com.tortatix.show.module_main.login.ui.LoginOtherActivity;

public class MainActivityLoginotherBindingImpl extends MainActivityLoginotherBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_message is found by id, in slot 3. Slot 0 is the root, and slots 1 and 2 are the
        // two texts whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_message, 3);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public MainActivityLoginotherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainActivityLoginotherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes otherLoginOne, [3] (tv_message) becomes otherLoginThree, and [1]
        // becomes otherLoginTwo.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherLoginOne.setTag(null);
        this.otherLoginTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x2, so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.clickEvent == variableId) {
            setClickEvent((com.tortatix.show.module_main.login.ui.LoginOtherActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEvent(@Nullable com.tortatix.show.module_main.login.ui.LoginOtherActivity ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. The listeners read mClickEvent when
            // clicked, so a new handler needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so a bit set concurrently waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is pending, which normally means once after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.otherLoginOne.setOnClickListener(mCallback9);
            this.otherLoginTwo.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Ids 1 and 2 do the same thing. Any other id falls through the switch and does nothing.
        switch (sourceId) {
            case 1:
            case 2:
                // A local copy keeps the null check and the call on the same handler. A null
                // handler drops the click.
                LoginOtherActivity clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.onClick(view);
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
