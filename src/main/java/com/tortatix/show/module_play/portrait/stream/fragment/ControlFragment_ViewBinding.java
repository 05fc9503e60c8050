/*
 * Wires ControlFragment to its layout: each view field is looked up by id, and clicks on fifteen
 * views, plus the editor action of the message box, are routed to the fragment's handler methods.
 * Every view that gets a listener is also kept in a field here, so unbind() can detach it later.
 * The constructor runs on the UI thread once the layout exists. unbind() may run only once, and it
 * leaves the fragment with null view fields and with no listeners installed by this class.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.widget.AudiencesRecyclerView;
import com.tortatix.show.module_play.widget.BeautySeekView;
import com.tortatix.show.module_play.widget.BulletScreenView;
import com.tortatix.show.module_play.widget.GiftMenuView;
import com.tortatix.show.module_play.widget.ScrollFloatSingleView;
import com.tortatix.show.module_play.widget.ScrollFloatView;
import com.tortatix.show.module_play.widget.ScrollLayout;

public class ControlFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here as its already-cleared marker.
   */
  public ControlFragment target;

  /**
   * Each of these fields holds a view that has a listener attached, whether or not the fragment
   * also has a field for it, so that unbind() can clear that listener.
   */
  public View viewMessageEditText;

  public View viewEmotionBtn;

  public View viewNobleBarrage;

  public View viewMore;

  public View viewHuodong;

  public View viewShare;

  public View viewClose;

  public View viewArtistGiftRankLayout;

  public View viewMore1;

  public View viewMessage;

  public View viewMessageSend;

  public View viewMonthStar;

  public View viewWeekStar;

  public View viewVipLayout;

  public View viewRank;

  @UiThread
  public ControlFragment_ViewBinding(final ControlFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and findRequiredViewAsType
    // also throws when the view is of another class; the quoted description names the binding in
    // that error.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The ids avatar, people_num and close are also used by FinishActivity's binding, but here
    // they are resolved only within this fragment's source view, so the two screens do not clash.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mArtistName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mArtistName'", TextView.class);
    target.mTVArtistId = Utils.findRequiredViewAsType(source, R.id.artist_id, "field 'mTVArtistId'", TextView.class);
    target.mTVPeopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'mTVPeopleNum'", TextView.class);
    target.mTVArtistRanking = Utils.findRequiredViewAsType(source, R.id.tv_artist_gift_ranking, "field 'mTVArtistRanking'", TextView.class);
    target.mYaoliNum = Utils.findRequiredViewAsType(source, R.id.yaoli_num, "field 'mYaoliNum'", TextView.class);
    target.mMessages = Utils.findRequiredViewAsType(source, R.id.messages, "field 'mMessages'", RecyclerView.class);
    // These two are bound as plain View, so the layout may use any view type for them.
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    target.mEditTextLayout = Utils.findRequiredView(source, R.id.message_edit_text_layout, "field 'mEditTextLayout'");
    // The message box carries three bindings: a field, a click handler and an editor-action
    // handler. The view is fetched once, cast for the field and reused for both listeners.
    view = Utils.findRequiredView(source, R.id.message_edit_text, "field 'mMessageEditText', method 'clickEditText', and method 'onEditorAction'");
    target.mMessageEditText = Utils.castView(view, R.id.message_edit_text, "field 'mMessageEditText'", EditText.class);
    viewMessageEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the message box goes to clickEditText; the keyboard's action key goes through
        // onEditorAction instead.
        target.clickEditText();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // p1 is the action id and p2 the key event, which the framework may pass as null for IME
        // actions.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // The shadow edit text gets a field only; no listener is attached to it here.
    target.mMessageEditTextShadow = Utils.findRequiredViewAsType(source, R.id.message_edit_text_shadow, "field 'mMessageEditTextShadow'", EditText.class);
    view = Utils.findRequiredView(source, R.id.emotion_btn, "field 'mEmotionBtn' and method 'clickEmotionBtn'");
    target.mEmotionBtn = Utils.castView(view, R.id.emotion_btn, "field 'mEmotionBtn'", ImageView.class);
    viewEmotionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEmotionBtn();
      }
    });
    // These custom widgets are bound by type, so the lookup fails if the layout declares a
    // different class for these ids.
    target.mGiftMenuView = Utils.findRequiredViewAsType(source, R.id.gift_menu_view, "field 'mGiftMenuView'", GiftMenuView.class);
    target.mAudiences = Utils.findRequiredViewAsType(source, R.id.audiences, "field 'mAudiences'", AudiencesRecyclerView.class);
    target.mScrollFloatView = Utils.findRequiredViewAsType(source, R.id.scroll_float_view, "field 'mScrollFloatView'", ScrollFloatView.class);
    view = Utils.findRequiredView(source, R.id.noble_barrage, "field 'mNobleBarrage' and method 'onClickNobleBarrage'");
    target.mNobleBarrage = Utils.castView(view, R.id.noble_barrage, "field 'mNobleBarrage'", ImageView.class);
    viewNobleBarrage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNobleBarrage();
      }
    });
    // The more view binds both a field and clickMore, while more1 below binds only clickMore1, so
    // they reach separate handlers.
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'clickMore'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore();
      }
    });
    // The red packet view is a field only; this class attaches no click handling to it.
    target.mRedpacket = Utils.findRequiredViewAsType(source, R.id.redpacket, "field 'mRedpacket'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_huodong, "field 'mHuoDong' and method 'onBtnHuodong'");
    target.mHuoDong = Utils.castView(view, R.id.btn_huodong, "field 'mHuoDong'", ImageView.class);
    viewHuodong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnHuodong();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'clickShare'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    target.mBeautySeekView = Utils.findRequiredViewAsType(source, R.id.beauty_seek, "field 'mBeautySeekView'", BeautySeekView.class);
    target.mHeadLineRoomView = Utils.findRequiredViewAsType(source, R.id.head_line_view, "field 'mHeadLineRoomView'", ScrollFloatSingleView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mBulletScreenView = Utils.findRequiredViewAsType(source, R.id.bullet_screen, "field 'mBulletScreenView'", BulletScreenView.class);
    target.mVip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'mVip'", TextView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", ScrollLayout.class);
    // Close, more1, message and message_send have handler methods but no fragment fields, so these
    // views are held only in this class.
    view = Utils.findRequiredView(source, R.id.close, "method 'clickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.more1, "method 'clickMore1'");
    viewMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore1();
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'clickMessage'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_send, "method 'clickSendMessage'");
    viewMessageSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendMessage();
      }
    });
    // Five views share onViewClicked and pass the clicked view on, so the fragment can tell them
    // apart by its id.
    view = Utils.findRequiredView(source, R.id.vip_layout, "method 'onViewClicked'");
    viewVipLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.artist_gift_rank_layout, "method 'onViewClicked'");
    viewArtistGiftRankLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_week_star, "method 'onViewClicked'");
    viewWeekStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_month_star, "method 'onViewClicked'");
    viewMonthStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rank, "method 'onViewClicked'");
    viewRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so the rest of the method can still
    // reach the fragment.
    ControlFragment target = this.target;
    // A second call throws here, before any already-nulled listener field is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout, so it holds no views
    // after unbind.
    target.mDrawerLayout = null;
    target.mAvatar = null;
    target.mArtistName = null;
    target.mTVArtistId = null;
    target.mTVPeopleNum = null;
    target.mTVArtistRanking = null;
    target.mYaoliNum = null;
    target.mMessages = null;
    target.mLayoutBottom = null;
    target.mEditTextLayout = null;
    target.mMessageEditText = null;
    target.mMessageEditTextShadow = null;
    target.mEmotionBtn = null;
    target.mGiftMenuView = null;
    target.mAudiences = null;
    target.mScrollFloatView = null;
    target.mNobleBarrage = null;
    target.mMore = null;
    target.mRedpacket = null;
    target.mHuoDong = null;
    target.mShare = null;
    target.mBeautySeekView = null;
    target.mHeadLineRoomView = null;
    target.mLayoutMain = null;
    target.mBulletScreenView = null;
    target.mVip = null;
    target.mScrollLayout = null;

    // The message box had two listeners attached, so both are cleared before its reference is
    // dropped.
    viewMessageEditText.setOnClickListener(null);
    ((TextView) viewMessageEditText).setOnEditorActionListener(null);
    viewMessageEditText = null;
    // Each remaining view had exactly one click listener, which is cleared before the view's field
    // is nulled.
    viewEmotionBtn.setOnClickListener(null);
    viewEmotionBtn = null;
    viewNobleBarrage.setOnClickListener(null);
    viewNobleBarrage = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewHuodong.setOnClickListener(null);
    viewHuodong = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewMore1.setOnClickListener(null);
    viewMore1 = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewMessageSend.setOnClickListener(null);
    viewMessageSend = null;
    viewVipLayout.setOnClickListener(null);
    viewVipLayout = null;
    viewArtistGiftRankLayout.setOnClickListener(null);
    viewArtistGiftRankLayout = null;
    viewWeekStar.setOnClickListener(null);
    viewWeekStar = null;
    viewMonthStar.setOnClickListener(null);
    viewMonthStar = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
  }
}
