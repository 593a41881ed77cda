package top.lanreno.zymk.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import top.lanreno.zymk.base.contract.IBasePresenter;

/**
 * Base of the older screens: sets the layout, binds the ButterKnife fields, creates the presenter and then runs the hooks in order: initSome,
 * initView, initData, initListener, initPanels, initEvent.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {

    protected P mPresenter;

    protected Activity activity;

    protected Context context;

    private Unbinder unbinder;

    private boolean swipeBackEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The presenter comes first, since initView may already call it.
        initPresenter();
        initSome(savedInstanceState);
        initView();
        initData();
        initListener();
        initPanels();
        initEvent();
    }


    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected void initSome(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void initPanels() {
    }

    protected void initEvent() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Records whether a swipe may close this screen. No swipe-back gesture is installed here, so
     * the flag is only kept.
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
