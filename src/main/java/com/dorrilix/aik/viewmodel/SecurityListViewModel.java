package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.DataWriteBean;
import com.dorrilix.aik.bean.DataWriteListResult;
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

/**
 * One page of the data-write entries of a brand, and the screen title.
 */
public class SecurityListViewModel extends BaseViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();

    public SecurityListViewModel(Application application) {
        super(application);
    }

    /**
     * Page numbers start at 1. A new LiveData per call gets the page's records on code 1, null
     * otherwise or on failure.
     */
    public MutableLiveData<List<DataWriteBean>> getData(Context context, Integer id, int page, int size, String language) {
        MutableLiveData<List<DataWriteBean>> liveData = new MutableLiveData<>();
        JSONObject object = new JSONObject();
        try {
            object.put("brandId", id);
            object.put("pageNum", page);
            object.put("pageSize", size);
            object.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Disposable disposable = ApiRetrofit.getInstance().getApiService().getDataWriteStartListAll(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DataWriteListResult<DataWriteBean>>() {
                    @Override
                    public void accept(DataWriteListResult<DataWriteBean> result) throws Exception {
                        if (result != null && result.getCode() != null && result.getCode().equals(1)) {
                            liveData.postValue(result.getRecords());
                        } else {
                            liveData.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        liveData.postValue(null);
                    }
                });
        addDisposable(disposable);
        return liveData;
    }
}
