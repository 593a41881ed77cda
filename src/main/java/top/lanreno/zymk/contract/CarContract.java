/*
 * Declares a view and presenter pair for brand data. The presenter loads brands, loads car types
 * by an id, checks by brand id and checks for service changes. The view receives a BrandBean list,
 * a car type result together with the brand id it belongs to, a type-list error and a check
 * result.
 */
package top.lanreno.zymk.contract;

import java.util.List;

import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.ChenkBean;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

public interface CarContract {
    interface IView extends IBaseView {
        //        显示数据
        void showData(List<BrandBean> list);

//        钥匙品牌信息列表
        void showCarTypeList(CarTypeResultBean carTypeResultBean, String brandId);

        void showTypeListError();

        void showCheck(ChenkBean result);
    }

    interface IPresenter extends IBasePresenter {
        //        拉去数据
        void loadData();

        void loadTypeData(String id);

        void checkData(String brand_id);

        void checkServiceChange();
    }
}
