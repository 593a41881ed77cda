// Stand-in for Android-BLE's Ble (cn.com.heaton.blelibrary): scan, connect, MTU, notify and write, worked against the
// stand-in devices of standin.ble.StandinDevices instead of a radio. Every callback and notification runs on the main thread.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import standin.ble.StandinDevice;
import standin.ble.StandinDevices;

public class Ble<T extends BleDevice> {
    /** The notify characteristic of the AIK devices (service ffe0). */
    private static final UUID NOTIFY = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final Ble<BleDevice> INSTANCE = new Ble<>();
    private static final Options OPTIONS = new Options();

    private final Object locker = new Object();
    private final Map<String, T> known = new HashMap<>();
    private final Map<String, BleNotifyCallback<T>> notifies = new HashMap<>();
    private Runnable scanStop;

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        return (Ble<T>) INSTANCE;
    }

    public static Options options() {
        return OPTIONS;
    }

    public Object getLocker() {
        return locker;
    }

    private static void post(Runnable r, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delay);
    }

    /** The one object that stands for this address, made by the factory the first time. */
    @SuppressWarnings("unchecked")
    private T device(StandinDevice d) {
        T t = known.get(d.address);
        if (t == null) {
            t = (T) OPTIONS.factory.create(d.address, d.name);
            known.put(d.address, t);
        }
        return t;
    }

    public List<T> getConnectedDevices() {
        List<T> list = new ArrayList<>();
        for (T t : known.values()) {
            if (t.isConnected()) list.add(t);
        }
        return list;
    }

    /** Reports each device in range that passes the scan filter's name, and stops after the scan period. */
    public void startScan(BleScanCallback<T> callback) {
        stopScan();
        post(callback::onStart, 0);
        ScanFilter filter = OPTIONS.scanFilter;
        for (StandinDevice d : StandinDevices.inRange()) {
            if (filter != null && filter.getDeviceName() != null && !filter.getDeviceName().equals(d.name)) continue;
            T t = device(d);
            post(() -> callback.onLeScan(t, d.rssi, d.advertisement()), 0);
        }
        scanStop = callback::onStop;
        post(scanStop, OPTIONS.scanPeriod);
    }

    public void stopScan() {
        if (scanStop != null) {
            new Handler(Looper.getMainLooper()).removeCallbacks(scanStop);
            post(scanStop, 0);
            scanStop = null;
        }
    }

    /** Connects to the device with this address; it fails when no stand-in device is in range there. */
    public void connect(String address, BleConnectCallback<T> callback) {
        StandinDevice d = StandinDevices.byAddress(address);
        if (d == null) {
            post(() -> callback.onConnectFailed(known.get(address), 133), 0);
            return;
        }
        T t = device(d);
        d.attach(bytes -> deliver(t, bytes));
        t.setConnected(true);
        post(() -> callback.onConnectionChanged(t), 0);
    }

    /** Drops the link; the next scan or connect makes a new device object for the address. */
    public void disconnect(T device) {
        StandinDevice d = StandinDevices.byAddress(device.getBleAddress());
        if (d != null) d.attach(null);
        notifies.remove(device.getBleAddress());
        known.remove(device.getBleAddress());
        device.setConnected(false);
    }

    /** Asks for a larger MTU; the stand-in devices take any size up to 517. */
    public void setMTU(String address, int mtu, BleMtuCallback<T> callback) {
        T t = known.get(address);
        post(() -> callback.onMtuChanged(t, Math.min(mtu, 517), 0), 0);
    }

    /** Turns the notify characteristic on (the callback gets every later notification) or off. */
    public void enableNotify(T device, boolean enable, BleNotifyCallback<T> callback) {
        StandinDevice d = StandinDevices.byAddress(device.getBleAddress());
        if (enable) notifies.put(device.getBleAddress(), callback);
        else notifies.remove(device.getBleAddress());
        if (d != null && device.isConnected()) d.setNotifying(enable);
    }

    /** Writes one frame to the device; false when it is not connected. */
    public boolean write(T device, byte[] data) {
        StandinDevice d = device == null ? null : StandinDevices.byAddress(device.getBleAddress());
        if (d == null || !device.isConnected()) return false;
        post(() -> d.receive(data), 0);
        return true;
    }

    @SuppressWarnings("deprecation")
    private void deliver(T device, byte[] value) {
        post(() -> {
            BleNotifyCallback<T> cb = notifies.get(device.getBleAddress());
            if (cb != null && device.isConnected()) {
                BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(NOTIFY,
                        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
                c.setValue(value);
                cb.onChanged(device, c);
            }
        }, 0);
    }
}
