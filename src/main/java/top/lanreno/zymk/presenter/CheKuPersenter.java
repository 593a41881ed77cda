package top.lanreno.zymk.presenter;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorrilix.aik.bean.AllBrandResult;
import com.dorrilix.aik.bean.CarTypeResultBean;
import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.ChekuContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

/**
 * Brands of one category (the code "car", "barn", "dd", "mt" or "hz" is sent as brandType) and
 * the type list of one brand.
 */
public class CheKuPersenter extends BasePresenter<ChekuContract.IView> implements ChekuContract.IPresenter {

    public CheKuPersenter(Activity activity, ChekuContract.IView iView) {
        super(activity, iView);
    }

    @Override
    public void loadData(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brandType", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiRetrofit.getInstance().getApiService().getCheKuAllBrand(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllBrandResult>() {
                    @Override
                    public void accept(AllBrandResult result) throws Exception {
                        mView.showData(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The reply is handed on with the brand id, under which the model screen reads its cache.
     */
    @Override
    public void loadTypeData(String id) {
        ApiRetrofit.getInstance().getApiService().getCarSencond(id, null)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CarTypeResultBean>() {
                    @Override
                    public void accept(CarTypeResultBean result) throws Exception {
                        mView.showCarTypeList(result, id);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
}
