package com.dorrilix.aik.util;

import android.app.Activity;
import android.os.Handler;

import com.dorrilix.aik.bean.BleRssiDevice;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.dorrilix.aik.ble.BleWrite;

import java.util.ArrayList;
import java.util.List;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * Finds connected devices and sends frames (hex text) to them. The methods that take a handler
 * first subscribe it to the device's notifications under the code their callers read the answer
 * with, then write; the others write into the subscription already made.
 */
public class BleConnect {

    /** Answers of chip reads and general K3-Genie / K3 Genie II orders. */
    private static final int NOTIFY = BleDeviceTransferStatus.SEND_NOTIFICATION;
    /** Answer of the K3 Genie II clock order. */
    private static final int TIME_CHECK = 0xcdee3;

    static {
        // Scans and connections make the app's device type, which the scan lists cast to.
        Ble.options().setFactory(BleRssiDevice::new);
    }

    // ---- lookup

    /** The connected device with exactly this name, null if none. */
    public static BleDevice checkConnect(String name) {
        for (BleDevice device : Ble.<BleDevice>getInstance().getConnectedDevices()) {
            if (device.getBleName() != null && device.getBleName().equals(name)) {
                return device;
            }
        }
        return null;
    }

    /** The first connected device, null if none. */
    public static BleDevice checkConnected() {
        List<BleDevice> devices = Ble.<BleDevice>getInstance().getConnectedDevices();
        return devices.isEmpty() ? null : devices.get(0);
    }

    public static List<BleRssiDevice> checkAllConnectedDevice() {
        List<BleRssiDevice> list = new ArrayList<>();
        for (BleDevice device : Ble.<BleDevice>getInstance().getConnectedDevices()) {
            if (device instanceof BleRssiDevice) {
                list.add((BleRssiDevice) device);
            }
        }
        return list;
    }

    /** The connected device with this address, null if it is not linked. */
    public static BleDevice checkBleLinkByMac(String mac) {
        for (BleDevice device : Ble.<BleDevice>getInstance().getConnectedDevices()) {
            if (device.getBleAddress().equalsIgnoreCase(String.valueOf(mac))) {
                return device;
            }
        }
        return null;
    }

    /** The icon of a known device kind, 0 for other names. */
    public static int checkDeviceBackgroud(BleDevice bleDevice) {
        for (CommonUtils.DEVICE device : CommonUtils.DEVICE.values()) {
            if (device.getName().equals(bleDevice.getBleName())) {
                return device.getIconId();
            }
        }
        return 0;
    }

    // ---- writes into the current subscription

    public static void getDeviceVersion(BleDevice bleDevice, Activity activity, String hex) {
        BleWrite.write(bleDevice, hex);
    }

    public static void sendCheckOtaData(BleDevice bleDevice, Activity activity, String hex) {
        BleWrite.write(bleDevice, hex);
    }

    public static void sendK3GeniePlusData(BleDevice bleDevice, Activity activity, String hex) {
        BleWrite.write(bleDevice, hex);
    }

    public static void xiongSendTop(BleDevice bleDevice, Activity activity, String hex) {
        BleWrite.write(bleDevice, hex);
    }

    public static void sendC_SubjectDate(BleDevice bleDevice, Activity activity, String hex) {
        BleWrite.write(bleDevice, hex);
    }

    public static void sendBaseEoneInfo(BleDevice bleDevice, String hex) {
        BleWrite.write(bleDevice, hex);
    }

    /** Writes after delayMs, giving the K3 MINI time to store the previous block. */
    public static void sendK3MiniDataForDelay(BleDevice bleDevice, String hex, int delayMs) {
        BleWrite.writeCommon(bleDevice, hex, delayMs);
    }

    // ---- subscribe, then write

    private static void send(BleDevice bleDevice, Activity activity, Handler handler, String hex, int code) {
        BleWrite.getNotify(activity, bleDevice, handler, code);
        BleWrite.write(bleDevice, hex);
    }

    public static void startTimeCheck(BleDevice bleDevice, Activity activity, Handler handler, String order) {
        send(bleDevice, activity, handler, order, TIME_CHECK);
    }

    public static void checkVersionForResult(BleDevice bleDevice, Activity activity, Handler handler, String order, int code) {
        send(bleDevice, activity, handler, order, code);
    }

    public static void sendTestModelHex(BleDevice bleDevice, Activity activity, Handler handler, String hex, int code) {
        send(bleDevice, activity, handler, hex, code);
    }

    /** Chip recognition order of the connected kind (K3-Genie or K3 Genie II). */
    public static void startChipRecognition(BleDevice bleDevice, Activity activity, Handler handler) {
        String order = "K3 Genie II".equals(bleDevice.getBleName()) ? Zhen.RECOGNITION_K3_GENIE_PLUS : Zhen.RECOGNITION_READ;
        send(bleDevice, activity, handler, order, NOTIFY);
    }

    public static void getChipALLDATA(BleDevice bleDevice, Activity activity, Handler handler, String order) {
        send(bleDevice, activity, handler, order, NOTIFY);
    }

    public static void getChipCopy(BleDevice bleDevice, Activity activity, Handler handler, String order) {
        send(bleDevice, activity, handler, order, BleDeviceTransferStatus.K3_GENIE_COPY_NOTIFICATION);
    }

    public static void startMultimodeChipCreat(BleDevice bleDevice, Activity activity, String hex, Handler handler) {
        send(bleDevice, activity, handler, hex, NOTIFY);
    }

    public static void solveWriteDataStartBlueToothOrder(BleDevice bleDevice, Activity activity, Handler handler, String hex) {
        send(bleDevice, activity, handler, hex, NOTIFY);
    }

    public static void startDataWriteDeviceChip(BleDevice bleDevice, Activity activity, Handler handler, String order, int code) {
        send(bleDevice, activity, handler, order, code);
    }

    public static void startDataWriteAllWriteChip(BleDevice bleDevice, Activity activity, Handler handler, String hex, int code) {
        send(bleDevice, activity, handler, hex, code);
    }

    public static void startDataWriteReadChip(BleDevice bleDevice, Activity activity, Handler handler, int code) {
        send(bleDevice, activity, handler, Zhen.CHIP_READ, code);
    }
}
