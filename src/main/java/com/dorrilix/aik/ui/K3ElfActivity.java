package com.dorrilix.aik.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.ui.k3genie.security.SecurityDataModificationBrandActivity;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;

import top.lanreno.zymk.databinding.K3ElfLayoutBinding;

/**
 * The K3 Elf's page (IntentHelper.toK3ELfActivity): its entries open the same screens as the home
 * screen's, plus the security data brands.
 */
public class K3ElfActivity extends AppCompatActivity {

    K3ElfLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.k3_elf_layout);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.remoteCopy.setOnClickListener(view -> FixedCodeCoptyActivity.start(this));
        binding.remoteUnlock.setOnClickListener(view -> CarBrandActivity.start(this, "ysjs", "K3-Genie", getString(R.string.k3_car_fortitle)));
        binding.dataWriteStart.setOnClickListener(view -> DataWriteStartBrandActivity.start(this));
        binding.securityDataModification.setOnClickListener(view -> SecurityDataModificationBrandActivity.start(this));
        binding.goIdRecognitionCopy.setOnClickListener(view -> IntentHelper.toChipRecogtionActivity(getApplicationContext()));
    }
}
