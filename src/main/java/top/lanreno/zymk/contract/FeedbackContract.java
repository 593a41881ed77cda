/*
 * Declares a view that sets a toolbar title and shows feedback entries along with a brand name and
 * type name. The presenter's loadData takes no arguments.
 */
package top.lanreno.zymk.contract;

import java.util.List;

import com.dorrilix.aik.bean.FeedbackBean;
import top.lanreno.zymk.base.contract.IBasePresenter;
import top.lanreno.zymk.base.contract.IBaseView;

public interface FeedbackContract {

    interface IView extends IBaseView {
        //        设置toolBar
        void setTitle(String s);

        void showData(String brandName, String typeName, List<FeedbackBean> list);
    }

    interface IPresenter extends IBasePresenter {
        void loadData();
    }
}
