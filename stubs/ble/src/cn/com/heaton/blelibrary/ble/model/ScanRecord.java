// Stand-in for Android-BLE's ScanRecord (cn.com.heaton.blelibrary): the advertisement bytes split into their length-type-value fields.
package cn.com.heaton.blelibrary.ble.model;

import java.util.Arrays;

public class ScanRecord {
    private final byte[] bytes;
    private final String deviceName;

    private ScanRecord(byte[] bytes, String deviceName) {
        this.bytes = bytes;
        this.deviceName = deviceName;
    }

    /** Reads the fields; the complete (0x09) or short (0x08) local name becomes the device name. */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        String name = null;
        int i = 0;
        while (i < scanRecord.length && scanRecord[i] != 0) {
            int len = scanRecord[i] & 0xFF;
            int type = i + 1 < scanRecord.length ? scanRecord[i + 1] & 0xFF : 0;
            if ((type == 0x09 || type == 0x08) && i + 1 + len <= scanRecord.length) {
                name = new String(scanRecord, i + 2, len - 1);
            }
            i += len + 1;
        }
        return new ScanRecord(scanRecord, name);
    }

    public String getDeviceName() {
        return deviceName;
    }

    public byte[] getBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
