package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Order detail: head, goods lines and deliveries.
 */
public class OrderData {
    private MallOrderResponse mallOrderResponse;
    private List<ChildOrderItem> orderItemList;
    private List<MallOrderExpresses> expressList;

    public MallOrderResponse getMallOrderResponse() {
        return mallOrderResponse;
    }

    public List<ChildOrderItem> getOrderItemList() {
        return orderItemList;
    }

    public List<MallOrderExpresses> getExpressList() {
        return expressList;
    }
}
