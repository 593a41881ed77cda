/*
 * Fragment that shows the remote_copy_fragment layout, creates a HomeNewPresenter with itself as
 * the HomeNewContract view, and pads its top view for the status bar. The contract callbacks that
 * deliver presenter results all have empty bodies, so the results change nothing on screen. On
 * destroy it unregisters from the default EventBus.
 */
package top.lanreno.zymk.view.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.lanreno.wzm_sdk.utils.StatusBarUtil;
import top.lanreno.zymk.R;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.ChenkBean;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.dorrilix.aik.bean.UpdateResult;
import top.lanreno.zymk.base.fragment.BaseFragment;
import top.lanreno.zymk.contract.HomeNewContract;
import top.lanreno.zymk.presenter.HomeNewPresenter;

public class RemoteCopyFragment extends BaseFragment<HomeNewContract.IPresenter> implements HomeNewContract.IView {

    @BindView(R.id.v_top)
    View v_top;

    @Override
    protected void initPresenter() {
        // activity comes from BaseFragment; the presenter gets this fragment so it can call the
        // view methods below.
        mPresenter = new HomeNewPresenter(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
    }

    @Override
    protected void initSome(Bundle savedInstanceState) {
        super.initSome(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus

    }

    @Override
    protected void initView() {
        super.initView();
        // v_top is filled by RemoteCopyFragment_ViewBinding, so binding has to happen before this
        // call or the view is null.
        StatusBarUtil.fitsStatusBarView(v_top);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain R.id.v_top, because the binding looks it up with
        // findRequiredView and fails without it.
        return R.layout.remote_copy_fragment;
    }



    /**
     * Like the other callbacks below, this receives a presenter result and does nothing with it.
     */
    @Override
    public void showCheck(ChenkBean chenkBean) {

    }

    @Override
    public void showCarTypeList(CarTypeResultBean bean, String brandId) {

    }

    @Override
    public void showCarTypeError() {

    }

    @Override
    public void showUpgrade(UpdateResult updateResult) {

    }

    @Override
    public void showUpgradeError() {

    }

    @Override
    public void showOtaCheck(UpdateResult updateResult) {

    }
    @Override
    public void showCheckRemoteSuccess(RemoteUpdateResult result) {
    }

    @Override
    public void checkRemoteError() {
    }

    @Override
    public void showData(List<BrandBean> data) {




    }
}
