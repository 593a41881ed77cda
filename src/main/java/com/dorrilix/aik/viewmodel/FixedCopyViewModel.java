/*
 * Holds only LiveData fields for shared step, key-data and notice-text state and runs no logic, so
 * every value here comes from outside code.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.RemoteKeyDate;
import com.dorrilix.aik.ui.FixedCodeCoptyActivity;

public class FixedCopyViewModel extends BaseViewModel {


    /**
     * Three separate step holders (current, skip, next), each typed by
     * FixedCodeCoptyActivity.Step, let observers react to each kind of step change apart from the
     * others.
     */
    public MutableLiveData<FixedCodeCoptyActivity.Step> currentStep = new MutableLiveData<>();
    public MutableLiveData<FixedCodeCoptyActivity.Step> skipStep = new MutableLiveData<>();
    /**
     * Each RemoteKeyDate holder is its own LiveData, so setting one notifies only its own
     * observers.
     */
    public MutableLiveData<RemoteKeyDate> remoteDate = new MutableLiveData<>();
    public MutableLiveData<RemoteKeyDate> lastRealData = new MutableLiveData<>();
    public MutableLiveData<RemoteKeyDate> lockCardata = new MutableLiveData<>();
    public MutableLiveData<RemoteKeyDate> relockCardata = new MutableLiveData<>();
    public MutableLiveData<RemoteKeyDate> unlockCardata = new MutableLiveData<>();
    public MutableLiveData<RemoteKeyDate> houbeiData = new MutableLiveData<>();
    public MutableLiveData<RemoteKeyDate> findData = new MutableLiveData<>();
    public MutableLiveData<String> notice_text = new MutableLiveData<>();
    public MutableLiveData<FixedCodeCoptyActivity.Step> nextStep = new MutableLiveData<>();

    public FixedCopyViewModel(Application application) {
        super(application);

    }


}
