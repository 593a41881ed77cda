package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;

/**
 * Texts of the car-data update dialog: the number of changed car brands, of changed OBD entries,
 * and the label of its start button.
 */
public class RemoteDataUpdateViewModel extends BaseViewModel {
    public MutableLiveData<String> car_num_total = new MutableLiveData<>();
    public MutableLiveData<String> cobd_num_total = new MutableLiveData<>();
    public MutableLiveData<String> rightbutton = new MutableLiveData<>();

    public RemoteDataUpdateViewModel(Application application) {
        super(application);
    }
}
