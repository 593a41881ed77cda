/*
 * Lists the user's orders in tabs, one per order status, under a toolbar whose back arrow finishes
 * the screen. The static start method launches it. onCreate builds a ViewPagerAdapter from
 * parallel lists of status codes and tab titles, and the tab layout follows the pager.
 */
package com.dorrilix.aik.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.ViewPagerAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.OrderRecordActivityLayoutBinding;

public class OrderRecordAdtivity extends BaseActivity {
    OrderRecordActivityLayoutBinding binding ;
    public static void start(Activity activity){
        Intent intent = new Intent(activity,OrderRecordAdtivity.class);
        // Launched with FLAG_ACTIVITY_NEW_TASK, so it may start in a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.order_record_activity_layout);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this,R.color.line_theme),0);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Status codes pair by index with the titles below, and -100 marks the all-orders tab, so
        // both lists must keep the same length and order.
        List<Integer> ints = new ArrayList<>();
        ints.add(0);
        ints.add(1);
        ints.add(2);
        ints.add(3);
        ints.add(4);
        ints.add(-100);
        List<String> titles = new ArrayList<>();
        titles.add("待支付");
        titles.add("待发货");
        titles.add("已出货");
        titles.add("已取消");
        titles.add("已完成");
        titles.add("全部");
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), ints, titles);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Keeps two pages on each side of the visible one alive rather than recreating them on
        // each swipe.
        binding.viewPager.setOffscreenPageLimit(2);
    }


}
