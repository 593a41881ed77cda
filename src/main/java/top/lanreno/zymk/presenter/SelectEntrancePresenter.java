/*
 * Presenter for the entrance selection screen; it passes the activity and view to BasePresenter
 * and defines nothing else.
 */
package top.lanreno.zymk.presenter;

import android.app.Activity;

import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.SelectEntranceContract;

public class SelectEntrancePresenter extends BasePresenter<SelectEntranceContract.IView> implements SelectEntranceContract.IPresenter {


    public SelectEntrancePresenter(Activity activity, SelectEntranceContract.IView iView) {
        super(activity, iView);
    }
}
