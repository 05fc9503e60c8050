/*
 * Renders a UsersBean as rank, nickname and intimacy text in a lottery-record row. setBean records
 * the bean and raises bit 0x1, and invalidateAll raises 0x2; both then ask for a rebind.
 * executeBindings reads and clears the bits under the lock. If any of the two is set, it pulls all
 * three values from the bean and writes every text view.
 */
package com.tortatix.show.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.personal.BR;
import com.tortatix.show.personal.R;

public class PersonalItemLotteryRecordBindingImpl extends PersonalItemLotteryRecordBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only fans_badge is listed because it has an id but no expression. It takes slot 4, after the
    // root in slot 0 and the three text views in slots 1 to 3.
    sViewsWithIds.put(R.id.fans_badge, 4);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PersonalItemLotteryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PersonalItemLotteryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[4] != null ? ((android.view.View) bindings[4]) : null
        , bindings[3] != null ? ((android.widget.TextView) bindings[3]) : null
        , bindings[2] != null ? ((android.widget.TextView) bindings[2]) : null
        , bindings[1] != null ? ((android.widget.TextView) bindings[1]) : null
        );
    this.intimacyText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nickText.setTag(null);
    this.rankText.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the texts are filled even before any bean is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of OR-ing loses nothing, since bits 0x1 and 0x2 cause the same
        // rewrite.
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
      if (BR.bean == variableId) {
        setBean((com.tortatix.show.libcommon.model.IntimacyFansUserInfos.UsersBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.tortatix.show.libcommon.model.IntimacyFansUserInfos.UsersBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Flags the bean as changed; executeBindings masks with 0x3, so this alone is enough to
      // rewrite the row.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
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
      // Reading and zeroing under one lock lets a setBean made during this pass raise new bits and
      // schedule another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanRankString = null;
    java.lang.String beanNick = null;
    int beanRank = 0;
    com.tortatix.show.libcommon.model.IntimacyFansUserInfos.UsersBean bean = mBean;
    java.lang.String beanIntimacyString = null;
    int beanIntimacy = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves rank and intimacy at 0 and nick at null, so the texts become "0", "0"
        // and null.
        if (bean != null) {
          // read bean.rank
          beanRank = bean.getRank();
          // read bean.nick
          beanNick = bean.getNick();
          // read bean.intimacy
          beanIntimacy = bean.getIntimacy();
        }
        // read String.valueOf(bean.rank)
        beanRankString = java.lang.String.valueOf(beanRank);
        // read String.valueOf(bean.intimacy)
        beanIntimacyString = java.lang.String.valueOf(beanIntimacy);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The adapter leaves the view untouched when its current text already matches.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intimacyText, beanIntimacyString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, beanNick);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, beanRankString);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
