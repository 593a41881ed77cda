/*
 * Holds state that observers share (a device string, a chip type string, an AllDataBean and an
 * RDate list) and runs two server requests. Each request method builds a fresh LiveData,
 * subscribes through the API service on the io scheduler with results delivered on the main
 * thread, and registers the subscription through addDisposable from the base class. A reply
 * reaches the returned LiveData only when its code equals the integer 1. Any other code, a null
 * reply or an error posts null instead, so observers treat null as failure.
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

public class FactoryViewModel extends BaseViewModel {
    /**
     * Exposed through getList. Nothing in this class sets it, so callers that hold it supply its
     * value.
     */
    private MutableLiveData<List<RDate>> list= new MutableLiveData<>();

    public MutableLiveData<AllDataBean> allDataBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> currentDevice = new MutableLiveData<>();
    public MutableLiveData<String> currentChipType = new MutableLiveData<>();



    public FactoryViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<RDate>> getList() {
        return list;
    }

    /**
     * Each call starts its own request and returns a new LiveData, so calling twice gives two
     * independent results. The caller must observe the object returned by this call.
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
                        if(aikBaseBean!=null&&aikBaseBean.getCode().equals(1)){
                            mutableLiveData.postValue(aikBaseBean);
                        }else {
                            mutableLiveData.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, then mapped to the same null that a rejected
                        // code produces, so observers cannot tell the two apart.
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }));
        return mutableLiveData;
    }

    //获取服务器时间
    public MutableLiveData<AIKBaseBean<String>> getSystemTime(){
        // The whole bean, typed with a String payload, is delivered rather than just its data, so
        // the observer reads the time from the bean.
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
