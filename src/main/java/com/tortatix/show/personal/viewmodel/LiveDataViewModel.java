/*
 * Fetches an artist's live records over the socket for a time range and publishes them through
 * liveData as a list. requestLiveRecords sends the request, and its callback parses the protobuf
 * response. On success the callback rebuilds the shared recordList. It posts a value in every
 * case: the new list, the old list unchanged on failure, or null on timeout.
 */
package com.tortatix.show.personal.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tortatix.show.fans.http.protos.LiveProtos;
import com.tortatix.show.libcommon.base.mvvm.BaseViewModel;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libcommon.utlis.ToastUtils;
import com.tortatix.show.personal.bean.LiveDataBean;

import java.util.ArrayList;
import java.util.List;

public class LiveDataViewModel extends BaseViewModel {

    /**
     * Observers must handle null, which is posted on timeout.
     */
    public MutableLiveData<List<LiveDataBean>> liveData = new MutableLiveData<>();
    /**
     * The same list instance is posted every time, so a later successful response clears and
     * refills the object that observers already hold.
     */
    public List<LiveDataBean> recordList = new ArrayList<>();

    public MutableLiveData<List<LiveDataBean>> getLiveData() {
        return liveData;
    }

    public LiveDataViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * A successful response replaces the list with that period's records only. Periods are never
     * accumulated.
     */
    public void requestLiveRecords(int startTime, int endTime) {
        SocketUtils.getInstance().getArtistLiveRecord(startTime, endTime, new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse wResponse) {
                try {
                    LiveProtos.GetArtistLiveRecordRsp rsp = LiveProtos.GetArtistLiveRecordRsp.parseFrom(wResponse.body);
                    // A result of 0 counts as success; any other value reposts the previous
                    // records untouched.
                    if (rsp.getResult() == 0) {
                        // The list is cleared only after parseFrom has succeeded, so a malformed
                        // body throws before this point and leaves the old records in place.
                        recordList.clear();
                        for (LiveProtos.GetArtistLiveRecordRsp.LiveRecord livedata : rsp.getData().getLiveRecordListList()) {
                            LiveDataBean liveDataBean = new LiveDataBean();
                            liveDataBean.setStartTime(livedata.getStartTime());
                            liveDataBean.setEndTime(livedata.getEndTime());
                            liveDataBean.setInCome(livedata.getIncome());
                            liveDataBean.setNewFansNum(livedata.getNewFansNum());
                            liveDataBean.setUserNum(livedata.getUserNum());
                            recordList.add(liveDataBean);
                        }
                        // postValue may be called from any thread and delivers the value on the
                        // main thread.
                        liveData.postValue(recordList);
                    } else {
                        ToastUtils.show("直播记录数据请求失败，请稍后重试");
                        liveData.postValue(recordList);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    ToastUtils.show("直播记录数据请求失败，请稍后重试");
                    liveData.postValue(recordList);
                }
            }

            @Override
            public void onTimeout() {
                ToastUtils.show("直播记录数据请求超时，请稍后重试");
                liveData.postValue(null);
            }
        });
    }

}
