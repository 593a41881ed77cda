package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.CommonUtils;

import top.lanreno.zymk.databinding.RemoteBoxLayoutBinding;

/**
 * The K3 MINI box of the home screen: the programming box, the motorcycle remotes (brands of
 * code "mt" for the K3 MINI), the video tutorials and the user's burn records (login first).
 */
public class RemoteBoxActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RemoteBoxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RemoteBoxLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.remote_box_layout);
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.bcList.setOnClickListener(v -> BcBoxActivity.start(this));
        binding.mtView.setOnClickListener(v -> CarBrandActivity.start(this, "mt",
                CommonUtils.DEVICE.K3_MINI.getName(), getString(R.string.kd_box_mt)));
        binding.videoShow.setOnClickListener(v -> VideoShowActivity.start(this));
        binding.burnList.setOnClickListener(v -> {
            if (TextUtils.isEmpty(SharePeferaceUtil.getToken(this))) {
                T.s(getString(R.string.please_login_notice));
                IntentHelper.toLoginActivity(this);
            } else {
                BurnListActivity.start(this);
            }
        });
    }
}
