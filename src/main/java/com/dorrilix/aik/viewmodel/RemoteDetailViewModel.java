/*
 * Backs a remote-key detail screen with server calls and local fallbacks. Most public methods
 * build a JSON body (with JSONObject or Gson), read the stored login token from SharePeferaceUtil,
 * run the Retrofit call on the io scheduler and handle the reply on the Android main thread,
 * registering each subscription with addDisposable from the base class. Methods that return a
 * MutableLiveData post either the successful response or null, so observers must treat null as
 * failure. getdata instead posts into the shared bean field and falls back to the detail cached in
 * preferences. Key-point uploads go through setRemoteNunberToServer first, which fetches server
 * time and signs a JWT before calling upLoadKeyNum. Pending key points and dealer burn counts live
 * in preferences and are cleared only after a success code.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.BrunMomBean;
import com.dorrilix.aik.bean.BrunRecordBean;
import com.dorrilix.aik.bean.CheckFromBean;
import com.dorrilix.aik.bean.DealerFatherBean;
import com.dorrilix.aik.bean.DealerMacBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.bean.NonePointBean;
import com.dorrilix.aik.bean.NonePointBodyBean;
import com.dorrilix.aik.bean.ServiceTimeResult;
import com.dorrilix.aik.bean.UploadBinDataBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteDetailViewModel extends BaseViewModel {
    public RemoteDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<KeyBean> keybean = new MutableLiveData<>();
    public MutableLiveData<String> matchContent = new MutableLiveData<>();
    public MutableLiveData<String> modelName = new MutableLiveData<>();
    public MutableLiveData<String> usableType = new MutableLiveData<>();

    /**
     * Shared holder written by every getdata call; the same instance is returned each time, so all
     * observers of it see the latest detail whichever id it was requested for.
     */
    public MutableLiveData<KeyDetailBean> bean = new MutableLiveData<>();

    public MutableLiveData<KeyBean> getKeybean() {
        return keybean;
    }

    public MutableLiveData<String> getElectric() {
        return electric;
    }

    public MutableLiveData<String> electric = new MutableLiveData<>();

    public MutableLiveData<Boolean> canWrite = new MutableLiveData<>();

    public MutableLiveData<String>  tipShowText = new MutableLiveData<>();

    public MutableLiveData<String> updateTime = new MutableLiveData<>();

    public MutableLiveData<CommonUtils.DEVICE> multipleDeviceLiveData = new MutableLiveData<>();

    /**
     * First step of a key-point upload: the server clock, not the device clock, sets the expiry of
     * the token that upLoadKeyNum sends as "sign". key becomes the userId claim and remoteId the
     * point to upload.
     */
    public void setRemoteNunberToServer(String remoteId, String key, Context context) {

        // subscribeOn(io) runs the request off the main thread; observeOn(mainThread) makes the
        // consumers below, including the preference writes in upLoadKeyNum, run on the main
        // thread.
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .getServiceTime(SharePeferaceUtil.getToken(context))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ServiceTimeResult, ServiceTimeResult>() {
                    // Passes the response through unchanged.
                    @Override
                    public ServiceTimeResult apply(ServiceTimeResult objectBaseModel) throws Exception {
                        return objectBaseModel;
                    }
                })
                .subscribe(new Consumer<ServiceTimeResult>() {
                    @Override
                    public void accept(ServiceTimeResult bean) throws Exception {

                        // ServiceTimeResult codes are compared as the string "1"; any other code,
                        // or an empty one, ends the chain silently with no upload.
                        if (!TextUtils.isEmpty(bean.getCode()) && bean.getCode().equals("1")) {
                            String data = bean.getData();
                            // HMAC-SHA256 signing key built from a fixed string in the code; the
                            // server must verify with the same secret.
                            Algorithm algorithm = Algorithm.HMAC256("JWT_SECRET_PLACEHOLDER");
                            // The server time is read as "yyyy-MM-dd HH:mm:ss" in UTC, so the same
                            // text gives the same instant whatever the phone's time zone is.
                            SimpleDateFormat bdf = new SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss");
                            bdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                            // A malformed or null time string throws here; RxJava routes an
                            // exception thrown in onNext to the error consumer below, so nothing
                            // is uploaded.
                            Date date = bdf.parse(data);
                            Logger.d(date.toString());
                            // Adds 10 milliseconds, e.g. a parsed time of 1000 ms gives 1010 ms.
                            final Date date2 = new Date(date.getTime() + 10);
                            Logger.d(date2.getTime());
                            // The token carries the key as userId and expires at the parsed server
                            // time itself.
                            String token = JWT.create()
                                    .withClaim("userId", key)
                                    .withExpiresAt(date)
                                    .sign(algorithm);
                            upLoadKeyNum(remoteId,token,context);


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse failures are only printed; the caller gets no signal.
                        throwable.printStackTrace();
                    }
                }));

    }

    /**
     * Sends every stored pending key point plus remoteId in one request, with sign as the JWT
     * built in setRemoteNunberToServer. Body shape: {"sign": sign, "keyNoList": [ids...]}.
     */
    public void upLoadKeyNum(String remoteId,String sign,Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sign",sign);
            JSONArray array = new JSONArray();
            // The list comes from preferences, so points whose earlier upload did not succeed are
            // sent again here.
            List<String> pointList = SharePeferaceUtil.getKeyPointList(context);
            // The contains check keeps remoteId from appearing twice, e.g. stored [A, B] plus B
            // still sends [A, B].
            if (!pointList.contains(remoteId)) {
                pointList.add(remoteId);
            }
            for (String id : pointList){
                array.put(id);
            }
            jsonObject.put("keyNoList",array);

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        Logger.d(body.toString());
        addDisposable(ApiRetrofit.getInstance().getApiService()
        .upLoadKeyPoint(body,SharePeferaceUtil.getToken(context))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean apply(BaseBean objectBaseModel) throws Exception {
                        return objectBaseModel;
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Only an explicit code "1" clears the stored points; a different code or
                        // a network error leaves them in preferences for the next call.
                        if (baseBean != null && baseBean.getCode() != null && baseBean.getCode().equals("1")) {
                            SharePeferaceUtil.deleteKeyPoint(context);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }

    /*
    * @remoteId 遥控器Id
    * @remoteNum 遥控器钥匙
    * */
    public void upLoadKeyZeroNum(Integer remoteId, String remoteNum, Context context) {
        // Reports one key with its remote number in a single-entry model list. remoteNum is
        // upper-cased first, so a null remoteNum throws before any request is made. The reply is
        // not read.
        NonePointBodyBean bodyBean = new NonePointBodyBean();
        List<NonePointBean> nonePointBeans = new ArrayList<>();
        NonePointBean nonePointBean = new NonePointBean();
        nonePointBean.setKeyId(remoteId);
        List<String> remoteList = new ArrayList<>();
        // Upper-casing makes, e.g., "a1b2" and "A1B2" reach the server as the same value "A1B2".
        remoteList.add(remoteNum.toUpperCase());
        nonePointBean.setKeyNoList(remoteList);
        nonePointBeans.add(nonePointBean);
        bodyBean.setModelList(nonePointBeans);
        String json = new Gson().toJson(bodyBean);
        Logger.d(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);
        Logger.d(body.toString());
        addDisposable(ApiRetrofit.getInstance().getApiService()
        .upLoadKeyZeroPoint(body,SharePeferaceUtil.getToken(context))
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Function<BaseBean, BaseBean>() {
            @Override
            public BaseBean apply(BaseBean objectBaseModel) throws Exception {
                return objectBaseModel;
            }
        })
        .subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /*
    * @keyId 遥控器id
    * @deviceId 设备id
    * @macAddress mac地址
    * @loginName 登录名
    * @Context 上下文
    * */
    public void addBurnInfomation(Integer keyId,String deviceId,String macAddress,String loginName,Context context) {
        // Records one burn event (device id, MAC address, login name as tool name, key id) wrapped
        // in a one-element list. The reply is ignored and failures are only printed.
        BrunMomBean burnMomBean = new BrunMomBean();
        List<BrunRecordBean> recordBeanList = new ArrayList<>();
        BrunRecordBean brunRecordBean = new BrunRecordBean();
        brunRecordBean.setDeviceId(deviceId);
        brunRecordBean.setMacAddress(macAddress);
        brunRecordBean.setToolName(loginName);
        brunRecordBean.setKeyId(keyId);
        recordBeanList.add(brunRecordBean);
        burnMomBean.setList(recordBeanList);
        String json = new Gson().toJson(burnMomBean);
        Logger.d(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);
        Logger.d(body.toString());
        addDisposable(ApiRetrofit.getInstance().getApiService()
        .uploadBurnRecord(body,SharePeferaceUtil.getToken(context))
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Function<BaseBean, BaseBean>() {
            @Override
            public BaseBean apply(BaseBean objectBaseModel) throws Exception {
                return objectBaseModel;
            }
        })
        .subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean result) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Returns the shared bean LiveData. Online, it asks the server for the detail in the current
     * language and caches a successful result in preferences under id. On a failed code or an
     * error it posts the cached detail instead, and offline it posts the cache directly. The
     * cached value may be null if nothing was stored for id.
     */
    public MutableLiveData<KeyDetailBean> getdata(Context context, String id,boolean isCloud) {
        KeyDetailBean remoteDetail;
        // -1 is sent unless isCloud is true, in which case 1 is sent as the fromKeyRecord query
        // value.
        int fromKeyRecord = -1;

        if (NetWorkUtils.isNetworkAvailable(context)){
            String language = SharePeferaceUtil.getLanguageCurrent(context);
            if (isCloud){
                fromKeyRecord=1;
            }
            addDisposable(ApiRetrofit.getInstance().getApiService()
                    .getKeyDetail(id, language, fromKeyRecord)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<KeyDetailResult>() {
                        @Override
                        public void accept(KeyDetailResult result) throws Exception {
                            // Success needs code "1" and non-null data; any other reply falls back
                            // to the cache rather than posting null outright.
                            if (result != null && result.getCode() != null && result.getCode().equals("1") && result.getData() != null) {
                                bean.postValue(result.getData());
                                // The cache is refreshed only from successful replies, so the
                                // offline branch shows the last good server result for this id.
                                SharePeferaceUtil.setRemoteDetail(context,result.getData(),id);
                            }else {
                                KeyDetailBean resultDetail = SharePeferaceUtil.getRemoteDetail(context, id);
                                bean.postValue(resultDetail);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            KeyDetailBean resultDetail = SharePeferaceUtil.getRemoteDetail(context, id);
                            bean.postValue(resultDetail);
                        }
                    }));
        }else {
            remoteDetail = SharePeferaceUtil.getRemoteDetail(context,id);
            bean.postValue(remoteDetail);
        }
        return bean;
    }


    /**
     * Reports burnTimes burns for one dealer MAC and returns a new LiveData per call. sign is
     * passed where other calls pass the login token. For example, burnTimes 3 and a MAC m send a
     * list holding one entry with count 3 and macAddress m.
     */
    public MutableLiveData<AIKBaseBean> uploadDealerMacAddress(Context context, int burnTimes, String macAddress,String sign) {
        Logger.d("=======>新增次数"+burnTimes);
        MutableLiveData<AIKBaseBean> mutableLiveData = new MutableLiveData<>();
        if (NetWorkUtils.isNetworkAvailable(context)) {
            DealerFatherBean fatherBean = new DealerFatherBean();
            List<DealerMacBean> macBeans = new ArrayList<>();
            DealerMacBean dealerMacBean = new DealerMacBean();
            dealerMacBean.setCount(burnTimes);
            dealerMacBean.setMacAddress(macAddress);
            macBeans.add(dealerMacBean);
            fatherBean.setList(macBeans);
            String json = new Gson().toJson(fatherBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

            addDisposable(ApiRetrofit.getInstance().getApiService().uploadDealerMacAddress(body,sign)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<AIKBaseBean<Boolean>>() {
                        @Override
                        public void accept(AIKBaseBean<Boolean> result) throws Exception {
                            // AIKBaseBean codes are compared with a boxed integer 1 via equals,
                            // unlike the string "1" used for BaseBean, so the two checks are not
                            // interchangeable.
                            if (result != null && result.getCode() != null && result.getCode().equals(1)) {
                                // A success removes the count kept for this MAC in preferences,
                                // since the server now has it.
                                SharePeferaceUtil.deleteDealerPoint(context, macAddress);
                                mutableLiveData.postValue(result);
                            } else {
                                // A non-success reply stores burnTimes for this MAC so it can be
                                // sent again. An error (below) or being offline posts null without
                                // storing anything.
                                SharePeferaceUtil.saveDealerPoint(context, macAddress, burnTimes);
                                mutableLiveData.postValue(null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            mutableLiveData.postValue(null);
                        }
                    }));
        } else {
            mutableLiveData.postValue(null);
        }
        return mutableLiveData;
    }

    /**
     * Asks the server whether this device may proceed and returns a new LiveData: the response on
     * code 1, otherwise null. The body maps deviceId to "code", macAddress to "serNo", and always
     * sends type 1.
     */
    public MutableLiveData<AIKBaseBean> checkVip(Context context,String deviceId, String selectedLanguage,String macAddress){
        MutableLiveData<AIKBaseBean> mutableLiveData = new MutableLiveData<>();
        String token = SharePeferaceUtil.getToken(context);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code",deviceId);
            jsonObject.put("language",selectedLanguage);
            jsonObject.put("serNo",macAddress);
            jsonObject.put("type",1);
        }catch (Exception e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .checkVip(token,body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean>() {
                    @Override
                    public void accept(AIKBaseBean bean) throws Exception {
                        // A null code makes equals throw; RxJava routes that to the error
                        // consumer, which also posts null.
                        if (bean != null && bean.getCode().equals(1)) {
                            mutableLiveData.postValue(bean);
                        }else {
                            // A 401 reply overwrites the stored token with an empty string and
                            // asks the user to log in, so later calls in this class send that
                            // empty token until a new login is saved.
                            if (bean != null && bean.getCode().equals(401)){
                                SharePeferaceUtil.saveToken(context,"");
                                T.s("please login in");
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
                }));
        return mutableLiveData;
    }

    //校验个人烧写次数
    public MutableLiveData<AIKBaseBean> checkPersonalBurn(Context context){
        // Returns a new LiveData holding the server's reply for this account on code 1, or null
        // otherwise. A 401 reply overwrites the stored token with an empty string without a toast.
        MutableLiveData<AIKBaseBean> mutableLiveData = new MutableLiveData<>();
        String token = SharePeferaceUtil.getToken(context);

        addDisposable(ApiRetrofit.getInstance().getApiService()
                .checkYSJSPersonal(token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean>() {
                    @Override
                    public void accept(AIKBaseBean bean) throws Exception {
                        if (bean != null && bean.getCode().equals(1)) {
                            mutableLiveData.postValue(bean);
                        }else {
                            if (bean != null && bean.getCode().equals(401)){
                                SharePeferaceUtil.saveToken(context,"");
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
                }));
        return mutableLiveData;
    }

    /**
     * Calls the server's addCount endpoint with the stored token. It posts the reply on code 1 and
     * null otherwise, and a 401 reply overwrites the stored token with an empty string.
     */
    public MutableLiveData<AIKBaseBean> addYSJSCount (Context context) {
        MutableLiveData<AIKBaseBean> mutableLiveData = new MutableLiveData<>();
        String token = SharePeferaceUtil.getToken(context);
        addDisposable(ApiRetrofit.getInstance().getApiService().addCount(token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean>() {
                    @Override
                    public void accept(AIKBaseBean aikBaseBean) throws Exception {
                        if (aikBaseBean != null && aikBaseBean.getCode().equals(1)){
                            mutableLiveData.postValue(aikBaseBean);
                        }else {
                            if (aikBaseBean != null && aikBaseBean.getCode().equals(401)){
                                SharePeferaceUtil.saveToken(context,"");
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
                })
        );
        return mutableLiveData;
    }

    /**
     * Sends the same addCount request and applies the same reply handling as addYSJSCount,
     * returning its own new LiveData.
     */
    public MutableLiveData<AIKBaseBean> getUsagePicture(Context context){
        MutableLiveData<AIKBaseBean> mutableLiveData = new MutableLiveData<>();
        String token = SharePeferaceUtil.getToken(context);
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .addCount(token)
         .subscribeOn(Schedulers.io())
         .unsubscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Consumer<AIKBaseBean>() {
             @Override
             public void accept(AIKBaseBean aikBaseBean) throws Exception {
                 if (aikBaseBean != null && aikBaseBean.getCode().equals(1)){
                     mutableLiveData.postValue(aikBaseBean);
                 }else {
                     if (aikBaseBean != null && aikBaseBean.getCode().equals(401)){
                         SharePeferaceUtil.saveToken(context,"");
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
         }));
        return mutableLiveData;
    }

    /**
     * Uploads one piece of binary data for a key: data becomes content, size becomes id, and keyId
     * is kept. The reply is not read and failures are only printed.
     */
    public void uploadKeydate (Context context, String data, Integer size, Integer keyId) {
        UploadBinDataBean bean = new UploadBinDataBean();
        bean.setContent(data);
        bean.setId(size);
        bean.setKeyId(keyId);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);
        String token =  SharePeferaceUtil.getToken(context);

        addDisposable(ApiRetrofit.getInstance().getApiService()
                .uploadBinDate(body,token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean>() {
                    @Override
                    public void accept(AIKBaseBean bean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }

    //添加YSJS烧写次数
    public void addYSJSBurn(Context context){
        // Only increments a counter kept in preferences; nothing is sent to the server.
        Logger.d("===========>添加");
        SharePeferaceUtil.addBurnYsjsCount(context);
    }

    /**
     * Uses the token given by the caller rather than the stored one, and posts the reply only on
     * code 1, otherwise null. A 401 here does not touch the stored token.
     */
    public MutableLiveData<AIKBaseBean<CheckFromBean>> checK3GenieFrom (String token) {
        MutableLiveData<AIKBaseBean<CheckFromBean>> mutableLiveData = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .checkK3GenieFrom(token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<CheckFromBean>>() {
                    @Override
                    public void accept(AIKBaseBean<CheckFromBean> aikBaseBean) throws Exception {
                        if (aikBaseBean != null && aikBaseBean.getCode().equals(1)) {
                            mutableLiveData.postValue(aikBaseBean);
                        }else {
                            mutableLiveData.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                })
        );
        return mutableLiveData;
    }

    /**
     * Needs no token. It posts the server's time reply on code 1, otherwise null; any parsing of
     * the string is left to the observer.
     */
    public MutableLiveData<AIKBaseBean<String>> getSystemTime() {
        MutableLiveData<AIKBaseBean<String>> mutableLiveData = new MutableLiveData<>();
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .getCheckSystemTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<String>>() {
                    @Override
                    public void accept(AIKBaseBean<String> aikBaseBean) throws Exception {
                        if (aikBaseBean != null && aikBaseBean.getCode().equals(1)) {
                            mutableLiveData.postValue(aikBaseBean);
                        }else {
                            mutableLiveData.postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);
                    }
                }));
        return mutableLiveData;
    }
}
