/*
 * Connects a TreasureHuntFragment to its view tree: the constructor finds each required view by
 * id, type-checks it and stores it in the fragment's fields. Clickable views forward to
 * onViewClicked(View) through debounced click listeners, and the radio buttons forward to
 * onViewClicked(CompoundButton, boolean) through checked-change listeners. The view* fields keep
 * every view that received a listener, so unbind can detach those listeners after it clears the
 * fragment's fields. The constructor must run once the fragment's view exists, and unbind may be
 * called only once per instance.
 */
package com.tortatix.show.module_play.room_activitys.treasure;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.widget.DeactivatedViewPager;
import com.tortatix.show.module_play.widget.LoopViewFlipper;
import com.tortatix.show.module_play.widget.LuckyProgressBar;

/**
 * Wires the fields, the six click targets and the four radio buttons of TreasureHuntFragment, as
 * its annotations name them; unbind undoes both.
 */
public class TreasureHuntFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public TreasureHuntFragment target;
  /**
   * One field per view that got a listener in the constructor, kept only so unbind can remove that
   * listener without looking the view up again.
   */
  public View viewHighLevel;
  public View viewHuntHistory;
  public View viewLottery1;
  public View viewLottery2;
  public View viewLottery3;
  public View viewLowLevel;
  public View viewQuestion;
  public View viewSpace;
  public View viewUserRank;
  public View viewArtistRank;

  @UiThread
  public TreasureHuntFragment_ViewBinding(final TreasureHuntFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    target.mCount3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'mCount3'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    // The view is looked up once and then castView type-checks it for the field, so the same
    // instance serves the field, the listener and the stored view* reference.
    view = Utils.findRequiredView(source, R.id.high_level, "field 'mHighLevel' and method 'onViewClicked'");
    target.mHighLevel = Utils.castView(view, R.id.high_level, "field 'mHighLevel'", RadioButton.class);
    viewHighLevel = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewClicked(buttonView, isChecked);
      }
    });
    target.mHuntGifts = Utils.findRequiredViewAsType(source, R.id.hunt_gifts, "field 'mHuntGifts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hunt_history, "field 'mHuntHistory' and method 'onViewClicked'");
    target.mHuntHistory = Utils.castView(view, R.id.hunt_history, "field 'mHuntHistory'", TextView.class);
    viewHuntHistory = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick, and p0 is the
    // clicked view. The six click targets share the single onViewClicked(View) method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLevelLayout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'mLevelLayout'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.lottery1, "field 'mLottery1' and method 'onViewClicked'");
    // The field is a ConstraintLayout, while the listener sits on the same view through the plain
    // View reference.
    target.mLottery1 = Utils.castView(view, R.id.lottery1, "field 'mLottery1'", ConstraintLayout.class);
    viewLottery1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery2, "field 'mLottery2' and method 'onViewClicked'");
    target.mLottery2 = Utils.castView(view, R.id.lottery2, "field 'mLottery2'", ConstraintLayout.class);
    viewLottery2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery3, "field 'mLottery3' and method 'onViewClicked'");
    target.mLottery3 = Utils.castView(view, R.id.lottery3, "field 'mLottery3'", ConstraintLayout.class);
    viewLottery3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.low_level, "field 'mLowLevel' and method 'onViewClicked'");
    target.mLowLevel = Utils.castView(view, R.id.low_level, "field 'mLowLevel'", RadioButton.class);
    viewLowLevel = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewClicked(buttonView, isChecked);
      }
    });
    target.mLucky = Utils.findRequiredViewAsType(source, R.id.lucky, "field 'mLucky'", TextView.class);
    target.mLuckyBar = Utils.findRequiredViewAsType(source, R.id.lucky_bar, "field 'mLuckyBar'", LuckyProgressBar.class);
    target.mLuckyValue = Utils.findRequiredViewAsType(source, R.id.lucky_value, "field 'mLuckyValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question, "field 'mQuestion' and method 'onViewClicked'");
    target.mQuestion = Utils.castView(view, R.id.question, "field 'mQuestion'", ImageView.class);
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'mRankLayout'", RadioGroup.class);
    // mSpace is typed as a plain View, so no castView check is needed; only the required lookup
    // can fail.
    view = Utils.findRequiredView(source, R.id.space, "field 'mSpace' and method 'onViewClicked'");
    target.mSpace = view;
    viewSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ImageView.class);
    // Fields without listeners use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no view* reference.
    target.mTreasureRecyclerView = Utils.findRequiredViewAsType(source, R.id.treasure_recycler_view, "field 'mTreasureRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.user_rank, "field 'mUserRank' and method 'onViewClicked'");
    target.mUserRank = Utils.castView(view, R.id.user_rank, "field 'mUserRank'", RadioButton.class);
    viewUserRank = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewClicked(buttonView, isChecked);
      }
    });
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", LoopViewFlipper.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", DeactivatedViewPager.class);
    target.mXianli1 = Utils.findRequiredViewAsType(source, R.id.xianli1, "field 'mXianli1'", TextView.class);
    target.mXianli2 = Utils.findRequiredViewAsType(source, R.id.xianli2, "field 'mXianli2'", TextView.class);
    target.mXianli3 = Utils.findRequiredViewAsType(source, R.id.xianli3, "field 'mXianli3'", TextView.class);
    target.mXianliN = Utils.findRequiredViewAsType(source, R.id.xianli_n, "field 'mXianliN'", TextView.class);
    view = Utils.findRequiredView(source, R.id.artist_rank, "field 'mArtistRank' and method 'onViewClicked'");
    target.mArtistRank = Utils.castView(view, R.id.artist_rank, "field 'mArtistRank'", RadioButton.class);
    viewArtistRank = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewClicked(buttonView, isChecked);
      }
    });
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken first so the fields can still be cleared after this.target is set to
    // null.
    TreasureHuntFragment target = this.target;
    // The check runs before anything is cleared, so a repeated unbind throws and never leaves the
    // fragment half cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so they are not used after
    // unbind.
    target.mCount3 = null;
    target.mDesc = null;
    target.mHighLevel = null;
    target.mHuntGifts = null;
    target.mHuntHistory = null;
    target.mLevelLayout = null;
    target.mLottery1 = null;
    target.mLottery2 = null;
    target.mLottery3 = null;
    target.mLowLevel = null;
    target.mLucky = null;
    target.mLuckyBar = null;
    target.mLuckyValue = null;
    target.mQuestion = null;
    target.mRankLayout = null;
    target.mSpace = null;
    target.mTitle = null;
    target.mTreasureRecyclerView = null;
    target.mUserRank = null;
    target.mViewFlipper = null;
    target.mViewPager = null;
    target.mXianli1 = null;
    target.mXianli2 = null;
    target.mXianli3 = null;
    target.mXianliN = null;
    target.mArtistRank = null;
    target.mCount1 = null;
    target.mCount2 = null;

    ((CompoundButton) viewHighLevel).setOnCheckedChangeListener(null);
    // Clearing the stored reference leaves this binding holding no views once unbind returns.
    viewHighLevel = null;
    viewHuntHistory.setOnClickListener(null);
    viewHuntHistory = null;
    viewLottery1.setOnClickListener(null);
    viewLottery1 = null;
    viewLottery2.setOnClickListener(null);
    viewLottery2 = null;
    viewLottery3.setOnClickListener(null);
    viewLottery3 = null;
    ((CompoundButton) viewLowLevel).setOnCheckedChangeListener(null);
    viewLowLevel = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewSpace.setOnClickListener(null);
    viewSpace = null;
    ((CompoundButton) viewUserRank).setOnCheckedChangeListener(null);
    viewUserRank = null;
    ((CompoundButton) viewArtistRank).setOnCheckedChangeListener(null);
    viewArtistRank = null;
  }
}
