/*
 * Holds paging state and two LiveData streams for the fans manager screen: one page of fans per
 * loadFans call, and the fans badge nick. The page advances only after a successful reply reports
 * more data. Once nothing more remains, loadFans publishes an empty IntimacyFansUserInfos without
 * making a request, until resetPaging is called.
 */
package com.tortatix.show.personal.ui.fans.manager;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tortatix.show.libcommon.base.mvvm.BaseViewModel;
import com.tortatix.show.libcommon.model.BadgeNick;
import com.tortatix.show.libcommon.model.IntimacyFansUserInfos;
import com.tortatix.show.libcommon.net.ApiObserver;
import com.tortatix.show.libcommon.net.common.HttpUtil;
import com.tortatix.show.libcommon.utlis.LogUtil;

public class FansManagerViewModel extends BaseViewModel {

    /**
     * Index of the next page to request; it starts at 0.
     */
    public int page = 0;

    public boolean hasMore = true;

    public MutableLiveData<IntimacyFansUserInfos> fansLiveData = new MutableLiveData<>();
    public MutableLiveData<BadgeNick> nickLiveData = new MutableLiveData<>();

    public FansManagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<IntimacyFansUserInfos> getFansLiveData() {
        return fansLiveData;
    }

    public boolean isFirstPage() {
        return page == 0;
    }

    public void resetPaging() {
        page = 0;
        hasMore = true;
    }

    private boolean hasMoreFlag() {
        return hasMore;
    }

    private void setHasMore(boolean b) {
        hasMore = b;
        if (b) {
            page++;
        }
    }

    public void loadFans() {
        if (!hasMoreFlag()) {
            // No request is made. The observer gets an empty object and treats it as no more data.
            fansLiveData.setValue(new IntimacyFansUserInfos());
        } else {
            HttpUtil.getInstance().getFansList(page, createAutoDisposeConverter(), new ApiObserver<IntimacyFansUserInfos>() {
                @Override
                public void onSuccess(IntimacyFansUserInfos data) {
                    if (data != null) {
                        fansLiveData.setValue(data);
                    } else {
                        fansLiveData.setValue(new IntimacyFansUserInfos());
                    }
                    // This runs after setValue so observers still see the page just loaded. For
                    // example, page 0 with more data becomes page 1, while a null or final reply
                    // leaves page unchanged and blocks further requests.
                    setHasMore(data != null && data.isMore());
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtil.logError("onFailure code = " + code + " msg = " + msg);
                    // Paging is left untouched on failure, so the next pull retries the same page.
                    fansLiveData.setValue(new IntimacyFansUserInfos());
                }
            });
        }
    }

    public void loadBadgeNick() {
        HttpUtil.getInstance().getFansBadgeNick(createAutoDisposeConverter(), new ApiObserver<BadgeNick>() {
            @Override
            public void onSuccess(BadgeNick badgeNick) {
                nickLiveData.setValue(badgeNick);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.logError("onFailure code = " + code + " msg = " + msg);
                // null tells the activity that the load failed.
                nickLiveData.setValue(null);
            }
        });
    }
}
