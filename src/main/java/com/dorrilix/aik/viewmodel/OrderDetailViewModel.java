/*
 * Wraps the order endpoints behind an order detail screen: loading the detail, cancelling, getting
 * payment parameters, checking payment status and refunding. Each call sends its request with the
 * caller's token on the io scheduler, handles the response on the main thread, and maps the server
 * code to a value on a LiveData. Only getOrderDetail reuses a field, bean; every other method
 * makes a new LiveData per call, so observers must subscribe to the object returned. Failure
 * values differ by method: null, false or -100.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.CancelOrderResult;
import com.dorrilix.aik.bean.CheckOrderResult;
import com.dorrilix.aik.bean.OrderData;
import com.dorrilix.aik.bean.OrderDetailResult;
import com.dorrilix.aik.bean.PayPResult;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailViewModel extends BaseViewModel {

    /**
     * Public and reused by every getOrderDetail call, so a later load replaces the detail shown
     * for an earlier id.
     */
    public MutableLiveData<OrderData> bean = new MutableLiveData<>();
    public String space = " ";

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    //获取订单详情
    public MutableLiveData<OrderData> getOrderDetail(int id, String token) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getOrderDetailInfo(id, token).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderDetailResult>() {
                    @Override
                    public void accept(OrderDetailResult o) throws Exception {
                        Logger.d("startOrder=====>" + o.toString());
                        // The null check comes before the comparison because the code is unboxed
                        // to compare with 1, and a null code would throw. A code of 1 with data
                        // present is success; anything else sets the detail to null.
                        if (o != null && o.getCode() != null && o.getCode() == 1 && o.getData() != null) {
                            bean.setValue(o.getData());
                        } else {
                            bean.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        bean.setValue(null);
                    }
                }));
        return bean;
    }

    //取消订单
    public MutableLiveData<Boolean> cancelOrder(int oderId, String token) {
        // A new LiveData for each cancel. It holds true on success and null, not false, on any
        // failure, so observers should treat anything but true as failure.
        MutableLiveData<Boolean> status = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().cancelOrder(oderId, token).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CancelOrderResult>() {
                    @Override
                    public void accept(CancelOrderResult o) throws Exception {
                        Logger.d("cancelOrder=====>" + o.toString());
                        if (o != null && o.getCode() != null && o.getCode() == 1) {
                            status.setValue(true);
                        } else {
                            status.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        status.setValue(null);
                    }
                }));
        return status;
    }

    //支付
    public MutableLiveData<PayPResult> startPay(int oderId, int payMethod, String token) {
        // The whole PayPResult is published whenever its code is non-null, whatever that code is,
        // so the caller must read the code itself. Only a missing code or an error gives null.
        MutableLiveData<PayPResult> payMethonBeanMutableLiveData = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getPayParams(oderId, payMethod, token).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayPResult>() {
                    @Override
                    public void accept(PayPResult o) throws Exception {
                        Logger.d("startOrder=====>" + o.toString());
                        if (o != null && o.getCode() != null) {
                            payMethonBeanMutableLiveData.setValue(o);
                        } else {
                            payMethonBeanMutableLiveData.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        payMethonBeanMutableLiveData.setValue(null);
                    }
                }));
        return payMethonBeanMutableLiveData;
    }

    //查询订单支付情况
    public MutableLiveData<Integer> checkPayOrder(int oderId, String token) {
        // Holds the payment state from getData() on success. On any other code, or on a network
        // error, it holds -100, which the caller must tell apart from real states.
        MutableLiveData<Integer> c = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().checkOrder(oderId, token).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckOrderResult>() {
                    @Override
                    public void accept(CheckOrderResult o) throws Exception {
                        Logger.d(o.toString());
                        // Success here is a code equal to the string "1", a different test from
                        // the numeric 1 that getOrderDetail and cancelOrder use.
                        if (o != null && o.getCode() != null && o.getCode().equals("1")) {
                            c.setValue(o.getData());
                        } else {
                            c.setValue(-100);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        c.setValue(-100);
                    }
                }));
        return c;
    }

    /**
     * Publishes the server's boolean data when the code equals 1, and false otherwise or on error.
     * postValue still delivers on the main thread, where this callback already runs.
     */
    public MutableLiveData<Boolean> refund(int oderId, String token) {
        MutableLiveData<Boolean> status = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().refundOrder(oderId, token).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<Boolean>>() {
                    @Override
                    public void accept(AIKBaseBean<Boolean> o) throws Exception {
                        Logger.d(o.toString());
                        // equals(1) boxes 1 to an Integer, so it matches only a code that equals
                        // Integer 1.
                        if (o != null && o.getCode() != null && o.getCode().equals(1)) {
                            // getData() is passed through as given, so observers may receive
                            // false, or null, even on a successful code.
                            status.postValue(o.getData());
                        } else {
                            status.postValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        status.postValue(false);
                    }
                }));
        return status;
    }

}
