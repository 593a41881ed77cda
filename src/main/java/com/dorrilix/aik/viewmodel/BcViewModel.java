package com.dorrilix.aik.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.AIKBaseBeanRecord;
import com.dorrilix.aik.bean.BcDetailBean;
import com.dorrilix.aik.bean.FileServiceBean;
import com.dorrilix.aik.bean.QnDetailBean;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The programming box's data: the brand and type tree, a type's notes and its files on the server,
 * and the same tree and notes of the airbag data. Each call answers in its own LiveData, null when
 * the request failed.
 */
public class BcViewModel extends BaseViewModel {

    public BcViewModel(@NonNull Application application) {
        super(application);
    }

    /** The nodes under parentId; 0 gives the brands. */
    public MutableLiveData<AIKBaseBean<ArrayList<ChildrenBean>>> getBcData(String language, int parentId) {
        return request(ApiRetrofit.getInstance().getApiService().getBcData(language, parentId));
    }

    public MutableLiveData<AIKBaseBean<ArrayList<ChildrenBean>>> getQinangData(String language, int parentId) {
        return request(ApiRetrofit.getInstance().getApiService().getQinangData(language, parentId));
    }

    public MutableLiveData<AIKBaseBeanRecord<BcDetailBean>> getBcDetailData(String language, int typeId) {
        return request(ApiRetrofit.getInstance().getApiService().getBcDetailData(search(language, typeId)));
    }

    public MutableLiveData<AIKBaseBeanRecord<QnDetailBean>> getQNDetailData(String language, int typeId) {
        return request(ApiRetrofit.getInstance().getApiService().getQNDetailData(search(language, typeId)));
    }

    public MutableLiveData<AIKBaseBeanRecord<FileServiceBean>> getBcServiceData(String language, int typeId) {
        return request(ApiRetrofit.getInstance().getApiService().getBcServiceData(search(language, typeId)));
    }

    public MutableLiveData<AIKBaseBean> deleteOssBin(Integer id, String token) {
        return request(ApiRetrofit.getInstance().getApiService().deleteOssBin(id, token));
    }

    /** The first page (20 records) of a type's records, as the search endpoints take it. */
    private static RequestBody search(String language, int typeId) {
        JSONObject rootObject = new JSONObject();
        try {
            rootObject.put("language", language);
            rootObject.put("typeId", typeId);
            rootObject.put("pageNum", 1);
            rootObject.put("pageSize", 20);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return RequestBody.create(MediaType.parse("application/json"), rootObject.toString());
    }
}
