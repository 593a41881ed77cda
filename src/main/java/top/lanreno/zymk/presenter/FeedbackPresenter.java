/*
 * Presenter for the feedback screen that only hands the activity and view to BasePresenter; its
 * loadData has an empty body and sends nothing to the view.
 */
package top.lanreno.zymk.presenter;

import android.app.Activity;

import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.FeedbackContract;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.IView> implements FeedbackContract.IPresenter {


    public FeedbackPresenter(Activity activity, FeedbackContract.IView iView) {
        super(activity, iView);
    }

    @Override
    public void loadData() {

    }
}
