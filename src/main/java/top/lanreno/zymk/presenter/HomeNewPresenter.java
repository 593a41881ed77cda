package top.lanreno.zymk.presenter;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.ChenkBean;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.dorrilix.aik.bean.UpdateResult;
import top.lanreno.zymk.app.helper.IntentHelper;
import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.HomeNewContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

/**
 * Start-up checks of the home tab (app version, device firmware, changed remote data, the server's
 * last edit time), one brand's type list, and the way to the search screen.
 */
public class HomeNewPresenter extends BasePresenter<HomeNewContract.IView> implements HomeNewContract.IPresenter {

    /**
     * The device of this generation, the K3 mini, takes the firmware published under this type.
     */
    private static final String OTA_TYPE = "copying";

    public HomeNewPresenter(Activity activity, HomeNewContract.IView iView) {
        super(activity, iView);
    }

    @Override
    public void loadTypeData(String value) {
        ApiRetrofit.getInstance().getApiService().getCarSencond(value, null)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CarTypeResultBean>() {
                    @Override
                    public void accept(CarTypeResultBean result) throws Exception {
                        mView.showCarTypeList(result, value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showCarTypeError();
                    }
                });
    }

    @Override
    public void goSearch() {
        IntentHelper.toSearchActivity(activity);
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

    @Override
    public void checkUpgrade() {
        ApiRetrofit.getInstance().getApiService().checkupdate()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateResult>() {
                    @Override
                    public void accept(UpdateResult result) throws Exception {
                        mView.showUpgrade(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showUpgradeError();
                    }
                });
    }

    @Override
    public void checkOtaVersin() {
        ApiRetrofit.getInstance().getApiService().checkOtaupdate(OTA_TYPE)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateResult>() {
                    @Override
                    public void accept(UpdateResult result) throws Exception {
                        mView.showOtaCheck(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Asks which brands changed after serverTime; the second value is sent as the brand type, so
     * an empty one asks for every kind.
     */
    @Override
    public void checkRemoteDateUpdate(String serverTime, String localTime) {
        ApiRetrofit.getInstance().getApiService().checkRemoteControlDateUpdate(serverTime, localTime)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RemoteUpdateResult>() {
                    @Override
                    public void accept(RemoteUpdateResult result) throws Exception {
                        mView.showCheckRemoteSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.checkRemoteError();
                    }
                });
    }
}
