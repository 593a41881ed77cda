package com.dorrilix.aik.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.BindDeviceAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.BleRssiDevice;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.ble.BleManager;
import com.dorrilix.aik.ui.obd.ObdKeyActivity;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.obd.Constant;

import java.util.ArrayList;
import java.util.List;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import top.lanreno.zymk.databinding.BleConnectActivityLayoutBinding;

/**
 * Device connect screen: scans for the AIK devices (only the one named by "bleName", or by the OBD
 * adapters' "request"), lists them and connects the tapped one. A caller waiting for a result gets
 * the result code its request code pairs with (116 for 115, 30002 for 30001, RESULT_OK for
 * others); the OBD adapters ("from" = "adapter") go on to the key screen instead.
 */
public class BleConnectActivity extends BaseActivity implements BindDeviceAdapter.OnDeviceClickListener {
    private final Ble<BleDevice> ble = Ble.getInstance();
    private BleConnectActivityLayoutBinding binding;
    private BindDeviceAdapter adapter;
    /** The one device name looked for; empty for every AIK device. */
    private String name;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BleConnectActivity.class));
    }

    public static void startForResult(Activity activity, String bleName, int requestCode) {
        Intent intent = new Intent(activity, BleConnectActivity.class);
        intent.putExtra("bleName", bleName);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ble_connect_activity_layout);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        name = getIntent().getStringExtra("bleName");
        if (TextUtils.isEmpty(name)) {
            name = getIntent().getStringExtra("request");
        }
        adapter = new BindDeviceAdapter(this);
        adapter.setOnDeviceClickListener(this);
        // devices already linked are listed first
        List<BleRssiDevice> linked = new ArrayList<>();
        for (BleRssiDevice device : BleConnect.checkAllConnectedDevice()) {
            if (wanted(device.getBleName())) {
                linked.add(device);
            }
        }
        adapter.setDatas(linked);
        binding.deviceRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceRecycle.setAdapter(adapter);
        binding.btnScan.setOnClickListener(v -> checkPermissions());
        checkPermissions();
    }

    private boolean wanted(String bleName) {
        return TextUtils.isEmpty(name) ? BleManager.checkDeviceContainsAik(bleName) : name.equals(bleName);
    }

    /** Scans once the scan permissions are granted; otherwise asks for them (request code 2). */
    private void checkPermissions() {
        String[] needed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            scan();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (requestCode == 2 && grantResults.length > 0) {
            scan();
        }
    }

    /** One scan period; each wanted device is listed once. With none found, the empty notice shows. */
    private void scan() {
        binding.btnScan.setEnabled(false);
        ble.startScan(new BleScanCallback<BleDevice>() {
            @Override
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                if (!wanted(device.getBleName())) {
                    return;
                }
                for (BleRssiDevice shown : adapter.getData()) {
                    if (shown.getBleAddress().equals(device.getBleAddress())) {
                        return;
                    }
                }
                BleRssiDevice bleDevice = (BleRssiDevice) device;
                bleDevice.setRssi(rssi);
                adapter.addDevice(bleDevice);
                binding.emptyLayout.setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                binding.btnScan.setEnabled(true);
                if (adapter.getItemCount() < 1) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /** Connects the tapped device (BindDeviceAdapter hands over its address). */
    @Override
    public void bind(String mac) {
        ble.stopScan();
        ble.connect(mac, new BleConnectCallback<BleDevice>() {
            @Override
            public void onConnectionChanged(BleDevice device) {
                if (device.isConnected()) {
                    connected(device);
                }
            }

            @Override
            public void onConnectFailed(BleDevice device, int errorCode) {
                Toast.makeText(BleConnectActivity.this, R.string.ble_connect_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void connected(BleDevice device) {
        Toast.makeText(this, R.string.ble_connect_success, Toast.LENGTH_SHORT).show();
        if (Constant.ADAPTER.equals(getIntent().getStringExtra(Constant.FROM))) {
            // as the OBD screens do when the device is already linked: on to the key screen
            SharePeferaceUtil.saveLastObdBleMac(this, device.getBleAddress());
            Intent intent = new Intent(this, ObdKeyActivity.class);
            intent.putExtra("request", getIntent().getStringExtra("request"));
            intent.putExtra(Constant.PARENT_ID, getIntent().getIntExtra(Constant.PARENT_ID, 0));
            intent.putExtra(Constant.CODE_LIST, getIntent().getSerializableExtra(Constant.CODE_LIST));
            startActivity(intent);
        } else {
            int requestCode = getIntent().getIntExtra("requestCode", 0);
            if (requestCode == BleDeviceTransferStatus.AC_TO_BLE_REQUEST) {
                setResult(BleDeviceTransferStatus.AC_TO_BLE_RESULT);
            } else if (requestCode == BleDeviceTransferStatus.K3_ELF_REQUEST_CODE_ONE) {
                setResult(BleDeviceTransferStatus.K3_ELF_REQUEST_CODE_ONE_RESULT);
            } else {
                setResult(RESULT_OK);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ble.stopScan();
    }
}
