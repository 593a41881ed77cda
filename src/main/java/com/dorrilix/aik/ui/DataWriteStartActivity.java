package com.dorrilix.aik.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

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
import com.dorrilix.aik.bean.ChipTypeBean;
import com.dorrilix.aik.bean.DataWritePersonBean;
import com.dorrilix.aik.bean.PersonalVipBean;
import com.dorrilix.aik.bean.ReceiveBean;
import com.dorrilix.aik.ble.BleDeviceInitManager;
import com.dorrilix.aik.ble.BleManager;
import com.dorrilix.aik.ble.BleWrite;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.ble.ProductForK3Interface;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.fragment.DataWriteStartDialog;
import com.dorrilix.aik.ui.fragment.DataWriteUploadDialog;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.CutDownCodeUtil;
import com.dorrilix.aik.util.HexUtil;
import com.dorrilix.aik.util.Perssion;
import com.dorrilix.aik.util.ReceiveMessageProcessDataUtil;
import com.dorrilix.aik.util.SplitWriter;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.ViewUtils;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.view.GlideLoaderHelper;
import com.dorrilix.aik.viewmodel.DataWriteStartViewModel;
import com.dorrilix.aik.wight.PremissionUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.DataWriteLayoutBinding;

public class DataWriteStartActivity extends BaseActivity implements ProductForK3Interface {

    DataWriteLayoutBinding binding;
    DataWriteStartViewModel viewModel;
    LoadingDialog loadingDialog;
    private DataWriteStartDialog dataWriteStartDialog;
    private DataWriteUploadDialog uploadDialog;
    /**
     * These order codes are used only by solveK3GenieOrder. They share numbers with handler
     * messages (READ_CHIP and DELAYCODE are both 5) without conflict, because the two sets never
     * meet.
     */
    private static final int READ = 1, WRITE = 2, RECOVER = 3, UPLOAD = 4, READ_CHIP = 5, WRITE_CHIP = 6, RECOVER_CHIP = 7, UPLOAD_CHIP = 8;
    /**
     * Handler message ids: 114, these three and DELAYCODE must stay distinct, since one handler
     * serves them all.
     */
    public static final int CHIP_WRITE_NOTIFY_CODE = 5239, CHIP_READ_NOTIFY_CODE = 5240, DEVICE_CHIP_WRITE_NOTIFY_CODE = 5238;
    /**
     * DELAYTIME is in milliseconds.
     */
    private static final int DELAYTIME = 10000, DELAYCODE = 5;

    private int id = -1;
    private DataWritePersonBean dataWritePersonBean;

    //接收到的数据
    private List<String> receiveChipData = new ArrayList<>();
    private String receiveDataSize = "";

    private String currentNo = "";
    private List<byte[]> deviceDatas = new ArrayList<>();
    private int currentDeviceBurnFrame = 0;

