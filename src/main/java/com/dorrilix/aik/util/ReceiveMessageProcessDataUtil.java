package com.dorrilix.aik.util;

import com.dorrilix.aik.bean.ReceiveBean;

/**
 * Parses the frames of a K3-Genie device read (FD DF, length, 01, payload sum, page, code, data,
 * AA 55). The first frame carries the byte count to come (2 bytes), the others the data.
 */
public class ReceiveMessageProcessDataUtil {

    public static ReceiveBean processK3GenieReceiveHex(String hex, boolean isFirstFrame) {
        ReceiveBean bean = new ReceiveBean();
        byte[] frame = HexUtil.hexStringToBytes(hex);
        int length = frame.length;
        if (length < 9 || (frame[2] & 0xFF) != length) {
            return bean;
        }
        int sum = 0;
        for (int i = 5; i < length - 2; i++) {
            sum += frame[i] & 0xFF;
        }
        bean.setCorrect((byte) sum == frame[4]);
        bean.setFrameType(hex.substring(10, 12));
        bean.setOrderNumber(hex.substring(12, 14));
        bean.setFirst(isFirstFrame);
        if (isFirstFrame) {
            if (length >= 11) {
                bean.setDataSize(hex.substring(14, 18));
            }
        } else {
            bean.setRealData(hex.substring(14, hex.length() - 4));
        }
        return bean;
    }
}
