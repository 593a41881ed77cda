/*
 * Runs Bluetooth firmware updates (OTA) for four device families, chosen from the advertised name,
 * as a state machine driven by messages posted to the Handler from getUpdateHandler. Some messages
 * start a step, such as a version query, a time sync or loading firmware frames; others carry a
 * device notification, which solveNotify routes to the parser for the current family D. Each
 * parser reads the reply against the current stage W, sends the next command through BleConnect,
 * and advances W and the frame index SEND_STEP. The handler, the parsers and the senders all share
 * these fields. A device version older than the stored local version leads to a confirm dialog,
 * then startOta, which sends a header and then one data frame per acknowledgement while the
 * progress dialog is updated.
 */
package com.dorrilix.aik.viewmodel;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.ble.SolveCode;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.HexUtil;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.wight.DeviceOtaUpdateDialog;

import java.util.List;

public class CommonHandler {

    /**
     * Device families this class knows. DEFALT is the starting value and has no parser in
     * solveNotify, so notifications are dropped until setBleDevice or startOta picks a family.
     */
    public enum DEVICE {K3MINI, I2,K3SPIRIT,K3GENIE_PLUS,DEFALT}

    /**
     * Current family. solveNotify uses it to pick the notification parser, and startOta overwrites
     * it with the family being updated.
     */
    DEVICE D = DEVICE.DEFALT;

    /**
     * Stages of the exchange with the device. Each parser reads the stage to decide what a reply
     * means, then sets the next stage before sending, so a reply is read against the most recent
     * command.
     */
    enum WRITE {READY, CHECK_VERSION,ENTER_K3TOOL_EDIT,START_I2,SEND_TOP, SEND_DATA, SEND_CONFIRM, SEND_LAST, OVER,CHECKTIME,DEFALT}

    WRITE W = WRITE.DEFALT;

    /**
     * Firmware frames of the current update, in send order. Index i goes out as frame number i +
     * 1. Set only by startOta.
     */
    private List<byte[]> OTA_DATAS;

    /**
     * Index of the next frame to send, equal to the number of frames sent so far. A resend request
     * steps it back by one before resending. Progress is SEND_STEP * 100 / frame count, e.g. 10 of
     * 40 frames gives 25.
     */
    int SEND_STEP = 0;

    private DeviceOtaUpdateDialog dialog;

    private FragmentManager fragmentManager;

    Activity activity;

    BleDevice bleDevice;

    public CommonHandler(Activity activity, DeviceOtaUpdateDialog dialog, FragmentManager fragmentManager) {
        SEND_STEP = 0;
        this.activity = activity;
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;

    }

    /**
     * Returns to the idle stage with no frames sent; D and the frames are kept. After this,
     * notifications reach the DEFALT or default branches and do nothing until a command sets a new
     * stage.
     */
    public void reSet() {
        SEND_STEP = 0;
        W = WRITE.DEFALT;
    }

