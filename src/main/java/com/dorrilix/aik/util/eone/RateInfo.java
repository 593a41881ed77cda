/*
 * Decodes a 14-byte rate block into hex text fields: a key type, two key data words, and two pairs
 * of frequency shift and 3-byte rate. The no-arg constructor fills placeholders, and testInstance
 * returns fixed sample values.
 */
package com.dorrilix.aik.util.eone;

public class RateInfo extends BleDeviceSuperInfo {

    private String keyType;
    private String keyData1;
    private String keyData2;
    private String frequencyShift1;
    private String keyRate1kHz;
    private String frequencyShift2;
    private String keyRate2kHz;

    public RateInfo(byte[] bytes) {
        super(bytes);
        this.keyType = hexToString(0, 2);
        this.keyData1 = hexToString(2, 2);
        this.keyData2 = hexToString(4, 2);
        // Bytes 6 to 9 and bytes 10 to 13 share one layout: a shift byte followed by a 3-byte
        // rate.
        this.frequencyShift1 = hexToString(6, 1);
        this.keyRate1kHz = hexToString(7, 3);
        this.frequencyShift2 = hexToString(10, 1);
        this.keyRate2kHz = hexToString(11, 3);
    }

    public RateInfo() {
        super(new byte[0]);
        // Placeholders are "-" for the type and data fields and "0" for the shift and rate fields.
        this.keyType = "-";
        this.keyData1 = "-";
        this.keyData2 = "-";
        this.frequencyShift1 = "0";
        this.keyRate1kHz = "0";
        this.frequencyShift2 = "0";
        this.keyRate2kHz = "0";
    }

    public static RateInfo testInstance() {
        RateInfo info = new RateInfo();
        info.keyType = "0002";
        info.keyData1 = "b461";
        info.keyData2 = "d576";
        info.frequencyShift1 = "0f";
        info.keyRate1kHz = "069dac";
        info.frequencyShift2 = "0f";
        info.keyRate2kHz = "069dac";
        return info;
    }
}
