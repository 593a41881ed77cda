/*
 * Loads a brand's car type list into one LiveData that views observe. When the device is online,
 * it first posts any non-empty list cached in shared preferences. It then requests the list from
 * the API on an IO thread. On a success code it posts the fresh result and writes it back to the
 * cache under the brand name. Offline, only the cached value is posted. getData and getDatas
 * return the same LiveData, so repeated calls feed one observer stream.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.BrandResult;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.util.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CarListViewModel extends BaseViewModel {

    /**
     * Shared result holder, filled from the cache, from the server response, or with null on
     * failure.
     */
    private MutableLiveData<BrandResult> datas = new MutableLiveData<BrandResult>();
    public MutableLiveData<String> title = new MutableLiveData<>();

    public CarListViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BrandResult> getDatas() {
        return this.datas;
    }

    public MutableLiveData<BrandResult> getData(final Context context, final String brandName, String type) {
        if (NetWorkUtils.isNetworkAvailable(context)) {
            // Show the cached list right away, then refresh it from the server
            BrandResult brandResult = SharePeferaceUtil.getCarList(context, brandName);
            // A missing or empty type list is not posted, so observers wait for the server instead
            // of seeing a blank list.
            if (brandResult != null && brandResult.getTypeList() != null && brandResult.getTypeList().size() > 0) {
                datas.postValue(brandResult);
            }
            addDisposable(ApiRetrofit.getInstance().getApiService().getCarSencond(brandName, type)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CarTypeResultBean>() {
                        @Override
                        public void accept(CarTypeResultBean brandBean) throws Exception {
                            // A response whose code is not the string "1" posts nothing, which
                            // leaves any cached list already shown in place.
                            if (brandBean != null && brandBean.getCode() != null
                                    && brandBean.getCode().equals("1") && brandBean.getData() != null) {
                                datas.postValue(brandBean.getData());
                                // The cache is written after posting, so the next call, including
                                // an offline one, shows this list.
                                SharePeferaceUtil.setCarList(context, brandBean.getData(), brandName);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            // A null here replaces a cached list posted earlier in the same call,
                            // so observers must handle a null BrandResult.
                            datas.postValue(null);
                        }
                    }));
        } else {
            // Posts null when nothing was cached for this brand name.
            datas.postValue(SharePeferaceUtil.getCarList(context, brandName));
        }
        return datas;
    }


}
