/*
 * Pages a ViewPager through order-list fragments, one per integer in the data list, each titled by
 * the matching entry in titles. The two lists must be the same length, because the page count
 * comes from the data list alone.
 */
package com.dorrilix.aik.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrilix.aik.ui.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    List<Integer> list = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm, List<Integer> data, List<String> titles) {
        // With this behaviour, only the page on screen is resumed, and the other pages stop at the
        // started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        list = data;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it has no fragment stored for the position yet, passing
        // that page's integer to the factory.
        OrderListFragment fragment = OrderListFragment.INSTANCE(list.get(position));
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
