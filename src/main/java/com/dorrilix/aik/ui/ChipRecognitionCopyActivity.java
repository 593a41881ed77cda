package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.RecognitionDataAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.RDate;
import com.dorrilix.aik.ble.AllDataBean;
import com.dorrilix.aik.ble.BleManager;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.ble.K3miniProductDialog;
import com.dorrilix.aik.ble.ProductForK3Interface;
import com.dorrilix.aik.ble.SolveCode;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.k3genie.Chip46Activity;
import com.dorrilix.aik.ui.k3genie.Chip48Activity;
import com.dorrilix.aik.ui.k3genie.Chip4dActivity;
import com.dorrilix.aik.util.BleCheckData;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.RemoteCreatHandler;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.viewmodel.ChipRecognitionViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;

import top.lanreno.zymk.databinding.ChimRecognitionCopyLayoutBinding;

public class ChipRecognitionCopyActivity extends BaseActivity implements ProductForK3Interface {

    public static final int TIMEOUTCODE = 44818;
    /**
     * Static, so the value is shared by all instances and survives the activity being recreated.
     * Empty means no device is known yet, and then the recognition and copy buttons do nothing.
     */
    private static String currentDevice = "";

    ChipRecognitionViewModel viewModel;

    ChimRecognitionCopyLayoutBinding binding;

    LoadingDialog loadingDialog;


