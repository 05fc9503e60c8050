/*
 * Builds and sends HTTP requests for video channels, comments, barrages, watch and live history,
 * mounts, record deletion, phone binding, redeem codes and revenue, all through one RequestService
 * reached via the RetrofitBaseUtils base class. Each request method takes a parameter map from a
 * base-class builder (getUserParams, getDefaultParams or getUuidParams) and adds its own entries.
 * It then either passes the map through withParams or hands it on unchanged, asks getService() for
 * a Call, and gives that Call to enqueue with a tag string and the caller's Callback. The request
 * methods return nothing, so results reach callers only through the Callback. The only shared
 * state is the static instance that createClient builds on first use and hands out after that.
 */
package com.tortatix.show.libcommon.net.common.deprecated.request;

import android.text.TextUtils;

import com.tortatix.show.libcommon.model.ActivityBean;
import com.tortatix.show.libcommon.model.ApplyRecordBean;
import com.tortatix.show.libcommon.model.BarrageResult;
import com.tortatix.show.libcommon.model.BindAccountBean;
import com.tortatix.show.libcommon.model.ChannelVideoResult;
import com.tortatix.show.libcommon.model.CheckPhoneCodeBean;
import com.tortatix.show.libcommon.model.CommentResult;
import com.tortatix.show.libcommon.model.CouponsResult;
import com.tortatix.show.libcommon.model.EnableModeBean;
import com.tortatix.show.libcommon.model.HeadLineConsumeBean;
import com.tortatix.show.libcommon.model.IncomeCheckBean;
import com.tortatix.show.libcommon.model.IncomeDetailBean;
import com.tortatix.show.libcommon.model.IncomeRecordBean;
import com.tortatix.show.libcommon.model.LabelResult;
import com.tortatix.show.libcommon.model.LiveHistoryResult;
import com.tortatix.show.libcommon.model.MountsResult;
import com.tortatix.show.libcommon.model.PackBean;
import com.tortatix.show.libcommon.model.RechargeOptionModel;
import com.tortatix.show.libcommon.model.RecommendArtistsBean;
import com.tortatix.show.libcommon.model.RedeemCodeBean;
import com.tortatix.show.libcommon.model.RemoveAccountBean;
import com.tortatix.show.libcommon.model.ShareWordsInfo;
import com.tortatix.show.libcommon.model.UploadImageResult;
import com.tortatix.show.libcommon.model.VideoHistoryResult;
import com.tortatix.show.libcommon.model.VideoInfoBean;
import com.tortatix.show.libcommon.model.VideoResult;
import com.tortatix.show.libcommon.model.WeekStarChildBean;
import com.tortatix.show.libcommon.model.WeekStarGiftsBean;
import com.tortatix.show.libcommon.model.WeekStarOwnBean;
import com.tortatix.show.libcommon.model.WelcomePicInfo;
import com.tortatix.show.libcommon.net.common.HttpUtil;
import com.tortatix.show.libcommon.net.common.deprecated.Result;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitBaseUtils;
import com.tortatix.show.libcommon.net.common.deprecated.service.RequestService;
import com.tortatix.show.libcommon.net.socket.SocketUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Typed on RequestService, so every getService() call below yields a Call declared on that
 * interface; the constructor fixes the host that the base class is given.
 */
public class Request extends RetrofitBaseUtils<RequestService> {

    /**
     * Stays null until the first createClient call. Because it is public and not final, other code
     * can also read or overwrite it directly.
     */
    public static Request instance = null;

    public Request() {
        // Hands the fixed service host to the base class constructor; no other host appears
        // anywhere in this class.
        super("https://util.show.example/");
    }

    public synchronized static Request createClient() {
        // The method is synchronized on the class, so the null check and the assignment happen as
        // one step among createClient callers. Two threads arriving together cannot both construct
        // a Request; each later call returns the stored object.
        if (instance == null) {
            instance = new Request();
        }
        return instance;
    }

    //标签栏目接口
    public void loadChannelVideos(String artistId, String labelId, int offset, int limit, Callback<Result<ChannelVideoResult>> callBack) {
        // The map from getUserParams is written to with put, so it must accept new entries. Every
        // value is sent as text, which is why the numbers and flags below go through
        // String.valueOf.
        Map<String, String> params = getUserParams();
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        // The order is fixed to weight in this method; callers have no way to choose another sort.
        params.put("order", "weight");
        // String.valueOf(true) yields the text "true", so the flag travels as a string like every
        // other map value.
        params.put("comment", String.valueOf(true));
        // labelId is passed to the service as its own argument and is not put in the map; artistId
        // is used only as the first argument to enqueue.
        Call<Result<ChannelVideoResult>> call = getService().getChannelVideos(labelId, withParams(params));
        enqueue(artistId, call, callBack);
    }

