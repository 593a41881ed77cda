/*
 * Appends a 16-bit checksum to a byte array: protocolCrc16 computes it with a 16-entry table
 * starting from 0xFFFF, and getSignBytes writes its low byte and then its high byte after the
 * data.
 */
package com.dorrilix.aik.util.eone;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * CRC相关工具类
 */
public final class CRCUtils {

    private static final int[] CRC_TABLE_ABS = new int[]{0, 52225, 55297, 5120, 61441, 15360, 10240, 58369, 40961, 27648, 30720, 46081, 20480, 39937, 34817, 17408};

    /**
     * 协议CRC16方法
     *
     * @param bytes 数据
     * @param start 起始位置
     * @param end   结束位置
     * @return 计算后CRC
     */
    private static int protocolCrc16(byte[] bytes, int start, int end) {
        int crc = 0XFFFF;

        for (int i = start; i < end; ++i) {
            // Masking with 255 reads the byte as unsigned. Each byte is then folded in low nibble
            // first and high nibble second. Because >> binds tighter than ^, each step is a table
            // value XOR (crc >> 4).
            int temp = bytes[i] & 255;
            crc = CRC_TABLE_ABS[(temp ^ crc) & 15] ^ crc >> 4;
            crc = CRC_TABLE_ABS[(temp >> 4 ^ crc) & 15] ^ crc >> 4;
        }

        return crc & '\uffff';
    }

    public static byte[] getSignBytes(byte[] bytes) {
        // An empty array is returned as the same instance, with no checksum appended.
        if (bytes.length < 1) {
            return bytes;
        }
        int protocolCrc16 = protocolCrc16(bytes, 0, bytes.length);
        // The int is written little-endian, so array indexes 0 and 1 hold the CRC's low and high
        // bytes; for example, CRC 0x1234 appends 0x34 and then 0x12.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putInt(protocolCrc16);
        byte[] byteBufferArray = byteBuffer.array();
        byte[] mackCopyOf = Arrays.copyOf(bytes, bytes.length + 2);
        mackCopyOf[bytes.length] = byteBufferArray[0];
        mackCopyOf[bytes.length + 1] = byteBufferArray[1];
        return mackCopyOf;

    }
}