    RecognitionDataAdapter adapter;
    /**
     * Created while the activity is being constructed, so replies are handled on the main thread's
     * looper. Both the timeout and the reply codes arrive here.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {

                // chip recognition / chip data response
                case 114:
                    // Cancel the pending 10-second timeout so it cannot overwrite this reply's
                    // result with the failure text.
                    handler.removeMessages(TIMEOUTCODE);
                    String chipReply = (String) message.obj;
                    // Spaces are stripped so the fixed substring offsets below count two
                    // characters per byte of the compact hex reply.
                    String address = chipReply.trim().replaceAll(" ", "").replaceAll("  ", "").replaceAll(" ", "");
                    if (currentDevice.equals("K3-Genie")) {
                        // A K3-Genie reply must start with "fddf", end with "aa55" and have at
                        // least 40 characters. Any other reply is shown as a failed detection.
                        // Characters 12–13 (the seventh byte) select the page.
                        if (address.startsWith("fddf") && address.endsWith("aa55") && address.length() >= 40) {
                            String pager = address.substring(12, 14);
                            if (pager.equals("a1")) {
                                List<RDate> list = Zhen.getChipRecognitionData(ChipRecognitionCopyActivity.this, address);
                                setRecycle(list);
                                // The a1 page carries only the recognition rows, so the full data
                                // dump is requested at once. Its reply comes back through this
                                // same case as page a2.
                                getAllDate(currentDevice);
                            } else if (pager.equals("a2")) {
                                AllDataBean allDataBean = BleCheckData.checkChipAllData(address);
                                Logger.d("AllDataBean====>" + allDataBean);
                                viewModel.allDataBeanMutableLiveData.setValue(allDataBean);
                            }
                        } else {
                            //检测失败
                            if (loadingDialog != null) {
                                loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                            }
                        }
                    } else {
                        // A Genie II reply must start with "fa", end with "fe" and have at least
                        // 36 characters. Length decides its kind: under 100 characters it is a
                        // recognition reply, 100 or more it is a full data dump.
                        if (address.startsWith("fa") && address.endsWith("fe") && address.length() >= 36) {
                            if (address.length() < 100) {
                                // Characters 8–9 (the fifth byte) hold the chip type. The edit
                                // button reads it later from the view model.
                                String chipType = address.substring(8, 10);
                                viewModel.currentChipType.postValue(chipType);
                                List<RDate> rDateList = Zhen.getChipRecognitionDataForK3GeniePlus(ChipRecognitionCopyActivity.this, address, chipType);
                                setRecycle(rDateList);
                                // Only a "4d" chip gets an automatic full data read. For other
                                // types the recognition list is all that is loaded.
                                if (chipType.equals("4d")) {
                                    getAllDate(currentDevice);
                                }
                            } else {
                                AllDataBean allDataBean = BleCheckData.checkChipAllDataForK3GeniePlus(address);
                                Logger.d(allDataBean.toString());
                                viewModel.allDataBeanMutableLiveData.setValue(allDataBean);
                            }
                        } else {
                            //检测失败
                            if (loadingDialog != null) {
                                loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                            }
                        }
                    }
                    break;
                // chip write / copy response
                case 12564:
                    handler.removeMessages(TIMEOUTCODE);
                    String writeReply = (String) message.obj;
                    // A write reply is exactly 18 characters (9 bytes) framed by "fddf"…"aa55".
                    // Characters 10–11 are the page and 12–13 the state. Only page d3 with state
                    // e1 counts as success; every other reply is a write failure.
                    if (writeReply.startsWith("fddf") && writeReply.endsWith("aa55") && writeReply.length() == 18) {
                        //write or clone
                        String pager = writeReply.substring(10, 12);
                        String state = writeReply.substring(12, 14);
                        if (pager.equals("d3")) {
                            if (state.equals("e1")) {//写入执行成功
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
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.setFailedText(getString(R.string.chip_write_faild)).loadFailed();
                        }
                    }

                    break;
                // time sync response
                case 843491:
                    String timeReply = (String) message.obj;
                    solveCheck(timeReply);
                    break;
                case TIMEOUTCODE:
                    if (loadingDialog != null) {
                        loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                    }
                    break;
                case CHECK_PLUS_VERISON:
                    String versionReply = (String) message.obj;
                    // Only a reply of exactly 20 characters is treated as a version; other lengths
                    // are ignored.
                    if (versionReply.length() == 20) {
                        // device firmware version is made of the digits at positions 9, 11 and 13
                        int k3GeniePlusDeviceVerisonNumber = Integer.parseInt(versionReply.substring(9, 10) + versionReply.substring(11, 12) + versionReply.substring(13, 14));
                        String localVersion = SharePeferaceUtil.getK3SpiritPlusLocalVersion(ChipRecognitionCopyActivity.this);
                        // A device reporting version 0 is compared and stored as 100. For example,
                        // digits "0","0","0" give 0, which becomes 100.
                        if (k3GeniePlusDeviceVerisonNumber == 0) {
                            k3GeniePlusDeviceVerisonNumber = k3GeniePlusDeviceVerisonNumber + 100;
                        }
                        Logger.d("拷贝机版本编号======>" + k3GeniePlusDeviceVerisonNumber + "  本地========>" + localVersion + "   全命令========>" + versionReply);
                        // The stored value is the one after the 0-to-100 mapping.
                        SharePeferaceUtil.saveK3SpirtPlusLastCopyDeviceOtaVersion(String.valueOf(k3GeniePlusDeviceVerisonNumber), ChipRecognitionCopyActivity.this);
                        // The locally stored version must parse as an integer. If it is higher
                        // than the device's, an update dialog is offered first. Cancelling that
                        // dialog still goes on to recognition, while "ok" does nothing here.
                        if (Integer.parseInt(localVersion) > k3GeniePlusDeviceVerisonNumber) {
                            K3miniProductDialog.showToDialog(ChipRecognitionCopyActivity.this, UpdateCenterActivity.K3_GENIE_PLUS, new RemoteCreatHandler.SolveDialog() {
                                @Override
                                public void ok() {

                                }

                                @Override
                                public void cancle() {
                                    BleDevice bleDevice = BleConnect.checkConnect("K3 Genie II");
                                    if (bleDevice != null) {
                                        startChipRecognition(bleDevice, handler);
                                    }
                                }
                            });
                        } else {
                            // The device is already up to date, so recognition starts directly.
                            BleDevice bleDevice = BleConnect.checkConnect("K3 Genie II");
                            if (bleDevice != null) {
                                startChipRecognition(bleDevice, handler);
                            }
                        }
                    }

                    break;
            }
            return false;
        }
    });

    /**
     * Used as the message code for the firmware version reply.
     */
    public static final int CHECK_PLUS_VERISON = 290818286;

