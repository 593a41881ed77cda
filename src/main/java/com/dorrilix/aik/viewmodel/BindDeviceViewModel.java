package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilix.aik.base.BaseViewModel;

/**
 * View model of the bind-device screen. The scan runs in the screen itself, so it holds nothing.
 */
public class BindDeviceViewModel extends BaseViewModel {

    public BindDeviceViewModel(@NonNull Application application) {
        super(application);
    }
}
