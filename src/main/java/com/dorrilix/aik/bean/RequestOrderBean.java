package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Request body of a new order.
 */
public class RequestOrderBean {
    private List<OrderGoodsBean> goodsList;
    private String logisticsCom;
    private int logisticsType;
    private int logisticsMoney;
    private String remark;

    public void setGoodsList(List<OrderGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setLogisticsCom(String logisticsCom) {
        this.logisticsCom = logisticsCom;
    }

    public void setLogisticsType(int logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setLogisticsMoney(int logisticsMoney) {
        this.logisticsMoney = logisticsMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
