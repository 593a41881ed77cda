package top.lanreno.zymk.base.presenter;

import android.app.Activity;
import android.content.Context;

import top.lanreno.zymk.base.contract.IBaseView;

/**
 * Holds the screen's activity and its view callbacks for a presenter.
 */
public class BasePresenter<V extends IBaseView> {

    protected Activity activity;

    protected V mView;

    public BasePresenter(Activity activity, V view) {
        this.activity = activity;
        this.mView = view;
    }

    /**
     * The activity that created this presenter, e.g. for SharePeferaceUtil.
     */
    public Context getContext() {
        return activity;
    }
}
