package com.tortatix.show.libcommon.net.common.deprecated.request;

import android.text.TextUtils;

import com.tortatix.show.libcommon.model.CaptchaInfo;
import com.tortatix.show.libcommon.model.MineBoxAwardBean;
import com.tortatix.show.libcommon.model.MineBoxCountDownBean;
import com.tortatix.show.libcommon.model.UserInfo;
import com.tortatix.show.libcommon.net.common.deprecated.OnCMDCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.OnResponseCallBack;
import com.tortatix.show.libcommon.net.common.deprecated.Result;
import com.tortatix.show.libcommon.net.common.deprecated.RetrofitBaseUtils;
import com.tortatix.show.libcommon.net.common.deprecated.service.CommonService;
import com.tortatix.show.libcommon.net.socket.SocketUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 一些接口通用的请求
 */
public class CommonRequest extends RetrofitBaseUtils<CommonService> {

	public static CommonRequest instance;

	public CommonRequest() {
		super("https://service.example/api/");
	}

	/**
	 * Synchronized so that concurrent first calls create one shared client, which every later call
	 * returns.
	 */
	public static synchronized CommonRequest createClient() {
		if (instance == null) {
			instance = new CommonRequest();
		}
		return instance;
	}

	/**
	 * 获取用户信息（玩家、主播、贵族）
	 *
	 * @param uuid                  第三方用户id
	 * @param TAG
	 * @param needBasicInfo         是否获取基本信息
	 * @param needEliteVip          是否获取精英会员信息
	 * @param needArtist            是否获取艺人信息
	 * @param needNobleInfo         是否需要贵族信息
	 * @param CMDCallBack
	 */
	public void fetchUserInfo(String uuid, final String TAG,
							  boolean needBasicInfo, boolean needEliteVip, boolean needArtist, boolean needNobleInfo,
							  final OnCMDCallBack<UserInfo> CMDCallBack) {
		// Each flag is sent as "1" or "0", so fetchUserInfo(uuid, tag, true, false, false, true,
		// cb) asks for basic and noble info only.
		Map<String, String> map = getUserParams();
		map.put("dstUuid", uuid);
		map.put("needBasicInfo", needBasicInfo ? "1" : "0");
		map.put("needEliteMembershipInfo", needEliteVip ? "1" : "0");
		map.put("needArtistInfo", needArtist ? "1" : "0");
		map.put("needNobleInfo", needNobleInfo ? "1" : "0");
		enqueueCmd(TAG, getService().getUserInfo(withParams(map)), CMDCallBack);
	}

	/**
	 * 获取用户基本信息、精英会员信息、艺人信息、贵族信息
	 * @param uuid
	 * @param TAG
	 * @param CMDCallBack
	 */
	public void fetchFullUserInfo(String uuid,
								  final String TAG, final OnCMDCallBack<UserInfo> CMDCallBack) {
		// Shorthand for fetchUserInfo with all four flags set to true.
		fetchUserInfo(uuid, TAG, true, true, true, true, CMDCallBack);
	}

	/**
	 * Only non-empty fields are sent, so a null or empty value leaves that field out of the
	 * request instead of clearing it. A null basicInfo throws NullPointerException.
	 */
	public void updateBasicInfo(UserInfo.BasicInfoBean basicInfo, String TAG, final OnResponseCallBack<String> responseCallBack) {
		Map<String, String> map = getUserParams();
		if (!TextUtils.isEmpty(basicInfo.getCharacter_signature())) {
			map.put("character_signature", basicInfo.getCharacter_signature());
		}
		if (!TextUtils.isEmpty(basicInfo.getBirthday())) {
			map.put("birthday", basicInfo.getBirthday());
		}
		if (!TextUtils.isEmpty(basicInfo.getJob())) {
			map.put("job", basicInfo.getJob());
		}
		enqueueResponse(TAG, getService().updateBasicInfo(withParams(map)), responseCallBack);
	}

	/**
	 * 获取旧版的宝箱倒计时
	 *
	 * @param room_id
	 * @param TAG
	 * @param CMDCallBack
	 */
	public void getMineBoxCountDown(String room_id, String TAG, final OnCMDCallBack<MineBoxCountDownBean> CMDCallBack) {
		Map<String, String> map = getUserParams();
		// The "uuid" parameter carries the socket account uuid, not a value passed to this
		// method.
		map.put("uuid", SocketUtils.getInstance().getAccountUuid());
		map.put("room_id", room_id);
		enqueueCmd(TAG, getService().getMineBoxCountDown(withParams(map)), CMDCallBack);
	}

	/**
	 * 获取宝箱奖品（旧版）
	 *
	 * @param room_id
	 * @param box_id
	 * @param TAG
	 * @param responseCallBack
	 */
	public void getMineBoxAward(String room_id, String box_id, String TAG, retrofit2.Callback<Result<MineBoxAwardBean>> responseCallBack) {
		Map<String, String> map = getUserParams();
		map.put("uuid", SocketUtils.getInstance().getAccountUuid());
		map.put("room_id", room_id);
		map.put("box_id", box_id);
		// Uses enqueue with a plain retrofit2.Callback, so the caller receives the whole
		// Result<MineBoxAwardBean>.
		enqueue(TAG, getService().collectMineBoxAward(withParams(map)), responseCallBack);
	}


	/**
	 * 获取验证码信息
	 *
	 * @param accountName
	 * @param loginType
	 * @param responseCallBack
	 */
	public void getCaptcha(String accountName, int loginType,
						   String TAG, final OnCMDCallBack<CaptchaInfo> responseCallBack) {
		// Starts from an empty map rather than getUserParams(), so only these two fields are
		// passed to withParams.
		Map<String, String> map = new HashMap<>();
		map.put("account_name", accountName);
		map.put("login_type", String.valueOf(loginType));
		enqueueCmd(TAG, getService().getCaptchaNeed(withParams(map)), responseCallBack);
	}

}
