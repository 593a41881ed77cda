/*
 * Presenter for the remote control test screen; it passes the activity and view to BasePresenter
 * and defines nothing else.
 */
package top.lanreno.zymk.presenter;

import android.app.Activity;

import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.RemoteControlTestContract;

public class RemoteControlTestPresenter extends BasePresenter<RemoteControlTestContract.IView> implements RemoteControlTestContract.IPresenter {


    public RemoteControlTestPresenter(Activity activity, RemoteControlTestContract.IView iView) {
        super(activity, iView);
    }
}
