// Stand-in for Android-BLE's connect callback (cn.com.heaton.blelibrary): the link came up or went down, or could not be made.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleConnectCallback<T> {
    public abstract void onConnectionChanged(T device);

    public void onConnectFailed(T device, int errorCode) {
    }
}
