/*
 * Groups int code values as public static final constants, with no methods or state, so callers
 * read them by name; several names are aliases that take the value of another constant.
 */
package com.dorrilix.aik.viewmodel;

public class CommonSendCode {
    //K3 mini 创建订阅的命令字
    public static final int TO_K3_MINI = 48065;
    /**
     * Alias of TO_K3_MINI, so both names hold one value and a switch cannot list them as separate
     * case labels.
     */
    public static final int TO_K3_MINI_CREAT = TO_K3_MINI;
    public static final int TO_I2 = 48066;
    /**
     * Defined by reference to TO_I2, so the two names cannot hold different values.
     */
    public static final int TO_I2_CREAT = TO_I2;
    //K3 spirit 创建订阅的命令字
    public static final int TO_K3_SPIRIT = 48067;
    /**
     * Alias of TO_K3_SPIRIT, under the same rule as the aliases above.
     */
    public static final int TO_K3_SPIRIT_CREAT = TO_K3_SPIRIT;
    public static final int TO_C_SUBSET_CREAT = 48068;
    public static final int TO_C_PLUS_CREAT = 699078;
    //K3 Genie Plus 创建订阅的命令字
    public static final int TO_K3_GENIE_PLUS = 11184842;
    public static final int TO_KE_GENIE_PLUS = 769220;
    public static final int K3_GENIE_PLUS_SEND_DATE = 843491;

    //K3 Z 创建订阅的命令字
    public static final int TO_Z_SUBSET_CREAT = 699077;

    //K3 S 创建订阅的命令字
    public static final int TO_S_SUBSET_CREAT = 699079;

    public static final int TO_A_PLUS_CREAT = 699080;

    public static final int NOTIFI_RESULT = 43969;
    public static final int QUEST_VERSION = 52161;
    public static final int TEST_BLESYZ = 52162;
    public static final int K3_VERSION_BACK = 52163;

    public static final int TO_B_PLUS_CREAT = 699081;
    //K3 Nimi 的强制升级
    public static final int K3_NIMI_FORCED_UPGRAD = 44818;
}
