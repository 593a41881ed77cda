package com.dorrilix.aik.ui.obd;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.obd.ObdKeyInfoBean;
import com.dorrilix.aik.ui.BleConnectActivity;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.obd.Constant;
import com.dorrilix.aik.viewmodel.ObdIntroductionMode;

import top.lanreno.zymk.databinding.ActivityObdIntroductionBinding;

/**
 * What an OBD key type does (its key info from the server). Start goes on as a type row does
 * outside full-range mode: to the key screen when the last OBD device is still connected, else to
 * the connect screen. Feedback opens the feedback of this type.
 */
public class ObdIntroductionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityObdIntroductionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_obd_introduction);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        String title = getIntent().getStringExtra(Constant.TITLE);
        int parentId = getIntent().getIntExtra(Constant.PARENT_ID, 0);
        binding.title.setText(title);

        ObdIntroductionMode viewModel = new ViewModelProvider(this).get(ObdIntroductionMode.class);
        viewModel.getObdKeyInfoResult().observe(this, beans -> {
            if (beans == null || beans.isEmpty()) {
                binding.content.setText(R.string.obd_no_data);
                return;
            }
            ObdKeyInfoBean info = beans.get(0);
            binding.keyType.setText(getString(R.string.obd_intro_key_class) + info.getKeyClass());
            binding.content.setText(getString(R.string.obd_intro_function) + info.getFnInfoCn());
            binding.remark.setText(getString(R.string.obd_intro_remark) + info.getRemark());
        });
        viewModel.getObdKeyTypeInfo(SharePeferaceUtil.getLanguageCurrent(this), parentId, 1);

        binding.start.setOnClickListener(view -> {
            Intent intent;
            if (BleConnect.checkBleLinkByMac(SharePeferaceUtil.getLastObdBleMac(this)) != null) {
                intent = new Intent(this, ObdKeyActivity.class);
            } else {
                intent = new Intent(this, BleConnectActivity.class);
                intent.putExtra(Constant.FROM, Constant.ADAPTER);
            }
            intent.putExtra("request", getIntent().getStringExtra("request"));
            intent.putExtra(Constant.PARENT_ID, parentId);
            intent.putExtra(Constant.CODE_LIST, getIntent().getSerializableExtra(Constant.CODE_LIST));
            startActivity(intent);
        });
        binding.feedback.setOnClickListener(view -> startActivity(new Intent(this, ObdFeedbackActivity.class)
                .putExtra(Constant.TYPE_ID, parentId).putExtra(Constant.NAME, title)));
    }
}
