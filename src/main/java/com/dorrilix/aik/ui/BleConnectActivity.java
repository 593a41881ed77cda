package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;

/**
 * Entry points of the device connect screen as its callers use them; its content comes with the
 * devices issue.
 */
public class BleConnectActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BleConnectActivity.class));
    }

    public static void startForResult(Activity activity, String bleName, int requestCode) {
        Intent intent = new Intent(activity, BleConnectActivity.class);
        intent.putExtra("bleName", bleName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ble_connect_activity_layout);
    }
}
