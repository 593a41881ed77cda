/*
 * Fetches one page of feedback for a key id by POSTing a JSON body and publishes the records to
 * feedbacks. A page with no records publishes nothing, which leaves the previous value in place,
 * while a failed request publishes null.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBeanRecord;
import com.dorrilix.aik.bean.FeedbackBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ObdFeedbackMode extends BaseViewModel {

    /**
     * Written with setValue only from callbacks observed on AndroidSchedulers.mainThread(), the
     * thread setValue requires.
     */
    private MutableLiveData<List<FeedbackBean>> feedbacks = new MutableLiveData<>();

    private Context mContext;

    public ObdFeedbackMode(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public MutableLiveData<List<FeedbackBean>> getFeedbackListResult() {
        return feedbacks;
    }

    /**
     * The body is {"keyId": keyId, "pageNum": pageNum}. A JSONException from put is rethrown
     * unchecked, so it reaches the caller and is never published.
     */
    public void getFeedbackList(int keyId, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyId", keyId);
            jsonObject.put("pageNum", pageNum);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        addDisposable(ApiRetrofit.getInstance().getApiService().getObdFeedbackList(requestBody).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBeanRecord<FeedbackBean>>() {
                    @Override
                    public void accept(AIKBaseBeanRecord<FeedbackBean> data) throws Exception {
                        // Null, missing or empty records are skipped rather than published. For
                        // example, if page 4 returns zero records, observers get no new value and
                        // keep page 3's list; only the error path sends null.
                        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                            feedbacks.setValue(data.getRecords());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        feedbacks.setValue(null);
                    }
                }));
    }


}
