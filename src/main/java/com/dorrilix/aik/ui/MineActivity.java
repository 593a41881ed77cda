package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.SearchBeanAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.shop.OrderRecordAdtivity;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.Perssion;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.ViewUtils;
import com.dorrilix.aik.viewmodel.MineViewModel;
import com.dorrilix.aik.wight.PremissionUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import top.lanreno.zymk.databinding.MineLayoutBinding;

/**
 * The user's page: log in, the user's name, phone, contact ways and points, the account actions
 * (change password, log out, delete the account), the entries to the points, VIP, order and burn
 * record screens and to the web login by QR code, and the keys collected on a key's detail.
 */
public class MineActivity extends BaseActivity {
    private static final int REQUEST_LOGIN = 1;
    private static final int REQUEST_SCAN = 2;

    MineLayoutBinding binding;
    MineViewModel viewModel;
    private final SearchBeanAdapter collection = new SearchBeanAdapter(R.layout.serch_item);

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MineActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_layout);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.login.setOnClickListener(v -> LoginActivity.startForResult(this, REQUEST_LOGIN));
        binding.changeInfo.setOnClickListener(v -> changePassword());
        binding.exit.setOnClickListener(v -> viewModel.exit(this).observe(this, this::loggedOut));
        binding.logout.setOnClickListener(v -> ViewUtils.commonNoticeDialog(this,
                (dialog, which) -> viewModel.deleteUser(this).observe(this, this::loggedOut), getString(R.string.acc_delete_account_notice)));
        binding.loginScan.setOnClickListener(v -> whenLoggedIn(this::scanLogin));
        binding.pointAdd.setOnClickListener(v -> whenLoggedIn(() -> PointAddActivity.start(this)));
        binding.vipOpen.setOnClickListener(v -> VipActivity.start(this));
        binding.pointRecord.setOnClickListener(v -> whenLoggedIn(() -> PointRecordActivity.start(this)));
        binding.orderRecord.setOnClickListener(v -> whenLoggedIn(() -> OrderRecordAdtivity.start(this)));
        binding.burnRecord.setOnClickListener(v -> whenLoggedIn(() -> BurnListActivity.start(this)));
        binding.mineCollection.setLayoutManager(new LinearLayoutManager(this));
        binding.mineCollection.setAdapter(collection);
        showState();
    }

    /** The logged in views and the server's data with a token, the login entry without one. */
    private void showState() {
        boolean in = !TextUtils.isEmpty(SharePeferaceUtil.getToken(this));
        binding.loginView.setVisibility(in ? View.GONE : View.VISIBLE);
        binding.loginSuccessView.setVisibility(in ? View.VISIBLE : View.GONE);
        binding.collectionNoLogin.setVisibility(in ? View.GONE : View.VISIBLE);
        binding.mineCollection.setVisibility(in ? View.VISIBLE : View.GONE);
        if (in) {
            viewModel.load(this).observe(this, valid -> {
                if (!valid) {
                    showState();
                }
            });
        }
    }

    /** The collected keys, again on each return: a key's detail may have added or removed one. */
    @Override
    protected void onResume() {
        super.onResume();
        collection.replaceData(SharePeferaceUtil.getCollectKeyDetailList(this));
    }

    private void whenLoggedIn(Runnable next) {
        if (TextUtils.isEmpty(SharePeferaceUtil.getToken(this))) {
            T.s(getString(R.string.please_login_notice));
            LoginActivity.startForResult(this, REQUEST_LOGIN);
        } else {
            next.run();
        }
    }

    /** Log out and delete both end the session here once the server agreed. */
    private void loggedOut(BaseBean bean) {
        if (bean != null && "1".equals(bean.getCode())) {
            viewModel.clear(this);
            showState();
        } else {
            T.s(bean != null && !TextUtils.isEmpty(bean.getMsg()) ? bean.getMsg() : getString(R.string.mine_exit_error));
        }
    }

    private void changePassword() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText old = passwordField(layout, R.string.acc_hint_password);
        EditText fresh = passwordField(layout, R.string.acc_hint_new_password);
        new AlertDialog.Builder(this).setTitle(R.string.acc_change_password).setView(layout)
                .setNegativeButton(R.string.cancle_button, null)
                .setPositiveButton(R.string.comfirm_button, (dialog, which) -> {
                    if (TextUtils.isEmpty(old.getText()) || TextUtils.isEmpty(fresh.getText())) {
                        T.s(getString(R.string.login_input_tip1));
                        return;
                    }
                    viewModel.changePsw(this, old.getText().toString(), fresh.getText().toString()).observe(this,
                            bean -> T.s(bean == null ? getString(R.string.mine_exit_error) : bean.getMsg()));
                }).show();
    }

    private EditText passwordField(LinearLayout layout, int hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(field);
        return field;
    }

    private void scanLogin() {
        PremissionUtil.getCameraPermission(this, new Perssion() {
            @Override
            public void stardown() {
                startActivityForResult(new Intent(MineActivity.this, CaptureActivity.class), REQUEST_SCAN);
            }

            @Override
            public void baned() {
                T.s(getString(R.string.neew_permission));
            }

            @Override
            public void foreverBanned() {
                T.s(getString(R.string.neew_permission));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == 1) {
            showState();
        } else if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            // A web login code reads "login:" followed by the page's uuid.
            String result = data.getStringExtra("codedContent");
            if (result != null && result.startsWith("login:")) {
                String uuid = result.substring("login:".length());
                new AlertDialog.Builder(this).setTitle(R.string.ligin_dialog_notice).setMessage(R.string.login_dialog_notice_content)
                        .setNegativeButton(R.string.cancle_button, null)
                        .setPositiveButton(R.string.comfirm_button, (dialog, which) -> viewModel.loginToWeb(this, uuid).observe(this,
                                bean -> T.s(getString(bean != null && "1".equals(bean.getCode()) ? R.string.login_success_tip : R.string.mine_exit_error))))
                        .show();
            }
        }
    }
}
