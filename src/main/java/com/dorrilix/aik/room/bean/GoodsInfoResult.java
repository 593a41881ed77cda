package com.dorrilix.aik.room.bean;

import java.util.List;

/**
 * Reply of the shop goods: data holds the goods categories, each with its goods.
 */
public class GoodsInfoResult {
    private String code;
    private String msg;
    private GoodsInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GoodsInfo getData() {
        return data;
    }

    /**
     * Payload of the goods reply.
     */
    public static class GoodsInfo {
        private List<GoodsCategory> goodsCategoryList;

        public List<GoodsCategory> getGoodsCategoryList() {
            return goodsCategoryList;
        }
    }
}
