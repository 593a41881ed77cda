package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.net.AikeService;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.room.bean.base.BrandResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the brands of the anti-theft data (code "fd") or of the data write (any other code, "rd").
 */
public class SecurityBrandViewModel extends BaseViewModel {
    private MutableLiveData<List<BrandBean>> branddataList = new MutableLiveData<>();

    public SecurityBrandViewModel(Application application) {
        super(application);
    }

    /**
     * Posts the server's list on code "1", null otherwise or on failure.
     */
    public MutableLiveData<List<BrandBean>> getDataWriteStartBrandDataList(Context context, String code, String language) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("code", code);
            paramsJson.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody ruquestBody = RequestBody.create(MediaType.parse("application/json"), paramsJson.toString());
        AikeService api = ApiRetrofit.getInstance().getApiService();
        addDisposable(("fd".equals(code) ? api.getSecurityDataModification(ruquestBody) : api.getDataWriteStartAll(ruquestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BrandResult<BrandBean>>() {
                    @Override
                    public void accept(BrandResult<BrandBean> bean) throws Exception {
                        if (bean != null && "1".equals(bean.getCode())) {
                            branddataList.postValue(bean.getData());
                        } else {
                            branddataList.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        branddataList.postValue(null);
                    }
                }));
        return branddataList;
    }
}
