/*
 * Orders MatchDetailNewBean items by getFzm: values whose first character is a letter A–Z (either
 * case) come first, sorted by plain String comparison, and all others follow, tied with each
 * other.
 */
package com.dorrilix.aik.util;

import com.dorrilix.aik.bean.MatchDetailNewBean;

import java.util.Comparator;

public class MatchMethonComparator implements Comparator<MatchDetailNewBean> {
    @Override
    public int compare(MatchDetailNewBean o1, MatchDetailNewBean o2) {
        return sort(o1,o2);
    }

    private int sort(MatchDetailNewBean lhs, MatchDetailNewBean rhs) {
        char c1 = lhs.getFzm().toUpperCase().charAt(0);
        char c2 = rhs.getFzm().toUpperCase().charAt(0);
        if (c1>='A'&&c1<='Z'){
            if (c2>='A'&&c2<='Z'){
                // Case-sensitive, so "Banana" precedes "apple".
                return lhs.getFzm().compareTo(rhs.getFzm());
            }else {
                return -1;
            }
        }else {
            return (c2>='A'&&c2<='Z') ? 1 : 0;
        }
    }
}
