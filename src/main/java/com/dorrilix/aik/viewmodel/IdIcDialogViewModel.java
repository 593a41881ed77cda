package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;

/**
 * State of the ID edit dialog, shared with its activity: the ID's hex as the user edits it.
 */
public class IdIcDialogViewModel extends BaseViewModel {

    public MutableLiveData<String> idHex = new MutableLiveData<>();

    public IdIcDialogViewModel(Application application) {
        super(application);
    }
}
