/*
 * Builds and sends the mconnection requests declared in VoiceRoomApi. Each method starts from
 * HttpUtil.getUserParams(), adds its arguments as strings, passes the map through signParams and
 * calls the matching VoiceRoomApi method. It then composes RxHelper.applySchedulers, binds to the
 * given LifecycleOwner and subscribes the ApiObserver, so results reach the caller only through
 * that callback. Every method sends the room id under roomid, as the decimal string of an int
 * except in invite, which takes it as a String. One shared instance is handed out by getInstance
 * through the Holder class.
 */
package com.tortatix.show.libcommon.net.common;

import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.libcommon.model.Applicants;
import com.tortatix.show.libcommon.model.ApplicationStatus;
import com.tortatix.show.libcommon.model.InvisitList;
import com.tortatix.show.libcommon.model.LayoutList;
import com.tortatix.show.libcommon.model.SeatLayout;
import com.tortatix.show.libcommon.model.TrctBasicInfo;
import com.tortatix.show.libcommon.model.VoicingList;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.HttpTemplate;
import com.tortatix.show.libcommon.utlis.RxHelper;

import java.util.Map;

public class VoiceRoomRequest extends HttpTemplate<VoiceRoomApi> {

    /**
     * The constructor stays public, so instances beyond the shared one can still be created.
     */
    public VoiceRoomRequest() {
        super("https://api.example/api/");
    }

    /**
     * Holder is initialised on first access, normally through getInstance, and the JVM's class
     * initialisation builds instance exactly once even when several threads make that first call
     * together.
     */
    public static class Holder {
        public static final VoiceRoomRequest instance = new VoiceRoomRequest();
    }

    public static VoiceRoomRequest getInstance() {
        return VoiceRoomRequest.Holder.instance;
    }

