package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.ui.fragment.IcEditFragment;
import com.dorrilix.aik.ui.fragment.IdEditFragmentDialog;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.viewmodel.IdIcDialogViewModel;
import com.dorrilix.aik.viewmodel.IdicCardViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;

import top.lanreno.zymk.databinding.IdicActivityLayoutBinding;

/**
 * ID/IC card copy with a K3-Genie: an ID card is read (frequency and its 5 bytes), may be edited,
 * and is written onto the card then on the coil. The IC card's blocks are shown for editing below.
 */
public class IdIcCardCopyActivity extends BaseActivity {

    public static final int TIMEOUTCODE = 44822;
    private static final String DEVICE = "K3-Genie";

    IdicActivityLayoutBinding binding;
    IdicCardViewModel viewModel;
    LoadingDialog loadingDialog;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            String notifi = (String) message.obj;
            switch (message.what) {
                // ID read: fddf, length, 01, sum, a5 a6, frequency, 5 bytes, aa55
                case BleDeviceTransferStatus.SEND_NOTIFICATION:
                    handler.removeMessages(TIMEOUTCODE);
                    if (notifi.startsWith("fddf") && notifi.endsWith("aa55") && notifi.length() == 30 && notifi.substring(10, 14).equals("a5a6")) {
                        loadingDialog.loadSuccess();
                        viewModel.frq.setValue(String.valueOf(Integer.parseInt(notifi.substring(14, 16), 16)));
                        viewModel.idHex.setValue(notifi.substring(16, 26));
                    } else {
                        loadingDialog.setFailedText(getString(R.string.k3_genie_check_chip_notice_error)).loadFailed();
                    }
                    break;
                // ID write: page d5, state e1 is success
                case BleDeviceTransferStatus.K3_GENIE_COPY_NOTIFICATION:
                    handler.removeMessages(TIMEOUTCODE);
                    if (notifi.length() == 18 && notifi.substring(10, 14).equals("d5e1")) {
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

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, IdIcCardCopyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.idic_activity_layout);
        viewModel = new ViewModelProvider(this).get(IdicCardViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        loadingDialog = new LoadingDialog(this);
        binding.k3Genie.setOnClickListener(v -> IntentHelper.toConnectActivityForResultFollowName(this, 30001, DEVICE));
        // The card number is the decimal of the last four bytes.
        viewModel.idHex.observe(this, idHex -> {
            binding.idHexText.setText(getString(R.string.id_hex, idHex));
            viewModel.id.setValue(idHex.length() == 10 ? String.format("%010d", Long.parseLong(idHex.substring(2), 16)) : "");
        });
        viewModel.id.observe(this, id -> binding.idText.setText(getString(R.string.id_number, id)));
        viewModel.frq.observe(this, frq -> viewModel.freqenceText.setValue(frq + "KHz"));
        viewModel.freqenceText.observe(this, text -> binding.frqText.setText(getString(R.string.id_frequency, text)));

        binding.readButton.setOnClickListener(v -> {
            BleDevice bleDevice = connected();
            if (bleDevice != null) {
                loadingDialog.setLoadingText(getString(R.string.k3_genie_check_chip_notice)).show();
                handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000);
                BleConnect.getChipALLDATA(bleDevice, this, handler, Zhen.ID_READ);
            }
        });
        // The dialog edits the ID in the activity-scoped IdIcDialogViewModel; a whole ID comes back.
        IdIcDialogViewModel dialogModel = new ViewModelProvider(this).get(IdIcDialogViewModel.class);
        dialogModel.idHex.observe(this, idHex -> {
            if (idHex != null && idHex.length() == 10 && !idHex.equals(viewModel.idHex.getValue())) {
                viewModel.idHex.setValue(idHex.toLowerCase());
            }
        });
        binding.editButton.setOnClickListener(v -> {
            dialogModel.idHex.setValue(viewModel.idHex.getValue());
            new IdEditFragmentDialog().show(getSupportFragmentManager(), "id");
        });
        binding.writeButton.setOnClickListener(v -> {
            BleDevice bleDevice = connected();
            if (bleDevice != null && !TextUtils.isEmpty(viewModel.idHex.getValue())) {
                loadingDialog.setLoadingText(getString(R.string.chip_write_ing_notice)).show();
                handler.sendEmptyMessageDelayed(TIMEOUTCODE, 10000);
                BleConnect.getChipCopy(bleDevice, this, handler, Zhen.getIdWriteOrder(viewModel.idHex.getValue()));
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.ic_view, IcEditFragment.INSTANSE(new ArrayList<>())).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean linked = BleConnect.checkConnect(DEVICE) != null;
        binding.connectView.setVisibility(linked ? View.GONE : View.VISIBLE);
        binding.controlView.setVisibility(linked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(TIMEOUTCODE);
        super.onDestroy();
    }

    /** The K3-Genie, or null after sending the user to connect it. */
    private BleDevice connected() {
        BleDevice bleDevice = BleConnect.checkConnect(DEVICE);
        if (bleDevice == null) {
            IntentHelper.toConnectActivityForResultFollowName(this, 30001, DEVICE);
        }
        return bleDevice;
    }
}