    //Handler消息类型
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every reply case first removes the pending DELAYCODE, which cancels the 10-second
            // timeout armed when the command was sent. DELAYCODE itself runs only when no reply
            // came in time.
            switch (msg.what) {
                case 114:
                    //普通应答
                    handler.removeMessages(DELAYCODE);
                    Logger.d("普通响应===========>");
                    // All spaces are stripped so the fddf/aa55 markers and the fixed character
                    // offsets below apply to compact hex.
                    String msgBack = ((String) msg.obj).trim().replaceAll(" ", "").
                            replaceAll("  ", "").replaceAll(" ", "");

                    //会出现什么都不回的情况
                    if (!TextUtils.isEmpty(msgBack) && msgBack.startsWith("fddf")
                            && msgBack.endsWith("aa55")) {
                        resolveNotifycation(msgBack);
                    }
                    break;

                case CHIP_READ_NOTIFY_CODE:
                    handler.removeMessages(DELAYCODE);
                    String chipRead = ((String) msg.obj).trim().replaceAll(" ", "").
                            replaceAll("  ", "").replaceAll(" ", "");
                    Logger.d("芯片响应===========>");
                    // A chip read reply needs at least 40 hex chars. The status is at chars 12–13
                    // and the chip type at chars 16–17.
                    if (chipRead.startsWith("fddf") && chipRead.endsWith("aa55") && chipRead.length() >= 40) {
                        String code = chipRead.substring(12, 14);
                        String chipType = chipRead.substring(16, 18);
                        Logger.d(code + "========" + chipRead.toString());
                        //数据的芯片型号
                        String undecodeData;
                        // id -1 means the screen was opened with a bean, so the expected chip type
                        // comes from the personal record. Otherwise it comes from the new-build
                        // bean.
                        if (id == -1) {
                            undecodeData = viewModel.dataWritePersonBeanMutableLiveData.getValue().getReadSource().getChipType();
                        } else {
                            undecodeData = viewModel.bean.getValue().getChipType();
                        }
                        //解析返回的芯片型号
                        String decodeData = chipType;
                        // Case-insensitive containment: the two hex chars only need to appear
                        // somewhere in the expected type string.
                        if (undecodeData.toUpperCase().contains(decodeData.toUpperCase())) {
                            loadingDialog.setSuccessText(getString(R.string.data_write_read_success_notice)).loadSuccess();
                            // The whole reply frame is kept. Upload later requires it to be longer
                            // than 18 chars and converts it before sending.
                            viewModel.currentReadChipDataHex.postValue(chipRead);
                            viewModel.chipRead.postValue(false);
                            viewModel.chipUpload.postValue(true);
                        } else {
                            loadingDialog.loadFailed();
                            Snackbar.make(binding.deviceUpload, getString(R.string.data_write_notice_chiptype_error1) + undecodeData + getString(R.string.data_write_notice_chiptype_error2) + decodeData, 2000).show();
                        }

                    } else {
                        //读取失败
                        loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();

                    }

                    break;
                // Runs 10 s after a command if no reply removed it. It fails the loading dialog
                // and closes the write dialog.
                case DELAYCODE:
                    if (loadingDialog != null) {
                        loadingDialog.setFailedText(getString(R.string.data_write_timeout_notice)).loadFailed();
                    }
                    if (dataWriteStartDialog != null) {
                        dataWriteStartDialog.dismiss();
                    }
                    break;
                case CHIP_WRITE_NOTIFY_CODE:
                    handler.removeMessages(DELAYCODE);
                    String chipWrite = ((String) msg.obj).trim().replaceAll(" ", "").
                            replaceAll("  ", "").replaceAll(" ", "");
                    Logger.d("芯片响应===========>");
                    if (chipWrite.startsWith("fddf") && chipWrite.endsWith("aa55")
                            && chipWrite.length() >= 18) {
                        String writeStatus = chipWrite.substring(12, 14);
                        Logger.d(chipWrite.toString());
                        // "e1" is the only status treated as a successful chip write.
                        if (writeStatus.equals("e1")) {
                            loadingDialog.setSuccessText(getString(R.string.data_write_write_success_notice)).loadSuccess();

                        } else {
                            loadingDialog.setFailedText(getString(R.string.data_write_write_failed_notice)).loadFailed();
                        }
                    } else {
                        Snackbar.make(binding.deviceWrite, getResources().getString(R.string.k3_genie_check_chip_notice_error), 2000).show();
                        loadingDialog.setFailedText(getResources().getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                    }
                    break;

                case DEVICE_CHIP_WRITE_NOTIFY_CODE:
                    handler.removeMessages(DELAYCODE);
                    Logger.d("============zj>====" + msg.obj);
                    String deviceChipWrite = ((String) msg.obj).trim().replaceAll(" ", "").
                            replaceAll("  ", "").replaceAll(" ", "");
                    // The device write is driven by replies. "e4" asks for the next frame, "e5"
                    // ends the write, and "e3" shows an error. Any other status leaves the dialog
                    // open with no timeout pending.
                    if (deviceChipWrite.startsWith("fddf") && deviceChipWrite.endsWith("aa55") && deviceChipWrite.length() >= 18) {
                        String writeStatus = deviceChipWrite.substring(12, 14);
                        if ("e3".equals(writeStatus)) {
                            dataWriteStartDialog.setError("Some Error");
                        } else if ("e4".equals(writeStatus)) {
                            sendDeviceData();
                        } else if ("e5".equals(writeStatus)) {
                            dataWriteStartDialog.setNotice(getString(R.string.chip_write_success));
                            dataWriteStartDialog.setSuccess();
                        }
                    } else {
                        dataWriteStartDialog.setError("Some Error");
                    }
                    break;
            }
            return false;
        }
    });


    /**
     * Opened with a record id; initData loads it through newBuildId.
     */
    public static void startActivty(Context context, Integer id) {
        Intent intent = new Intent(context, DataWriteStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opened with a full bean; its id is loaded through personDetailId and its number becomes
     * currentNo, so uploads update that record.
     */
    public static void startActivity(Context context, DataWritePersonBean bean) {
        Intent intent = new Intent(context, DataWriteStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.data_write_layout);
        viewModel = new ViewModelProvider(this).get(DataWriteStartViewModel.class);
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
        initData();

    }

    private void initView() {
        dataWriteStartDialog = new DataWriteStartDialog();
        uploadDialog = new DataWriteUploadDialog();
        loadingDialog = new LoadingDialog(this);
        // Missing id reads as -1, which the rest of the class treats as "opened with a bean".
        id = getIntent().getIntExtra("id", -1);
        dataWritePersonBean = (DataWritePersonBean) getIntent().getSerializableExtra("bean");
        if (dataWritePersonBean != null && dataWritePersonBean.getNo() != null)
            currentNo = dataWritePersonBean.getNo();
        binding.goOrderDetail.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(SharePeferaceUtil.getToken(this))) {
                DataWriteStartPersonalList.start(this);
            } else {
                LoginActivity.start(this);
            }
        });
        binding.deviceRead.setOnClickListener(view -> {
            solveK3GenieOrder(READ);
        });
        binding.deviceRecover.setOnClickListener(view -> {
            solveK3GenieOrder(RECOVER);
        });
        binding.deviceUpload.setOnClickListener(view -> {
            solveK3GenieOrder(UPLOAD);
        });
        binding.deviceWrite.setOnClickListener(view -> {
        });
        binding.chipRead.setOnClickListener(view -> {
            solveK3GenieOrder(READ_CHIP);
        });
        binding.chipUpload.setOnClickListener(view -> {
            solveK3GenieOrder(UPLOAD_CHIP);
        });
        binding.chipWrite.setOnClickListener(view -> {
            solveK3GenieOrder(WRITE_CHIP);
        });
        // Same effect as RECOVER_CHIP.
        binding.chipRecover.setOnClickListener(view -> {
            write(false, true);
        });

        CutDownCodeUtil.dropDataStartWriteCode(this, this, viewModel, binding);

        viewModel.dataWritePersonBeanMutableLiveData.observe(this, bean -> {
            if (bean != null) {
                initImageExpance(bean.getReadSource().getZjPic(), bean.getReadSource().getChipPic());
                viewModel.setPersonDetailBean(bean, DataWriteStartActivity.this);
                GlideLoaderHelper.img(binding.deviceImage, "https://files.example/prod-api/work_file/file/file_download?objectName=" + bean.getReadSource().getZjPic());
                GlideLoaderHelper.img(binding.chipImage, "https://files.example/prod-api/work_file/file/file_download?objectName=" + bean.getReadSource().getChipPic());
                // chipStatus 0 hides the chip section.
                if (bean.getReadSource().getChipStatus() == 0) {
                    binding.chipView.setVisibility(View.GONE);
                }
                // PC-uploaded records swap the dashboard for the PC upload view.
                if (bean.getReadSource().isPcUpload()) {
                    binding.dashboardTopView.setVisibility(View.GONE);
                    binding.dashboardBottomView.setVisibility(View.GONE);
                    binding.dashboardPcuploadView.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.bean.observe(this, bean -> {
            if (bean != null) {
                initImageExpance(bean.getZjPic(), bean.getChipPic());
                viewModel.setNewBuildDetailBean(this, bean);
                GlideLoaderHelper.img(binding.deviceImage, "https://files.example/prod-api/work_file/file/file_download?objectName=" + bean.getZjPic());
                GlideLoaderHelper.img(binding.chipImage, "https://files.example/prod-api/work_file/file/file_download?objectName=" + bean.getChipPic());
                if (bean.getChipStatus() == 0) {
                    binding.chipView.setVisibility(View.GONE);
                }
                if (bean.isPcUpload()) {
                    binding.dashboardTopView.setVisibility(View.GONE);
                    binding.dashboardBottomView.setVisibility(View.GONE);
                    binding.dashboardPcuploadView.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.scanLogin.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(SharePeferaceUtil.getToken(this))) {
                scanLogin();
            } else {
                startActivityForResult(new Intent(this, LoginActivity.class), 1);
            }
        });

        viewModel.newBuildId.observe(this, id -> {
            // -1 is ignored. A response whose code is not 1 shows its message.
            if (id != -1) {
                String lan = SharePeferaceUtil.getLanguageCurrent(this);
                viewModel.getData(lan).observe(this, basebean -> {
                    if (basebean != null) {
                        if (basebean.getCode() != null && !basebean.getCode().equals(1) && basebean.getMsg() != null) {
                            T.s(basebean.getMsg());
                        }
                    }
                });
            }
        });

        viewModel.personDetailId.observe(this, id -> {
            String lan = SharePeferaceUtil.getLanguageCurrent(this);
            viewModel.getPersonDetailData(lan).observe(this, basebean -> {
                if (basebean != null) {
                    // 401 sends the user to log in; code 1 shows the status dialog. A null
                    // response falls back to the bean already in the live data.
                    if (basebean.getCode().equals(401)) {
                        goLoginSnack();
                    } else if (basebean.getCode().equals(1)) {
                        noticeUser(true, true);
                    }
                } else {
                    dataWritePersonBean = viewModel.dataWritePersonBeanMutableLiveData.getValue();
                    noticeUser(true, true);
                }
            });
        });
        getPersonData();
        binding.connectView.setOnClickListener(view -> {
            goConnectBle();
        });
    }

    private void initImageExpance(String zj, String cp) {
        List<String> zjPic = new ArrayList<>();
        zjPic.add(zj);
        List<String> cpPic = new ArrayList<>();
        cpPic.add(cp);
        // Single-item lists for the enlarge viewer. Each bean update replaces these listeners.
        binding.deviceImage.setOnClickListener(view -> K3miniCodeTiny.expandedCankaoPic(this, zjPic));
        binding.chipImage.setOnClickListener(view -> K3miniCodeTiny.expandedCankaoPic(this, cpPic));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The VIP list and connect banner are refreshed each time the screen returns, since
        // checkPerson and the banner depend on them.
        getPersonData();
        refreshView();
    }

    private void refreshView() {
        // The connect banner is hidden only while K3-Genie is connected.
        BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
        if (bleDevice != null) {
            binding.connectView.setVisibility(View.GONE);
        } else {
            binding.connectView.setVisibility(View.VISIBLE);
        }
    }

    private void getPersonData() {
        viewModel.getVipPersonList(this);
    }

    private void initData() {

        // The id is used only when no bean was passed, and the bean takes precedence. Observers
        // are registered in initView first, so these posts reach them.
        if (id != -1 && dataWritePersonBean == null) {
            viewModel.newBuildId.postValue(id);
        } else if (dataWritePersonBean != null) {
            viewModel.personDetailId.postValue(dataWritePersonBean.getId());
        }

        // Notifications are registered only if K3-Genie is already connected at creation.
        openBleNotification();

        // Without a bean, the first-status dialog is shown at once; with a bean, it waits for the
        // detail response.
        if (dataWritePersonBean == null) {
            noticeUser(true, true);
        }

    }


    /**
     * @param order 处理K3Genie的按钮操作：
     *              1、读设备  3、恢复设备  4、上传设备数据
     *              5、读芯片  6、写芯片  7、恢复芯片  8、上传芯片数据
     */
    private void solveK3GenieOrder(int order) {
        switch (order) {
            case READ:
                reSetDataBox();
                read(true);
                break;
            case WRITE:
                break;
            case RECOVER:
                write(true, true);
                break;
            case UPLOAD:
                upload(true);
                break;
            case READ_CHIP:
                read(false);
                break;
            case WRITE_CHIP:
                write(false, false);
                break;
            case RECOVER_CHIP:
                write(false, true);
                break;
            case UPLOAD_CHIP:
                upload(false);
                break;
        }
    }

    /**
     * 写设备：根据设备芯片信息生成写入头，将旧数据分割成192字节的帧，之后通过Handler的回复逐帧下发
     */
    private void writeDevice(BleDevice bleDevice) {
        // Device write needs old device data. Without it nothing is sent, and the timeout armed by
        // write() closes the dialog after 10 s.
        if (viewModel.dataWritePersonBeanMutableLiveData.getValue() == null || viewModel.dataWritePersonBeanMutableLiveData.getValue().getSbOldSource() == null || TextUtils.isEmpty(viewModel.dataWritePersonBeanMutableLiveData.getValue().getSbOldSource())) {
            return;
        }

        DataWritePersonBean bean = viewModel.dataWritePersonBeanMutableLiveData.getValue();
        String hex = bean.getSbOldSource();
        String deviceType = bean.getReadSource().getZjXpInfo();
        ChipTypeBean chipTypeBean = Zhen.getDeviceChipType(deviceType);
        // The header carries the byte count, which is half the hex length.
        String startWriteOrder = Zhen.getRemoteCreatHead(hex.length() / 2, chipTypeBean);
        // Example: 1000 bytes split into 192-byte frames gives 6 frames, the last holding 40
        // bytes.
        List<byte[]> bytes = (List<byte[]>) SplitWriter.splitByte(HexUtil.hexStringToBytes(hex), 192);
        Logger.d("=====>" + chipTypeBean + "===list==>" + bytes.size());
        // The frame list and cursor are replaced so sendDeviceData starts from frame 0.
        deviceDatas = bytes;
        currentDeviceBurnFrame = 0;

        // Only the header is sent here. Data frames follow, one per "e4" reply.
        BleConnect.startDataWriteDeviceChip(bleDevice, DataWriteStartActivity.this, handler, startWriteOrder, DEVICE_CHIP_WRITE_NOTIFY_CODE);

    }

    /**
     * isDevice chooses device or chip. For the chip, isUse chooses the old data (restore) over the
     * new data.
     */
    private void write(boolean isDevice, boolean isUse) {
        BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
        if (bleDevice != null) {
            if (isDevice) {
                //block dialog 写设备
                handler.sendEmptyMessageDelayed(DELAYCODE, DELAYTIME);
                dataWriteStartDialog.show(getSupportFragmentManager(), "");
                // The notice is set 500 ms after show so it is applied once the dialog is on
                // screen.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataWriteStartDialog.setNotice(getString(R.string.data_write_device_recover_notice));
                    }
                }, 500);
                writeDevice(bleDevice);
            } else {//写芯片,指令不同
                String orderCode = "";
                loadingDialog.setLoadingText(getString(R.string.chip_write_ing_notice)).show();
                handler.sendEmptyMessageDelayed(DELAYCODE, DELAYTIME);
                viewModel.dataWritePersonBeanMutableLiveData.getValue().getChipOldSource();
                // isUse true writes the chip's old source back; false writes the new source.
                orderCode = isUse ? viewModel.dataWritePersonBeanMutableLiveData.getValue().getChipOldSource() : viewModel.dataWritePersonBeanMutableLiveData.getValue().getChipNewSource();
                String orderCodeHex = Zhen.getDataStartWriteALlWriteHEX(viewModel.dataWritePersonBeanMutableLiveData.getValue(), orderCode);
                Logger.d("hex=====>" + orderCodeHex);
                BleConnect.startDataWriteAllWriteChip(bleDevice, DataWriteStartActivity.this, handler, orderCodeHex, CHIP_WRITE_NOTIFY_CODE);
            }
        } else {
            goConnectBle();
        }
    }


    private void sendDeviceData() {
        // The timeout is re-armed for each frame so a stalled reply still ends the write.
        handler.sendEmptyMessageDelayed(DELAYCODE, DELAYTIME);
        BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
        if (bleDevice != null) {
            if (currentDeviceBurnFrame < deviceDatas.size()) {
                String hex = Zhen.getK3GenieRemoteData(deviceDatas.get(currentDeviceBurnFrame));
                currentDeviceBurnFrame++;
                // Example: with 6 frames, progress is 33 after the second frame and 100 after the
                // sixth.
                int progress = 100 * (currentDeviceBurnFrame) / deviceDatas.size();
                dataWriteStartDialog.setPosition(progress);
                BleConnect.startDataWriteAllWriteChip(bleDevice, DataWriteStartActivity.this, handler, hex, DEVICE_CHIP_WRITE_NOTIFY_CODE);
            } else {
                handler.removeMessages(DELAYCODE);
                dataWriteStartDialog.setSuccess();
                dataWriteStartDialog.setNotice(getString(R.string.chip_write_success));
            }
        }

    }


    private void read(boolean isDevice) {
        BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
        if (bleDevice != null) {
            if (isDevice) {
                //需要将回复数据的盒子重置一下
                reSetDataBox();
                dataWriteStartDialog.show(getSupportFragmentManager(), "");
                dataWriteStartDialog.setNotice(getString(R.string.data_write_read_device_title));
                handler.sendEmptyMessageDelayed(DELAYCODE, DELAYTIME);
                ChipTypeBean bean = new ChipTypeBean();

                // With an id, the read command uses the new-build bean's codes; otherwise it uses
                // the personal record's read source.
                if (id != -1 && viewModel.bean != null) {
                    bean.setChipType(viewModel.bean.getValue().getZjXpDh());
                    bean.setRemoteType(viewModel.bean.getValue().getZjSbDh());
                } else {
                    bean.setChipType(viewModel.dataWritePersonBeanMutableLiveData.getValue().getReadSource().getZjXpDh());
                    bean.setRemoteType(viewModel.dataWritePersonBeanMutableLiveData.getValue().getReadSource().getZjSbDh());
                }

                BleConnect.solveWriteDataStartBlueToothOrder(bleDevice, this, handler, Zhen.getK3GeniesDataWriteStartDeviceReadHex(bean.getRemoteType(), bean.getChipType()));
            } else {
                //block loading 芯片读取操作
                loadingDialog.setLoadingText(getString(R.string.data_write_read_chip_title)).setInterceptBack(false).show();
                handler.sendEmptyMessageDelayed(DELAYCODE, DELAYTIME);
                // The chip read reply comes back as CHIP_READ_NOTIFY_CODE.
                BleConnect.startDataWriteReadChip(bleDevice, DataWriteStartActivity.this, handler, CHIP_READ_NOTIFY_CODE);
            }
        } else {
            goConnectBle();
        }
    }

    /**
     * Checks run only when the VIP list has exactly one entry; zero or several entries pass. The
     * entry passes when it is not expired and its serial equals the connected device's BLE
     * address. Each other case opens a VIP dialog with its own message and returns false.
     */
    private boolean checkPerson(){
        boolean result = true;
        if(viewModel.mutableLiveData != null && viewModel.mutableLiveData.getValue() != null && viewModel.mutableLiveData.getValue().size()==1){
            PersonalVipBean bean = viewModel.mutableLiveData.getValue().get(0);
            if(!bean.isExpire()){
                if(!TextUtils.isEmpty(bean.getSerNo())){
                    BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
                    if(bleDevice != null && bean.getSerNo().equals(bleDevice.getBleAddress())){//判断是否拥有相同的设备
                        return result;
                    }
                    result = false;
                    ViewUtils.openVipDialog(this, (dialog, w) -> {
                        VipActivity.start(DataWriteStartActivity.this);
                    }, getString(R.string.data_write_vip_notice_3));
                }else{
                    result = false;
                    ViewUtils.openVipDialog(this, (dialog, w) -> {
                        VipActivity.start(DataWriteStartActivity.this);
                    }, getString(R.string.data_write_vip_notice_1));
                }
            }else{
                result = false;
                ViewUtils.openVipDialog(this, (dialog, w) -> {
                    VipActivity.start(DataWriteStartActivity.this);
                }, getString(R.string.data_write_vip_notice_2));
            }
        }
        return result;
    }

    private void upload(boolean isDevice) {

        if(!checkPerson()) return;
        String lan = SharePeferaceUtil.getLanguageCurrent(this);
        String currentDataHex = "";
        String token = SharePeferaceUtil.getToken(this);
        if (isDevice) {
            if (!checkCurrentDataStatus()) {
                reSetDataBox();
                Snackbar.make(binding.deviceUpload, getString(R.string.data_write_data_drop_title), 2000).show();
                return;
            }
            currentDataHex = getCurrentData();

        } else {
            // Chip upload requires a chip read first, with a reply longer than 18 hex chars.
            if (viewModel.currentReadChipDataHex == null || viewModel.currentReadChipDataHex.getValue() == null || viewModel.currentReadChipDataHex.getValue().length() <= 18) {
                reSetDataBox();
                Snackbar.make(binding.chipUpload, getString(R.string.data_write_data_drop_title), 2000).show();
                return;
            }
            currentDataHex = viewModel.currentReadChipDataHex.getValue();
            currentDataHex = Zhen.solveChipDataUploadToSever(currentDataHex);

        }
        if (!TextUtils.isEmpty(token)) {
            loadingDialog.setLoadingText(getString(R.string.data_write_upload_title)).show();
            BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
            if (bleDevice != null) {
                // A non-empty currentNo makes this upload update the existing record instead of
                // creating one.
                boolean isUpdate = (!TextUtils.isEmpty(currentNo));
                String no = currentNo;
                // rdId comes from the bean when opened with one, otherwise from the new-build
                // bean.
                int rdId = dataWritePersonBean != null ? dataWritePersonBean.getRdId() : viewModel.bean.getValue().getId();
                // The type argument is 0 for device data and 1 for chip data.
                viewModel.upLoadData(isUpdate, no, currentDataHex, rdId, isDevice ? 0 : 1, lan, token, bleDevice.getBleAddress()).observe(this, basebean -> {
                    if (basebean != null) {
                        if (basebean.getCode().equals(1)) {
                            if (isDevice) {
                                viewModel.deviceUpload.postValue(false);
                                viewModel.device_status_content.postValue(getString(DataWriteStartViewModel.DATA_STATUS.UPLOADED.getMsg()));
                            } else {
                                viewModel.chipUpload.postValue(false);
                                viewModel.chip_status_content.postValue(getString(DataWriteStartViewModel.DATA_STATUS.UPLOADED.getMsg()));
                            }
                            // noticeUser runs before currentNo takes the returned number, so
                            // without a bean it still sees whether a record existed before this
                            // upload.
                            noticeUser(false, isDevice);
                            // The returned number is kept so later uploads update this record.
                            currentNo = (String) basebean.getData();

                            loadingDialog.setSuccessText(getString(R.string.data_write_upload_success_title)).loadSuccess();

                        } else {
                            loadingDialog.setFailedText(getString(R.string.data_write_upload_failed_title)).loadFailed();
                            if (basebean.getCode().equals(401)) {
                                goLoginSnack();
                            } else if (!TextUtils.isEmpty(basebean.getMsg())) {
                                Snackbar.make(binding.deviceUpload, basebean.getMsg(), 2000).show();
                            }
                        }
                    } else {
                        loadingDialog.setFailedText(getString(R.string.data_write_upload_failed_title)).loadFailed();
                    }
                });
            } else {
                reSetDataBox();
                Snackbar.make(binding.chipUpload, getString(R.string.data_write_data_drop_title), 2000).show();
            }

        } else {
            goLoginSnack();
        }
    }

    /**
     * With isFirst, the status comes from the record's flags. Otherwise it depends on which part
     * was just uploaded and whether the other part already is.
     */
    private void noticeUser(boolean isFirst, boolean isDeviceFirst) {

        DataWriteUploadDialog.DATA_STATUS status = DataWriteUploadDialog.DATA_STATUS.ALL_UPLOAD;
        if (isFirst) {
            if (dataWritePersonBean != null) {
                // A chip already executed overrides every upload flag.
                if (dataWritePersonBean.isChipExec()) {
                    status = DataWriteUploadDialog.DATA_STATUS.ALREADY_FIXED;
                } else if (dataWritePersonBean.isSbUpExec() && dataWritePersonBean.isChipUpExec()) {//都有上传
                    status = DataWriteUploadDialog.DATA_STATUS.ALL_UPLOAD;
                } else if (dataWritePersonBean.isSbUpExec() && !dataWritePersonBean.isChipUpExec()) {
                    status = DataWriteUploadDialog.DATA_STATUS.DEVICE_NOCHIP;
                } else if (!dataWritePersonBean.isSbUpExec() && !dataWritePersonBean.isChipUpExec()) {
                    status = DataWriteUploadDialog.DATA_STATUS.NODEVICE_NOCHIP;
                } else {
                    status = DataWriteUploadDialog.DATA_STATUS.NODEVICE_CHIP;
                }
            } else {
                status = DataWriteUploadDialog.DATA_STATUS.NODEVICE_NOCHIP;
            }

        } else {
            if (isDeviceFirst) {//当前是设备数据
                if (dataWritePersonBean != null) {
                    if (!dataWritePersonBean.isChipUpExec()) {
                        status = DataWriteUploadDialog.DATA_STATUS.DEVICE_NOCHIP;
                    } else {
                        status = DataWriteUploadDialog.DATA_STATUS.ALL_UPLOAD;
                    }

                } else {
                    status = TextUtils.isEmpty(currentNo) ? DataWriteUploadDialog.DATA_STATUS.DEVICE_NOCHIP : DataWriteUploadDialog.DATA_STATUS.ALL_UPLOAD;
                }
            } else {//当前是芯片数据
                if (dataWritePersonBean != null) {
                    if (dataWritePersonBean.isSbUpExec()) {
                        status = DataWriteUploadDialog.DATA_STATUS.ALL_UPLOAD;
                    } else {
                        status = DataWriteUploadDialog.DATA_STATUS.NODEVICE_CHIP;
                    }
                } else {
                    status = TextUtils.isEmpty(currentNo) ? DataWriteUploadDialog.DATA_STATUS.NODEVICE_CHIP : DataWriteUploadDialog.DATA_STATUS.ALL_UPLOAD;

                }
            }
        }
        uploadDialog.show(getSupportFragmentManager(), "");
        DataWriteUploadDialog.DATA_STATUS finalStatus = status;
        // The status is applied 500 ms after show so it lands once the dialog is on screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadDialog.setStatus(finalStatus);
            }
        }, 500);

    }

    //请求到数据解析的操作
    private void resolveNotifycation(String data) {
        // isFirstFrame is true only for the first frame after a reset, so the parser reads it as
        // the header. It is cleared after every call, and later frames are parsed as data until
        // reSetDataBox sets it again.
        ReceiveBean bean = ReceiveMessageProcessDataUtil.processK3GenieReceiveHex(data, isFirstFrame);
        Logger.d(bean);
        isFirstFrame = false;
        // A frame that fails to parse, lacks a type or order number, or has type "d3" ends the
        // read and resets the collected data.
        if (bean != null && bean.isCorrect() && bean.getFrameType() != null && bean.getOrderNumber() != null && !bean.getFrameType().equals("d3")) {


            // The header frame carries only the size. Data frames are appended in arrival order,
            // and getCurrentData joins them.
            if (bean.isFirst() && bean.getDataSize() != null) {
                receiveDataSize = bean.getDataSize();
            } else {
                receiveChipData.add(bean.getRealData());
            }
            frameCount++;
            // Progress compares frames received with the announced size split into 64-byte frames,
            // and the header frame counts as well. Example: size "0400" is 1024 bytes, so 16
            // frames; at frameCount 4 the bar shows 25. The size must decode to at least 64 bytes,
            // or the divisor is zero.
            int progress = (100 * frameCount) / ((int) (HexUtil.decodeHex(receiveDataSize) / 64));
            dataWriteStartDialog.setPosition(progress);
            boolean isReceiveOver = false;
            isReceiveOver = checkCurrentDataStatus();
            // On completion, upload is enabled and read disabled. The request is still sent once
            // more after the last frame.
            if (isReceiveOver) {
                dataWriteStartDialog.setNotice(getString(R.string.data_write_readed_over_notice));
                dataWriteStartDialog.setSuccess();
                viewModel.deviceUpload.postValue(true);
                viewModel.deviceRead.postValue(false);
                receiveNextFrame();
            }
            if (isReceiveOver) {//接受完成之后不需要后面的操作
                return;
            }

            // Once the announced size exceeds 4096 bytes (8192 hex chars), the next request waits
            // 5 s each time the collected data reaches a multiple of 4096 bytes. An empty buffer
            // also passes the modulo test, so the request right after the header frame is delayed
            // too. Example: a 10000-byte read pauses at 0, 4096 and 8192 bytes.
            if (HexUtil.decodeHex(receiveDataSize) * 2 > 8192 && getCurrentData().length() % 8192 == 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        receiveNextFrame();
                    }
                }, 5000);
            } else {
                receiveNextFrame();
            }

        } else {
            //接受过程失败了,结束就是将盒子归位
            loadingDialog.setFailedText(getString(R.string.data_write_opretion_failed_notice)).loadFailed();

            // Order number "e3" is reported as a device failure.
            if (bean != null && bean.getOrderNumber() != null && bean.getOrderNumber().equals("e3")) {
                Snackbar.make(binding.deviceRead, getString(R.string.data_write_device_failed_notice), 1000).show();

            }
            // A bare 18-char reply with "e2" at chars 12–13 is reported as a read failure.
            if (data.length() == 18 && data.substring(12, 14).equals("e2")) {//处理e2
                Snackbar.make(binding.deviceRead, getString(R.string.data_write_read_falid_notice), 1000).show();
            }

            if (dataWriteStartDialog != null) {
                dataWriteStartDialog.dismiss();
            }
            reSetDataBox();
        }

    }

    /**
     * 检测当前读取到的数据字节数是否等于数据长度
     */
    private boolean checkCurrentDataStatus() {
        // receiveDataSize is a byte count in hex, and the collected data is a hex string, so its
        // length is halved. Example: "0400" means done at 2048 hex chars. While the size is still
        // empty, the read is never complete.
        return !TextUtils.isEmpty(receiveDataSize) && HexUtil.decodeHex(receiveDataSize) == getCurrentData().length() / 2;
    }

    int frameCount = 0;

    private String getCurrentData() {
        StringBuilder builder = new StringBuilder();
        if (receiveChipData != null && receiveChipData.size() > 0) {
            for (String s : receiveChipData
            ) {
                builder.append(s);
            }
        }
        return builder.toString();
    }

    private void reSetDataBox() {
        isFirstFrame = true;
        receiveDataSize = "";
        frameCount = 0;
        receiveChipData.clear();
        handler.removeMessages(DELAYCODE);
        viewModel.deviceRead.postValue(true);
        viewModel.deviceWrite.postValue(false);
        viewModel.deviceUpload.postValue(false);
        viewModel.deviceRecover.postValue(false);
    }

    private boolean isFirstFrame = true;

    private void resetAfterReceiveFinish() {
        isFirstFrame = true;
        handler.removeMessages(DELAYCODE);
    }


    private void goConnectBle() {
        if (SharePeferaceUtil.getAutoConnectBle(this)) {
            // The loadingDialog field is replaced, so later loading calls use this new dialog.
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText(getString(R.string.current_connect));
            loadingDialog.setInterceptBack(false);
            BleManager.checkPermissions(this, loadingDialog, this, handler, "K3-Genie");
        } else {
            IntentHelper.toConnectActivityForResultFollowName(this, 30001, "K3-Genie");
        }
    }

    private void receiveNextFrame() {
        BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
        // Fixed command, sent unchanged for every next-frame request.
        String command = "FDDF0901B7D3E4AA55";
        BleWrite.writeCommon(bleDevice, command, 100);
    }

    @Override
    public void autoConnet(boolean isConnectSuccess) {
        refreshView();
    }

    @Override
    public void setK3miniElectricText(boolean electric) {

    }

    @Override
    public void setNotificationString(String value) {

    }

    private void openBleNotification() {
        BleDevice bleDevice = BleConnect.checkConnect("K3-Genie");
        if (bleDevice != null) {
            // Notifications arrive as message 114, handled as general replies.
            BleDeviceInitManager.initBleService(bleDevice, this, handler, 114);
        }

    }

    private void goLoginSnack() {
        // The stored token is cleared first, so later token checks route to login.
        SharePeferaceUtil.saveToken(this, "");
        T.s(getString(R.string.please_login_notice));
        Snackbar.make(binding.deviceUpload, getString(R.string.please_login_notice), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.please_login_notice), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.start(DataWriteStartActivity.this);
            }
        }).show();
    }


    public static final int REQUEST_CODE_SCAN = 1899912;//扫码请求码
    //跳转到扫码界面扫码
    private void scanLogin() {
        PremissionUtil.getCameraPermission(this, new Perssion() {
            @Override
            public void stardown() {

                Intent intent = new Intent(DataWriteStartActivity.this, CaptureActivity.class);

                /*ZxingConfig是扫码界面的配置类*/
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);//是否播放扫描声音
                config.setShake(true);//是否震动
                config.setDecodeBarCode(true);//是否扫描条形码
                config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                config.setFullScreenScan(false);//设为false则只会在扫描框中扫描
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);

            }

            @Override
            public void baned() {
                T.s(getString(R.string.neew_permission));
            }

            @Override
            public void foreverBanned() {
                T.s(getString(R.string.neew_permission));
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                if (resultCode == RESULT_OK && data != null) {
                    String result = data.getStringExtra("codedContent");
                    // Only results starting with "login:" start a web login.
                    if (result.startsWith("login:")) {
                        fixLoginScan(result);
                    }
                    Logger.d(result);
                }
                break;
        }
    }

    private void fixLoginScan(String result) {
        // The startsWith check above makes the first match the prefix, so the rest is the uuid.
        String uuid = result.replaceFirst("login:", "");
        new AlertDialog.Builder(this).setTitle(getString(R.string.ligin_dialog_notice)).
                setMessage(getString(R.string.login_dialog_notice_content)).
                setNegativeButton(getResources().
                        getString(R.string.cancle_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).
                setPositiveButton(getResources().getString(R.string.comfirm_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.loginToWeb(uuid, getApplicationContext()).observe(DataWriteStartActivity.this, basebean -> {
                            if (basebean != null && basebean.getCode().equals("1")) {
                                T.s(getString(R.string.login_success_tip));
                            } else {
                                T.s(getResources().getString(R.string.mine_exit_error));
                            }
                        });
                        dialog.dismiss();
                    }
                }).create().show();
    }

}
