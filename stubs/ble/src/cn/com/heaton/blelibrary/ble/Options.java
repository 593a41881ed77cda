// Stand-in for Android-BLE's Options (cn.com.heaton.blelibrary): the shared scan filter, scan period and device factory.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.le.ScanFilter;

import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.BleFactory;

public class Options {
    ScanFilter scanFilter;
    long scanPeriod = 10000;
    BleFactory<? extends BleDevice> factory = BleDevice::new;

    public Options setScanFilter(ScanFilter scanFilter) {
        this.scanFilter = scanFilter;
        return this;
    }

    public Options setFactory(BleFactory<? extends BleDevice> factory) {
        this.factory = factory;
        return this;
    }
}
