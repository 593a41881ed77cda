/*
 * Shared constants and process-wide state for the BLE transfer code. It defines int message and
 * request codes, three hex-text string constants, static mutable fields for the current app and
 * device state, install step and I2 schema, and enums pairing a title with a message. The static
 * fields hold one value for the whole process, so any code that changes them affects every reader
 * until DEFALT or DEFAULT is written back. The error enums read strings through App.context when
 * their class initializes, so App.context must already be set before any ErrorCode or Error_Genie
 * constant is touched.
 */
package com.dorrilix.aik.ble;

import com.dorrilix.aik.App;
import com.dorrilix.aik.R;

import java.util.Queue;

public class BleDeviceTransferStatus {
    /**
     * Values 101 to 117 run consecutively and are all distinct; code that switches on them would
     * confuse two entries that shared a value.
     */
    public static final int DISMISS_DIALOG=101;
    public static final int SEND_ELECTRIC=102;
    public static final int DISPLAY_ELECTRIC=103;
    public static final int SEND_VERSION=104;
    public static final int GET_VERSION=105;
    public static final int SEND_REMOTE_NUMBER=106;
    public static final int GET_REMOTE_NUMBER=107;
    public static final int NONE_CAN_CONNECT_DEVICE=108;
    public static final int TO_BLEHOME=109;
    public static final int ENTER_WORK=110;
    public static final int SEND_OTA_DATA=111;
    public static final int START=112;
    public static final int BROAD_COAST=113;
    public static final int SEND_NOTIFICATION=114;
    public static final int AC_TO_BLE_REQUEST=115;
    public static final int AC_TO_BLE_RESULT=116;
    public static final int I2_DEVICE_UPDATE_NOTIFICATION=117;

    /**
     * Lowercase hex text, so any comparison with String.equals is case-sensitive.
     */
    public static final String REMOTE_NUMBER_STRING="a55c";
    public static final String DEVICE_ELECTRIC_STRING="a55b";
    public static final String DEVICE_VERSION_STRING="a55a";



    /**
     * Request codes sit in separate numeric bands (20001 to 20004, 30001 to 30002, 21001, 31001),
     * away from the 101 to 117 run above.
     */
    public static final int I2_REQUEST_CODE_ROMOTE_TEST=20001;
    public static final int I2_REQUEST_CODE_ROMOTE_TEST_RESULT=20002;
    public static final int I2_REQUEST_CODE_DEVICE_UPDATE=20003;
    public static final int I2_ID_IC_TO_BLEACTIVITY=20004;

    public static final int K3_ELF_REQUEST_CODE_ONE =30001;
    public static final int K3_ELF_REQUEST_CODE_ONE_RESULT =30002;


    public static final int I2_START_WRITE=21001;
    public static final int K3_START_WRITE =31001;

    public static final int K3_GENIE_COPY_NOTIFICATION=12564;




    /**
     * Starts at DEFALT and is a plain public static, so any class can read or overwrite it without
     * synchronization.
     */
    public static APP_AND_DEVICE currentState=APP_AND_DEVICE.DEFALT;

    public static  InstallStep installStep =InstallStep.DEFALT;

    public static I2schema currentSchema = I2schema.DEFAULT;

    public static  enum  I2schema{
        DEFAULT,
        REMOTE,
        FREQUECY_DELECTION,
    }


    public static  enum ErrorCode{
        /**
         * The first argument is stored as code. For every constant except DEFALT it is the same
         * blue_notice string, so getCode returns a shared title and only msg tells the errors
         * apart. Error181818 and Error2B reuse the same message resource as Error21.
         */
        Error21(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice2) ),
        Error22(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice3) ),
        Error23(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice4) ),
        /**
         * Error24 and Error26 carry an empty message, so a dialog built from them shows only the
         * title.
         */
        Error24(App.context.getString(R.string.blue_notice) ,"" ),
        Error25(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice5) ),
        Error26(App.context.getString(R.string.blue_notice) ,"" ),
        Error27(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice6) ),
        Error28(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice7) ),
        Error29(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice8) ),
        Error2a(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice9) ),
        Error181818(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice2) ),
        Error2B(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_notice2) ),
        /**
         * DEFALT has both fields empty.
         */
        DEFALT("","");


        private String code;

        private String msg;

        @Override
        public String toString() {
            return "ErrorCode{" +
                    "code='" + code + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }

        public String getCode() {
            return code;
        }

        /**
         * Enum constants are singletons, so calling a setter changes that constant for every user
         * in the process.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        ErrorCode(String code ,String msg){
            this.code=code;
            this.msg=msg;
        }
    }

    public static  enum Error_Genie{
        E2(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_k3genie_error_code1) ),
        E6(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_k3genie_error_code2) ),
        E7(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_k3genie_error_code3) ),
        EE(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_k3genie_error_code4) ),
        EY(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_k3genie_error_code5) ),
        /**
         * E8's message is a fixed literal rather than a string resource, so it does not change
         * with the app locale.
         */
        E8(App.context.getString(R.string.blue_notice) ,"子机电路故障" ),
        /**
         * DEFALT reuses the same message resource as EY, so the two display identically.
         */
        DEFALT(App.context.getString(R.string.blue_notice) ,App.context.getString(R.string.dialog_k3genie_error_code5) );

        private String code;

        @Override
        public String toString() {
            return "Error_Genie{" +
                    "code='" + code + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        private String msg;

        Error_Genie(String code ,String msg){
            this.code=code;
            this.msg=msg;
        }
    }

    /**
     * ordinal() follows this declaration order, with DEFALT last.
     */
    public static enum InstallStep{
        DeviceElectric,
        DeviceVersion,
        WriteHead,
        WriteDate,
        WriteLast,
        DEFALT
    }

    public static enum APP_AND_DEVICE{
        SEND,
        RECEIVE,
        DEFALT
    }

    /**
     * Implementers receive the queue reference itself, so draining it also empties the caller's
     * queue.
     */
    public interface SetOtaData {
        public void setOtaData(Queue<byte[]> mc702OtaDate);
    }

    /**
     * The method name matches SetOtaData's but takes an int, so a class implementing both
     * interfaces gets two overloads.
     */
    public interface SetK3ElfData {
        public void setOtaData(int type);
    }


}
