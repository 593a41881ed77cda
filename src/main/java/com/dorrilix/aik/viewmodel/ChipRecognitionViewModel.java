/*
 * Keeps the current device and chip type for chip recognition and issues the same two API requests
 * as the copy screen's model: a form check for an id and a system time query. Each request runs on
 * an IO scheduler, switches to the main thread for its callbacks, and reports through a LiveData
 * created for that single call. Success means a non-null bean whose code equals 1. Anything else,
 * including thrown errors, is posted as null. The subscriptions are registered through
 * addDisposable from BaseViewModel.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.CheckFromBean;
import com.dorrilix.aik.bean.RDate;
import com.dorrilix.aik.ble.AllDataBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChipRecognitionViewModel extends BaseViewModel {

    private MutableLiveData<List<RDate>> list = new MutableLiveData<List<RDate>>();
    public MutableLiveData<AllDataBean> allDataBeanMutableLiveData = new MutableLiveData<AllDataBean>();

    public MutableLiveData<String> currentDevice = new MutableLiveData<>();
    public MutableLiveData<String> currentChipType = new MutableLiveData<>();


    public ChipRecognitionViewModel(Application application) {
        super(application);
    }

    /**
     * Gives out the field itself, so callers can both observe and post to it.
     */
    public MutableLiveData<List<RDate>> getList() {
        return this.list;
    }


    public MutableLiveData<AIKBaseBean<CheckFromBean>> checK3GenieFrom(String id) {
        // The fresh holder is a final local so both anonymous callbacks can capture it.
        final MutableLiveData<AIKBaseBean<CheckFromBean>> aiKBaseBeanLiveData = new MutableLiveData<AIKBaseBean<CheckFromBean>>();
        addDisposable(ApiRetrofit.getInstance().getApiService().
                checkK3GenieFrom(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<CheckFromBean>>() {
                               @Override
                               public void accept(AIKBaseBean<CheckFromBean> aikBaseBean) throws Exception {
                                   // Checking for null first keeps getCode from being called on a
                                   // missing bean. A code other than the Integer 1 falls through
                                   // to the null branch.
                                   if (aikBaseBean != null && aikBaseBean.getCode().equals(1)) {
                                       aiKBaseBeanLiveData.postValue(aikBaseBean);
                                   } else {
                                       aiKBaseBeanLiveData.postValue(null);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // Posting null on error mirrors the rejected-response branch, so
                                // observers handle a single failure value.
                                aiKBaseBeanLiveData.postValue(null);
                            }
                        }));
        return aiKBaseBeanLiveData;
    }

    public MutableLiveData<AIKBaseBean<String>> getSystemTime() {
        // Same flow as checK3GenieFrom, but it takes no argument and its bean is typed on a String
        // payload.
        final MutableLiveData<AIKBaseBean<String>> aiKBaseBeanLiveData = new MutableLiveData<AIKBaseBean<String>>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getCheckSystemTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<String>>() {
                               @Override
                               public void accept(AIKBaseBean<String> aikBaseBean) throws Exception {
                                   // The success test is identical to the form check: a non-null
                                   // bean with code 1.
                                   if (aikBaseBean != null && aikBaseBean.getCode().equals(1)) {
                                       aiKBaseBeanLiveData.postValue(aikBaseBean);
                                   } else {
                                       aiKBaseBeanLiveData.postValue(null);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                aiKBaseBeanLiveData.postValue(null);
                            }
                        }));
        // Callers get the holder immediately; postValue later delivers its value on the main
        // thread.
        return aiKBaseBeanLiveData;
    }

}
