package top.lanreno.zymk.contract;

import org.json.JSONException;

import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.bean.UpdateResult;
import com.dorrilix.aik.bean.UserIntegralResult;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

/**
 * The person centre: account (points, password, log out, delete), cache, the auto-connect cue,
 * app update and version.
 */
public interface SettingContract {

    interface IView extends IBaseView {
        void setCache(String size);

        void setCue(boolean isYes);

        /** Reply of the password change. */
        void show(BaseBean data);

        void showFaild();

        void showUpgradeError();

        void showOutLogin(BaseBean data);

        void showInteGral(UserIntegralResult data);

        void loadAppUp(UpdateResult result);

        void showDeleteUser(BaseBean data);

        void setVersion(String version);
    }

    interface IPresenter extends IBasePresenter {
        void getUserIntegral();

        void deleteUserInfo();

        void setMima(String oldPassword, String newPassword) throws JSONException;

        void tuichu();

        void finish();

        void clearCache();

        void changeCue();

        void loadNewApp();

        void setting();

        void getCacheSize();

        void getCue();

        void getVersion();
    }
}
