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
import com.dorrilix.aik.adapter.MatchMethonBrandAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.util.MatchMethonComparator;
import com.dorrilix.aik.viewmodel.MatchMethonViewModel;

import java.util.ArrayList;
import java.util.Collections;

import top.lanreno.zymk.databinding.MatchMethonBrandLayoutBinding;

/**
 * The brands that have match methods, sorted and grouped by letter; a brand opens its models.
 */
public class MatchMethonBrandActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MatchMethonBrandActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatchMethonBrandLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.match_methon_brand_layout);
        binding.setLifecycleOwner(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        MatchMethonBrandAdapter adapter = new MatchMethonBrandAdapter(new ArrayList<>(), this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        new ViewModelProvider(this).get(MatchMethonViewModel.class)
                .getMatchMethon(SharePeferaceUtil.getLanguageCurrent(this), 0).observe(this, list -> {
                    binding.emptyNotice.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                    if (list != null) {
                        Collections.sort(list, new MatchMethonComparator());
                        adapter.setData(list);
                    }
                });
    }
}
