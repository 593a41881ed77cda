/*
 * Holds display text for prices and fees and sums the goods price and fee exactly. It also issues
 * the network requests for address data, order creation, payment parameters, order status and
 * agent binding. Each request method builds a new LiveData, makes the Retrofit call on the io
 * scheduler and delivers the result on the Android main thread. Failures become null, or -100 for
 * the status check, so observers must watch the instance each call returns rather than a field.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.BindAgentResult;
import com.dorrilix.aik.bean.CheckOrderResult;
import com.dorrilix.aik.bean.OrderGoodsBean;
import com.dorrilix.aik.bean.PayPResult;
import com.dorrilix.aik.bean.RequestOrderBean;
import com.dorrilix.aik.bean.SaveOrderResult;
import com.dorrilix.aik.bean.UserAddressResult;
import com.dorrilix.aik.bean.UserGoodsBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.tools.T;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmViewModel extends BaseViewModel {
    /**
     * Of these fields only goodsPrice, gas_fee and total are read or written by the methods here;
     * the rest are state held for observers, and price_notice is also exposed through its getter.
     */
    public MutableLiveData<String> totalAccount = new MutableLiveData<>();
    public MutableLiveData<String> goodsPrice = new MutableLiveData<>();
    public MutableLiveData<String> goodsTotalPrice = new MutableLiveData<>();
    public MutableLiveData<String> gas_fee = new MutableLiveData<>();
    public MutableLiveData<String> total = new MutableLiveData<>();
    public MutableLiveData<String> postString = new MutableLiveData<>();
    public MutableLiveData<String> payMethonString = new MutableLiveData<>();
    public MutableLiveData<UserGoodsBean> coustomInfoBean = new MutableLiveData<>();
    public MutableLiveData<String> price_notice = new MutableLiveData<>();


    /**
     * Parses goodsPrice and gas_fee as decimal strings, adds them exactly with BigDecimal and
     * stores the sum in total. Both values must already hold numeric text: null makes the
     * constructor throw NullPointerException, and text such as "" or "abc" throws
     * NumberFormatException. The sum keeps the larger scale, so "12.50" plus "3.5" gives "16.00".
     * Because it uses setValue, call it on the main thread.
     */
    public MutableLiveData<String> getTotalPrice() {
        BigDecimal goodsPrice_ = new BigDecimal(goodsPrice.getValue());
        BigDecimal gas_fee_ = new BigDecimal(gas_fee.getValue());
        BigDecimal total_ = goodsPrice_.add(gas_fee_);
        total.setValue(total_.toString());
        return total;
    }

    public MutableLiveData<String> getPrice_notice() {
        return price_notice;
    }

    public ConfirmViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches address data for token. The returned LiveData gets null when the response has no
     * code or the call fails. Any non-null code, an error code included, is passed through, so
     * observers must check the code themselves.
     */
    public MutableLiveData<UserAddressResult> getUserInfo(String token) {
        MutableLiveData<UserAddressResult> userGoodsBeanMutableLiveData = new MutableLiveData<>();
        // Pattern shared by every request here: the call runs on the io scheduler, results arrive
        // on the main thread, and the Disposable is handed to addDisposable from BaseViewModel.
        Disposable disposable = ApiRetrofit.getInstance().getApiService().
                getUserAddress(token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserAddressResult>() {
                    @Override
                    public void accept(UserAddressResult o) throws Exception {

                        Logger.d(o.toString());
                        if (o == null || o.getCode() == null) {
                            userGoodsBeanMutableLiveData.postValue(null);
                        } else {
                            userGoodsBeanMutableLiveData.postValue(o);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // observeOn puts this callback on the main thread, so setValue is allowed
                        // here. It applies the null at once, while the postValue on the success
                        // path queues its value to the main loop.
                        userGoodsBeanMutableLiveData.setValue(null);
                    }
                });
        addDisposable(disposable);
        return userGoodsBeanMutableLiveData;
    }

    /**
     * Serializes the order to JSON with Gson: goods list, logistics company, fee, type and remark.
     * It is posted as an application/json body, and token goes as a separate argument rather than
     * in the body. The LiveData gets the result only when code is the string "1" and data is
     * present. Any other code, missing data or a failed call yields null, so observers can tell
     * success from failure but not the reason.
     */
    public MutableLiveData<SaveOrderResult> startOrder(List<OrderGoodsBean> orderGoodsBeans, String logisticsCom, int logisticsMoney, int logisticsType, String remark, String token) {
        MutableLiveData<SaveOrderResult> saveOrderResultMutableLiveData = new MutableLiveData<>();

        RequestOrderBean requestOrderBean = new RequestOrderBean();
        requestOrderBean.setLogisticsCom(logisticsCom);
        requestOrderBean.setGoodsList(orderGoodsBeans);
        requestOrderBean.setRemark(remark);
        requestOrderBean.setLogisticsMoney(logisticsMoney);
        requestOrderBean.setLogisticsType(logisticsType);

        String json = new Gson().toJson(requestOrderBean);

        Logger.d(json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Disposable disposable = ApiRetrofit.getInstance().getApiService().startOrder(requestBody, token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SaveOrderResult>() {
                    @Override
                    public void accept(SaveOrderResult o) throws Exception {
                        Logger.d("startOrder=====>" + o.toString());
                        // code is compared as a String, so values such as "01" or " 1" count as
                        // failure.
                        if (o == null || o.getCode() == null || !o.getCode().equals("1") || o.getData() == null) {
                            saveOrderResultMutableLiveData.setValue(null);
                        } else {
                            saveOrderResultMutableLiveData.setValue(o);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        saveOrderResultMutableLiveData.setValue(null);
                    }
                });

        addDisposable(disposable);
        return saveOrderResultMutableLiveData;
    }

    /**
     * Requests payment parameters for an order id and pay method. It filters like startOrder: the
     * result is non-null only when code equals "1" and data is present.
     */
    public MutableLiveData<PayPResult> startPay(int oderId, int payMethon, String token) {
        MutableLiveData<PayPResult> payMethonBeanMutableLiveData = new MutableLiveData<>();

        Disposable disposable = ApiRetrofit.getInstance().getApiService().getPayParams(oderId, payMethon, token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayPResult>() {
                    @Override
                    public void accept(PayPResult o) throws Exception {
                        Logger.d("startOrder=====>" + o.toString());
                        if (o == null || o.getCode() == null || !o.getCode().equals("1") || o.getData() == null) {
                            payMethonBeanMutableLiveData.setValue(null);
                        } else {
                            payMethonBeanMutableLiveData.setValue(o);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        payMethonBeanMutableLiveData.setValue(null);
                    }
                });

        addDisposable(disposable);
        return payMethonBeanMutableLiveData;
    }

    /**
     * Reports the order status as an Integer: the server's data when code is "1", and -100
     * otherwise, including on network errors. Observers treat -100 as the failure sentinel, so a
     * real status of -100 could not be told apart from a failure.
     */
    public MutableLiveData<Integer> checkPayOrder(int orderId, String token) {
        MutableLiveData<Integer> checkResult = new MutableLiveData<>();

        Disposable disposable = ApiRetrofit.getInstance().getApiService().checkOrder(orderId, token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckOrderResult>() {
                    @Override
                    public void accept(CheckOrderResult o) throws Exception {
                        Logger.d(o.toString());
                        if (o == null || o.getCode() == null || !o.getCode().equals("1")) {
                            checkResult.setValue(-100);

                        } else {
                            checkResult.setValue(o.getData());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        checkResult.setValue(-100);
                    }
                });

        addDisposable(disposable);
        return checkResult;
    }


    /**
     * Binds using type and no. Like getUserInfo it only filters out a missing code, so a
     * non-success code still reaches observers.
     */
    public MutableLiveData<BindAgentResult> bindAgent(String type, String no, String token) {
        MutableLiveData<BindAgentResult> userGoodsBeanMutableLiveData = new MutableLiveData<>();
        Disposable disposable = ApiRetrofit.getInstance().getApiService().
                bindAgent(type, no, token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BindAgentResult>() {
                    @Override
                    public void accept(BindAgentResult o) throws Exception {

                        Logger.d(o.toString());
                        if (o == null || o.getCode() == null) {
                            userGoodsBeanMutableLiveData.setValue(null);
                        } else {
                            userGoodsBeanMutableLiveData.setValue(o);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        userGoodsBeanMutableLiveData.setValue(null);
                        // Runs after the null has been set, so observers have already been given
                        // the failure.
                        T.s("访问出错");
                    }
                });
        addDisposable(disposable);
        return userGoodsBeanMutableLiveData;
    }


}
