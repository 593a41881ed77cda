/*
 * Drives the main screen's server lookups: banners, app and OTA upgrade checks, a channel APK
 * link, a combined OTA list, dealers, remote-control news, system switches and OBD update info.
 * Every request is subscribed on the io scheduler, delivered on the main thread and registered
 * through addDisposable from the base class. Banner, app upgrade, OTA upgrade and news results go
 * into fields held for the life of the view model, so repeated calls return the same LiveData; the
 * other lookups build a new LiveData per call. A null value means a failed or rejected reply. Two
 * calls also write app-wide state on App: the raw update result and the config list.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.App;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.AIkBaseListBean;
import com.dorrilix.aik.bean.AllUpdateResult;
import com.dorrilix.aik.bean.BannerBean;
import com.dorrilix.aik.bean.BannerResult;
import com.dorrilix.aik.bean.ChannelDownResult;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.dorrilix.aik.bean.SystemConfigResult;
import com.dorrilix.aik.bean.UpdateBean;
import com.dorrilix.aik.bean.UpdateResult;
import com.dorrilix.aik.bean.ZDealerBean;
import com.dorrilix.aik.bean.obd.ObdUpdateBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MainViewModel extends BaseViewModel {
    /**
     * These four are created once and handed back after each new request, so observers attached
     * earlier also see later results.
     */
    private MutableLiveData<List<BannerBean>> bannerList = new MutableLiveData<>();
    private MutableLiveData<UpdateBean> appUpgrade = new MutableLiveData<>();
    private MutableLiveData<UpdateBean> otaUpgrade = new MutableLiveData<>();
    private MutableLiveData<RemoteUpdateResult> remoteNews = new MutableLiveData<>();
    /**
     * Filled only as a side effect of getDealerList when the reply code is 1 and data is present.
     * A failure leaves the old list in place.
     */
    public MutableLiveData<List<ZDealerBean>> dealerList = new MutableLiveData<>();//经销商
    /**
     * Grows through addUpDataList; nothing in this class removes entries.
     */
    public MutableLiveData<List<Integer>> upDateList = new MutableLiveData<>();//被升级列表


    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Appends to the list already held, so one type can appear more than once, and observers get
     * the same list object each time it grows. A null value starts a new list. Called on the main
     * thread, so the value is set at once and the next call sees the grown list.
     */
    public void addUpDataList(Integer type){
        List<Integer> intList=upDateList.getValue();
        if(intList==null){
            intList=new ArrayList<>();
        }
          intList.add(type);
          upDateList.setValue(intList);
    }

    /**
     * Sends the language to the banner service. An empty list is treated like a failure and set as
     * null, so observers see either a non-empty list or null.
     */
    public MutableLiveData<List<BannerBean>> getBannerList(String language) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getHomeBanner(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerResult>() {
                    @Override
                    public void accept(BannerResult o) throws Exception {
                        if (o != null && o.getCode() != null && o.getCode().equals("1")
                                && o.getData() != null && o.getData().size() > 0) {
                            // setValue works here because observeOn delivers this callback on the
                            // main thread, and it updates the value at once.
                            bannerList.setValue(o.getData());
                        } else {
                            bannerList.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        bannerList.setValue(null);
                    }
                }));
        return bannerList;

    }

    public MutableLiveData<UpdateBean> getAppUpgrade() {
        // Each call starts a new request but feeds the same appUpgrade field, so a later reply
        // overwrites an earlier one.
        addDisposable(ApiRetrofit.getInstance().getApiService().checkupdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateResult>() {
                    @Override
                    public void accept(UpdateResult o) throws Exception {
                        // The raw reply is stored on App before any check, so a reply with a
                        // failing code or no data still replaces the stored result. Only an error
                        // leaves it untouched.
                        App.AppInstant().setAppUpdateResult(o);
                        if (o != null && o.getCode() != null && o.getCode().equals("1")
                                && o.getData() != null) {
                            appUpgrade.setValue(o.getData());
                        } else {
                            appUpgrade.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the stored App result is not changed, but observers still get
                        // null.
                        throwable.printStackTrace();
                        appUpgrade.setValue(null);
                    }
                }));
        return appUpgrade;
    }

    /**
     * Checks getResultCode against the integer 200, a different field from the code fields checked
     * elsewhere in this class.
     */
    public MutableLiveData<ChannelDownResult> getChannelApkDownUrl(int channelId) {
        MutableLiveData<ChannelDownResult> bean = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getChannelApk(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChannelDownResult>() {
                    @Override
                    public void accept(ChannelDownResult o) throws Exception {

                        // The link must start with "http" and end with "apk". For example, a link
                        // ending in ".apk?v=2" fails the second test and is set as null, so the
                        // whole result is dropped.
                        if (o != null && o.getResultCode() != null && o.getResultCode().equals(200)
                                && o.getData() != null && o.getData().startsWith("http") && o.getData().endsWith("apk")) {
                            bean.setValue(o);
                        } else {
                            bean.setValue(null);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        bean.setValue(null);
                    }
                }));
        return bean;
    }

    public MutableLiveData<AllUpdateResult> getAllOtaInfo() {
        MutableLiveData<AllUpdateResult> upgradALlList = new MutableLiveData<>();
        // One request covers all four device types, listed in a single comma-separated string. The
        // whole result is posted, not only its data, so observers pick their type out of it.
        addDisposable(ApiRetrofit.getInstance().getApiService().checkALLOtaupdate("copying,i2,k3_jingling,k3_jl_plus")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllUpdateResult>() {
                    @Override
                    public void accept(AllUpdateResult o) throws Exception {
                        // The code is compared with the integer 1 here, while banner and upgrade
                        // replies are compared with the string "1". Since equals across types
                        // never matches, each check must keep the type its bean returns.
                        if (o != null && o.getCode() != null && o.getCode().equals(1)
                                && o.getData() != null) {
                            upgradALlList.postValue(o);
                        } else {
                            upgradALlList.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        upgradALlList.postValue(null);
                    }
                }));
        return upgradALlList;

    }

    //经销商列表数据
    public MutableLiveData<AIkBaseListBean> getDealerList() {
        // Produces two outputs: the list goes to the shared dealerList field, while the returned
        // LiveData gets the whole bean.
        MutableLiveData<AIkBaseListBean> liveData = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService().getDealerList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIkBaseListBean<ZDealerBean>>() {
                    @Override
                    public void accept(AIkBaseListBean<ZDealerBean> aikBaseBean) throws Exception {
                        if (aikBaseBean != null && aikBaseBean.getCode() != null) {
                            if (aikBaseBean.getCode().equals(1)) {
                                if (aikBaseBean.getData() != null) {
                                    dealerList.postValue(aikBaseBean.getData());
                                }
                            }
                            // The bean is posted whenever its code is non-null, even a failing
                            // code, so observers of the returned LiveData must check the code
                            // themselves. Null means no bean, no code or an error.
                            liveData.postValue(aikBaseBean);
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
                }));
        return liveData;
    }

    public MutableLiveData<UpdateBean> getOtaUpgrade() {
        // Checks only the "copying" type and, unlike getAppUpgrade, stores nothing on App.
        addDisposable(ApiRetrofit.getInstance().getApiService().checkOtaupdate("copying")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateResult>() {
                    @Override
                    public void accept(UpdateResult o) throws Exception {
                        if (o != null && o.getCode() != null && o.getCode().equals("1")
                                && o.getData() != null) {
                            otaUpgrade.setValue(o.getData());
                        } else {
                            otaUpgrade.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        otaUpgrade.setValue(null);
                    }
                }));
        return otaUpgrade;
    }

    //获取遥控器新闻
    public MutableLiveData<RemoteUpdateResult> getRemoteNews(Context context,String language) {
        // With getFirstInstall false, no request is made and the LiveData comes back holding
        // whatever value it had, possibly none.
        if (SharePeferaceUtil.getFirstInstall(context)) {
            // Locale.ENGLISH keeps the formatted digits ASCII whatever the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH);
            long remoteTime = SharePeferaceUtil.getLastRemoteUpdateTime(context);
            if (remoteTime == 0) {//尚未记录更新时间时，从固定的起始时间查询
                remoteTime = 1755498624000L;
            }
            // The time zone must be set before format, or the stored millisecond time would be
            // rendered in the device's own zone. With GMT, the same time gives the same string on
            // every device.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            // This method reads the stored update time but never writes it, so repeated calls send
            // the same date until other code updates it.
            String date = sdf.format(remoteTime);
            addDisposable(ApiRetrofit.getInstance().getApiService().checkRemoteControlDateUpdate(date,language)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RemoteUpdateResult>() {
                        @Override
                        public void accept(RemoteUpdateResult o) throws Exception {
                            if (o != null && o.getCode() != null && o.getCode().equals("1")
                                    && o.getData() != null) {
                                remoteNews.setValue(o);
                            } else {
                                remoteNews.setValue(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            remoteNews.setValue(null);
                        }
                    }));
        }
        return remoteNews;
    }

    //获取系统开关配置
    public void getSystemConfig() {
        // Nothing is returned. A good reply with a non-empty list replaces the config on App, and
        // any failure keeps the previous config.
        addDisposable(ApiRetrofit.getInstance().getApiService().getSystemConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SystemConfigResult>() {
                    @Override
                    public void accept(SystemConfigResult o) throws Exception {
                        if (o != null && o.getCode() != null && o.getCode().equals("1")
                                && o.getData() != null && o.getData().size() > 0) {
                            App.setConfigList(o.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    public MutableLiveData<ObdUpdateBean> getObdUpdateInfo(String key) {
        MutableLiveData<ObdUpdateBean> upgradeInfo = new MutableLiveData<>();
        // A null or empty key uses the request that takes no key, and any other key is passed to
        // getLastEditTime. Both paths post the data alone, or null on a failed code, missing data
        // or error.
        if (TextUtils.isEmpty(key)) {
            addDisposable(ApiRetrofit.getInstance().getApiService().getLastEditTime1()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<AIKBaseBean<ObdUpdateBean>>() {
                        @Override
                        public void accept(AIKBaseBean<ObdUpdateBean> o) throws Exception {
                            if (o != null && o.getCode() != null && o.getCode().equals(1)
                                    && o.getData() != null) {
                                upgradeInfo.postValue(o.getData());
                            } else {
                                upgradeInfo.postValue(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            upgradeInfo.postValue(null);
                        }
                    }));
        } else {
            addDisposable(ApiRetrofit.getInstance().getApiService().getLastEditTime(key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<AIKBaseBean<ObdUpdateBean>>() {
                        @Override
                        public void accept(AIKBaseBean<ObdUpdateBean> o) throws Exception {
                            if (o != null && o.getCode() != null && o.getCode().equals(1)
                                    && o.getData() != null) {
                                upgradeInfo.postValue(o.getData());
                            } else {
                                upgradeInfo.postValue(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            upgradeInfo.postValue(null);
                        }
                    }));
        }
        return upgradeInfo;
    }
}
