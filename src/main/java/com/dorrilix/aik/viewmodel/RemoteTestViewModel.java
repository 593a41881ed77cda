/*
 * Holds the frequency-test result in beanMutableLiveData; this class itself never posts to it, so
 * the value comes from outside code.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.FrequencyResultBean;

public class RemoteTestViewModel extends BaseViewModel {

    public RemoteTestViewModel(Application application) {
        super(application);
    }
    public MutableLiveData<FrequencyResultBean> beanMutableLiveData = new MutableLiveData<>();
}