    private static void syncTime(BleDevice bleDevice, Activity activity, Handler handler, String time) {
        BleConnect.startTimeCheck(bleDevice, activity, handler, Zhen.getK3GeniePlusDateOrder(time));
    }

    /**
     * Second step of the Genie II flow, after the time sync reply. The reply must have at least 16
     * characters, and its status code is at characters 8–9. Only ORDER_SUCCESE moves on to the
     * version check. Other success codes stop silently, and failure codes show their message.
     */
    private void solveCheck(String notifi) {
        if (notifi.length() < 16) {
            T.s("error");
            return;
        }
        String type = notifi.substring(8, 10);
        SolveCode.CODE_GENIE_PLUS code_genie_plus = K3miniCodeTiny.checkGniePLus(type);
        if (code_genie_plus.isSuccese()) {
            if (code_genie_plus == SolveCode.CODE_GENIE_PLUS.ORDER_SUCCESE) {
                BleDevice bleDevice = BleConnect.checkConnect("K3 Genie II");
                if (bleDevice != null) {
                    // The version reply is delivered to the handler with the CHECK_PLUS_VERISON
                    // code.
                    BleConnect.checkVersionForResult(bleDevice, this, handler, Zhen.getK3SpiritPlusOtaOrder(), CHECK_PLUS_VERISON);
                }
            }
        } else {
            T.s(code_genie_plus.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chim_recognition_copy_layout);
        viewModel = new ViewModelProvider(this).get(ChipRecognitionViewModel.class);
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
            public void onClick(View view) {
                finish();
            }
        });

