package com.dorrilix.aik.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.bean.LoginedUserResult;
import com.dorrilix.aik.bean.UserIntegralResult;
import com.dorrilix.aik.net.AikeService;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.util.RegularUtil;

/**
 * Requests of the login screen. Each call returns a new LiveData that gets the reply, or null when
 * the request failed.
 */
public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    private static AikeService api() {
        return ApiRetrofit.getInstance().getApiService();
    }

    /**
     * Sends the login code: by e-mail when the account is an e-mail address, by SMS otherwise.
     */
    public MutableLiveData<BaseBean> sendMsg(String account) {
        return request(RegularUtil.isEmail(account) ? api().getMessageCode("login", account) : api().getMessageCode(account));
    }

    /**
     * Logs in with the code or with the password; the unused one is "". On success msg is the token.
     */
    public MutableLiveData<BaseBean> accountLogin(String account, String code, String password) {
        return request(api().login(account, code, password));
    }

    public MutableLiveData<LoginedUserResult> getUserInfo(Activity activity) {
        return request(api().getUserInfomation(SharePeferaceUtil.getToken(activity)));
    }

    public MutableLiveData<UserIntegralResult> getUserIntegral(Activity activity) {
        return request(api().getUserIntegral(SharePeferaceUtil.getToken(activity)));
    }
}
