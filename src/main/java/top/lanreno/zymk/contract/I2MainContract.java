/*
 * Pairs a view and a presenter interface that add no members beyond IBaseView and IBasePresenter.
 */
package top.lanreno.zymk.contract;

import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

public interface I2MainContract {
    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter {
    }
}
