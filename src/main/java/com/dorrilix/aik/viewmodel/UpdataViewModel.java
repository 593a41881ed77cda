package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.AllUpdateResult;
import com.dorrilix.aik.bean.UpdateBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Update centre: the installed app version and the car/OBD data counts it shows, and the requests
 * for the newest app, the newest firmware of every device and the server time. Each request
 * returns a new LiveData that gets one value, null when the answer is not a success.
 */
public class UpdataViewModel extends BaseViewModel {
    public MutableLiveData<String> app_version = new MutableLiveData<>();
    public MutableLiveData<String> car_num_total = new MutableLiveData<>();
    public MutableLiveData<String> cobd_num_total = new MutableLiveData<>();

    public UpdataViewModel(Application application) {
        super(application);
    }

    public void initlocal(Context context) {
        try {
            app_version.setValue(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<UpdateBean> getAppUpgrade() {
        MutableLiveData<UpdateBean> bean = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().checkupdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> bean.setValue("1".equals(o.getCode()) ? o.getData() : null), throwable -> {
                    throwable.printStackTrace();
                    bean.setValue(null);
                }));
        return bean;
    }

    public MutableLiveData<AllUpdateResult> getAllOtaInfo() {
        MutableLiveData<AllUpdateResult> all = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().checkALLOtaupdate("copying,i2,k3_jingling,k3_jl_plus")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> all.setValue(o.getCode() != null && o.getCode().equals(1) && o.getData() != null ? o : null), throwable -> {
                    throwable.printStackTrace();
                    all.setValue(null);
                }));
        return all;
    }

    public MutableLiveData<AIKBaseBean<String>> getSystemTime() {
        MutableLiveData<AIKBaseBean<String>> time = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getCheckSystemTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> time.setValue(o.getCode() != null && o.getCode().equals(1) ? o : null), throwable -> {
                    throwable.printStackTrace();
                    time.setValue(null);
                }));
        return time;
    }
}
