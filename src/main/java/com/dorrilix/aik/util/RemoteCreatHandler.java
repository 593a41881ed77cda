/*
 * Runs the phone side of a Bluetooth LE write session that pushes key or firmware data, split into
 * frames, to a connected tool or remote. setBleDevice maps the advertised name to a DEVICE family.
 * Messages posted to the Handler from getUpdateHandler then start a session or deliver device
 * replies as hex strings. solveNotify sends each reply to the parser for the current family, which
 * advances the WRITE state W and the frame index SEND_STEP. Those two fields, with OTA_DATAS,
 * keyBean and D, are the state that every send and parse method shares. setBleDevice and the bean
 * setters must run before a session starts, because startSend and the frame builders read those
 * fields directly.
 */
package com.dorrilix.aik.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.ChipTypeBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.ZDealerBean;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.ble.K3miniProductDialog;
import com.dorrilix.aik.ble.SolveCode;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.UpdateCenterActivity;
import com.dorrilix.aik.ui.fragment.RemoteCreatDialog;
import com.dorrilix.aik.viewmodel.RemoteDetailViewModel;

import java.util.List;

/**
 * Holds one write session at a time: every field is overwritten by the next session, and only
 * reSet clears the counters and step state between runs.
 */
public class RemoteCreatHandler {
    /**
     * Context for string resources, shared preferences and every BleConnect write, and the host
     * for the upgrade prompt dialogs.
     */
    Activity activity;
    /**
     * Progress UI: it receives notices, a 0–100 position computed from SEND_STEP, and the final
     * success or error state.
     */
    private RemoteCreatDialog dialog;
    private FragmentManager fragmentManager;

    /**
     * Records finished burns and serial numbers on the server, and carries the battery level
     * LiveData for K3 MINI style devices.
     */
    RemoteDetailViewModel viewModel;
    /**
     * Firmware name without its extension; the head frames append ".bin" again, so it must never
     * already end in ".bin".
     */
    private String filePath = null;
    private KeyBean keyBean = null;
    private ChipTypeBean chipTypeBean = null;
    /**
     * Only the value "ysjs" has an effect: on success it makes viewModel.addYSJSBurn record the
     * burn.
     */
    private String burn_code = "";
    private KeyDetailBean keyDetailBean = null;
    /**
     * Retry counter shared by two paths. addRepetition allows at most 5 restarts, and the K3 Genie
     * head frame allows up to 11 resends before it reports an error.
     */
    private int retryCount = 0;

    private boolean isMultiBinanry = false;
    int currentBinaryIndex = 0;

    int totalCountForRepetition = 0;
    int totalK3MiniDataCountForRepetition = 0;
    /**
     * Lets only the first "43" reply after a reSet start the battery query, so repeated "43"
     * notifications do not restart the K3 MINI sequence.
     */
    boolean controlK3MiniStart = true;
    //只发送一次升级提示
    int controlDeviceUpgradeDialog = 0;
    /**
     * Stays DEFALT until setBleDevice matches a known name. startOta overwrites it too, so C Key
     * and Digital Key sessions run as C_REMOTE once their frames are built.
     */
    DEVICE D = DEVICE.DEFALT;
    /**
     * Current protocol step. Each parser switches on it to decide what a reply means, so it must
     * be set before the command whose reply it expects is written.
     */
    WRITE W = WRITE.DEFALT;
    /**
     * Count of data frames already sent, which is also the index of the next frame. A negative
     * reply decrements it so the same frame is sent again.
     */
    int SEND_STEP = 0;
    /**
     * Payload frames for the current session, in send order. It is replaced on each startOta and
     * read by every data sender.
     */
    private List<byte[]> OTA_DATAS;

    /**
     * Only stores references; nothing is written over Bluetooth until a device is set and a start
     * message arrives.
     */
    public RemoteCreatHandler(Activity activity, RemoteCreatDialog dialog
            , FragmentManager fragmentManager, RemoteDetailViewModel viewModel) {
        this.activity = activity;
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
        this.viewModel = viewModel;
    }

    /**
     * The detail bean feeds the C/Z/S and K3 Genie Plus frame builders. For C_REMOTE it also
     * decides whether the last frame gets a fresh random id.
     */
    public void setKetDeatilBean(KeyDetailBean keyDetailBean) {
        this.keyDetailBean = keyDetailBean;
    }

    /**
     * Target of every BleConnect write and the MAC address source for dealer checks and burn
     * records; startSend and the parsers assume it is set.
     */
    BleDevice bleDevice;

    /**
     * Clears counters and returns W to DEFALT, and re-arms the K3 MINI start gate. D, OTA_DATAS,
     * keyBean and controlDeviceUpgradeDialog are left as they are.
     */
    public void reSet() {
        totalK3MiniDataCountForRepetition = 0;
        totalCountForRepetition = 0;
        SEND_STEP = 0;
        retryCount = 0;
        controlK3MiniStart = true;
        W = WRITE.DEFALT;
    }

    public void setCode(String code) {
        this.burn_code = code;
    }

    /**
     * The next count is captured first because reSet zeroes retryCount. For example, retryCount 2
     * gives count 3; reSet sets it to 0, startSend restarts the session, and retryCount becomes 3.
     * Once it reaches 5, further calls do nothing.
     */
    public void addRepetition() {
        if (retryCount < 5) {
            int count = retryCount + 1;
            totalCountForRepetition += 1;
            reSet();
            startSend();
            retryCount = count;
        }
    }

    /**
     * Exact, case-sensitive match on the advertised name. A name that matches none of the branches
     * leaves D as it was before, so a handler reused across devices keeps the old family.
     */
    public void setBleDevice(BleDevice devove) {
        this.bleDevice = devove;
        String blename = devove.getBleName();
        if (blename.equals("K3 TOOL")) {
            D = DEVICE.I2;
        } else if (blename.equals("K3-Genie")) {
            D = DEVICE.K3SPIRIT;
        } else if (blename.equals("K3 MINI")) {
            D = DEVICE.K3MINI;
        } else if (blename.equals("C Subset")) {
            D = DEVICE.C_REMOTE;
        } else if (blename.equals("Z Subset")) {
            D = DEVICE.Z_REMOTE;
        } else if (blename.equals("Digital Key")) {
            D = DEVICE.S_REMOTE;
        } else if (blename.equals("C Key")) {
            D = DEVICE.C_PLUS_REMOTE;
        } else if (blename.equals("A+")) {
            D = DEVICE.A_PLUS_REMOTE;
        } else if (blename.equals("B+")) {
            D = DEVICE.B_PLUS_REMOTE;
        }else if (blename.equals("K3 Genie II")) {
            D = DEVICE.K3_GENIE_PLUS;
        }
    }

