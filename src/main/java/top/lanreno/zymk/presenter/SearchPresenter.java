/*
 * Runs a keyword search. search packs the text into a JSON body that asks for the first page and
 * posts it without a token. The SeachResult goes to showResult, or showFail is called after the
 * error is printed.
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

import com.dorrilix.aik.bean.SeachResult;
import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.SearchContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

public class SearchPresenter extends BasePresenter<SearchContract.IView> implements SearchContract.IPresenter {


    public SearchPresenter(Activity activity, SearchContract.IView iView) {
        super(activity, iView);
    }

    @Override
    public void search(String str) throws JSONException {
        // For "abc" the body is {"more":"abc","pageNum":"1","pageSize":"50"}; the page number and
        // size are sent as strings, and every call asks for page 1.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("more", str);
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "50");
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // No token is sent with this request; it runs on io and the result arrives on the main
        // thread.
        ApiRetrofit.getInstance().getApiService().serch(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<SeachResult, SeachResult>() {
                    @Override
                    public SeachResult apply(SeachResult result) throws Exception {
                        return result;
                    }
                })
                .subscribe(new Consumer<SeachResult>() {
                    @Override
                    public void accept(SeachResult result) throws Exception {

                        mView.showResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the request or from reading its response are printed, and
                        // then showFail lets the view react.
                        throwable.printStackTrace();
                        mView.showFail();
                    }
                });
    }
}
