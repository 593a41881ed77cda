/*
 * Holds a shared LiveData list of ConfigKeyListBean items for screens to set and observe; it makes
 * no requests of its own.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.ConfigKeyListBean;

import java.util.List;

public class ChangeKeyViewModel extends BaseViewModel {

    public ChangeKeyViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<ConfigKeyListBean>> configList = new MutableLiveData<>();


}
