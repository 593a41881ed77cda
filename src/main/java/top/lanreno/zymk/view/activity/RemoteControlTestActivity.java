/*
 * Test screen that shows a DashboardView1 and gives it a random value on each tap of test_button,
 * while img_search closes the screen. Other activities open it through start. The click handling
 * is wired by the matching view binding class, which routes both buttons into click.
 */
package top.lanreno.zymk.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Random;

import top.lanreno.zymk.R;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.RemoteControlTestContract;
import top.lanreno.zymk.presenter.RemoteControlTestPresenter;
import top.lanreno.zymk.view.wight.DashboardView1;

public class RemoteControlTestActivity extends BaseActivity<RemoteControlTestContract.IPresenter> implements RemoteControlTestContract.IView {

    @BindView(R.id.dashboard_view_1)
    DashboardView1 dashboardView1;

    /**
     * Launches with a plain intent and no extras, so the screen needs nothing from the caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RemoteControlTestActivity.class));
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RemoteControlTestPresenter(this, this);
    }

    @OnClick({R.id.img_search, R.id.test_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                finish();
                break;
            case R.id.test_button:
                // nextInt(999) yields 0 to 998 inclusive, so 999 itself is never sent; each tap
                // builds a new Random.
                dashboardView1.setRealTimeValue(new Random().nextInt(999));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remote_control_test_layout;
    }
}
