package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;

/**
 * Texts of the app upgrade dialog: its title (with the new version) and the release notes.
 */
public class AppUpgradeViewModel extends BaseViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> content = new MutableLiveData<>();

    public AppUpgradeViewModel(Application application) {
        super(application);
    }
}
