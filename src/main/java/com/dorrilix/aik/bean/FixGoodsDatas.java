package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Goods of the catalogue: the category names and all goods in category order.
 */
public class FixGoodsDatas {
    private List<String> typeBeans;
    private List<ProductBean> productBeanList;

    public List<String> getTypeBeans() {
        return typeBeans;
    }

    public void setTypeBeans(List<String> typeBeans) {
        this.typeBeans = typeBeans;
    }

    public List<ProductBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<ProductBean> productBeanList) {
        this.productBeanList = productBeanList;
    }
}
