/*
 * Holds the gift catalogue in shared static lists and loads it from the server over the socket
 * connection. loadGifts queues the caller's listener and starts a request unless one is already
 * running. A good response rebuilds every list, puts the built-in default gift first, appends each
 * server gift and moves banned gifts to the end of gifts. Each queued listener is then told of
 * success or failure once, the queue is cleared and the loading state ends. getGift and
 * containsGift read the id-keyed map filled during that rebuild.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tortatix.show.fans.http.protos.GiftProtos;
import com.tortatix.show.libcommon.R;
import com.tortatix.show.libcommon.model.GiftDesc;
import com.tortatix.show.libcommon.model.GiftNumDesc;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;

import java.util.ArrayList;
import java.util.List;

public class GiftUtils {
    public static final int DEFAULT_GIFT_ID = 10000;

    /**
     * Set by loadGifts and cleared only in dispatchSuccess or dispatchFailure, so while it is true
     * later calls only queue their listener.
     */
    public static boolean loading; // 是否加载中
    public static final List<GiftDesc> gifts = new ArrayList<>();
    public static final SparseArray<GiftDesc> giftsById = new SparseArray<>();
    /**
     * Banned gifts also stay in gifts, placed after every unbanned one.
     */
    public static final List<GiftDesc> bannedGifts = new ArrayList<>();
    /**
     * Server gifts minus the banned ones; the default gift is never added here.
     */
    public static final List<GiftDesc> availableGifts = new ArrayList<>();
    /**
     * Listeners waiting on the current load; each is called once and then removed.
     */
    public static List<OnFinishListener> finishListeners = new ArrayList<>(); // 缓存onFinishListener

    public interface OnFinishListener {
        void onSuccess();

        void onFailure();
    }

    public static void notifyLoadSuccess() {
        dispatchSuccess();
    }

    public static void notifyLoadFailure() {
        dispatchFailure();
    }

    /**
     * 平台默认支持礼物
     */
    public static void addDefaultGift() {
        GiftDesc defaultGiftDesc = new GiftDesc(DEFAULT_GIFT_ID, 0, "妖果", "res:///" + R.drawable.icon_gift_nut,
                0, false);
        defaultGiftDesc.countList.add(new GiftNumDesc(1, 0));
        defaultGiftDesc.countList.add(new GiftNumDesc(10, 0));
        defaultGiftDesc.countList.add(new GiftNumDesc(66, 0));
        gifts.add(defaultGiftDesc);
        // giftsById is cleared just before this call in loadGifts, so the default is stored there;
        // a server gift with the same id later replaces it through put.
        if (!containsGift(defaultGiftDesc.id)) {
            giftsById.put(defaultGiftDesc.id, defaultGiftDesc);
        }
    }

    /**
     * gifts中可用数量
     */
    public static int countAvailableGifts() {
        // Relies on every banned gift also being in gifts, e.g. 8 gifts with 2 banned gives 6.
        return gifts.size() - bannedGifts.size();
    }

    public static void dispatchSuccess() {
        if (!finishListeners.isEmpty()) {
            for (OnFinishListener listener : finishListeners) {
                listener.onSuccess();
            }
            finishListeners.clear();
        }
        loading = false;
    }

    public static void dispatchFailure() {
        if (!finishListeners.isEmpty()) {
            for (OnFinishListener listener : finishListeners) {
                listener.onFailure();
            }
            finishListeners.clear();
        }
        loading = false;
    }

    /**
     * 加载礼物配置，并缓存图片至内存
     */
    public static synchronized void loadGifts(final Context context, final OnFinishListener listener) {
        // The listener is queued before the loading check, so a caller arriving during a load is
        // still answered with that load's result.
        if (listener != null) {
            finishListeners.add(listener);
        }
        if (loading) {
            return;
        }
        loading = true;
        SocketUtils.getInstance().getGiftConfig(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse response) {
                try {
                    GiftProtos.GetGiftCfgRsp rsp = GiftProtos.GetGiftCfgRsp.parseFrom(response.body);
                    // A non-zero result or an empty gift list leaves the previous catalogue
                    // untouched and reports failure.
                    if (rsp.getResult() == 0 && rsp.getGiftsList() != null && !rsp.getGiftsList().isEmpty()) {
                        gifts.clear();
                        giftsById.clear();
                        bannedGifts.clear();
                        availableGifts.clear();

                        // 先添加平台礼物
                        addDefaultGift();

                        for (GiftProtos.GiftConfInfo info : rsp.getGiftsList()) {
                            // The id arrives as a UTF-8 string and must be numeric, otherwise the
                            // exception is caught below and the load is reported as failed; icon
                            // and effect paths are prefixed with Constants.PICTURE_HOST.
                            GiftDesc desc = new GiftDesc(Integer.valueOf(info.getGiftId().toStringUtf8()),
                                    info.getPrice(), info.getGiftName().toStringUtf8(),
                                    Constants.PICTURE_HOST + info.getGiftIcon().toStringUtf8(), info.getPriority(),
                                    info.getBanBoard() != 0 ? true : false);
                            // Effect slots 1 to 5 are added only when their path is non-empty,
                            // each tagged with its slot number.
                            if (!TextUtils.isEmpty(info.getSvga1().toStringUtf8())) {
                                desc.giftEffects.add(new GiftDesc.GiftEffect(1,
                                        Constants.PICTURE_HOST + info.getSvga1().toStringUtf8()));
                            }
                            if (!TextUtils.isEmpty(info.getSvga2().toStringUtf8())) {
                                desc.giftEffects.add(new GiftDesc.GiftEffect(2,
                                        Constants.PICTURE_HOST + info.getSvga2().toStringUtf8()));
                            }
                            if (!TextUtils.isEmpty(info.getSvga3().toStringUtf8())) {
                                desc.giftEffects.add(new GiftDesc.GiftEffect(3,
                                        Constants.PICTURE_HOST + info.getSvga3().toStringUtf8()));
                            }
                            if (!TextUtils.isEmpty(info.getSvga4().toStringUtf8())) {
                                desc.giftEffects.add(new GiftDesc.GiftEffect(4,
                                        Constants.PICTURE_HOST + info.getSvga4().toStringUtf8()));
                            }
                            if (!TextUtils.isEmpty(info.getSvga5().toStringUtf8())) {
                                desc.giftEffects.add(new GiftDesc.GiftEffect(5,
                                        Constants.PICTURE_HOST + info.getSvga5().toStringUtf8()));
                            }
                            List<Integer> counts = info.getCountsList();
                            List<Integer> totalPrices = info.getTotalPriceList();
                            // Count options are kept only when both lists line up: counts [1, 10]
                            // with total prices [5, 50] give two options, while lists of different
                            // lengths leave countList without server options.
                            if (counts.size() == totalPrices.size()) {
                                for (int i = 0; i < counts.size(); i++) {
                                    desc.countList.add(new GiftNumDesc(counts.get(i), totalPrices.get(i)));
                                }
                            }
                            availableGifts.add(desc);

                            gifts.add(desc);
                            giftsById.put(desc.id, desc);
                            // 缓存图片至内存
                            Fresco.getImagePipeline().prefetchToBitmapCache(
                                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(desc.url)).build(), context);
                        }

                        // Scans gifts after the default gift was added, so the default's flag is
                        // checked too.
                        for (GiftDesc desc : gifts) {
                            if (desc.iaBanned) {
                                bannedGifts.add(desc);
                            }
                        }

                        // removeAll then addAll moves banned gifts to the end in their original
                        // order, e.g. [default, A, B(banned), C] becomes [default, A, C, B].
                        availableGifts.removeAll(bannedGifts);
                        gifts.removeAll(bannedGifts);
                        gifts.addAll(bannedGifts);

                        if (gifts.isEmpty()) {
                            notifyLoadFailure();
                        } else {
                            notifyLoadSuccess();
                        }
                    } else {
                        notifyLoadFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or build error reports failure to the queued listeners, leaving
                    // the lists as far as they were rebuilt.
                    notifyLoadFailure();
                }
            }

            @Override
            public void onTimeout() {
                // A timeout is handled the same as a failed response.
                notifyLoadFailure();
            }
        });
    }

    public static boolean containsGift(int giftId) {
        return giftsById.get(giftId) != null;
    }

    public static GiftDesc getGift(int giftId) {
        return giftsById.get(giftId);
    }
}
