/*
 * Connects WeekStarDialogFragment to its layout. The constructor finds the empty layout, the space
 * view, the week-star button and, for each of the three slots, a container, icon, title, own
 * count, own rank, top nick and top count. Each view except the button goes into its fragment
 * field. Space clicks go to onClick and button clicks go to clickWeekStar, both through debouncing
 * listeners. unbind sets every field back to null, removes both listeners and clears target, and a
 * second call throws.
 */
package com.tortatix.show.module_play.rank.week;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;

public class WeekStarDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker for whether bindings are still live.
   */
  public WeekStarDialogFragment target;

  /**
   * Holds the space view so unbind can remove its listener after the fragment's mSpace field has
   * been cleared.
   */
  public View spaceView;

  /**
   * The button has no field on the fragment, so this is the only reference through which unbind
   * can remove its listener.
   */
  public View weekStarButton;

  @UiThread
  public WeekStarDialogFragment_ViewBinding(final WeekStarDialogFragment target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", FrameLayout.class);
    View view;
    // A required lookup fails when the id is missing from the layout, and the quoted text names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.space, "field 'mSpace' and method 'onClick'");
    target.mSpace = view;
    spaceView = view;
    // The debouncing listener filters out rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, although onClick only dismisses the dialog.
        target.onClick(p0);
      }
    });
    // Slot containers are bound as plain View objects, since the fragment only changes their
    // visibility.
    target.mLayout1 = Utils.findRequiredView(source, R.id.layout1, "field 'mLayout1'");
    // The typed lookup checks that the view is a SimpleDraweeView, which bindItems needs in order
    // to set Fresco controllers.
    target.mIcon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'mIcon1'", SimpleDraweeView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mCountOwn1 = Utils.findRequiredViewAsType(source, R.id.count_own_1, "field 'mCountOwn1'", TextView.class);
    target.mIndexOwn1 = Utils.findRequiredViewAsType(source, R.id.index_own_1, "field 'mIndexOwn1'", TextView.class);
    target.mNick1 = Utils.findRequiredViewAsType(source, R.id.nick_1, "field 'mNick1'", TextView.class);
    target.mCountOther1 = Utils.findRequiredViewAsType(source, R.id.count_other_1, "field 'mCountOther1'", TextView.class);
    // Slot 2 binds the same seven views as slot 1, using the ids that end in 2.
    target.mLayout2 = Utils.findRequiredView(source, R.id.layout2, "field 'mLayout2'");
    target.mIcon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'mIcon2'", SimpleDraweeView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'mTitle2'", TextView.class);
    target.mCountOwn2 = Utils.findRequiredViewAsType(source, R.id.count_own_2, "field 'mCountOwn2'", TextView.class);
    target.mIndexOwn2 = Utils.findRequiredViewAsType(source, R.id.index_own_2, "field 'mIndexOwn2'", TextView.class);
    target.mNick2 = Utils.findRequiredViewAsType(source, R.id.nick_2, "field 'mNick2'", TextView.class);
    target.mCountOther2 = Utils.findRequiredViewAsType(source, R.id.count_other_2, "field 'mCountOther2'", TextView.class);
    // Slot 3 binds the same seven views, using the ids that end in 3.
    target.mLayout3 = Utils.findRequiredView(source, R.id.layout3, "field 'mLayout3'");
    target.mIcon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'mIcon3'", SimpleDraweeView.class);
    target.mTitle3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'mTitle3'", TextView.class);
    target.mCountOwn3 = Utils.findRequiredViewAsType(source, R.id.count_own_3, "field 'mCountOwn3'", TextView.class);
    target.mIndexOwn3 = Utils.findRequiredViewAsType(source, R.id.index_own_3, "field 'mIndexOwn3'", TextView.class);
    target.mNick3 = Utils.findRequiredViewAsType(source, R.id.nick_3, "field 'mNick3'", TextView.class);
    target.mCountOther3 = Utils.findRequiredViewAsType(source, R.id.count_other_3, "field 'mCountOther3'", TextView.class);
    // Looked up only so that the click can be routed; the description names the method alone
    // because no field receives the view.
    view = Utils.findRequiredView(source, R.id.btn_week_star, "method 'clickWeekStar'");
    weekStarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Button taps open the week star page through clickWeekStar, which then dismisses this
        // dialog.
        target.clickWeekStar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekStarDialogFragment target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views after its layout is released.
    target.mEmptyLayout = null;
    target.mSpace = null;
    target.mLayout1 = null;
    target.mIcon1 = null;
    target.mTitle1 = null;
    target.mCountOwn1 = null;
    target.mIndexOwn1 = null;
    target.mNick1 = null;
    target.mCountOther1 = null;
    target.mLayout2 = null;
    target.mIcon2 = null;
    target.mTitle2 = null;
    target.mCountOwn2 = null;
    target.mIndexOwn2 = null;
    target.mNick2 = null;
    target.mCountOther2 = null;
    target.mLayout3 = null;
    target.mIcon3 = null;
    target.mTitle3 = null;
    target.mCountOwn3 = null;
    target.mIndexOwn3 = null;
    target.mNick3 = null;
    target.mCountOther3 = null;

    // Removing both listeners stops the views from calling back into a fragment that is no longer
    // bound.
    spaceView.setOnClickListener(null);
    spaceView = null;

    weekStarButton.setOnClickListener(null);
    weekStarButton = null;
  }
}
