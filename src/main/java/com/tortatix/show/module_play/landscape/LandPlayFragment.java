/*
 * Runs the host side of a landscape live broadcast inside a full-screen dialog. A TXLivePusher
 * streams the screen capture, and the dialog shows elapsed live time, viewer count, income, and
 * scrolling chat and gift lists. It also sends the host's chat under the room's speaking rules.
 * newInstance stores the RoomInfo in the arguments; onCreateDialog inflates and binds the views;
 * onActivityCreated reads the room, builds the pusher and requests the room config; onShow sets
 * mIsShown and calls back into PlayLandActivity. mIsRecording guards pusher start and stop, and
 * mRoomConfig, filled by the socket callback, drives the chat send checks.
 */
package com.tortatix.show.module_play.landscape;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tortatix.show.fans.http.protos.ChatProtos;
import com.tortatix.show.fans.http.protos.GamevProtos;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.fans.http.protos.RoomInfoProtos;
import com.tortatix.show.libcommon.base.BaseApplication;
import com.tortatix.show.libcommon.bus_events.notify.FansLevelUpgradeMsg;
import com.tortatix.show.libcommon.bus_events.notify.JoinGroupMsg;
import com.tortatix.show.libcommon.bus_events.notify.LiveRoomMsg;
import com.tortatix.show.libcommon.bus_events.notify.MMailMsg;
import com.tortatix.show.libcommon.common.LiveType;
import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.model.LiveMessageInfo;
import com.tortatix.show.libcommon.model.LiveRoomConfigInfo;
import com.tortatix.show.libcommon.model.RoomInfo;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libcommon.widget.UserInfoFragment;
import com.tortatix.show.module_play.R;
import com.tortatix.show.module_play.adapter.GiftMessagesAdapter;
import com.tortatix.show.module_play.adapter.MessagesAdapter;
import com.tortatix.show.module_play.bean.GiftNotifyInfo;
import com.tortatix.show.module_play.manager.LiveControlManager;
import com.tortatix.show.module_play.manager.PlayMessageManager;
import com.tortatix.show.module_play.room_activitys.wanner.BigWannerStep1Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnShowListener and OnKeyListener so the dialog it builds reports its first display
 * and back-key presses to this fragment.
 */
