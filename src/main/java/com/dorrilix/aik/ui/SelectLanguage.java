package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

import top.lanreno.zymk.databinding.SelectLanguageViewBinding;

/**
 * Language choice: the device's language or one of the app's. Picking one stores it where
 * SharePeferaceUtil.getLanguageCurrent reads it and starts the home screen anew.
 */
public class SelectLanguage extends BaseActivity {
    /** Language tag per radio button r1..r4; "" follows the device. */
    private static final List<String> LANGUAGES = Arrays.asList("", "zh-CN", "zh-TW", "en");

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelectLanguage.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectLanguageViewBinding binding = DataBindingUtil.setContentView(this, R.layout.select_language_view);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        int[] buttons = {R.id.r1, R.id.r2, R.id.r3, R.id.r4};
        int current = LANGUAGES.indexOf(SharePeferaceUtil.getLanguageCurrent(this));
        binding.group.check(buttons[Math.max(current, 0)]);
        binding.group.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < buttons.length; i++) {
                if (buttons[i] == checkedId) {
                    SharePeferaceUtil.saveLanguageCurrent(this, LANGUAGES.get(i));
                }
            }
            startActivity(new Intent(this, MainSeletctActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }
}
