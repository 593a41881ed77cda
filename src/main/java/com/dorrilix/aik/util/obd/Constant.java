/*
 * Shared constants for the OBD and Bluetooth code: the expected device name and object-storage
 * settings. They also cover packet headers and type codes written as hex text, plain-text reply
 * words, string keys, and integer message codes. All are compile-time constants, so Java copies
 * their values into the classes that use them. After any change, those classes must be recompiled
 * to see the new value.
 */
package com.dorrilix.aik.util.obd;

public class Constant {
    /**
     * Exact name, distinct from the "K3 MINI" prefix that BleDeviceInitManager matches against.
     */
    public static final String FULL_BLE_NAME = "K3_OBD";
    public static final String BUCKET_NAME = "aik518";

    /**
     * Endpoint for the object storage client, used together with BUCKET_NAME and the key pair
     * below.
     */
    public static final String OSS_ENDPOINT = "oss-cn-beijing.aliyuncs.com";
    public static final String OSS_ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    public static final String OSS_ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";
    public static final String INFO_HEAD = "App_";
    public static final String LOG_SIGN = "4C4F47";
    /**
     * Type codes are two hex digits kept as text; TYPE_A3 and HEADER share the value "A3", so a
     * check against one also matches the other.
     */
    public static final String TYPE_A0 = "A0";
    public static final String TYPE_A1 = "A1";
    public static final String TYPE_A2 = "A2";
    public static final String TYPE_A3 = "A3";
    public static final String TYPE_A4 = "A4";
    public static final String TYPE_A5 = "A5";
    public static final String TYPE_A6 = "A6";
    public static final String HEADER = "A3";
    public static final String MATCH_FINISH_ID = "10000010";
    public static final String MATCH_SUCCESS_ID = "10000005";
    public static final String COMMAND_HEADER = "AA";
    /**
     * A complete command held as hex text; it begins with the same "A3" as HEADER.
     */
    public static final String COMMAND_EXIT = "A30006CCC136";
    public static final String BCM_RESULT = "AA5501";
    /**
     * RUN_APP_COMMAND uses an underscore and RUN_APP a space, so they are different strings and
     * cannot stand in for each other.
     */
    public static final String RUN_APP_COMMAND = "RUN_APP";
    public static final String CODE_LIST = "codeList";
    public static final String KEY_LIST = "key_list";
    public static final String APP_INFO = "APP_INFO";
    public static final String BOOT_INFO = "BOOT_INFO";
    public static final String NEED_DATA = "needData";
    public static final String C5 = "C5";
    public static final String RUN_APP = "RUN APP";


    public static final String UNKNOWN = "UNKNOWN";
    public static final String OK = "OK";
    public static final String ERROR = "ERROR";
    public static final String RESET = "RESET";
    /**
     * UPDATE_OK's value contains a space, while UPDATE_APP's uses an underscore, so exact spelling
     * matters when matching them.
     */
    public static final String UPDATE_OK = "UPDATE OK";
    public static final String UPDATE_APP = "UPDATE_APP";
    public static final String TITLE = "title";
    /**
     * START and FINISH hold the texts FUNCTION_START and FUNCTION_FINISH, not their own names.
     */
    public static final String START = "FUNCTION_START";
    public static final String FINISH = "FUNCTION_FINISH";
    public static final String FROM = "from";
    public static final String TYPE = "type";
    public static final String TYPE_ID = "typeId";
    public static final String ADAPTER = "adapter";
    public static final String NAME = "name";
    public static final String SEND = "send";
    public static final String RECEIVE = "receive";
    public static final String ACTIVITY = "activity";
    public static final String RECEIVED = "RECEIVED";
    public static final String PARENT_ID = "parentId";
    public static final String CHILDREN_LIST = "childrenList";
    public static final String CAR_NAME = "carName";





    /**
     * All seventeen integer codes below are distinct from one another, and none equals the 114
     * used in BleDeviceInitManager; new codes should keep them apart.
     */
    public static final int SEND_NOTIFICATION = 300;
    public static final int WRITE_FAILED = 310;
    public static final int SEND_NOTIFICATION_FAIL = 309;
    public static final int TEST_APP_INFO = 500;
    public static final int TEST_BOOT_INFO = 501;
    public static final int SEND_ODB_RUN_APP_CODE = 409;
    public static final int OBD_END_RUN_APP_CODE = 410;
    public static final int OBD_END_RESET_CODE = 438;
    public static final int SEND_ODB_RESET_CODE = 405;
    public static final int SEND_ODB_UPDATE_RESET_CODE = 422;
    public static final int SEND_ODB_UPDATE_CODE = 404;
    public static final int SEND_ODB_UPDATE_APP_INFO_CODE = 420;
    public static final int SEND_ODB_TOP30_DATA = 406;
    public static final int SEND_ODB_REMAIN_DATA = 408;
    public static final int SEND_OBD_CANCEL_INPUT_CODE = 416;
    public static final int SEND_OBD_EXIT_KEY = 418;
    public static final int SEND_ODB_BOOT_INFO_CODE = 407;

}
