package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Reply of the order list: one page of orders and the total count.
 */
public class OrderListResult {
    private String code;
    private String msg;
    private Integer total;
    private List<OrderListBean> records;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getTotal() {
        return total;
    }

    public List<OrderListBean> getRecords() {
        return records;
    }

    @Override
    public String toString() {
        return "OrderListResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", total=" + total +
                ", records=" + records +
                '}';
    }
}
