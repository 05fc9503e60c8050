/*
 * Concrete binding for fragment_user_info that routes clicks on four views to one shared listener.
 * mapBindings fills 32 slots: indices 0 to 4 are tagged views, and 5 to 31 come from the id table.
 * Each clickable view gets a fixed callback object that carries a source id. On a click, that
 * object calls back into _internalCallbackOnClick, which reads mClickEvent at that moment. For
 * this reason the callbacks are attached only on a full invalidation, and later setClickEvent
 * calls take effect without touching the views.
 */
package com.tortatix.show.libcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.libcommon.BR;
import com.tortatix.show.libcommon.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements com.tortatix.show.libcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Ids give slots 5 to 31. Slots 0 to 4 (rootScroll, editText, actionText, followLayout,
        // mountLabel) are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.top_space, 6);
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.noble_crown, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.avatar1, 10);
        sViewsWithIds.put(R.id.level, 11);
        sViewsWithIds.put(R.id.common_layout, 12);
        sViewsWithIds.put(R.id.noble_level, 13);
        sViewsWithIds.put(R.id.nick, 14);
        sViewsWithIds.put(R.id.id, 15);
        sViewsWithIds.put(R.id.noble_layout, 16);
        sViewsWithIds.put(R.id.mount, 17);
        sViewsWithIds.put(R.id.desc, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.artist_layout, 20);
        sViewsWithIds.put(R.id.sociaty, 21);
        sViewsWithIds.put(R.id.fans, 22);
        sViewsWithIds.put(R.id.yaoguo, 23);
        sViewsWithIds.put(R.id.address, 24);
        sViewsWithIds.put(R.id.constellation, 25);
        sViewsWithIds.put(R.id.yaoli, 26);
        sViewsWithIds.put(R.id.follow_img, 27);
        sViewsWithIds.put(R.id.follow_text, 28);
        sViewsWithIds.put(R.id.user_layout, 29);
        sViewsWithIds.put(R.id.address2, 30);
        sViewsWithIds.put(R.id.constellation2, 31);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScroll;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Callback numbers tie each wrapper to one view, as executeBindings attaches them: 1 is
     * editText, 2 actionText, 3 followLayout and 4 mountLabel.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, one past the highest index, 31, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            );
        // Once the five tagged views are captured, the tags that let mapBindings find them are
        // cleared.
        this.followLayout.setTag(null);
        this.mountLabel.setTag(null);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.editText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tortatix.show.libcommon.generated.callback.OnClickListener(this, 1);
        // invalidateAll must come after the callbacks are created, since the rebind it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit, the only bit that executeBindings acts on.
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
            // executeBindings does not test bit 0x1: the callbacks read mClickEvent on each click,
            // so no view needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the clickEvent property are still notified of the change.
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setClickEvent alone the flags are 0x1, and 0x1 & 0x2 = 0, so the
        // views keep the callbacks they already have.
        if ((dirtyFlags & 0x2L) != 0) {

            this.followLayout.setOnClickListener(mCallback3);
            this.mountLabel.setOnClickListener(mCallback4);
            this.editText.setOnClickListener(mCallback1);
            this.actionText.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inlined local variables
        boolean listenerSetNonNull = false;
        // All four cases behave the same: whichever view was clicked, the shared listener receives
        // that view as its argument, and a null listener turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                listenerSetNonNull = (clickEvent) != (null);

                if (listenerSetNonNull) {

                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                listenerSetNonNull = (clickEvent) != (null);

                if (listenerSetNonNull) {

                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEvent
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                listenerSetNonNull = (clickEvent) != (null);

                if (listenerSetNonNull) {

                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickEvent
                android.view.View.OnClickListener clickEvent = mClickEvent;
                // clickEvent != null
                listenerSetNonNull = (clickEvent) != (null);

                if (listenerSetNonNull) {

                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