        initView();
        binding.k3Genie.setOnClickListener(v -> {
            goConnectBle("K3-Genie");
        });
        binding.k3GeniePlus.setOnClickListener(v -> {
            goConnectBle("K3 Genie II");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initConnectView();
    }

    /**
     * Runs from onResume, so returning from the connect screen or an auto-connect shows the right
     * panel.
     */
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
     * Besides answering, this sets currentDevice. When both devices are connected, K3-Genie wins.
     */
    private boolean isConnectTrueDevice() {
        BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
        BleDevice bleDevice2 = BleConnect.checkConnect("K3 Genie II");
        if (bleDevice == null && bleDevice2 == null) {
            //未连接
            return false;
        } else {
            if (bleDevice != null) {
                currentDevice = "K3-Genie";
                viewModel.currentDevice.postValue(currentDevice);
            } else {
                currentDevice = "K3 Genie II";
                viewModel.currentDevice.postValue(currentDevice);
            }
            return true;
        }
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        // Edit and copy are enabled only while full chip data is held; a null value disables both.
        viewModel.allDataBeanMutableLiveData.observe(this, new Observer<AllDataBean>() {
            @Override
            public void onChanged(AllDataBean allDataBean) {
                if (allDataBean != null) {
                    binding.chipEditButton.setEnabled(true);
                    binding.editImage.setImageResource(R.mipmap.k3_elf_edit_f);
                    binding.editText.setTextColor(getResources().getColor(R.color.theme_color));
                    binding.chipCopyButton.setEnabled(true);
                    binding.copyImage.setImageResource(R.mipmap.k3_elf_copy_y);
                    binding.copyText.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    binding.chipEditButton.setEnabled(false);
                    binding.editImage.setImageResource(R.mipmap.k3_elf_edit_y);
                    binding.editText.setTextColor(getResources().getColor(R.color.k3_elf_gray));
                    binding.chipCopyButton.setEnabled(false);
                    binding.copyImage.setImageResource(R.mipmap.k3_elf_copy_f);
                    binding.copyText.setTextColor(getResources().getColor(R.color.k3_elf_gray));
                }
            }
        });
        // Both stay disabled until recognition or full data arrives.
        binding.chipEditButton.setEnabled(false);
        binding.chipCopyButton.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recogitionRecycle.setLayoutManager(linearLayoutManager);
        adapter = new RecognitionDataAdapter(getApplicationContext());
        binding.recogitionRecycle.setAdapter(adapter);

        binding.chipRecognitionButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(currentDevice)) {
                BleDevice bleDevice = BleConnect.checkConnect(currentDevice);
                if (bleDevice != null) {
                    startChipRecognitionCheck(bleDevice, handler);
                } else {
                    goConnectBle(currentDevice);
                }
            }
        });

        binding.chipCopyButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(currentDevice)) {
                BleDevice bleDevice = BleConnect.checkConnect(currentDevice);
                if (bleDevice != null) {
                    AllDataBean allDataBean = viewModel.allDataBeanMutableLiveData.getValue();
                    // Copying needs full data that carries a chip type. A Genie II hands the data
                    // to ChipCopyActivity. A K3-Genie writes directly, and the result comes back
                    // in the write-response case.
                    if (allDataBean != null) {
                        if (allDataBean.getChipTYpe() != null) {
                            if (currentDevice.equals("K3 Genie II")) {
                                ChipCopyActivity.start(this, allDataBean);
                            } else {
                                String order = Zhen.getWriteAllCopyOrder(allDataBean);
                                loadingDialog.setLoadingText(getString(R.string.chip_copy_ing_notice)).show();
                                handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000);
                                BleConnect.getChipCopy(bleDevice, this, handler, order);
                            }
                        }
                    }
                } else {
                    goConnectBle(currentDevice);
                }
            }
        });
        binding.chipEditButton.setOnClickListener(v -> {
            // On a K3-Genie, a first recognition row whose content is "46" opens the 46 editor
            // without waiting for full data.
            if (currentDevice.equals("K3-Genie")) {
                if (viewModel.getList() != null) {
                    if (viewModel.getList().getValue() != null && viewModel.getList().getValue().size() > 0) {
                        if (!TextUtils.isEmpty(viewModel.getList().getValue().get(0).getContent())) {
                            if (viewModel.getList().getValue().get(0).getContent().equals("46")) {
                                Chip46Activity.start(this);
                                return;
                            }
                        }
                    }
                }

                // Otherwise the editor is chosen from the full data's chip type; unmatched types
                // open nothing. Without full data, it is requested instead.
                AllDataBean allDataBean = viewModel.allDataBeanMutableLiveData.getValue();
                if (allDataBean != null) {
                    switch (allDataBean.getChipTYpe()) {
                        case "4d":
                            Chip4dActivity.start(this, allDataBean);
                            break;
                        case "48":
                            Chip48Activity.start(this, allDataBean);
                            break;
                        case "46":
                            Chip46Activity.start(this, allDataBean);
                            break;
                    }
                } else {
                    getAllDate(currentDevice);
                }
            } else {
                // A Genie II uses the chip type from its recognition reply. If that type is empty,
                // the user is asked to read again.
                String chipType = viewModel.currentChipType.getValue();
                if (!TextUtils.isEmpty(chipType)) {
                    switch (chipType) {
                        case "4d":
                            Chip4dActivity.start(this, currentDevice);
                            break;
                        case "48":
                            Chip48Activity.start(this, currentDevice);
                            break;
                        case "46":
                            Chip46Activity.start(this, currentDevice);
                            break;
                    }
                } else {
                    T.s("请从新读取数据");
                }
            }
        });

        binding.cancleTip.setOnClickListener(v -> {
            binding.tipview.setVisibility(View.GONE);
        });
        // A recognition list enables only the edit button. Copy stays disabled until full data
        // arrives.
        viewModel.getList().observe(this, new Observer<List<RDate>>() {
            @Override
            public void onChanged(List<RDate> rDates) {
                binding.showView.setVisibility(View.GONE);
                binding.recogitionRecycle.setVisibility(View.VISIBLE);
                adapter.setData(rDates);
                binding.chipEditButton.setEnabled(true);
                binding.editImage.setImageResource(R.mipmap.k3_elf_edit_f);
                binding.editText.setTextColor(getResources().getColor(R.color.theme_color));
            }
        });
    }

    /**
     * For a Genie II, recognition is gated behind a chain of steps: server time, then time sync,
     * then version check, then recognition. A missing or empty server time stops the chain with a
     * toast. A K3-Genie starts recognition at once.
     */
    private void startChipRecognitionCheck(BleDevice bleDevice, Handler handler) {
        if (bleDevice.getBleName().equals("K3 Genie II")) {
            viewModel.getSystemTime().observe(this, serverSystemTime -> {
                if (serverSystemTime != null && !TextUtils.isEmpty(serverSystemTime.getData())) {

                    syncTime(bleDevice, ChipRecognitionCopyActivity.this, handler, serverSystemTime.getData());
                } else {
                    T.s("server time quest error");
                }
            });
        } else {
            //k3genie
            startChipRecognition(bleDevice, handler);
        }
    }

    private void startChipRecognition(BleDevice bleDevice, Handler handler) {
        loadingDialog.setLoadingText(getResources().getString(R.string.k3_genie_check_chip_notice)).show();
        // The timeout is armed before the command is sent, so a reply can never arrive before its
        // timeout exists.
        handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000);
        BleConnect.startChipRecognition(bleDevice, this, handler);
    }

    /**
     * With auto-connect on, a fresh LoadingDialog replaces the field before permissions are
     * checked. Otherwise the connect screen opens with request 30001, which onActivityResult
     * handles.
     */
    private void goConnectBle(String bleName) {
        if (SharePeferaceUtil.getAutoConnectBle(ChipRecognitionCopyActivity.this)) {
            loadingDialog = new LoadingDialog(ChipRecognitionCopyActivity.this);
            loadingDialog.setLoadingText(getString(R.string.current_connect));
            loadingDialog.setInterceptBack(false);
            BleManager.checkPermissions(ChipRecognitionCopyActivity.this, loadingDialog, ChipRecognitionCopyActivity.this, handler, bleName);
        } else {
            IntentHelper.toConnectActivityForResultFollowName(ChipRecognitionCopyActivity.this, 30001, bleName);
        }
    }

    /**
     * The read command depends on the device name; for a Genie II this is reached only for "4d"
     * chips. A disconnected device goes into the connect flow instead of reading.
     */
    private void getAllDate(String deviceName) {
        BleDevice bleDevice = BleConnect.checkConnect(deviceName);
        if (bleDevice != null) {
            handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000);

            String order;
            if (bleDevice.getBleName().equals("K3-Genie")) {
                order = Zhen.ALLDATA_READ;
            } else {
                //4d
                order = Zhen.GETDATA_GENIE_PLUS_4D;
            }
            BleConnect.getChipALLDATA(bleDevice, ChipRecognitionCopyActivity.this, handler, order);
        } else {
            if (SharePeferaceUtil.getAutoConnectBle(ChipRecognitionCopyActivity.this)) {
                loadingDialog = new LoadingDialog(ChipRecognitionCopyActivity.this);
                loadingDialog.setLoadingText(getString(R.string.current_connect));
                loadingDialog.setInterceptBack(false);
                BleManager.checkPermissions(ChipRecognitionCopyActivity.this, loadingDialog, ChipRecognitionCopyActivity.this, handler, deviceName);
            } else {
                IntentHelper.toConnectActivityForResultFollowName(ChipRecognitionCopyActivity.this, 30001, deviceName);
            }
        }
    }

    /**
     * The loading dialog is closed as a success before the rows are published.
     */
    private void setRecycle(List<RDate> list) {
        if (loadingDialog != null) {
            loadingDialog.loadSuccess();
        }
        viewModel.getList().setValue(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 30002 for request 30001 refreshes the start icon, using the current
        // connection.
        if (requestCode == 30001) {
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

    @Override
    public void setNotificationString(String notifi) {

    }

    @Override
    public void autoConnet(boolean auto) {
        // Re-runs the connection check so the panels match the new connection.
        onResume();
    }

    @Override
    public void setK3miniElectricText(boolean minin) {

    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(TIMEOUTCODE);
        super.onDestroy();
    }
}
