package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.ble.AllDataBean;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.ble.SolveCode;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.viewmodel.ChipCopyViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import top.lanreno.zymk.databinding.ChipCopyLayoutBinding;

/**
 * Copies a chip read by a K3 Genie II onto the chip now on its coil: the device's clock is set
 * from the server's time first, then the read data is written.
 */
public class ChipCopyActivity extends BaseActivity {

    public static final int TIMEOUTCODE = 44819;
    private static final String DEVICE = "K3 Genie II";

    ChipCopyLayoutBinding binding;
    ChipCopyViewModel viewModel;
    LoadingDialog loadingDialog;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // time sync response
                case 843491:
                    solveCheck((String) message.obj);
                    break;
                // write response: a status frame of 16 characters, status at characters 8-9
                case BleDeviceTransferStatus.K3_GENIE_COPY_NOTIFICATION:
                    handler.removeMessages(TIMEOUTCODE);
                    String notifi = (String) message.obj;
                    if (notifi.startsWith("fa") && notifi.endsWith("fe") && notifi.length() == 16 && notifi.substring(8, 10).equals("00")) {
                        loadingDialog.setSuccessText(getString(R.string.chip_write_success)).loadSuccess();
                    } else {
                        loadingDialog.setFailedText(getString(R.string.chip_write_faild)).loadFailed();
                    }
                    break;
                case TIMEOUTCODE:
                    loadingDialog.setFailedText(getString(R.string.chip_write_faild)).loadFailed();
                    break;
            }
            return false;
        }
    });

    public static void start(Activity activity, AllDataBean allDataBean) {
        Intent intent = new Intent(activity, ChipCopyActivity.class);
        intent.putExtra("bean", allDataBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chip_copy_layout);
        viewModel = new ViewModelProvider(this).get(ChipCopyViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        loadingDialog = new LoadingDialog(this);
        AllDataBean allDataBean = (AllDataBean) getIntent().getSerializableExtra("bean");
        viewModel.allDataBeanMutableLiveData.setValue(allDataBean);
        // The first four bytes are the chip's id, the rest its data.
        String data = allDataBean.getData();
        viewModel.id.setValue(allDataBean.getChipTYpe() + "  " + data.substring(0, Math.min(8, data.length())));
        viewModel.secret.setValue(data.length() > 8 ? data.substring(8) : "");
        binding.chipCopyButton.setOnClickListener(v -> {
            BleDevice bleDevice = BleConnect.checkConnect(DEVICE);
            if (bleDevice == null) {
                IntentHelper.toConnectActivityForResultFollowName(this, 30001, DEVICE);
                return;
            }
            viewModel.getSystemTime().observe(this, serverSystemTime -> {
                if (serverSystemTime != null && !TextUtils.isEmpty(serverSystemTime.getData())) {
                    BleConnect.startTimeCheck(bleDevice, this, handler, Zhen.getK3GeniePlusDateOrder(serverSystemTime.getData()));
                } else {
                    T.s("server time quest error");
                }
            });
        });
    }

    /** After the clock is set (ORDER_SUCCESE) the chip is written; failure codes show their message. */
    private void solveCheck(String notifi) {
        if (notifi.length() < 16) {
            T.s("error");
            return;
        }
        SolveCode.CODE_GENIE_PLUS code = K3miniCodeTiny.checkGniePLus(notifi.substring(8, 10));
        if (!code.isSuccese()) {
            T.s(code.getMsg());
            return;
        }
        BleDevice bleDevice = BleConnect.checkConnect(DEVICE);
        if (code == SolveCode.CODE_GENIE_PLUS.ORDER_SUCCESE && bleDevice != null) {
            loadingDialog.setLoadingText(getString(R.string.chip_copy_ing_notice)).show();
            handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000);
            BleConnect.getChipCopy(bleDevice, this, handler, Zhen.getK3GeniePlusWriteOrder(viewModel.allDataBeanMutableLiveData.getValue()));
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(TIMEOUTCODE);
        super.onDestroy();
    }
}
