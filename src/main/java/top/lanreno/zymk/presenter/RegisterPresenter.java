package top.lanreno.zymk.presenter;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.RegitserContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

public class RegisterPresenter extends BasePresenter<RegitserContract.IView> implements RegitserContract.IPresenter {

    public RegisterPresenter(Activity activity, RegitserContract.IView iView) {
        super(activity, iView);
    }

    @Override
    public void sendMsg(String phone) {
        ApiRetrofit.getInstance().getApiService().getRegisterCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> mView.showCodeData(bean), throwable -> {
                    throwable.printStackTrace();
                    mView.showFaild();
                });
    }

    @Override
    public void register(String phone, String code, String psw, String email) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("phone", phone);
        object.put("code", code);
        object.put("password", psw);
        object.put("email", email);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        ApiRetrofit.getInstance().getApiService().register(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> mView.showData(bean), throwable -> {
                    throwable.printStackTrace();
                    mView.showFaild();
                });
    }
}
