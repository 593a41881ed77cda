package top.lanreno.zymk.contract;

import com.dorrilix.aik.BaseBean;

import org.json.JSONException;

import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

/**
 * Phone registration: the SMS code, then the account itself.
 */
public interface RegitserContract {
    interface IView extends IBaseView {
        void showData(BaseBean baseBean);

        void showFaild();

        void showCodeData(BaseBean baseBean);
    }

    interface IPresenter extends IBasePresenter {
        void sendMsg(String phone);

        void register(String phone, String code, String psw, String email) throws JSONException;
    }
}
