package com.dorrilix.aik.ble;

import com.dorrilix.aik.App;
import com.dorrilix.aik.R;

/**
 * Reply codes of the K3 Genie II (characters 8-10 of its answers).
 */
public class SolveCode {

    public enum CODE_GENIE_PLUS {
        ORDER_SUCCESE("00", true, R.string.ble_code_order_success),
        NONE_CONFIRM("01", false, R.string.ble_code_none_confirm),
        DATA_BAG_ERROR("ff", false, R.string.ble_code_data_bag_error),
        ORDER_FAILE("10", false, R.string.ble_code_order_fail),
        LENGTH_ERROR("11", false, R.string.ble_code_length_error),
        CRC_ERROR("12", false, R.string.ble_code_crc_error),
        NONE_ORDER("13", false, R.string.ble_code_none_order),
        BAG_MORE("14", false, R.string.ble_code_bag_more),
        BAG_SMALL("15", false, R.string.ble_code_bag_small),
        BAG_HEAD_AND_LAST_ERROR("16", false, R.string.ble_code_bag_head_last),
        FILE_ERROR("3a", false, R.string.ble_code_file_error),
        FILE_NAME_ERROR("3b", false, R.string.ble_code_file_name_error),
        FILE_SIZE_ERROR("3c", false, R.string.ble_code_file_size_error),
        DOWN_SUCCESE("3d", true, R.string.ble_code_down_success),
        NO_ENEGY("20", false, R.string.ble_code_no_energy),
        BURN_FRAME_SUCCESE("a0", true, R.string.ble_code_burn_frame_success),
        FILE_NAME_NO_NAME("a1", false, R.string.ble_code_file_no_name),
        FILE_NAME_AND_CHIP_ERROR("a2", false, R.string.ble_code_file_chip_error),
        FILE_SIZE_ERROR_2("a3", false, R.string.ble_code_file_size_error),
        AGAIN_BURN("a4", true, R.string.ble_code_again_burn),
        INIT_CHIP_ERROR("a5", false, R.string.ble_code_init_chip_error),
        READ_CHIP_FAILD("a6", false, R.string.ble_code_read_chip_fail),
        BIN_BURN_SUCCESS("a8", true, R.string.ble_code_bin_burn_success),
        READ_SUCCESS("a9", true, R.string.ble_code_read_success);

        private final String code;
        private final boolean succese;
        private final int msg;

        CODE_GENIE_PLUS(String code, boolean succese, int msg) {
            this.code = code;
            this.succese = succese;
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public boolean isSuccese() {
            return succese;
        }

        public String getMsg() {
            return App.context.getString(msg);
        }
    }
}
