/*
 * Runs the on-screen controls of a portrait live stream as a full-window dialog over
 * StreamActivity: the chat list and input, the audience strip, the artist header, and the gift,
 * beauty, share and more panels. onCreateDialog inflates and binds the views, and onShow hands
 * control to the activity's afterInitRoom. initViews, which this class never calls itself, wires
 * the listeners, starts the room-config fetch and sets initialized, a flag that several
 * notification handlers check before they add anything. Incoming socket notifications arrive at
 * the public on* methods, which turn them into LiveMessageInfo rows through addMessage. Outgoing
 * chat must pass mute, room-config, rate and length checks before sendMessage posts it, and
 * dismissing the dialog finishes the activity.
 */
package com.tortatix.show.module_play.portrait.stream.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.fans.http.protos.GamevProtos;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.fans.http.protos.RankProtos;
import com.tortatix.show.fans.http.protos.RedPacketProtos;
import com.tortatix.show.fans.http.protos.RoomInfoProtos;
import com.tortatix.show.fans.http.protos.SubscribeProtos;
import com.tortatix.show.libcommon.bus_events.ShowHeadLineEvent;
import com.tortatix.show.libcommon.bus_events.notify.FansLevelUpgradeMsg;
import com.tortatix.show.libcommon.bus_events.notify.JoinGroupMsg;
import com.tortatix.show.libcommon.bus_events.notify.LiveRoomMsg;
import com.tortatix.show.libcommon.bus_events.notify.MMailMsg;
import com.tortatix.show.libcommon.common.LiveType;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.manager.AppActivityManager;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.model.LiveMessageInfo;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libcommon.utlis.share.ShareViewManager;
import com.tortatix.show.libcommon.widget.UserInfoFragment;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.adapter.AudiencesAdapter;
import com.tortatix.show.module_play.adapter.MessagesAdapter;
import com.tortatix.show.module_play.bean.GiftNotifyInfo;
import com.tortatix.show.module_play.bean.LiveRoomConfigInfo;
import com.tortatix.show.module_play.bean.MRoomUserInfo;
import com.tortatix.show.module_play.manager.HeadLineManager;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.manager.PlayMessageManager;
import com.tortatix.show.module_play.portrait.StreamActivity;
import com.tortatix.show.module_play.room_activitys.ActivitiesDialogFragment;
import com.tortatix.show.module_play.room_activitys.prank.received.InviteDispatcher;
import com.tortatix.show.module_play.room_activitys.prank.received.InvitePrankItem;
import com.tortatix.show.module_play.room_activitys.prank.received.ReceivedDialogFragment;
import com.tortatix.show.module_play.room_activitys.wanner.BigWannerStep1Fragment;
import com.tortatix.show.module_play.widget.AudiencesRecyclerView;
import com.tortatix.show.module_play.widget.BeautySeekView;
import com.tortatix.show.module_play.widget.BulletScreenView;
import com.tortatix.show.module_play.widget.EmotionIMView;
import com.tortatix.show.module_play.widget.GiftMenuView;
import com.tortatix.show.module_play.widget.ScrollFloatSingleView;
import com.tortatix.show.module_play.widget.ScrollFloatView;
import com.tortatix.show.module_play.widget.ScrollLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One instance serves as the audience item click listener, the dialog's key listener and its show
 * listener, so the back key and the show event of its own dialog are handled here.
 */
