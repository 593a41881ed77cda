/*
 * Holds screen state for chip copying and wraps two API calls: a form check by id and a system
 * time query. Each call builds its own LiveData and subscribes the request on an IO thread, with
 * results delivered on the main thread. The method returns that LiveData at once, before any value
 * arrives. A response is posted only when it is non-null and its code equals 1. Any other
 * response, or an error, posts null, so observers treat null as "failed or rejected".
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

public class ChipCopyViewModel extends BaseViewModel {

    /**
     * Returned as the same instance by getList; nothing in this class posts to it.
     */
    private MutableLiveData<List<RDate>> list = new MutableLiveData<List<RDate>>();
    public MutableLiveData<AllDataBean> allDataBeanMutableLiveData = new MutableLiveData<AllDataBean>();
    public MutableLiveData<String> id = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> secret = new MutableLiveData<>();


    public ChipCopyViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<RDate>> getList() {
        return this.list;
    }

    public MutableLiveData<AIKBaseBean<CheckFromBean>> checK3GenieFrom(String id) {
        // A new holder is made for each call, so two calls never share results. Callers must
        // observe the returned object, not a field.
        final MutableLiveData<AIKBaseBean<CheckFromBean>> aiKBaseBeanLiveData = new MutableLiveData<AIKBaseBean<CheckFromBean>>();
        addDisposable(ApiRetrofit.getInstance().getApiService().
                checkK3GenieFrom(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<CheckFromBean>>() {
                               @Override
                               public void accept(AIKBaseBean<CheckFromBean> aikBaseBean) throws Exception {
                                   // equals(1) compares the code against a boxed Integer 1. Any
                                   // other code is handled like a failure and posts null.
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
                                // Errors are printed and reported as null, the same value a
                                // rejected response yields, so observers cannot tell the two
                                // apart.
                                aiKBaseBeanLiveData.postValue(null);
                            }
                        }));
        return aiKBaseBeanLiveData;
    }

    public MutableLiveData<AIKBaseBean<String>> getSystemTime() {
        // Follows the same flow as checK3GenieFrom but takes no argument, and the bean carries a
        // String payload.
        final MutableLiveData<AIKBaseBean<String>> aiKBaseBeanLiveData = new MutableLiveData<AIKBaseBean<String>>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getCheckSystemTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<String>>() {
                               @Override
                               public void accept(AIKBaseBean<String> aikBaseBean) throws Exception {
                                   // The null check must come first because the && short-circuits
                                   // before getCode is reached.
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
        // Returned before the request completes; its value stays unset until one of the two
        // callbacks posts.
        return aiKBaseBeanLiveData;
    }


}
