/*
 * Fetches key detail, origin, rate, secret, key and EEPROM data from the remote API through
 * ApiRetrofit and exposes the results as LiveData, alongside many public LiveData fields that
 * screens set and observe directly. Each fetch subscribes on the io scheduler, observes on the
 * main thread, passes its Disposable to addDisposable from BaseViewModel, and posts either the
 * response or null. The chip fetches each create a fresh LiveData per call, so callers must
 * observe the object they get back. getdata instead reuses the shared bean field and falls back to
 * a detail cached through SharePeferaceUtil under the plan id. A 401 code makes the chip fetches
 * overwrite the saved token with an empty string.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.AjDictBean;
import com.dorrilix.aik.bean.AjEditBean;
import com.dorrilix.aik.bean.EepromBean;
import com.dorrilix.aik.bean.EoneKeyDataBean;
import com.dorrilix.aik.bean.EoneOriginResultBean;
import com.dorrilix.aik.bean.EoneRateBean;
import com.dorrilix.aik.bean.EoneResultSecretBean;
import com.dorrilix.aik.bean.EoneSecretBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.bean.RomBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.util.NetWorkUtils;
import com.dorrilix.aik.util.eone.KeyBaseInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FViewModel extends BaseViewModel {

    public FViewModel(Application application) {
        super(application);
    }

    //解析后密钥的数据bean
    public MutableLiveData<KeyBaseInfo> keyBaseInfo = new MutableLiveData<>();

    public MutableLiveData<List<RomBean>> listRomData = new MutableLiveData<>();

    public MutableLiveData<EoneOriginResultBean> originBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<BleDevice> bleDeviceMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<EoneRateBean>> eoneRateBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<EoneSecretBean> eoneSecretBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<EoneKeyDataBean> eoneKeyDataBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<RomBean>> flashDataList = new MutableLiveData<>();
    public MutableLiveData<EoneResultSecretBean> secretString = new MutableLiveData<>();

    public MutableLiveData<KeyBean> keybean = new MutableLiveData<>();

    public MutableLiveData<String> matchContent = new MutableLiveData<>();

    public MutableLiveData<String> modelName = new MutableLiveData<>();

    public MutableLiveData<String> usableType = new MutableLiveData<>();

    /**
     * Returns the very instance held by the public keybean field, so posting through either one
     * reaches the same observers.
     */
    public MutableLiveData<KeyBean> getKeybean() {
        return keybean;
    }


    /**
     * Shared result holder for getdata: every getdata call posts into and returns this one
     * instance, so an observer attached once receives each later result, whichever planId it was
     * for.
     */
    public MutableLiveData<KeyDetailBean> bean = new MutableLiveData<>();

    public MutableLiveData<String> e = new MutableLiveData<>();

    /**
     * Accessor for field e; it returns that instance itself, not a new LiveData.
     */
    public MutableLiveData<String> getElectric() {
        return e;
    }

    public MutableLiveData<String> updateTime = new MutableLiveData<>();

    /**
     * Posts a KeyDetailBean for planId into bean and returns bean at once, before any network
     * result arrives. When a network is available, it requests the detail in the current language,
     * with a query flag of 1 when isKeyQuery is true and -1 otherwise. Offline, it posts the
     * cached detail straight away.
     */
    public MutableLiveData<KeyDetailBean> getdata(Context context, String planId, boolean isKeyQuery) {
        if (NetWorkUtils.isNetworkAvailable(context)) {
            //如果能连接到网络,实时获取数据
            String languageCurrent = SharePeferaceUtil.getLanguageCurrent(context);
            Disposable disposable = ApiRetrofit.getInstance()
                    .getApiService()
                    .getKeyDetail(planId, languageCurrent, isKeyQuery ? 1 : -1)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<KeyDetailResult>() {
                        @Override
                        public void accept(KeyDetailResult o) throws Exception {
                            // Success needs all of: a non-null result, a code equal to the string
                            // "1" (a string here, unlike the Integer 1 used by the chip fetches)
                            // and non-null data. Only then is the fresh detail posted and written
                            // to the cache for this planId, so the cache is refreshed only by
                            // successful responses.
                            if (o != null && o.getCode() != null && o.getCode().equals("1")
                                    && o.getData() != null) {
                                bean.postValue(o.getData());
                                SharePeferaceUtil.setRemoteDetail(context, o.getData(), planId);
                            } else {
                                // Any other code, for example "0", falls back to whatever
                                // getRemoteDetail returns for this planId, so a rejected request
                                // shows the last cached detail instead of the server's answer.
                                KeyDetailBean detail = SharePeferaceUtil.getRemoteDetail(context, planId);
                                bean.postValue(detail);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Request or parsing failures are printed and then take the same cache
                            // fallback as a rejected response.
                            throwable.printStackTrace();
                            KeyDetailBean detail = SharePeferaceUtil.getRemoteDetail(context, planId);
                            bean.postValue(detail);
                        }
                    });
            addDisposable(disposable);
        } else {
            //如果网络不通 使用缓存
            KeyDetailBean detail = SharePeferaceUtil.getRemoteDetail(context, planId);
            // With no network, no request is made and the cached detail for planId is posted
            // directly.
            bean.postValue(detail);

        }
        return bean;
    }

    /**
     * Requests origin result data for chipId in the current language and returns a new LiveData.
     * That LiveData later receives the whole response when its code is 1, and null for any other
     * code or on an error.
     */
    public MutableLiveData<EoneOriginResultBean> getOriginData(Context context, Integer chipId) {
        MutableLiveData<EoneOriginResultBean> mutableLiveData = new MutableLiveData<>();
        String languageCurrent = SharePeferaceUtil.getLanguageCurrent(context);
        Disposable disposable = ApiRetrofit.getInstance()
                .getApiService()
                .getOriginData(languageCurrent,chipId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EoneOriginResultBean>() {
                               @Override
                               public void accept(EoneOriginResultBean base) throws Exception {
                                   // The code is compared with the Integer 1. A 401 response
                                   // additionally overwrites the stored token with an empty string
                                   // before null is posted; other non-success codes only post
                                   // null.
                                   if (base != null && base.getCode().equals(1)) {
                                       mutableLiveData.postValue(base);
                                   } else {
                                       if (base != null && base.getCode().equals(401)) {
                                           SharePeferaceUtil.saveToken(context, "");
                                       }
                                       mutableLiveData.postValue(null);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are printed and turned into null, so observers cannot tell a
                        // failed request from a rejected one.
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }
        );
        addDisposable(disposable);
        return mutableLiveData;
    }

    /**
     * Follows the same pattern as getOriginData, but sends only chipId and no language. On code 1
     * the posted value is the whole AIKBaseBean wrapper, so the observer must take the rate list
     * out of it.
     */
    public MutableLiveData<AIKBaseBean<List<EoneRateBean>>> getRateData(Context context, Integer chipId) {
        MutableLiveData<AIKBaseBean<List<EoneRateBean>>> mutableLiveData = new MutableLiveData<>();
        Disposable disposable = ApiRetrofit.getInstance()
                .getApiService()
                .getRateData(chipId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<List<EoneRateBean>>>() {
                               @Override
                               public void accept(AIKBaseBean<List<EoneRateBean>> base) throws Exception {
                                   if (base != null && base.getCode().equals(1)) {
                                       mutableLiveData.postValue(base);
                                   } else {
                                       if (base != null && base.getCode().equals(401)) {
                                           SharePeferaceUtil.saveToken(context, "");
                                       }
                                       mutableLiveData.postValue(null);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }
        );
        addDisposable(disposable);
        return mutableLiveData;
    }

    /**
     * Fetches secret data for a chip. The arguments are passed to the service in a different order
     * from this method's parameters: chip2Name first, then chipId, mac, psn and uid. The wrapper
     * is posted on code 1 and null otherwise; context is used only for the language-free token
     * reset on a 401 code.
     */
    public MutableLiveData<AIKBaseBean <EoneResultSecretBean>> getSecretData(Context context, Integer chipId,
                                                                             String mac,
                                                                             String psn, String chip2Name, String uid) {
        MutableLiveData<AIKBaseBean <EoneResultSecretBean>> mutableLiveData = new MutableLiveData<>();
        Disposable disposable = ApiRetrofit.getInstance()
                .getApiService()
                .getSecretData(chip2Name, chipId, mac, psn, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean <EoneResultSecretBean>>() {
                               @Override
                               public void accept(AIKBaseBean <EoneResultSecretBean> base) throws Exception {
                                   if (base != null && base.getCode().equals(1)) {
                                       mutableLiveData.postValue(base);
                                   } else {
                                       if (base != null && base.getCode().equals(401)) {
                                           SharePeferaceUtil.saveToken(context, "");
                                       }
                                       mutableLiveData.postValue(null);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }
        );
        addDisposable(disposable);
        return mutableLiveData;
    }

    /**
     * Fetches key data for a chip and plan, passing chip2Name, chipId, mac, planId and psn in that
     * order. Result handling matches the other chip fetches: the wrapper on code 1, null on any
     * other code or error, and a token reset on 401.
     */
    public MutableLiveData<AIKBaseBean<EoneKeyDataBean>> getKeyData(Context context, String chip2Name, Integer chipId, String mac,
                                                                    String planId, String psn) {
        MutableLiveData<AIKBaseBean<EoneKeyDataBean>> mutableLiveData = new MutableLiveData<>();
        Disposable disposable = ApiRetrofit.getInstance()
                .getApiService()
                .getKeyData(chip2Name, chipId, mac, planId, psn)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<EoneKeyDataBean>>() {
                               @Override
                               public void accept(AIKBaseBean<EoneKeyDataBean> base) throws Exception {
                                   if (base != null && base.getCode().equals(1)) {
                                       mutableLiveData.postValue(base);
                                   } else {
                                       if (base != null && base.getCode().equals(401)) {
                                           SharePeferaceUtil.saveToken(context, "");
                                       }
                                       mutableLiveData.postValue(null);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }
        );
        addDisposable(disposable);
        return mutableLiveData;
    }

    /**
     * Unlike the other fetches, this reads the saved token at call time and sends it with the
     * request. A token saved after this call is therefore not used by this request, while a 401
     * reply still overwrites the stored token with an empty string.
     */
    public MutableLiveData<AIKBaseBean<EepromBean>> getEepRom(Context context, Integer bid, String chip2Name, Integer chipId) {
        MutableLiveData<AIKBaseBean<EepromBean>> mutableLiveData = new MutableLiveData<>();
        String token = SharePeferaceUtil.getToken(context);
        Disposable disposable = ApiRetrofit.getInstance()
                .getApiService()
                .getEepRom(token, bid, chip2Name, chipId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<EepromBean>>() {
                               @Override
                               public void accept(AIKBaseBean<EepromBean> base) throws Exception {
                                   if (base != null && base.getCode().equals(1)) {
                                       mutableLiveData.postValue(base);
                                   } else {
                                       if (base != null && base.getCode().equals(401)) {
                                           SharePeferaceUtil.saveToken(context, "");
                                       }
                                       mutableLiveData.postValue(null);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }
        );
        addDisposable(disposable);
        return mutableLiveData;
    }

    public MutableLiveData<List<AjDictBean>> ajList = new MutableLiveData<>();

    public MutableLiveData<List<AjEditBean>> editList = new MutableLiveData<>();
}
