package com.dorrilix.aik.ui.k3genie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.ble.AllDataBean;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.util.BleCheckData;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.Zhen;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import top.lanreno.zymk.databinding.Layout46Binding;

/**
 * Chip editor (46 chips; Chip48Activity and Chip4dActivity differ only in their layout): shows the
 * chip's memory as hex, and writes the edited memory back to the chip through the device that read
 * it. Without read data it reads the whole chip from the device first.
 */
public class Chip46Activity extends BaseActivity {

    public static final int TIMEOUTCODE = 44820;

    protected Toolbar toolbar;
    protected TextView chipType;
    protected EditText dataEdit;
    protected TextView writeButton;
    String device;
    AllDataBean allDataBean;
    LoadingDialog loadingDialog;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            String notifi = (String) message.obj;
            switch (message.what) {
                // whole chip read
                case BleDeviceTransferStatus.SEND_NOTIFICATION:
                    handler.removeMessages(TIMEOUTCODE);
                    if (notifi.startsWith("fddf") && notifi.endsWith("aa55") && notifi.length() >= 40 && notifi.substring(12, 14).equals("a2")) {
                        show(BleCheckData.checkChipAllData(notifi));
                    } else if (notifi.startsWith("fa") && notifi.endsWith("fe") && notifi.length() >= 100) {
                        show(BleCheckData.checkChipAllDataForK3GeniePlus(notifi));
                    } else {
                        loadingDialog.setFailedText(getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                    }
                    break;
                // write: K3-Genie page d3 state e1, K3 Genie II status 00
                case BleDeviceTransferStatus.K3_GENIE_COPY_NOTIFICATION:
                    handler.removeMessages(TIMEOUTCODE);
                    boolean genie = notifi.startsWith("fddf") && notifi.endsWith("aa55") && notifi.length() == 18 && notifi.substring(10, 14).equals("d3e1");
                    boolean plus = notifi.startsWith("fa") && notifi.endsWith("fe") && notifi.length() == 16 && notifi.substring(8, 10).equals("00");
                    if (genie || plus) {
                        loadingDialog.setSuccessText(getString(R.string.chip_write_success)).loadSuccess();
                    } else {
                        loadingDialog.setFailedText(getString(R.string.chip_write_faild)).loadFailed();
                    }
                    break;
                case TIMEOUTCODE:
                    loadingDialog.setFailedText(getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                    break;
            }
            return false;
        }
    });

    /** A K3-Genie chip known only by its recognition: the editor reads it. */
    public static void start(Activity activity) {
        start(activity, Chip46Activity.class, "K3-Genie", null);
    }

    /** Whole data read by a K3-Genie. */
    public static void start(Activity activity, AllDataBean allDataBean) {
        start(activity, Chip46Activity.class, "K3-Genie", allDataBean);
    }

    /** A chip on the named device's coil: the editor reads it. */
    public static void start(Activity activity, String device) {
        start(activity, Chip46Activity.class, device, null);
    }

    static void start(Activity activity, Class<?> editor, String device, AllDataBean allDataBean) {
        Intent intent = new Intent(activity, editor);
        intent.putExtra("device", device);
        intent.putExtra("bean", allDataBean);
        activity.startActivity(intent);
    }

    protected void bindViews() {
        Layout46Binding binding = DataBindingUtil.setContentView(this, R.layout.layout_46);
        toolbar = binding.toolbar;
        chipType = binding.chipType;
        dataEdit = binding.dataEdit;
        writeButton = binding.writeButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        toolbar.setNavigationOnClickListener(v -> finish());
        loadingDialog = new LoadingDialog(this);
        device = getIntent().getStringExtra("device");
        AllDataBean bean = (AllDataBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            show(bean);
        } else {
            BleDevice bleDevice = connected();
            if (bleDevice != null) {
                loadingDialog.setLoadingText(getString(R.string.k3_genie_check_chip_notice)).show();
                handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000);
                BleConnect.getChipALLDATA(bleDevice, this, handler, device.equals("K3-Genie") ? Zhen.ALLDATA_READ : Zhen.ALLDATA_K3_GENIE_PLUS);
            }
        }
        writeButton.setOnClickListener(v -> {
            BleDevice bleDevice = connected();
            if (bleDevice != null && allDataBean != null) {
                AllDataBean edited = new AllDataBean();
                edited.setChipTYpe(allDataBean.getChipTYpe());
                edited.setData(dataEdit.getText().toString().toLowerCase());
                loadingDialog.setLoadingText(getString(R.string.chip_write_ing_notice)).show();
                handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000);
                BleConnect.getChipCopy(bleDevice, this, handler, device.equals("K3-Genie")
                        ? Zhen.getWriteAllCopyOrder(edited) : Zhen.getK3GeniePlusWriteOrder(edited));
            }
        });
    }

    /** The device, or null after sending the user to connect it. */
    private BleDevice connected() {
        BleDevice bleDevice = BleConnect.checkConnect(device);
        if (bleDevice == null) {
            IntentHelper.toConnectActivityForResultFollowName(this, 30001, device);
        }
        return bleDevice;
    }

    private void show(AllDataBean bean) {
        loadingDialog.close();
        allDataBean = bean;
        chipType.setText(bean.getChipTYpe());
        dataEdit.setText(bean.getData());
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(TIMEOUTCODE);
        super.onDestroy();
    }
}
