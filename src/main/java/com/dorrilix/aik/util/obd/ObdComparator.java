package com.dorrilix.aik.util.obd;

import com.dorrilix.aik.bean.obd.ChildrenBean;

import java.util.Comparator;

/**
 * Orders OBD brands by their index letter (fzm), which ObdBrandActivity sets before sorting.
 */
public class ObdComparator implements Comparator<ChildrenBean> {

    @Override
    public int compare(ChildrenBean o1, ChildrenBean o2) {
        return o1.getFzm().compareTo(o2.getFzm());
    }
}
