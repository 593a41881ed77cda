package com.dorrilix.aik.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.UserIntegralResult;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.room.bean.GoodsInfoResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Backs the shop catalogue: the goods and the points balance. The user's consignee and dealer
 * (getUserInfo) and binding a dealer (bindAgent) are the same calls as on the order confirmation,
 * so they come from ConfirmViewModel.
 */
public class CatalogueViewModel extends ConfirmViewModel {

    public CatalogueViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The goods grouped by category; null when the request fails or the server refuses it.
     */
    public MutableLiveData<GoodsInfoResult.GoodsInfo> getGoosData(Activity activity) {
        MutableLiveData<GoodsInfoResult.GoodsInfo> goods = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getGoodsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> goods.setValue("1".equals(o.getCode()) ? o.getData() : null),
                        throwable -> goods.setValue(null)));
        return goods;
    }

    /**
     * Fetches the points balance and stores it, where the checkout reads it; the value is the
     * balance, or null when it could not be fetched.
     */
    public MutableLiveData<String> getPoint(Context context, String token) {
        MutableLiveData<String> point = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getUserIntegral(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((UserIntegralResult o) -> {
                    if ("1".equals(o.getCode()) && o.getData() != null) {
                        SharePeferaceUtil.saveInteGral(context, o.getData().getIntegral());
                        point.setValue(o.getData().getIntegral());
                    } else {
                        point.setValue(null);
                    }
                }, throwable -> point.setValue(null)));
        return point;
    }
}
