package com.dorrilix.aik.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplitWriter {

    /**
     * Cuts data into frames of size bytes. The last frame holds what is left, so 1000 bytes at
     * 192 give five full frames and one of 40.
     */
    public static List<byte[]> splitByte(byte[] data, int size) {
        List<byte[]> frames = new ArrayList<>();
        if (data == null || size <= 0) {
            return frames;
        }
        for (int start = 0; start < data.length; start += size) {
            frames.add(Arrays.copyOfRange(data, start, Math.min(data.length, start + size)));
        }
        return frames;
    }
}
