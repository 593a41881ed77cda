/*
 * Decodes an 8-byte block into a 2-byte version and a 6-byte mac, both kept as HexUtil hex text.
 */
package com.dorrilix.aik.util.eone;

public class BleInfo extends BleDeviceSuperInfo {

    private String version;
    private String mac;

    //广播的主体
    public BleInfo(byte[] bytes) {
        super(bytes);
        this.version = hexToString(0, 2);
        this.mac = hexToString(2, 6);

    }

    public BleInfo() {
        super(new byte[0]);
    }
}
