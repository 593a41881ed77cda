package top.lanreno.zymk.contract;

import org.json.JSONException;

import com.dorrilix.aik.BaseBean;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

/**
 * Submits the match method text of one key; the reply comes back through showData, a failed
 * request through showFaild.
 */
public interface MatchMethonContract {

    interface IView extends IBaseView {
        void showData(BaseBean result);

        void showFaild();
    }

    interface IPresenter extends IBasePresenter {
        void loadData(String content, String keyId) throws JSONException;
    }
}
