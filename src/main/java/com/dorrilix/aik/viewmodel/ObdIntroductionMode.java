/*
 * Requests one page of key information for a type and publishes the records to obdKeyInfo, or null
 * when the request fails. The page size is fixed at 20 in the request body.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBeanRecord;
import com.dorrilix.aik.bean.obd.ObdKeyInfoBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ObdIntroductionMode extends BaseViewModel {

    /**
     * Each page overwrites this value rather than appending to it, so a caller paging through
     * results must keep earlier pages itself.
     */
    private MutableLiveData<List<ObdKeyInfoBean>> obdKeyInfo = new MutableLiveData<>();
    private Context mContext;

    public ObdIntroductionMode(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public MutableLiveData<List<ObdKeyInfoBean>> getObdKeyInfoResult() {
        return obdKeyInfo;
    }

    /**
     * parentId is sent under the key "typeId", alongside language, pageNum and a pageSize of 20,
     * as a JSON POST body.
     */
    public void getObdKeyTypeInfo(String language, int parentId, int pageNum) {
        JSONObject rootObject = new JSONObject();
        try {
            rootObject.put("language", language);
            rootObject.put("typeId", parentId);
            rootObject.put("pageNum", pageNum);
            rootObject.put("pageSize", 20);
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked instead of being published as null.
            throw new RuntimeException(e);
        }
        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON, rootObject.toString());

        addDisposable(ApiRetrofit.getInstance().getApiService().obdKeyTypeInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBeanRecord<ObdKeyInfoBean>>() {
                    @Override
                    public void accept(AIKBaseBeanRecord<ObdKeyInfoBean> response) throws Exception {
                        // The records are published as given, including null, so observers see the
                        // same null for a missing list as for a failure. postValue hands the value
                        // to the main thread even though this callback already runs there.
                        obdKeyInfo.postValue(response.getRecords());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        obdKeyInfo.postValue(null);
                    }
                }));
    }
}
