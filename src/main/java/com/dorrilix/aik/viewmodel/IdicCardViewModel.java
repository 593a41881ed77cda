/*
 * Holds four string LiveData fields (id, frq, freqenceText, idHex) for observers to share; it has
 * no logic of its own, so all values are set elsewhere.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;

public class IdicCardViewModel extends BaseViewModel {

    public MutableLiveData<String> id = new MutableLiveData<>();
    public MutableLiveData<String> frq = new MutableLiveData<>();
    public MutableLiveData<String> freqenceText = new MutableLiveData<>();
    public MutableLiveData<String> idHex = new MutableLiveData<>();
    public IdicCardViewModel(Application application) {
        super(application);
    }
}
