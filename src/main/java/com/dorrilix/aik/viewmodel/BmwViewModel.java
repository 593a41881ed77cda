/*
 * View model that exposes LiveData to a screen: shared LiveData fields that callers read and
 * write, and two request methods that each return a new LiveData filled by an RxJava network call.
 * Each request runs on the io scheduler, is delivered on the Android main thread, and hands its
 * subscription to BaseViewModel's addDisposable. A response is posted only when it is non-null and
 * its code equals 1; any other code, or an error, posts null instead.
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

public class BmwViewModel extends BaseViewModel {

    /**
     * Reached through getList; this class never sets a value, so callers fill it.
     */
    private MutableLiveData<List<RDate>> list = new MutableLiveData<>();

    public BmwViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<RDate>> getList() {
        return list;
    }

    /**
     * Public shared state: the view model only creates these holders and leaves their values to
     * callers.
     */
    public MutableLiveData<AllDataBean> allDataBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> id = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> secret = new MutableLiveData<>();

    /**
     * Each call builds a fresh LiveData, so observers must attach to the returned object; its
     * value is null right after return and is set when the request finishes.
     */
    public MutableLiveData<AIKBaseBean<CheckFromBean>> checK3GenieFrom(String keyType) {
        MutableLiveData<AIKBaseBean<CheckFromBean>> mutableLiveData = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().checkK3GenieFrom(keyType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<CheckFromBean>>() {
                    @Override
                    public void accept(AIKBaseBean<CheckFromBean> aikBaseBeanAIKBaseBean) throws Exception {
                        // Null means either a thrown error or a code other than 1, so observers
                        // cannot tell the two apart.
                        if (aikBaseBeanAIKBaseBean != null && aikBaseBeanAIKBaseBean.getCode().equals(1)) {
                            mutableLiveData.postValue(aikBaseBeanAIKBaseBean);
                        } else {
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


    //获取当前系统时间
    public MutableLiveData<AIKBaseBean<String>> getSystemTime() {
        // Same flow as checK3GenieFrom, but for the system-time request, whose payload is a
        // String.
        MutableLiveData<AIKBaseBean<String>> mutableLiveData = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getCheckSystemTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<String>>() {
                    @Override
                    public void accept(AIKBaseBean<String> aikBaseBeanAIKBaseBean) throws Exception {
                        if (aikBaseBeanAIKBaseBean != null && aikBaseBeanAIKBaseBean.getCode().equals(1)) {
                            mutableLiveData.postValue(aikBaseBeanAIKBaseBean);
                        } else {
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
