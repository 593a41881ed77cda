package com.dorrilix.aik.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dorrilix.aik.ble.BleManager;
import com.dorrilix.aik.ble.ProductForK3Interface;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

/**
 * Links a stand-in device the way the app's automatic connection does, for the device screens' tests.
 */
final class DeviceStandin {
    private DeviceStandin() {
    }

    static void connect(Activity activity, String name) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean[] linked = new boolean[1];
        BleManager.checkPermissions(activity, new LoadingDialog(activity), new ProductForK3Interface() {
            public void setK3miniElectricText(boolean isConnected) {
            }

            public void setNotificationString(String notification) {
            }

            public void autoConnet(boolean isSuccess) {
                linked[0] = isSuccess;
            }
        }, new Handler(Looper.getMainLooper()), name);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " linked", linked[0]);
    }
}
