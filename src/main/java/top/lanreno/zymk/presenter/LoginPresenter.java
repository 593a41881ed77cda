/*
 * Drives the login screen. Each method starts one request through the shared ApiRetrofit service,
 * runs it on the RxJava io scheduler, and delivers the reply on the Android main thread to a
 * single view callback. On error it prints the stack trace and calls the matching failure
 * callback. sendMsg and accountLogin share showFaild for errors, while the user info and integral
 * requests have their own error callbacks. No state is kept between calls, and the token for the
 * two user requests is read from preferences each time.
 */
package top.lanreno.zymk.presenter;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.dorrilix.aik.bean.LoginedUserResult;
import com.dorrilix.aik.bean.UserIntegralResult;
import com.dorrilix.aik.BaseBean;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.LoginContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

public class LoginPresenter extends BasePresenter<LoginContract.IView> implements LoginContract.IPresenter {


    public LoginPresenter(Activity activity, LoginContract.IView iView) {
        super(activity, iView);
    }

    @Override
    public void sendMsg(String phone) {
        // The request runs on the io scheduler and the reply, or the error, is delivered on the
        // main thread, so the view callbacks below may update the UI directly.
        ApiRetrofit.getInstance().getApiService().getMessageCode(phone)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseBean, BaseBean>() {
                    // Identity map: the value passes through unchanged, as in every request of
                    // this class.
                    @Override
                    public BaseBean apply(BaseBean bean) throws Exception {
                        return bean;
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // The BaseBean goes to showCode unchecked, so the view decides whether the
                        // code was sent.
                        mView.showCode(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Network and parse errors land here after the stack trace is printed;
                        // showFaild is the same callback accountLogin uses.
                        mView.showFaild();
                    }
                });
    }

    /**
     * Fetches the logged-in user's profile for showUserInfo, and reports failures through
     * showErrorUser rather than showFaild, so the view can tell a failed profile load from a
     * failed login. The token comes from the com.dorrilix.aik SharePeferaceUtil, while
     * getUserIntegral reads it from the top.lanreno.zymk.app.data one, so the two user requests
     * may see different tokens if those stores differ.
     */
    @Override
    public void getUserInfo() {
        // The token just saved by the view is read as stored: SharePeferaceUtil.getToken answers ""
        // until a user is saved, which only happens after this call.
        ApiRetrofit.getInstance().getApiService().getUserInfomation(com.dorrilix.aik.SharePeferaceUtil.getToken(getContext()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<LoginedUserResult, LoginedUserResult>() {
                    @Override
                    public LoginedUserResult apply(LoginedUserResult result) throws Exception {
                        return result;
                    }
                }).subscribe(new Consumer<LoginedUserResult>() {
            @Override
            public void accept(LoginedUserResult loginedUserResult) throws Exception {
                mView.showUserInfo(loginedUserResult);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.showErrorUser();
            }
        });
    }

    /**
     * Passes account, code and password straight to the login call without checking them; the
     * BaseBean reply goes to showData, and any error, as in sendMsg, ends in showFaild.
     */
    @Override
    public void accountLogin(String account, String code, String password) {
        ApiRetrofit.getInstance().getApiService().login(account, code, password).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean apply(BaseBean bean) throws Exception {
                        return bean;
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.showData(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showFaild();
                    }
                });
    }

    /**
     * Loads the user's points with the token read from the top.lanreno.zymk.app.data preferences;
     * the result goes to showInteGral and any error to showErrorInteGral.
     */
    @Override
    public void getUserIntegral() {
        ApiRetrofit.getInstance().getApiService().getUserIntegral(SharePeferaceUtil.getToken(getContext()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<UserIntegralResult, UserIntegralResult>() {
                    @Override
                    public UserIntegralResult apply(UserIntegralResult result) throws Exception {
                        return result;
                    }
                })
                .subscribe(new Consumer<UserIntegralResult>() {
                    @Override
                    public void accept(UserIntegralResult result) throws Exception {
                        mView.showInteGral(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showErrorInteGral();
                    }
                });
    }
}
