/*
 * Registration screen that collects a phone number, a verification code, a password entered twice
 * and an optional email, checks them locally, then hands them to a RegisterPresenter. Clicks
 * arrive at onClick. The code button starts a TimeCount tied to code_get and asks the presenter to
 * send a message. The register button shows the loading dialog and calls register. The presenter
 * answers through showCodeData, showData and showFaild, which drive the LoadingDialog created in
 * initView; on success the typed phone and password go back to the caller as the activity result
 * before the screen closes.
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

import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.bean.FeedbackBean;
import com.dorrilix.aik.util.CommonUtil;
import com.dorrilix.aik.view.TimeCount;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import top.lanreno.wzm_sdk.utils.StatusBarUtil;
import top.lanreno.zymk.R;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.RegitserContract;
import top.lanreno.zymk.presenter.RegisterPresenter;

public class RegisterActivity extends BaseActivity<RegitserContract.IPresenter> implements RegitserContract.IView, View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.v_top)
    View topView;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.code_num)
    TextView code_num;
    @BindView(R.id.code_get)
    TextView code_get;
    @BindView(R.id.psw_num)
    TextView psw_num;
    @BindView(R.id.psw_num_ok)
    TextView psw_num_ok;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.quhao)
    TextView quhao;
    TimeCount timeCount;
    @BindView(R.id.start_open)
    ImageView start_open;

    /**
     * Starts true, so the first tap on start_open masks both password fields; each tap flips it.
     */
    private boolean isChanged = true;
    /**
     * Created in initView and shared by onClick, the presenter callbacks and onPause; onClick and
     * onPause check it for null before use.
     */
    LoadingDialog ld;

    @Override
    protected void initPresenter() {
        // Passes this activity as the view, so the presenter's results come back through showData,
        // showFaild and showCodeData.
        mPresenter = new RegisterPresenter(activity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_layout;
    }

    @Override
    protected void initPanels() {
        super.initPanels();
    }

    @Override
    protected void initSome(Bundle savedInstanceState) {
        super.initSome(savedInstanceState);
        StatusBarUtil.initStatusBar(activity, true, true, true);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.fitsStatusBarView(topView);
        ld = new LoadingDialog(this);
        ld.setSuccessText("注册成功")
                .setFailedText("注册失败");
        // The timer is given code_get, the same view whose click starts it in onClick.
        timeCount = new TimeCount(60000, 1000, code_get, activity);
        code_get.setOnClickListener(this);
        quhao.setOnClickListener(this);
        register.setOnClickListener(this);
        start_open.setOnClickListener(this);
        // img_back is looked up directly rather than through a bound field, and it closes the
        // screen without setting a result.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        List<FeedbackBean> feedback = new ArrayList<FeedbackBean>();
        FeedbackBean feedBackData = new FeedbackBean();
        feedback.add(feedBackData);
        feedback.add(feedBackData);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void showData(BaseBean baseBean) {
        // Only a code equal to "1" counts as success; any other code shows the failure state and a
        // long toast with the server message.
        if (!baseBean.getCode().equals("1")) {
            ld.loadFailed();
            Toast.makeText(getApplicationContext(), baseBean.getMsg(), Toast.LENGTH_LONG).show();
        } else {
            ld.loadSuccess();
            // Result code 1 carries the phone and password exactly as typed, so the caller can
            // reuse them. The dialog is closed before finish.
            Intent intent = new Intent();
            intent.putExtra("phone", phone_num.getText().toString());
            intent.putExtra("psw", psw_num.getText().toString());
            setResult(1, intent);
            ld.close();
            finish();
        }
    }

    @Override
    public void showFaild() {
        // Only switches the dialog to its failure state; no message is shown here, and the dialog
        // stays until onPause closes it.
        ld.loadFailed();
    }

    @Override
    public void showCodeData(BaseBean baseBean) {
        // A null bean is ignored, and a null or empty message gives an empty toast.
        if (baseBean != null) {
            String pay = TextUtils.isEmpty(baseBean.getMsg()) ? "" : baseBean.getMsg();
            Toast.makeText(getApplicationContext(), pay, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only hides a visible view; a view that is already hidden or gone is left as it is, so this
     * method never shows anything.
     */
    public void changeLayout(View v) {
        if (v.getVisibility() == View.VISIBLE)
            v.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_get:
                String phone = phone_num.getText().toString();
                // Only emptiness is checked before the timer starts; the register branch also
                // checks the format with CommonUtil.isPhone.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(getApplicationContext(), "不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    timeCount.start();
                    mPresenter.sendMsg(phone);
                }
                break;
            case R.id.register:
                String phone1 = phone_num.getText().toString();
                // Checks run in field order and stop at the first failure, so each tap marks at
                // most one field. For example, a valid phone with the code "123" stops at the
                // length check, and the password fields are not examined.
                if (TextUtils.isEmpty(phone1)) {
                    phone_num.setError("手机号不能为空！");
                    return;
                } else if (!CommonUtil.isPhone(phone1)) {
                    phone_num.setError("手机号格式不对！");
                    return;
                }
                String code1 = code_num.getText().toString();
                if (TextUtils.isEmpty(code1)) {
                    code_num.setError("验证码不能为空！");
                    return;
                } else if (code1.length() != 4) {
                    code_num.setError("验证码格式不对！");
                    return;
                }
                String psw = psw_num.getText().toString();
                if (TextUtils.isEmpty(psw)) {
                    psw_num.setError("密码不能为空！");
                    return;
                } else if (psw_num.length() < 6) {
                    psw_num.setError("密码过短！");
                    return;
                }
                String psw1 = psw_num_ok.getText().toString();
                if (TextUtils.isEmpty(psw1)) {
                    psw_num_ok.setError("请确认密码！");
                    return;
                } else if (!psw1.equals(psw)) {
                    psw_num_ok.setError("密码不一致,请从新输入");
                    return;
                }
                String email_le = email.getText().toString();
                // A blank email is sent as an empty string, which makes email the only optional
                // field.
                email_le = (TextUtils.isEmpty(email_le)) ? "" : email_le;
                try {
                    // The dialog is shown before the request so the callbacks have a visible
                    // dialog to mark success or failure. If register throws JSONException, it is
                    // only printed, and the dialog stays in its loading state.
                    if (ld != null)
                        ld.setLoadingText("注册中").show();
                    mPresenter.register(phone1, code1, psw, email_le);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.start_open:
                // PasswordTransformationMethod masks the characters and
                // HideReturnsTransformationMethod shows them, and the icon follows. The first tap
                // gives eye_close and masked text; the second gives eye_open and plain text.
                if (isChanged) {
                    start_open.setImageDrawable(getResources().getDrawable(R.mipmap.eye_close));
                    psw_num.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    psw_num_ok.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    start_open.setImageDrawable(getResources().getDrawable(R.mipmap.eye_open));
                    psw_num.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    psw_num_ok.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isChanged = !isChanged;
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the dialog here keeps it from staying up once the activity leaves the
        // foreground.
        if (ld != null)
            ld.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
