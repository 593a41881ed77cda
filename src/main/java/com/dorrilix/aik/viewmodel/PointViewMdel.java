package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.PayMethonBean;
import com.dorrilix.aik.bean.PointHistoryBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import java.util.List;

/**
 * Points: the balance, the chosen amount, the WeChat order for buying points and the history.
 */
public class PointViewMdel extends BaseViewModel {
    /** WeChat Pay, as the server numbers the ways to pay. */
    private static final int PAY_WECHAT = 2;
    public final MutableLiveData<String> currentPoint = new MutableLiveData<>();
    public final MutableLiveData<Integer> money = new MutableLiveData<>();

    public PointViewMdel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks the server for the balance, which goes to currentPoint and to the saved points whether
     * or not the returned LiveData is observed.
     */
    public LiveData<String> getUserIntegral(Context context) {
        MutableLiveData<String> points = new MutableLiveData<>();
        request(ApiRetrofit.getInstance().getApiService().getUserIntegral(SharePeferaceUtil.getToken(context))).observeForever(result -> {
            if (result != null && "1".equals(result.getCode())) {
                SharePeferaceUtil.saveInteGral(context, result.getData().getIntegral());
                currentPoint.setValue(result.getData().getIntegral());
                points.setValue(result.getData().getIntegral());
            } else {
                points.setValue(null);
            }
        });
        return points;
    }

    /** The WeChat pay parameters of a new order for this amount of money, null when refused. */
    public LiveData<PayMethonBean> startOrder(int amount, String token) {
        return Transformations.map(request(ApiRetrofit.getInstance().getApiService().startRechangePoint(amount, PAY_WECHAT, token)),
                result -> result != null && "1".equals(result.getCode()) ? result.getData() : null);
    }

    /** The page mPage of the history, 20 entries; null when it is empty or failed. */
    public LiveData<List<PointHistoryBean>> getPointRecord(String token) {
        return Transformations.map(request(ApiRetrofit.getInstance().getApiService().checkUserPointRecorde(mPage, 20, token)),
                result -> result != null && "1".equals(result.getCode()) && result.getRecords() != null
                        && !result.getRecords().isEmpty() ? result.getRecords() : null);
    }
}
