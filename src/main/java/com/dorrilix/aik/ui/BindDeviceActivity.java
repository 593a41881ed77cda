/*
 * Lets the user scan for nearby BLE devices, pick one and hand its MAC address back to the calling
 * activity. Tapping the scan button runs checkPermissions, which either asks to enable Bluetooth
 * or moves on to startCheckPermission, onRequestPermissionsResult, onPermissionGranted (GPS
 * check), scanDevice (name filter) and finally startScan. Scan results go into the adapter under
 * the shared Ble lock: nameless devices are dropped, known addresses only get a throttled RSSI
 * refresh, and new ones are added only if BleManager accepts their name. A Handler message posted
 * TIME_OUT later stops the scan if nothing was found. The button text doubles as the scan state
 * read by the click handler and onDestroy.
 */
package com.dorrilix.aik.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.Options;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.model.ScanRecord;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.BindDeviceAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.BleRssiDevice;
import com.dorrilix.aik.ble.BleManager;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.viewmodel.BindDeviceViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.BindDeviceLayoutBinding;

public class BindDeviceActivity extends BaseActivity implements BindDeviceAdapter.OnDeviceClickListener {

    private BindDeviceAdapter bleDeviceAdapter;
    BindDeviceLayoutBinding binding;
    private LoadingDialog ld;
    private Animation operatingAnim;
    /**
     * Static, so every instance of this activity drives the same scanner and shares its options
     * object.
     */
    static Ble ble = Ble.getInstance();
    /**
     * Milliseconds: 20 * 1000 = 20000, so a scan with no results is stopped after 20 seconds.
     */
    public static final int TIME_OUT = 20 * 1000;
    public static final String REQUEST_NAME = "request";

    /**
     * What value of the Handler message that fires when the scan time-out expires.
     */
    public static final int REMOVE_NOTICE_TAG = 30;

    /**
     * Only ever removed from the handler queue in the shown code, when the time-out finds devices
     * in the list.
     */
    public static final int SHOW_NO_DEVICE_TAG = 31;
    BindDeviceViewModel viewModel;

    private ActivityResultLauncher<Intent> enableBluetooth;
    private ActivityResultLauncher<String> requestBluetoothConnect;
    private ActivityResultLauncher<String> requestBluetoothScan;

    private ActivityResultLauncher<String> requestLocation;

    /**
     * The name travels under the "blename" extra; initView copies it into requsteName, which
     * scanDevice turns into a device-name scan filter.
     */
    public static void startForResult(Activity mct, String bleName, int requestCode) {
        Intent intent = new Intent(mct, BindDeviceActivity.class);
        intent.putExtra("blename", bleName);
        mct.startActivityForResult(intent, requestCode);
    }

    /**
     * A null adapter, meaning the device has no Bluetooth hardware, counts as Bluetooth off.
     */
    private boolean isOpenBluetooth() {
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        return bluetoothAdapter == null ? false : bluetoothAdapter.isEnabled();
    }

