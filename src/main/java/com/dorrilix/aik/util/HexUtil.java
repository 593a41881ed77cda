package com.dorrilix.aik.util;

/**
 * Hex text helpers for the device frames: lower-case output, either case accepted on input.
 */
public class HexUtil {

    public static String formatHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    /**
     * Hex text as a number, e.g. "32" gives 50 and "0400" gives 1024.
     */
    public static int decodeHex(String hex) {
        return Integer.parseInt(hex, 16);
    }

    public static byte[] hexStringToBytes(String hex) {
        String s = hex.replace(" ", "");
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
