package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.BurnRemoteBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's burn records, as burns uploaded them.
 */
public class BurnListViewModel extends BaseViewModel {

    public BurnListViewModel(@NonNull Application application) {
        super(application);
    }

    /** The page mPage of the records, 20 entries; null when it is empty or failed. */
    public LiveData<List<BurnRemoteBean>> getBurnRecord(String token) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", mPage);
            object.put("pageSize", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return Transformations.map(request(ApiRetrofit.getInstance().getApiService().burnLogList(body, token)),
                result -> result != null && Integer.valueOf(1).equals(result.getCode()) && result.getRecords() != null
                        && !result.getRecords().isEmpty() ? result.getRecords() : null);
    }
}
