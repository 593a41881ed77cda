/*
 * Declares a login view and presenter pair. The presenter sends a code to a phone, logs in with
 * phone, code and password, and fetches user info and integral balance. On the view side, showCode
 * and showData take a plain BaseBean, while user and integral results arrive as typed beans, each
 * with its own error callback.
 */
package top.lanreno.zymk.contract;

import com.dorrilix.aik.bean.LoginedUserResult;
import com.dorrilix.aik.bean.UserIntegralResult;
import com.dorrilix.aik.BaseBean;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

public interface LoginContract {
    interface IView extends IBaseView {
        void showCode(BaseBean baseBean);

        void showData(BaseBean result);

        void showFaild();

        void showUserInfo(LoginedUserResult result);

        void showInteGral(UserIntegralResult result);

        void showErrorInteGral();

        void showErrorUser();
    }

    interface IPresenter extends IBasePresenter {
        //        拉去数据
        void sendMsg(String phone);

        void accountLogin(String phone, String code, String password);

        void getUserInfo();

        void getUserIntegral();
    }
}
