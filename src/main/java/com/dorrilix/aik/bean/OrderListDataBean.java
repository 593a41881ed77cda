package com.dorrilix.aik.bean;

/**
 * Request body of the order list.
 */
public class OrderListDataBean {
    private Integer orderStatus;
    private int pageNum;
    private int pageSize;

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
