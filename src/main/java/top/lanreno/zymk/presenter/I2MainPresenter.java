/*
 * Presenter for the I2Main screen that hands the activity and view to BasePresenter and adds no
 * methods.
 */
package top.lanreno.zymk.presenter;

import android.app.Activity;

import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.I2MainContract;

public class I2MainPresenter extends BasePresenter<I2MainContract.IView> implements I2MainContract.IPresenter {


    public I2MainPresenter(Activity activity, I2MainContract.IView iView) {
        super(activity, iView);
    }
}
