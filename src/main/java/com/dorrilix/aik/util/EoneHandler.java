/*
 * Runs a step-by-step write sequence to a BLE device, moving forward one step for each device
 * notification. A Handler from getUpdateHandler receives two kinds of message: a start message,
 * which resets state and sends a base-info read, and notification messages, whose hex payloads go
 * to solveCREMOTE. The field W records which reply is expected, so each reply is judged against
 * the last command sent. The order is base info, then EEPROM records, secret data, key data, rate
 * data and finally flash records. Data comes from FViewModel live values, and progress and errors
 * are shown on the RemoteCreatDialog.
 */
package com.dorrilix.aik.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.ConfigKeyListBean;
import com.dorrilix.aik.bean.RomBean;
import com.dorrilix.aik.eone.EoneDetail;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.fragment.RemoteCreatDialog;
import com.dorrilix.aik.util.eone.CRCUtils;
import com.dorrilix.aik.util.eone.HexUtil;
import com.dorrilix.aik.util.eone.KeyBaseInfo;
import com.dorrilix.aik.viewmodel.FViewModel;

import java.util.List;

public class EoneHandler {

    Activity activity;
    BleDevice bleDevice;
    FViewModel viewModel;

    public void EoneHandler() {

    }

    public EoneHandler(Activity activity, RemoteCreatDialog dialog, FragmentManager fragmentManager, FViewModel viewModel) {
        this.activity = activity;
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
        this.viewModel = viewModel;
    }

    /**
     * States of the exchange, with W holding the one whose reply is expected. DEFALT,
     * READ_CONFIG_INFO and READ_BLE_INFO have no case in solveCREMOTE, so notifications arriving
     * in those states are ignored.
     */
    enum WRITE {
        READ_BASE_INFO,
        READ_CONFIG_INFO,
        READ_BLE_INFO,

        WRIRE_ANJIAN_INFO,
        WRITE_SECRET_INFO,
        WRITE_EEPROM,
        WRITE_RATE,
        WRITE_FLASH,

        DEFALT
    }

    WRITE W = WRITE.DEFALT;
    private RemoteCreatDialog dialog;
    private CountDownTimer timer;


    /**
     * Snapshot of the EEPROM records, taken on the first EEPROM step of a run. eepRomIndex is the
     * position of the record last sent, and -1 before the first one.
     */
    private List<RomBean> romBeanList = null;
    private int eepRomIndex = -1;

    /**
     * Snapshot of the flash records, taken on the first flash step of a run. flashIndex is the
     * position of the record last sent, and -1 before the first one.
     */
    private int flashIndex = -1;
    private List<RomBean> flashDataList = null;
    private FragmentManager fragmentManager;


    /**
     * Clears the step and both cursors, so the next run takes fresh snapshots of the record lists
     * from the view model. The lists themselves stay as they are until then.
     */
    public void reSet() {
        W = WRITE.DEFALT;
        eepRomIndex = -1;
        flashIndex = -1;

    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        bleDevice.getBleName();

    }


