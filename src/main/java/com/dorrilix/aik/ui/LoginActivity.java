/*
 * Runs a login screen where the user signs in either with a phone or email plus an SMS code, or
 * with an account plus a password; two tabs switch between these by changing layout visibility.
 * Each login goes through LoginViewModel, and the calls chain: a result code of "1" saves the
 * returned message as the token, then user info is fetched and saved, then the integral value,
 * after which the activity sets result 1 and finishes. The LoadingDialog ld is shown before a
 * manual login and marked failed or successful along that chain. Registration opens for a result,
 * and a returned result of 1 with phone and password extras runs the same password login
 * automatically.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.LoginedUserResult;
import com.dorrilix.aik.bean.UserInfomation;
import com.dorrilix.aik.bean.UserIntegralResult;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.RegularUtil;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.view.TimeCount;
import com.dorrilix.aik.viewmodel.LoginViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import top.lanreno.zymk.databinding.LoginLayoutBinding;
import top.lanreno.zymk.view.activity.RegisterActivity;

public class LoginActivity extends BaseActivity {


    LoginLayoutBinding binding;

    LoginViewModel viewModel;

    LoadingDialog ld;

    TimeCount timeCount;

    private boolean isChanged = true;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Callers see result code 1 only once showInteGral runs; if the integral request yields null,
     * showErrorInteGral finishes without setting a result.
     */
    public static void startForResult(Activity activity, final int requestCode) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_layout);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Data binding needs the lifecycle owner set so that LiveData bound in login_layout
        // refreshes the views.
        binding.setLifecycleOwner(this);
        binding.setViewmodel(viewModel);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        //去掉应用本身的Title
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initView must run first because it creates ld and timeCount, which the click handlers
        // and the result callbacks use later.
        initView();
        initData();
    }

    private void initView() {
        ld = new LoadingDialog(LoginActivity.this);
        ld.setSuccessText(getString(R.string.login_success_tip))
                .setFailedText(getString(R.string.login_failed))
                .setLoadingText(getString(R.string.login_ing));
        // A 60000 ms total with 1000 ms steps gives sixty one-second ticks, tied to the codeGet
        // button.
        timeCount = new TimeCount(60000L, 1000L, binding.codeGet, this);
        // The chosen tab is coloured black_conmon and the other line_theme; when the code layout
        // is showing, this also brings back the password layout.
        binding.accountLogin.setOnClickListener(view -> {
            if (binding.messageCodeLayout.getVisibility() == View.VISIBLE) {
                binding.secretLayout.setVisibility(View.VISIBLE);
                binding.messageCodeLayout.setVisibility(View.GONE);
                binding.codeLogin.setTextColor(getResources().getColor(R.color.line_theme));
                binding.accountLogin.setTextColor(getResources().getColor(R.color.black_conmon));
            } else {
                binding.messageCodeLayout.setVisibility(View.GONE);
                binding.codeLogin.setTextColor(getResources().getColor(R.color.line_theme));
                binding.accountLogin.setTextColor(getResources().getColor(R.color.black_conmon));
            }
        });
        // If the code layout is already visible, this only hides the password layout and swaps the
        // tab colours; otherwise it shows the code layout first.
        binding.codeLogin.setOnClickListener(view -> {
            if (binding.messageCodeLayout.getVisibility() == View.VISIBLE) {
                binding.secretLayout.setVisibility(View.GONE);
                binding.codeLogin.setTextColor(getResources().getColor(R.color.black_conmon));
                binding.accountLogin.setTextColor(getResources().getColor(R.color.line_theme));

            } else {
                binding.messageCodeLayout.setVisibility(View.VISIBLE);
                binding.secretLayout.setVisibility(View.GONE);
                binding.codeLogin.setTextColor(getResources().getColor(R.color.black_conmon));
                binding.accountLogin.setTextColor(getResources().getColor(R.color.line_theme));
            }
        });

        //获取验证码
        binding.codeGet.setOnClickListener(view -> {
            // The countdown starts before the phone is checked, so it also runs when the field is
            // empty and no request is sent.
            timeCount.start();
            String phone = binding.phoneNum.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                T.s(getString(R.string.login_input_tip1));
                return;
            }
            // showCode reports success only when the returned code equals "1".
            viewModel.sendMsg(phone).observe(this, this::showCode);
        });

        //注册
        binding.register.setOnClickListener(view -> {
            // onActivityResult checks the result code, not this request code 1, before logging in
            // with the returned credentials.
            startActivityForResult(new Intent(this, RegisterActivity.class), 1);
        });

        //登录
        binding.login.setOnClickListener(view -> checkLogin());
    }

    /**
     * The mode is decided only by whether messageCodeLayout is visible. Code mode checks that the
     * phone is not empty, that it matches a mobile or email pattern, and that the code is not
     * empty. Password mode checks only that both fields are not empty. Both call accountLogin and
     * pass "" for the credential they do not use.
     */
    private void checkLogin() {
        if (binding.messageCodeLayout.getVisibility() == View.VISIBLE) {
            String phone = binding.phoneNum.getText().toString();
            String msg = binding.codeNum.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                binding.phoneNum.setError(getString(R.string.login_input_tip1));
                return;
            }
            if (!RegularUtil.isMobile(phone) && !RegularUtil.isEmail(phone)) {
                binding.phoneNum.setError(getString(R.string.register_account_error));
                T.s(getString(R.string.register_account_error));
                return;
            }
            if (TextUtils.isEmpty(msg)) {
                binding.codeNum.setError(getString(R.string.login_input_tip1));
                return;
            }

            if (ld != null) {
                ld.show();
            }
            // A null bean is handled as a failed request, and showFaild marks the dialog as
            // failed.
            viewModel.accountLogin(phone, msg, "").observe(LoginActivity.this, bean -> {
                if (bean != null) {
                    showData(bean);
                } else {
                    showFaild();
                }
            });

        } else {
            String phone = binding.phoneNum.getText().toString();
            String password = binding.pswNum.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                binding.phoneNum.setError(getString(R.string.login_input_tip1));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                binding.pswNum.setError(getString(R.string.login_input_tip1));
                return;
            }

            if (ld != null) {
                ld.show();
            }
            viewModel.accountLogin(phone, "", password).observe(LoginActivity.this, bean -> {
                if (bean != null) {
                    showData(bean);
                } else {
                    showFaild();
                }
            });

        }
    }

    private void initData() {

    }


    /**
     * Any code other than "1" is a failure. On success the msg field holds the token, so a
     * response with code "1" and msg "abc" stores "abc" as the token.
     */
    private void showData(BaseBean object) {
        if (!object.getCode().equals("1")) {
            if (ld != null) {
                ld.loadFailed();
            }
            String empty = "";
            if (object.getMsg() != null) {
                // Three fixed server messages are replaced by localised string resources; any
                // other message is shown as the server sent it.
                switch (object.getMsg()) {
                    case "帐号不存在":
                        empty = getString(R.string.login_account_null);
                        break;
                    case "验证码输入错误":
                        empty = getString(R.string.login_code_input_error);
                        break;
                    case "密码错误":
                        empty = getString(R.string.login_input_psw_error);
                        break;
                    default:
                        empty = object.getMsg();
                        break;
                }
            }
            T.s(empty);
            return;
        } else {
            String token = object.getMsg();
            // The token is saved before getUserInfo is called, so it is stored before the user
            // info request runs.
            SharePeferaceUtil.saveToken(getApplicationContext(), token);
            viewModel.getUserInfo(LoginActivity.this).observe(LoginActivity.this, result -> {
                if (result != null) {
                    showUserInfo(result);
                } else {
                    showErrorUser();
                }
            });
        }

    }

    private void showFaild() {
        if (ld != null) {
            ld.loadFailed();
        }
    }

    /**
     * A null bean, a null code and a code other than "1" all give the same network-error toast.
     */
    private void showCode(BaseBean bodyBean) {
        if (bodyBean != null) {
            if (bodyBean.getCode() != null) {
                if (bodyBean.getCode().equals("1")) {
                    T.s(getString(R.string.login_send_success_tip));
                } else {
                    T.s(getString(R.string.feedback_net_error));
                }
            } else {
                T.s(getString(R.string.feedback_net_error));
            }
        } else {
            T.s(getString(R.string.feedback_net_error));
        }
    }

    /**
     * 用户信息
     *
     * @param object
     */
    private void showUserInfo(LoginedUserResult object) {
        // On success the dialog shows success and closes, the user is saved, and the integral
        // request follows. On failure the dialog closes as failed and the activity stays open so
        // the user can try again.
        if (object.getCode().equals("1")) {
            if (ld != null) {
                ld.loadSuccess();
                ld.close();
            }
            UserInfomation user = object.getData().getUser();
            SharePeferaceUtil.saveUser(getApplicationContext(), user);
            T.s(getString(R.string.login_success_tip));

            viewModel.getUserIntegral(LoginActivity.this).observe(LoginActivity.this, result -> {
                if (result != null) {
                    showInteGral(result);
                } else {
                    showErrorInteGral();
                }
            });


        } else {
            if (ld != null) {
                ld.loadFailed();
                ld.close();
            }

        }
    }


    private void showErrorUser() {
        if (ld != null) {
            ld.loadFailed();
        }
    }

    private void showInteGral(UserIntegralResult object) {
        if (object.getCode().equals("1")) {
            // An empty integral is stored as "0".
            SharePeferaceUtil.saveInteGral(getApplicationContext(),
                    TextUtils.isEmpty(object.getData().getIntegral()) ? "0" : object.getData().getIntegral());
        }
        // Result 1 is set and the activity finishes even when the integral code is not "1",
        // because the token and the user are already saved.
        setResult(1);
        finish();
    }

    private void showErrorInteGral() {
        // The activity finishes without calling setResult, so the caller gets the default
        // cancelled result.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("======" + resultCode);
        if (resultCode == 1) {
            if (data != null) {
                String phone = data.getStringExtra("phone");
                String password = data.getStringExtra("psw");
                // Auto-login after registration runs only when both extras are non-empty;
                // otherwise the user stays on the login screen.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {

                    viewModel.accountLogin(phone, "", password).observe(LoginActivity.this, bean -> {
                        if (bean != null) {
                            showData(bean);
                        } else {
                            showFaild();
                        }
                    });
                }
            }
        } else if (requestCode == 34) {
            if (data != null) {
                if (!TextUtils.isEmpty(data.getStringExtra("code"))) {

                }
            }
        }
    }
}
