package com.dorrilix.aik.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.MatchMethonSecondAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.viewmodel.MatchMethonViewModel;

import java.util.ArrayList;

import top.lanreno.zymk.databinding.MatchMethondSecondLayoutBinding;

/**
 * The models of one brand (extras "name", "id"); a selected model unfolds its match methods.
 */
public class MatchMethonSecondActivity extends BaseActivity {

    public static void start(Context context, String name, Integer id) {
        Intent intent = new Intent(context, MatchMethonSecondActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatchMethondSecondLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.match_methond_second_layout);
        binding.setLifecycleOwner(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.title.setText(getIntent().getStringExtra("name"));
        MatchMethonSecondAdapter adapter = new MatchMethonSecondAdapter(this, new ArrayList<>());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        new ViewModelProvider(this).get(MatchMethonViewModel.class)
                .getMatchMethon(SharePeferaceUtil.getLanguageCurrent(this), getIntent().getIntExtra("id", 0))
                .observe(this, list -> {
                    binding.emptyNotice.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                    if (list != null) {
                        adapter.setData(list);
                    }
                });
    }
}