    /**
     * Maps the exact advertised name to a family. Any other name leaves D as it was, so the
     * previously chosen parser stays active.
     */
    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        String name = bleDevice.getBleName();
        if (name.equals("K3 TOOL")) {
            //i2
            D = DEVICE.I2;
        } else if (name.equals("K3-Genie")) {
            //k3精灵
            D = DEVICE.K3SPIRIT;
        } else if (name.equals("K3 MINI")){
            D = DEVICE.K3MINI;
        }else if(name.equals("K3 Genie II")){
            D = DEVICE.K3GENIE_PLUS;
        }
    }


    /**
     * Builds a new Handler on each call, and its callback acts on this object's shared stage and
     * device fields. The message what code selects the action: 43969 carries a notification string
     * for solveNotify, 52161 and 52163 start a version query, 44818 opens the K3MINI update
     * directly, and 843491 carries a Bundle with a time to sync.
     */
    public Handler getUpdateHandler() {
        return new Handler(message -> {
            switch (message.what) {
                case 43969:
                    String otaNotifi = (String) message.obj;
                    Logger.d("handler========>" + otaNotifi);
                    solveNotify(otaNotifi);
                    break;

                // For I2 the version query is not sent directly. The handshake goes first in stage
                // READY, and solveK3Tool sends the query once the device answers 06. Other
                // families get the message text sent as the query.
                case 52161:
                    String deviceInfo = (String) message.obj;
                    if (D == DEVICE.I2) {
                        //I2
                        W = WRITE.READY;
                        BleConnect.getDeviceVersion(bleDevice, activity, "A55EAABBCCDD0000");
                    } else {
                        W = WRITE.CHECK_VERSION;
                        BleConnect.sendCheckOtaData(bleDevice, activity, deviceInfo);
                    }

                    break;
                // Skips the version check and the confirm dialog: loads the K3MINI frames through
                // Zhen and starts the update at once.
                case 44818:
                    List<byte[]> OTA_DATA = Zhen.getK3MiniOtaData(activity);
                    showDialog(OTA_DATA, DEVICE.K3MINI);
                    break;
                // Version query with text taken from the message, for any family. Unlike 52161 it
                // never takes the I2 handshake path.
                case 52163:
                    String orderVersion = (String) message.obj;
                    W = WRITE.CHECK_VERSION;
                    BleConnect.sendCheckOtaData(bleDevice, activity, orderVersion);
                    break;
                // An empty or missing time sends nothing and leaves the stage unchanged. Otherwise
                // the stage becomes CHECKTIME, so for K3GENIE_PLUS the next reply is read as the
                // sync answer, which on success starts the version query.
                case 843491:
                    Bundle k3GeniePlusBundle = (Bundle) message.obj;
                    String time = k3GeniePlusBundle.getString("time");
                    if (!TextUtils.isEmpty(time)) {
                        W = WRITE.CHECKTIME;
                        syncTime(bleDevice, activity, time);
                    }
                    break;
                default:
                    break;
            }
            // false: the Handler's own handleMessage is still called afterwards
            return false;
        });
    }

    private static void syncTime(BleDevice bleDevice, Activity activity, String time) {
        BleConnect.sendK3GeniePlusData(bleDevice, activity, Zhen.getK3GeniePlusDateOrder(time));
    }

    /**
     * Stores the frames and family, then sends the first command for that family; a null or empty
     * list sends nothing. K3MINI and I2 start with a header in stage SEND_TOP, K3SPIRIT sends data
     * frame 0 straight away, and K3GENIE_PLUS sends its own head frame without setting the notice.
     * Later frames are sent only by the notification parsers as replies arrive.
     */
    public void startOta(List<byte[]> datas, DEVICE device) {
        this.OTA_DATAS = datas;
        this.D = device;
        if (OTA_DATAS != null && OTA_DATAS.size() > 0) {
            switch (device) {
                case K3MINI:
                    SEND_STEP = 0;
                    dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice));
                    W = WRITE.SEND_TOP;
                    sendTop();
                    break;
                case K3SPIRIT:
                    SEND_STEP = 0;
                    dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice));
                    W = WRITE.SEND_DATA;
                    startOTAUpdate(SEND_STEP);
                    break;
                case I2:
                    SEND_STEP = 0;
                    dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice));
                    W = WRITE.SEND_TOP;
                    sendI2Top();
                    break;
                case K3GENIE_PLUS:
                    W = WRITE.SEND_TOP;
                    sendK3GeniePlusHeadFrame();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called from the confirm button of showToDialog and from message 44818. It passes the family
     * to the dialog, shows it, then starts the update with the given frames.
     */
    private void showDialog(List<byte[]> OTA_DATA, DEVICE device) {
        dialog.setDevice(device);
        dialog.show(fragmentManager, "first");
        startOta(OTA_DATA, device);
    }

    /**
     * Header for K3MINI. The total size is the sum of all frame lengths, e.g. frames of 128, 128
     * and 64 bytes give 320, passed in decimal to Zhen.getTop with the file name. It is also
     * resent when the device answers 15 in stage SEND_TOP.
     */
    private void sendTop() {
        if (OTA_DATAS != null && OTA_DATAS.size() > 0) {
            int sumLength = 0;
            for (byte[] item : OTA_DATAS) {
                sumLength += item.length;
            }
            String top = Zhen.getTop("(app)AIK-3.bin", sumLength + "");
            BleConnect.sendCheckOtaData(bleDevice, activity, top);
        }
    }

    /**
     * Same header as sendTop but with a different file name, used for I2. It is resent on a 15
     * reply in stage SEND_TOP.
     */
    private void sendI2Top() {
        if (OTA_DATAS != null && OTA_DATAS.size() > 0) {
            int sumLength = 0;
            for (byte[] item : OTA_DATAS) {
                sumLength += item.length;
            }
            String top = Zhen.getTop("(K3 TOOL)a.bin", sumLength + "");
            BleConnect.sendCheckOtaData(bleDevice, activity, top);
        }
    }

    /**
     * Routes a notification to the parser for the current family. With DEFALT the notification is
     * dropped.
     */
    private void solveNotify(String otaNotifi) {
        switch (D) {
            case K3MINI:
                //k3mini
                solveK3MINI(otaNotifi);
                break;
            case K3SPIRIT:
                //精灵
                solveK3Spirit(otaNotifi);
                break;
            case I2:
                //I2
                solveK3Tool(otaNotifi);
                break;
            case K3GENIE_PLUS:
                solveK3SpiritPlus(otaNotifi);
                break;
            default:
                break;
        }
    }


    /**
     * K3MINI OTA发送数据
     */
    private void startK3MiniData(int i) {
        // Shared by K3MINI and I2. While i is below the frame count it sends frame i as number i +
        // 1. At i equal to the count in stage SEND_DATA, it sends the 04 confirm and moves to
        // SEND_CONFIRM. When the confirm is acknowledged, the parser sets SEND_LAST and calls
        // again with a higher index, which sends Zhen.getLast.
        Logger.d("发送的帧数======>" + SEND_STEP + "    总帧数=======>" + OTA_DATAS.size());
        if (i < OTA_DATAS.size()) {
            String data = Zhen.getData((i + 1), OTA_DATAS.get(i));
            BleConnect.getDeviceVersion(bleDevice, activity, data);
        } else {

            // Both closing commands arrive with i past the last frame, so the stage decides which
            // one goes out.
            if (W == WRITE.SEND_LAST) {
                dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice_creat));
                BleConnect.getDeviceVersion(bleDevice, activity, Zhen.getLast());
            } else {
                dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice_check));
                W = WRITE.SEND_CONFIRM;
                BleConnect.getDeviceVersion(bleDevice, activity, "04");
            }
        }
        // The step advances after the send. A repeat with the same i, after a 15 reply steps
        // SEND_STEP back, therefore resends the same frame and restores the step.
        SEND_STEP = i + 1;
        dialog.setPosition(SEND_STEP * 100 / OTA_DATAS.size());
    }

    /**
     * k3精灵数据发送
     */
    private void startOTAUpdate(int index) {
        // The index must be below the frame count; startOta passes 0 only for a non-empty list,
        // and the parser checks SEND_STEP before each call. SEND_STEP becomes index + 1 for the
        // next acknowledgement.
        Logger.d("发送的帧数======>" + index + "   总帧数=========>" + OTA_DATAS.size());
        String k3ElfOrder = Zhen.getK3ElfHead(OTA_DATAS.get(index));
        BleConnect.getDeviceVersion(bleDevice, activity, k3ElfOrder);
        SEND_STEP = index + 1;
        dialog.setPosition(SEND_STEP * 100 / OTA_DATAS.size());
    }

    /**
     * K3GENIEPLUS发送头帧
     */
    private void sendK3GeniePlusHeadFrame() {
        // The head frame carries the total byte count and the number of frames, e.g. 10 frames of
        // 1024 bytes give 10240 and 10. It goes out through BleConnect.xiongSendTop, while the
        // data frames go through sendK3GeniePlusData.
        if (OTA_DATAS != null && OTA_DATAS.size() > 0) {
            int sumLength = 0;
            for (byte[] item : OTA_DATAS) {
                sumLength += item.length;
            }
            String k3GeniePlusOtaHead = Zhen.getK3GeniePlusOTAHeadFrame("", sumLength, OTA_DATAS.size());
            Logger.d("发送k3精灵+头帧===>" + k3GeniePlusOtaHead);
            BleConnect.xiongSendTop(bleDevice, activity, k3GeniePlusOtaHead);
        }
    }

    /**
     * Sends frame i as hex, with its number i + 1 and the total count. Once SEND_STEP reaches the
     * count the stage becomes SEND_LAST, so the reply to the final frame ends the update in
     * solveK3SpiritPlus instead of asking for another frame. Exceptions, such as an index outside
     * the list, are only logged, and stage and step stay unchanged.
     */
    private void sendK3GeniePlusOTAData(int i) {
        try {
            dialog.setNotice(activity.getString(R.string.remote_dialog_notice));
            byte[] bytes = OTA_DATAS.get(i);
            String k3GeniePlusOtaFrameHex = Zhen.getK3GeniePlusOTAFrameHex(HexUtil.formatHexString(bytes), (i + 1), OTA_DATAS.size());
            BleConnect.sendK3GeniePlusData(bleDevice, activity, k3GeniePlusOtaFrameHex);
            SEND_STEP = (i + 1);
            if (SEND_STEP >= OTA_DATAS.size()) {
                W = WRITE.SEND_LAST;
            }
            dialog.setPosition(SEND_STEP * 100 / OTA_DATAS.size());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("error");
        }
    }

    /**
     * Asks the user before updating. The negative button carries the confirm label and starts the
     * update through showDialog. The positive button carries the cancel label and only closes the
     * dialog. The dialog is not cancelable, so one of the two must be chosen.
     */
    public void showToDialog(Activity activity, List<byte[]> OTA_DATA, DEVICE device) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.blue_notice))
                .setMessage(activity.getString(R.string.device_upgrade_notice_global))
                .setCancelable(false)
                .setNegativeButton(activity.getString(R.string.comfirm_button), new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                        showDialog(OTA_DATA,device);
                    }
                })
                .setPositiveButton(activity.getString(R.string.cancle_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).create()
                .show();

    }

    private void solveK3Spirit(String otaNotifi) {
        // K3SPIRIT replies must start with fddf, end with aa55 and be at least 16 characters;
        // anything else is ignored. Characters 12-13 are the reply code. A notification can hold
        // two packets, so it is also split on aa55 to reach the second one.
        if (otaNotifi.startsWith("fddf") && otaNotifi.endsWith("aa55") && otaNotifi.length() >= 16) {
            String[] useful = otaNotifi.split("aa55");
            String code = otaNotifi.substring(12, 14);
            switch (W) {
                case CHECK_VERSION:
                    //查询版本号
                    if (otaNotifi.length() == 24 && otaNotifi.substring(12, 14).equals("c2") && W == WRITE.CHECK_VERSION) {
                        String vs = otaNotifi.substring(14, 18);
                        int versionCode = Integer.parseInt(vs, 16);
                        String OTA_VERSION = otaNotifi.substring(18, 20);
                        String s = SharePeferaceUtil.getK3SpiritLocalVersion(activity);
                        Logger.d("拷贝机版本编号======>" + (versionCode+100) + "  本地========>" + s + "   全命令========>" + otaNotifi + "当前版本=====>" + OTA_VERSION);
                        SharePeferaceUtil.saveK3SpirtLastCopyDeviceOtaVersion((versionCode+100)+"",activity);
                        if (Integer.parseInt(s) > (versionCode+100)) {
                            //进行升级
                            List<byte[]> OTA_DATA = Zhen.getK3GenieOtaData(activity,OTA_VERSION);
                            showToDialog(activity,OTA_DATA,DEVICE.K3SPIRIT);
                        } else {
                            T.s(activity.getResources().getString(R.string.check_ota_out));
                        }
                    }
                    break;
                // OVER is handled like SEND_DATA, so an e5 or error code that arrives in a later
                // notification, after the last frame, still closes the dialog.
                case OVER:
                case SEND_DATA:
                    switch (code) {
                        // e3 asks for the last frame again. Stepping back one makes SEND_STEP the
                        // index just sent, e.g. after frame 6 it is 7, then 6, and frame 6 goes
                        // out again.
                        case "e3":
                            SEND_STEP--;
                            if (SEND_STEP<OTA_DATAS.size()){
                                startOTAUpdate(SEND_STEP);
                            }
                            break;
                        // e4 acknowledges a frame. It sends the next frame or, once all are sent,
                        // switches to OVER. If a second packet follows in the same notification,
                        // its code is read at the same position and reported as success for e5 and
                        // as a device error otherwise.
                        case "e4":
                            if (SEND_STEP<OTA_DATAS.size()){
                                startOTAUpdate(SEND_STEP);
                            }else {
                                //传输完毕
                                W = WRITE.OVER;
                                dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice_creat));
                                if (useful!=null&&useful.length>1){
                                    String exe = useful[1].substring(12, 14);
                                    if (exe.equals("e5")){
                                        dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice_success));
                                        dialog.setSuccess();
                                    }else {
                                        dialog.setNotice(activity.getResources().getString(R.string.k3elf_ota_device_error));
                                        dialog.setSuccess();
                                    }
                                }
                            }
                            break;
                        case "e5":
                            //校验完成
                            dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice_success));
                            dialog.setSuccess();
                            break;
                        case "e6":
                            dialog.dismiss();
                            T.s(activity.getResources().getString(R.string.k3_ota_error_e6));
                            break;
                        case "e7":
                            dialog.dismiss();
                            T.s(activity.getResources().getString(R.string.k3elf_ota_error));
                            break;
                        case "ee":
                            dialog.dismiss();
                            T.s(activity.getResources().getString(R.string.k3elf_ota_device_error));
                            break;
                        case "e0":
                            dialog.dismiss();
                            T.s("写入失败");
                            // falls through
                        default:
                            dialog.dismiss();
                            break;
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private void solveK3SpiritPlus(String otaNotifi) {
        // In stage CHECK_VERSION only a 20-character reply is used. In every other stage the reply
        // is read for a status code.
        if (W == WRITE.CHECK_VERSION){
            if (otaNotifi.length() == 20 && W == WRITE.CHECK_VERSION) {
                // The version is built from the single characters at 9, 11 and 13, e.g. 1, 0 and 2
                // give 102, and a result of 0 is treated as 100. Those characters must be decimal
                // digits for parseInt.
                String c = otaNotifi.substring(9, 10) + otaNotifi.substring(11, 12) + otaNotifi.substring(13, 14);
                int i = Integer.parseInt(c);
                    String s = SharePeferaceUtil.getK3SpiritPlusLocalVersion(activity);
                    if (i == 0) {
                        i = i + 100;
                    }
                    Logger.d("拷贝机版本编号======>" + i + "  本地========>" + s + "   全命令========>" + otaNotifi);
                    SharePeferaceUtil.saveK3SpirtPlusLastCopyDeviceOtaVersion(i+"",activity);
                    if (Integer.parseInt(s) > i) {
                        int otaCount;
                        // The value passed to Zhen.getK3GeniePlusOTAData is 128 for device
                        // versions 100 and 101 and 1024 for any other version that needs an
                        // update.
                        if (i<=101&&i>=100){
                            otaCount= 128;
                        }else {
                            otaCount= 1024;
                        }
                        //进行升级
                        List<byte[]> OTA_DATA = Zhen.getK3GeniePlusOTAData(activity, otaCount);
                        showToDialog(activity, OTA_DATA, DEVICE.K3GENIE_PLUS);
                    } else {
                        T.s(activity.getResources().getString(R.string.check_ota_out));
                    }
            }
        }else {
            // Characters 8-9 are the status code, mapped by K3miniCodeTiny.checkGniePLus. A
            // failing code in any stage but DEFALT stops here: during a time sync it is shown as a
            // toast, otherwise as an error in the progress dialog, and the stage is left as it
            // was.
            String cmd = otaNotifi.substring(8, 10);
            SolveCode.CODE_GENIE_PLUS o = K3miniCodeTiny.checkGniePLus(cmd);
            if (W!=WRITE.DEFALT && !o.isSuccese()) {
                if (W == WRITE.CHECKTIME){
                    T.s(o.getMsg());
                }else {
                    dialog.setError(o);
                }
                return;
            }
            switch (W) {
                case SEND_DATA:
                    // a4 passes the failure check above but asks for a resend, so the step goes
                    // back one and the frame just sent is repeated. Any other success sends the
                    // frame at SEND_STEP, the next one.
                    if (o.getCode().equals("a4")){
                        SEND_STEP--;
                    }
                sendK3GeniePlusOTAData(SEND_STEP);
                break;
                // The head frame was accepted, so data starts at frame 0.
                case SEND_TOP:
                W = WRITE.SEND_DATA;
            sendK3GeniePlusOTAData(0);
                break;
                // The reply to the last frame ends the update and shows the device's message as
                // the success notice.
                case SEND_LAST:
                W = WRITE.DEFALT;
                dialog.setNotice(o.getMsg());
                dialog.setSuccess();
                break;
                // A time sync answer clears the session. Only ORDER_SUCCESE goes on to the version
                // query, so for this path the version check follows the sync.
                case CHECKTIME:
                W = WRITE.DEFALT;
                reSet();
                if(o == SolveCode.CODE_GENIE_PLUS.ORDER_SUCCESE){
                    W = WRITE.CHECK_VERSION;
                    BleConnect.sendCheckOtaData(bleDevice, activity, Zhen.getK3SpiritPlusOtaOrder());
                }
                break;
                default:
                break;
            }
        }
    }

    /**
     * 处理k3mini
     */
    private void solveK3MINI(String otaNotifi) {
        // Any error code found by K3miniCodeTiny.OTACHECK resets stage and step and shows the
        // error before the stage is looked at.
        BleDeviceTransferStatus.ErrorCode otacheck = K3miniCodeTiny.OTACHECK(otaNotifi);
        if (otacheck != BleDeviceTransferStatus.ErrorCode.DEFALT) {
            reSet();
            dialog.setError(otacheck);
            return;
        }

        switch (W) {
            case CHECK_VERSION:
                //设备信息

                if (otaNotifi.startsWith("a55a") && otaNotifi.length() == 8) {
                    String s = SharePeferaceUtil.getLocalVersion(activity);
                    try {
                        int localDeviceVersion = Integer.parseInt(s);
                        String substring = otaNotifi.substring(5, otaNotifi.length());
                        Logger.d("拷贝机版本编号======>" + substring + "   全命令========>" + otaNotifi);
                        SharePeferaceUtil.saveLastCopyDeviceOtaVersion(substring,activity);
                        if (Integer.parseInt(substring) < localDeviceVersion) {
                            //进行升级
                            List<byte[]> OTA_DATA = Zhen.getK3MiniOtaData(activity);
                            showToDialog(activity,OTA_DATA,DEVICE.K3MINI);
                        } else {
                            T.s(activity.getResources().getString(R.string.check_ota_out));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case SEND_TOP:
                //发送顶帧，应答成功后改为发送数据
                if (otaNotifi.equals("0643") || otaNotifi.equals("06")) {
                    W = WRITE.SEND_DATA;
                    startK3MiniData(0);
                } else if (otaNotifi.equals("15")) {
                    sendTop();
                }

                break;
            case SEND_DATA:
                //发送数据
                if (otaNotifi.equals("06")) {
                    startK3MiniData(SEND_STEP);
                } else if (otaNotifi.equals("15")) {
                    SEND_STEP--;
                    startK3MiniData(SEND_STEP);
                }
                break;
            case SEND_CONFIRM:
                // When the confirm is acknowledged, stage SEND_LAST makes startK3MiniData send the
                // closing command, since SEND_STEP is already past the last frame. A 15 reply
                // repeats the 04 confirm, because the stage is still SEND_CONFIRM.
                if (otaNotifi.equals("0643") || otaNotifi.equals("06")) {
                    W = WRITE.SEND_LAST;
                    startK3MiniData(SEND_STEP);
                } else if (otaNotifi.equals("15")) {
                    //未收到确认  重发
                    startK3MiniData(SEND_STEP);
                }
                break;
            case SEND_LAST:
                // 26 is the final success. 15 resends the closing command.
                if (otaNotifi.equals("26")) {
                    W = WRITE.DEFALT;
                    dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice_success));
                    dialog.setSuccess();
                } else if (otaNotifi.equals("15")) {
                    startK3MiniData(SEND_STEP);
                }
                break;

            case DEFALT:
                break;

            default:
                break;
        }
    }

    private void solveK3Tool(String otaNotifi) {
        // I2 replies get the same error check and the same header, data, confirm and closing
        // stages as K3MINI, plus READY and START_I2 before the update starts.
        BleDeviceTransferStatus.ErrorCode otacheck = K3miniCodeTiny.OTACHECK(otaNotifi);
        if (otacheck != BleDeviceTransferStatus.ErrorCode.DEFALT) {
            reSet();
            dialog.setError(otacheck);
            return;
        }

        switch (W) {
            case READY:
                //设备应答后查询版本号
                if (otaNotifi.equals("06")) {
                    W = WRITE.CHECK_VERSION;
                    BleConnect.sendCheckOtaData(bleDevice, activity,
                            "0100FF6765742076657200300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000CC85");
                }
                break;
            case CHECK_VERSION:
                //设备信息

                if (otaNotifi.startsWith("a55a") && otaNotifi.length() == 8) {
                    String s = SharePeferaceUtil.getI2LocalVersion(activity);
                    try {
                        int localDeviceVersion = Integer.parseInt(s);
                        String substring = otaNotifi.substring(5, otaNotifi.length());
                        Logger.d("拷贝机版本编号======>" + substring + "   全命令========>" + otaNotifi);
                        SharePeferaceUtil.saveK3TOOLLastCopyDeviceOtaVersion(substring,activity);
                        if (Integer.parseInt(substring) < localDeviceVersion) {
                            //进行升级
                            W = WRITE.START_I2;
                            BleConnect.getDeviceVersion(bleDevice, activity, "A55EAABBCCDD0000");
                        } else {
                            T.s(activity.getResources().getString(R.string.check_ota_out));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case SEND_TOP:
                //发送顶帧，应答成功后改为发送数据
                if (otaNotifi.equals("0643") || otaNotifi.equals("06")) {
                    W = WRITE.SEND_DATA;
                    startK3MiniData(0);
                } else if (otaNotifi.equals("15")) {
                    sendI2Top();
                }

                break;
            case SEND_DATA:
                //发送数据
                if (otaNotifi.equals("06")) {
                    startK3MiniData(SEND_STEP);
                } else if (otaNotifi.equals("15")) {
                    SEND_STEP--;
                    startK3MiniData(SEND_STEP);
                }
                break;
            case SEND_CONFIRM:
                if (otaNotifi.equals("0643") || otaNotifi.equals("06")) {
                    W = WRITE.SEND_LAST;
                    startK3MiniData(SEND_STEP);
                } else if (otaNotifi.equals("15")) {
                    //未收到确认  重发
                    startK3MiniData(SEND_STEP);
                }
                break;
            case SEND_LAST:
                if (otaNotifi.equals("26")) {
                    W = WRITE.DEFALT;
                    dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice_success));
                    dialog.setSuccess();
                } else if (otaNotifi.equals("15")) {
                    startK3MiniData(SEND_STEP);
                }
                break;

            case START_I2:
                // An answer of 06 or 4306 loads the I2 frames and asks the user. On confirm,
                // startOta begins with sendI2Top.
                if (otaNotifi.equals("06") || otaNotifi.equals("4306")) {
                    //开始升级
                    List<byte[]> OTA_DATA = Zhen.getK3ToolOtaData(activity);
                    showToDialog(activity,OTA_DATA,DEVICE.I2);
                }
                break;
            case DEFALT:
                break;

            default:
                break;
        }
    }
}
