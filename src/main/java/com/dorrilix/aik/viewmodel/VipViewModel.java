package com.dorrilix.aik.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.AIKBaseBean;
import com.dorrilix.aik.bean.PersonalVipBean;
import com.dorrilix.aik.bean.VipTypeBean;
import com.dorrilix.aik.net.AikeService;
import com.dorrilix.aik.net.api.ApiRetrofit;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP types, the user's VIPs, opening a VIP and binding one to a device. Whether a VIP opens is
 * the server's answer; nothing here changes it.
 */
public class VipViewModel extends BaseViewModel {

    public VipViewModel(@NonNull Application application) {
        super(application);
    }

    private static AikeService api() {
        return ApiRetrofit.getInstance().getApiService();
    }

    private static RequestBody body(String... pairs) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                object.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    /** The types in the user's language, null when the request failed. */
    public LiveData<List<VipTypeBean>> getVipTypeList(Context context) {
        return Transformations.map(request(api().getVipTypeList(SharePeferaceUtil.getLanguageCurrent(context))),
                bean -> bean != null && Integer.valueOf(1).equals(bean.getCode()) ? bean.getData() : null);
    }

    /** The user's VIPs; null when not logged in or the token has expired (it is then cleared). */
    public LiveData<List<PersonalVipBean>> getVipPersonList(Context context) {
        String token = SharePeferaceUtil.getToken(context);
        if (TextUtils.isEmpty(token)) {
            MutableLiveData<List<PersonalVipBean>> none = new MutableLiveData<>();
            none.setValue(null);
            return none;
        }
        return Transformations.map(request(api().getVipPersonList(body("language", SharePeferaceUtil.getLanguageCurrent(context)), token)), o -> {
            if (o != null && Integer.valueOf(401).equals(o.getCode())) {
                SharePeferaceUtil.saveToken(context, "");
            }
            return o != null && Integer.valueOf(1).equals(o.getCode()) ? o.getRecords() : null;
        });
    }

    /** The server's answer to opening the VIP of this code, null when the request failed. */
    public MutableLiveData<AIKBaseBean> openVIP(Activity activity, String code, String serNo) {
        return request(api().openVIP(body("code", code, "serNo", serNo), SharePeferaceUtil.getToken(activity)));
    }

    /** The answer when the VIP was bound to the device address, null otherwise. */
    public LiveData<AIKBaseBean> bindDevice(Activity activity, String id, String mac) {
        return Transformations.map(request(api().bindDevice(body("id", id, "serNo", mac), SharePeferaceUtil.getToken(activity))),
                bean -> bean != null && Integer.valueOf(1).equals(bean.getCode()) ? bean : null);
    }
}