    /**
     * Handler(Callback) binds to the calling thread's Looper. Message 52161 starts a new run from
     * a clean state, and 43969 carries a notification as a hex String in obj. Returning false
     * leaves the message unhandled, so Handler.handleMessage also runs.
     */
    public Handler getUpdateHandler() {
        Handler.Callback callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 52161:
                        reSet();
                        startSend();
                        break;
                    case 43969:
                        String result = (String) msg.obj;
                        solveNotify(result);
                        break;
                }
                return false;
            }
        };
        return new Handler(callback);
    }


    //start Send

    private void startSend() {
        dialog.show(fragmentManager, "first");
        dialog.setNotice(activity.getString(R.string.remote_dialog_current_step_send_data_notice));
        dialog.setPosition(0);
        showDialog();
    }

    private void showDialog() {
        dialog.setNotice("获取基本信息...");
        dialog.setPosition(0);
        startReadBaseInfo();
    }


    /**
     * W is set before sending so that the reply is parsed as base info.
     */
    private void startReadBaseInfo() {
        W = WRITE.READ_BASE_INFO;
        String baseCMDJiaYan = HexUtil.encodeHexStr(CRCUtils.getSignBytes(HexUtil.hexStringToBytes("55010000")));
        Logger.d("=====crc==" + "550100004028;==" + baseCMDJiaYan);
        // command header followed by the last 4 hex digits of its signature
        String baseCMD = ("55010000" + baseCMDJiaYan.substring(baseCMDJiaYan.length() - 4, baseCMDJiaYan.length())).toLowerCase();

        BleConnect.sendBaseEoneInfo(bleDevice, baseCMD);
    }


    private void solveNotify(String result) {
        solveCREMOTE(result);

    }

    /**
     * Sends one EEPROM record per call. The first call in a run (index -1) takes the list
     * snapshot, then the index advances. With 3 records, successive calls send indices 0, 1 and 2,
     * and the fourth call moves on to the secret step. W stays WRITE_EEPROM the whole time, so
     * each "01" reply comes back here.
     */
    private void setSEND_STEP() {
        dialog.setNotice("写入EEPROM");
        dialog.setPosition(3);
        if (viewModel.listRomData.getValue() != null) {
            if (eepRomIndex < 0)
                romBeanList = viewModel.listRomData.getValue();
            eepRomIndex++;
            if (eepRomIndex >= romBeanList.size()) {
                dialog.setNotice("写入EEPROM完成");
                dialog.setPosition(4);
                W = WRITE.WRITE_SECRET_INFO;
                sendSecriteData();
            } else {
                startSendFirst(eepRomIndex);
            }
        } else {
            T.s("EEPROM获取失败");
        }

    }

    private void startSendFirst(int eepRomIndex) {
        String s = romBeanList.get(eepRomIndex).getCmdString();

        BleConnect.sendBaseEoneInfo(bleDevice, HexUtil.base64ToHex(s));
    }


    private void sendSecriteData() {
        dialog.setNotice("写入隐私数据");
        dialog.setPosition(5);
        Logger.d("=secretString====" + viewModel.secretString.getValue());
        // The data must be present and non-empty before anything is sent. A remaining count under
        // 4 only shows a notice, and the write still goes ahead.
        if (viewModel.secretString.getValue() != null && !TextUtils.isEmpty(viewModel.secretString.getValue().getData())) {
            if (viewModel.secretString.getValue().getRemainingGenerateCount() < 4) {
                T.s("还能烧录" + viewModel.secretString.getValue().getRemainingGenerateCount() + "次");

            }
            // The frame is a fixed header, then the payload converted from Base64 to hex, then a
            // checksum over both computed by HexUtil.getEoneCrc.
            String s = "550A0080" + HexUtil.base64ToHex(viewModel.secretString.getValue().getData());
            s = s + HexUtil.getEoneCrc(s);
            BleConnect.sendBaseEoneInfo(bleDevice, s);
        } else {
            // With no data, a remaining count below 1 gets its own notice, and every other case
            // marks the dialog as failed. W stays WRITE_SECRET_INFO in both branches.
            if (viewModel.secretString.getValue() != null && viewModel.secretString.getValue().getRemainingGenerateCount() < 1) {
                T.s("烧录次数已经用完");

            } else {
                dialog.setError();
                T.s("隐私数据获取失败");
            }
        }

    }

    private void sendAnjianData() {
        dialog.setNotice("写入按键数据");
        dialog.setPosition(7);

        W = WRITE.WRIRE_ANJIAN_INFO;
        String anjianValue = "";
        for (ConfigKeyListBean bean : viewModel.originBeanMutableLiveData.getValue().getData().getAnjianJson().getConfigKeyList()) {
            anjianValue = anjianValue + bean.getKeyValue();
        }

        // This field is 0001 when chipName1 is exactly "4D" and 0002 otherwise.
        String bleName = "0001";
        if (!viewModel.originBeanMutableLiveData.getValue().getData().getChipName1().equals("4D"))
            bleName = "0002";
        // The key count is written as "0" + count + "00", so 3 keys give "0300".
        String key_num = "0" + viewModel.originBeanMutableLiveData.getValue().getData().getAnjianJson().getConfigKeyList().size() + "00";
        // The frame is the header, the two fields, each key's keyValue joined in list order, then
        // the checksum.
        String anjian = "55410014" + bleName + key_num + anjianValue;
        anjian = anjian + HexUtil.getEoneCrc(anjian);

        BleConnect.sendBaseEoneInfo(bleDevice, anjian);

    }


    private void sendRateData() {
        dialog.setNotice("写入频率数据");
        dialog.setPosition(9);
        W = WRITE.WRITE_RATE;
        // The rate data is sent as converted from Base64, and no checksum is appended here.
        String s = HexUtil.base64ToHex(viewModel.originBeanMutableLiveData.getValue().getData().getRateData());
        BleConnect.sendBaseEoneInfo(bleDevice, s);
    }

    private void sendFlash() {
        dialog.setNotice("写入钥匙数据...");
        dialog.setPosition(10);

        // The first call of a run (index -1) takes the flash list snapshot. Each call advances the
        // index by one before sending.
        if (flashIndex < 0) flashDataList = viewModel.flashDataList.getValue();
        flashIndex++;
        sendFlashData(flashIndex);
    }

    private void sendFlashFakeProgress() {
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time is truncated to whole seconds before being scaled to 0–90. For
                // example, 3000 ms left gives 2 s elapsed, and 2*90/5 = 36, so the dialog shows
                // 46.
                int process = (int) (((5000 - millisUntilFinished) / 1000) * 90 / 5);
                dialog.setPosition(process + 10);
            }

            @Override
            public void onFinish() {
                dialog.setNotice("烧录完成...");
                dialog.setPosition(100);
                dialog.setSuccessF();
                if (timer != null) {
                    timer.cancel();
                }
                EoneDetail.start(activity, viewModel.originBeanMutableLiveData.getValue(),viewModel.keyBaseInfo.getValue());

            }
        }.start();

    }

    private void sendFlashData(int flashIndex) {
        // Maps the record count onto positions 10–100. With 4 records, index 0 gives 1*90/4 = 22
        // (integer division), so position 32, and index 3 gives 100.
        int process = (flashIndex + 1) * 90 / flashDataList.size();
        dialog.setPosition(process + 10);
        BleConnect.sendBaseEoneInfo(bleDevice, HexUtil.base64ToHex(flashDataList.get(flashIndex).getCmdString()));
    }

    private void solveCREMOTE(String result) {

        switch (W) {
            case READ_BASE_INFO:
                // Drops the first 8 hex characters and the last 4 before parsing, so the reply
                // must be at least 12 characters long or substring throws.
                String noHeadInfo = result.substring(8, result.length() - 4);
                KeyBaseInfo keyBaseInfo = new KeyBaseInfo(HexUtil.hexStringToBytes(noHeadInfo));
                Logger.d("keyBaseInfo====>" + keyBaseInfo);
                viewModel.keyBaseInfo.postValue(keyBaseInfo);
                dialog.setNotice("基本信息获取完成");
                dialog.setPosition(2);
                W = WRITE.WRITE_EEPROM;
                setSEND_STEP();
                break;
            case WRITE_EEPROM:
                // The status byte is hex characters 8–9. A reply shorter than 10 characters yields
                // "", which takes the failure branch.
                String eeprom_result = result.length() >= 10 ? result.substring(8, 10) : "";
                if (eeprom_result.equals("01"))
                    setSEND_STEP();
                else {
                    reSet();
                    dialog.setNotice("写入eeprom数据失败请重新烧录");
                    dialog.setError();
                }
                break;
            case WRITE_SECRET_INFO:
                String secret_result = result.length() >= 10 ? result.substring(8, 10) : "";
                if (secret_result.equals("01")) {
                    dialog.setNotice("写入隐私数据完成");
                    dialog.setPosition(6);
                    sendAnjianData();
                } else {
                    reSet();
                    dialog.setNotice("写入隐私数据失败请重新烧录");
                    dialog.setError();
                }
                break;
            case WRITE_FLASH:
                String flash_result = result.length() >= 10 ? result.substring(8, 10) : "";
                // Flash replies are told apart by their first two bytes. startsWith is
                // case-sensitive, so the a-prefixed codes match only lowercase hex. Under 5520,
                // status 01 sends the next record and status 02 ends with the timed progress
                // display.
                if (result.startsWith("5520"))
                    if (flash_result.equals("01")) {
                        sendFlash();
                        Logger.d("WRITE_FLASH==" + flash_result + "===sendFlash");
                    } else if (flash_result.equals("02")) {
                        sendFlashFakeProgress();
                        Logger.d("WRITE_FLASH==" + flash_result + "===sendFlashFakeProgress");
                    } else {
                        reSet();
                        dialog.setNotice("写入数据失败请重新烧录");
                        dialog.setError();
                    }
                else if (result.startsWith("55a0") || result.startsWith("55a6") || result.startsWith("55a4")) {
                    reSet();
                    dialog.setNotice("写入数据失败请重新烧录");
                    dialog.setError();
                } else if (result.startsWith("5526")) {
                    if (flash_result.equals("01")) {
                        dialog.setNotice("烧录完成...");
                        dialog.setPosition(100);
                        dialog.setSuccessF();

                        EoneDetail.start(activity, viewModel.originBeanMutableLiveData.getValue(),viewModel.keyBaseInfo.getValue());
                    } else if (flash_result.equals("02")) {
                        dialog.setNotice("请等待MCU执行完毕...");
                        dialog.disProgress();
                    }
                } else if (result.startsWith("5522")) {
                    if (flash_result.equals("01")) {
                        sendFlash();
                        Logger.d("WRITE_FLASH==" + flash_result + "===sendFlash");
                    } else {
                        reSet();
                        dialog.setNotice("写入数据失败请重新烧录");
                        dialog.setError();
                    }
                }

                break;
            case WRITE_RATE:
                String rate_result = result.length() >= 10 ? result.substring(8, 10) : "";
                if (rate_result.equals("01")) {
                    dialog.setNotice("写入频率数据完成");
                    dialog.setPosition(10);
                    // W must be switched before sendFlash so that the first flash reply goes to
                    // the WRITE_FLASH branch.
                    W = WRITE.WRITE_FLASH;
                    sendFlash();
                } else {
                    reSet();
                    dialog.setNotice("写入频率数据失败请重新烧录");
                    dialog.setError();
                }
                break;
            case WRIRE_ANJIAN_INFO:
                String anjian_result = result.length() >= 10 ? result.substring(8, 10) : "";
                if (anjian_result.equals("01")) {
                    dialog.setNotice("写入按键数据完成");
                    dialog.setPosition(8);
                    sendRateData();
                } else {
                    reSet();
                    dialog.setNotice("写入按键数据失败请重新烧录");
                    dialog.setError();
                }
                break;
        }


    }
}
