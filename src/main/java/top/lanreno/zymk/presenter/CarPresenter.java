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
import com.dorrilix.aik.bean.ChenkBean;
import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.CarContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

/**
 * Car brands, one brand's type list, and the server's last edit time of the key data.
 */
public class CarPresenter extends BasePresenter<CarContract.IView> implements CarContract.IPresenter {

    public CarPresenter(Activity activity, CarContract.IView iView) {
        super(activity, iView);
    }

    @Override
    public void loadData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brandType", "car");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiRetrofit.getInstance().getApiService().getHomeAllBrand(requestBody)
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
     * A failed request reports showTypeListError, so the screen's brand-by-brand walk goes on.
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
                        mView.showTypeListError();
                    }
                });
    }

    /**
     * Checking one brand means loading its type list again.
     */
    @Override
    public void checkData(String brand_id) {
        loadTypeData(brand_id);
    }

    @Override
    public void checkServiceChange() {
        ApiRetrofit.getInstance().getApiService().checkServiceTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChenkBean>() {
                    @Override
                    public void accept(ChenkBean result) throws Exception {
                        mView.showCheck(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
}
