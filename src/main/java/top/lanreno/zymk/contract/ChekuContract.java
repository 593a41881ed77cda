/*
 * Declares a view and presenter pair like the brand part of CarContract. Here, though, loadData
 * takes a url string, and the view has no error or check callbacks.
 */
package top.lanreno.zymk.contract;

import java.util.List;

import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.CarTypeResultBean;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

public interface ChekuContract {
    interface IView extends IBaseView {
        //        显示数据
        void showData(List<BrandBean> list);

//        钥匙品牌信息列表
        void showCarTypeList(CarTypeResultBean carTypeResultBean, String brandId);
    }

    interface IPresenter extends IBasePresenter {
        //        拉去数据
        void loadData(String url);

        void loadTypeData(String id);
    }
}
