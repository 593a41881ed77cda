/*
 * Shows a "more" screen with the theme-coloured status bar and a toolbar whose navigation icon
 * closes it; its fangdaoZiliao entry opens MatchMethonBrandActivity.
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

import top.lanreno.zymk.databinding.ActivityMoreLayoutBinding;

public class MainMoreActivity extends AppCompatActivity {

    ActivityMoreLayoutBinding binding;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainMoreActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_layout);
        // The lifecycle owner lets any LiveData bound in activity_more_layout update its views.
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        //去掉应用本身的Title
        if (actionBar != null) {
            // Hiding the default title leaves the toolbar to the layout's own views.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // The entry starts the next screen on top of this one and leaves this activity open, so
        // going back returns here.
        binding.fangdaoZiliao.setOnClickListener(view -> MatchMethonBrandActivity.start(MainMoreActivity.this));
    }
}
