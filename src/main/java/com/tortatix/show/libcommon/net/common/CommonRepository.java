/*
 * Singleton repository that sends the common user and fan-badge requests through CommonApi. Each
 * public method builds a parameter map, passes it through signParams, applies RxHelper's
 * schedulers, ties the stream to a lifecycle through an AutoDispose converter and subscribes the
 * caller's ApiObserver. Methods taking a LifecycleOwner turn it into a converter and delegate to
 * the overload that takes one, which HttpUtil calls directly.
 */
package com.tortatix.show.libcommon.net.common;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.tortatix.show.libcommon.manager.AccountManager;
import com.tortatix.show.libcommon.model.BadgeNick;
import com.tortatix.show.libcommon.model.CaptchaInfo;
import com.tortatix.show.libcommon.model.IntimacyFansUserInfos;
import com.tortatix.show.libcommon.model.UserInfo;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.BaseResult;
import com.tortatix.show.libcommon.net.HttpTemplate;
import com.tortatix.show.libcommon.utlis.RxHelper;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用请求数据仓库
 */
public class CommonRepository extends HttpTemplate<CommonApi> {

    /**
     * Holder idiom: INSTANCE is created when Holder is first initialized, and JVM class
     * initialization makes that happen once even across threads.
     */
    public static class Holder {
        public static final CommonRepository INSTANCE = new CommonRepository();

        public static CommonRepository getInstance() {
            return INSTANCE;
        }
    }

    public static CommonRepository getInstance() {
        return Holder.getInstance();
    }

    /**
     * Private, so outside this class instances come only through Holder.
     */
    private CommonRepository() {
        super("https://api.example/api/");
    }

    @Override
    public Class<CommonApi> getApiClass() {
        return CommonApi.class;
    }

    /**
     * 获取验证码
     */
    public void requestCaptcha(String accountName, int loginType, LifecycleOwner owner, ApiObserver<CaptchaInfo> observer) {
        // Starts from a fresh map, not getUserParams(), so the signed request carries no uuid or
        // token: signParams adds user params only to an empty map.
        Map<String, String> params = new HashMap<>(2);
        params.put("account_name", accountName);
        params.put("login_type", String.valueOf(loginType));
        // Signing happens before the call, so signParams adds platform, version and sign keys to
        // this map.
        getApi().getCaptcha(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(observer);
    }


    /**
     * 修改粉丝徽章
     */
    public void updateBadgeNick(String badgeNick, LifecycleOwner owner, ApiObserver<String> observer) {
        updateBadgeNick(badgeNick, RxHelper.bindLifecycle(owner), observer);
    }

    public void updateBadgeNick(String badgeNick, AutoDisposeConverter<BaseResult<String>> converter, ApiObserver<String> observer) {
        // A null or empty nickname shows a toast and returns without a request, so the observer
        // receives no callback at all.
        if (TextUtils.isEmpty(badgeNick)) {
            ToastUtils.showToast("粉丝徽章昵称为空");
            return;
        }
        Map<String, String> params = getUserParams();
        // The logged-in account's uid is sent as artist_id, so the request targets the current
        // account.
        params.put("artist_id", AccountManager.getInstance().getLoginUid());
        params.put("badge_nick", badgeNick);
        params.put("from_op", "0");
        getApi().updateBadgeNick(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(converter)
                .subscribe(observer);
    }

    /**
     * 个人信息接口
     */
    public void fetchUserInfo(String uuid, LifecycleOwner owner, ApiObserver<UserInfo> observer) {
        // Requests every section: all four need flags are true.
        fetchUserInfoDetail(uuid, true, true, true, true, owner, observer);
    }

    /**
     * 个人信息详细接口
     */
    public void fetchUserInfoDetail(String uuid, boolean needBasicInfo,
                                    boolean needEliteMembershipInfo,
                                    boolean needArtistInfo,
                                    boolean needNobleInfo,
                                    LifecycleOwner owner, ApiObserver<UserInfo> observer) {
        Map<String, String> params = getUserParams();
        params.put("dstUuid", uuid);
        // Each flag is sent as "1" or "0"; e.g. needArtistInfo=false gives needArtistInfo=0.
        params.put("needBasicInfo", needBasicInfo ? "1" : "0");
        params.put("needEliteMembershipInfo", needEliteMembershipInfo ? "1" : "0");
        params.put("needArtistInfo", needArtistInfo ? "1" : "0");
        params.put("needNobleInfo", needNobleInfo ? "1" : "0");
        getApi().getUserInfo(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(RxHelper.bindLifecycle(owner))
                .subscribe(observer);
    }

    /**
     * 查询亲密度粉丝
     */
    public void queryIntimacyFans(int page, LifecycleOwner owner, ApiObserver<IntimacyFansUserInfos> oberver) {
        queryIntimacyFans(page, RxHelper.bindLifecycle(owner), oberver);
    }

    public void queryIntimacyFans(int page, AutoDisposeConverter<BaseResult<IntimacyFansUserInfos>> converter, ApiObserver<IntimacyFansUserInfos> oberver) {
        Map<String, String> params = getUserParams();
        params.put("artist_id", AccountManager.getInstance().getLoginUid());
        params.put("page", String.valueOf(page));
        // Page size is fixed at 20; page is sent unchanged, so its numbering is whatever the
        // server expects.
        params.put("count", "20");
        getApi().queryIntimacyFans(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(converter)
                .subscribe(oberver);
    }

    /**
     * 查询亲密徽章昵称
     */
    public void queryBadgeNick(LifecycleOwner owner, ApiObserver<BadgeNick> observer) {
        queryBadgeNick(RxHelper.bindLifecycle(owner), observer);
    }

    public void queryBadgeNick(AutoDisposeConverter<BaseResult<BadgeNick>> converter, ApiObserver<BadgeNick> observer) {
        Map<String, String> params = getUserParams();
        // Only artist_id is added to the user params, so the query is keyed on the logged-in
        // account's uid.
        params.put("artist_id", AccountManager.getInstance().getLoginUid());
        getApi().queryBadgeNick(signParams(params))
                .compose(RxHelper.applySchedulers())
                .as(converter)
                .subscribe(observer);
    }
}
