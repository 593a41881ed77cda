/*
 * Loads rate parameters for a key type from the server and returns them through a LiveData. It
 * uses an RxJava flow that subscribes on io and observes on the main thread, with one extra rule:
 * a 401 response overwrites the saved token.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.EoneRateBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChangeRateViewModel extends BaseViewModel {

    public ChangeRateViewModel(Application application) {
        super(application);
    }

    /**
     * Shared holder that screens can fill with a rate list; nothing in this class sets it,
     * including getRateData.
     */
    public MutableLiveData<List<EoneRateBean>> eoneRateBeanMutableLiveData = new MutableLiveData<>();

    /* 获取编程参数 */
    public MutableLiveData<AIKBaseBean<List<EoneRateBean>>> getRateData(Context context, Integer keyType) {
        // context is used only to save the token on a 401. Each call returns its own LiveData,
        // which is filled once the request ends.
        MutableLiveData<AIKBaseBean<List<EoneRateBean>>> mutableLiveData = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getRateData(keyType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<List<EoneRateBean>>>() {
                    @Override
                    public void accept(AIKBaseBean<List<EoneRateBean>> aikBaseBeanAIKBaseBean) throws Exception {
                        if (aikBaseBeanAIKBaseBean != null && aikBaseBeanAIKBaseBean.getCode().equals(1)) {
                            mutableLiveData.postValue(aikBaseBeanAIKBaseBean);
                        } else {
                            // A code of 401 saves an empty string as the token through
                            // SharePeferaceUtil before null is posted.
                            if (aikBaseBeanAIKBaseBean != null && aikBaseBeanAIKBaseBean.getCode().equals(401)){
                                SharePeferaceUtil.saveToken(context, "");
                            }
                            mutableLiveData.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors post null without touching the saved token.
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }));
        return mutableLiveData;
    }
}
