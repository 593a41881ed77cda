/*
 * Declares a search pair: the presenter searches by a word and may throw the checked
 * JSONException. The view shows either a SeachResult or a failure.
 */
package top.lanreno.zymk.contract;

import org.json.JSONException;

import com.dorrilix.aik.bean.SeachResult;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

public interface SearchContract {

    interface IView extends IBaseView {
        void showResult(SeachResult result);

        void showFail();
    }

    interface IPresenter extends IBasePresenter {
        void search(String word) throws JSONException;
    }
}
