/*
 * Loads the car type list for a parent id into carData and returns that same object to every
 * caller. Offline, it reads the single cached JSON row kept through ObdBrandDao, the row
 * ObdBrandMode writes, and publishes the parsed list or null. Online, it calls getCarDataNew and
 * publishes the response. Network errors publish null.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.room.base.ObdDataBase;
import com.dorrilix.aik.room.bean.ChildrenBeanDao;
import com.dorrilix.aik.room.bean.base.BrandResult;
import com.dorrilix.aik.room.dao.ObdBrandDao;
import com.dorrilix.aik.util.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ObdTypeMode extends BaseViewModel {

    /**
     * One LiveData per ViewModel instance. Repeated calls replace its value, and when responses
     * arrive out of order, the last one to arrive wins.
     */
    private MutableLiveData<List<ChildrenBean>> carData = new MutableLiveData<>();

    public ObdTypeMode(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns carData immediately; the value arrives later. Offline, language and parentId are not
     * used, so the list shown is whatever was last cached, for any parent.
     */
    public MutableLiveData<List<ChildrenBean>> getAllCarDataNew(Context context, String language, int parentId) {
        try {
            if (!NetWorkUtils.isNetworkAvailable(context)) {
                //无网络，加载数据本地缓存
                ObdDataBase.databaseExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        ObdDataBase database = ObdDataBase.getInstance(context);
                        ObdBrandDao obdBrandDao = database.getObdBrandDao();
                        // Runs on databaseExecutor because Room refuses main-thread queries by
                        // default.
                        ChildrenBeanDao childrenBeanDao = obdBrandDao.getAllData();
                        // No row or blank content is reported as null, matching the value a
                        // network failure gives.
                        if (childrenBeanDao != null && !TextUtils.isEmpty(childrenBeanDao.getContent())) {
                            // The TypeToken keeps the ChildrenBean element type for Gson.
                            List<ChildrenBean> childrenBean = gson.fromJson(childrenBeanDao.getContent(), new TypeToken<List<ChildrenBean>>() {
                            }.getType());
                            carData.postValue(childrenBean);
                        } else {
                            carData.postValue(null);
                        }
                    }
                });
            } else {

                // The request runs on the io scheduler and its callbacks run on the main thread;
                // the Disposable goes to addDisposable.
                addDisposable(ApiRetrofit.getInstance().getApiService().getCarDataNew(language, parentId)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BrandResult<ChildrenBean>>() {
                            @Override
                            public void accept(BrandResult<ChildrenBean> response) throws Exception {
                                carData.postValue(response.getData());
                                ObdDataBase.databaseExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // Null is the failure signal observers receive.
                                carData.postValue(null);
                            }
                        }));
            }
        } catch (Exception e) {
        }
        return carData;
    }
}
