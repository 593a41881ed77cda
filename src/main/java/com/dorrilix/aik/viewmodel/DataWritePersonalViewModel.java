package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.DataWriteListResult;
import com.dorrilix.aik.bean.DataWritePersonBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page (from 1) of the user's own data-write records.
 */
public class DataWritePersonalViewModel extends BaseViewModel {

    public DataWritePersonalViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DataWriteListResult<DataWritePersonBean>> getData(int page, int size, String language, String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", page);
            object.put("pageSize", size);
            object.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return request(ApiRetrofit.getInstance().getApiService().getDataWriteStartPersonListAll(body, token));
    }
}
