package com.dorrilix.aik.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.MatchDetailItemAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.MatchListChildrenBean;

import top.lanreno.zymk.databinding.MatchMethonDetailNewLayoutBinding;

/**
 * One match method (extra "bean"): its name and its lines.
 */
public class MatchMetonDetailActivity extends BaseActivity {

    public static void start(Context context, MatchListChildrenBean bean) {
        Intent intent = new Intent(context, MatchMetonDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatchMethonDetailNewLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.match_methon_detail_new_layout);
        binding.setLifecycleOwner(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        MatchListChildrenBean bean = (MatchListChildrenBean) getIntent().getSerializableExtra("bean");
        binding.title.setText(bean.getName());
        binding.emptyNotice.setVisibility(bean.getInfo() == null || bean.getInfo().isEmpty() ? View.VISIBLE : View.GONE);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(new MatchDetailItemAdapter(this, bean.getInfo()));
    }
}