    public void loadVideoInfos(String artistId, Callback<Result<List<VideoInfoBean>>> callBack) {
        Map<String, String> params = getUserParams();
        // Takes no paging values: only the user parameters plus comment=true go to
        // getFollowingChannels.
        params.put("comment", String.valueOf(true));
        Call<Result<List<VideoInfoBean>>> call =
                getService().getFollowingChannels(withParams(params));
        enqueue(artistId, call, callBack);
    }

    public void loadVideoData(String channelCode, int codeType, String artistId, Callback<Result<VideoInfoBean.DataBean>> callBack) {
        Map<String, String> params = getUserParams();
        // The int codeType is sent as decimal text, and channelCode is a separate service argument
        // rather than a map entry.
        params.put("codeType", String.valueOf(codeType));
        Call<Result<VideoInfoBean.DataBean>> call = getService().getVideoPublishCode(channelCode, withParams(params));
        enqueue(artistId, call, callBack);
    }

    public void loadVideosByLabel(String artistId, int labelId, int offset, int limit, Callback<Result<VideoResult>> callBack) {
        Map<String, String> params = getUserParams();
        // -1 means no label filter. With labelId -1 the map has no label-id key; with labelId 5 it
        // carries label-id=5 beside offset and limit.
        if (labelId != -1) {
            params.put("label-id", String.valueOf(labelId));
        }
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        // Unlike loadChannelVideos, this call uses the hyphenated keys with-comment and
        // with-latest-video instead of a plain comment key.
        params.put("with-comment", String.valueOf(true));
        params.put("with-latest-video", String.valueOf(true));
        Call<Result<VideoResult>> call = getService().getChannels(withParams(params));
        enqueue(artistId, call, callBack);
    }

    public void loadVideos(String artistId, int offset, int limit, Callback<Result<VideoResult>> callBack) {
        Map<String, String> params = getUserParams();
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        // Comments are explicitly switched off here and sent as comment=false.
        params.put("comment", String.valueOf(false));
        Call<Result<VideoResult>> call = getService().getVideoList(withParams(params));
        enqueue(artistId, call, callBack);
    }