    /**
     * Like most methods here, the argument order is audience first, then artist, then room. roomId
     * goes out as its decimal string, so 1024 is sent as "1024".
     */
    public void getApplicationStatus(String audienceId, String artistId, int roomId, LifecycleOwner owner, ApiObserver<ApplicationStatus> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("audience_id", audienceId);
        params.put("artist_id", artistId);
        params.put("roomid", String.valueOf(roomId));
        getApi().getApplicationStatus(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    /**
     * Tells the HttpTemplate base which service interface this class wraps; keep it in step with
     * the VoiceRoomApi type argument.
     */
    @Override
    public Class<VoiceRoomApi> getApiClass() {
        return VoiceRoomApi.class;
    }

    /**
     * The VoiceRoomApi method is form-encoded, so these four keys travel in the request body, with
     * mseat_id carrying the seat number as a decimal string.
     */
    public void applyArtist(String audienceId, String artistId, int roomId, int mseatId, LifecycleOwner owner, ApiObserver<Integer> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("audience_id", audienceId);
        params.put("artist_id", artistId);
        params.put("roomid", String.valueOf(roomId));
        params.put("mseat_id", String.valueOf(mseatId));
        getApi().applyArtist(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    /**
     * Sends the same four keys as processAudience; only the VoiceRoomApi method called differs, so
     * the choice of call alone decides which endpoint receives them.
     */
    public void processArtist(String audienceId, String artistId, int roomId, int action, LifecycleOwner owner, ApiObserver<Integer> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("audience_id", audienceId);
        params.put("artist_id", artistId);
        params.put("roomid", String.valueOf(roomId));
        params.put("action", String.valueOf(action));
        getApi().processArtist(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    /**
     * success is sent as its decimal string; unlike startCallback, no type key is added.
     */
    public void stopCallback(String audienceId, String artistId, int roomId, int success, LifecycleOwner owner, ApiObserver<Integer> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("audience_id", audienceId);
        params.put("artist_id", artistId);
        params.put("roomid", String.valueOf(roomId));
        params.put("success", String.valueOf(success));
        getApi().stopCallback(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    public void getApplicants(String artistId, int roomId, LifecycleOwner owner, ApiObserver<Applicants> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("artist_id", artistId);
        params.put("roomid", String.valueOf(roomId));
        getApi().getApplicants(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    public void inviteAudience(String audienceId, String artistId, int roomId, int mseatId, LifecycleOwner owner, ApiObserver<Integer> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("audience_id", audienceId);
        params.put("artist_id", artistId);
        params.put("roomid", String.valueOf(roomId));
        params.put("mseat_id", String.valueOf(mseatId));
        getApi().inviteAudience(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    /**
     * 主播邀请用户连麦：status、type 原样上传，邀请到任一空麦位
     */
    public void invite(String roomId, String userId, int status, int type, LifecycleOwner owner, ApiObserver<Integer> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("audience_id", userId);
        // artist_id is copied from the uuid entry already in the user params map, so this read has
        // to happen before anything puts a new uuid. roomId is put as the String it arrives as,
        // and no mseat_id is sent, unlike inviteAudience on the same endpoint.
        params.put("artist_id", params.get("uuid"));
        params.put("roomid", roomId);
        params.put("status", String.valueOf(status));
        params.put("type", String.valueOf(type));
        getApi().inviteAudience(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    public void processAudience(String audienceId, String artistId, int roomId, int action, LifecycleOwner owner, ApiObserver<Integer> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("audience_id", audienceId);
        params.put("artist_id", artistId);
        params.put("roomid", String.valueOf(roomId));
        params.put("action", String.valueOf(action));
        getApi().processAudience(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    /**
     * Map.put replaces any uuid already in the user params with the uuid argument;
     * getTrtcBasicInfo, getSeatLayouts and getMicUsers do the same.
     */
    public void getInvitationCandidates(String uuid, int roomId, LifecycleOwner owner, ApiObserver<InvisitList> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("uuid", uuid);
        params.put("roomid", String.valueOf(roomId));
        getApi().getInvitationCandidates(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    public void getTrtcBasicInfo(String uuid, int roomid, String display, int layoutId, LifecycleOwner owner, ApiObserver<TrctBasicInfo> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("roomid", String.valueOf(roomid));
        params.put("uuid", uuid);
        getApi().getTrtcBasicInfo(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    public void getSeatLayouts(String uuid, int roomid, String display, int layoutId,
                               LifecycleOwner owner, ApiObserver<LayoutList> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("roomid", String.valueOf(roomid));
        params.put("uuid", uuid);
        getApi().getSeatLayouts(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    /**
     * Only artist_id and roomid are added beyond the user params, and they go in a form body
     * because closeSelf is form-encoded.
     */
    public void closeSelf(String artistId, int roomId, LifecycleOwner owner, ApiObserver<Integer> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("artist_id", artistId);
        params.put("roomid", String.valueOf(roomId));
        getApi().closeSelf(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    public void getSeatLayout(String uuid, int roomId, String artistId, int audienceId, LifecycleOwner owner, ApiObserver<SeatLayout> callback) {
        // A GET, so roomid and artist_id go out in the query string together with the signed user
        // params.
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("roomid", String.valueOf(roomId));
        params.put("artist_id", artistId);
        getApi().getSeatLayout(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    public void startCallback(String audienceId, String artistId, int roomId, int success, int type, LifecycleOwner owner, ApiObserver<Integer> callback) {
        // Sends success and type together in the form body: success 1 and type 2 go out as
        // success=1 and type=2 beside the three ids.
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("audience_id", audienceId);
        params.put("artist_id", artistId);
        params.put("roomid", String.valueOf(roomId));
        params.put("success", String.valueOf(success));
        params.put("type", String.valueOf(type));
        getApi().startCallback(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    public void silentModeCallback(String artistId, String  audienceId, int action, int roomId, String silentTime, LifecycleOwner owner,
                                   ApiObserver<Integer> callback) {
        // Uses the same keys as setSilentMode. artistId goes under from_uuid and audienceId under
        // to_uuid, and the artist comes first in the arguments, unlike the audience-first order
        // used elsewhere in this class.
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("from_uuid", artistId);
        params.put("to_uuid", audienceId);
        params.put("action", String.valueOf(action));
        params.put("roomid", String.valueOf(roomId));
        params.put("silent_time", silentTime);
        getApi().silentModeCallback(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    /**
     * artistId is sent as artist_id.
     */
    public void getMicUsers(String uuid, int roomid, String artistId, LifecycleOwner owner, ApiObserver<VoicingList> callback) {
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("uuid", uuid);
        params.put("roomid", String.valueOf(roomid));
        params.put("artist_id", artistId);
        getApi().getMicUsers(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);

    }

    public void updateSeatLayout(String uuid, int roomId, String artist_id, int layoutId, LifecycleOwner owner, ApiObserver<Integer> callback) {
        // The snake_case parameter artist_id fills the artist_id key, and layoutId goes out as its
        // decimal string under layout_id, all as query parameters on a POST.
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("roomid", String.valueOf(roomId));
        params.put("artist_id", artist_id);
        params.put("layout_id", String.valueOf(layoutId));
        getApi().updateSeatLayout(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    /**
     *
     * @param artistId
     * @param audienceId
     * @param action 1 静音 0 取消静音
     * @param roomId
     * @param silentTime
     * @param owner
     * @param callback
     */
    public void setSilentMode(String artistId, String  audienceId, int action, int roomId, String silentTime, LifecycleOwner owner,
                              ApiObserver<Integer> callback) {
        // action goes out as its decimal string, so 1 becomes action=1. silentTime is put as
        // given, so its format is whatever the caller supplies.
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("from_uuid", artistId);
        params.put("to_uuid", audienceId);
        params.put("action", String.valueOf(action));
        params.put("roomid", String.valueOf(roomId));
        params.put("silent_time", silentTime);
        getApi().setSilentMode(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }

    /**
     * 打烊
     * @param fromUid
     * @param audienceUuids
     * @param roomid
     * @param artistId
     * @param owner
     * @param callback
     */
    public void terminateAudiences(String fromUid, String audienceUuids, int roomid, String artistId, LifecycleOwner owner,
                                   ApiObserver<Integer> callback) {
        // audienceUuids is sent unchanged as one value under audience_uuids, so the caller builds
        // the whole list string. fromUid goes under from_uuid and artistId under artist_id.
        Map<String, String> params = HttpUtil.getUserParams();
        params.put("from_uuid", fromUid);
        params.put("audience_uuids", audienceUuids);
        // roomid is converted from the int here as in the other methods, and the call POSTs
        // everything as query parameters rather than form fields.
        params.put("roomid", String.valueOf(roomid));
        params.put("artist_id", artistId);
        getApi().terminateAudiences(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle (owner))
                .subscribe(callback);
    }
}
