/*
 * Sends a match request for one key. loadData packs content and keyId into a JSON body and posts
 * it with the stored token. The BaseBean reply goes to showData and any failure to showFaild, both
 * on the main thread.
 */
package top.lanreno.zymk.presenter;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorrilix.aik.BaseBean;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.MatchMethonContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

public class MatchMethonPresenter extends BasePresenter<MatchMethonContract.IView> implements MatchMethonContract.IPresenter {


    public MatchMethonPresenter(Activity activity, MatchMethonContract.IView iView) {
        super(activity, iView);
    }

    @Override
    public void loadData(String content, String keyId) throws JSONException {

        // For content "abc" and keyId "7" the body is {"content":"abc","keyId":"7"}; with
        // Android's org.json a null value removes its key, so that key is left out. A
        // JSONException here reaches the caller before any request starts.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", content);
        jsonObject.put("keyId", keyId);

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The token is read from preferences on each call, and the request runs on the io
        // scheduler.
        ApiRetrofit.getInstance().getApiService().setMatch(requestBody, SharePeferaceUtil.getToken(getContext()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean apply(BaseBean baseBean) throws Exception {
                        return baseBean;
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.showData(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are printed and then reported to the view through showFaild.
                        throwable.printStackTrace();
                        mView.showFaild();
                    }
                });
    }
}
