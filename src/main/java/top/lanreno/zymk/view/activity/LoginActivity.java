/*
 * Login screen that supports either SMS-code login or password login, chosen by whether
 * message_code_layout is visible. A tap on login validates the fields, shows the loading dialog
 * and calls the presenter. The presenter answers in a chain of callbacks. showData stores the
 * returned token and asks for the user info. showUserInfo stores the user and asks for the points.
 * showInteGral stores the points and finishes with result 1. A region code can be picked from
 * SelectCodeActivity (request 34). A registration that returns phone and password extras with
 * result 1 triggers a password login straight away.
 */
package top.lanreno.zymk.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.wzm_sdk.utils.StatusBarUtil;
import top.lanreno.zymk.R;
import com.dorrilix.aik.bean.FeedbackBean;
import com.dorrilix.aik.bean.LoginedUserResult;
import com.dorrilix.aik.bean.UserInfomation;
import com.dorrilix.aik.bean.UserIntegralResult;
import com.dorrilix.aik.BaseBean;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import com.dorrilix.aik.view.TimeCount;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.LoginContract;
import top.lanreno.zymk.presenter.LoginPresenter;
import top.lanreno.zymk.view.panel.FeedbackPanel;

public class LoginActivity extends BaseActivity<LoginContract.IPresenter> implements LoginContract.IView, View.OnClickListener {

