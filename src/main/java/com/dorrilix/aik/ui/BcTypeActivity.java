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
import com.dorrilix.aik.adapter.BcTypeAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.util.obd.Constant;
import com.dorrilix.aik.viewmodel.BcViewModel;

import top.lanreno.zymk.databinding.QinangLayoutBinding;

/**
 * The types under a programming-box brand or type; a leaf opens BcDetailActivity, a type with children this screen again (BcTypeAdapter).
 */
public class BcTypeActivity extends BaseActivity {

    public static void start(Context context, int id, String name, String blueName) {
        Intent intent = new Intent(context, BcTypeActivity.class);
        intent.putExtra(Constant.PARENT_ID, id);
        intent.putExtra(Constant.CAR_NAME, name);
        intent.putExtra("request", blueName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QinangLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.qinang_layout);
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.title.setText(getIntent().getStringExtra(Constant.CAR_NAME));
        BcTypeAdapter adapter = new BcTypeAdapter(this, getIntent().getStringExtra("request"));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        new ViewModelProvider(this).get(BcViewModel.class)
                .getBcData(SharePeferaceUtil.getLanguageCurrent(this), getIntent().getIntExtra(Constant.PARENT_ID, 0))
                .observe(this, result -> {
                    boolean empty = result == null || result.getData() == null || result.getData().isEmpty();
                    binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                    adapter.setData(result == null ? null : result.getData());
                });
    }
}
