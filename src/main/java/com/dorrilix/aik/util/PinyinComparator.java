/*
 * Orders BrandBean items by getFirstE: "#" sorts first, "@" last, equal values tie, and the rest
 * use String order, giving #, A, B, @.
 */
package com.dorrilix.aik.util;

import com.dorrilix.aik.bean.BrandBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<BrandBean> {

    @Override
    public int compare(BrandBean o1, BrandBean o2) {
        if (o1.getFirstE().equals(o2.getFirstE())) {
            return 0;
        } else if (o1.getFirstE().equals("@") || o2.getFirstE().equals("#")) {
            return 1;
        } else if (o1.getFirstE().equals("#") || o2.getFirstE().equals("@")) {
            return -1;
        } else {
            return o1.getFirstE().compareTo(o2.getFirstE());
        }

    }
}
