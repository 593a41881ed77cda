/*
 * Declares a key-detail view and presenter pair. The presenter loads details by key id, queries
 * service time by key number and user id, and uploads key use with a sign. The view gets a typed
 * result for each, with the upload result as a plain BaseBean.
 */
package top.lanreno.zymk.contract;

import org.json.JSONException;

import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.bean.ServiceTimeResult;
import com.dorrilix.aik.BaseBean;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

public interface ProductDetailContract {

    interface IView extends IBaseView {
        //        显示详情
        void showData(KeyDetailResult result);

        void showTime(ServiceTimeResult result);

        void showUpLoadSuccess(BaseBean result);
    }

    interface IPresenter extends IBasePresenter {
        //        拉去数据
        void loadData(String keyId);

        void getServiceTime(String keyNo, String userId);

        /**
         * Because JSONException is a checked exception, every caller must catch it or declare it.
         */
        void upLoadKeyNum(String keyNo, String sign) throws JSONException;
    }
}
