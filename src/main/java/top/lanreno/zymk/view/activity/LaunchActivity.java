/*
 * Shows a launch screen with two buttons: one closes the screen, the other opens MainActivity,
 * records the first install through SharePeferaceUtil and then closes. The layout and presenter
 * are supplied through the base-class hooks getLayoutId and initPresenter, and the button
 * listeners are attached in initView using the bound excit and go fields.
 */
package top.lanreno.zymk.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import top.lanreno.zymk.R;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.LaunchContract;
import top.lanreno.zymk.presenter.LaunchPresenter;

public class LaunchActivity extends BaseActivity<LaunchContract.IPresenter> implements LaunchContract.IView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @BindView(R.id.excit)
    TextView excit;
    @BindView(R.id.go)
    TextView go;
    @Override
    protected void initPresenter() {
        mPresenter = new LaunchPresenter(activity, this);
    }

    @Override
    protected void initSome(Bundle savedInstanceState) {
        super.initSome(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Turns off the swipe-back gesture on this screen.
        setSwipeBackEnable(false);
        excit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only this button records the first install; the excit button closes the screen without
        // saving anything.
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started before finish(), so the new screen replaces this one.
                Intent intent=new Intent(LaunchActivity.this,MainActivity.class);
                startActivity(intent);
                SharePeferaceUtil.saveFirstInstall(getApplicationContext());
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }


}
