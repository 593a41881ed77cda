// Stand-in for Android-BLE's BleDevice (cn.com.heaton.blelibrary): a device known by its address and advertised name, with its connection state.
package cn.com.heaton.blelibrary.ble.model;

public class BleDevice {
    private final String bleAddress;
    private final String bleName;
    boolean connected;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public String getBleName() {
        return bleName;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Set by Ble when the link comes up or goes down. */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
