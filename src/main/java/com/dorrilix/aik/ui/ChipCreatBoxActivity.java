package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;

import top.lanreno.zymk.databinding.ChipCreatBoxLayoutBinding;

/**
 * The chip creation box of the home screen: it leads to the multimode chips.
 */
public class ChipCreatBoxActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChipCreatBoxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChipCreatBoxLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.chip_creat_box_layout);
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.multimodeView.setOnClickListener(v -> MultimodeListActivity.start(this));
    }
}
