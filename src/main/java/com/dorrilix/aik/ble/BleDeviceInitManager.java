/*
 * Checks whether a Bluetooth LE device whose name begins with a given prefix is among the
 * library's connected devices. It reports the result to a ProductForK3Interface and, when
 * connected, starts notifications through BleWrite. The matched device is kept in the static
 * connectBleDevice, which CloseNotification reads later. A check must therefore have found a
 * device before notifications can be turned off.
 */
package com.dorrilix.aik.ble;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.orhanobut.logger.Logger;

import java.util.List;

public class BleDeviceInitManager {

    static BleDeviceInitManager bleDeviceInitManager = null;
    /**
     * Set only when a match is found; a later check with no match returns false but leaves the
     * earlier device here.
     */
    protected static BleDevice connectBleDevice;

    public static BleDeviceInitManager Instance() {
        if (bleDeviceInitManager == null) bleDeviceInitManager = new BleDeviceInitManager();
        return bleDeviceInitManager;
    }
    enum CheckDeviceResult{
        IsConnect,
        Ble,
    }
    public static void init(Activity activity, ProductForK3Interface productForK3Interface, Handler handler) {
        initBleDeviceStatus(activity, productForK3Interface, handler);
    }
    public static boolean checkDeviceConnectStatus(String deviceName) {

            boolean result = false;
            List<BleDevice> ble = Ble.getInstance().getConnectedDevices();
            if (ble != null && ble.size() > 0) {
                for (BleDevice device : ble) {
                    // The loop does not break, so when several devices match, the last one in the
                    // list is kept.
                    if (device.getBleName().startsWith(deviceName)) {
                        connectBleDevice = device;
                        result = true;
                    }
                }
            }
            return result;
    }

    public static void initBleDeviceStatus(Activity activity, ProductForK3Interface productForK3Interface, Handler handler) {

        Logger.d("=======initBleDeviceStatus");
        boolean isElectric = checkDeviceConnectStatus("K3 MINI");
        productForK3Interface.setK3miniElectricText(isElectric);
        // Message code 114 is passed unchanged to BleWrite.getNotify along with the handler.
        if (isElectric)
            initBleService(connectBleDevice, activity, handler,114);

    }
    public static void CloseNotification(){
        Ble<BleDevice> ble = Ble.getInstance();
        if (ble != null) {
            BleDevice device = connectBleDevice;
            if (device != null) {
                // Turns notifications off, so the callback is left empty.
                ble.enableNotify(device, false, new BleNotifyCallback<BleDevice>() {
                    @Override
                    public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                    }
                });
            }
        }
    }

    public static void initBleService(BleDevice bleDevice, Activity activity, Handler handler,int messageCode){
        BleWrite.getNotify(activity, bleDevice, handler,messageCode);
    }
    /**
     * Same as initBleService but goes through BleWrite.getNotifyForEone; nothing in this class
     * calls it.
     */
    public static void initBleServiceForEone(BleDevice bleDevice, Activity activity, Handler handler,int messageCode){
        BleWrite.getNotifyForEone(activity, bleDevice, handler,messageCode);
    }
}
