package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.util.PackageUtil;

/**
 * About page: the app's name and its installed version.
 */
public class AboutMeActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutMeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_me_layout);
        TextView version = findViewById(R.id.about_version);
        version.setText(getString(R.string.home_about_version, PackageUtil.getVersionName(this)));
    }
}
