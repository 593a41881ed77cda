package com.dorrilix.aik.ble;

import android.app.Activity;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.QnDetailBean;
import com.dorrilix.aik.ui.UpdateCenterActivity;
import com.dorrilix.aik.util.RemoteCreatHandler;

/**
 * The dialogs of the device flows: firmware upgrade offer, key file download, device error and
 * the usage tip.
 */
public class K3miniProductDialog {

    /**
     * The device's firmware is older than the one on the phone. Upgrade: solveDialog.ok() ends the
     * current flow and the update centre opens for deviceType (UpdateCenterActivity.K3_MINI ...).
     * Cancel: solveDialog.cancle() goes on with the old firmware.
     */
    public static void showToDialog(Activity activity, int deviceType, RemoteCreatHandler.SolveDialog solveDialog) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.blue_notice))
                .setMessage(activity.getString(R.string.device_upgrade_notice_global))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.upgrade_button), (dialog, which) -> {
                    dialog.dismiss();
                    solveDialog.ok();
                    UpdateCenterActivity.startDeviceUpdate(activity, deviceType);
                })
                .setNegativeButton(activity.getString(R.string.cancle_button), (dialog, which) -> {
                    dialog.dismiss();
                    solveDialog.cancle();
                })
                .show();
    }

    /** Offers to download the key's files. */
    public static void showDownLoadRemoteOtaDialog(Activity activity, String message, String title, KeyBean keyBean, K3miniDownFile.DownLoadFinish downLoadFinish) {
        download(activity, message, title, () -> K3miniDownFile.downRemoteOtaFile(activity, keyBean, downLoadFinish));
    }

    public static void showDownLoadRemoteOtaDialog(Activity activity, String message, String title, MutableLiveData<QnDetailBean> beanMutableLiveData) {
        download(activity, message, title, () -> K3miniDownFile.downRemoteOtaFile(activity, beanMutableLiveData));
    }

    private static void download(Activity activity, String message, String title, Runnable start) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.comfirm_button), (dialog, which) -> {
                    dialog.dismiss();
                    start.run();
                })
                .setNegativeButton(activity.getString(R.string.cancle_button), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Shows a device error code; closing it tells the handler (DISMISS_DIALOG). */
    public static void showDeviceErrorNotice(BleDeviceTransferStatus.ErrorCode errorCode, Activity activity, Handler handler) {
        new AlertDialog.Builder(activity)
                .setTitle(errorCode.getCode())
                .setMessage(errorCode.getMsg())
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.comfirm_button), (dialog, which) -> {
                    dialog.dismiss();
                    handler.sendEmptyMessage(BleDeviceTransferStatus.DISMISS_DIALOG);
                })
                .show();
    }

    public static void showProductDetailTipDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.blue_notice))
                .setMessage(activity.getString(R.string.ble_product_tip))
                .setPositiveButton(activity.getString(R.string.comfirm_button), (dialog, which) -> dialog.dismiss())
                .show();
    }
}
