package com.dorrilix.aik.ble;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorrilix.aik.util.HexUtil;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * Notify subscription and plain writes. Each notification reaches the handler as a Message with
 * what = the caller's code and obj = the value as lower-case hex text; a later subscription on
 * the same device replaces the earlier one.
 */
public class BleWrite {

    public static void getNotify(Activity activity, BleDevice bleDevice, Handler handler, int msgCode) {
        Ble.<BleDevice>getInstance().enableNotify(bleDevice, true, new BleNotifyCallback<BleDevice>() {
            @Override
            public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                post(handler, msgCode, HexUtil.formatHexString(characteristic.getValue()));
            }
        });
    }

    /**
     * The E-one key's frames (55, command, 2-byte length, data, 2-byte CRC) can be longer than one
     * notification: the pieces are joined until the length the frame announces is in.
     */
    public static void getNotifyForEone(Activity activity, BleDevice bleDevice, Handler handler, int msgCode) {
        StringBuilder frame = new StringBuilder();
        Ble.<BleDevice>getInstance().enableNotify(bleDevice, true, new BleNotifyCallback<BleDevice>() {
            @Override
            public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                frame.append(HexUtil.formatHexString(characteristic.getValue()));
                if (frame.length() < 8 || frame.length() >= 12 + 2 * HexUtil.decodeHex(frame.substring(4, 8))) {
                    post(handler, msgCode, frame.toString());
                    frame.setLength(0);
                }
            }
        });
    }

    private static void post(Handler handler, int msgCode, String hex) {
        Message message = new Message();
        message.what = msgCode;
        message.obj = hex;
        handler.sendMessage(message);
    }

    /**
     * Writes the hex frame after delayMs on the main thread.
     */
    public static void writeCommon(BleDevice bleDevice, String hex, int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> write(bleDevice, hex), delayMs);
    }

    public static boolean write(BleDevice bleDevice, String hex) {
        return Ble.<BleDevice>getInstance().write(bleDevice, HexUtil.hexStringToBytes(hex));
    }
}
