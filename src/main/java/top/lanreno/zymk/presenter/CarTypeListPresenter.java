package top.lanreno.zymk.presenter;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.dorrilix.aik.bean.CarTypeResultBean;
import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.CarTypeListContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

public class CarTypeListPresenter extends BasePresenter<CarTypeListContract.IView> implements CarTypeListContract.IPresenter {

    public CarTypeListPresenter(Activity activity, CarTypeListContract.IView iView) {
        super(activity, iView);
    }

    /**
     * Only a successful reply reaches the screen, which reads its type list without checks.
     */
    @Override
    public void getCarTypeList(String brandId) {
        ApiRetrofit.getInstance().getApiService().getCarSencond(brandId, null)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CarTypeResultBean>() {
                    @Override
                    public void accept(CarTypeResultBean result) throws Exception {
                        if ("1".equals(result.getCode()) && result.getData() != null) {
                            mView.showData(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
}
