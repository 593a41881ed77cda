package com.dorrilix.aik.util;

import android.app.Activity;
import android.text.TextUtils;

import com.dorrilix.aik.bean.FixGoodsDatas;
import com.dorrilix.aik.bean.ProductBean;
import com.dorrilix.aik.room.bean.GoodsCategory;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

public class BaseUtils {

    /**
     * Provinces that couriers treat as remote zones, where postage is charged below the
     * free-postage amount.
     */
    private static final String[] SPECIAL_ZONES = {"新疆", "西藏", "青海", "甘肃", "宁夏", "内蒙古", "海南"};

    /**
     * WeChat must be installed and new enough to take a payment request.
     */
    public static boolean isWxAppInstalledAndSupported(Activity activity, IWXAPI api) {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    public static boolean isSpecialZone(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        for (String zone : SPECIAL_ZONES) {
            if (address.contains(zone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flattens the shop's categories into the type list (one name per category that has goods) and
     * the goods list, each goods stamped with its category name as remote type so the goods list
     * can group under the types.
     */
    public static FixGoodsDatas getProductBean(List<GoodsCategory> goodsCategoryList) {
        List<String> typeBeans = new ArrayList<>();
        List<ProductBean> products = new ArrayList<>();
        if (goodsCategoryList != null) {
            for (GoodsCategory category : goodsCategoryList) {
                List<ProductBean> goods = category.getGoodsList();
                if (goods == null || goods.isEmpty()) {
                    continue;
                }
                typeBeans.add(category.getName());
                for (ProductBean bean : goods) {
                    bean.setRemoteType(category.getName());
                    products.add(bean);
                }
            }
        }
        FixGoodsDatas datas = new FixGoodsDatas();
        datas.setTypeBeans(typeBeans);
        datas.setProductBeanList(products);
        return datas;
    }
}
