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
import com.dorrilix.aik.view.TitleItemDecoration;
import com.dorrilix.aik.viewmodel.K3ElfBranViewModel;

import java.util.Collections;

import top.lanreno.zymk.databinding.K3elfBrandLayoutBinding;

/**
 * The brands of one burn code (extra "code") sorted A-Z, with letter headers and a side bar; a
 * brand opens its keys for the device of the extra "device". The extra "title" names the screen.
 */
public class CarBrandActivity extends BaseActivity {

    public static void start(Activity activity, String code, String device, String title) {
        Intent intent = new Intent(activity, CarBrandActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("device", device);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        K3elfBrandLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.k3elf_brand_layout);
        K3ElfBranViewModel viewModel = new ViewModelProvider(this).get(K3ElfBranViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setK3elfbrandmodel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.title.setText(getIntent().getStringExtra("title"));
        String code = getIntent().getStringExtra("code");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        CarBrandAdapter adapter = new CarBrandAdapter(this, code, getIntent().getStringExtra("device"));
        binding.rv.setAdapter(adapter);
        TitleItemDecoration decoration = new TitleItemDecoration(this);
        binding.rv.addItemDecoration(decoration);
        binding.sideBarLayout.setSideBarLayout(word -> {
            int position = adapter.getPositionForSection(word.charAt(0));
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });
        viewModel.getBrandDataList(this, code, SharePeferaceUtil.getLanguageCurrent(this)).observe(this, brands -> {
            binding.emptyLayout.setVisibility(brands == null || brands.isEmpty() ? View.VISIBLE : View.GONE);
            if (brands != null && !brands.isEmpty()) {
                Collections.sort(brands, new PinyinComparator());
                decoration.setData(brands);
                adapter.updateList(brands);
            }
        });
    }
}
