package top.lanreno.zymk.contract;

import com.dorrilix.aik.bean.CarTypeResultBean;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

/**
 * Types and models of one brand.
 */
public interface CarTypeListContract {

    interface IView extends IBaseView {
        void showData(CarTypeResultBean result);
    }

    interface IPresenter extends IBasePresenter {
        void getCarTypeList(String brandId);
    }
}
