// Stand-in for Android-BLE's notify callback (cn.com.heaton.blelibrary): each notification of the device, on the main thread.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleNotifyCallback<T> {
    public abstract void onChanged(T device, BluetoothGattCharacteristic characteristic);
}
