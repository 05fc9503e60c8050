/*
 * Shows a UsersBean's rank, nickname and intimacy in three text views of a fans-manager row.
 * setBean stores the bean and sets dirty bit 0x1, invalidateAll sets 0x2, and each of them
 * requests a rebind. executeBindings takes the pending bits under the lock and, if either bit is
 * set, reads the bean and rewrites all three texts. Numbers are shown through String.valueOf.
 */
package com.tortatix.show.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatix.show.personal.BR;
import com.tortatix.show.personal.R;

public class PersonalItemFansManagerBindingImpl extends PersonalItemFansManagerBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // fans_badge has an id but no expression, so it fills slot 4. Slots 1 to 3 are rankText,
    // nickText and intimacyText, and slot 0 is the root.
    sViewsWithIds.put(R.id.fans_badge, 4);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PersonalItemFansManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PersonalItemFansManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Schedules the first pass, which writes the texts even if no bean has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing rather than OR-ing is harmless here: either bit leads to the same full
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
      // Marks the bean dirty; the 0x3 mask in executeBindings treats this the same as a full
      // invalidate.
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
      // Taking and clearing the flags together means a setBean during the pass sets new bits and
      // triggers another rebind.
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



        // With a null bean, rank and intimacy stay 0 and nick stays null, so the row shows "0",
        // "0" and a null nick.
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

        // TextViewBindingAdapter.setText skips the write when the view already shows the same
        // text.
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
