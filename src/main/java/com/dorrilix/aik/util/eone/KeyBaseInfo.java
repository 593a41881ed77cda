/*
 * Decodes a 45-byte key record into text fields. Most are HexUtil hex of fixed byte ranges, plus
 * an 8-digit binary flags string from byte 0 and the serial number as a long. Unlike the other
 * decoders here, it does not extend BleDeviceSuperInfo; it implements Serializable and keeps its
 * own copy of hexToString. Objects can also be built empty and filled through the setters, in
 * which case bytes stays null.
 */
package com.dorrilix.aik.util.eone;

import java.io.Serializable;
import java.util.Arrays;

public class KeyBaseInfo implements Serializable {

    /**
     * The raw record, kept after decoding; as a non-transient field it is written out whenever the
     * object is serialized.
     */
    private byte[] bytes;

    private String dataValidity;
    private String uid;
    private String bootVersion;
    private String appId;
    private String appVersion;
    private String algAppVersion;
    private String cmdApiVersion;
    private String factoryCode;
    private String KeyHardwareBoardType;
    private String KeyHardwareBoardVersion;

    private String planIdHex;
    /**
     * Numeric form of psnHex. A long is used because four unsigned bytes can reach 4294967295,
     * which is above int's maximum.
     */
    private long psn;
    private String psnHex;
    private String manufactureDate;
    private String keyNumber;
    private String keyMaskCode;

    /**
     * Lists every decoded field but leaves out the raw bytes.
     */
    @Override
    public String toString() {
        return "KeyBaseInfo{" +
                "dataValidity='" + dataValidity + '\'' +
                ", uid='" + uid + '\'' +
                ", bootVersion='" + bootVersion + '\'' +
                ", appId='" + appId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", algAppVersion='" + algAppVersion + '\'' +
                ", cmdApiVersion='" + cmdApiVersion + '\'' +
                ", factoryCode='" + factoryCode + '\'' +
                ", KeyHardwareBoardType='" + KeyHardwareBoardType + '\'' +
                ", KeyHardwareBoardVersion='" + KeyHardwareBoardVersion + '\'' +
                ", planIdHex='" + planIdHex + '\'' +
                ", psn=" + psn +
                ", psnHex='" + psnHex + '\'' +
                ", manufactureDate='" + manufactureDate + '\'' +
                ", keyNumber='" + keyNumber + '\'' +
                ", keyMaskCode='" + keyMaskCode + '\'' +
                '}';
    }

    public String getDataValidity() {
        return dataValidity;
    }

    public void setDataValidity(String dataValidity) {
        this.dataValidity = dataValidity;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBootVersion() {
        return bootVersion;
    }

    public void setBootVersion(String bootVersion) {
        this.bootVersion = bootVersion;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAlgAppVersion() {
        return algAppVersion;
    }

    public void setAlgAppVersion(String algAppVersion) {
        this.algAppVersion = algAppVersion;
    }

    public String getCmdApiVersion() {
        return cmdApiVersion;
    }

    public void setCmdApiVersion(String cmdApiVersion) {
        this.cmdApiVersion = cmdApiVersion;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getKeyHardwareBoardType() {
        return KeyHardwareBoardType;
    }

    public void setKeyHardwareBoardType(String keyHardwareBoardType) {
        KeyHardwareBoardType = keyHardwareBoardType;
    }

    public String getKeyHardwareBoardVersion() {
        return KeyHardwareBoardVersion;
    }

    public void setKeyHardwareBoardVersion(String keyHardwareBoardVersion) {
        KeyHardwareBoardVersion = keyHardwareBoardVersion;
    }

    public String getPlanIdHex() {
        return planIdHex;
    }

    public void setPlanIdHex(String planIdHex) {
        this.planIdHex = planIdHex;
    }

    public long getPsn() {
        return psn;
    }

    public void setPsn(long psn) {
        this.psn = psn;
    }

    public String getPsnHex() {
        return psnHex;
    }

    public void setPsnHex(String psnHex) {
        this.psnHex = psnHex;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getKeyMaskCode() {
        return keyMaskCode;
    }

    public void setKeyMaskCode(String keyMaskCode) {
        this.keyMaskCode = keyMaskCode;
    }

    public KeyBaseInfo() {
    }

    /**
     * Needs at least 45 bytes to fill every field. A start index beyond the end makes copyOfRange
     * throw, a slice that only overlaps the end is zero-padded, and an empty array fails at
     * bytes[0].
     */
    public KeyBaseInfo(byte[] bytes) {
        this.bytes = bytes;

        // Masking with 0xFF reads the byte as 0 to 255; without it, 0x85 would be -123 and print
        // with a minus sign. Zeros are then added in front up to 8 digits, so 0x05 gives "101" and
        // then "00000101".
        StringBuilder builder = new StringBuilder(Long.toString(bytes[0] & 0xFF, 2));
        while (builder.length() < 8) {
            builder.insert(0, '0');
        }
        dataValidity = builder.toString();

        // The fields are consecutive: uid takes bytes 1 to 16, then two bytes each for the
        // version, id and factory fields (four for appId), and one byte each for board type and
        // version at 31 and 32.
        uid = hexToString(1, 16);
        bootVersion = hexToString(17, 2);
        appId = hexToString(19, 4);
        appVersion = hexToString(23, 2);
        algAppVersion = hexToString(25, 2);
        cmdApiVersion = hexToString(27, 2);
        factoryCode = hexToString(29, 2);
        KeyHardwareBoardType = hexToString(31, 1);
        KeyHardwareBoardVersion = hexToString(32, 1);
        // planIdHex takes bytes 33 and 34, psnHex 35 to 38 and manufactureDate 39 to 42, then
        // keyNumber and keyMaskCode take one byte each at 43 and 44.
        planIdHex = hexToString(33, 2);
        psnHex = hexToString(35, 4);
        // Parses the 8 hex digits with the first byte highest; for example, "000186a0" gives
        // 100000.
        psn = Long.parseLong(psnHex, 16);
        manufactureDate = hexToString(39, 4);
        keyNumber = hexToString(43, 1);
        keyMaskCode = hexToString(44, 1);
    }

    /**
     * Same slicing and padding as BleDeviceSuperInfo.hexToString, but over this class's own bytes
     * field.
     */
    protected String hexToString(int position, int length) {
        return HexUtil.formatHexString(Arrays.copyOfRange(bytes, position, position + length));
    }
}
