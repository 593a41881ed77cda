package top.lanreno.zymk.contract;

import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

/**
 * Entry screen contract; the screen only navigates, so nothing is added to the base interfaces.
 */
public interface LaunchContract {

    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter {
    }
}
