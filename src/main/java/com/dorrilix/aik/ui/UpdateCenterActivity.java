/*
 * Screen for checking an app upgrade, opening the remote data update dialog, starting firmware
 * over-the-air updates for four BLE device models, and pre-downloading their firmware files. Every
 * update path follows one pattern: BleConnect.checkConnect looks for an already connected device
 * by name key; if one is found, the shared CommonHandler gets that device and is reset, the BLE
 * service is initialised, and a message is posted 300 ms later to the handler's update Handler; if
 * none is found, the connect screen for that key is opened instead. A device code in the launch
 * intent starts the matching update as soon as the screen opens. The menu can fetch every firmware
 * type the server lists, save each file under the app's external files folder, and record its
 * normalized version only after a successful download.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.google.android.material.snackbar.Snackbar;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.UpdateBean;
import com.dorrilix.aik.ble.BleDeviceInitManager;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CheckDataUtil;
import com.dorrilix.aik.util.CommonUtil;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.DownloadUtil;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.ViewUtils;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.viewmodel.CommonHandler;
import com.dorrilix.aik.viewmodel.UpdataViewModel;
import com.dorrilix.aik.wight.APPUpgradeDialog;
import com.dorrilix.aik.wight.DeviceOtaUpdateDialog;
import com.dorrilix.aik.wight.RemoteDataUpdateDialog;

import java.io.File;

import top.lanreno.zymk.databinding.UpdateCenterLayoutBinding;

public class UpdateCenterActivity extends BaseActivity {

    private UpdateCenterLayoutBinding binding;
    private UpdataViewModel viewModel;
    /**
     * Passed to the CommonHandler constructor, so it must be created before the handler in
     * onCreate.
     */
    private DeviceOtaUpdateDialog dialog;
    /**
     * Shared by every update path: it holds the target BleDevice and supplies the Handler whose
     * messages carry each OTA command.
     */
    private CommonHandler commonHandler;
    /**
     * Set from the "device" intent extra in initview; 0 when the extra is absent, which matches
     * none of the constants below, so initdata starts no update.
     */
    private int device_code = 0;

    /**
     * Values accepted in the "device" extra; initdata compares device_code against them to choose
     * which update to start on launch.
     */
    public static int K3_MINI = 1;
    public static int K3_GENIE = 2;
    public static int I2_TOOL = 3;
    public static int K3_GENIE_PLUS = 4;

    /**
     * Launches the screen with a device code so initdata starts that device's update right away,
     * e.g. passing K3_GENIE starts the Genie path without any tap.
     */
    public static void startDeviceUpdate(Activity activity, int code){
        Intent intent = new Intent(activity, UpdateCenterActivity.class);
        intent.putExtra("device", code);
        activity.startActivity(intent);
    }

    /**
     * Without the extra, device_code stays 0 and the screen only waits for the user's choice.
     */
    public static void startDeviceUpdate(Activity activity){
        activity.startActivity(new Intent(activity, UpdateCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this activity's window is shown, including while
        // an update runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.update_center_layout);
        viewModel = new ViewModelProvider(this).get(UpdataViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewmodel(viewModel);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        dialog = new DeviceOtaUpdateDialog(this);

        // A new activity instance always starts with a null field, so the handler is built here
        // once per instance, after the dialog it receives.
        if(commonHandler == null){
            commonHandler = new CommonHandler(this, dialog, getSupportFragmentManager());
        }
        // Order matters: initview reads device_code from the intent, and initdata then uses it to
        // decide on an automatic update.
        initview();
        initdata();
    }


    private void initview(){
        device_code = getIntent().getIntExtra("device", 0);
        binding.dataview.setOnClickListener(view -> {
            // The dialog opens only when a stored update count or at least one car number exists;
            // otherwise the tap does nothing.
            if(SharePeferaceUtil.getUpdateCount(this) > 0 || CheckDataUtil.getCarNumbers() > 0){
                new RemoteDataUpdateDialog(this).show(getSupportFragmentManager(), "remote");
            }
        });
        binding.appCheck.setOnClickListener(view -> {
            // Each tap registers another observer on the LiveData returned by getAppUpgrade; the
            // result decides between the upgrade dialog and a toast.
            viewModel.getAppUpgrade().observe(UpdateCenterActivity.this, bean -> {
                try{
                    // The dialog appears only when the server versionCode parses as an int greater
                    // than the local version, e.g. "27" against 26 shows it and "26" shows the
                    // toast; a non-numeric value throws NumberFormatException, which the catch
                    // below logs.
                    if (bean!=null&&!TextUtils.isEmpty(bean.getVersionCode())&&Integer.parseInt(bean.getVersionCode()) > CommonUtil.getLocalVersion()) {
                        new APPUpgradeDialog(UpdateCenterActivity.this, bean).show(getSupportFragmentManager(), "app_update");
                    } else {
                        T.s(getString(R.string.check_ota_out));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Logger.d("<===========app升级出现了异常======>");
                }
            });
        });

        // Each device button passes four things to startDeviceOta: the BLE name key, the request
        // code for the connect screen, the command string, and the update Handler.
        binding.i2DeviceUpdate.setOnClickListener(view -> {//I2
            startDeviceOta("K3 TOOL", 48066,"0100FF6765742076657200300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000CC85",commonHandler.getUpdateHandler());
        });

        binding.k3miniDeviceUpdate.setOnClickListener(view -> {//K3 MINI
            startDeviceOta("K3 MINI",48065,"0100FF6765742076657200300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000CC85",commonHandler.getUpdateHandler());
        });

        binding.spiritDeviceUpgrade.setOnClickListener(view -> {//升级k3精灵
            // The Genie command string is built by Zhen instead of being written inline.
            startDeviceOta("K3-Genie", 48067, Zhen.getK3SpiritOtaOrder(),commonHandler.getUpdateHandler());
        });

        binding.spiritPlusDeviceUpgrade.setOnClickListener(view -> {//升级k3精灵
            startDeviceOta("K3 Genie II", 11184842, Zhen.getK3SpiritPlusOtaOrder(),commonHandler.getUpdateHandler());
        });
    }

    /**
     * Fills the summary counters and, when the screen was opened with a device code, starts that
     * device's update immediately.
     */
    private void initdata(){
        // Runs before the counters are posted, so local view-model state is ready first.
        viewModel.initlocal(getApplicationContext());
        int updataCount = SharePeferaceUtil.getUpdateCount(this);
        // A stored count of 0 is shown as "- -"; any other count is shown as its number, e.g. 5
        // becomes "5".
        viewModel.cobd_num_total.postValue(updataCount==0?"- -":updataCount+"");
        viewModel.car_num_total.postValue(CheckDataUtil.getCarNumbers() + "");

        // The same device keys as the buttons are used here, so an automatic launch follows the
        // same path as a tap.
        if(device_code == K3_MINI){//直接执行k3mini升级
            startDeviceOta("K3 MINI",48065,"0100FF6765742076657200300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000CC85",commonHandler.getUpdateHandler());
        }else if(device_code == K3_GENIE){//k3精灵
            startDeviceOta("K3-Genie", 48067, Zhen.getK3SpiritOtaOrder(),commonHandler.getUpdateHandler());
        }else if(device_code == I2_TOOL){//i2
            startDeviceOta("K3 TOOL", 48066,"A55EAABBCCDD0000",commonHandler.getUpdateHandler());
        }else if(device_code == K3_GENIE_PLUS){//k3 精灵plus
            startDeviceOta("K3 Genie II", 769220, Zhen.getK3SpiritPlusOtaOrder(),commonHandler.getUpdateHandler());
        }
    }


    /**
     * key is the BLE name used both to look up a connected device and to filter the connect
     * screen; connectCode is that screen's request code; hex is the command payload sent to the
     * handler once the BLE service is initialised.
     */
    private void startDeviceOta(String key, int connectCode, String hex, Handler handler){
        BleDevice bleDevice = BleConnect.checkConnect(key);
        if(bleDevice != null){//直接启动升级下一个device
            // The device is set on the handler before reset and initBleService, so those steps and
            // later messages all act on this device.
            commonHandler.setBleDevice(bleDevice);
            commonHandler.reSet();//重置操作状态
            BleDeviceInitManager.initBleService(bleDevice, this, handler,43969);
            // The choice uses the connected device's own BLE name, not the key passed in; a device
            // with that name needs the server time before its update message can be sent.
            if(bleDevice.getBleName() .equals("K3 Genie II")){
                viewModel.getSystemTime().observe(this, bean -> {
                    if(bean != null && !TextUtils.isEmpty(bean.getData())){
                        // The time and the command travel together in a Bundle because this
                        // message needs both values, unlike the single-string message below.
                        Message message1 = new Message();
                        message1.what = 843491;
                        Bundle bundle = new Bundle();
                        bundle.putString("time", bean.getData());
                        bundle.putString("hex", hex);
                        message1.obj = bundle;
                        // Posted 300 ms after initBleService instead of being handled at once; if
                        // the time request returns no data, nothing is posted and only a toast
                        // appears.
                        handler.sendMessageDelayed(message1, 300);
                    }
                    else{
                        T.s("server time quest error");
                    }
                });
            }
            else{
                // The other devices get a message whose obj is just the command string.
                Message message = new Message();
                message.what = 52161;
                message.obj = hex;
                handler.sendMessageDelayed(message, 300);
            }
        }else{//连接设备
            // With no connected device, the update does not start; the user must connect first and
            // then start the update again.
            IntentHelper.toConnectActivityForResultFollowName(this, connectCode, key);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Item ids 1 and 3 are the ids handled in onOptionsItemSelected.
        menu.add(Menu.NONE,1,Menu.NONE, getString(R.string.app_upgrade_k3mini_install_title)).setIcon(R.mipmap.k3mini_bigp);
        menu.add(Menu.NONE,3,Menu.NONE, getString(R.string.device_ota_reload)).setIcon(R.mipmap.k3_spirit_logo);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()){
            case 1://k3m目录修复
                // The action runs only after the user confirms the dialog; it then follows the
                // startDeviceOta pattern for the first model with message code 44818.
                ViewUtils.reInstallK3Mini(this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        BleDevice bleDevice = BleConnect.checkConnect("K3 MINI");
                        if(bleDevice != null){//直接启动升级下一个device
                            commonHandler.setBleDevice(bleDevice);
                            commonHandler.reSet();//重置操作状态
                            BleDeviceInitManager.initBleService(bleDevice, UpdateCenterActivity.this, commonHandler.getUpdateHandler(),43969);
                            Message message = new Message();
                            message.what = 44818;
                            message.obj = "0100FF6765742076657200300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000CC85";
                            commonHandler.getUpdateHandler().sendMessageDelayed(message, 300);
                        }else{//连接设备
                            IntentHelper.toConnectActivityForResultFollowName(UpdateCenterActivity.this,  48065, "K3 MINI");
                        }
                    }
                });

                break;
            case 3:
                try {
                    // Fetches the full OTA list from the server and starts a background download
                    // for each entry whose type matches one of the four known types; entries of
                    // other types are ignored.
                    viewModel.getAllOtaInfo().observe(this, allUpdateResult -> {
                        if (allUpdateResult != null) {
                            if (allUpdateResult.getData().size() > 0) {
                                for (UpdateBean updateBean : allUpdateResult.getData()) {
                                    // Null entries in the server list are skipped so one bad item
                                    // does not stop the loop.
                                    if (updateBean == null) continue;
                                    if (updateBean.getType().equals("copying")) {//k3mini

                                        Logger.d(updateBean.getVersionName() + "=======");
                                        // Strips "v", "V", spaces and dots from the version name,
                                        // e.g. "V 1.2.3" becomes "123"; this is the value stored
                                        // after a successful download.
                                        String versionName = updateBean.getVersionName().replaceAll("v", "").replaceAll("V", "").replaceAll(" ", "").replaceAll("\\.", "").trim();
                                        // By default, fileUrl is appended as the objectName
                                        // parameter of the service's download endpoint; when
                                        // fileUrl already starts with "http", it is used as the
                                        // full URL.
                                        String url = "https://files.ota-service.example/prod-api/work_file/file/file_download?objectName="+updateBean.getFileUrl();
                                        if(!TextUtils.isEmpty(updateBean.getFileUrl()) && updateBean.getFileUrl().startsWith("http")){
                                            url = updateBean.getFileUrl();
                                        }
                                        downLoadOta(url, versionName, "K3 MINI");

                                    } else if (updateBean.getType().equals("k3_jingling")) {// k3sprit
                                        Logger.d(updateBean.getVersionName() + "=======");
                                        String versionName = updateBean.getVersionName().replaceAll("v", "").replaceAll("V", "").replaceAll(" ", "").replaceAll("\\.", "").trim();
                                        String url = "https://files.ota-service.example/prod-api/work_file/file/file_download?objectName="+updateBean.getFileUrl();
                                        // The Genie entry carries a second file, fileUrlB, which
                                        // is resolved the same way and saved separately by
                                        // downLoadK3Genie_B.
                                        String urlb = "https://files.ota-service.example/prod-api/work_file/file/file_download?objectName="+updateBean.getFileUrlB();
                                        if(!TextUtils.isEmpty(updateBean.getFileUrl()) && updateBean.getFileUrl().startsWith("http")){
                                            url = updateBean.getFileUrl();
                                        }
                                        downLoadOta(url, versionName,"K3-Genie");
                                        if(!TextUtils.isEmpty(updateBean.getFileUrlB()) && updateBean.getFileUrlB().startsWith("http")){
                                            urlb = updateBean.getFileUrlB();
                                        }
                                        // The B file downloads on its own thread and does not
                                        // record any version.
                                        downLoadK3Genie_B(urlb);

                                    } else if (updateBean.getType().equals("i2")) {// i2
                                        Logger.d(updateBean.getVersionName() + "=======");
                                        String versionName = updateBean.getVersionName().replaceAll("v", "").replaceAll("V", "").replaceAll(" ", "").replaceAll("\\.", "").trim();
                                        String url = "https://files.ota-service.example/prod-api/work_file/file/file_download?objectName="+updateBean.getFileUrl();
                                        if(!TextUtils.isEmpty(updateBean.getFileUrl()) && updateBean.getFileUrl().startsWith("http")){
                                            url = updateBean.getFileUrl();
                                        }
                                        downLoadOta(url, versionName,"K3 TOOL");

                                    } else if (updateBean.getType().equals("k3_jl_plus")) {// k3spiritplus
                                        Logger.d(updateBean.getVersionName() + "=======");
                                        String versionName = updateBean.getVersionName().replaceAll("v", "").replaceAll("V", "").replaceAll(" ", "").replaceAll("\\.", "").trim();
                                        Logger.d(versionName + "===k3_jl_plus"+SharePeferaceUtil.getK3SpiritPlusLocalVersion(getApplicationContext())+"====");
                                        File file = new File(getExternalFilesDir("").getAbsolutePath() + "/aike_ota/aik-genie+.bin");
                                        String url = "https://files.ota-service.example/prod-api/work_file/file/file_download?objectName="+updateBean.getFileUrl();
                                        if(!TextUtils.isEmpty(updateBean.getFileUrl()) && updateBean.getFileUrl().startsWith("http")){
                                            url = updateBean.getFileUrl();
                                        }
                                        downLoadOta(url, versionName,  "K3 Genie II");
                                    }
                                }
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 2:
                // After confirmation, the same connected-device check runs for the Genie key, but
                // the message code is 52163 and the command comes from
                // Zhen.getK3GenieVersionBackOrder.
                ViewUtils.downgradeK3Genie(this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
                        if(bleDevice != null){//直接启动升级下一个device
                            commonHandler.setBleDevice(bleDevice);
                            commonHandler.reSet();//重置操作状态
                            BleDeviceInitManager.initBleService(bleDevice, UpdateCenterActivity.this, commonHandler.getUpdateHandler(),43969);
                            Message message = new Message();
                            message.what = 52163;
                            message.obj = Zhen.getK3GenieVersionBackOrder();
                            commonHandler.getUpdateHandler().sendMessageDelayed(message, 300);
                        }else{//连接设备
                            IntentHelper.toConnectActivityForResultFollowName(UpdateCenterActivity.this,  48067, "K3-Genie");
                        }
                    }
                });
                break;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass, so returning from the connect screen does not start an
        // update by itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs downFile on a new thread so that download setup does not block the UI thread.
     */
    private void downLoadOta(String url, String version, String type){
        new Thread(new Runnable() {
            @Override
            public void run() {
                downFile(url, version, type);
            }
        }).start();
    }

    /**
     * Saves the Genie B file under a fixed name in the same folder as the other firmware files,
     * deleting any earlier copy first, and shows a short Snackbar on success; failures are silent.
     */
    private void downLoadK3Genie_B(String url){
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(getApplication().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/aik-genie-b.bin");
                if(file.exists()){
                    file.delete();
                }
                DownloadUtil.get().download(url, getApplication().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/", "aik-genie-b.bin", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        Snackbar.make(binding.toolbar, R.string.download_success, 500).show();
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                    }
                });
            }
        }).start();
    }

    private void downFile(String url, String versionName,String type){
        // Maps each device key to its file name in the aike_ota folder; any unknown key falls back
        // to the first model's file name.
        String name = "(app)AIK-3.bin";
        if (type.equals("K3 MINI")) {
            name = "(app)AIK-3.bin";
        } else if (type.equals("K3-Genie")) {
            name = "aik-genie.bin";
        } else if (type.equals("K3 TOOL")) {
            name = "(K3_TOOL)k3.bin";
        } else if (type.equals("K3 Genie II")) {
            name = "aik-genie+.bin";
        }
        File file = new File(getApplication().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/" + name);
        // Any earlier copy is removed so the new download does not sit beside an old file under
        // the same name.
        if (file.exists()) {
            file.delete();
        }
        DownloadUtil.get().download(url, getApplication().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/", name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // The normalized version is saved for the matching device only when the download
                // succeeds, so a failed download leaves the previously stored version unchanged.
                switch (type) {
                    case "K3 MINI":
                        SharePeferaceUtil.setsetLocalVersion(getApplication(), versionName);
                        break;
                    case "K3-Genie":
                        SharePeferaceUtil.setK3SpritLocalVersion(getApplication(), versionName);
                        break;
                    case "K3 Genie II":
                        SharePeferaceUtil.setK3SpritPlusLocalVersion(getApplication(), versionName);
                        break;
                    case "K3 TOOL":
                        SharePeferaceUtil.setI2LocalVersion(getApplication(), versionName);
                        break;
                }
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
            }
        });
    }

}
