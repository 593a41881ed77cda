/*
 * Shows a static page whose layout depends on the stored app language, with a back image that
 * closes the screen.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;

public class SecretActivity extends BaseActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SecretActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = SharePeferaceUtil.getLanguageCurrent(this);
        // A language setting containing zh gets the Chinese layout. A null or empty setting, and
        // any other language, gets the English one.
        if (!TextUtils.isEmpty(lang) && lang.contains("zh")) {
            setContentView(R.layout.secret_layout);
        } else {
            setContentView(R.layout.secret_layout_eng);
        }
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        // Both layouts must contain img_back, or findViewById returns null here.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only forwards to super; the layout and back handler are set up only in the one-argument
     * onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
