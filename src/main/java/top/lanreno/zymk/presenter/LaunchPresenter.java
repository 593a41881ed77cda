package top.lanreno.zymk.presenter;

import android.app.Activity;

import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.LaunchContract;

public class LaunchPresenter extends BasePresenter<LaunchContract.IView> implements LaunchContract.IPresenter {

    public LaunchPresenter(Activity activity, LaunchContract.IView iView) {
        super(activity, iView);
    }
}
