package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.BurnListAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.view.LoadMoreView;
import com.dorrilix.aik.viewmodel.BurnListViewModel;

import top.lanreno.zymk.databinding.BurnListLayoutBinding;

/**
 * The user's burn records, newest first, 20 entries a page.
 */
public class BurnListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    BurnListLayoutBinding binding;
    BurnListViewModel viewModel;
    private BurnListAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BurnListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.burn_list_layout);
        viewModel = new ViewModelProvider(this).get(BurnListViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BurnListAdapter();
        binding.recycleview.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(this, binding.recycleview);
        binding.swipe.setOnRefreshListener(() -> {
            viewModel.setPage(1);
            getData();
        });
        getData();
    }

    /** Page 1 replaces the list, a later page is added to it; an empty later page ends it. */
    private void getData() {
        viewModel.getBurnRecord(SharePeferaceUtil.getToken(this)).observe(this, list -> {
            binding.swipe.setRefreshing(false);
            boolean first = viewModel.getPage() == 1;
            if (first) {
                adapter.getData().clear();
                binding.emptyNotice.setVisibility(list == null ? View.VISIBLE : View.GONE);
            }
            if (list != null) {
                adapter.addData(list);
                adapter.loadMoreComplete();
            } else if (!first) {
                adapter.loadMoreEnd();
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onLoadMoreRequested() {
        viewModel.setPage(viewModel.getPage() + 1);
        getData();
    }
}
