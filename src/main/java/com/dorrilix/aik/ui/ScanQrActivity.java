/*
 * Shows a QR code for the app's download page with the app logo, plus a share button that sends
 * the same link through ShareUtils. The toolbar's navigation icon closes the screen.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.QRCodeUtil;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.wight.ShareUtils;

import top.lanreno.zymk.databinding.ShareLayoutBinding;

public class ScanQrActivity extends BaseActivity {
    private ShareLayoutBinding binding;

    public static void start(Activity activity) {

        activity.startActivity(new Intent(activity, ScanQrActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.share_layout);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // QRCodeUtil.showThreadImage gets this screen, the link, the target image view and the
        // logo resource.
        QRCodeUtil.showThreadImage(this,"http://keys.example/protal/down.html", binding.ivErweima, R.mipmap.big_logo_aik);
        // Shares the same link that the QR code holds, so both lead to the same download page.
        binding.tvShare.setOnClickListener(view -> {//分享app
            ShareUtils.share(this,"http://keys.example/protal/down.html");
        });
    }
}