    public void loadLabels(String artistId, Callback<Result<LabelResult>> callBack) {
        Map<String, String> params = getUserParams();
        // Same two hyphenated flags as loadVideosByLabel, but with no paging and no label, sent to
        // getChannelLabels.
        params.put("with-comment", String.valueOf(true));
        params.put("with-latest-video", String.valueOf(true));
        Call<Result<LabelResult>> call = getService().getChannelLabels(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 播放视频历史列表
     * @param offset
     * @param limit
     */
    public void loadVideoHistory(int offset, int limit, String artistId, Callback<Result<List<VideoHistoryResult.VideoHistoryBean>>> callBack) {
        Map<String, String> params = getUserParams();
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        // The callback receives a plain list of history beans inside Result, not a
        // VideoHistoryResult object.
        Call<Result<List<VideoHistoryResult.VideoHistoryBean>>> call = getService().getVideoHistory(withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 清空视频历史列表
     */
    public void clearVideoHistory(String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // Carries no key. It differs from deleteVideoHistory only in that method passing a key as
        // a separate service argument.
        Call<Result> call = getService().clearVideoHistory(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 从历史播放记录中删除一条
     */
    public void deleteVideoHistory(String key, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // The key goes to the service beside the parameter map, never inside it.
        Call<Result> call = getService().deleteVideoHistory(key, withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 关注看播
     */
    public void followChannel(String channelId, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // followChannel and unfollowChannel build identical requests. Only the service method
        // differs, so the endpoint alone decides the action.
        Call<Result> call = getService().followChannel(channelId, withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 取消关注看播
     * @param channelId
     * @param callBack
     */
    public void unfollowChannel(String channelId, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        Call<Result> call = getService().unfollowChannel(channelId, withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 上传视频到其他人
     * @param offset
     * @param limit
     */
    public void loadLiveHistory(int offset, int limit, String artistId, Callback<Result<List<LiveHistoryResult.LiveHistoryBean>>> callBack) {
        Map<String, String> params = getUserParams();
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        // As with the video history list, the callback gets a bare list of LiveHistoryBean inside
        // Result.
        Call<Result<List<LiveHistoryResult.LiveHistoryBean>>> call = getService().getLiveHistory(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 添加一条上传视频到其他人记录
     */
    public void submitLiveHistory(LiveHistoryResult.LiveHistoryBean livehistory, String artistId, Callback<Result> callBack) {
        // Uses getDefaultParams and skips withParams. The bean is a separate service argument, so
        // none of its fields are copied into the map.
        Map<String, String> params = getDefaultParams();
        Call<Result> call = getService().addLiveHistory(params, livehistory);
        enqueue(artistId,call,callBack);
    }

    /**
     * 清空上传视频到其他人列表
     */
    public void deleteLiveHistory(String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // No target key is sent. The single-entry variant is deleteArtistLiveHistory, which passes
        // one.
        Call<Result> call = getService().deleteLiveHistory(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 删除上传视频到其他人
     */
    public void deleteArtistLiveHistory(String key, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // key travels as its own service argument next to the user parameters.
        Call<Result> call = getService().deleteArtistLiveHistory(key, withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 添加一条播放视频历史
     */
    public void submitVideoHistory(VideoHistoryResult.VideoHistoryBean videoHistoryBean, String artistId, Callback<Result> callBack) {
        // Same shape as submitLiveHistory: the default params go out unprocessed and the bean is
        // passed as its own argument.
        Map<String, String> params = getDefaultParams();
        Call<Result> call = getService().addVideoHistory(params, videoHistoryBean);
        enqueue(artistId,call,callBack);
    }

    /**
     * 添加头条点赞
     * @param videoId
     * @param callBack
     */
    public void likeVideo(String videoId, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // likeVideo and unlikeVideo differ only in the service method. The video id is always a
        // separate argument and never a map entry.
        Call<Result> call = getService().likeVideo(videoId, withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 移除头条点赞
     * @param artistId
     * @param callBack
     */
    public void unlikeVideo(String videoId, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        Call<Result> call = getService().unlikeVideo(videoId, withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 头条分享记录接口
     * @param videoId
     * @param callBack
     */
    public void recordVideoPlay(String videoId, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // recordVideoPlay and recordVideoShare build the same request from one id or key plus user
        // parameters; only the service method changes.
        Call<Result> call = getService().recordVideoPlay(videoId, withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 按 key 提交的签名请求
     */
    public void recordVideoShare(String key, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        Call<Result> call = getService().recordVideoShare(key, withParams(params));
        enqueue(artistId, call, callBack);
    }

    //头条评论接口
    public void loadComments(String videoId, int offset, int limit, String order, String commentId, String artistId, Callback<Result<CommentResult>> callBack) {
        Map<String, String> params = getUserParams();
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        if (!TextUtils.isEmpty(order)) {
            // 新-旧传递的参数为desc  旧-新传递的参数为asc
            params.put("order", order);
        } else {
            // A null or empty order falls back to desc. Order null sends order=desc, while order
            // "asc" sends order=asc unchanged.
            params.put("order", "desc");
        }
        // commentId both adds cid to the map here and picks the endpoint below. With commentId
        // "42" the map gets cid=42 and getVideoComment also receives "42". An empty commentId
        // sends no cid and calls getVideoComments.
        if (!TextUtils.isEmpty(commentId)) {
            params.put("cid", commentId);
        }
        Call<Result<CommentResult>> call;
        // This repeats the same emptiness test as the block above. The two must stay in step so
        // that cid is present exactly when the single-comment endpoint is used.
        if (TextUtils.isEmpty(commentId)) {
            call = getService().getVideoComments(videoId, withParams(params));
        } else {
            call = getService().getVideoComment(videoId,commentId,withParams(params));
        }
        enqueue(artistId,call,callBack);
    }

    /**
     * 添加评论
     * @param label
     * @param commentContent
     * @param callBack
     */
    public void postComment(String label, String commentContent, String parent_id, String reply_uuid, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // content is put with no emptiness check, unlike the two optional reply ids that follow.
        params.put("content", commentContent);

        // 二级回复接口中 parent_id reply_uuid 可能为空
        if (!TextUtils.isEmpty(parent_id)) {
            // TextUtils.isEmpty treats null and "" alike. A top-level comment with both ids empty
            // sends only content, while a reply with parent_id "9" adds pcid=9. Note that the
            // parent id is sent under the key pcid.
            params.put("pcid", String.valueOf(parent_id));
        }
        if (!TextUtils.isEmpty(reply_uuid)) {
            params.put("reply_uuid", String.valueOf(reply_uuid));
        }
        // label is passed to addVideoComment as its own argument; the map holds the text and any
        // reply ids.
        Call<Result> call = getService().addVideoComment(label, withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 回复某个评论
     * @param label
     * @param commentContent
     * @param callBack
     */
    public void postReplyToCid(String label, String commentContent, String cid, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        params.put("content", commentContent);
        // cid is not checked. For a null cid, String.valueOf returns the text "null", and that
        // text is what goes into the map.
        params.put("cid", String.valueOf(cid));
        // The request goes through updateVideoComment, not addVideoComment as in postComment, and
        // carries cid instead of pcid.
        Call<Result> call = getService().updateVideoComment(label, withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 删除评论
     * @param label
     * @param commentId
     * @param artistId
     * @param callBack
     */
    public void deleteVideoComment(String label, String commentId, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // Both label and commentId are separate service arguments; the map carries only the user
        // parameters.
        Call<Result> call = getService().deleteVideoComment(label, commentId, withParams(params));
        enqueue(artistId, call, callBack);
    }

    //头条弹幕后续接口
    public void loadBarrages(String label, int timepoint, int limit, String artistId, Callback<Result<BarrageResult>> callBack) {
        Map<String, String> params = getUserParams();
        params.put("sort", "timepoint");
        // The timepoint argument is sent under the offset key, with sort fixed to timepoint. For
        // example, timepoint 30 with limit 50 sends sort=timepoint, offset=30, limit=50.
        params.put("offset", String.valueOf(timepoint));
        params.put("limit", String.valueOf(limit));
        Call<Result<BarrageResult>> call = getService().getVideoBarrage(label, withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 发送弹幕、礼物评论
     */
    public void sendGiftComment(String videoId, int timepoint, String msg, String priceId, int count, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // timepoint and text are always sent. text is put as given, so a null msg is not replaced
        // with anything here.
        params.put("timepoint", String.valueOf(timepoint));
        params.put("text", msg);
        // Gift fields are added only when priceId is non-empty. priceId "g1" with count 3 adds
        // gift_id=g1 and gift_num=3; with priceId empty, count is ignored entirely.
        if (!TextUtils.isEmpty(priceId)) {
            params.put("gift_id", priceId);
            params.put("gift_num", String.valueOf(count));
        }
        Call<Result> call = getService().addVideoBarrage(videoId,withParams(params));
        enqueue(artistId,call,callBack);
    }

    //视频推荐接口
    public void loadRecommendedVideo(String label, int codeType, String artistId, Callback<Result<VideoInfoBean>> callBack) {
        Map<String, String> params = getUserParams();
        // Uses the same codeType key as loadVideoData, but also sets rec=true and calls getVideo
        // with label as its own argument.
        params.put("codeType", String.valueOf(codeType));
        params.put("rec", String.valueOf(true));
        Call<Result<VideoInfoBean>> call = getService().getVideo(label, withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 修改青少年模式
     * @param enable
     * @param passwd
     */
    public void updateEnableMode(int enable, String passwd, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        params.put("enable", String.valueOf(enable));
        // enable is sent as its int text, and passwd is left out when null or empty. For example,
        // enable 0 with no password sends only enable=0 on top of the user parameters.
        if (!TextUtils.isEmpty(passwd)) {
            params.put("passwd", passwd);
        }
        Call<Result> call = getService().updateTeenagerStatus(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 青少年状态获取
     */
    public void loadEnableMode(String artistId, Callback<Result<EnableModeBean>> callBack) {
        Map<String, String> params = getUserParams();
        // The account uuid is read from SocketUtils each time the call is made, so it reflects
        // the current login state.
        params.put("uuid", SocketUtils.getInstance().getAccountUuid());
        // The uuid entry is the one difference from updateEnableMode's map shape; no enable or
        // passwd values are sent here.
        Call<Result<EnableModeBean>> call = getService().getTeenagerStatus(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 修改密码
     * @param passwd
     * @param type
     */
    public void submitPassword(String passwd, int type, String verifyCode, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // passwd and type are always put, while verify_code is added only when non-empty.
        params.put("passwd", passwd);
        params.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(verifyCode)) {
            params.put("verify_code", verifyCode);
        }
        Call<Result> call = getService().updateTeenagerPassword(withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 获取礼物列表
     */
    public void loadPacks(String artistId, Callback<Result<List<PackBean>>> callBack) {
        Map<String, String> params = getUserParams();
        // platform is fixed at "1"; callers cannot choose another value.
        params.put("platform", "1");
        Call<Result<List<PackBean>>> call = getService().getActivityPacks(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 坐骑总览列表（个人中心）
     */
    public void loadMounts(String artistId, Callback<Result<MountsResult>> callBack) {
        Map<String, String> params = getUserParams();
        // client_type is fixed at "1", as in loadMountsByUuid below. Only the uuid entry and the
        // service method differ between the two.
        params.put("client_type", "1");
        Call<Result<MountsResult>> call = getService().getMounts(withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 坐骑总览（弹出）
     */
    public void loadMountsByUuid(String artistId, Callback<Result<MountsResult>> callBack) {
        Map<String, String> params = getUserParams();
        // This is like loadMounts, but it also sends the current account uuid and uses
        // getAllMounts.
        params.put("uuid", SocketUtils.getInstance().getAccountUuid());
        params.put("client_type", "1");
        Call<Result<MountsResult>> call = getService().getAllMounts(withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 骑乘修改
     * @param id
     */
    public void updateMountsDestination(String artistId, int dst_mounts_type, int id, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        params.put("dst_mounts_type", String.valueOf(dst_mounts_type));
        // Only type 3 carries an id. dst_mounts_type 3 with id 12 adds dst_mounts_id=12, while
        // type 1 with id 12 sends just dst_mounts_type=1 and drops the id.
        if (3 == dst_mounts_type) {
            params.put("dst_mounts_id", String.valueOf(id));
        }
        Call<Result> call = getService().rideMounts(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 合体接口
     * @param id
     */
    public void updateMountsTarget(String artistId, int top_mounts_type, int id, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // The top_mounts_type value goes out under the same dst_mounts_type key, with the same
        // type-3 rule for dst_mounts_id. Only the service method, combineMounts, differs from
        // updateMountsDestination.
        params.put("dst_mounts_type", String.valueOf(top_mounts_type));
        if (3 == top_mounts_type) {
            params.put("dst_mounts_id", String.valueOf(id));
        }
        Call<Result> call = getService().combineMounts(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * web端自动充值接口
     */
    public void loadActivitiesType4(String artistId, Callback<Result<List<ActivityBean>>> callBack) {
        Map<String, String> params = getUserParams();
        // loadActivitiesType4 and loadActivitiesType1 call the same getOnlineActivities. They
        // differ only in the value stored under HttpUtil.PLATFORM_KEY, "4" here and "1" below.
        params.put(HttpUtil.PLATFORM_KEY, "4");
        Call<Result<List<ActivityBean>>> call = getService().getOnlineActivities(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 军团活动列表
     */
    public void loadActivitiesType1(String artistId, Callback<Result<List<ActivityBean>>> callBack) {
        Map<String, String> params = getUserParams();
        params.put(HttpUtil.PLATFORM_KEY, "1");
        Call<Result<List<ActivityBean>>> call = getService().getOnlineActivities(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 送礼消费记录
     */
    public void loadHeadLineConsumes(long id, int limit, String artistId, Callback<Result<List<HeadLineConsumeBean>>> callBack) {
        Map<String, String> params = getUserParams();
        // The long id is sent under the offset key. Values past the int range still pass through
        // unchanged as decimal text.
        params.put("offset", String.valueOf(id));
        params.put("limit", String.valueOf(limit));
        Call<Result<List<HeadLineConsumeBean>>> call = getService().getHeadlineRecords(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 送礼消费消息记录的删除
     */
    public void deleteRecord(int type, String record_id, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        params.put("type", String.valueOf(type));
        // type 1 targets one record by record_id. Any other type sends only type, and record_id is
        // then ignored even when the caller supplies it.
        if (type == 1) {
            params.put("record_id", record_id);
        }
        Call<Result> call = getService().deleteGiftConsumeRecord(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 按类型删除记录，type 为 1 时只删除 record_id 对应的一条
     */
    public void deleteRedpacketSendRecord(int type, String record_id, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        params.put("type", String.valueOf(type));
        // Same type/record_id rule as deleteRecord, but against deleteRedpacketSendRecord.
        if (type == 1) {
            params.put("record_id", record_id);
        }
        Call<Result> call = getService().deleteRedpacketSendRecord(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 按类型移除记录，type 为 1 时只移除 record_id 对应的一条
     */
    public void deleteRedpacketReceiveRecord(int type, String record_id, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        params.put("type", String.valueOf(type));
        // Same type/record_id rule as deleteRecord, but against deleteRedpacketReceiveRecord.
        if (type == 1) {
            params.put("record_id", record_id);
        }
        Call<Result> call = getService().deleteRedpacketReceiveRecord(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 分享文案接口
     */
    public void loadShareWords(String artistId, Callback<ShareWordsInfo> callBack) {
        Map<String, String> params = getUserParams();
        // The timestamp is in whole seconds, truncated from milliseconds: 12345678 ms becomes
        // "12345". It is put after getUserParams returns and before withParams.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()/1000));
        // The callback type is ShareWordsInfo itself, not wrapped in Result, unlike most calls in
        // this class.
        Call<ShareWordsInfo> call = getService().getShareWords(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 周星好友排行
     * @param yearWeek 年周
     */
    public void loadWeekStarUserRank(String yearWeek, int giftId, String artistId, Callback<Result<List<WeekStarChildBean>>> callBack) {

        // The week-star calls use default parameters directly, with no signed map or withParams.
        // The gift id and year-week go into the service call as separate arguments.
        Map<String, String> params = getDefaultParams();

        Call<Result<List<WeekStarChildBean>>> call = getService().getWeekStarUserRank(giftId, yearWeek, params);
        enqueue(artistId, call, callBack);
    }
    /**
     * 周星好友排行
     */
    public void loadWeekStarArtistRank(String yearWeek, int giftId, String artistId, Callback<Result<List<WeekStarChildBean>>> callBack) {

        Map<String, String> params = getDefaultParams();

        // This is the same shape as loadWeekStarUserRank, but goes to getWeekStarArtistRank.
        Call<Result<List<WeekStarChildBean>>> call = getService().getWeekStarArtistRank(giftId, yearWeek, params);
        enqueue(artistId, call, callBack);
    }
    /**
     * 周星自身排名
     */
    public void loadWeekStarOwn(String tag, String artistId, Callback<Result<List<WeekStarOwnBean>>> callBack) {
        Map<String, String> params = getDefaultParams();

        // Here artistId is the service argument for getArtistRanking, and the separate tag
        // parameter is what goes to enqueue, the reverse of most methods in this class.
        Call<Result<List<WeekStarOwnBean>>> call = getService().getArtistRanking(artistId, params);
        enqueue(tag,call,callBack);
    }
    /**
     * 周星消费记录
     */
    public void loadWeekStarGifts(String yearWeek, String tag, Callback<Result<List<WeekStarGiftsBean>>> callBack) {
        Map<String, String> params = getDefaultParams();

        // yearWeek is the only request-specific value and is passed as a service argument; tag
        // goes to enqueue.
        Call<Result<List<WeekStarGiftsBean>>> call = getService().getWeekStarGifts(yearWeek, params);
        enqueue(tag, call, callBack);
    }

    /**
     * 上传图片
     */
    public void uploadImage(String artistId, String postPath, Callback<UploadImageResult> callBack) {
        File file;
        // The File is built from postPath with no existence check here. RequestBody.create with a
        // File reads the bytes when OkHttp writes the body, so a missing or unreadable file shows
        // up only once the request is being sent.
        file = new File(postPath);
        RequestBody multiPartRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named photo, and the part's filename is the last path segment. For
        // example, postPath /sdcard/a/pic.jpg gives the filename pic.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), multiPartRequestBody);

        Map<String, String> params = getDefaultParams();
        // The default params go straight to uploadPic without withParams, alongside the multipart
        // part.
        Call<UploadImageResult> call = getService().uploadPic(params, body);
        enqueue(artistId, call, callBack);
    }

    /**
     * 获取首次启动欢迎页配置
     */
    public void loadWelcomePic(String artistId, Callback<WelcomePicInfo> callBack) {
        Map<String, String> params = getUserParams();
        // Whole seconds again: 1234567 ms becomes "1234". The value is read at call time, so each
        // request carries its own timestamp.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()/1000));
        Call<WelcomePicInfo> call = getService().getWelcomePic(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 获取充值优惠
     */
    public void loadRechargeOptions(String artistId, Callback<RechargeOptionModel> callBack) {
        Map<String, String> params = getUserParams();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()/1000));
        // Same timestamp rule as loadWelcomePic. The callback type RechargeOptionModel is not
        // wrapped in Result.
        Call<RechargeOptionModel> call = getService().getRechargeRebate(withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 充值消费记录的删除
     */
    public void deleteChargeRecord(int type, String order_id, String order_type, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        params.put("type", String.valueOf(type));
        // type 1 sends both order_id and order_type to pick one order. Other types send only type,
        // and both order arguments are ignored.
        if (type == 1) {
            params.put("order_id", order_id);
            params.put("order_type", order_type);
        }
        Call<Result> call = getService().deleteChargeRecord(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 按类型删除订单记录，type 为 1 时只删除 order_id 对应的一条
     */
    public void deleteHeadlineRecord(int type, String order_id, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        params.put("type", String.valueOf(type));
        // Unlike deleteChargeRecord, only order_id is sent for type 1. Other types send only the
        // type.
        if (type == 1) {
            params.put("order_id", order_id);
        }
        Call<Result> call = getService().deleteHeadlineRecord(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 获取优惠券列表
     */
    public void loadCoupons(String artistId, Callback<Result<CouponsResult>> callBack) {
        Map<String, String> params = getUserParams();
        // Only the user parameters are sent; the coupon list takes no paging or filter values
        // here.
        Call<Result<CouponsResult>> call = getService().getHeadlineCoupons(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 关闭推荐列表
     */
    public void loadRecommendMessages(String artistId, Callback<Result<List<String>>> callBack) {
        Map<String, String> params = getDefaultParams();

        // Only the default params are sent, with no extra entries and no withParams step.
        Call<Result<List<String>>> call = getService().getRecommendMessages(params);
        enqueue(artistId, call, callBack);
    }

    /**
     * 兑换码列表
     */
    public void loadRedeemCodes(long offset, int limit, String artistId, Callback<Result<RedeemCodeBean>> callBack) {
        Map<String, String> params = getUserParams();
        // offset is a long here and is written as decimal text next to the int limit.
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));

        Call<Result<RedeemCodeBean>> call = getService().getRedeemCode(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 绑定手机
     * @param num
     */
    public void bindPhone(String artistId, String num, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // The phone number is sent under the key num, unchecked.
        params.put("num", num);
        Call<Result> call = getService().bindPhone(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 获取已绑定手机号
     */
    public void loadBindAccount(String artistId, Callback<Result<BindAccountBean>> callBack) {
        Map<String, String> params = getUserParams();
        // The uuid is the current account's, read at call time.
        params.put("uuid", SocketUtils.getInstance().getAccountUuid());
        Call<Result<BindAccountBean>> call = getService().getPhoneNumber(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 验证绑定手机接口
     */
    public void verifyPhoneNumberCode(String phone_number, int type, String verify_code, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();

        // All three values are put even when null or empty, unlike the optional verify_code in
        // submitPassword and verifyRemoveAccount.
        params.put("phone_number", phone_number);
        params.put("type", String.valueOf(type));
        params.put("verify_code", verify_code);

        Call<Result> call = getService().getVerifyCode(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 修改手机号接口
     */
    public void changePhoneNumber(String uuid, String old_pnum, String new_pnum, String new_vfcode, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // uuid comes from the caller here, whereas loadBindAccount and loadEnableMode read it from
        // SocketUtils at call time.
        params.put("uuid", uuid);
        params.put("old_phone_number", old_pnum);
        params.put("new_phone_number", new_pnum);
        params.put("new_verify_code", new_vfcode);

        Call<Result> call = getService().updatePhoneNumber(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 申请新手机发送验证码接口
     */
    public void requestNewPhoneCode(String new_pnum, String artistId, Callback<Result> callBack) {
        Map<String, String> params = getUserParams();
        // Only the new number is sent; the old number and any code belong to changePhoneNumber.
        params.put("new_phone_number", new_pnum);

        Call<Result> call = getService().applyModifyPhoneNumber(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 验证旧手机已发送验证短信
     */
    public void checkPhoneCode(String artistId, String new_pnum, String new_vfcode, Callback<Result<CheckPhoneCodeBean>> callBack) {
        // This is the only call here built from getUuidParams instead of the signed map. It still
        // goes through withParams.
        Map<String, String> params = getUuidParams();
        // These keys are camel-case phone and phoneCode, unlike the snake-case phone keys used by
        // the other phone calls.
        params.put("phone", new_pnum);
        params.put("phoneCode", new_vfcode);

        Call<Result<CheckPhoneCodeBean>> call = getService().checkPhoneCode(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 验证绑定账号接口
     */
    public void verifyRemoveAccount(int types, int count, String verify_code, String artistId, Callback<Result<RemoveAccountBean>> callBack) {

        Map<String, String> params = getUserParams();
        // The types argument is sent under the key type, and count always goes out; verify_code is
        // added only when non-empty.
        params.put("type", String.valueOf(types));
        params.put("count", String.valueOf(count));
        if (!TextUtils.isEmpty(verify_code)) {
            params.put("verify_code", verify_code);
        }
        Call<Result<RemoveAccountBean>> call = getService().removeBindAccount(withParams(params));
        enqueue(artistId,call,callBack);
    }

    /**
     * 是否可以申请收益
     */
    public void loadIncomeCheck(String artistId, Callback<Result<IncomeCheckBean>> callBack) {
        // Nothing is added to the default params, and they skip withParams before reaching
        // applyRevenue.
        Call<Result<IncomeCheckBean>> call =
                getService().applyRevenue(getDefaultParams());
        enqueue(artistId, call, callBack);
    }

    /**
     * 申请收益
     */
    public void commitRevenueApply(String artistId, String phoneCheckCode, Callback<Result> callBack) {

        Map<String, String> params = getUserParams();
        // phoneCheckCode is put without an emptiness check, so an empty code is still sent.
        params.put("phoneCheckCode", phoneCheckCode);
        Call<Result> call = getService().commitRevenueApply(withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 获取提现记录
     */
    public void loadApplyRecords(String artistId, int page, Callback<Result<ApplyRecordBean>> callBack) {
        Map<String, String> params = getUserParams();
        params.put("page", String.valueOf(page));
        // The page size is fixed at 30 and page is sent as given, so paging here is by page number
        // rather than by offset.
        params.put("pageSize", "30");
        Call<Result<ApplyRecordBean>> call =
                getService().getWithdrawRecords(withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 获取收益记录
     */
    public void loadIncomeRecords(String artistId, int page, Callback<Result<IncomeRecordBean>> callBack) {
        Map<String, String> params = getUserParams();
        params.put("page", String.valueOf(page));
        // Uses the same fixed 30-per-page rule as loadApplyRecords, but calls getRevenueRecords.
        params.put("pageSize", "30");
        Call<Result<IncomeRecordBean>> call =
                getService().getRevenueRecords(withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 收益详情
     */
    public void loadIncomeDetails(String tag, String startTime, String endTime, Callback<Result<List<IncomeDetailBean>>> callBack) {
        Map<String, String> params = getUserParams();
        // startTime and endTime pass through as strings with no format check here. The tag
        // parameter, not an artist id, is what goes to enqueue.
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        Call<Result<List<IncomeDetailBean>>> call =
                getService().getRevenueDetail(withParams(params));
        enqueue(tag, call, callBack);
    }

    /**
     * 可以绑定的推荐主播列表
     */
    public void loadRecommendArtists(String artistId, Callback<Result<List<RecommendArtistsBean>>> callBack) {
        // Differs from loadRecommendArtistsAll below in two ways: this one uses getUserParams with
        // withParams and calls getRecommendedArtists.
        Map<String, String> params = getUserParams();
        Call<Result<List<RecommendArtistsBean>>> call =
                getService().getRecommendedArtists(withParams(params));
        enqueue(artistId, call, callBack);
    }

    /**
     * 可以绑定的推荐主播列表，拉取全部页面
     */
    public void loadRecommendArtistsAll(String artistId, Callback<Result<List<RecommendArtistsBean>>> callBack) {
        // Uses bare default params, without withParams, and calls getRecommendArtists instead of
        // getRecommendedArtists.
        Map<String, String> params = getDefaultParams();
        Call<Result<List<RecommendArtistsBean>>> call =
                getService().getRecommendArtists(params);
        enqueue(artistId, call, callBack);
    }

    /**
     * 兑换礼品
     */
    public void redeemCode(String artistId, String code, Callback<Result<String>> callBack) {
        Map<String, String> params = getUserParams();
        // code is a separate argument to redeemCode, so the map holds only the user parameters.
        Call<Result<String>> call =
                getService().redeemCode(code, withParams(params));
        enqueue(artistId, call, callBack);
    }

}