    private void registerIntent() {
        // Only reports the new Bluetooth state in a toast; no scan is started, so the user has to
        // tap the scan button again.
        enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (isOpenBluetooth()) {
                    Toast.makeText(this, getString(R.string.blue_on), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.blue_off), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // On grant, goes straight on to the system enable-Bluetooth request that openBle would
        // have sent.
        requestBluetoothConnect = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            } else {
                showMsg("Android12中未获取此权限，无法打开蓝牙。");
            }
        });

        // A grant here calls startScan directly, skipping the GPS check and name filter set up in
        // onPermissionGranted and scanDevice.
        requestBluetoothScan = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                startScan();
            } else {
                showMsg("Android12中未获取此权限，则无法扫描蓝牙。");
            }
        });
        requestLocation = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                startScan();
            } else {
                showMsg("Android12以下，6及以上需要定位权限才能扫描设备");
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result launchers must be registered before the activity is started, so this runs
        // first in onCreate.
        registerIntent();
        binding = DataBindingUtil.setContentView(this, R.layout.bind_device_layout);
        viewModel = new ViewModelProvider(this).get(BindDeviceViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewmodel(viewModel);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        initDate();
    }


    private void initView() {
        // A null or empty extra leaves requsteName as "", which later means no name filter.
        String s = getIntent().getStringExtra("blename");
        if (!TextUtils.isEmpty(s)) {
            requsteName = s;
        }
        binding.btnScan.setOnClickListener(view -> {
            // The label is compared with the localized strings to decide whether a scan is
            // running; any other text makes the tap do nothing.
            if (binding.btnScan.getText().equals(getString(R.string.start_scan))) {
                checkPermissions();
            } else if (binding.btnScan.getText().equals(getString(R.string.stop_scan))) {
                binding.imgLoading.clearAnimation();
                binding.imgLoading.setVisibility(View.INVISIBLE);
                binding.btnScan.setText(getString(R.string.start_scan));
                // The empty view is shown only when the list, including devices preloaded by
                // initDate, has no rows.
                if (bleDeviceAdapter.getItemCount() < 1) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
                ble.stopScan();

            }

        });

        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        operatingAnim.setInterpolator(new LinearInterpolator());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.deviceRecycle.setLayoutManager(linearLayoutManager);

        bleDeviceAdapter = new BindDeviceAdapter(this);
        binding.deviceRecycle.setAdapter(bleDeviceAdapter);

        //绑定点击连接蓝牙接口
        bleDeviceAdapter.setOnDeviceClickListener(this);

    }

    /**
     * Seeds the list with devices that are already connected; because onLeScan matches on address,
     * these are not added a second time when they advertise.
     */
    private void initDate() {

        // 调用方法 检查当前连接状态
        List<BleRssiDevice> list = BleConnect.checkAllConnectedDevice();
        // 把已经连接的设备加入显示列表
        bleDeviceAdapter.setDatas(list);

    }

    /**
     * Clears the empty view, restarts the time-out, switches the button to its stop label and
     * starts the library scan with a callback that fills the adapter.
     */
    private void startScan() {
        if (binding.emptyLayout.getVisibility() == View.VISIBLE) {
            binding.emptyLayout.setVisibility(View.GONE);
        }
        // Removing the pending time-out first keeps repeated starts from stacking timers: taps at
        // 0 s and 5 s leave one time-out, at 25 s.
        handler.removeMessages(REMOVE_NOTICE_TAG);
        handler.sendEmptyMessageDelayed(REMOVE_NOTICE_TAG, TIME_OUT);
        binding.imgLoading.startAnimation(operatingAnim);
        binding.imgLoading.setVisibility(View.VISIBLE);
        binding.btnScan.setText(getString(R.string.stop_scan));

        ble.startScan(new BleScanCallback() {
            @Override
            public void onStop() {
                super.onStop();
                Logger.d("onStop====>");
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                Logger.d("onScanFailed====>");
            }

            @Override
            public void onStart() {
                super.onStart();
                Logger.d("onStart====>");
            }

            @Override
            public void onLeScan(Object device, int rssi, byte[] scanRecord) {
                // Scan callbacks and adapter reads are serialized on the library's lock so the
                // list is not changed while it is being searched.
                synchronized (ble.getLocker()) {

                    final BleRssiDevice bleDevice = (BleRssiDevice) device;
                    // 扫描到Name为空，则过滤
                    if (TextUtils.isEmpty(bleDevice.getBleName())) {
                        return;
                    }

                    // Linear search by address; a hit means the device is already listed and this
                    // callback only refreshes its signal strength.
                    for (int i = 0; i < bleDeviceAdapter.getData().size(); i++) {
                        BleRssiDevice device1 = bleDeviceAdapter.getData().get(i);
                        if (TextUtils.equals(device1.getBleAddress(), bleDevice.getBleAddress())) {
                            if (device1.getRssi() != rssi) {
                                // RSSI refreshes are throttled to one per second per row: last
                                // update at 10000 ms, new reading at 10800 ms is skipped, one at
                                // 11200 ms is applied.
                                if (System.currentTimeMillis() - device1.getRssiUpdateTime() > 1000 * 1) {


                                    device1.setRssiUpdateTime(System.currentTimeMillis());
                                    device1.setRssi(rssi);
                                    bleDeviceAdapter.notifyItemChanged(i);
                                }
                            }
                            // 扫描过程中碰到已经扫描到的设备，则不加入到列表中，同时更新rssi
                            return;
                        }
                    }

                    // 扫描到新设备，加入
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //直接在这里解析广播包
                        bleDevice.setScanRecord(ScanRecord.parseFromBytes(scanRecord));
                        // The RSSI of a new device is set before the name check, so it arrives in
                        // the adapter with a current reading.
                        bleDevice.setRssi(rssi);
                        // Only names accepted by BleManager.checkDeviceContainsAik reach the list;
                        // any other named device is ignored, and on versions below Lollipop no new
                        // device is added at all.
                        boolean isAik = BleManager.checkDeviceContainsAik(bleDevice.getBleName());
                        if (isAik) {
                            bleDeviceAdapter.addDevice(bleDevice);
                        }
                    }
                }

            }
        });
    }


    //打开系统蓝牙界面
    private void closeBle() {
        // Opens the Bluetooth settings screen when some app can handle it, otherwise falls back to
        // the general settings screen.
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        if (intent.resolveActivity(getPackageManager()) != null){
            startActivity(intent);
        }else {
            Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent2);
        }
    }

    //检查蓝牙是否打开
    public static boolean isOpenBlue(Activity activity) {
        // Static form of isOpenBluetooth that works with any activity; again a missing adapter
        // means off.
        final BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        return bluetoothAdapter == null ? false : bluetoothAdapter.isEnabled();
    }

    /**
     * Empty means scan for every name; set only from the "blename" extra in initView.
     */
    private String requsteName = "";

    /**
     * Request code for the location-settings screen, checked in onActivityResult.
     */
    public static final int REQUEST_CODE_OPEN_GPS = 1;
    /**
     * Request code for the runtime permission batch, checked in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSION_LOCATION = 2;

    /**
     * Built while the activity object is constructed, so messages run on that thread's looper, the
     * one that also touches the views.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REMOVE_NOTICE_TAG: {
                    // With at least one device listed the scan is left running and the spinner
                    // keeps turning; only an empty list stops it.
                    if (bleDeviceAdapter != null && bleDeviceAdapter.getData() != null && bleDeviceAdapter.getData().size() > 0) {
                        handler.removeMessages(SHOW_NO_DEVICE_TAG);
                    } else {
                        binding.imgLoading.clearAnimation();
                        binding.imgLoading.setVisibility(View.INVISIBLE);
                        binding.btnScan.setText(getString(R.string.start_scan));
                        if (bleDeviceAdapter.getItemCount() < 1) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                        ble.stopScan();
                    }
                }
                break;
            }
            return false;
        }
    });

    /**
     * Android 12 is API level 31, where Bluetooth scan and connect became runtime permissions.
     */
    public static boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    private void showMsg(CharSequence msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void openBle() {
        if (isAndroid12()) {
            // From Android 12, BLUETOOTH_CONNECT is needed before the enable request can be sent.
            // Without it, the permission is requested first and Bluetooth is enabled once it is
            // granted.
            if (!hasPermission(BindDeviceActivity.this, Manifest.permission.BLUETOOTH_CONNECT)) {
                requestBluetoothConnect.launch(Manifest.permission.BLUETOOTH_CONNECT);
            } else {
                enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        } else {
            // Below Android 12 the enable request needs no runtime permission, so it is sent
            // straight away.
            enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    /**
     * When Bluetooth is off this only asks to enable it and returns; scanning starts on a later
     * tap.
     */
    private void checkPermissions() {
        if (!isOpenBlue(this)) {
            openBle();
            return;
        }
        startCheckPermission();
    }


    /**
     * Below Android 12 only the two location permissions are checked; from 12 on the three
     * Bluetooth runtime permissions are checked too. Only the missing ones are requested, and the
     * answer comes back through onRequestPermissionsResult.
     */
    private void startCheckPermission() {
        String[] permission = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        if (isAndroid12()) {
            permission = new String[]{
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    //等同于BLUETOOTH ADMIN
                    Manifest.permission.BLUETOOTH_SCAN,
                    //等同于BLUETOOTH
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        }
        List<String> permissionDeniedList = new ArrayList<>();
        for (String permission2 : permission) {
            if (!hasPermission(BindDeviceActivity.this, permission2)) {
                permissionDeniedList.add(permission2);
            }
        }
        if (!permissionDeniedList.isEmpty()) {
            //存在权限未通过
            String[] deniedPermissions = permissionDeniedList.toArray(new String[permissionDeniedList.size()]);
            // One system dialog covers every missing permission, tagged with
            // REQUEST_CODE_PERMISSION_LOCATION.
            ActivityCompat.requestPermissions(this, deniedPermissions, REQUEST_CODE_PERMISSION_LOCATION);
        } else {
            onPermissionGranted();
        }
    }

    /**
     * 检查GPS是否打开
     *
     * @return GPS是否打开
     */
    private boolean checkGPSIsOpen() {
        // Only the GPS provider counts; network-only location is treated as off.
        boolean isOpen;
        LocationManager mLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager == null)
            return false;
        isOpen = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * Shared check used for both the location and the Bluetooth permissions.
     */
    public static boolean hasPermission(Activity activity, String permissionName) {
        return ContextCompat.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * From Android 6, location must be on before scanning; if GPS is off the user either cancels,
     * which closes this screen, or opens the location settings, whose return is handled in
     * onActivityResult.
     */
    private void onPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            //检测gps是否打开
            if (checkGPSIsOpen()) {
                //扫描
                scanDevice();
            } else {
                // Not cancelable, so the user must choose one of the two buttons.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.notifyTitle)
                        .setMessage(R.string.gpsNotifyMsg)
                        .setNegativeButton(R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                        .setPositiveButton(R.string.setting,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                                    }
                                })
                        .setCancelable(false)
                        .show();

            }

        } else {
            //不需要测试gps
            scanDevice();
        }
    }

    private void scanDevice() {

        Logger.d("requsteName=" + requsteName);
        if (!TextUtils.isEmpty(requsteName)) {
            // The name filter is set on the shared Ble options object.
            Options options = Ble.options();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // An exact device-name filter built with the platform ScanFilter and placed on the
                // shared options; below Lollipop no filter is set and every device is scanned.
                ScanFilter.Builder builder = new ScanFilter.Builder();
                //该功能只用于过滤指定蓝牙名字的设备
                builder.setDeviceName(requsteName);
                ScanFilter build = builder.build();

                options.setScanFilter(build);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With no name passed in, an empty filter replaces any earlier name filter.
            Ble.options().setScanFilter(new ScanFilter.Builder().build());
        }

        //开始扫描
        startScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The scan goes on only if every requested permission was granted; any denial, or an empty
        // result from an interrupted request, ends the flow with no message.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            onPermissionGranted();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; GPS state is read again, so coming back from settings with
        // GPS still off does nothing.
        if (requestCode == REQUEST_CODE_OPEN_GPS && checkGPSIsOpen()) {
            scanDevice();
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending time-out messages keeps the handler from touching views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        // The stop label means a scan is still running, so it is stopped here before the shared
        // scanner outlives this screen.
        if (binding.btnScan.getText().equals(getString(R.string.stop_scan))) {
            ble.stopScan();
        }
        // The name filter lives on the shared Ble options; later scans elsewhere see every device.
        Ble.options().setScanFilter(null);
        super.onDestroy();
    }

    /**
     * 返回选中设备的MAC地址并关闭页面
     *
     * @param bleDeviceMAc 设备MAC地址
     */
    @Override
    public void bind(String bleDeviceMAc) {
        // The chosen address is returned under the "mac" extra.
        Intent intent = new Intent();
        intent.putExtra("mac", bleDeviceMAc);
        Logger.d(bleDeviceMAc);
        // Result code 1 is used rather than RESULT_OK (-1), so callers must check for 1 to read
        // the address.
        setResult(1, intent);
        finish();
    }

}
