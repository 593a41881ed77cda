/*
 * Supplies a brand list that first comes from the local SharedPreferences cache and is then
 * refreshed from the server when a network is available. getBrandDataList always returns the same
 * shared LiveData, so one call can push up to two values to the same observers: the cached list at
 * once, then the server list, which is also written back to the cache. When offline, only the
 * cached value is posted. The title LiveData is a separate holder read through getTitle.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.room.bean.base.BrandResult;
import com.dorrilix.aik.room.repo.K3GenieRepo;
import com.dorrilix.aik.util.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class K3ElfBranViewModel extends BaseViewModel {
    private K3GenieRepo mRepository;
    private MutableLiveData<List<BrandBean>> branddataList = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<String>(){};//顶部标题
    public K3ElfBranViewModel( Application application) {
            super(application);
        mRepository = new K3GenieRepo(application);
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<List<BrandBean>> getBrandDataList(Context context, String brandType, String language) {
        if(NetWorkUtils.isNetworkAvailable(context)){
            List<BrandBean> temp=SharePeferaceUtil.getBrandList(context, brandType);
            // Only a non-empty cached list is posted here, so observers are not sent an empty list
            // before the server reply arrives.
            if(temp!=null&&temp.size()>0){
                branddataList.postValue(SharePeferaceUtil.getBrandList(context, brandType));
            }
            JSONObject paramsJson = new JSONObject();
            try {
                // The brand type "car" is sent to the server as "all_one". Any other value, an
                // empty one included, is sent unchanged.
                if (!TextUtils.isEmpty(brandType) && brandType.equals("car")) {
                    paramsJson.put("brandType", "all_one");
                } else {
                    paramsJson.put("brandType", brandType);
                }
                paramsJson.put("language", language);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody ruquestBody = RequestBody.create(MediaType.parse("application/json"), paramsJson.toString());
            addDisposable(ApiRetrofit.getInstance().getApiService().getK3KuAllBrand(ruquestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BrandResult<BrandBean>>() {
                        @Override
                        public void accept(BrandResult<BrandBean> bean) throws Exception {
                            if (bean != null && bean.getCode() != null) {
                                if (bean.getCode().equals("1")) {
                                    if (bean.getData() != null) {
                                        branddataList.postValue(bean.getData());
                                        // The cache is keyed by the caller's brandType, not the
                                        // mapped value, so a later "car" call reads back this same
                                        // list.
                                        SharePeferaceUtil.setBrandList(context, brandType, bean.getData());
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Errors are dropped silently. Observers keep the cached list posted
                        // earlier, or get nothing if the cache was empty.
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }));
        }else{
            // When offline, the cached list is posted as is, even when it is null or empty, so
            // observers must handle both.
            branddataList.postValue(SharePeferaceUtil.getBrandList(context, brandType));
        }

        return branddataList;
    }
}
