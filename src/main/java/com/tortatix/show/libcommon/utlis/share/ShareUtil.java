/*
 * Runs a share flow for the current live room. share checks storage permissions, doShare fetches
 * per-channel share texts from the server, and performShare fills the ShareInfo builder and hands
 * it to ShareManager. The outcome arrives later as a ShareEvent on EventBus, which the singleton
 * receives because its constructor registers it. onShareEvent routes that event to the listener
 * kept in the shared listener field and then clears it, so only the latest share's listener
 * receives the next event.
 */
package com.tortatix.show.libcommon.utlis.share;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.manager.PlayManager;
import com.tortatix.show.libcommon.model.ShareWordsInfo;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitUtils;
import com.tortatix.show.libcommon.utlis.Constants;
import com.tortatix.show.libcommon.utlis.CustomDialogUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.libcommon.utlis.Utils;
import com.tortatix.show.libshare.ShareManager;
import com.tortatix.show.libshare.interfaces.IShareListener;
import com.tortatix.show.libshare.share.ShareEvent;
import com.tortatix.show.libshare.share.ShareInfo;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareUtil {

    /**
     * Listener of the share awaiting its ShareEvent; set in performShare and cleared by
     * onShareEvent.
     */
    public IShareListener listener;

    /**
     * Holds the single instance, which is created, and so registered with EventBus, when Holder is
     * first initialised.
     */
    public static class Holder {

        public static ShareUtil INSTANCE = new ShareUtil();

        public static ShareUtil getInstance() {
            return INSTANCE;
        }
    }

    private ShareUtil() {

        // Without this registration onShareEvent would never be called and no share result would
        // reach a listener.
        EventBus.getDefault().register(this);
    }

    public static ShareUtil getInstance() {
        return Holder.getInstance();
    }

    public void share(Activity activity, ShareManager.Share shareTarget, IShareListener listener) {
        // Both storage permissions must be held; otherwise they are requested at runtime and the
        // share continues only from onGranted.
        if (AndPermission.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            doShare(activity, shareTarget, listener);
        } else {
            AndPermission.with(activity)
                    .runtime()
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                        doShare(activity, shareTarget, listener);
                    }).onDenied(permissions -> {
                // A permanently denied permission cannot be requested again, so a dialog offers
                // the app settings page instead; a plain denial only reports an error to a
                // non-null listener.
                if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                    CustomDialogUtil.showActivityConfirmDialog(activity, "提示", "文件权限已被禁止，若禁止将无法分享，请允许此权限", "退出", null, "去设置", v1 -> Utils.openAppSettings(activity));
                } else {
                    if (listener != null) {
                        listener.onError("分享需要权限");
                    }
                }
            }).start();
        }
    }

    private void doShare(Activity activity, ShareManager.Share shareTarget, IShareListener listener) {

        // onStart is reported before the install check, so a listener may see onStart followed
        // directly by onError.
        if (listener != null) {
            listener.onStart();
        }
        // A non-empty hint means the target channel cannot be used; it goes to onError and nothing
        // is shared.
        String hint = ShareManager.getInstance().getInstallHint(shareTarget);
        if (!TextUtils.isEmpty(hint)) {
            if (listener != null) {
                listener.onError(hint);
            }
            return;
        }
        ShareInfo.ShareInfoBuilder builder = ShareInfo.ShareInfoBuilder.create();
        builder.setShareTarget(shareTarget)
                .setListener(listener == null ? new IShareListener() {
                    @Override
                    public void onComplete() {
                        ToastUtils.showText("分享成功");
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showText("分享失败");
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showText("分享取消");
                    }

                } : listener);
        // Every branch of this callback ends in performShare. A missing body, a null or empty
        // list, or a network failure shares without choosing a description; otherwise the texts
        // are used to pick one first.
        RetrofitUtils.getInstance().getShareWords("ShareUtil", new Callback<ShareWordsInfo>() {
            @Override
            public void onResponse(@NonNull Call<ShareWordsInfo> call, @NonNull Response<ShareWordsInfo> response) {
                if (response.body() != null) {
                    List<ShareWordsInfo.ListBean> words = response.body().getList();
                    if (words == null || words.size() == 0) {
                        dispatchShare(ShareUtil.this, activity, builder);
                    } else {
                        dispatchShareWithWords(ShareUtil.this, activity, builder, words);
                    }
                } else {
                    dispatchShare(ShareUtil.this, activity, builder);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShareWordsInfo> call, @NonNull Throwable t) {
                dispatchShare(ShareUtil.this, activity, builder);
            }
        });
    }

    /**
     * Static entry point used from the anonymous callback with the outer instance; shares straight
     * away.
     */
    public static void dispatchShare(ShareUtil helper, Activity activity, ShareInfo.ShareInfoBuilder builder) {
        helper.performShare(activity, builder);
    }


    /**
     * Picks a description from words, then shares.
     */
    public static void dispatchShareWithWords(ShareUtil helper, Activity activity, ShareInfo.ShareInfoBuilder builder, List<ShareWordsInfo.ListBean> words) {
        helper.setDescriptionFromWords(activity, builder, words);
    }


    private void performShare(Activity activity, ShareInfo.ShareInfoBuilder builder) {
        // The target URL and image use the room id from PlayManager. Push mode 1 selects the live
        // image built from the login uid, and any other mode selects the room frame image.
        builder.setHostNick(AccountManager.getInstance().getNickname())
                .setHostUid(AccountManager.getInstance().getLoginUid())
                .setTargetUrl("http://www.liveshow.example/" + PlayManager.getInstance().getRoomId())
                .setImageUrl(Constants.backendUrl(Utils.buildImageUrl(AccountManager.getInstance().getLoginUid(),
                        PlayManager.getInstance().getRoomId(), PlayManager.getInstance().getPushMode() == 1)));
        // Saved so onShareEvent can deliver the later result; a share started before the previous
        // event arrives replaces it.
        this.listener = builder.getListener();
        ShareManager.getInstance().share(activity, builder);
        // onFinish only marks that the share was handed to ShareManager; success, cancel or error
        // comes through onShareEvent.
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }

    /**
     * 按分享渠道类型取第一条匹配的文案作为描述
     */
    private void setDescriptionFromWords(Activity activity, ShareInfo.ShareInfoBuilder builder, List<ShareWordsInfo.ListBean> words) {
        // Channel codes for matching word types are QQ 1, WEIXIN_CIRCLE 5 and WEIXIN 4. Other
        // targets keep -1, which matches only a word whose type is -1.
        int shareType = -1;
        switch (builder.getShareTarget()) {
            case QQ:
                shareType = 1;
                break;
            case WEIXIN_CIRCLE:
                shareType = 5;
                break;
            case WEIXIN:
                shareType = 4;
                break;
            default:
                break;
        }
        String desc = null;
        // The first matching word wins; when none matches, desc stays null and the description is
        // set to null.
        for (int i = 0; i < words.size(); i++) {
            ShareWordsInfo.ListBean info = words.get(i);
            int type = info.getType();
            if (type == shareType) {
                desc = info.getDescription();
                break;
            }
        }
        builder.setDescription(desc);
        performShare(activity, builder);
    }


    /**
     * Delivered on the main thread. SUCCESS goes to onComplete, CANCEL to onCancel and every other
     * type to onError. The listener is then cleared so a later event does not reach a finished
     * share's listener; a null event is ignored and leaves the listener in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        if (event != null) {
            LogUtil.logError("onShareEvent = event " + event.type);
            switch (event.type) {
                case SUCCESS:
                    if (listener != null) {
                        listener.onComplete();
                    }
                    break;
                case CANCEL:
                    if (listener != null) {
                        listener.onCancel();
                    }
                    break;
                default:
                    if (listener != null) {
                        listener.onError("分享失败");
                    }
                    break;
            }
            listener = null;
        }
    }

}
