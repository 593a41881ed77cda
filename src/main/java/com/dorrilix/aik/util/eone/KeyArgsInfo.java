/*
 * Decodes a 22-byte key-parameter block: type, version and chip id from bytes 0 to 3, a
 * little-endian key number from bytes 4 and 5, and eight 2-byte key values into a map keyed 0 to
 * 7.
 */
package com.dorrilix.aik.util.eone;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class KeyArgsInfo extends BleDeviceSuperInfo {

    private int keyBoardType;
    private int keyBoardVersion;
    private int chipId1;
    private int keyNumber;
    private final Map<Integer, String> keyValue = new HashMap<>();

    public KeyArgsInfo() {
        super(new byte[0]);
    }

    public KeyArgsInfo(byte[] bytes) {
        super(bytes);
        keyBoardType = Integer.parseInt(hexToString(0, 1), 16);
        keyBoardVersion = Integer.parseInt(hexToString(1, 1), 16);
        chipId1 = Integer.parseInt(hexToString(2, 2), 16);
        Log.e("keyNumber", "keyNumber HEX= " + hexToString(4, 2));
        // Byte 5's hex comes before byte 4's, so byte 4 is the low byte; for example, byte 4 =
        // 0x10 and byte 5 = 0x02 give "0210", which is 528.
        keyNumber = Integer.parseInt(hexToString(5, 1) + hexToString(4, 1), 16);
        Log.e("keyNumber", "keyNumber=" + keyNumber);
        // Entry i reads bytes 6 + 2i and 7 + 2i, so entry 7 ends at byte 21.
        for (int i = 0; i < 8; i++) {
            keyValue.put(i, hexToString(6 + i * 2, 2));
        }
    }

    public int getKeyBoardType() {
        return keyBoardType;
    }

    public void setKeyBoardType(int keyBoardType) {
        this.keyBoardType = keyBoardType;
    }

    public int getKeyBoardVersion() {
        return keyBoardVersion;
    }

    public void setKeyBoardVersion(int keyBoardVersion) {
        this.keyBoardVersion = keyBoardVersion;
    }

    public int getChipId1() {
        return chipId1;
    }

    public void setChipId1(int chipId1) {
        this.chipId1 = chipId1;
    }

    public int getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(int keyNumber) {
        this.keyNumber = keyNumber;
    }

    /**
     * Returns the live map rather than a copy, so changes made by callers show up in this object.
     */
    public Map<Integer, String> getKeyValue() {
        return keyValue;
    }
}
