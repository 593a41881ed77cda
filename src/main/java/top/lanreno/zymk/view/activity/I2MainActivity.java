package top.lanreno.zymk.view.activity;

import top.lanreno.zymk.R;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.I2MainContract;
import top.lanreno.zymk.presenter.I2MainPresenter;

/**
 * Home of the K3 TOOL ("I2") product, reached from both generations' entrance screens. Its
 * contract holds nothing, so the screen shows its title and a way back.
 */
public class I2MainActivity extends BaseActivity<I2MainContract.IPresenter> implements I2MainContract.IView {

    @Override
    protected int getLayoutId() {
        return R.layout.i2_beta_layout;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new I2MainPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }
}