public class LandPlayFragment extends DialogFragment
        implements DialogInterface.OnShowListener, DialogInterface.OnKeyListener {

    public static final String ROOM_INFO = "ROOM_INFO";
    /**
     * Milliseconds a list must have been idle after a user scroll before new items auto-scroll it
     * to the end.
     */
    public static final int SCROLL_IDLE_DELAY = 2000;
    public PlayLandActivity mActivity;
    public RoomInfo mRoomInfo;
    public LiveRoomConfigInfo mRoomConfig;

    public View mRootView;
    public TXLivePusher mLivePusher;
    public TXLivePushConfig mLivePushConfig;
    /**
     * Mirrors the pusher's mute state; toggleMic flips it and passes the inverse to setMute.
     */
    public boolean mIsSoundOpen = true;
    public boolean mIsVideoOpen = true;  //true:视频开  false：视频核手机界面关断
    /**
     * Decoded lazily by pausePush on first use, reused on later pauses, and recycled in onDetach.
     */
    public Bitmap mPauseBitmap;
    public boolean mStateFlag = false;
    public GiftMessagesAdapter mGiftAdapter;
    public LinearLayoutManager mGiftLayoutManager;
    /**
     * Set to the current time whenever the gift list settles to SCROLL_STATE_IDLE; the auto-scroll
     * check in addGiftMsg compares against it.
     */
    public long mGiftScrollTime;
    @BindView(3007)
    public RelativeLayout mLayoutMain;
    @BindView(3054)
    public RecyclerView mMessages;
    @BindView(2926)
    public RecyclerView mGiftMessages;
    @BindView(3001)
    public View mLayoutBottom;
    @BindView(3050)
    public View mEditTextLayout;
    @BindView(3049)
    public EditText mMessageEditText;
    @BindView(3026)
    public Chronometer mTvLiveTime;
    @BindView(2807)
    public ImageView mImgClose;
    @BindView(2962)
    public ImageView mImgMic;
    @BindView(2960)
    public ImageView mImgCapture;
    @BindView(3110)
    public TextView mTVPeopleNum;
    @BindView(3360)
    public TextView mYaoqiNum;
    @BindView(2758)
    public TextView mArtistName;
    @BindView(2756)
    public TextView mTVArtistId;
    @BindView(2754)
    public SimpleDraweeView mAvatar;
    public MessagesAdapter mMessagesAdapter;
    public LinearLayoutManager mMessagesLayoutManager;
    /**
     * Time of the last accepted send; it starts at 0, so the first message always passes the speed
     * check.
     */
    public long mLastSendTime;
    /**
     * Same role as mGiftScrollTime, for the chat list.
     */
    public long mMessageScrollTime;
    /**
     * Becomes true in onShow; notice, join, lucky-gift and fans-upgrade messages are dropped until
     * then.
     */
    public boolean mIsShown;

    /**
     * True only between a startPusher call that returned 0 and the next stopStream, so each of
     * startStream and stopStream does its work once per recording.
     */
    public boolean mIsRecording;

    /**
     * Puts the RoomInfo into the argument bundle as a Serializable, where onActivityCreated reads
     * it back.
     */
    public static LandPlayFragment newInstance(RoomInfo info) {
        Bundle args = new Bundle();
        args.putSerializable(LandPlayFragment.ROOM_INFO, info);
        LandPlayFragment streamFragment = new LandPlayFragment();
        streamFragment.setArguments(args);
        return streamFragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LogUtil.logDebug("onCreateDialog  ");
        // The view is inflated with a null parent because it becomes the dialog's content view
        // below; ButterKnife then binds the numbered fields and click handlers to it.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.play_landscape_live_stream_fragment, null);
        ButterKnife.bind(this, mRootView);
        Dialog dialog = new Dialog(mRootView.getContext(), R.style.ControlDialog);
        dialog.setContentView(mRootView);
        // Back-key handling goes through onKey, and first display through onShow, which starts the
        // activity's room setup.
        dialog.setOnKeyListener(this);
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.logDebug("onActivityCreated  ");
        if (getArguments() != null) {
            // Missing arguments or a missing entry leave mRoomInfo null, which is replaced just
            // below by an empty RoomInfo so later getRoomId calls do not dereference null.
            mRoomInfo = (RoomInfo) getArguments().getSerializable(ROOM_INFO);
        }
        if (mRoomInfo == null) {
            mRoomInfo = new RoomInfo();
        }
        // The cast means this fragment can only be hosted by PlayLandActivity; many methods read
        // its fields, such as roomId, artistId, privilege and liveIncome.
        mActivity = (PlayLandActivity) getActivity();
        LogUtil.logDebug(mActivity + " onActivityCreated mRoomInfo = " + mRoomInfo.toString());
        // The pusher must exist before requestRoomConfig and before any startStream call, since
        // those paths and the privacy toggles use mLivePusher and mLivePushConfig.
        initPusher();
        requestRoomConfig();
    }

    public void initPusher() {
        LogUtil.logInfo("初始化LandPlayFragment");

        mLivePushConfig = new TXLivePushConfig();
        mLivePusher = new TXLivePusher(BaseApplication.getInstance());
        // Handles pusher events by code. Each case logs its own text, and a few also show a toast
        // or dialog; codes without a case fall through to the empty default.
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle param) {
                LogUtil.logDebug("ITXLivePushListener#onPushEvent code=" + event + param.toString());
                switch (event) {
                    case 1101:
                        LogUtil.logDebug("主播网络不给力");
                        ToastUtils.show("当前网络不给力，影响直播效果");
                        break;
                    case 3005:
                        LogUtil.logDebug("RTMP 读/写失败，将会断开连接");
                        ToastUtils.show("网络连接已断开，请重新开播");
                        break;
                    case -1310:
                        LogUtil.logDebug("开启录屏不正常");
                        break;
                    case -1309:
                        LogUtil.logDebug("不支持录屏操作");
                        break;
                    // Treated as a fatal capture failure: the dialog it opens ends the live
                    // session when confirmed.
                    case -1308:
                        showScreenCaptureFailDialog();
                        LogUtil.logDebug("开启录屏失败");
                        break;
                    case -1307:
                        LogUtil.logDebug("网络断连，且经三次重连无效，可以放弃，更多重试请自行重启推流");
                        break;
                    case -1306:
                        LogUtil.logDebug("不支持的音频采样率");
                        break;
                    case -1305:
                        LogUtil.logDebug("不支持的视频分辨率");
                        break;
                    case -1304:
                        LogUtil.logDebug("音频编码失败");
                        break;
                    case -1303:
                        LogUtil.logDebug("视频编码失败");
                        break;
                    case -1302:
                        LogUtil.logDebug("打开麦克风失败");
                        ToastUtils.show("打开麦克风失败");
                        break;
                    case -1301:
                        LogUtil.logDebug("打开摄像头失败");
                        ToastUtils.show("打开摄像头失败");
                        break;
                    case 1001:
                        LogUtil.logDebug("已经成功连接到腾讯云推流服务器");
                        break;
                    case 1002:
                        LogUtil.logDebug("与服务器握手完毕，一切正常，准备开始推流");
                        // On this event, the activity is marked as playing with its start time,
                        // and the on-screen chronometer starts from zero.
                        mActivity.isPlaying = true;
                        mActivity.playStartTime = System.currentTimeMillis();
                        startLiveTime();
                        ToastUtils.showMessage(getActivity(), "直播已开始，可返回桌面运行游戏");
                        break;
                    case 1003:
                        LogUtil.logDebug("推流器已成功打开摄像头");
                        break;
                    case 1004:
                        LogUtil.logDebug("开启录屏成功");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        // The watermark bitmap and the rest of the settings only take effect once setConfig is
        // called at the end; pausePush later changes this same config object and applies it again.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_watermark);
        mLivePushConfig.setWatermark(bmp, 0.1f, 0.1f, 0.1f);
        mLivePushConfig.setVideoFPS(20);
        mLivePushConfig.setAudioSampleRate(32000);
        mLivePushConfig.setVideoResolution(5);
        mLivePushConfig.setVideoBitrate(1800);
        mLivePusher.setConfig(mLivePushConfig);

    }

    /**
     * Fills the header and builds both lists. addMsgItem, addChatMsg and the other list methods
     * rely on the adapters and layout managers created here.
     */
    public void initView() {
        LogUtil.logDebug("initView");
        mArtistName.setText(mActivity.artistNickname);
        mTVArtistId.setText(String.format("房间号: %s", mRoomInfo.getRoomId()));
        final Uri uri = Uri.parse(Utils.buildThumbnailUrl(mActivity.artistId));
        // Drawee使用请求的URI作为缓存key之前,需要从缓存中修剪(清除)请求项
        Fresco.getImagePipeline().evictFromCache(uri);
        mAvatar.setImageURI(uri);
        // Income shows zero until updateYaoqiNum formats mActivity.liveIncome after a gift.
        mYaoqiNum.setText(getString(R.string.play_total_yaoqi_num, Utils.formatCount(0L)));
        initGiftMessages();
        initMessages();
        mMessageEditText.clearFocus();

        mMessageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                //判断是否获取焦点
                LogUtil.logInfo("hasFocus = " + hasFocus);
            }
        });
        // Any touch-down on the main layout dismisses the keyboard; returning false leaves the
        // event to reach the views underneath.
        mLayoutMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideSoftInput();
                }
                return false;
            }
        });
    }

    /**
     * Privacy mode is the same state as video being off, so it changes together with mIsVideoOpen.
     */
    public boolean isPrivacyMode() {
        return !mIsVideoOpen;
    }

    public void updateYaoqiNum() {
        mYaoqiNum.setText(getString(R.string.play_total_yaoqi_num, Utils.formatCount(mActivity.liveIncome)));
    }

    @OnClick(2807)
    public void onCLoseClick() {
        showCloseDialog();
    }

    /**
     * Ends the session in order: the pusher and screen capture, then the chronometer, then the
     * activity's EventBus registration, then the server-side stop. It can run more than once, for
     * example after the close dialog and again from onDetach; the mIsRecording flag makes the
     * second stopStream do nothing.
     */
    public void closeLive() {
        stopStream();
        stopLiveTime();
        EventBus.getDefault().unregister(mActivity);
        // The completion callback returns early once the activity is gone or finishing; otherwise
        // it only logs.
        PlayManager.getInstance().stopLive(mActivity.roomId, () -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            LogUtil.logInfo("提示是否结束直播，确认后");
        });
    }

    @OnClick(2961)
    public void onClickCaptuch() {
        BigWannerStep1Fragment.show(getFragmentManager(), LiveControlManager.LiveType.NONE);
    }

    @OnClick(2960)
    public void onClickCaptureSwitch() {
        // Flips the video flag; applyCaptureState then updates the icon, pauses or resumes the
        // pusher, and shows the matching toast.
        mIsVideoOpen = !mIsVideoOpen;
        applyCaptureState();
    }

    @OnClick(2962)
    public void onClickMic() {
        toggleMic();
        updateMicIcon();
    }

    private void updateCaptureIcon() {
        if (mIsVideoOpen) {
            mImgCapture.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.live_privacy_mode_off));
        } else {
            mImgCapture.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.live_privacy_mode_on));
        }
    }

    private void updateMicIcon() {
        if (mIsSoundOpen) {
            mImgMic.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_microphone_press));
        } else {
            mImgMic.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_microphone_gray));
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mMessageEditText.getWindowToken(), 0);
    }

    /**
     * Runs on every call, even when the flag did not change. openPrivacyMode called twice, for
     * example, pauses again and shows the toast twice.
     */
    private void applyCaptureState() {
        updateCaptureIcon();
        if (mIsVideoOpen) {
            resumePush();
            ToastUtils.show("您已关闭隐私模式，观众可正常观看你的直播内容");
        } else {
            pausePush();
            ToastUtils.show("您已开启隐私模式，观众将无法获取你的直播画面及声音");
        }
    }

    /**
     * Tapping a chat row opens the sender's profile for this room, except for system rows, which
     * have no user to show.
     */
    private void initMessages() {
        mMessagesAdapter = new MessagesAdapter(getContext(), new MessagesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (mMessagesAdapter.getItem(pos).getType() == LiveMessageInfo.TYPE.SYSTEM) {
                    return;
                }
                UserInfoFragment.showUserInfoWithFlags(mMessagesAdapter.getItem(pos).getUid(), mActivity.roomId, true,
                        getChildFragmentManager());
            }
        });
        mMessagesLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mMessages.setLayoutManager(mMessagesLayoutManager);
        mMessages.setAdapter(mMessagesAdapter);
        // Records when the user's scroll settles; addMsgItem, addChatMsg and addSystemMessage hold
        // off auto-scrolling for SCROLL_IDLE_DELAY after that moment.
        mMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mMessageScrollTime = System.currentTimeMillis();
                }
            }
        });
        // Lifting a finger on the list hides the keyboard; returning false keeps normal scrolling
        // and clicks working.
        mMessages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSoftInput();
                }
                return false;
            }
        });
    }

    /**
     * Same structure as initMessages, but for the gift list, with its own scroll timestamp
     * mGiftScrollTime.
     */
    private void initGiftMessages() {
        mGiftAdapter = new GiftMessagesAdapter(getContext());
        mGiftLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mGiftMessages.setLayoutManager(mGiftLayoutManager);
        mGiftMessages.setAdapter(mGiftAdapter);
        mGiftMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mGiftScrollTime = System.currentTimeMillis();
                }
            }
        });
        mGiftMessages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSoftInput();
                }
                return false;
            }
        });
    }

    private boolean toggleMic() {
        mIsSoundOpen = !mIsSoundOpen;
        LogUtil.logDebug("change mic mIsSoundOpen = " + mIsSoundOpen);
        mLivePusher.setMute(!mIsSoundOpen);
        // Returns true when the microphone is now muted, the inverse of the new mIsSoundOpen.
        return !mIsSoundOpen;
    }

    /**
     * Focus is cleared and requested again before the forced keyboard show, then requested once
     * more after 300 ms so the field still holds focus once the keyboard is up.
     */
    private void showSoftInput() {
        mMessageEditText.clearFocus();
        mMessageEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //将软键盘显示出来
        imm.showSoftInput(mMessageEditText, InputMethodManager.SHOW_FORCED);
        mMessageEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMessageEditText.requestFocus();
            }
        }, 300);
    }

    /**
     * The pause image and pause options are written into the shared config and applied with
     * setConfig before pausePusher, so they are in place when the pause starts.
     */
    private void pausePush() {
        if (mPauseBitmap == null) {
            mPauseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_close_camera_stream_bg);
        }
        mLivePushConfig.setPauseImg(mPauseBitmap);
        mLivePushConfig.setPauseImg(Integer.MAX_VALUE, 5);
        mLivePushConfig.setPauseFlag(3);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.pausePusher();
    }

    /**
     * Only resumes; the pause settings stay in mLivePushConfig for the next pause.
     */
    private void resumePush() {
        mLivePusher.resumePusher();
    }

    /**
     * Opens the chat input. With a loaded config marked no-speak, only users whose privilege is
     * above 0 get past the check.
     */
    @OnClick(3048)
    @SuppressWarnings("unused")
    public void clickMessage() {
        // The request only fills mRoomConfig from its callback; if the config is still null at the
        // next check, nothing blocks and the input opens.
        if (mRoomConfig == null) {
            requestRoomConfig();
        }
        if (mRoomConfig != null && mRoomConfig.isNoSpeak()) {
            if (mActivity.privilege <= 0) {
                ToastUtils.show(getContext(), "管理员禁止所有人聊天", Toast.LENGTH_SHORT);
                return;
            }
        }
        mLayoutBottom.setVisibility(View.INVISIBLE);
        mEditTextLayout.setVisibility(View.VISIBLE);
        final int cursor = mMessageEditText.getSelectionStart();
        // Moves the caret 8 characters back when possible, then restores it after 200 ms. With the
        // caret at 12, it goes to 4 and then back to 12; at 5 or less, it stays where it is.
        mMessageEditText.setSelection(cursor > 8 ? cursor - 8 : cursor);
        showSoftInput();
        mMessageEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMessageEditText.setSelection(cursor);
            }
        }, 200);
    }

    @OnClick(3049)
    @SuppressWarnings("unused")
    public void clickEditText() {
        showSoftInput();
    }

    @OnEditorAction(3049)
    @SuppressWarnings("unused")
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Only the IME send action sends. Returning false in all cases leaves the keyboard's
        // default handling in place.
        if (id == EditorInfo.IME_ACTION_SEND) {
            clickSendMessage();
        }
        return false;
    }

    /**
     * Checks run in a fixed order: the no-speak ban, then a missing config (which triggers a
     * request and stops), then the send rate, empty text, and length. Only a message that passes
     * all of them is cleared from the field and sent.
     */
    @OnClick(3053)
    @SuppressWarnings("unused")
    public void clickSendMessage() {
        // Runs before the null check, so a banned room blocks low-privilege users only once the
        // config has loaded.
        if (mRoomConfig != null && mRoomConfig.isNoSpeak() && mActivity.privilege <= 0) {
            ToastUtils.show(getContext(), "此房间已禁言！", Toast.LENGTH_SHORT);
            return;
        }

        if (mRoomConfig == null) {
            ToastUtils.show(getContext(), "请稍后再试！", Toast.LENGTH_SHORT);
            requestRoomConfig();
            return;
        }

        // The speak speed is in seconds and is compared in milliseconds. With speed 3 and a last
        // send at 10000, a send at 12000 is 2000 ms later, which is under 3000, so it is rejected;
        // 0 or less turns the check off.
        if (mRoomConfig.getSpeakSpeed() > 0
                && System.currentTimeMillis() - mLastSendTime < mRoomConfig.getSpeakSpeed() * 1000) {
            ToastUtils.show(getContext(), "您发言速度过快！", Toast.LENGTH_SHORT);
            return;
        }

        String message = mMessageEditText.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show(getContext(), "您还没有输入消息！", Toast.LENGTH_SHORT);
            return;
        }

        // The limit counts characters of the trimmed text. With a limit of 20, a 21-character
        // message is rejected; a limit of 0 or less allows any length.
        if (mRoomConfig.getSpeakLimit() > 0 && message.length() > mRoomConfig.getSpeakLimit()) {
            ToastUtils.show(getContext(), "超过了发言长度！最大为" + mRoomConfig.getSpeakLimit() + "个字符！",
                    Toast.LENGTH_SHORT);
            return;
        }

        // The message is built from the socket session's uuid and nick; sendMessage uses only its
        // text.
        LiveMessageInfo info = LiveMessageInfo.newInstanceHost(SocketUtils.getInstance().getUuid(),
                SocketUtils.getInstance().getNick(), message);
        mMessageEditText.setText(null);
        sendMessage(info);

        // Stamped once the send is handed off, before the server replies, so a later failure still
        // counts toward the rate limit.
        mLastSendTime = System.currentTimeMillis();
    }

    /**
     * Unlike addMsgItem, this tolerates a missing adapter and layout manager, so it can be called
     * before initView has run.
     */
    private void addSystemMessage(String message) {
        LiveMessageInfo info = LiveMessageInfo.newInstanceSystem(message);
        if (mMessagesAdapter == null) return;
        mMessagesAdapter.addMessage(info);
        // Parsed as (manager present and first visible row is 0) or (list idle and more than
        // SCROLL_IDLE_DELAY since the last settle). A list that settled at 10000 is not scrolled
        // by a message at 11500, but is by one at 12500.
        if (mMessagesLayoutManager != null && mMessagesLayoutManager.findFirstVisibleItemPosition() == 0
                || ((mMessages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                && (System.currentTimeMillis() - mMessageScrollTime > SCROLL_IDLE_DELAY))) {
            mMessages.scrollToPosition(mMessagesAdapter.getItemCount() - 1);
        }
    }

    /**
     * Confirming ends the session with closeLive and finishes the activity; cancelling does
     * nothing.
     */
    private void showCloseDialog() {
        CustomDialogUtil.showMessageDialog(getActivity(), "是否结束直播？", "结束", "取消",
                new CustomDialogUtil.OnDialogBtnsListener() {
            @Override
            public void onConfirm() {
                closeLive();
                mActivity.finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 录屏申请异常
    private void showScreenCaptureFailDialog() {
        // Confirming calls closeLive but does not finish the activity, unlike the close dialog.
        CustomDialogUtil.showConfirmDialog(getActivity(), "开启系统录屏功能失败,退出请重试!",
                new CustomDialogUtil.OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                closeLive();
            }
        });
    }

    /**
     * The base is set to the current elapsed realtime, so the chronometer counts from zero at the
     * moment the stream goes live.
     */
    private void startLiveTime() {
        long time = SystemClock.elapsedRealtime();
        mTvLiveTime.setBase(time);
        mTvLiveTime.start();
    }

    private void stopLiveTime() {
        mTvLiveTime.stop();
    }

    /**
     * The config arrives in the callback. Only result 0 replaces mRoomConfig; other results, parse
     * errors and timeouts are logged and keep the previous value, which may still be null.
     */
    private void requestRoomConfig() {
        SocketUtils.getInstance().getRoomConfig(mRoomInfo.getRoomId(), new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    RoomInfoProtos.GetRoomCfgRsp getRoomCfgRsp = RoomInfoProtos.GetRoomCfgRsp.parseFrom(response.body);
                    if (getRoomCfgRsp.getResult() == 0) {
                        RoomInfoProtos.RoomCfg cfg = getRoomCfgRsp.getCfg();
                        LogUtil.logInfo("room config = " + cfg.getCanSpeakSec() + ":" + cfg.getNoSpeak() + ":" + cfg.getSpeakLimit() + ":" + cfg.getSpeakSpeed() + ":" + cfg.getRoomid());
                        // The room id comes back as bytes and is decoded as UTF-8 into the config
                        // object that the send checks read.
                        mRoomConfig = new LiveRoomConfigInfo(cfg.getCanSpeakSec(), cfg.getNoSpeak(), cfg.getSpeakLimit(), cfg.getSpeakSpeed(), cfg.getWidthHigth(), cfg.getRoomid().toStringUtf8());
                    } else {
                        LogUtil.logInfoWithTag("room config", "error0");
                    }
                } catch (InvalidProtocolBufferException e) {
                    LogUtil.logInfoWithTag("room config", "error1");
                    e.printStackTrace();
                }
            }

            @Override
            public void onTimeout() {
                LogUtil.logInfoWithTag("room config", "error2");
            }
        });
    }

    /**
     * The first flag is true only when the activity has both isNoble and commentEnabled set. The
     * peerage comes from the logged-in user.
     */
    private void sendMessage(LiveMessageInfo info) {
        SocketUtils.getInstance().sendPublicChat(mActivity.isNoble && mActivity.commentEnabled,
                mActivity.privilege, AccountManager.getInstance().getLoginUser().getPeerage(), 0, mActivity.roomId,
                info.getMessage(), new SocketCallbackListener() {
                    @Override
                    public void onResponse(WResponse response) {
                        // Replies that arrive after the activity starts finishing are ignored, so
                        // no toast is shown against a closing screen.
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        try {
                            ChatProtos.SendPublicChatRsp sendPublicChatRsp = ChatProtos.SendPublicChatRsp.parseFrom(response.body);
                            // Result 0 only logs, result 3 shows a prompt toast, and any other
                            // result, parse failure or timeout shows the generic failure toast.
                            if (sendPublicChatRsp.getResult() == 0) {
                                LogUtil.logInfoWithTag("sendMessage", "send " + info.getMessage() + " success");
                            } else if (sendPublicChatRsp.getResult() == 3) {
                                ToastUtils.show("请先前往示例直播app，绑定手机号再发言吧~");
                            } else {
                                ToastUtils.show(getContext(), "发送消息失败！", Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(getContext(), "发送消息失败！", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onTimeout() {
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        ToastUtils.show(getContext(), "发送消息失败！", Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Stops the live session before the fragment leaves its activity, then releases the pause
     * bitmap if pausePush ever created it.
     */
    @Override
    public void onDetach() {
        closeLive();
        if (mPauseBitmap != null && !mPauseBitmap.isRecycled()) {
            mPauseBitmap.recycle();
            mPauseBitmap = null;
        }
        super.onDetach();
        LogUtil.logInfo("StreamFragment:onDetach");
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-up of Back is consumed and turned into the close prompt; the key-down and
        // all other keys return false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showCloseDialog();
            return true;
        }
        return false;
    }

    /**
     * Opens the gate for the mIsShown-checked message methods, then lets the activity continue its
     * room setup.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        LogUtil.logDebug("onShow  ");
        mIsShown = true;
        mActivity.afterInitRoom();
    }

    /**
     * Unlike the toggle button, this sets the state outright; together with closePrivacyMode it
     * lets callers force privacy on or off.
     */
    public void openPrivacyMode() {
        mIsVideoOpen = false;
        applyCaptureState();
    }

    public void closePrivacyMode() {
        mIsVideoOpen = true;
        applyCaptureState();
    }

    /**
     * Uses the accelerated URL when it is non-empty and falls back to the plain one. Runs at most
     * once per recording. If startPusher returns nonzero, mIsRecording stays false so a later call
     * can retry, and screen capture is not started.
     */
    public void startStream(String rtmpAccUrl, String rtmpUrl) {
        if (!mIsRecording) {
            String strRtmp = TextUtils.isEmpty(rtmpAccUrl) ? rtmpUrl : rtmpAccUrl;
            int ret = mLivePusher.startPusher(strRtmp);
            LogUtil.logInfo("startStream: ret = " + ret);
            if (ret == 0) {
                mLivePusher.startScreenCapture();
                mIsRecording = true;
                LogUtil.logInfo("startStream:  recording = true");
            }
            // This log runs whether or not startPusher succeeded, and names which of the two URLs
            // was used.
            LogUtil.logInfo("第一次推流:" + (TextUtils.isEmpty(rtmpAccUrl) ? "普通地址-" + rtmpUrl : "最优地址-" + rtmpAccUrl));
        }

    }

    /**
     * Does nothing unless a start succeeded. Otherwise it stops screen capture, detaches the event
     * listener set in initPusher, then stops the pusher.
     */
    public void stopStream() {
        if (mIsRecording) {
            mLivePusher.stopScreenCapture();
            mLivePusher.setPushListener(null);
            mLivePusher.stopPusher();
            mIsRecording = false;
        }
    }

    public void addLiveRoomMsg(LiveRoomMsg msg) {
        addSystemMessage(msg.msg);
    }

    public void addMailMsg(MMailMsg msg) {
        if (mMessages == null) {
            return;
        }
        LiveMessageInfo info = LiveMessageInfo.newInstanceSystem(msg.getMsg_info());
        addMsgItem(info);
    }

    /**
     * Null items are ignored. This uses the adapter and layout manager without null checks, so it
     * relies on initView having run.
     */
    private void addMsgItem(LiveMessageInfo info) {
        if (info == null) return;
        LogUtil.logInfo("addMsgItem info :: " + info.getMessage());
        mMessagesAdapter.addMessage(info);
        if (mMessagesLayoutManager.findFirstVisibleItemPosition() == 0
                || ((mMessages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                && (System.currentTimeMillis() - mMessageScrollTime > SCROLL_IDLE_DELAY))) {
            mMessages.scrollToPosition(mMessagesAdapter.getItemCount() - 1);
        }
    }

    /**
     * 普通消息
     */
    public void addChatMsg(ChatProtos.PublicChatNotify notify) {
        // Drops the notification if the fragment, the notify, or any field it reads is missing, or
        // if the chat list is not bound yet.
        if (mActivity == null || notify == null || notify.getUuid() == null || notify.getNick() == null || notify.getInfo() == null
                || notify.getInfo().getTextMsg() == null || notify.getRoomid() == null || mMessages == null) {
            return;
        }
        LiveMessageInfo info = PlayMessageManager.getInstance().createChatMessage(notify, mActivity.artistId);
        mMessagesAdapter.addMessage(info);
        if (mMessagesLayoutManager.findFirstVisibleItemPosition() == 0
                || ((mMessages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                && (System.currentTimeMillis() - mMessageScrollTime > SCROLL_IDLE_DELAY))) {
            mMessages.scrollToPosition(mMessagesAdapter.getItemCount() - 1);
        }
    }

    /**
     * Builds the room-entry text from the manager and drops it while the dialog is not yet shown
     * or the nickname is empty.
     */
    public void addNoticeMsg(boolean isOfficialRobot, String nickName) {
        if (!mIsShown || TextUtils.isEmpty(nickName)) return;
        LiveMessageInfo info = LiveMessageInfo.newInstanceSystem(
                PlayMessageManager.getInstance().getEnterRoomText(isOfficialRobot, nickName));
        addMsgItem(info);
    }

    /**
     * 进入直播间
     */
    public void addJoinGroupMsg(JoinGroupMsg msg) {
        // The nickname is decoded before the mIsShown check; only a non-empty name produces a
        // system row built from the whole event.
        String name = msg.groupJoinNotify.getInfo().getNick().toStringUtf8();
        if (!mIsShown || TextUtils.isEmpty(name)) return;
        LiveMessageInfo info = LiveMessageInfo.newInstanceSystem("", msg);
        addMsgItem(info);
    }

    /**
     * 收到礼物
     */
    public void updateGiftConsume(GiftProtos.GiftNotyInfo notifyInfo) {
        // Only flag 1 counts. The gift must come from someone other than this session's user and
        // be addressed to the artist, and then its consume value is added to liveIncome. With 100
        // already earned, a 50 gift shows 150.
        if (notifyInfo.getFlag() == 1) {
            String selfUid = SocketUtils.getInstance().getUuid();
            String fromUid = notifyInfo.getFromUuid().toStringUtf8();
            String toUid = notifyInfo.getToUuid().toStringUtf8();
            if (!selfUid.equals(fromUid) && mActivity.artistId.equals(toUid)) {
                mActivity.liveIncome += notifyInfo.getConsume();  //yaoqi
                updateYaoqiNum();
            }
        }
    }

    /**
     * 处理礼物消息
     */
    public void addGiftMsg(GeneratedMessageV3 notify) {
        // Both kinds of gift notification are wrapped into one GiftNotifyInfo; any other type
        // leaves info null and skips the gift list.
        GiftNotifyInfo info = null;
        if (notify instanceof GiftProtos.GiftNotyInfo) {
            info = new GiftNotifyInfo((GiftProtos.GiftNotyInfo) notify);
        } else if (notify instanceof GiftProtos.NotifyFreeGift) {
            info = new GiftNotifyInfo((GiftProtos.NotifyFreeGift) notify);
        }
        if (mGiftAdapter != null && info != null) {
            // Gifts addressed to anyone but this room's artist are not shown.
            if (!mActivity.artistId.equals(info.getToUuid())) {
                //这条礼物通知不是这个主播的
                return;
            }
            mGiftAdapter.addItem(info);
            // Same auto-scroll rule as the chat list, using the gift list's own idle timestamp.
            if (mGiftLayoutManager != null && mGiftLayoutManager.findFirstVisibleItemPosition() == 0
                    || ((mGiftMessages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    && (System.currentTimeMillis() - mGiftScrollTime > SCROLL_IDLE_DELAY))) {
                mGiftMessages.scrollToPosition(mGiftAdapter.getItemCount() - 1);
            }
        }
        // A GamevGiftMsg does not go into the gift list; it becomes a system row in the chat list
        // instead.
        if (notify instanceof GamevProtos.GamevGiftMsg) {
            LiveMessageInfo msg = LiveMessageInfo.newInstanceSystem(
                    PlayMessageManager.buildGamevGiftText((GamevProtos.GamevGiftMsg) notify));
            addMsgItem(msg);
        }
    }

    /**
     * 处理幸运礼物中奖消息
     */
    public void addLuckyGiftMsg(GiftProtos.LuckyGiftNotify notify) {
        if (!mIsShown || notify == null) return;
        LiveMessageInfo info = LiveMessageInfo.newInstanceSystem(
                PlayMessageManager.getInstance().buildLuckyGiftText(notify));
        addMsgItem(info);
    }

    /**
     * Safe to call before the views are bound; the count is only formatted when the TextView
     * exists.
     */
    public void setPeopleNum(int value) {
        if (mTVPeopleNum != null) {
            mTVPeopleNum.setText(getString(R.string.play_total_people_number, Utils.formatCount(value)));
        }
    }

    public void addFansLevelUpgradeMsg(FansLevelUpgradeMsg msg) {
        if (!mIsShown) return;
        LiveMessageInfo info = LiveMessageInfo.newInstanceSystem(msg);
        // Marks the row for landscape game display before it is added to the chat list.
        info.setLiveType(LiveType.GAME_LAND);
        addMsgItem(info);
    }

}
