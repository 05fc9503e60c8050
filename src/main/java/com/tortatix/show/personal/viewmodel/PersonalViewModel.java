/*
 * Keeps one PersonalInfo object and republishes it through personalInfoLiveData when the total
 * live time or total income changes.
 */
package com.tortatix.show.personal.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tortatix.show.libcommon.base.mvvm.BaseViewModel;
import com.tortatix.show.personal.bean.PersonalInfo;

public class PersonalViewModel extends BaseViewModel {

    public MutableLiveData<PersonalInfo> personalInfoLiveData = new MutableLiveData<>();
    /**
     * Mutated in place and reposted, so observers always receive this same instance.
     */
    public PersonalInfo personalInfo = new PersonalInfo();

    public PersonalViewModel(@NonNull Application application) {
        super(application);

    }

    public void updateTotalLiveTime(String totalTime) {
        personalInfo.setTotalLiveTime(totalTime);
        personalInfoLiveData.postValue(personalInfo);
    }

    public void updateTotalInCome(String totalInCome) {
        personalInfo.setTotalInComoe(totalInCome);
        personalInfoLiveData.postValue(personalInfo);
    }

    /**
     * Unlike the two update methods, this does not post, so observers see the new uid only after
     * the next update call. setName works the same way.
     */
    public void setUid(String uid) {
        personalInfo.setUid(uid);
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public MutableLiveData<PersonalInfo> getPersonalInfoLiveData() {
        return personalInfoLiveData;
    }

    public void setName(String name) {
        personalInfo.setName(name);
    }
}
