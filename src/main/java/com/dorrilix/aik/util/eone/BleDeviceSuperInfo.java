/*
 * Base for records decoded from a raw byte array: subclass constructors read hex fields through
 * hexToString, and formattedString renders the object as JSON with fastjson.
 */
package com.dorrilix.aik.util.eone;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public abstract class BleDeviceSuperInfo {

    @JSONField(deserialize = false, serialize = false)
    private final byte[] bytes;


    public BleDeviceSuperInfo(byte[] bytes) {
        this.bytes = bytes;
    }


    /**
     * A slice that runs past the end of the array is zero-padded by copyOfRange, while a start
     * index beyond the end throws.
     */
    protected String hexToString(int position, int length) {
        return HexUtil.formatHexString(Arrays.copyOfRange(bytes, position, position + length));
    }

    public String formattedString() {
        return JSON.toJSONString(this);
    }

}
