// Stand-in for Android-BLE's device factory (cn.com.heaton.blelibrary): makes the app's own device type for each address Ble meets.
package cn.com.heaton.blelibrary.ble.model;

public interface BleFactory<T extends BleDevice> {
    T create(String address, String name);
}
