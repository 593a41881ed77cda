/*
 * Loads one page of wallet records in the current language and exposes it as LiveData, using the
 * inherited page counter mPage to choose the page. Each call builds a JSON request body,
 * subscribes on the io scheduler, observes on the main thread and hands the subscription to
 * addDisposable.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBeanRecord;
import com.dorrilix.aik.bean.WalletListBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletRecordViewModel extends BaseViewModel {

    public WalletRecordViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> endTime  = new MutableLiveData<>();

    /**
     * Returns a new LiveData that later receives the page's records. It receives null when the
     * code is not 1, when the records are missing or empty, or when the request fails, so
     * observers see an empty page and a failure the same way.
     */
    public MutableLiveData<List<WalletListBean>> getdata(String token, Context context) {
        MutableLiveData<List<WalletListBean>> seachResultMutableLiveData = new MutableLiveData<>();
        String language = SharePeferaceUtil.getLanguageCurrent(context);
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", mPage);
            // pageSize is sent as the string "20", while pageNum carries the current mPage value.
            // A JSONException is only printed, and whatever fields were already put are still
            // sent.
            object.put("pageSize", "20");
            object.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Disposable disposable = ApiRetrofit.getInstance().getApiService().getWalletRecord(body,token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBeanRecord>() {
                    @Override
                    public void accept(AIKBaseBeanRecord s) throws Exception {
                        if (s != null && s.getCode() != null && s.getCode().equals(1)
                                && s.getRecords() != null && s.getRecords().size() > 0) {
                            seachResultMutableLiveData.postValue(s.getRecords());
                        } else {
                            seachResultMutableLiveData.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Rolls the page counter back after a failed request: a failure with mPage
                        // at 3 leaves it at 2, while an mPage of 1 or less is left unchanged. A
                        // response that is rejected or empty posts null without changing mPage.
                        if (mPage>1){
                            mPage--;
                        }
                        seachResultMutableLiveData.postValue(null);
                    }
                });
        addDisposable(disposable);
        return seachResultMutableLiveData;
    }

}
