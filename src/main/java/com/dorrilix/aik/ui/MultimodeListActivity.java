/*
 * Shows the list of multimode chip types. Each of four buttons opens MultimodeChipCreatActivity
 * with its own chip type string, and the back arrow closes the screen.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.R;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;

import top.lanreno.zymk.databinding.MultimodeListLayoutBinding;

public class MultimodeListActivity extends AppCompatActivity {
    MultimodeListLayoutBinding binding;

    /**
     * Takes no extras; the chip type is chosen on this screen instead.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MultimodeListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.multimode_list_layout);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // The strings "46", "47", "48" and "4d" must match the cases in
        // MultimodeChipCreatActivity.getHex, since any other value makes that screen build no
        // order.
        binding.creat46.setOnClickListener(view -> MultimodeChipCreatActivity.start(this, "46"));
        binding.creat47.setOnClickListener(view -> MultimodeChipCreatActivity.start(this, "47"));
        binding.creat48.setOnClickListener(view -> MultimodeChipCreatActivity.start(this, "48"));
        binding.creat4d.setOnClickListener(view -> MultimodeChipCreatActivity.start(this, "4d"));
    }
}
