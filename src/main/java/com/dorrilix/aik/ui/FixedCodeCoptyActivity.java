package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.RemoteKeyDate;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.viewmodel.FixedCopyViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import top.lanreno.zymk.databinding.FixedcopyActivityLayoutBinding;

/**
 * Fixed-code copy with a K3-Genie: the buttons of the original remote are read one by one (next
 * reads the button, and goes on once its code is held), the remaining ones may be skipped, then
 * the held codes are written onto the new remote.
 */
public class FixedCodeCoptyActivity extends BaseActivity {

    public static final int TIMEOUTCODE = 44823;
    private static final String DEVICE = "K3-Genie";

    FixedCopyViewModel viewModel;
    LoadingDialog loadingDialog;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            String notifi = (String) message.obj;
            switch (message.what) {
                // button read: fddf, length, 01, sum, a7 ca, button, code, aa55
                case BleDeviceTransferStatus.SEND_NOTIFICATION:
                    handler.removeMessages(TIMEOUTCODE);
                    if (notifi.startsWith("fddf") && notifi.endsWith("aa55") && notifi.length() > 22 && notifi.substring(10, 14).equals("a7ca")) {
                        RemoteKeyDate date = new RemoteKeyDate(Integer.parseInt(notifi.substring(14, 16), 16), notifi.substring(16, notifi.length() - 4));
                        viewModel.remoteDate.setValue(date);
                        Step step = viewModel.currentStep.getValue();
                        if (date.getButton() == step.ordinal()) {
                            loadingDialog.loadSuccess();
                            viewModel.lastRealData.setValue(date);
                            held(step).setValue(date);
                            viewModel.nextStep.setValue(Step.values()[step.ordinal() + 1]);
                            viewModel.notice_text.setValue(getString(R.string.kd_fixed_held, getString(step.button), date.getCode()));
                            break;
                        }
                    }
                    loadingDialog.setFailedText(getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                    break;
                // write: page d7, state e1 is success
                case BleDeviceTransferStatus.K3_GENIE_COPY_NOTIFICATION:
                    handler.removeMessages(TIMEOUTCODE);
                    if (notifi.length() == 18 && notifi.substring(10, 14).equals("d7e1")) {
                        loadingDialog.setSuccessText(getString(R.string.chip_write_success)).loadSuccess();
                        viewModel.currentStep.setValue(Step.FINISH);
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

    /** The steps of a copy, in order; button names the remote's button a reading step asks for. */
    public enum Step {
        LOCK(R.string.kd_fixed_lock), UNLOCK(R.string.kd_fixed_unlock), RELOCK(R.string.kd_fixed_relock),
        HOUBEI(R.string.kd_fixed_trunk), FIND(R.string.kd_fixed_find), WRITE(0), FINISH(0);

        final int button;

        Step(int button) {
            this.button = button;
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FixedCodeCoptyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FixedcopyActivityLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.fixedcopy_activity_layout);
        viewModel = new ViewModelProvider(this).get(FixedCopyViewModel.class);
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        loadingDialog = new LoadingDialog(this);
        viewModel.notice_text.observe(this, binding.notice::setText);
        viewModel.currentStep.observe(this, step -> {
            viewModel.nextStep.setValue(null);
            viewModel.notice_text.setValue(step == Step.FINISH ? getString(R.string.kd_fixed_done)
                    : step == Step.WRITE ? getString(R.string.kd_fixed_write)
                    : getString(R.string.kd_fixed_read, getString(step.button)));
            binding.skip.setVisibility(step.button == 0 ? View.GONE : View.VISIBLE);
            binding.next.setVisibility(step == Step.FINISH ? View.GONE : View.VISIBLE);
        });
        binding.next.setOnClickListener(v -> {
            if (viewModel.nextStep.getValue() != null) {
                viewModel.currentStep.setValue(viewModel.nextStep.getValue());
            } else {
                send(viewModel.currentStep.getValue());
            }
        });
        binding.skip.setOnClickListener(v -> {
            viewModel.skipStep.setValue(viewModel.currentStep.getValue());
            viewModel.currentStep.setValue(Step.WRITE);
        });
        if (viewModel.currentStep.getValue() == null) {
            viewModel.currentStep.setValue(Step.LOCK);
        }
    }

    /** Reads the step's button, or writes the held codes at the write step; not linked: the connect screen. */
    private void send(Step step) {
        BleDevice bleDevice = BleConnect.checkConnect(DEVICE);
        if (bleDevice == null) {
            IntentHelper.toConnectActivityForResultFollowName(this, 30001, DEVICE);
            return;
        }
        handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000);
        if (step == Step.WRITE) {
            loadingDialog.setLoadingText(getString(R.string.chip_write_ing_notice)).show();
            BleConnect.getChipCopy(bleDevice, this, handler, Zhen.getFixedCodeWriteOrder(viewModel.lockCardata.getValue(),
                    viewModel.unlockCardata.getValue(), viewModel.relockCardata.getValue(), viewModel.houbeiData.getValue(), viewModel.findData.getValue()));
        } else {
            loadingDialog.setLoadingText(getString(R.string.kd_fixed_reading)).show();
            BleConnect.getChipALLDATA(bleDevice, this, handler, Zhen.getFixedCodeReadOrder(step.ordinal()));
        }
    }

    /** Where the code of a reading step's button is held. */
    private MutableLiveData<RemoteKeyDate> held(Step step) {
        switch (step) {
            case LOCK:
                return viewModel.lockCardata;
            case UNLOCK:
                return viewModel.unlockCardata;
            case RELOCK:
                return viewModel.relockCardata;
            case HOUBEI:
                return viewModel.houbeiData;
            default:
                return viewModel.findData;
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(TIMEOUTCODE);
        super.onDestroy();
    }
}