    private FeedbackPanel moreRecyclerPanel;
    /**
     * When true, the next tap on the eye icon masks the password; each tap flips it.
     */
    private boolean isChanged = true;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.code_login)
    TextView code_login;
    @BindView(R.id.account_login)
    TextView account_login;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.code_num)
    TextView code_num;
    @BindView(R.id.code_get)
    TextView code_get;
    @BindView(R.id.psw_num)
    TextView psw_num;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.message_code_layout)
    View message_code_layout;
    @BindView(R.id.secret_layout)
    View secret_layout;
    @BindView(R.id.quhao)
    TextView quhao;
    @BindView(R.id.register)
    TextView register;

    @BindView(R.id.start_open)
    ImageView start_open;

    @Override
    protected int getLayoutId() {
        return R.layout.login_layout;
    }

    /**
     * Countdown bound to the get-code button, created in initView.
     */
    TimeCount timeCount;

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(activity, this);
    }

    @BindView(R.id.v_top)
    View v0;

    @Override
    protected void initPanels() {
        super.initPanels();
    }

    /**
     * Loading dialog for login requests, created in initView; the callbacks null-check it before
     * use.
     */
    LoadingDialog ld;

    @Override
    protected void initSome(Bundle savedInstanceState) {
        super.initSome(savedInstanceState);
        StatusBarUtil.initStatusBar(activity, true, true, true);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.fitsStatusBarView(v0);
        ld = new LoadingDialog(this);
        // Sets the success, failure and loading texts on the same dialog through chained calls.
        ld.setSuccessText("登录成功")//显示加载成功时的文字
                .setFailedText("登录失败")
                .setLoadingText("登陆中");
        // Runs for 60000 ms in 1000 ms ticks (60 ticks over one minute) and drives the code_get
        // button.
        timeCount = new TimeCount(60000, 1000, code_get, activity);
        account_login.setOnClickListener(this);
        code_login.setOnClickListener(this);
        code_get.setOnClickListener(this);
        quhao.setOnClickListener(this);
        register.setOnClickListener(this);
        login.setOnClickListener(this);
        start_open.setOnClickListener(this);
        // The back image is not a bound field, so it is looked up directly here.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        List<FeedbackBean> datas = new ArrayList<>();
        FeedbackBean backBean = new FeedbackBean();
        datas.add(backBean);
        datas.add(backBean);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void showData(BaseBean baseBeans) {
        if (!baseBeans.getCode().equals("1")) {
            if (ld != null) {
                ld.loadFailed();
            }
            Toast.makeText(getApplicationContext(), baseBeans.getMsg(), Toast.LENGTH_LONG).show();
        } else {
            String token = baseBeans.getMsg();
            SharePeferaceUtil.saveToken(getApplicationContext(), token);
            mPresenter.getUserInfo();

        }
    }

    @Override
    public void showFaild() {
        if (ld != null) {
            ld.loadFailed();
        }
    }

    @Override
    public void showCode(BaseBean baseBeans) {
        if (baseBeans.getCode().equals("1")) {
            Toast.makeText(getApplicationContext(), "发送成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showUserInfo(LoginedUserResult userResult) {
        if (userResult.getCode().equals("1")) {
            if (ld != null) {
                ld.loadSuccess();
                ld.close();
            }
            UserInfomation userResultData = userResult.getData().getUser();
            SharePeferaceUtil.saveUser(getApplicationContext(), userResultData);
            Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
            mPresenter.getUserIntegral();
        } else {
            if (ld != null) {
                ld.loadFailed();
                ld.close();
            }
            Toast.makeText(getApplicationContext(), userResult.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorUser() {
        if (ld != null) {
            ld.loadFailed();
        }

    }

    @Override
    public void showInteGral(UserIntegralResult integralBeans) {
        if (integralBeans.getCode().equals("1")) {
            SharePeferaceUtil.saveInteGral(getApplicationContext(), TextUtils.isEmpty(integralBeans.getData().getIntegral()) ? "0" : integralBeans.getData().getIntegral());
        }
        setResult(1);
        finish();
    }

    @Override
    public void showErrorInteGral() {
        finish();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // If the code layout is showing, switches to the password layout and swaps the tab
            // colours. Otherwise it only hides the code layout and recolours the tabs, leaving
            // secret_layout's visibility unchanged.
            case R.id.account_login://账号登陆布局
                if (message_code_layout.getVisibility() == View.VISIBLE) {
                    secret_layout.setVisibility(View.VISIBLE);
                    message_code_layout.setVisibility(View.GONE);
                    code_login.setTextColor(getResources().getColor(R.color.line_theme));
                    account_login.setTextColor(getResources().getColor(R.color.black_conmon));
                } else {
                    message_code_layout.setVisibility(View.GONE);
                    code_login.setTextColor(getResources().getColor(R.color.line_theme));
                    account_login.setTextColor(getResources().getColor(R.color.black_conmon));
                }
                break;
            case R.id.code_login://短信登陆布局
                // Both branches end with the code layout visible and the password layout gone.
                // Only the first branch relies on the code layout already being visible.
                if (message_code_layout.getVisibility() == View.VISIBLE) {
                    secret_layout.setVisibility(View.GONE);
                    code_login.setTextColor(getResources().getColor(R.color.black_conmon));
                    account_login.setTextColor(getResources().getColor(R.color.line_theme));
                } else {
                    message_code_layout.setVisibility(View.VISIBLE);
                    secret_layout.setVisibility(View.GONE);
                    code_login.setTextColor(getResources().getColor(R.color.black_conmon));
                    account_login.setTextColor(getResources().getColor(R.color.line_theme));
                }
                break;
            case R.id.code_get://获取验证码
                // The countdown starts before the number is checked, so it also runs when the
                // empty-number toast returns early and no SMS is requested.
                timeCount.start();
                String phoneNum = phone_num.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    Toast.makeText(getApplicationContext(), "不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.sendMsg(phoneNum);
                break;
            case R.id.login://登陆
                // The visible layout picks the mode. Code mode calls accountLogin(phone, code,
                // ""), and password mode calls accountLogin(phone, "", password); an empty string
                // marks the unused credential.
                if (message_code_layout.getVisibility() == View.VISIBLE) {//验证码
                    String phone = phone_num.getText().toString();
                    String codenum = code_num.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        phone_num.setError("电话号码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(codenum)) {
                        code_num.setError("验证码不能为空");
                        return;
                    }
                    // The dialog is shown only after validation passes, so the early setError
                    // returns never leave it spinning.
                    if (ld != null) {
                        ld.show();
                    }
                    mPresenter.accountLogin(phone, codenum, "");
                } else {
                    String phone = phone_num.getText().toString();
                    String mima = psw_num.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        phone_num.setError("电话号码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mima)) {
                        psw_num.setError("验证码不能为空");
                        return;
                    }
                    if (ld != null) {
                        ld.show();
                    }
                    mPresenter.accountLogin(phone, "", mima);
                }
                break;
            case R.id.quhao://区号
                // Request code 34 tags the region-code picker result in onActivityResult.
                Intent intent = new Intent(LoginActivity.this, SelectCodeActivity.class);
                startActivityForResult(intent, 34);
                break;
            case R.id.register://注册
                Intent intent1 = new Intent(LoginActivity.this, RegisterActivity.class);
                // The register result is recognised by resultCode 1 in onActivityResult, not by
                // this request code.
                startActivityForResult(intent1, 1);
                break;
            case R.id.start_open://眼睛开启与关闭
                if (isChanged) {
                    start_open.setImageDrawable(getResources().getDrawable(R.mipmap.eye_close));
                    PasswordTransformationMethod transformationMethod = PasswordTransformationMethod.getInstance();
                    psw_num.setTransformationMethod(transformationMethod);
                } else {
                    start_open.setImageDrawable(getResources().getDrawable(R.mipmap.eye_open));
                    HideReturnsTransformationMethod instance = HideReturnsTransformationMethod.getInstance();
                    psw_num.setTransformationMethod(instance);
                }
                isChanged = !isChanged;
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("======" + resultCode);
        if (resultCode == 1) {
            if (data != null) {
                String phone = data.getStringExtra("phone");
                String psw = data.getStringExtra("psw");
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(psw)) {
                    mPresenter.accountLogin(phone, "", psw);
                }
            }
        } else if (requestCode == 34) {
            if (data != null) {
                String code = data.getStringExtra("code");
                if (!TextUtils.isEmpty(code)) {
                    quhao.setText(code);
                }
            }
        }
    }
}
