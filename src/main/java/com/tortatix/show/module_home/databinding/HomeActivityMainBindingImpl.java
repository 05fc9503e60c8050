/*
 * Keeps a bit mask of pending changes and applies it in executeBindings for the home_activity_main
 * layout. Bit 0x1 marks a new click handler, 0x2 a new RoomInfo and 0x4 a full invalidation. The
 * constructor locates 34 views, builds ten click callbacks and calls invalidateAll, so the first
 * pass sets everything. Setters only record a bit and ask for a rebind; the pass later snapshots
 * and clears the mask under the object's lock. Each callback routes back through
 * _internalCallbackOnClick, which forwards the clicked view to the current HomeActivity.
 */
package com.tortatix.show.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.module_home.BR;
import com.tortatix.show.module_home.HomeActivity;
import com.tortatix.show.module_home.R;
import com.tortatix.show.module_home.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so that every OnClickListener built with this object
 * reports its numeric id back to _internalCallbackOnClick.
 */
public class HomeActivityMainBindingImpl extends HomeActivityMainBinding implements com.tortatix.show.module_home.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are only located by id to slots 13 to 33 of the bindings array; slots 0
        // to 12 hold the root and the views this class binds or listens on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 13);
        sViewsWithIds.put(R.id.nick, 14);
        sViewsWithIds.put(R.id.id_pre, 15);
        sViewsWithIds.put(R.id.room_info, 16);
        sViewsWithIds.put(R.id.top1, 17);
        sViewsWithIds.put(R.id.top2, 18);
        sViewsWithIds.put(R.id.room, 19);
        sViewsWithIds.put(R.id.room_select_init_iv, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.category, 22);
        sViewsWithIds.put(R.id.category_select_init_iv, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.tag, 25);
        sViewsWithIds.put(R.id.tag_select_init_iv, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.theme, 28);
        sViewsWithIds.put(R.id.hint, 29);
        sViewsWithIds.put(R.id.hint_iv, 30);
        sViewsWithIds.put(R.id.line4, 31);
        sViewsWithIds.put(R.id.type1, 32);
        sViewsWithIds.put(R.id.guide_line, 33);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Sizes the bindings array at 34, one slot for each index from 0 to 33 used below, and fills
     * it by walking root with the two static tables.
     */
    public HomeActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects; if a slot's view has a different
     * type in the layout, the cast fails here with a ClassCastException.
     */
    public HomeActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tags that marked these views for lookup, so the tags are free for other use
        // once the views have been found.
        this.avatar.setTag(null);
        this.followButton.setTag(null);
        this.categoryName.setTag(null);
        this.roomNameLayout.setTag(null);
        this.themeInput.setTag(null);
        this.idPreText.setTag(null);
        this.roomSelectLayout.setTag(null);
        // The root ScrollView is kept only in this subclass, in slot 0.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tagLayout.setTag(null);
        this.roomTitleText.setTag(null);
        this.ownerNameText.setTag(null);
        this.tagValueText.setTag(null);
        this.themeText.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding call on that
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 9);
        // Each callback carries the id that _internalCallbackOnClick switches on; ids 1 to 10
        // match the ten cases there.
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass attaches the listeners and fills the
        // RoomInfo views.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than ORing into it. 0x4 alone passes both tests in
     * executeBindings, because 0x4 & 0x6 is nonzero, so every view is refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x1 for a new click handler, even though that bit
     * alone updates no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two known variable ids; any other id is ignored and reported as
     * false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickEvent == variableId) {
            setClickEvent((com.tortatix.show.module_home.HomeActivity) variable);
        }
        else if (BR.roomInfo == variableId) {
            setRoomInfo((com.tortatix.show.libcommon.model.RoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable HomeActivity ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1 alone passes neither test in executeBindings (0x1 & 0x6 and 0x1 & 0x4 are
            // both zero), so no view is touched. The new handler still takes effect because each
            // click reads mClickEvent afresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, which is itself observable, that clickEvent changed.
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    @Override
    public void setRoomInfo(@Nullable RoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // With 0x2 set, the next pass passes the 0x6 test and rewrites the avatar and five
            // text views. It fails the 0x4 test, so the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, as the zero local field count shows, so no field change
     * can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under one lock means that a setter running during this pass
        // sets a fresh bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoRoomId = null;
        java.lang.String roomInfoUuid = null;
        java.lang.String roomInfoCategory = null;
        java.lang.String roomInfoPersonRoomId = null;
        java.lang.String roomInfoTheme = null;
        // Read once so that all the views below come from the same RoomInfo, even if setRoomInfo
        // runs in the meantime.
        com.tortatix.show.libcommon.model.RoomInfo roomInfo = mRoomInfo;
        java.lang.String roomInfoTag = null;

        // 0x6 covers roomInfo (0x2) and full invalidation (0x4). For example, mask 0x4 after
        // invalidateAll gives 0x4 & 0x6 = 0x4, so the values are read on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null RoomInfo leaves all six locals null, and the views below are then set
                // from those nulls.
                if (roomInfo != null) {
                    // read roomInfo.roomId
                    roomInfoRoomId = roomInfo.getRoomId();
                    // read roomInfo.uuid
                    roomInfoUuid = roomInfo.uuid;
                    // read roomInfo.category
                    roomInfoCategory = roomInfo.getCategory();
                    // read roomInfo.personRoomId
                    roomInfoPersonRoomId = roomInfo.getPersonRoomId();
                    // read roomInfo.theme
                    roomInfoTheme = roomInfo.getTheme();
                    // read roomInfo.tag
                    roomInfoTag = roomInfo.getTag();
                }
        }
        // Listeners are attached only on a full invalidation; they never need redoing, because
        // each callback forwards to whatever mClickEvent holds at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.avatar.setOnClickListener(mCallback1);
            this.followButton.setOnClickListener(mCallback10);
            this.categoryName.setOnClickListener(mCallback5);
            this.roomNameLayout.setOnClickListener(mCallback4);
            this.roomSelectLayout.setOnClickListener(mCallback8);
            this.tagLayout.setOnClickListener(mCallback9);
            this.roomTitleText.setOnClickListener(mCallback3);
            this.ownerNameText.setOnClickListener(mCallback2);
            this.tagValueText.setOnClickListener(mCallback7);
            this.themeText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // uuid is read as a field while the other values use getters; the avatar image is
            // loaded from it through the shared binding adapter.
            com.tortatix.show.libcommon.binding_atapter.BindingAdapter.loadAvatar(this.avatar, roomInfoUuid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, roomInfoCategory);
            // themeInput is editable, so this overwrites whatever the user typed whenever the
            // RoomInfo changes or all bindings are invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeInput, roomInfoTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idPreText, roomInfoPersonRoomId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomTitleText, roomInfoRoomId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagValueText, roomInfoTag);
        }
    }
    /**
     * All ten source ids do the same thing: the clicked view goes to HomeActivity.onClick, so the
     * activity must tell the sources apart by the view it receives. As set in executeBindings, the
     * ids map to views as follows: 1 avatar, 2 ownerNameText, 3 roomTitleText, 4 roomNameLayout, 5
     * categoryName, 6 themeText, 7 tagValueText, 8 roomSelectLayout, 9 tagLayout, 10 followButton.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                // With no handler set, the click is dropped.
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.tortatix.show.module_home.HomeActivity clickEvent_1 = mClickEvent;
                if (clickEvent_1 != null) {
                    clickEvent_1.onClick(callbackArg_0);
                }
                break;
            }
            // The constructor never builds ids outside 1 to 10; any such id falls through and does
            // nothing.
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): roomInfo
    flag mapping end*/
}
