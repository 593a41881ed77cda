/*
 * Holds the state of a screen that handles a device side and a chip side. It keeps titles, info
 * strings, per-side status text and button enable flags, plus requests that load detail records,
 * upload data, log in with a uuid and fetch a member list. getData and getPersonDetailData read
 * newBuildId or personDetailId, so those must be set first. On success they also push the parsed
 * record into bean or dataWritePersonBeanMutableLiveData. setNewBuildDetailBean and
 * setPersonDetailBean take such a record and fill the text, the status text and, through
 * initButtonStatus, the button flags. The UI fields are updated with postValue, so these setters
 * may run off the main thread.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.AIKBaseBeanRecord;
import com.dorrilix.aik.bean.DataWriteDetailBean;
import com.dorrilix.aik.bean.DataWritePersonBean;
import com.dorrilix.aik.bean.PersonalVipBean;
import com.dorrilix.aik.net.api.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DataWriteStartViewModel extends BaseViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * getData sends this id, so it must hold a value before that call.
     */
    public MutableLiveData<Integer> newBuildId = new MutableLiveData<>();
    /**
     * getPersonDetailData sends this id, so it must hold a value before that call.
     */
    public MutableLiveData<Integer> personDetailId = new MutableLiveData<>();
    public MutableLiveData<String> device_info = new MutableLiveData<>();
    public MutableLiveData<String> device_chip_info = new MutableLiveData<>();
    public MutableLiveData<String> device_code_info = new MutableLiveData<>();
    public MutableLiveData<String> chip_type = new MutableLiveData<>();
    public MutableLiveData<String> chip_id = new MutableLiveData<>();

    public MutableLiveData<DataWritePersonBean> dataWritePersonBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<String> currentReadChipDataHex = new MutableLiveData<>();
    public MutableLiveData<DataWriteDetailBean> bean = new MutableLiveData<>();

    /**
     * initButtonStatus posts every one of these flags except deviceWrite.
     */
    public MutableLiveData<Boolean> deviceUpload = new MutableLiveData<>();
    public MutableLiveData<Boolean> deviceRecover = new MutableLiveData<>();
    public MutableLiveData<Boolean> deviceRead = new MutableLiveData<>();
    public MutableLiveData<Boolean> deviceWrite = new MutableLiveData<>();
    public MutableLiveData<Boolean> chipUpload = new MutableLiveData<>();
    public MutableLiveData<Boolean> chipRecover = new MutableLiveData<>();
    public MutableLiveData<Boolean> chipRead = new MutableLiveData<>();
    public MutableLiveData<Boolean> chipWrite = new MutableLiveData<>();

    /**
     * Filled with resolved DATA_STATUS strings by setDataStatusNoticeConetnt.
     */
    public MutableLiveData<String> device_status_content = new MutableLiveData<>();
    public MutableLiveData<String> chip_status_content = new MutableLiveData<>();

    /**
     * Shared by every getVipPersonList call, unlike the other requests, which return a new
     * LiveData per call; observers of this field see each result.
     */
    public MutableLiveData<List<PersonalVipBean>> mutableLiveData = new MutableLiveData<>();

    public static final Integer DEVICE = 0x01;
    public static final Integer CHIP = 0x02;

    public DataWriteStartViewModel(Application application) {
        super(application);
    }

    /**
     * Fills the screen from a loaded person record: readSource supplies the title and info
     * strings, chip_type receives getChipXpInfo and chip_id receives getChipType. person, its
     * readSource, zj and chip must be non-null. device_code_info is posted only when code is
     * non-empty, so an earlier value stays otherwise. Each side's status text follows its
     * oldSource: non-empty with exec true gives FIXED, non-empty with exec false gives UPLOADED,
     * and empty gives NO_UPLOAD. For example, zj oldSource "abc" with exec false shows the
     * UPLOADED text on the device side.
     */
    public void setPersonDetailBean(DataWritePersonBean person, Activity act) {
        title.postValue(person.getReadSource().getName());
        device_chip_info.postValue(person.getReadSource().getZjXpInfo());
        device_info.postValue(person.getReadSource().getZjSbInfo());
        chip_type.postValue(person.getReadSource().getChipXpInfo());
        chip_id.postValue(person.getReadSource().getChipType());
        if (!TextUtils.isEmpty(person.getCode())) {
            device_code_info.postValue(person.getCode());
        }
        if (!TextUtils.isEmpty(person.getZj().getOldSource())) {
            if (person.getZj().isExec()) {
                setDataStatusNoticeConetnt(true, DATA_STATUS.FIXED, act);
            } else {
                setDataStatusNoticeConetnt(true, DATA_STATUS.UPLOADED, act);
            }
        } else {
            setDataStatusNoticeConetnt(true, DATA_STATUS.NO_UPLOAD, act);
        }
        // The button flags come from getSbOldSource and getChipOldSource. These are separate
        // fields from the zj and chip oldSource that choose the status text.
        initButtonStatus(person);

        if (!TextUtils.isEmpty(person.getChip().getOldSource())) {
            if (person.getChip().isExec()) {
                setDataStatusNoticeConetnt(false, DATA_STATUS.FIXED, act);
            } else {
                setDataStatusNoticeConetnt(false, DATA_STATUS.UPLOADED, act);
            }
        } else {
            setDataStatusNoticeConetnt(false, DATA_STATUS.NO_UPLOAD, act);
        }
    }

    /**
     * A null person means nothing has been read yet, so only the two read flags are true.
     * Otherwise a side with an old source disables read and enables recover, and a side without
     * one enables read only. Chip write is enabled only when the chip has both an old and a new
     * source. Upload flags are false in every branch. Example: chipOldSource "x" with an empty
     * chipNewSource gives chipRead false, chipRecover true and chipWrite false.
     */
    public void initButtonStatus(DataWritePersonBean person) {
        if (person == null) {
            deviceRead.postValue(true);
            chipRead.postValue(true);

            deviceUpload.postValue(false);
            deviceRecover.postValue(false);
            chipWrite.postValue(false);
            chipRecover.postValue(false);
            chipUpload.postValue(false);
        } else {
            if (!TextUtils.isEmpty(person.getSbOldSource())) {
                deviceRead.postValue(false);
                deviceUpload.postValue(false);
                deviceRecover.postValue(true);
            } else {
                deviceRead.postValue(true);
                deviceUpload.postValue(false);
                deviceRecover.postValue(false);
            }
            if (!TextUtils.isEmpty(person.getChipOldSource())) {
                chipRead.postValue(false);
                chipUpload.postValue(false);
                chipRecover.postValue(true);
                chipWrite.postValue(!TextUtils.isEmpty(person.getChipNewSource()));
            } else {
                chipWrite.postValue(false);
                chipRead.postValue(true);
                chipRecover.postValue(false);
                chipUpload.postValue(false);
            }
        }

    }

    /**
     * Resolves the status's string resource through act and posts it to the device or chip text;
     * act must be non-null.
     */
    public void setDataStatusNoticeConetnt(boolean isDeivce, DATA_STATUS status, Activity act) {
        if (isDeivce) {
            device_status_content.postValue(act.getString(status.getMsg()));
        } else {
            chip_status_content.postValue(act.getString(status.getMsg()));
        }

    }

    /**
     * Resets the screen for a newly built record. It uses the same field mapping as
     * setPersonDetailBean, shows NO_UPLOAD on both sides and calls initButtonStatus(null), so only
     * reading is enabled.
     */
    public void setNewBuildDetailBean(Activity act, DataWriteDetailBean bean) {
        title.postValue(bean.getName());

        device_chip_info.postValue(bean.getZjXpInfo());
        device_info.postValue(bean.getZjSbInfo());
        chip_type.postValue(bean.getChipXpInfo());
        chip_id.postValue(bean.getChipType());
        setDataStatusNoticeConetnt(true, DATA_STATUS.NO_UPLOAD, act);
        setDataStatusNoticeConetnt(false, DATA_STATUS.NO_UPLOAD, act);

        initButtonStatus(null);
    }


    /**
     * Maps each status to a string resource id. Enum constants are single shared instances, so
     * setMsg changes the text for every user of that status for the rest of the process.
     */
    public enum DATA_STATUS {
        NO_UPLOAD(R.string.data_write_activity_viewModel_text1),
        UPLOADED(R.string.data_write_activity_viewModel_text2),
        NO_FIXED(R.string.data_write_activity_viewModel_text3),
        FIXED(R.string.data_write_activity_viewModel_text4);
        private int msg;

        DATA_STATUS(int msg) {
            this.msg = msg;
        }

        public int getMsg() {
            return msg;
        }

        public void setMsg(int msg) {
            this.msg = msg;
        }
    }

    /**
     * Loads the detail for newBuildId in the given language. equals(1) compares against a boxed
     * Integer, so it matches only an Integer code of 1. With that code and non-null data, bean
     * also receives the detail. The returned LiveData gets the whole response for any non-null
     * code, and null for a missing code or a failed call.
     */
    public MutableLiveData<AIKBaseBean> getData(String language) {
        MutableLiveData<AIKBaseBean> liveData = new MutableLiveData<>();
        Disposable disposable = ApiRetrofit.getInstance().getApiService()
                .getWriteDataDetail(newBuildId.getValue(), language).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean<DataWriteDetailBean>>() {
                    @Override
                    public void accept(AIKBaseBean<DataWriteDetailBean> o) throws Exception {

                        if (o == null || o.getCode() == null) {
                            liveData.postValue(null);
                        } else {
                            if (o.getCode().equals(1) && o.getData() != null) {
                                bean.postValue(o.getData());
                            }

                            liveData.postValue(o);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        liveData.postValue(null);
                    }
                });
        addDisposable(disposable);
        return liveData;
    }

    /**
     * Builds the upload body. "no" is included only when fromPersonList is true. The Integer and
     * String arguments go through put(String, Object), which drops the key when the value is null,
     * so a null rdId, for example, leaves rdId out of the body.
     */
    public MutableLiveData<AIKBaseBean> upLoadData(boolean fromPersonList, String no, String source, Integer rdId, Integer type, String language, String token, String serNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (fromPersonList) {
                jsonObject.put("no", no);
            }
            jsonObject.put("source", source);
            jsonObject.put("rdId", rdId);
            jsonObject.put("type", type);
            jsonObject.put("serNo", serNo);
            jsonObject.put("language", language);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        Logger.d(jsonObject.toString());
        MutableLiveData<AIKBaseBean> liveData = new MutableLiveData<>();
        Disposable disposable = ApiRetrofit.getInstance().getApiService()
                .upLoadDataWriteAndStartToServer(requestBody, token).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean>() {
                    @Override
                    public void accept(AIKBaseBean o) throws Exception {

                        // Any response with a non-null code is forwarded, so the caller decides
                        // whether the upload succeeded.
                        if (o == null || o.getCode() == null) {
                            liveData.postValue(null);
                        } else {
                            liveData.postValue(o);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        liveData.postValue(null);
                    }
                });
        addDisposable(disposable);
        return liveData;
    }

    /**
     * Loads a person record for personDetailId. When code is Integer 1, the data is cast to
     * DataWritePersonBean and posted to dataWritePersonBeanMutableLiveData; the cast assumes the
     * response was parsed into that type. The returned LiveData gets the response for any non-null
     * code.
     */
    public MutableLiveData<AIKBaseBean> getPersonDetailData(String language) {
        MutableLiveData<AIKBaseBean> liveData = new MutableLiveData<>();
        Disposable disposable = ApiRetrofit.getInstance().getApiService()
                .getPersonalWriteDataDetail(personDetailId.getValue(), language).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBean>() {
                    @Override
                    public void accept(AIKBaseBean o) throws Exception {

                        if (o == null || o.getCode() == null) {
                            liveData.postValue(null);
                        } else {
                            if (o.getCode().equals(1)) {
                                dataWritePersonBeanMutableLiveData.postValue((DataWritePersonBean) o.getData());
                            }

                            liveData.postValue(o);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        liveData.postValue(null);
                    }
                });
        addDisposable(disposable);
        return liveData;
    }

    /**
     * Sends uuid with the stored token. Unlike the AIKBaseBean requests, code is compared with the
     * String "1"; anything else, or a failed call, yields null.
     */
    public MutableLiveData<BaseBean> loginToWeb(String uuid, Context context) {
        MutableLiveData<BaseBean> mutableLiveData = new MutableLiveData<>();
        Disposable disposable = ApiRetrofit.getInstance().getApiService().
                loginToWeb(uuid, SharePeferaceUtil.getToken(context))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean o) throws Exception {
                        if (o == null || o.getCode() == null || !o.getCode().equals("1")) {
                            mutableLiveData.setValue(null);
                        } else {
                            mutableLiveData.setValue(o);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.setValue(null);
                    }
                });
        addDisposable(disposable);
        return mutableLiveData;
    }

    /**
     * Posts into the shared mutableLiveData field. With no stored token it posts null and returns
     * at once, without sending a request. Otherwise the body carries the current language and the
     * fixed funcCode "rd".
     */
    public MutableLiveData<List<PersonalVipBean>> getVipPersonList(Context context) {

        String language;
        String token;
        String funcCode;

        funcCode = "rd";
        token = SharePeferaceUtil.getToken(context);
        if (TextUtils.isEmpty(token)) {
            mutableLiveData.postValue(null);
            return mutableLiveData;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            language = SharePeferaceUtil.getLanguageCurrent(context);
            jsonObject.put("language", language);
            jsonObject.put("funcCode", funcCode);

        } catch (JSONException e) {
            // Unlike upLoadData, a JSON failure here is rethrown and ends the call instead of
            // being logged.
            throw new RuntimeException(e);
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Disposable disposable = ApiRetrofit.getInstance().getApiService()
                .getVipPersonList(requestBody, token).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AIKBaseBeanRecord>() {
                    @Override
                    public void accept(AIKBaseBeanRecord o) throws Exception {

                        if (o != null && o.getCode().equals(1)) {
                            mutableLiveData.postValue((o.getRecords()));
                        } else {
                            // 401: the token has expired, so it is cleared
                            if (o != null && o.getCode().equals(401)) {
                                // Saving "" makes the next call stop at the empty-token check, so
                                // no request is sent until a new token is saved.
                                SharePeferaceUtil.saveToken(context, "");
                            }
                            // Every non-success case, 401 included, posts null, so observers
                            // cannot tell an expired token from other failures.
                            mutableLiveData.postValue(null);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mutableLiveData.postValue(null);

                    }
                });
        addDisposable(disposable);
        return mutableLiveData;
    }

}
