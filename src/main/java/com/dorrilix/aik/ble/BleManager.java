package com.dorrilix.aik.ble;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorrilix.aik.R;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.obd.Constant;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * Device names the app works with, the location check scanning needs, and the automatic
 * connection to a device by name.
 */
public class BleManager {
    /** How long the automatic connection looks for the device. */
    private static final long CONNECT_TIMEOUT = 10000L;

    public static boolean checkDeviceContainsAik(String name) {
        for (CommonUtils.DEVICE device : CommonUtils.DEVICE.values()) {
            if (device.getName().equals(name)) {
                return true;
            }
        }
        return Constant.FULL_BLE_NAME.equals(name);
    }

    public static boolean checkGPSIsOpen(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Asks for the scan permissions that are missing (request code 2) and stops there. With them,
     * scans for the device called name behind the loading dialog and connects to it; the screen
     * hears autoConnet(true) once connected, or autoConnet(false) when it is not found in time.
     */
    public static void checkPermissions(Activity activity, LoadingDialog loadingDialog, ProductForK3Interface productForK3Interface, Handler handler, String name) {
        String[] needed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 2);
            return;
        }
        if (BleConnect.checkConnect(name) != null) {
            productForK3Interface.autoConnet(true);
            return;
        }
        loadingDialog.show();
        Ble<BleDevice> ble = Ble.getInstance();
        Runnable timeout = () -> {
            ble.stopScan();
            loadingDialog.setFailedText(activity.getString(R.string.ble_connect_failed)).loadFailed();
            productForK3Interface.autoConnet(false);
        };
        handler.postDelayed(timeout, CONNECT_TIMEOUT);
        ble.startScan(new BleScanCallback<BleDevice>() {
            boolean found;

            @Override
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                if (found || !name.equals(device.getBleName())) {
                    return;
                }
                found = true;
                ble.stopScan();
                ble.connect(device.getBleAddress(), new BleConnectCallback<BleDevice>() {
                    @Override
                    public void onConnectionChanged(BleDevice device) {
                        if (device.isConnected()) {
                            handler.removeCallbacks(timeout);
                            loadingDialog.setSuccessText(activity.getString(R.string.ble_connect_success)).loadSuccess();
                            productForK3Interface.autoConnet(true);
                        }
                    }
                });
            }
        });
    }
}
