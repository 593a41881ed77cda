package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;

/**
 * Entry point of this screen as the home screen starts it; its content comes with the issue that
 * names the screen.
 */
public class ChipCreatBoxActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChipCreatBoxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chip_creat_box_layout);
    }
}
