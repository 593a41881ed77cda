/*
 * Loads pages of the user's orders by serializing an OrderListDataBean to JSON with Gson and
 * POSTing it with the token read through SharePeferaceUtil. getDataList fills the shared data
 * field with 20-order pages and publishes only responses whose code is "1". getHomeDate asks for 5
 * orders, can leave the status unset, and publishes any response to a LiveData made for that call.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.OrderListDataBean;
import com.dorrilix.aik.bean.OrderListResult;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListViewModel extends BaseViewModel {

    /**
     * Shared by every getDataList call, so each page replaces the previous one; appending pages is
     * left to the observer.
     */
    public MutableLiveData<OrderListResult> data = new MutableLiveData<>();

    public OrderListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The token is read at each call, so a login or logout between calls changes the next request.
     * For example, orderStatus 2 and pageNum 1 give a bean with orderStatus 2, pageNum 1 and
     * pageSize 20.
     */
    public MutableLiveData<OrderListResult> getDataList(int orderStatus, int pageNum, Context context) {
        Integer orderStatu = orderStatus;
        OrderListDataBean bean = new OrderListDataBean();
        bean.setOrderStatus(orderStatu);
        bean.setPageNum(pageNum);
        bean.setPageSize(20);
        String result=new Gson().toJson(bean);
        Logger.d(result);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), result);
        String token= SharePeferaceUtil.getToken(context);
        addDisposable(ApiRetrofit.getInstance().getApiService().getOrderList(requestBody,token).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderListResult>() {
                    @Override
                    public void accept(OrderListResult o) throws Exception {
                        Logger.d(o.toString());
                        // Success is a code equal to the string "1"; any other code sets data to
                        // null, as an error does.
                        if (o != null && o.getCode() != null && o.getCode().equals("1")) {
                            data.setValue(o);
                        } else {
                            data.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        data.setValue(null);
                    }
                }));
        return data;
    }

    public MutableLiveData<OrderListResult> getHomeDate(int orderStatus, int pageNum, Context context) {
        Integer orderStatu = orderStatus;
        OrderListDataBean bean = new OrderListDataBean();
        // -100 means "no status": the bean's order status is left unset. For example,
        // getHomeDate(-100, 1, context) asks for five orders on page 1 without setting a status.
        if (orderStatus != -100) {
            bean.setOrderStatus(orderStatu);
        }
        bean.setPageNum(pageNum);
        bean.setPageSize(5);
        String result=new Gson().toJson(bean);
        Logger.d(result);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), result);
        String token= SharePeferaceUtil.getToken(context);
        MutableLiveData<OrderListResult> listData = new MutableLiveData<>();
        // Unlike getDataList, this subscribes with a full Observer, registers its Disposable in
        // onSubscribe, and sets no unsubscribeOn scheduler.
        ApiRetrofit.getInstance().getApiService().getOrderList(requestBody,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OrderListResult homeListBean) {
                        // Published without checking the code, so an error response reaches
                        // observers as an OrderListResult rather than null; only a thrown error
                        // gives null.
                        listData.setValue(homeListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return listData;
    }
}
