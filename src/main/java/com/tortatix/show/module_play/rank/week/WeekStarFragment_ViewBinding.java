/*
 * Binds WeekStarFragment's views from a source view and wires its handlers. Each required view is
 * looked up by id, cast to its field's type and stored in the target, and Utils fails with an
 * exception naming the field when a view is missing or of another type. Clicks on type1, type2,
 * space and change_type go through DebouncingOnClickListener, which ignores further clicks until
 * its posted reset runs, while the three tabs forward every checked change to onCheckedChanged.
 * Views with listeners are also kept here so unbind can detach them; unbind may run only once and
 * leaves the target's view fields null.
 */
package com.tortatix.show.module_play.rank.week;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.show.module_play.R;

public class WeekStarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  public WeekStarFragment target;

  /**
   * These fields keep the views that carry listeners, so unbind can still reach them after it
   * nulls the target's fields.
   */
  public View viewType1;

  public View viewType2;

  public View viewSpace;

  public View viewTab1;

  public View viewTab2;

  public View viewTab3;

  public View viewChangeType;

  @UiThread
  public WeekStarFragment_ViewBinding(final WeekStarFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception when the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.type1, "field 'mType1' and method 'onSelect'");
    target.mType1 = Utils.castView(view, R.id.type1, "field 'mType1'", TextView.class);
    viewType1 = view;
    // Both type views call onSelect, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "field 'mType2' and method 'onSelect'");
    target.mType2 = Utils.castView(view, R.id.type2, "field 'mType2'", TextView.class);
    viewType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(v);
      }
    });
    // mSpace is typed View, so no cast is needed; its tap reaches onClick, which dismisses the
    // dialog.
    view = Utils.findRequiredView(source, R.id.space, "field 'mSpace' and method 'onClick'");
    target.mSpace = view;
    viewSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab1, "field 'mTab1' and method 'onCheckedChanged'");
    target.mTab1 = Utils.castView(view, R.id.tab1, "field 'mTab1'", RadioButton.class);
    // The tabs use a checked-change listener rather than a debounced click, so a setChecked call
    // from code also reaches onCheckedChanged.
    viewTab1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'mTab2' and method 'onCheckedChanged'");
    target.mTab2 = Utils.castView(view, R.id.tab2, "field 'mTab2'", RadioButton.class);
    viewTab2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'mTab3' and method 'onCheckedChanged'");
    target.mTab3 = Utils.castView(view, R.id.tab3, "field 'mTab3'", RadioButton.class);
    viewTab3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // Icons, tip and the remaining views have no handlers, so they are only looked up and cast.
    target.mTab1Icon = Utils.findRequiredViewAsType(source, R.id.tab1_icon, "field 'mTab1Icon'", SimpleDraweeView.class);
    target.mTab2Icon = Utils.findRequiredViewAsType(source, R.id.tab2_icon, "field 'mTab2Icon'", SimpleDraweeView.class);
    target.mTab3Icon = Utils.findRequiredViewAsType(source, R.id.tab3_icon, "field 'mTab3Icon'", SimpleDraweeView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_type, "field 'mRankType' and method 'onChangeWeekType'");
    target.mRankType = Utils.castView(view, R.id.change_type, "field 'mRankType'", TextView.class);
    viewChangeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeWeekType();
      }
    });
    target.mContent = Utils.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", FrameLayout.class);
    target.mEmptyLayoutType = Utils.findRequiredViewAsType(source, R.id.empty_layout_type, "field 'mEmptyLayoutType'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekStarFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the fragment holds no views after unbind.
    target.mType1 = null;
    target.mType2 = null;
    target.mSpace = null;
    target.mTab1 = null;
    target.mTab2 = null;
    target.mTab3 = null;
    target.mTab1Icon = null;
    target.mTab2Icon = null;
    target.mTab3Icon = null;
    target.mTip = null;
    target.mRankType = null;
    target.mContent = null;
    target.mEmptyLayout = null;
    target.mEmptyLayoutType = null;
    target.mRecyclerView = null;

    // Removes each listener so the views stop calling into the fragment, then drops the view
    // reference.
    viewType1.setOnClickListener(null);
    viewType1 = null;
    viewType2.setOnClickListener(null);
    viewType2 = null;
    viewSpace.setOnClickListener(null);
    viewSpace = null;
    ((CompoundButton) viewTab1).setOnCheckedChangeListener(null);
    viewTab1 = null;
    ((CompoundButton) viewTab2).setOnCheckedChangeListener(null);
    viewTab2 = null;
    ((CompoundButton) viewTab3).setOnCheckedChangeListener(null);
    viewTab3 = null;
    viewChangeType.setOnClickListener(null);
    viewChangeType = null;
  }
}
