package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;

/**
 * State of the burn dialog: the progress in percent and the notice shown above it.
 */
public class RemoteCreatDialogViewModel extends BaseViewModel {
    public MutableLiveData<Integer> degree = new MutableLiveData<>();
    public MutableLiveData<String> noticeText = new MutableLiveData<>();

    public RemoteCreatDialogViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getDegree() {
        return degree;
    }

    public MutableLiveData<String> getNoticeText() {
        return noticeText;
    }
}
