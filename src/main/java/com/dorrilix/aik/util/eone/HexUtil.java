package com.dorrilix.aik.util.eone;

import android.util.Base64;

/**
 * Hex helpers of the E-one key protocol: server payloads arrive as Base64, frames end in the
 * CRC-16/MODBUS of CRCUtils.
 */
public class HexUtil {

    public static String formatHexString(byte[] data) {
        return com.dorrilix.aik.util.HexUtil.formatHexString(data);
    }

    public static String encodeHexStr(byte[] data) {
        return com.dorrilix.aik.util.HexUtil.formatHexString(data);
    }

    public static byte[] hexStringToBytes(String hex) {
        return com.dorrilix.aik.util.HexUtil.hexStringToBytes(hex);
    }

    public static String base64ToHex(String base64) {
        return formatHexString(Base64.decode(base64, Base64.DEFAULT));
    }

    /**
     * The 4 hex characters CRCUtils appends to the frame, low byte first: "55010000" gives "4028".
     */
    public static String getEoneCrc(String hex) {
        String signed = formatHexString(CRCUtils.getSignBytes(hexStringToBytes(hex)));
        return signed.substring(signed.length() - 4);
    }
}
