package top.lanreno.zymk.presenter;

import android.app.Activity;

import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.UpdateContract;

public class UpdatePresenter extends BasePresenter<UpdateContract.IView> implements UpdateContract.IPresenter {

    public UpdatePresenter(Activity activity, UpdateContract.IView iView) {
        super(activity, iView);
    }
}