    /**
     * Chip info used only by sendTop(2) to build the K3 Genie head frame, so it must be set before
     * a K3 Genie session reaches that step.
     */
    public void setK3GenieCode(ChipTypeBean chipTypeBean) {
        this.chipTypeBean = chipTypeBean;
    }

    /**
     * Resets the step state first so a multi-binary run starts from a clean state, then tells the
     * dialog which binary index is being written.
     */
    public void setMulStatus(boolean isMulti, int index, KeyBean keyBean) {
        reSet();
        this.isMultiBinanry = isMulti;
        this.currentBinaryIndex = index;
        dialog.setMulBinary(keyBean, true, index);
    }

    /**
     * A new Handler is made on each call, bound to the calling thread's Looper. Code 0xabc1
     * carries a reply string, 0xcbc1 a KeyBean that starts a session, and 0xcdee3 a Bundle with
     * "bean" and "time" for a time sync. Returning false lets the Handler's own handleMessage see
     * the message as well.
     */
    public Handler getUpdateHandler() {
        return new Handler(message -> {
            switch (message.what) {
                case 0xabc1:
                    solveNotify((String) message.obj);
                    break;
                case 0xcbc1:
                    reSet();
                    keyBean = (KeyBean) message.obj;
                    // A null bean is ignored, so nothing is shown and W stays DEFALT after the
                    // reSet above.
                    if (keyBean != null) {
                        filePath = keyBean.getFirmwareNo();
                        startSend();
                    }
                    break;
                case 0xcdee3:
                    Bundle bundle = (Bundle) message.obj;
                    keyBean = (KeyBean) bundle.getSerializable("bean");
                    String time = bundle.getString("time");
                    // With an empty time no command is sent, but the bean from the bundle has
                    // already replaced keyBean.
                    if (!TextUtils.isEmpty(time)) {
                        W = WRITE.CHECKTIME;
                        syncTime(bleDevice, activity, time);
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * Static on purpose: it needs only the device, the context and the time. The reply arrives in
     * sloveK3GeniePlusYsjs under W = CHECKTIME, where a success leads on to the version query.
     */
    private static void syncTime(BleDevice bleDevice, Activity activity, String time) {
        BleConnect.sendK3GeniePlusData(bleDevice, activity, Zhen.getK3GeniePlusDateOrder(time));
    }

    /**
     * Entry point of each session, reached from message 0xcbc1, addRepetition, the K3 MINI
     * "181818" reply and the K3 Genie Plus version step. Some families build frames at once;
     * others first send a query and wait for the parser to call the frame builder.
     */
    private void startSend() {
        dialog.setKeyBean(keyBean);
        dialog.setDevice(D);
        switch (D) {
            case K3SPIRIT:
                dialog.show(fragmentManager, "first");
                dialog.setNotice(activity.getString(R.string.remote_dialog_current_step_notice));
                dialog.setPosition(0);
                // K3 Genie asks for the device version first; the data frames are built only after
                // solveK3Spirit handles that reply.
                k3GenieCheckOta();
                break;
            case K3MINI:
            case A_PLUS_REMOTE:
            case B_PLUS_REMOTE:
                // K3 MINI, A+ and B+ send nothing here. The session goes on when the device sends
                // "43", which solveK3MINI answers with the battery query.
                reSet();
                // startSend is entered again on retries while the dialog may still be open, so it
                // is shown only when not already showing.
                if (dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
                    dialog.show(fragmentManager, "first");
                }
                dialog.setNotice(activity.getString(R.string.remote_dialog_current_step_notice));
                dialog.setPosition(0);
                break;
            case C_REMOTE:
            case C_PLUS_REMOTE:
            case S_REMOTE:
                dialog.show(fragmentManager, "first");
                dialog.setNotice(activity.getString(R.string.remote_dialog_current_step_send_data_notice));
                dialog.setPosition(0);
                // Digital Key and C Key are passed as C_REMOTE as well, so from here on D is
                // C_REMOTE for all three, and sendCData's last-frame id rule applies to each of
                // them.
                showDialog(Zhen.getTangData(activity, keyBean, keyDetailBean), DEVICE.C_REMOTE);
                break;
            case Z_REMOTE:
                dialog.show(fragmentManager, "first");
                dialog.setNotice(activity.getString(R.string.remote_dialog_current_step_send_data_notice));
                dialog.setPosition(0);
                showDialog(Zhen.getTangData(activity, keyBean, keyDetailBean), DEVICE.Z_REMOTE);
                break;
            case K3_GENIE_PLUS:
                dialog.show(fragmentManager, "first");
                dialog.setNotice(activity.getString(R.string.remote_dialog_current_step_send_data_notice));
                dialog.setPosition(0);
                showDialog(Zhen.getK3GeniePlusYSJSData(activity, keyBean, keyDetailBean), DEVICE.K3_GENIE_PLUS);
                break;
            case I2:
                dialog.show(fragmentManager, "first");
                dialog.setNotice(activity.getString(R.string.remote_dialog_current_step_notice));
                dialog.setPosition(0);
                // I2 first gets an enter command; an "06" or "0643" reply under ENTER_REMOTE leads
                // on to the version check.
                W = WRITE.ENTER_REMOTE;
                BleConnect.getDeviceVersion(bleDevice, activity, "A55EAABBCCDD0000");
                break;
        }
    }

    /**
     * Sets CHECK_VERSION before writing, because solveK3Spirit reads the version only in that
     * state.
     */
    private void k3GenieCheckOta() {
        Logger.d("=======>开始版本检测");
        W = WRITE.CHECK_VERSION;
        BleConnect.sendCheckOtaData(bleDevice, activity, Zhen.getK3GenieOtaCheck());
    }

    private void k3miniCheckOta() {
        // Without setting CHECK_VERSION, the skip path goes straight to building frames, so no
        // version reply is waited for.
        if (SharePeferaceUtil.getLocalVersion(activity).equals("100")) {
            //本地版本为100时跳过版本检测
            writeK3miniHead();
        } else {
            Logger.d("=======>开始版本检测");
            W = WRITE.CHECK_VERSION;
            BleConnect.sendCheckOtaData(bleDevice, activity,
                    "0100FF6765742076657200300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000CC85");
        }
    }

    /**
     * Same query as the K3 MINI version check, but written through getDeviceVersion; the reply is
     * parsed by solveI2Tool under CHECK_VERSION.
     */
    private void i2checkOta() {
        Logger.d("=======>开始版本检测");
        W = WRITE.CHECK_VERSION;
        BleConnect.getDeviceVersion(bleDevice, activity,
                "0100FF6765742076657200300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000CC85");
    }

    /**
     * Frames come from the key's file. A null or empty result makes startOta show the failure
     * toast and dismiss the dialog.
     */
    private void writeK3miniHead() {
        showDialog(Zhen.getBinaryDatas(Zhen.getFilePath(activity, keyBean), keyBean, viewModel, activity), DEVICE.K3MINI);
    }

    /**
     * Single-type I2 path: filePath still holds the firmware number set by message 0xcbc1, and
     * sendTop uses it in the head frame.
     */
    private void writeI2ToolHead() {
        showDialog(Zhen.getBinaryDatas(Zhen.getFilePath(activity, keyBean), keyBean, viewModel, activity), DEVICE.I2);
    }

    /**
     * Multi-type I2 path. type is the last hex character of the WHAT_TYPE reply and picks which
     * file to load. If no file is found the session stops after a toast, with W left at WHAT_TYPE.
     */
    private void writeI2ToolHead(String type) {
        Logger.d("=type====>" + type);
        String path = Zhen.getKzFilePath(activity, keyBean, type);
        Logger.d("=type====>" + path);
        if (path == null) {
            T.s("没有找到当前设备所连接的子机应当烧录的文件，请反馈");
            return;
        }
        // ".bin" is stripped because sendTop adds it back; for example "abc.bin" becomes "abc" and
        // the head names "abc.bin".
        filePath = path.replace(".bin", "");
        showDialog(Zhen.getBinaryDatas(path, keyBean, viewModel, activity), DEVICE.I2);
    }

    /**
     * K3 Genie frames are built from the key itself rather than a file path; the head uses
     * chipTypeBean through sendTop(2).
     */
    private void writeK3GenieHead() {
        showDialog(Zhen.getK3ElfRemoteDate(activity, keyBean), DEVICE.K3SPIRIT);
    }

    /**
     * Only forwards to startOta; the frames are validated and the first frame is written there.
     */
    private void showDialog(List<byte[]> list, DEVICE D) {
        startOta(list, D);
    }

    /**
     * Public so a caller can push prepared frames directly. Frames are summed first: for example
     * frames of 128, 128 and 40 bytes give 296. A null or empty list, or one whose frames are all
     * empty, ends the session with a toast and a dismissed dialog.
     */
    public void startOta(List<byte[]> list, DEVICE D) {
        if (list != null && list.size() > 0) {
            int length = 0;
            for (byte[] item : list) {
                length += item.length;
            }
            Logger.d("========>数据长度" + length);
            if (length > 0) {
                this.OTA_DATAS = list;
                this.D = D;
                if (OTA_DATAS != null && OTA_DATAS.size() > 0) {
                    switch (D) {
                        case K3MINI:
                        case I2:
                        case A_PLUS_REMOTE:
                        case B_PLUS_REMOTE:
                            // Starts counting from the first frame; the head ack then calls the
                            // data sender with index 0.
                            SEND_STEP = 0;
                            dialog.setNotice(activity.getString(R.string.remote_dialog_notice));
                            W = WRITE.SEND_TOP;
                            sendTop(1);
                            break;
                        case K3SPIRIT:
                            SEND_STEP = 0;
                            dialog.setNotice(activity.getString(R.string.remote_dialog_notice));
                            W = WRITE.SEND_TOP;
                            sendTop(2);
                            break;
                        case Z_REMOTE:
                        case C_REMOTE:
                        case C_PLUS_REMOTE:
                        case S_REMOTE:
                            W = WRITE.SEND_TOP;
                            sendCRemoteTop();
                            break;
                        case K3_GENIE_PLUS:
                            W = WRITE.SEND_TOP;
                            sendK3GeniePlusHeadFrame(keyBean.getChipType());
                            break;
                    }
                }
            } else {
                W = WRITE.DEFALT;
                reSet();
                // The trailing "!" separates this case, where frames exist but all are empty, from
                // the "." case of no frames at all, which shows the same message.
                T.s(activity.getString(R.string.remote_z_notice_4) + "!");
                if (dialog != null) dialog.dismiss();
            }
        } else {
            W = WRITE.DEFALT;
            reSet();
            T.s(activity.getString(R.string.remote_z_notice_4) + ".");
            if (dialog != null) dialog.dismiss();
        }
    }

    //<editor-fold desc="发送K3GeniePlus的头帧">
    private void sendK3GeniePlusHeadFrame(String chiptype) {
        // Head for K3 Genie Plus: total byte length, chip type and frame count, with an empty
        // first argument. A success reply under SEND_TOP then sends frame 0.
        if (OTA_DATAS != null && OTA_DATAS.size() > 0) {
            int length = 0;
            for (byte[] item : OTA_DATAS) {
                length += item.length;
            }
            String head = Zhen.getK3GeniePlusYsjsHeadFrame("", length, chiptype, OTA_DATAS.size());
            Logger.d("发送k3精灵+头帧===>" + head);
            BleConnect.xiongSendTop(bleDevice, activity, head);
        }
    }
    //</editor-fold>

    //<editor-fold desc="发送K3GeniePlus的数据帧">
    private void sendK3GeniePlusYsjsData(int a) {
        // Sends frame a numbered a+1 of the total, then sets SEND_STEP to a+1. When it reaches the
        // total, W becomes SEND_LAST so the next success reply ends the session. For example with
        // 4 frames, a = 3 gives SEND_STEP 4, SEND_LAST and 100 %. Exceptions such as a bad index
        // are only logged, so no frame is sent and the session waits.
        try {
            dialog.setNotice(activity.getString(R.string.remote_dialog_notice));
            String data = HexUtil.formatHexString(OTA_DATAS.get(a));
            String chiptype = keyBean.getChipType();
            String dataFrame = Zhen.getK3GeniePlusDataFrameHex(data, chiptype, a + 1, OTA_DATAS.size());
            BleConnect.sendK3GeniePlusData(bleDevice, activity, dataFrame);
            SEND_STEP = a + 1;
            if (SEND_STEP >= OTA_DATAS.size()) {
                W = WRITE.SEND_LAST;
            }
            dialog.setPosition(SEND_STEP * 100 / OTA_DATAS.size());
        } catch (Exception e) {
            e.printStackTrace();
           Logger.d("error");
        }
    }
    //</editor-fold>

    //<editor-fold desc="发送C钥匙的头帧">
    private void sendCRemoteTop() {
        // Head for the C/Z/S family: file name plus total byte length as text. If the MAC address
        // is listed as a dealer device, a dealer head that carries the lock flag replaces the
        // plain one.
        if (OTA_DATAS != null && OTA_DATAS.size() > 0) {
            int length = 0;
            for (byte[] item : OTA_DATAS) {
                length += item.length;
            }
            String tops = Zhen.getC_subjectTop(filePath + ".bin", length + "");

            ZDealerBean bean = CommonUtil.checkDealerDevice(bleDevice.getBleAddress(), activity);
            if (bean != null) {
                tops = Zhen.getZRemoteDealer(filePath + ".bin", length + "", bean.isLockFlag());
            }

           Logger.d("发送头帧" + tops);
            BleConnect.xiongSendTop(bleDevice, activity, tops);
        }
    }
    //</editor-fold>

    //<editor-fold desc="发送C锁数据帧">
    private void sendCData(int a) {
        // Frames are sent as hex text. For C_REMOTE, when the detail bean does not ask for updated
        // bytes, the last 4 hex characters of the final frame (2 bytes) are replaced with a random
        // id.
        try {
            dialog.setNotice(activity.getString(R.string.remote_dialog_notice));
            String data = HexUtil.formatHexString(OTA_DATAS.get(a));
            if (D == DEVICE.C_REMOTE && a == OTA_DATAS.size() - 1) {//如果是C锁的遥控器
                if (keyDetailBean != null && !keyDetailBean.isUpdateByte()) {
                    data = data.substring(0, data.length() - 4) + Zhen.getRandomCRemoteId();
                }

            }
            String hex = Zhen.getCRemoteData(a + 1, data, OTA_DATAS.size());
            if (OTA_DATAS.size() - a < 5) {// 最后四条数据
                // The write is posted 200 ms later on a Handler of the current thread, so
                // SEND_STEP and the progress below are updated before the frame actually goes out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BleConnect.sendC_SubjectDate(bleDevice, activity, hex);
                    }
                }, 200);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BleConnect.sendC_SubjectDate(bleDevice, activity, hex);
                    }
                }, 200);
            }
            SEND_STEP = a + 1;
            if (a >= OTA_DATAS.size()) {
                W = WRITE.SEND_LAST;
            }
            // Progress in whole percent; for example with 10 frames, a = 4 gives SEND_STEP 5 and
            // 50 %.
            dialog.setPosition(SEND_STEP * 100 / OTA_DATAS.size());
        } catch (Exception e) {
            e.printStackTrace();
           Logger.d("error");
        }
    }
    //</editor-fold>

    //<editor-fold desc="发送头帧">

    //1 I2/K3MINI          2 K3 Genie
    private void sendTop(int device) {
       // device 1 (I2, K3 MINI, A+, B+) names the file and total length; device 2 (K3 Genie)
       // builds the head from the length and chipTypeBean. The head is written through
       // sendCheckOtaData.
       Logger.d("fileoath======>" + OTA_DATAS.size());
        if (OTA_DATAS != null && OTA_DATAS.size() > 0) {
            int length = 0;
            for (byte[] item : OTA_DATAS) {
                length += item.length;
            }
            String tops = "";
            if (device == 1) {
               Logger.d("fileoath======>" + filePath);
                tops = Zhen.getTop(filePath + ".bin", length + "");
            } else if (device == 2) {
                tops = Zhen.getRemoteCreatHead(length, chipTypeBean);
            }
            BleConnect.sendCheckOtaData(bleDevice, activity, tops);
        }
    }
    //</editor-fold>

    //<editor-fold desc="数据解析">

    private void solveNotify(String message) {
        // Routes each reply by the device family in D. With D still DEFALT, no parser runs and the
        // reply is dropped.
        switch (D) {
            case K3MINI:
            case A_PLUS_REMOTE:
            case B_PLUS_REMOTE:
                solveK3MINI(message);
                break;
            case K3SPIRIT:
                solveK3Spirit(message);
                break;
            case C_REMOTE:
            case C_PLUS_REMOTE:
            case S_REMOTE:
            case Z_REMOTE:
                solveCREMOTE(message);
                break;
            case I2:
                solveI2Tool(message);
                break;
            case K3_GENIE_PLUS:
                sloveK3GeniePlusYsjs(message);
                break;
        }
    }

    /**
     * For a < size it sends frame a, numbered a+1, after a 1500 ms delay. After the last frame the
     * same method drives the close: with W still SEND_DATA it sends "04" and moves to SEND_04;
     * under SEND_04 it sends the last frame and moves to SEND_CONFIRM; under SEND_LAST it sends
     * the last frame again.
     */
    private void startK3MiniData(int a) {
       Logger.d("发送的帧数======>" + SEND_STEP);
        if (a < OTA_DATAS.size()) {
            dialog.setNotice(activity.getString(R.string.remote_dialog_notice));
            String data = Zhen.getData(a + 1, OTA_DATAS.get(a));
            BleConnect.sendK3MiniDataForDelay(bleDevice, data, 1500);
        } else if (W == WRITE.SEND_LAST) {
            dialog.setNotice(activity.getString(R.string.remote_notice_creat));
            BleConnect.sendK3MiniDataForDelay(bleDevice, Zhen.getLast(), 1500);
        } else if (W == WRITE.SEND_04) {
            dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice_check));
            W = WRITE.SEND_CONFIRM;
            BleConnect.sendK3MiniDataForDelay(bleDevice, Zhen.getLast(), 1500);
        } else {
            dialog.setNotice(activity.getResources().getString(R.string.ota_dialog_notice_check));
            W = WRITE.SEND_04;
            BleConnect.sendK3MiniDataForDelay(bleDevice, "04", 1500);
        }
        // SEND_STEP tracks the index just sent, so a "15" reply can decrement it and send the same
        // frame again.
        SEND_STEP = a + 1;
        dialog.setPosition(SEND_STEP * 100 / OTA_DATAS.size());
    }

    /**
     * K3 Genie data step: wraps frame a, writes it and advances SEND_STEP. solveK3Spirit's "e4"
     * reply calls it again for the next frame, and "e3" steps back one frame.
     */
    private void startOTAUpdate(int a) {
       Logger.d("发送的帧数======>" + a + "   总帧数=========>" + OTA_DATAS.size());
        W = WRITE.SEND_DATA;
        String cmd = Zhen.getK3GenieRemoteData(OTA_DATAS.get(a));
        BleConnect.getDeviceVersion(bleDevice, activity, cmd);
        SEND_STEP = a + 1;
        dialog.setPosition(SEND_STEP * 100 / OTA_DATAS.size());
    }

    /**
     * Asked only when the key lists more than one sub-type; the "a583" reply handled under
     * WHAT_TYPE picks the file.
     */
    private void getI2RemoteType() {
        W = WRITE.WHAT_TYPE;
        BleConnect.sendK3MiniDataForDelay(bleDevice,
                "0100FF6765742072656D6F7465207479706500300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003FF5",
                1500);
    }

    /**
     * Errors found by OTACHECK end the session first. Serial, progress and success frames are then
     * recognised in any state, and only the remaining replies go through the W state machine.
     */
    private void solveI2Tool(String message) {
        BleDeviceTransferStatus.ErrorCode error = K3miniCodeTiny.OTACHECK(message);
        if (error != BleDeviceTransferStatus.ErrorCode.DEFALT) {
            reSet();
            dialog.setError(keyBean, error);
            return;
        } else {
            // "a55c" plus a 16-character serial (20 characters in all). With a network and a saved
            // token the burn is bound on the server; otherwise the serial is queued in preferences
            // for later.
            if (message.startsWith("a55c") && message.length() == 20) {
                String k3Serial = message.substring(4, message.length());
                Logger.d("======子机编号=" + k3Serial);
                if (CommonUtil.isnetwork() && !TextUtils.isEmpty(SharePeferaceUtil.getToken(activity.getApplicationContext()))) {
                    viewModel.addBurnInfomation(Integer.parseInt(keyBean.getKeyId()), k3Serial, bleDevice.getBleAddress(), bleDevice.getBleName(), activity.getApplicationContext());
                } else {
                    SharePeferaceUtil.addKeyPoint(activity.getApplicationContext(), "" + k3Serial);
                }
                return;
            }
            // For cloud remotes "a581" plus two hex digits is a progress value that is passed
            // straight to the dialog position.
            if (message.startsWith("a581") && message.length() == 6 && keyBean.isCloudRemote()) {
                String progress = message.substring(4, 6);
                int p = HexUtil.decodeHex(progress);
                dialog.setPosition(p);
            }
            if (message.equals("a5816424")) {
                W = WRITE.DEFALT;
                dialog.setNotice(activity.getString(R.string.remote_creat_success));
                dialog.setSuccess();
            }

            // "a580" serials both bind the burn and report it through upLoadKeyZeroNum, with no
            // network or token check, unlike the "a55c" branch.
            if (message.startsWith("a580") && message.length() == 20) {
                String k3Serial = message.substring(4, message.length());
                Logger.d("======无积分子机编号=" + k3Serial);
                //填入子机编号
                viewModel.addBurnInfomation(Integer.parseInt(keyBean.getKeyId()), k3Serial, bleDevice.getBleAddress(), bleDevice.getBleName(), activity.getApplicationContext());
                //填入成功数量
                viewModel.upLoadKeyZeroNum(Integer.parseInt(keyBean.getKeyId()), k3Serial, activity);
                return;
            }
            switch (W) {
                case ENTER_REMOTE:
                    if (message.equals("0643") || message.equals("06")) {
                        i2checkOta();
                    } else if (message.equals("15")) {
                        T.s(activity.getString(R.string.ota_dialog_dismiss_notice_content));
                    }
                    break;
                case CHECK_VERSION:
                    // Reply "a55a" plus four characters. The device version is the last three,
                    // from index 5; for example "a55a0123" gives "123", i.e. 123. A parse failure
                    // is only printed, and W stays CHECK_VERSION.
                    if (message.startsWith("a55a") && message.length() == 8) {
                        String local = SharePeferaceUtil.getI2LocalVersion(activity);
                        try {
                            int localVersion = Integer.parseInt(local);
                            String copy = message.substring(5, message.length());
                            Logger.d("拷贝机版本编号======>" + copy + "   本地========>" + localVersion);
                            SharePeferaceUtil.saveK3TOOLLastCopyDeviceOtaVersion(copy, activity);
                            // Only a device older than the local firmware version prompts. ok()
                            // ends the session; cancle() continues with the same write path as the
                            // no-prompt branch.
                            if (Integer.parseInt(copy) < localVersion) {
                                K3miniProductDialog.showToDialog(activity, UpdateCenterActivity.I2_TOOL, new SolveDialog() {
                                    @Override
                                    public void ok() {//不升级，退出
                                        if (dialog != null) {
                                            reSet();
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void cancle() {//升级
                                        // More than one sub-type means the device must report its
                                        // type before a file can be chosen.
                                        if (keyBean.getKzInfoList() != null && keyBean.getKzInfoList().size() > 1) {
                                            getI2RemoteType();
                                        } else {
                                            writeI2ToolHead();
                                        }
                                    }
                                });
                            } else {
                                if (keyBean.getKzInfoList() != null && keyBean.getKzInfoList().size() > 1) {
                                    getI2RemoteType();
                                } else {
                                    writeI2ToolHead();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case WHAT_TYPE:
                    if (message.startsWith("a583") && message.length() == 8) {
                        // Only the last character of the 8-character reply is used as the type.
                        String type = message.substring(7, 8);
                        Logger.d("==notifi===>" + type);
                        writeI2ToolHead(type);
                    }
                    break;
                case SEND_TOP:
                    // The head was accepted: W moves to SEND_DATA before frame 0 so the following
                    // acks go through the data branch.
                    if (message.equals("0643") || message.equals("06")) {
                        W = WRITE.SEND_DATA;
                        startK3MiniData(0);
                    } else if (message.equals("15")) {
                        startK3MiniData(0);
                    }
                    break;
                case SEND_DATA:
                    if (message.equals("06")) {
                        startK3MiniData(SEND_STEP);
                    } else if (message.equals("15")) {
                        // Pre-decrement resends the frame just sent: for example, after index 2
                        // SEND_STEP is 3, and "15" makes it 2 and sends index 2 again.
                        startK3MiniData(--SEND_STEP);
                    }
                    break;
                case SEND_CONFIRM:
                    if (message.equals("15")) {
                        startK3MiniData(SEND_STEP);
                    } else if (message.equals("06") || message.equals("0643")) {
                        // Moves to SEND_LAST before the call so startK3MiniData sends the last
                        // frame again and the next "24" reports success.
                        W = WRITE.SEND_LAST;
                        startK3MiniData(SEND_STEP);
                    }
                    break;
                case SEND_04:
                    if (message.equals("15")) {
                        startK3MiniData(SEND_STEP);
                    }
                    break;
                case SEND_LAST:
                    if (message.equals("24")) {
                        W = WRITE.DEFALT;
                        dialog.setNotice(activity.getString(R.string.remote_creat_success));
                        dialog.setSuccess();
                    } else if (message.equals("15")) {
                        startK3MiniData(SEND_STEP);
                    }
                    break;
            }
        }
    }

    private void solveK3Spirit(String message) {
        // Only frames that start with "fddf", end with "aa55" and have at least 16 characters are
        // handled; others are ignored. The status code is the two hex characters at index 12.
        if (message.startsWith("fddf") && message.endsWith("aa55") && message.length() >= 16) {
            message.split("aa55");
            switch (W) {
                case CHECK_VERSION:
                    if (message.length() == 24 && message.substring(12, 14).equals("c2") && W == WRITE.CHECK_VERSION) {
                        // The device version is four hex characters from index 14, plus 100. For
                        // example "0005" gives 5 and then 105, which is saved and compared with
                        // the local version from preferences.
                        int local = Integer.parseInt(message.substring(14, 18), 16);
                        String version = SharePeferaceUtil.getK3SpiritLocalVersion(activity);
                        local += 100;
                        Logger.d("拷贝机版本编号======>" + local + "  本地========>" + version + "   全命令========>" + message);
                        SharePeferaceUtil.saveK3SpirtLastCopyDeviceOtaVersion(String.valueOf(local), activity);
                        // A prompt appears only when the local version is higher; both the
                        // cancle() path and the no-prompt path build the K3 Genie frames.
                        if (Integer.parseInt(version) > local) {
                            K3miniProductDialog.showToDialog(activity, UpdateCenterActivity.K3_GENIE, new SolveDialog() {
                                @Override
                                public void ok() {//不升级，退出
                                    if (dialog != null) {
                                        reSet();
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void cancle() {//升级
                                    writeK3GenieHead();
                                }
                            });
                        } else {
                            writeK3GenieHead();
                        }
                    }
                    break;
                case OVER:
                case SEND_TOP:
                case SEND_DATA:
                    String code = message.substring(12, 14);
                    // Error codes known to K3GenieCheck end the session with a reset and an error
                    // on the dialog before the switch below is reached.
                    BleDeviceTransferStatus.Error_Genie error = K3miniCodeTiny.K3GenieCheck(code);
                    if (error != BleDeviceTransferStatus.Error_Genie.DEFALT) {
                        reSet();
                        dialog.setGenieError(keyBean, error);
                        return;
                    }
                    switch (code) {
                        case "e3":
                            // During the head, "e3" resends it; retryCount goes 0 to 10, so the
                            // twelfth "e3" in a row gives the EY error.
                            if (W == WRITE.SEND_TOP) {
                                if (retryCount > 10) {
                                    reSet();
                                    dialog.setGenieError(keyBean, BleDeviceTransferStatus.Error_Genie.EY);
                                } else {
                                    retryCount++;
                                    sendTop(2);
                                }
                            } else {
                                // During data, "e3" steps SEND_STEP back one so the frame just
                                // sent is written again.
                                SEND_STEP -= 1;
                                if (SEND_STEP < OTA_DATAS.size()) {
                                    startOTAUpdate(SEND_STEP);
                                }
                            }
                            break;
                        case "e4":
                            // "e4" acknowledges a frame. Once SEND_STEP reaches the frame count, W
                            // becomes OVER and the session waits for "e5".
                            if (SEND_STEP < OTA_DATAS.size()) {
                                startOTAUpdate(SEND_STEP);
                            } else {
                                W = WRITE.OVER;
                                dialog.setNotice(activity.getString(R.string.remote_notice_creat));
                            }
                            break;
                        case "e5":
                            // "e5" counts as success only in OVER, after all frames were
                            // acknowledged; at other times it does nothing.
                            if (W == WRITE.OVER) {
                               Logger.d("===========>烧录成功" + burn_code);
                                if (!TextUtils.isEmpty(burn_code) && burn_code.equals("ysjs")) {
                                   Logger.d("===========>吊起");
                                    viewModel.addYSJSBurn(activity);
                                }
                                dialog.setNotice(activity.getString(R.string.chip_write_success));
                                dialog.setSuccess();
                            }
                            break;
                        case "e0":
                            dialog.dismiss();
                            T.s(activity.getString(R.string.chip_write_faild));
                            break;
                        default:
                            // Any code not handled above, including an "e5" that is ignored, does
                            // not fall here; other codes close the dialog without a message.
                            dialog.dismiss();
                            break;
                    }
            }
        }
    }


    //<editor-fold desc="solve k3mini">
    private void solveK3MINI(String message) {
        // The first "43" after a reSet starts the session with the battery query. Clearing the
        // gate stops repeated "43" replies from restarting it.
        if (message.equals("43") && controlK3MiniStart) {
            controlK3MiniStart = false;
            W = WRITE.GET_ELECTRIC;
            BleConnect.getDeviceVersion(bleDevice, activity,
                    "0100FF67657420656C6500300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000BA61");
            return;
        }
        BleDeviceTransferStatus.ErrorCode error = K3miniCodeTiny.OTACHECK(message);
        // Unlike solveI2Tool, no reSet happens here, so W and SEND_STEP keep their values after an
        // error is shown.
        if (error != BleDeviceTransferStatus.ErrorCode.DEFALT) {
            dialog.setError(keyBean, error);
            return;
        }
        //子机编号
        if (message.startsWith("a55c") && message.length() == 20) {
            String k3Serial = message.substring(4, message.length());
            Logger.d("======子机编号=" + k3Serial);
            // Same serial handling as the I2 path: online with a token it binds the burn on the
            // server, otherwise the serial is queued in preferences.
            if (CommonUtil.isnetwork() && !TextUtils.isEmpty(SharePeferaceUtil.getToken(activity.getApplicationContext()))) {
                //子机绑定
                viewModel.addBurnInfomation(Integer.parseInt(keyBean.getKeyId()), k3Serial, bleDevice.getBleAddress(), bleDevice.getBleName(), activity.getApplicationContext());
            } else {
                SharePeferaceUtil.addKeyPoint(activity.getApplicationContext(), "" + k3Serial);
            }

            return;
        }

        if (message.startsWith("a580") && message.length() == 20) {
            String k3Serial = message.substring(4, message.length());
            Logger.d("======无积分子机编号=" + k3Serial);
            //填入子机编号
            viewModel.addBurnInfomation(Integer.parseInt(keyBean.getKeyId()), k3Serial, bleDevice.getBleAddress(), bleDevice.getBleName(), activity.getApplicationContext());
            //填入成功数量
            viewModel.upLoadKeyZeroNum(Integer.parseInt(keyBean.getKeyId()), k3Serial, activity);
            return;
        }

        // Checked before the state switch, so a reply containing "181818" restarts the session
        // from startSend in any state.
        if (message.contains("181818")) {
            startSend();
            return;
        }
        switch (W) {
            case GET_ELECTRIC:
                // The battery level is the last two characters of the reply. It is stored on the
                // App and pushed to the LiveData before the version check.
                String electric = message.substring(message.length() - 2, message.length());
                App.AppInstant().setPower(electric);
                viewModel.electric.setValue(electric);
                k3miniCheckOta();
                break;
            case CHECK_VERSION:
                if (message.startsWith("a55a") && message.length() == 8) {
                    String local = SharePeferaceUtil.getLocalVersion(activity);
                    try {
                        int localVersion = Integer.parseInt(local);
                        String copy = message.substring(5, message.length());
                        Logger.d("拷贝机版本编号======>" + copy + "    本地========>" + localVersion);
                        SharePeferaceUtil.saveLastCopyDeviceOtaVersion(copy, activity);
                        // The prompt is shown only while controlDeviceUpgradeDialog is 0; after
                        // one upgrade choice the writing starts at once.
                        if (Integer.parseInt(copy) < localVersion) {
                            if (controlDeviceUpgradeDialog == 0) {
                                K3miniProductDialog.showToDialog(activity, UpdateCenterActivity.K3_MINI, new SolveDialog() {
                                    @Override
                                    public void ok() {//不升级，退出
                                        if (dialog != null) {
                                            reSet();
                                            // Set after reSet, which had turned the gate back on,
                                            // so a later "43" does not restart a session the user
                                            // declined.
                                            controlK3MiniStart = false;
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void cancle() {//升级
                                        controlDeviceUpgradeDialog++;
                                        writeK3miniHead();
                                    }
                                });
                            } else {
                                writeK3miniHead();
                            }
                        } else {
                            writeK3miniHead();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (message.equals("15")) {
                    // A "15" during the version check restarts the whole session through
                    // addRepetition, at most 5 times.
                    addRepetition();
                }
                break;
            case SEND_TOP:
                if (message.equals("0643") || message.equals("06")) {
                    W = WRITE.SEND_DATA;
                    startK3MiniData(0);
                } else if (message.equals("15")) {
                    startK3MiniData(0);
                }
                break;
            case SEND_DATA:
                if (message.equals("06")) {
                    startK3MiniData(SEND_STEP);
                } else if (message.equals("15")) {
                    // Negative reply: step back to the index just sent and write it again.
                    startK3MiniData(--SEND_STEP);
                }
                break;
            case SEND_CONFIRM:
                if (message.equals("15")) {
                    startK3MiniData(SEND_STEP);
                } else if (message.equals("06") || message.equals("0643")) {
                    W = WRITE.SEND_LAST;
                    startK3MiniData(SEND_STEP);
                }
                break;
            case SEND_04:
                if (message.equals("15")) {
                    startK3MiniData(SEND_STEP);
                }
                break;
            case SEND_LAST:
                if (message.equals("24")) {
                    W = WRITE.DEFALT;
                    dialog.setNotice(activity.getString(R.string.remote_creat_success));
                    dialog.setSuccess();

                } else if (message.equals("15")) {
                    startK3MiniData(SEND_STEP);
                }
                break;
        }
    }
    //</editor-fold>

    private void solveCREMOTE(String message) {
        // The C/Z/S family answers with short hex codes. The meaning of each depends on W and,
        // during the head, on whether the MAC address is listed as a dealer device.
        switch (W) {
            case SEND_TOP:
                ZDealerBean bean = CommonUtil.checkDealerDevice(bleDevice.getBleAddress(), activity);
               Logger.d("=====>" + bean);
                if (bean != null) {//说明是经销商锁
                    // Dealer reply "525aaa" plus four hex digits: for example "0003" gives 3
                    // points. With a token the points, plus any stored for this MAC, are uploaded;
                    // without one they are stored locally. Then frame 0 is sent.
                    if (message.startsWith("525aaa") && message.length() == 10) {
                        try {
                            String count = message.substring(message.length() - 4, message.length());
                            int te = Integer.parseInt(count, 16);
                            String token = SharePeferaceUtil.getToken(activity);
                            if (te > 0) {
                                if (!TextUtils.isEmpty(token)) {
                                    viewModel.uploadDealerMacAddress(
                                            activity, te + SharePeferaceUtil.getDealerPointList(activity, bleDevice.getBleAddress()), bleDevice.getBleAddress(), SharePeferaceUtil.getToken(activity));
                                } else {
                                    SharePeferaceUtil.addDealerPoint(activity, bleDevice.getBleAddress(), te);
                                }
                            }
                           Logger.d("=====>sendCData5555");
                            W = WRITE.SEND_DATA;
                            sendCData(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (message.startsWith("535aaa") && message.length() == 10) {
                        try {
                            String count = message.substring(message.length() - 4, message.length());
                            int te = Integer.parseInt(count, 16);
                            String token = SharePeferaceUtil.getToken(activity);
                            if (te > 0) {
                                if (!TextUtils.isEmpty(token)) {
                                    viewModel.uploadDealerMacAddress(
                                            activity, te + SharePeferaceUtil.getDealerPointList(activity, bleDevice.getBleAddress()), bleDevice.getBleAddress(), SharePeferaceUtil.getToken(activity));
                                } else {
                                    SharePeferaceUtil.addDealerPoint(activity, bleDevice.getBleAddress(), te);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        W = WRITE.DEFALT;
                        dialog.setNotice(activity.getString(R.string.remote_z_notice_1) + activity.getString(R.string.remote_z_notice_electric));
                        dialog.setError();
                    }
                } else {
                    // Non-dealer head: "52" starts the data. The listed codes end the session with
                    // different notices, and any other code is ignored.
                    if (message.equals("52")) {
                        W = WRITE.SEND_DATA;
                        sendCData(0);
                    } else if (message.equals("54")) {//该设备已烧录过该版本钥匙了
                        W = WRITE.DEFALT;
                        dialog.setNotice(activity.getString(R.string.remote_z_notice_1) + activity.getString(R.string.remote_z_notice_electric));
                        dialog.setError();
                    } else if (message.equals("5d")) {//验证签名数据返回错误
                        W = WRITE.DEFALT;
                        dialog.setNotice(activity.getString(R.string.remote_z_notice_2) + activity.getString(R.string.remote_z_notice_electric));
                        dialog.setError();
                    } else if (message.equals("58") || message.equals("59") || message.equals("54")) {
                        W = WRITE.DEFALT;
                        dialog.setNotice(activity.getString(R.string.remote_z_notice_1) + activity.getString(R.string.remote_z_notice_electric));
                        dialog.setError();
                    } else if (message.equals("53")) {//ic卡错误
                        W = WRITE.DEFALT;
                        dialog.setNotice(activity.getString(R.string.remote_z_notice_3) + activity.getString(R.string.remote_z_notice_electric));
                        dialog.setError();
                    }
                }
                break;
            case SEND_DATA:
                // "55" or "52" ask for the next frame, and "57" steps back to resend the frame
                // just sent.
                if (message.equals("55") || message.equals("52")) {
                    sendCData(SEND_STEP);
                } else {
                    if (message.equals("57")) {
                        sendCData(--SEND_STEP);
                    } else if (message.equals("5c") || message.equals("5a")) {//密钥验证成功
                        W = WRITE.DEFALT;
                        dialog.setNotice(activity.getString(R.string.remote_creat_success) + activity.getString(R.string.remote_z_notice_electric));
                        dialog.setSuccess();
                        // On success the MAC address is reported with the user id when online with
                        // a token, otherwise queued in preferences.
                        if (bleDevice != null) {
                            String mac = bleDevice.getBleAddress();
                            if (CommonUtil.isnetwork() && !TextUtils.isEmpty(SharePeferaceUtil.getToken(activity.getApplicationContext()))) {
                                viewModel.setRemoteNunberToServer("" + mac, SharePeferaceUtil.getUser(activity.getApplicationContext()).getId(), activity.getApplicationContext());
                            } else {
                                SharePeferaceUtil.addKeyPoint(activity.getApplicationContext(), "" + mac);
                            }
                        }
                    } else if (message.equals("5d")) {//验证签名数据返回错误
                        W = WRITE.DEFALT;
                        dialog.setNotice(activity.getString(R.string.remote_z_notice_2) + activity.getString(R.string.remote_z_notice_electric));
                        dialog.setError();
                    } else if (message.equals("58") || message.equals("59") || message.equals("54")) {
                        W = WRITE.DEFALT;
                        dialog.setNotice(activity.getString(R.string.remote_z_notice_1) + activity.getString(R.string.remote_z_notice_electric));
                        dialog.setError();
                    }
                }
                break;
            case SEND_LAST:
                // The success record here goes through addBurnInfomation, with the MAC used both
                // as serial and as address.
                if (message.equals("5c") || message.equals("5a")) {//密钥验证成功
                    W = WRITE.DEFALT;
                    dialog.setNotice(activity.getString(R.string.remote_creat_success) + activity.getString(R.string.remote_z_notice_electric));
                    dialog.setSuccess();
                    if (bleDevice != null) {
                        String mac = bleDevice.getBleAddress();
                        if (CommonUtil.isnetwork() && !TextUtils.isEmpty(SharePeferaceUtil.getToken(activity.getApplicationContext()))) {
                            viewModel.addBurnInfomation(Integer.parseInt(keyBean.getKeyId()), mac, mac, bleDevice.getBleName(), activity.getApplicationContext());
                        } else {
                            SharePeferaceUtil.addKeyPoint(activity.getApplicationContext(), "" + mac);
                        }
                    }
                } else if (message.equals("54")) {
                    // "54" in this state steps back and resends the frame just sent.
                    sendCData(--SEND_STEP);
                } else if (message.equals("5d")) {//验证签名数据返回错误
                    W = WRITE.DEFALT;
                    dialog.setNotice(activity.getString(R.string.remote_z_notice_2) + activity.getString(R.string.remote_z_notice_electric));
                    dialog.setError();
                }
                break;

        }
    }

    //<editor-fold desc="K3Genie+解析">
    private void sloveK3GeniePlusYsjs(String message) {
        // CHECK_VERSION replies have their own 20-character layout; every other state expects a
        // status code at index 8 of a reply of at least 16 characters.
        if (W == WRITE.CHECK_VERSION) {
            if (message.length() == 20) {
                // The version is three digits taken from indexes 9, 11 and 13; for example "1",
                // "0", "5" give 105. A value of 0 is treated as 100.
                String mm = message.substring(9, 10) + message.substring(11, 12) + message.substring(13, 14);
                int local = Integer.parseInt(mm);
                String version = SharePeferaceUtil.getK3SpiritPlusLocalVersion(activity);
                if (local == 0) {
                    local = 100;
                }
                Logger.d("拷贝机版本编号======>" + local + "  本地========>" + version + "   全命令========>" + message);
                SharePeferaceUtil.saveK3SpirtPlusLastCopyDeviceOtaVersion(String.valueOf(local), activity);
                if (Integer.parseInt(version) > local) {
                    K3miniProductDialog.showToDialog(activity, UpdateCenterActivity.K3_GENIE_PLUS, new SolveDialog() {
                        @Override
                        public void ok() {//不升级，退出
                            if (dialog != null) {
                                reSet();
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void cancle() {//升级
                            // Both the upgrade path and the no-prompt path restart the session
                            // through startSend. That calls the K3_GENIE_PLUS case, which builds
                            // frames and sends the head.
                            reSet();
                            if (keyBean != null) {
                                filePath = keyBean.getFirmwareNo();
                                startSend();
                            }
                        }
                    });
                } else {
                    reSet();
                    if (keyBean != null) {
                        filePath = keyBean.getFirmwareNo();
                        startSend();
                    }
                }
            }
        } else {
            String resp;
            if (message.length() >= 16) {
                resp = message.substring(8, 10);
                SolveCode.CODE_GENIE_PLUS respCode = K3miniCodeTiny.checkGniePLus(resp);
                if (!respCode.isSuccese()) {
                    //发送错误
                    if (W == WRITE.CHECKTIME) {
                        T.s(respCode.getMsg());
                    } else {
                        dialog.setError(keyBean, respCode);
                    }

                } else {
                    switch (W) {
                        case SEND_TOP:
                            W = WRITE.SEND_DATA;
                            sendK3GeniePlusYsjsData(0);
                            break;
                        case SEND_DATA:
                            // "a4" is a success code that asks for a resend: SEND_STEP steps back
                            // one so the frame just sent is written again.
                            if (respCode.getCode().equals("a4")) {
                                SEND_STEP -= 1;
                            }
                            sendK3GeniePlusYsjsData(SEND_STEP);
                            break;
                        case SEND_LAST:
                            W = WRITE.DEFALT;
                            dialog.setNotice(activity.getString(R.string.remote_creat_success));
                            dialog.setSuccess();
                            if (!TextUtils.isEmpty(burn_code) && burn_code.equals("ysjs")) {
                                Logger.d("===========>吊起");
                                viewModel.addYSJSBurn(activity);
                            }
                            break;
                        case CHECKTIME:
                            W = WRITE.DEFALT;
                            reSet();
                            // Only ORDER_SUCCESE moves on to the version query; other success
                            // codes leave the handler idle with W at DEFALT.
                            if (respCode == SolveCode.CODE_GENIE_PLUS.ORDER_SUCCESE) {
                                W = WRITE.CHECK_VERSION;
                                BleConnect.sendCheckOtaData(bleDevice, activity, Zhen.getK3SpiritPlusOtaOrder());
                            }
                            break;
                    }
                }
            } else {
                T.s("error");
            }
        }
    }
    //</editor-fold>

    //</editor-fold>

    public interface SolveDialog {
        /**
         * ok() ends the session at every prompt in this class, after a reSet and a dismiss, and
         * cancle() goes on to write the data.
         */
        void ok();

        void cancle();
    }

    //<editor-fold desc="enum">
    public enum DEVICE {
        /**
         * DEFALT means no known device name was matched, and solveNotify ignores every reply in
         * that state.
         */
        K3MINI, I2, K3SPIRIT, C_REMOTE, Z_REMOTE, C_PLUS_REMOTE, S_REMOTE, A_PLUS_REMOTE, B_PLUS_REMOTE, K3_GENIE_PLUS, DEFALT
    }

    /**
     * Protocol steps shared by all parsers. Each names the reply the handler is waiting for, and
     * OVER is used only by the K3 Genie path.
     */
    private enum WRITE {
        ENTER_REMOTE, GET_ELECTRIC, CHECK_VERSION, SEND_TOP, SEND_DATA, SEND_04, SEND_CONFIRM, SEND_LAST, CHECKTIME, OVER, WHAT_TYPE, DEFALT
    }
    //</editor-fold>
}
