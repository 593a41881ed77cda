package com.dorrilix.aik.viewmodel;

import android.app.Application;

import com.dorrilix.aik.base.BaseViewModel;

/**
 * View model of the home screen's drawer header; the header binds no value of it.
 */
public class DrawViewModel extends BaseViewModel {

    public DrawViewModel(Application application) {
        super(application);
    }
}
