package top.lanreno.zymk.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.base.contract.IBasePresenter;

/**
 * Base of the older fragments: inflates the layout, binds the ButterKnife fields against it,
 * creates the presenter and then runs initSome, initView, initData and initPanels.
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment {

    protected P mPresenter;

    protected Activity activity;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        initSome(savedInstanceState);
        initView();
        initData();
        initPanels();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected void initSome(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initPanels() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
