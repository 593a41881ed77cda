/*
 * Keeps observable state for a multimode screen (current device and chip type strings, an
 * AllDataBean, and an RDate list reached through getList) and makes two server requests:
 * checkK3GenieFrom for a given type, and the server time. Both requests run on the io scheduler,
 * report on the main thread and are registered with addDisposable from the base class. A reply is
 * passed on only when its code equals the integer 1. Otherwise, or on any error, the returned
 * LiveData receives null.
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

public class MultimodeViewModel extends BaseViewModel {
    /**
     * Nothing in this class sets this list. It is reached through getList, which returns the same
     * object each time.
     */
    private MutableLiveData<List<RDate>> list= new MutableLiveData<>();

    public MutableLiveData<AllDataBean> allDataBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> currentDevice = new MutableLiveData<>();
    public MutableLiveData<String> currentChipType = new MutableLiveData<>();



    public MultimodeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<RDate>> getList() {
        return list;
    }

    /**
     * A new LiveData is created on every call and filled once by the reply, so the caller must
     * observe this returned object rather than a field.
     */
    public MutableLiveData<AIKBaseBean<CheckFromBean>> checK3GenieFrom(String k3Type){
        MutableLiveData<AIKBaseBean<CheckFromBean>> mutableLiveData = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().checkK3GenieFrom(k3Type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<CheckFromBean>>() {
                    @Override
                    public void accept(AIKBaseBean<CheckFromBean> aikBaseBean) throws Exception {
                        // Only code 1 passes. A null reply, any other code or, in the error
                        // handler below, any exception all become null.
                        if(aikBaseBean!=null&&aikBaseBean.getCode().equals(1)){
                            mutableLiveData.postValue(aikBaseBean);
                        }else {
                            mutableLiveData.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }));
        return mutableLiveData;
    }

    //获取服务器时间
    public MutableLiveData<AIKBaseBean<String>> getSystemTime(){
        // As with the check above, the full bean is posted, so the observer reads the time value
        // from the bean.
        MutableLiveData<AIKBaseBean<String>> mutableLiveData = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getCheckSystemTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<String>>() {
                    @Override
                    public void accept(AIKBaseBean<String> aikBaseBean) throws Exception {
                        if(aikBaseBean!=null&&aikBaseBean.getCode().equals(1)){
                            mutableLiveData.postValue(aikBaseBean);
                        }else {
                            mutableLiveData.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }));
        return mutableLiveData;
    }
}
