/*
 * Binds the personal page layout: it finds 24 views, copies four strings from a PersonalInfo into
 * the avatar and three text views, and wires six layouts to one click handler. Setters store a
 * variable, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock and redoes only the work they select. Each of the six layouts
 * gets its own listener carrying an id from 1 to 6. Every click is routed through
 * _internalCallbackOnClick to the current clickEvent, which is read at click time rather than at
 * bind time.
 */
package com.tortatix.show.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.personal.BR;
import com.tortatix.show.personal.R;

/**
 * Implements the callback Listener so the six OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick with their ids.
 */
@SuppressWarnings("all")
public class PersonalActivityBindingImpl extends PersonalActivityBinding implements com.tortatix.show.personal.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array,
        // here slots 11 to 23; slots 0 to 10 hold the root and the views found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_circle, 11);
        sViewsWithIds.put(R.id.uid, 12);
        sViewsWithIds.put(R.id.layout_left, 13);
        sViewsWithIds.put(R.id.tv_live_time_label, 14);
        sViewsWithIds.put(R.id.layout_middle, 15);
        sViewsWithIds.put(R.id.layout_right, 16);
        sViewsWithIds.put(R.id.tv_gift_value_label, 17);
        sViewsWithIds.put(R.id.lottery, 18);
        sViewsWithIds.put(R.id.cover_picture_manager, 19);
        sViewsWithIds.put(R.id.fans_manager, 20);
        sViewsWithIds.put(R.id.gift_income, 21);
        sViewsWithIds.put(R.id.live_data, 22);
        sViewsWithIds.put(R.id.setting, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * There is one listener per clickable layout, each passing its id back to
     * _internalCallbackOnClick; they are built once and attached only when flag 0x4 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonalActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots, the highest slot 23 plus one; mapBindings fills it from the root
        // using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public PersonalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It passes 0 local fields, so no observable is watched and onFieldChange has nothing to
        // handle; each cast picks a view by slot, so a slot whose view type differs from the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags by which mapBindings found these views, now that the lookup is
        // done.
        this.avatarImage.setTag(null);
        this.headerLayout.setTag(null);
        this.liveInfoLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.liveTimeLayout.setTag(null);
        this.incomeLayout.setTag(null);
        this.helpLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuText.setTag(null);
        this.helpText.setTag(null);
        this.followCountText.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tortatix.show.personal.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x4, and since 0x4 & 0x5 is also nonzero, the first pass both attaches
        // the listeners and writes the texts, which are null while no PersonalInfo has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced; 0x4 alone
                // already selects both blocks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; the bits are read under the same lock
            // the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // personalInfo is the id this layout uses for the PersonalInfo variable. A value of
        // another type throws ClassCastException. An unknown id returns false and changes nothing.
        if (BR.personalInfo == variableId) {
            setPersonalInfo((com.tortatix.show.personal.bean.PersonalInfo) variable);
        }
        else if (BR.clickEvent == variableId) {
            // clickEvent must be a PersonalActivity, not just any OnClickListener, and a non-null
            // value of another type throws ClassCastException; its onClick receives every click
            // from the six layouts.
            setClickEvent((com.tortatix.show.personal.ui.PersonalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfo(@Nullable com.tortatix.show.personal.bean.PersonalInfo PersonalInfo) {
        // The field is written before the flag is set, so the pass this call requests sees the new
        // value.
        this.mPersonalInfo = PersonalInfo;
        synchronized(this) {
            // Bit 0x1 selects only the avatar and text block in executeBindings and leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personalInfo);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.tortatix.show.personal.ui.PersonalActivity ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 matches neither mask tested in executeBindings (0x5 and 0x4), so the pass
            // this requests changes no view; the new handler still takes effect because clicks
            // read mClickEvent when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter called during the
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // It is read into a local once, so the whole pass uses one PersonalInfo even if
        // setPersonalInfo runs meanwhile.
        com.tortatix.show.personal.bean.PersonalInfo personalInfo = mPersonalInfo;
        java.lang.String stringTvIncomeJavaLangStringTvIncome = null;
        java.lang.String stringUidJavaLangStringUid = null;
        java.lang.String stringTvLiveTimeJavaLangStringTvLiveTime = null;
        java.lang.String stringNameJavaLangStringName = null;

        // Mask 0x5 is personalInfo (0x1) or the full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When personalInfo is null all four strings stay null, so the three text views
                // are cleared and loadAvatar gets a null uid.
                if (personalInfo != null) {
                    // read personalInfo.totalInComoe
                    stringTvIncomeJavaLangStringTvIncome = personalInfo.getTotalInComoe();
                    // read personalInfo.uid
                    stringUidJavaLangStringUid = personalInfo.getUid();
                    // read personalInfo.totalLiveTime
                    stringTvLiveTimeJavaLangStringTvLiveTime = personalInfo.getTotalLiveTime();
                    // read personalInfo.name
                    stringNameJavaLangStringName = personalInfo.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar is loaded from the uid string, and the income, live time and name strings
            // go to menuText, helpText and followCountText in that order.
            com.tortatix.show.libcommon.binding_atapter.BindingAdapter.loadAvatar(this.avatarImage, stringUidJavaLangStringUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuText, stringTvIncomeJavaLangStringTvIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, stringTvLiveTimeJavaLangStringTvLiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCountText, stringNameJavaLangStringName);
        }
        // Only the full invalidate attaches listeners; for example, mDirtyFlags 0x4 gives 0x4 &
        // 0x5 = 0x4 and 0x4 & 0x4 = 0x4, so both blocks run, while 0x1 alone runs just the first
        // block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerLayout.setOnClickListener(mCallback2);
            this.incomeLayout.setOnClickListener(mCallback1);
            this.liveInfoLayout.setOnClickListener(mCallback3);
            this.liveTimeLayout.setOnClickListener(mCallback5);
            this.helpLayout.setOnClickListener(mCallback6);
            this.fansLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the listener that fired: 1 incomeLayout, 2 headerLayout, 3
        // liveInfoLayout, 4 fansLayout, 5 liveTimeLayout, 6 helpLayout. All six cases forward the
        // clicked view in callbackArg_0 the same way, and an id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.PersonalActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                // A click before setClickEvent is called, or after it is set to null, is dropped
                // without effect.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.PersonalActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.PersonalActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.PersonalActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.PersonalActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickEvent
                com.tortatix.show.personal.ui.PersonalActivity clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalInfo
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
