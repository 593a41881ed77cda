/*
 * Loads the car brand list for a parent id into one LiveData, carData, which both loaders publish
 * to and return, so observers of an earlier return value also see later loads. When the device is
 * offline it reads a single cached JSON row on ObdDataBase's executor and publishes the parsed
 * list. When online it requests the list over Retrofit, publishes it, and then writes it back into
 * that same row. A first-insert flag read through SharePeferaceUtil decides whether the row is
 * created or updated, so the flag and the row must stay in step. Failures and an empty cache both
 * publish null.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrilix.aik.SharePeferaceUtil;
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

public class ObdBrandMode extends BaseViewModel {

    /**
     * Shared by getAllCarData and getAllCarDataNew, so whichever result arrives last is what
     * observers hold. postValue delivers only the latest value if several are posted before the
     * main thread runs.
     */
    private MutableLiveData<List<ChildrenBean>> carData = new MutableLiveData<>();

    public ObdBrandMode(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the same instance the loaders fill, so a screen can observe it before calling a
     * loader.
     */
    public MutableLiveData<List<ChildrenBean>> getCarDataResult() {
        return carData;
    }

    /**
     * Returns carData at once; the list arrives later through postValue. Offline, the cache is
     * read without regard to language or parentId. For example, a call with parentId 7 made
     * offline gets whatever list was last cached, which may belong to another parent.
     */
    public MutableLiveData<List<ChildrenBean>> getAllCarData(Context context, String language, int parentId) {
        try {
            // The source is chosen by connectivity alone. Offline reads the cache on
            // databaseExecutor, since Room refuses queries on the main thread by default. Online
            // goes to the network and does not fall back to the cache, so a failed request
            // publishes null even when a cached list exists.
            if (!NetWorkUtils.isNetworkAvailable(context)) {
                //无网络，加载数据本地缓存
                ObdDataBase.databaseExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        ObdDataBase database = ObdDataBase.getInstance(context);
                        ObdBrandDao obdBrandDao = database.getObdBrandDao();
                        ChildrenBeanDao childrenBeanDao = obdBrandDao.getAllData();
                        // The cache holds one row. A missing row or blank content means nothing
                        // was stored, and it is published as null, the same value a network
                        // failure gives.
                        if (childrenBeanDao != null && !TextUtils.isEmpty(childrenBeanDao.getContent())) {
                            // The TypeToken keeps the List<ChildrenBean> element type, so Gson
                            // builds ChildrenBean objects rather than untyped maps.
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
                // the Disposable is handed to addDisposable.
                addDisposable(ApiRetrofit.getInstance().getApiService().getCarData(language, parentId)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BrandResult<ChildrenBean>>() {
                            @Override
                            public void accept(BrandResult<ChildrenBean> response) throws Exception {
                                // Publishes before caching so the screen does not wait on the
                                // database write; the write then runs on databaseExecutor.
                                carData.postValue(response.getData());
                                //同步数据到缓存
                                ObdDataBase.databaseExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        Gson gson = new Gson();
                                        // The whole list is stored as one JSON string, the same
                                        // form the offline branch parses back.
                                        String content = gson.toJson(response.getData());
                                        ObdDataBase database = ObdDataBase.getInstance(context);
                                        ObdBrandDao obdBrandDao = database.getObdBrandDao();
                                        // The flag is cleared before the row is saved. The first
                                        // insert creates the row with id 1, and later responses
                                        // overwrite the content of the row getAllData returns
                                        // instead of adding rows.
                                        if (SharePeferaceUtil.isFirstInsert(context)) {
                                            //第一次存入
                                            SharePeferaceUtil.setFirstInsert(context, false);
                                            ChildrenBeanDao childrenBeanDao = new ChildrenBeanDao(1, content);
                                            obdBrandDao.saveAllBrands(childrenBeanDao);
                                        } else {
                                            ChildrenBeanDao childrenBeanDao = obdBrandDao.getAllData();
                                            childrenBeanDao.setContent(content);
                                            obdBrandDao.updateBrands(childrenBeanDao);
                                        }
                                    }
                                });
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // Null is the only failure signal observers get; no error value is
                                // published.
                                carData.postValue(null);
                            }
                        }));
            }
        } catch (Exception e) {
        }
        return carData;
    }


    /**
     * Same offline path as getAllCarData. Online it calls getCarDataNew, publishes the response
     * and caches it as getAllCarData does, so the offline path finds it.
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
                        ChildrenBeanDao childrenBeanDao = obdBrandDao.getAllData();
                        if (childrenBeanDao != null && !TextUtils.isEmpty(childrenBeanDao.getContent())) {
                            List<ChildrenBean> childrenBean = gson.fromJson(childrenBeanDao.getContent(), new TypeToken<List<ChildrenBean>>() {
                            }.getType());
                            carData.postValue(childrenBean);
                        } else {
                            carData.postValue(null);
                        }
                    }
                });
            } else {
                // Both loaders write the same single row, so the offline branch returns the list
                // from whichever endpoint last succeeded, whatever its language or parent.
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
                                        String content = new Gson().toJson(response.getData());
                                        ObdBrandDao obdBrandDao = ObdDataBase.getInstance(context).getObdBrandDao();
                                        // Same first-insert rule as getAllCarData, so whichever
                                        // loader succeeds first creates the row with id 1 and both
                                        // update it afterwards.
                                        if (SharePeferaceUtil.isFirstInsert(context)) {
                                            SharePeferaceUtil.setFirstInsert(context, false);
                                            obdBrandDao.saveAllBrands(new ChildrenBeanDao(1, content));
                                        } else {
                                            ChildrenBeanDao childrenBeanDao = obdBrandDao.getAllData();
                                            childrenBeanDao.setContent(content);
                                            obdBrandDao.updateBrands(childrenBeanDao);
                                        }
                                    }
                                });
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                carData.postValue(null);
                            }
                        }));
            }
        } catch (Exception e) {
        }
        return carData;
    }
}
