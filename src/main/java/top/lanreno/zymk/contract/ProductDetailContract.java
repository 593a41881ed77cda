package top.lanreno.zymk.contract;

import org.json.JSONException;

import top.lanreno.zymk.app.bean.KeyDetailResult;
import top.lanreno.zymk.app.bean.ServiceTimeResult;
import top.lanreno.zymk.app.data.BaseBean;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

/**
 * Key detail screen: detail, service time and key use upload.
 */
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

        void getServiceTime(String brandId, String keyId);

        /**
         * Declares JSONException, so every caller must catch or rethrow it.
         */
        void upLoadKeyNum(String brandId, String keyId) throws JSONException;
    }
}
