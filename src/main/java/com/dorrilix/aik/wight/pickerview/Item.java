package com.dorrilix.aik.wight.pickerview;

import java.util.ArrayList;
import java.util.List;

/**
 * One text entry of a PickerView wheel.
 */
public class Item implements PickerView.PickerItem {
    private static final String HEX = "0123456789ABCDEF";
    private final String text;

    public Item(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * The digits 0 to 9.
     */
    public static List<Item> sampleItems() {
        return items(10);
    }

    /**
     * The hex digits 0 to F, one nibble of an IC card byte.
     */
    public static List<Item> icEditItems() {
        return items(16);
    }

    /**
     * Position of a hex digit in icEditItems; 0 for anything else.
     */
    public static int getPosition(String text) {
        return Math.max(0, HEX.indexOf(text.toUpperCase()));
    }

    private static List<Item> items(int count) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(new Item(String.valueOf(HEX.charAt(i))));
        }
        return items;
    }
}
