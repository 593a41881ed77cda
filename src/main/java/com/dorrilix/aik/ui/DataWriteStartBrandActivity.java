package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.CarBrandAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.util.PinyinComparator;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.viewmodel.SecurityBrandViewModel;

import java.util.Collections;
import java.util.List;

import top.lanreno.zymk.databinding.DataWriteBrandLayoutBinding;

/**
 * The brands of the data write (code "rd") of the home screen's data write button, A-Z; a brand
 * opens its entries (DataWriteStartListActivity).
 */
public class DataWriteStartBrandActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DataWriteStartBrandActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataWriteBrandLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.data_write_brand_layout);
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        CarBrandAdapter adapter = new CarBrandAdapter(getApplicationContext(), "rd", "K3-Genie");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        new ViewModelProvider(this).get(SecurityBrandViewModel.class)
                .getDataWriteStartBrandDataList(this, "rd", SharePeferaceUtil.getLanguageCurrent(this)).observe(this, brands -> {
                    boolean empty = brands == null || brands.isEmpty();
                    binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                    if (!empty) {
                        List<com.dorrilix.aik.bean.BrandBean> list = Zhen.sortBrandData(brands);
                        Collections.sort(list, new PinyinComparator());
                        adapter.updateList(list);
                    }
                });
    }
}