public class ControlFragment extends DialogFragment implements AudiencesAdapter.OnItemClickListener,
        DialogInterface.OnKeyListener, DialogInterface.OnShowListener {

    public static final int DEFAULT_STATE = 1;

    @Override
    public void onItemClick(MRoomUserInfo userInfo) {
        // Opens the user card for the tapped audience member in this room; activity must already
        // be set by initViews or onShow, since it is read without a null check.
        UserInfoFragment.showUserInfoWithFlags(userInfo.getUuid(), activity.roomId, true, getChildFragmentManager());
    }

    /**
     * Item animator for the chat list: 30 ms for adds and removes, 50 ms for moves and changes.
     */
    public class MyItemAnimator extends DefaultItemAnimator{
        /**
         * The private constructor means only this fragment creates the animator, in initViews.
         */
        private MyItemAnimator() {
        }

        @Override
        public long getAddDuration() {
            return 30L;
        }

        @Override
        public long getMoveDuration() {
            return 50L;
        }

        @Override
        public long getChangeDuration() {
            return 50L;
        }

        @Override
        public long getRemoveDuration() {
            return 30L;
        }
    }

    /**
     * The prank invitation dialog in use; a fresh instance replaces it when a dismissed one leaves
     * more invitations queued.
     */
    public ReceivedDialogFragment receivedDialog;
    /**
     * Queue of pending prank invitations, created on the first invitation by onPrankInvite.
     */
    public InviteDispatcher inviteDispatcher;

    /**
     * Root view inflated in onCreateDialog; ButterKnife binds into it, and it is also the anchor
     * given to ShareViewManager.
     */
    public View contentView;
    public View drawerView;

    /**
     * The bound views stay null until ButterKnife.bind runs in onCreateDialog, which is why
     * several setters below check them for null first.
     */
    @BindView(3110)
    public TextView mTVPeopleNum;
    @BindView(2756)
    public TextView mTVArtistId;
    @BindView(3068)
    public TextView mArtistName;
    @BindView(2764)
    public SimpleDraweeView mAvatar;
    @BindView(3282)
    public TextView mTVArtistRanking;
    @BindView(2761)
    public AudiencesRecyclerView mAudiences;
    @BindView(3001)
    public View mLayoutBottom;
    @BindView(3050)
    public View mEditTextLayout;
    @BindView(3049)
    public EditText mMessageEditText;
    @BindView(3153)
    public ScrollLayout mScrollLayout;
    @BindView(3051)
    public EditText mMessageEditTextShadow;
    @BindView(3054)
    public RecyclerView mMessages;
    @BindView(2849)
    public ImageView mEmotionBtn;
    @BindView(2847)
    public DrawerLayout mDrawerLayout;
    @BindView(3007)
    public RelativeLayout mLayoutMain;
    @BindView(2793)
    public BulletScreenView mBulletScreenView;
    @BindView(2772)
    public BeautySeekView mBeautySeekView;
    @BindView(3172)
    public ImageView mShare;
    @BindView(3061)
    public ImageView mMore;
    @BindView(3341)
    public TextView mVip;
    @BindView(3359)
    public TextView mYaoliNum;
    @BindView(2941)
    public ScrollFloatSingleView mHeadLineRoomView;

    @BindView(2925)
    public GiftMenuView mGiftMenuView;

    @BindView(2786)
    public ImageView mHuoDong;
    @BindView(3152)
    public ScrollFloatView mScrollFloatView;
    @BindView(3076)
    public ImageView mNobleBarrage;
    @BindView(3132)
    public ImageView mRedpacket;



    @Subscribe
    public void closeAudience(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            event.getAction();
        }
    }

    /**
     * Milliseconds after the user's last scroll settles during which addMessage leaves the list
     * where it is instead of jumping to the newest row.
     */
    public static final int SCROLL_DELAY = 2000;

    public EmotionIMView emotionView;

    public AudiencesAdapter audiencesAdapter;

    public MessagesAdapter messagesAdapter;

    public LinearLayoutManager messagesLayoutManager;

    /**
     * Time in ms at which clickSendMessage last handed a message to sendMessage; the room's rate
     * limit is measured from it.
     */
    public long lastSendTime;

    /**
     * Time in ms at which the chat list last became idle, set by the scroll listener in initViews.
     */
    public long lastScrollTime;

    /**
     * Null until requestRoomConfig's response arrives; clickSendMessage refuses to send while it
     * is null.
     */
    public LiveRoomConfigInfo roomConfig;

    /**
     * Mirrors the value returned by activity.toggleSound and is passed to the more panel so it can
     * show the current sound state.
     */
    public boolean soundOn = true;

    /**
     * Assigned in both initViews and onShow; most handlers dereference it without a null check.
     */
    public StreamActivity activity;

    public ShareViewManager shareManager;

    /**
     * Set only at the end of initViews; onJoinGroup, showPlayMessage, onLuckyGift,
     * onFansLevelUpgrade and onHeadLine do nothing until it is true.
     */
    public boolean initialized;

    public ControlFragment() {
    }

    public static ControlFragment newInstance() {
        return new ControlFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, and only then if it is still registered,
        // so the two calls stay paired.
        EventBus.getDefault().register(this);
    }

    private void hideKeyboard() {
        // Needs the fragment to be attached for getContext, and uses the input's window token to
        // close whichever keyboard is showing.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mMessageEditText.getWindowToken(), 0);
    }

    /**
     * Clearing focus and then requesting it again fires the focus listener, which hides the more
     * button, before the keyboard is forced open; a second focus request 300 ms later puts focus
     * back on the input.
     */
    private void showKeyboard() {
        mMessageEditText.clearFocus();
        mMessageEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mMessageEditText, InputMethodManager.SHOW_FORCED);
        mMessageEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMessageEditText.requestFocus();
            }
        }, 300);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the view becomes the dialog's content; the bind must
        // come before any bound view is touched.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_control_stream, null);
        ButterKnife.bind(this, contentView);
        drawerView = View.inflate(getActivity(), R.layout.include_stream_drawer_layout, null);

        Dialog dialog = new Dialog(getContext(), R.style.ControlDialogPro);
        // With adjust-resize the dialog window shrinks when the keyboard opens instead of being
        // covered by it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(contentView);
        // Routing key and show events to this fragment lets onKey take over the back key and lets
        // onShow start the room.
        dialog.setOnKeyListener(this);
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Closing the control dialog always ends the screen: the activity is finished unless it is
        // already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        super.onDismiss(dialog);
    }

    public void initViews() {
        // When the host is gone or finishing, the dialog is dismissed instead, and none of the
        // views or listeners below are set up.
        if (getActivity() == null || getActivity().isFinishing()) {
            dismiss();
            return;
        }
        mDrawerLayout.setVisibility(View.VISIBLE);
        activity = (StreamActivity) getActivity();

        mArtistName.setText(activity.artistNickname);
        mTVArtistId.setText(String.format("ID: %s", activity.artistId));
        Uri uri = Uri.parse(Utils.buildThumbnailUrl(activity.artistId));
        // Evicting the cached image for this URI first makes Fresco fetch the artist's avatar
        // again rather than showing a stale copy from the same URL.
        Fresco.getImagePipeline().evictFromCache(uri);
        mAvatar.setImageURI(uri);
        mScrollLayout.setInvalidScrollViews(R.id.audiences, R.id.message_edit_text_layout, R.id.beauty_seek);
        // The emotion panel types into the message input, and it is the expandable view that
        // clickEmotionBtn toggles inside the scroll layout.
        emotionView = new EmotionIMView(getActivity(), mMessageEditText);
        mScrollLayout.addExpandableView(emotionView);

        messagesAdapter = new MessagesAdapter(getContext(), new MessagesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // System rows have no user behind them, so tapping one opens nothing.
                if(messagesAdapter.getItem(position).getType()== LiveMessageInfo.TYPE.SYSTEM){
                    return;
                }
                UserInfoFragment.showUserInfoWithFlags(messagesAdapter.getItem(position).getUid(),
                        activity.roomId,
                        true,
                        getChildFragmentManager());
            }
        });

        messagesLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mMessages.setLayoutManager(messagesLayoutManager);
        mMessages.setItemAnimator(new MyItemAnimator());
        mMessages.setAdapter(messagesAdapter);
        mMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the moment scrolling stops is recorded; addMessage compares it with
                // SCROLL_DELAY.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastScrollTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        mMessages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting a finger on the chat list closes the keyboard and the emotion panel and
                // brings the more button back; returning false lets the list still handle the
                // touch and scroll.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideKeyboard();
                    mEmotionBtn.setImageLevel(0);
                    mScrollLayout.closeExpandableLayout();
                    setMoreHidden(false);
                }
                return false;
            }
        });
        mMessageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.logError("hasFocus = " + hasFocus);
                // Gaining focus hides the more button; losing focus does not show it again, which
                // the touch handlers and the other more-button calls take care of.
                if (hasFocus) {
                    setMoreHidden(true);
                }
            }
        });

        audiencesAdapter = new AudiencesAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mAudiences.setLayoutManager(linearLayoutManager);
        mAudiences.setAdapter(audiencesAdapter);

        // While the drawer is being dragged or is settling, ScrollLayout ignores touches; they
        // come back only when the drawer fully closes, so a drawer that settles open leaves them
        // off.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mScrollLayout.setTouchEventEnable(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                if (newState != DrawerLayout.STATE_IDLE) {
                    mScrollLayout.setTouchEventEnable(false);
                }
            }
        });
        shareManager = new ShareViewManager(activity, contentView);
        // Hiding the beauty panel restores the three views that showBeautyPanel made invisible.
        mBeautySeekView.setOnHideListener(() -> {
            mLayoutBottom.setVisibility(View.VISIBLE);
            mMessages.setVisibility(View.VISIBLE);
            mGiftMenuView.setVisibility(View.VISIBLE);
        });
        // Each slider change goes straight to the activity, which applies the beauty values.
        mBeautySeekView.setOnValueChangedListener((type, white, grind, ruddy) ->
                activity.applyBeauty(type, white, grind, ruddy));

        // The fetch is asynchronous, so roomConfig is still null when this returns.
        requestRoomConfig();

        initialized = true;

        LogUtil.logError("创建ControlFragment");

        mLayoutMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching down anywhere on the main layout resets the input state the same way
                // the chat list does on finger-up, and returning false leaves the touch to the
                // views underneath.
                if (event.getAction() ==  MotionEvent.ACTION_DOWN) {
                    hideKeyboard();
                    mEmotionBtn.setImageLevel(0);
                    mScrollLayout.closeExpandableLayout();
                    setMoreHidden(false);
                }
                return false;
            }
        });

        // The noble barrage icon starts out matching activity.commentEnabled.
        setNobleBarrageOn(activity.commentEnabled);
    }

    @OnClick(2805)
    public void clickClose() {
        confirmEndLive();
    }

    @OnClick(3049)
    public void clickEditText() {
        // Tapping the input always hides the emotion panel and shows the keyboard, so only one of
        // the two is ever open.
        mEmotionBtn.setImageLevel(0);
        showKeyboard();
        setMoreHidden(true);
        mScrollLayout.closeExpandableLayout();
    }

    @OnClick(2849)
    public void clickEmotionBtn() {
        // toggleExpandableLayout reports whether the panel is now open; the keyboard is closed
        // while the panel is open and reopened when it closes, and the more button is hidden
        // either way.
        boolean opened = mScrollLayout.toggleExpandableLayout(emotionView);
        if (opened) {
            mEmotionBtn.setImageLevel(1);
            hideKeyboard();
        } else {
            mEmotionBtn.setImageLevel(0);
            showKeyboard();
        }
        setMoreHidden(true);
    }

    @OnClick(3048)
    public void clickMessage() {

        // A personal mute, or not being allowed to watch, blocks the input before anything else is
        // checked.
        if (!activity.speakAllowed || !activity.canWatch) {
            ToastUtils.show(getContext(), "您已被管理员禁言", Toast.LENGTH_SHORT);
            return;
        }

        if (roomConfig == null) {
            // The fetch answers later, so on this tap the check below still sees null and the
            // input opens anyway.
            requestRoomConfig();
        }
        // A room-wide mute applies only to users with a privilege of zero or less.
        if (roomConfig!= null && roomConfig.isEnabled()) {
            if (activity.privilege > 0) {
                // privileged users may still speak
            } else {
                ToastUtils.show(getContext(), "管理员禁止所有人聊天", Toast.LENGTH_SHORT);
                return;
            }
        }

        // Swaps the bottom bar for the input row; hideBottomLayout reverses the swap.
        mLayoutBottom.setVisibility(View.INVISIBLE);
        mEditTextLayout.setVisibility(View.VISIBLE);
        mEmotionBtn.setImageLevel(0);
        // Caret handling, for example: at position 20 the caret is moved to 12 at once and put
        // back to 20 after 200 ms; at position 5 it stays at 5 throughout.
        final int selection = mMessageEditText.getSelectionStart();
        mMessageEditText.setSelection(selection > 8 ? (selection - 8) : selection);
        showKeyboard();
        setMoreHidden(true);
        mMessageEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMessageEditText.setSelection(selection);
            }
        }, 200);
    }

    /**
     * Puts the bottom bar back in place of the input row and closes both the keyboard and the
     * emotion panel.
     */
    public void hideBottomLayout() {
        mLayoutBottom.setVisibility(View.VISIBLE);
        mEditTextLayout.setVisibility(View.GONE);
        hideKeyboard();
        mScrollLayout.closeExpandableLayout();
    }

    @OnClick(3061)
    public void clickMore() {
        hideKeyboard();
        // The more panel reports the id of the chosen item: the beauty, reverse and sound ids open
        // the beauty panel, switch the camera or toggle sound, and any other id is ignored.
        LiveMoreFragment.show(activity, soundOn, id -> {
            if (id == R.id.beauty) {
                showBeautyPanel();
            } else if (id == R.id.reverse) {
                switchCamera();
            } else if (id == R.id.sound) {
                toggleSound();
            }
        });
    }

    @OnClick(3062)
    public void clickMore1() {
        hideKeyboard();
        // Uses the parent fragment manager rather than this fragment's child manager, unlike the
        // other dialogs opened here.
        BigWannerStep1Fragment.show(getFragmentManager(), LiveControlManager.LiveType.STREAM);
    }

    @OnClick(3053)
    public void clickSendMessage() {
        // The checks run in a fixed order: personal mute, room-wide mute unless privileged, config
        // still loading, rate limit, empty text, then length.
        if (!activity.speakAllowed) {
            ToastUtils.show(getContext(), "您已被禁言！", Toast.LENGTH_SHORT);
            return;
        }

        if (roomConfig != null && roomConfig.isEnabled()) {
            if (activity.privilege > 0) {
                // privileged users may still speak
            } else {
                ToastUtils.show(getContext(), "此房间已禁言！", Toast.LENGTH_SHORT);
                return;
            }
        }

        // While the config is missing, sending is refused and a new fetch is started, so a later
        // tap can succeed.
        if(roomConfig == null){
            ToastUtils.show(getContext(), "请稍后再试！", Toast.LENGTH_SHORT);
            requestRoomConfig();
            return;
        }

        // The limit is in seconds. For example, with a limit of 3 and the last send at 10,000 ms,
        // a try at 12,500 ms is 2,500 ms later, which is under 3,000, so it is refused.
        if (roomConfig.getLimit() > 0 && (System.currentTimeMillis() - lastSendTime) < roomConfig.getLimit() * 1000) {
            ToastUtils.show(getContext(), "您发言速度过快！", Toast.LENGTH_SHORT);
            return;
        }

        // The text is trimmed first, so a message of only spaces counts as empty.
        String msg = mMessageEditText.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show(getContext(), "您还没有输入消息！", Toast.LENGTH_SHORT);
            return;
        }

        // getDurationSeconds is used here as the largest allowed character count: with 30, a
        // 31-character message is refused and a 30-character one passes.
        if (roomConfig.getDurationSeconds() > 0 && msg.length() > roomConfig.getDurationSeconds()) {
            ToastUtils.show(getContext(), "超过了发言长度！最大为" + roomConfig.getDurationSeconds() + "个字符！", Toast.LENGTH_SHORT);
            return;
        }

        // Only the text of this object is sent; this method does not add it to the chat list.
        LiveMessageInfo messageInfo = LiveMessageInfo.newInstanceHost(SocketUtils.getInstance().getAccountUuid(),SocketUtils.getInstance().getAccountNickname(), msg);

        // The input is cleared and lastSendTime is updated as soon as the send starts, whatever
        // the server later answers.
        mMessageEditText.setText(null);
        sendMessage(messageInfo);
        lastSendTime = System.currentTimeMillis();
    }

    @OnEditorAction(3049)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's send action goes through the same checks as the send button, and
        // returning false leaves the rest of the action to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            clickSendMessage();
        }
        return false;
    }

    @OnClick(3172)
    public void clickShare() {
        hideKeyboard();
        shareManager.show();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is handled on key-up, in order: close the share panel, else close the left drawer,
        // else ask whether to end the live; consuming the event keeps the dialog from cancelling
        // itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (shareManager != null && shareManager.isShowing()) {
                shareManager.hide();
            } else if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawers();
            } else {
                confirmEndLive();
            }
            return true;
        }

        return false;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // activity is also assigned here, so it is set whichever of onShow and initViews runs
        // first; afterInitRoom runs each time the dialog is shown.
        activity = (StreamActivity) getActivity();
        activity.afterInitRoom();
    }

    /**
     * True hides the more button and false shows it. The button is hidden while the input or
     * emotion panel is in use.
     */
    private void setMoreHidden(boolean hidden) {
        mMore.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * The bottom bar, chat list and gift menu stay invisible until the beauty panel's hide
     * listener restores them.
     */
    public void showBeautyPanel() {
        mLayoutBottom.setVisibility(View.INVISIBLE);
        mMessages.setVisibility(View.INVISIBLE);
        mGiftMenuView.setVisibility(View.INVISIBLE);
        mBeautySeekView.show();
    }

    public void switchCamera() {
        activity.switchCamera();
    }

    public void toggleSound() {
        // Stores the state the activity reports after toggling, so soundOn follows the real sound
        // state rather than simply flipping.
        soundOn = activity.toggleSound();
    }

    public void setPeopleNum(int peonum){
        if (mTVPeopleNum != null && activity != null) {
            // Does nothing before the views are bound or activity is set; the count is formatted
            // by Utils.formatWan.
            mTVPeopleNum.setText(activity.getString(R.string.people_online_num, Utils.formatWan(peonum)));
        }
    }

    public void setRankingText(int ranking){
        mTVArtistRanking.setText(String.format(getString(R.string.hour_gift_ranking_no), ranking));
    }

    public void setVipNum(int vipnum){
        // Ignored until the view is bound and activity is set.
        if (mVip != null && activity != null) {
            mVip.setText(activity.getString(R.string.noble_vip_n, vipnum));
        }
    }

    public void setYaoliNum(int yaoli){
        // Ignored until the view is bound.
        if (mYaoliNum != null) {
            mYaoliNum.setText(getString(R.string.yaoli_num, Utils.formatWan(yaoli)));
        }
    }

    public void setAudiences(List<MRoomUserInfo> audiences, boolean hasHost) {
        // Ignored until initViews has created the adapter; hasHost is passed through to it.
        if (audiencesAdapter != null) {
            audiencesAdapter.setAudiences(audiences, hasHost);
        }
    }

    public void setRoomConfig(LiveRoomConfigInfo config) {
        roomConfig = null;
        roomConfig = config;
    }

    private void confirmEndLive() {
        // Only the confirm button ends the live; cancel does nothing.
        CustomDialogUtil.showMessageDialog(getActivity(), "是否结束直播？", "结束", "取消", new CustomDialogUtil.OnDialogBtnsListener() {
            @Override
            public void onConfirm() {
                endLive();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void endLive() {
        // The activity is taken off EventBus first, then kickDown is sent for the room with an
        // empty callback, and then playback stops before the activity finishes.
        EventBus.getDefault().unregister(activity);
        PlayManager.getInstance().kickDown(activity.roomId, () -> {
        });
        activity.stopStreamPlayback();
        activity.finish();
        LogUtil.logError("提示是否结束直播，确认后");
    }

    /**
     * Adds a system row to the local list only; nothing goes over the socket despite the name.
     */
    private void sendSystemMessage(String msg) {
        addMessage(LiveMessageInfo.newInstanceSystem(msg));
    }

    public void addSystemMessage(String msg) {
        // Does nothing before the chat list is bound.
        if (mMessages == null) {
            return;
        }
        addMessage(LiveMessageInfo.newInstanceSystem(msg));
    }

    /**
     * Posts the text for the room and checks the reply: result 0 is only logged, 3 shows a prompt
     * to bind a phone number first, and any other result, a parse failure or a timeout shows a
     * send-failure toast.
     */
    private void sendMessage(final LiveMessageInfo info) {
        // The first argument is true only when the noble comment switch is on and the host is
        // noble.
        SocketUtils.getInstance().sendPublicChat(activity.commentEnabled && activity.isNoble,
                                                activity.privilege,
                                                AccountManager
                                                        .getInstance()
                                                        .getLoginUser()
                                                        .getPeerage(),
                                                0,
                                                activity.roomId,
                                                info.getMessage(),
                                                new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                // The reply can arrive after the screen has started closing; a finishing activity
                // stops any toast from being shown.
                if(activity.isFinishing()){
                    return;
                }
                try {
                    ChatProtos.SendPublicChatRsp rsp = ChatProtos.SendPublicChatRsp.parseFrom(response.body);
                    int result = rsp.getResult();
                    if(result ==  0){
                        LogUtil.logErrorDetail("sendMessage", "send " + info.getMessage() + " success");
                    } else if (result == 3) {
                        ToastUtils.showMessage("请先前往示例app，绑定手机号再发言吧~");
                    }else {
                        ToastUtils.show(getContext(),"发送消息失败！", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.show(getContext(),"发送消息失败！", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onTimeout() {
                if(activity.isFinishing()){
                    return;
                }
                ToastUtils.show(getContext(),"发送消息失败！", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Rows without an adapter or with a null message are dropped. The list jumps to the newest row
     * when its first visible item is row 0, or when it is idle and the last scroll stopped more
     * than 2,000 ms ago; for example, 1,500 ms after a scroll it stays put.
     */
    private void addMessage(LiveMessageInfo messageInfo) {
        if(messagesAdapter != null && messageInfo!= null){
            messagesAdapter.addMessage(messageInfo);
            if(messagesLayoutManager.findFirstVisibleItemPosition() == 0 ||
                    mMessages.getScrollState() ==  RecyclerView.SCROLL_STATE_IDLE && (System.currentTimeMillis() - lastScrollTime) > SCROLL_DELAY) {
                mMessages.scrollToPosition(messagesAdapter.getItemCount() - 1);
            }
        }
    }

    private void requestRankList() {
        SocketUtils.getInstance().getRankList(activity.roomId, 4, activity.artistId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    try {
                        RankProtos.GetRankListRsp.parseFrom(response.body).getResult();
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTimeout() {
            }
        });
    }

    /**
     * On result 0 a new LiveRoomConfigInfo replaces roomConfig; a non-zero result, a parse failure
     * and a timeout are logged with codes 0, 1 and 2 and leave roomConfig as it was.
     */
    private void requestRoomConfig(){
        SocketUtils.getInstance().getRoomConfig(activity.roomId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    RoomInfoProtos.GetRoomCfgRsp rsp = RoomInfoProtos.GetRoomCfgRsp.parseFrom(response.body);
                    if(rsp.getResult()==0){
                        RoomInfoProtos.RoomCfg item  = rsp.getCfg();
                        LogUtil.logError("room config = " + item.getCanSpeakSec() +
                                ":" + item.getNoSpeak() +
                                ":" + item.getSpeakLimit() +
                                ":" + item.getSpeakSpeed() +
                                ":" + item.getRoomid());
                        // The fields are passed in order: can-speak seconds, no-speak, speak
                        // limit, speak speed, width-height, then the room id decoded as UTF-8.
                        roomConfig = new LiveRoomConfigInfo(item.getCanSpeakSec(),
                                                            item.getNoSpeak(),
                                                            item.getSpeakLimit(),
                                                            item.getSpeakSpeed(),
                                                            item.getWidthHigth(),
                                                            item.getRoomid().toStringUtf8());
                    }else{
                        LogUtil.logErrorDetail("room config", "error" + 0);
                    }
                }catch (InvalidProtocolBufferException e){
                    LogUtil.logErrorDetail("room config", "error" + 1);
                    e.printStackTrace();
                }
            }

            @Override
            public void onTimeout() {
                LogUtil.logErrorDetail("room config", "error" + 2);
            }
        });
    }

    private void setSpeakMode(final int mode){
        final String model = mode==1?"全部禁言":mode == 2?"游客禁言":"全部发言";
        SocketUtils.getInstance().setRoomNoSpeak(mode, activity.roomId, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                if(activity.isFinishing()){
                    return;
                }
                try {
                    RoomInfoProtos.SetRoomNoSpeakRsp rsp = RoomInfoProtos.SetRoomNoSpeakRsp.parseFrom(response.body);
                    if(rsp.getResult() == 0) {
                        ToastUtils.showShort(getContext(), "设置"+ model + "成功");
                    }else{
                        ToastUtils.showShort(getContext(), "已经是" + model + "了");
                    }
                }catch (Exception e){
                    ToastUtils.showShort(getContext(), "设置"+ model + "失败");
                }

            }

            @Override
            public void onTimeout() {
                if(activity.isFinishing()){
                    return;
                }
                ToastUtils.showShort(getContext(), "设置"+ model + "失败");
            }
        });
    }

    /**
     * Drops the notification before activity is set or the chat list is bound, or when any field
     * read below is null; otherwise the chat row is built against this artist's id and also shown
     * as a barrage.
     */
    public void onPublicChat(final ChatProtos.PublicChatNotify notify) {
        if (activity == null || notify == null
                || notify.getUuid() == null
                || notify.getNick() == null
                || notify.getInfo() == null
                || notify.getInfo().getTextMsg() == null
                || notify.getRoomid() == null
                || mMessages == null) {
            return;
        }
        addMessage(PlayMessageManager.getInstance().createChatMessage(notify, activity.artistId));
        showBarrage(notify);
    }

    private void showBarrage(ChatProtos.PublicChatNotify notify){
        // No barrage is shown while the fragment is hidden.
        if(isHidden()||activity == null){
            return;
        }
        if(mBulletScreenView != null) {
            mBulletScreenView.addBarrageContent(notify);
        }
    }

    public void onGiftNotify(GiftProtos.GiftNotyInfo notify) {
        // Only flag 1 is handled. Gifts sent by this account are skipped, and only gifts to this
        // artist are shown. Their consume value is added to liveIncome only when the gift menu
        // view is bound.
        if (notify.getFlag() != 1) {
            return;
        }
        if (!SocketUtils.getInstance().getAccountUuid().equals(notify.getFromUuid().toStringUtf8())
                && activity.artistId.equals(notify.getToUuid().toStringUtf8())) {
            if(mGiftMenuView!=null) {
                mGiftMenuView.receiverGift(new GiftNotifyInfo(notify));
                activity.liveIncome += notify.getConsume();
            }
        }
    }

    /**
     * Unlike paid gifts, free gifts skip only those sent by this account, have no recipient check
     * and add nothing to liveIncome.
     */
    public void onFreeGiftNotify(GiftProtos.NotifyFreeGift notify) {
        if (notify == null || notify.getFromUuid() == null || notify.getFromNick() == null) {
            return;
        }
        if (!SocketUtils.getInstance().getAccountUuid().equals(notify.getFromUuid().toStringUtf8())&&mGiftMenuView!=null) {
            mGiftMenuView.receiverGift(new GiftNotifyInfo(notify));
        }
    }

    public void onFollowNotify(SubscribeProtos.FollowNotify notify) {
        // Announces a follow only when it is for this artist and came from another account.
        if (!activity.artistId.equals(notify.getArtistId()) || notify.getUuid().equals(SocketUtils.getInstance().getAccountUuid())) {
            return;
        }
        sendSystemMessage(notify.getNick() + " 已成功关注主播！");
    }

    public void onMailMsg(MMailMsg msg_info) {
        // Mail messages become system rows once the chat list is bound.
        if(mMessages == null){
            return;
        }
        addMessage(LiveMessageInfo.newInstanceSystem(msg_info.getMsg_info()));
    }

    public void onLiveRoomMessage(LiveRoomMsg liveRoomMsg) {
        // The notice text goes in unchanged as a system row.
        addSystemNotice(liveRoomMsg.msg);
    }

    private void addSystemNotice(String notice) {
        addMessage(LiveMessageInfo.newInstanceSystem(notice));
    }

    public void onJoinGroup(JoinGroupMsg event) {
        // The nick is read before the initialized check, so the event must already carry a
        // group-join notify; the row itself is built from the whole event with empty text.
        String nick = event.groupJoinNotify.getInfo().getNick().toStringUtf8();
        if (!initialized || TextUtils.isEmpty(nick)) {
            return;
        }
        addMessage(LiveMessageInfo.newInstanceSystem("",event));
    }

    public void showPlayMessage(final boolean isOfficialRobot,final String nickName) {
        // The enter-room text comes from PlayMessageManager, which is told whether the visitor is
        // the official robot.
        if (!initialized || TextUtils.isEmpty(nickName)) {
            return;
        }
        addMessage(LiveMessageInfo.newInstanceSystem(PlayMessageManager.getInstance().getEnterRoomText(isOfficialRobot, nickName)));
    }

    public void onPrankInvite(RedPacketProtos.PrankInviteNotify prank) {
        // Every invitation is wrapped and queued first, so invitations that arrive while one is
        // showing wait their turn.
        InvitePrankItem item = new InvitePrankItem(prank);
        if(inviteDispatcher == null){
            inviteDispatcher = new InviteDispatcher();
        }
        inviteDispatcher.enqueue(item);
        if(receivedDialog == null){
            receivedDialog = ReceivedDialogFragment.newInstance();
        }
        // A new invitation is shown right away only when the received dialog is not added (showNow
        // adds it at once). Otherwise it waits in the queue for the dismiss listener.
        if(!receivedDialog.isAdded()){
            showReceivedPrank();
        }
    }

    /**
     * Takes invitations from the queue until one is fresh enough to show. For example, one
     * received at t and checked at t + 30,000 ms is skipped, and the next one is tried; an empty
     * queue ends the chain.
     */
    private void showReceivedPrank(){
         final InvitePrankItem item = inviteDispatcher.dequeue();

        if(item == null){
            return;
        }

        // invitations older than 30 seconds are skipped
        if(System.currentTimeMillis() - item.receiveTime >= 30 * 1000){
            showReceivedPrank();
            return;
        }

        // The invitation travels to the dialog as a Parcelable argument under the gift_invite_desc
        // key.
        Bundle b = new Bundle();
        b.putParcelable("gift_invite_desc", item);
        receivedDialog.setArguments(b);
        receivedDialog.showNow(getChildFragmentManager() ,ReceivedDialogFragment.class.getSimpleName());
        // A fresh dialog instance is created for each further queued invitation. When the queue is
        // empty, the dismissed instance is kept, and onPrankInvite reuses it once it is no longer
        // added.
        receivedDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(inviteDispatcher.size()!=0){
                    receivedDialog = ReceivedDialogFragment.newInstance();
                    showReceivedPrank();
                }
            }
        });
    }

    private void clearPrankInvite(){
    }

    private void handleRedPacket(RedPacketProtos.RedPacketItem event){
        clearPrankInvite();
    }

    /**
     * When share is above zero the message text includes the share count, and otherwise it names
     * only the sender.
     */
    public void onRedPacket(RedPacketProtos.RedPacketItem event) {
        if(mMessages == null){
            return;
        }
        String content = event.getShare()>0?String.format(getContext().getString(R.string.post_red_packet_message_need_share),event.getNick(),event.getShare()): String.format(getContext().getString(R.string.post_red_packet_message), event.getNick());
        sendSystemMessage(content);

        handleRedPacket(event);

    }

    /**
     * The format receives the receiver's nick first, then the sender's.
     */
    public void onRedPacketGet(RedPacketProtos.RedPacketGetNotify event) {
        if(mMessages == null){
            return;
        }
        String content = String.format(getContext().getString(R.string.get_red_packet_message),event.getNickGet() ,event.getNick());
        sendSystemMessage(content);
    }

    public void onPrankStart(RedPacketProtos.PrankStartNotify event) {
        // The text is built from the room id, artist nick, inviter nick, prank name and prank
        // description.
        String msg = event.getRoomid() + "房间主播" + event.getArtistNick() + "接受了" + event.getNick()
                + "的邀请，现场表演：" + event.getPrankName() + "表演即将开始！" + event.getPrankDesc();
        sendSystemMessage(msg);
    }

    public void onLuckyGift(GiftProtos.LuckyGiftNotify event) {
        // Ignored until initViews has finished; the text comes from
        // PlayMessageManager.buildLuckyGiftText.
        if (!initialized || event==null) {
            return;
        }
        addMessage(LiveMessageInfo.newInstanceSystem(PlayMessageManager.getInstance().buildLuckyGiftText(event)));
    }

    public void onFansLevelUpgrade(FansLevelUpgradeMsg event) {
        if (!initialized) {
            return;
        }
        // The row is tagged with the stream live type before it is added.
        LiveMessageInfo message = LiveMessageInfo.newInstanceSystem(event);
        message.setLiveType(LiveType.STREAM);
        addMessage(message);
    }

    public void onHeadLine(ShowHeadLineEvent event) {
        if (!initialized) {
            return;
        }
        // Only flag 2 headlines are shown here, as views that HeadLineManager builds and the
        // room's headline view scrolls.
        if(2 == event.flag){
            mHeadLineRoomView.addScrollView(HeadLineManager.getInstance().createView(activity,event.mHeadLine));
        }
    }

    public void setNobleBarrageOn(boolean on) {
        // Re-enabling the button here undoes the disabling done in onClickNobleBarrage.
        mNobleBarrage.setImageResource(on ? R.drawable.noble_barrage_on : R.drawable.noble_barrage_off);
        mNobleBarrage.setEnabled(true);
    }

    public void onLiveStopped() {
    }

    public void addFloatView(View view){
        // Ignored until the float view is bound.
        if(mScrollFloatView!=null){
            mScrollFloatView.addScrollView(view);
        }
    }

    public void onGamevGift(GamevProtos.GamevGiftMsg event) {
        String content;
        // A NullPointerException while building the text means the gift message is dropped rather
        // than shown.
        try{
            content = PlayMessageManager.buildGamevGiftText(event);
        } catch (NullPointerException e){
            return;
        }
        sendSystemMessage(content);
    }

    @OnClick({3342, 2755, 2792, 2787, 2789})
    public void onViewClicked(View view) {
        // All five bound ids open a rank dialog for this room and artist; LiveControlManager
        // receives the clicked view and picks the dialog from it.
        LiveControlManager.getInstance().showRankDialog(view, getChildFragmentManager(), activity.roomId, activity.artistId, LiveControlManager.LiveType.STREAM);
    }

    @OnClick(2786)
    public void onBtnHuodong(){
        hideKeyboard();
        // Opens the activity list for this room in the dark style, placed for the stream helper.
        ActivitiesDialogFragment.showForRoom(
                activity,
                ActivitiesDialogFragment.UIType.DARK,
                ActivitiesDialogFragment.PlaceType.STREAM_HELPER,
                activity.roomId,
                LiveControlManager.LiveType.STREAM);
    }


    @OnClick(3076)
    public void onClickNobleBarrage() {
        if (activity == null) {
            return;
        }
        // When the global live-comment switch is off, the tap only shows a toast and the state
        // stays as it is.
        if (!AppActivityManager.TYPE.LIVE_COMMENT.isOn) {
            ToastUtils.showShort(activity, "弹幕暂时关闭");
            return;
        }
        // The button stays disabled after the toggle until setNobleBarrageOn runs again, which
        // blocks repeated taps.
        mNobleBarrage.setEnabled(false);
        activity.toggleCommentEnabled();
    }
}
