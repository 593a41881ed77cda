package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;

/**
 * State of the device OTA dialog: the progress in percent and the notice shown above it.
 */
public class DeviceUpdateViewModel extends BaseViewModel {
    public MutableLiveData<Integer> degree = new MutableLiveData<>();
    public MutableLiveData<String> noticeText = new MutableLiveData<>();

    public DeviceUpdateViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getDegree() {
        return degree;
    }

    public MutableLiveData<String> getNoticeText() {
        return noticeText;
    }
}
