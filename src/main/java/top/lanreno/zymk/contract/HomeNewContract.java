/*
 * Declares the widest view and presenter pair in these contracts. Presenter requests cover
 * car-type loading by value, search, service-change checks, app upgrade, OTA version and
 * remote-date checks, with both times passed as strings. The view receives brand lists, car-type
 * results with their brand id, check, upgrade, OTA and remote-date results. Car types, upgrade and
 * remote date each also have an error callback.
 */
package top.lanreno.zymk.contract;

import java.util.List;

import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.ChenkBean;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.dorrilix.aik.bean.UpdateResult;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

public interface HomeNewContract {
    interface IView extends IBaseView {
        //        显示数据
        void showData(List<BrandBean> list);

//        钥匙品牌信息列表
        void showCarTypeList(CarTypeResultBean carTypeResultBean, String brandId);

        void showCarTypeError();

//        显示是否需要升级
        void showCheck(ChenkBean result);

        void showUpgrade(UpdateResult result);

        void showUpgradeError();

        /**
         * This takes the same UpdateResult type as showUpgrade, so which method is called, not the
         * result type, tells the two apart.
         */
        void showOtaCheck(UpdateResult result);

        void showCheckRemoteSuccess(RemoteUpdateResult result);

        void checkRemoteError();
    }

    interface IPresenter extends IBasePresenter {
        void loadTypeData(String value);

        void goSearch();

        void checkServiceChange();

        void checkUpgrade();

        void checkOtaVersin();

        void checkRemoteDateUpdate(String serverTime,String localTime);
    }
}
