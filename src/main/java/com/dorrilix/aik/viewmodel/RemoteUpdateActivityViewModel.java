package com.dorrilix.aik.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.CarTypeBean;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * State of the car-data update screen: its notice, progress and counts, the keys loaded per brand
 * (recycleList, one batch per brand) and all keys loaded so far (listMutableLiveData).
 */
public class RemoteUpdateActivityViewModel extends BaseViewModel {
    public MutableLiveData<String> car_num_total = new MutableLiveData<>();
    public MutableLiveData<String> cobd_num_total = new MutableLiveData<>();
    public MutableLiveData<String> notice = new MutableLiveData<>();
    public MutableLiveData<Integer> degree = new MutableLiveData<>();
    public MutableLiveData<List<KeyBean>> recycleList = new MutableLiveData<>();
    public MutableLiveData<List<KeyBean>> listMutableLiveData = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<String> brandDone = new MutableLiveData<>();

    public RemoteUpdateActivityViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getDegree() {
        return degree;
    }

    /**
     * Downloads the detail of one brand and keeps it as the brand's car list (the cache the car
     * screens read), then hands on its changed models, those whose id is in the comma list
     * modelIds. Every call returns the same LiveData, which gets the brand id once the brand is
     * done, also when its request failed, so that the caller can go on with the next brand.
     */
    public MutableLiveData<String> loadData(Activity activity, String brandId, String modelIds) {
        Context context = activity.getApplicationContext();
        List<String> ids = Arrays.asList(String.valueOf(modelIds).split(","));
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .getCarSencond(brandId, SharePeferaceUtil.getLanguageCurrent(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CarTypeResultBean o) -> {
                    if (o != null && "1".equals(o.getCode()) && o.getData() != null) {
                        SharePeferaceUtil.setCarList(context, o.getData(), brandId);
                        List<KeyBean> changed = new ArrayList<>();
                        if (o.getData().getTypeList() != null) {
                            for (CarTypeBean type : o.getData().getTypeList()) {
                                if (type.getModelList() != null) {
                                    for (KeyBean key : type.getModelList()) {
                                        if (ids.contains(key.getId())) {
                                            changed.add(key);
                                        }
                                    }
                                }
                            }
                        }
                        listMutableLiveData.getValue().addAll(changed);
                        recycleList.setValue(changed);
                    }
                    brandDone.setValue(brandId);
                }, throwable -> {
                    throwable.printStackTrace();
                    brandDone.setValue(brandId);
                }));
        return brandDone;
    }
}
