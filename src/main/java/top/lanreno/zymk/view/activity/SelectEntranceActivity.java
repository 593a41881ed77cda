/*
 * Shows an entry screen with two buttons, each opening a different main screen through
 * IntentHelper. The back key needs a second press within two seconds to finish. The first press
 * only shows a prompt and arms mIsExit, and a delayed Handler task disarms it again.
 */
package top.lanreno.zymk.view.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import top.lanreno.zymk.R;
import top.lanreno.zymk.app.helper.IntentHelper;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.SelectEntranceContract;
import top.lanreno.zymk.presenter.SelectEntrancePresenter;

public class SelectEntranceActivity extends BaseActivity<SelectEntranceContract.IPresenter> implements SelectEntranceContract.IView {

    /**
     * True only during the two-second window after a first back press; a second press in that
     * window finishes the activity.
     */
    private boolean mIsExit;

    @BindView(R.id.go_k3mini)
    View go_k3mini;

    @OnClick({R.id.go_k3mini, R.id.go_i2})
    void goClick(View v) {
        // Both button ids are routed here by @OnClick, so the clicked view's id picks the
        // destination; any other id does nothing.
        switch (v.getId()) {
            case R.id.go_k3mini:
                //MainActivity
                IntentHelper.toMainActivity(getApplicationContext());
                break;
            case R.id.go_i2:
                IntentHelper.toI2MainActivity(getApplicationContext());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_activity_layout;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelectEntrancePresenter(activity, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /**
             * 判断是否第一次按下
             */
            if (mIsExit) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mIsExit = true;
                /**
                 * 利用handler延迟两秒发送消息更改mIsExit值
                 */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            // Returning true consumes the back press, so the default handling never finishes the
            // activity on the first press.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
