/*
 * Drives the generation of a multimode chip over BLE. The screen shows a connect panel until a
 * "K3-Genie" or "K3 Genie II" device is connected, then a control panel. That panel's recognition
 * button sends an order built from the chip type passed in the intent. For "K3 Genie II" the
 * server time is fetched and synced to the device first, and a message of code 0x000cdee3 whose
 * decoded status is ORDER_SUCCESE starts the chip order. handleMessage is where notifications and
 * the ten-second timeout come back, closing the shared loading dialog with success or failure.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.RDate;
import com.dorrilix.aik.ble.BleManager;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.ble.ProductForK3Interface;
import com.dorrilix.aik.ble.SolveCode;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.viewmodel.MultimodeViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;

import top.lanreno.zymk.databinding.MultimodeDetailLayoutBinding;

public class MultimodeChipCreatActivity extends BaseActivity
        implements ProductForK3Interface {
    MultimodeDetailLayoutBinding binding;
    MultimodeViewModel viewModel;
    LoadingDialog loadingDialog;
    /**
     * Static, so the chosen device name outlives this activity instance and is seen by later ones.
     * It stays empty until isConnectTrueDevice finds a connected device, and while it is empty the
     * recognition button does nothing.
     */
    private static String currentDevice = "";
    /**
     * Message code for the ten-second timer armed in startChipRecognition. It is removed when a
     * write reply arrives or the activity is destroyed.
     */
    public static final int TIMEOUTCODE = 0x0000af12;//超时
    /**
     * Runs on the main thread, so every case can touch the loading dialog and views directly.
     * Returning false lets the Handler go on to its own handleMessage, which adds nothing here.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Fires only if no reply cleared it within ten seconds, and shows the failure text
                // in the dialog opened by startChipRecognition.
                case TIMEOUTCODE:
                    if (loadingDialog != null) {
                        loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                    }
                    break;
                // The payload is a notification string handed to solveCheck, which decodes its
                // status pair.
                case 0x000cdee3:
                    String notifi = (String) msg.obj;
                    solveCheck(notifi);
                    break;
                // Write reply. The timeout is cancelled first so it cannot turn a finished dialog
                // into a failure afterwards.
                case 0x72:
                    handler.removeMessages(TIMEOUTCODE);
                    String notifiString = (String) msg.obj;
                    // All spaces are stripped before validation, so "fa 01 02 03 00 05 06 fe"
                    // becomes the 16-character "fa010203000506fe".
                    notifiString = notifiString.trim().replaceAll(" ", "").replaceAll("  ", "").replaceAll(" ", "");
                    // A valid frame starts with fa, ends with fe and is exactly 16 characters
                    // long. Chars 8–9 hold the status, "00" in the example above, which means
                    // success. Any other status, or a malformed frame, shows the write-failed
                    // text.
                    if (notifiString.startsWith("fa") && notifiString.endsWith("fe") && notifiString.length() == 16) {
                        String code = notifiString.substring(8, 10);
                        if (code.equals("00")) {
                            loadingDialog.setSuccessText(getString(R.string.chip_write_success)).loadSuccess();
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.setFailedText(getString(R.string.chip_write_faild)).loadFailed();
                            }
                        }
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.setFailedText(getString(R.string.chip_write_faild)).loadFailed();
                        }
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public void setNotificationString(String s) {

    }

    /**
     * Ignores isSucces and calls onResume, which re-runs initConnectView so the panels follow the
     * current connection state.
     */
    @Override
    public void autoConnet(boolean isSucces) {
        onResume();
    }

    @Override
    public void setK3miniElectricText(boolean is) {

    }

    /**
     * type is the chip code string that initView stores in the view model and getHex later maps to
     * an order. MultimodeListActivity passes "46", "47", "48" or "4d".
     */
    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, MultimodeChipCreatActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Builds the time order from the server date string and sends it to the device through
     * BleConnect, together with the activity's handler.
     */
    private static void syncTime(final BleDevice bleDevice, Activity activity, final Handler handler, String date) {
        //同步时间
        String order = Zhen.getK3GeniePlusDateOrder(date);
        BleConnect.startTimeCheck(bleDevice, activity, handler, order);
    }

    /**
     * Frames shorter than 16 characters are rejected with a toast. Chars 8–9 are decoded by
     * K3miniCodeTiny.checkGniePLus, and a non-success code shows its message. Only ORDER_SUCCESE
     * goes on: to the chip order on a connected "K3 Genie II", or else to the connect flow for
     * that name. Other success codes end silently.
     */
    private void solveCheck(String notifi) {
        int len = notifi.length();
        if (len < 16) {
            T.s("error");
            return;
        }
        String sub = notifi.substring(8, 10);
        SolveCode.CODE_GENIE_PLUS code = K3miniCodeTiny.checkGniePLus(sub);
        if (!code.isSuccese()) {
            T.s(code.getMsg());
            return;
        }
        if (code == SolveCode.CODE_GENIE_PLUS.ORDER_SUCCESE) {
            BleDevice bleDevice = BleConnect.checkConnect("K3 Genie II");
            if (bleDevice != null) {
                // 蓝牙已连接 可以发送数据
                startChipRecognition(bleDevice, handler);
            } else {
                //蓝牙未连接 跳转连接页面操作
                goConnectBle("K3 Genie II");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.multimode_detail_layout);
        viewModel = new ViewModelProvider(this).get(MultimodeViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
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
        // This button always connects by the "K3 Genie II" name, whatever currentDevice holds.
        binding.k3GeniePlus.setOnClickListener(view -> goConnectBle("K3 Genie II"));
    }

    /**
     * Re-checked on every resume so the panels update after returning from a connect screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initConnectView();
    }

    private void initConnectView() {
        if (isConnectTrueDevice()) {
            binding.connectView.setVisibility(View.GONE);
            binding.controlView.setVisibility(View.VISIBLE);
        } else {
            binding.connectView.setVisibility(View.VISIBLE);
            binding.controlView.setVisibility(View.GONE);
        }
    }

    /**
     * Checks "K3-Genie" first, so when both devices are connected it wins. As a side effect it
     * sets the static currentDevice and posts it to the view model. When neither device is
     * connected, both stay as they were and false is returned.
     */
    private boolean isConnectTrueDevice() {
        BleDevice k3Generdevice = BleConnect.checkConnect("K3-Genie");
        BleDevice k3GeniePlusdevice = BleConnect.checkConnect("K3 Genie II");
        if (k3Generdevice == null && k3GeniePlusdevice == null) {
            return false;
        }
        if (k3Generdevice != null) {
            currentDevice = "K3-Genie";
            viewModel.currentDevice.postValue(currentDevice);
        } else {
            currentDevice = "K3 Genie II";
            viewModel.currentDevice.postValue(currentDevice);
        }
        return true;
    }

    private void initView() {
        String type = getIntent().getStringExtra("type");
        // postValue delivers later on the main thread, so a getValue right after may not yet
        // return this type.
        viewModel.currentChipType.postValue(type);
        // Created here, but goConnectBle replaces it with a new dialog. Later timeout and reply
        // handling act on whichever dialog was stored last.
        loadingDialog = new LoadingDialog(this);
        // Does nothing until a device has been found. If the remembered device has since
        // disconnected, the connect flow starts for that name instead.
        binding.chipRecognitionButton.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(currentDevice)) {
                BleDevice aDevice = BleConnect.checkConnect(currentDevice);
                if (aDevice != null) {
                    // 蓝牙已连接 可以发送数据
                    startChipRecognitionCheck(aDevice, handler);
                } else {
                    //蓝牙未连接 跳转连接页面操作
                    goConnectBle(currentDevice);
                }
            }
        });
        // Any emission of the list, including an empty one, hides showView.
        viewModel.getList().observe(this, rDates -> {
            binding.showView.setVisibility(View.GONE);
        });
    }

    /**
     * For "K3 Genie II" the server time is requested first and synced to the device; a missing or
     * empty time only shows a toast and nothing is sent. Other devices go straight to the chip
     * order.
     */
    private void startChipRecognitionCheck(final BleDevice bleDevice, Handler handler) {
        if (bleDevice.getBleName().equals("K3 Genie II")) {
            viewModel.getSystemTime().observe(this, aikBaseBean -> {
                if (aikBaseBean != null && !TextUtils.isEmpty(aikBaseBean.getData())) {
                    //同步时间
                    syncTime(bleDevice, this, handler, aikBaseBean.getData());
                } else {
                    T.s("server time quest error");
                }
            });
        } else {
            startChipRecognition(bleDevice, handler);
        }
    }

    /**
     * Shows the loading dialog and arms the ten-second timeout before sending, so a device that
     * never answers still ends in the failure text.
     */
    private void startChipRecognition(BleDevice bleDevice, Handler handler) {
        loadingDialog.setLoadingText(getResources().getString(R.string.k3_genie_check_chip_notice)).show();
        handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000L);
        BleConnect.startMultimodeChipCreat(bleDevice, this, getHex(), handler);
    }

    /**
     * Maps the chip type to a four-digit code and wraps it with Zhen.getK3GeniePlusMultimodeOrder;
     * for example, type "47" gives "000c". An unmapped type returns an empty string without
     * building any order.
     */
    private String getHex() {
        String hex = "";
        String subString = viewModel.currentChipType.getValue();
        switch (subString) {
            case "46":
                hex = "0009";
                break;
            case "47":
                hex = "000c";
                break;
            case "48":
                hex = "000d";
                break;
            case "4d":
                hex = "0011";
                break;
            default:
                return "";
        }

        return Zhen.getK3GeniePlusMultimodeOrder(hex);
    }

    /**
     * With auto-connect enabled, a fresh loading dialog is handed to BleManager.checkPermissions,
     * with this activity as the ProductForK3Interface callback. Otherwise the connect activity is
     * started for a result under request code 30001.
     */
    private void goConnectBle(String name) {
        if (SharePeferaceUtil.getAutoConnectBle(this)) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText(getString(R.string.current_connect));
            loadingDialog.setInterceptBack(false);
            BleManager.checkPermissions(this, loadingDialog, this, handler, name);
        } else {
            IntentHelper.toConnectActivityForResultFollowName(this, 30001, name);
        }
    }

    private void getAllDate(String currentDevice) {
        BleDevice bleDevice = BleConnect.checkConnect(currentDevice);
        if (bleDevice != null) {
            handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000L);
            //蓝牙已连接 可以发送数据
            String order = "";
            if (bleDevice.getBleName().equals("K3-Genie")) {
                order = Zhen.ALLDATA_READ;
            } else {
                order = Zhen.ALLDATA_K3_GENIE_PLUS;
            }
            BleConnect.getChipALLDATA(bleDevice, this, handler, order);
        } else {
            //蓝牙未连接 跳转连接页面操作
            if (SharePeferaceUtil.getAutoConnectBle(this)) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setLoadingText(getString(R.string.current_connect));
                loadingDialog.setInterceptBack(false);
                BleManager.checkPermissions(this, loadingDialog, this, handler, currentDevice);
            } else {
                IntentHelper.toConnectActivityForResultFollowName(this, 30001, currentDevice);
            }
        }
    }

    private void setRecycle(List<RDate> dates) {
        if (loadingDialog != null) {
            loadingDialog.loadSuccess();
        }
        viewModel.getList().setValue(dates);
    }

    /**
     * Only request 30001 with result 30002 is handled. The start image and text switch to the
     * active or gray look depending on whether a supported device is now connected, which also
     * refreshes currentDevice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 30001) {//连接
            if (resultCode == 30002) {
                if (isConnectTrueDevice()) {
                    binding.startImage.setImageResource(R.mipmap.chip_generate);
                    binding.startText.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    binding.startImage.setImageResource(R.mipmap.technology_chip_gray);
                    binding.startText.setTextColor(getResources().getColor(R.color.k3_elf_gray));
                }
            }
        }
    }

    /**
     * Removes the pending timeout so the handler does not update the dialog after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeMessages(TIMEOUTCODE);
        super.onDestroy();
    }
}
