package com.dorrilix.aik.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.IntegralBean;
import com.dorrilix.aik.bean.UserInfomation;
import com.dorrilix.aik.net.AikeService;
import com.dorrilix.aik.net.api.ApiRetrofit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged in user shown on the mine screen (user, e-mail, WeChat, points) and the account
 * actions. A profile answered with 401 logs the user out locally.
 */
public class MineViewModel extends BaseViewModel {
    public final MutableLiveData<UserInfomation> user = new MutableLiveData<>();
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> weChat = new MutableLiveData<>();
    public final MutableLiveData<IntegralBean> integral = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    private static AikeService api() {
        return ApiRetrofit.getInstance().getApiService();
    }

    /**
     * Shows the saved user at once, then the server's profile and points. The LiveData gets false
     * when the server no longer knows the token (which is then cleared).
     */
    public MutableLiveData<Boolean> load(Context activity) {
        Context context = activity.getApplicationContext();
        MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
        String token = SharePeferaceUtil.getToken(context);
        showUser(SharePeferaceUtil.getUser(context));
        request(api().getUserInfomation(token)).observeForever(result -> {
            if (result != null && "1".equals(result.getCode())) {
                SharePeferaceUtil.saveUser(context, result.getData().getUser());
                showUser(result.getData().getUser());
                loggedIn.setValue(true);
            } else if (result != null && "401".equals(result.getCode())) {
                clear(context);
                loggedIn.setValue(false);
            }
        });
        request(api().getUserIntegral(token)).observeForever(result -> {
            if (result != null && "1".equals(result.getCode())) {
                SharePeferaceUtil.saveInteGral(context, result.getData().getIntegral());
                integral.setValue(result.getData());
            }
        });
        return loggedIn;
    }

    private void showUser(UserInfomation info) {
        user.setValue(info);
        email.setValue(info.getEmail());
        weChat.setValue(info.getWeChat());
    }

    /** Forgets the token, the user and the points kept on this device. */
    public void clear(Context context) {
        SharePeferaceUtil.saveToken(context, "");
        SharePeferaceUtil.saveUser(context, new UserInfomation());
        SharePeferaceUtil.saveInteGral(context, "0");
    }

    public MutableLiveData<BaseBean> exit(Context context) {
        return request(api().setOutLogin(SharePeferaceUtil.getToken(context)));
    }

    public MutableLiveData<BaseBean> deleteUser(Context context) {
        return request(api().deleteUser(SharePeferaceUtil.getToken(context)));
    }

    /** Logs the web page with this uuid in with the user's token. */
    public MutableLiveData<BaseBean> loginToWeb(Context context, String uuid) {
        return request(api().loginToWeb(uuid, SharePeferaceUtil.getToken(context)));
    }

    public MutableLiveData<BaseBean> changePsw(Context context, String oldPassword, String newPassword) {
        JSONObject object = new JSONObject();
        try {
            object.put("oldPassword", oldPassword);
            object.put("newPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return request(api().changePsw(body, SharePeferaceUtil.getToken(context)));
    }
}
