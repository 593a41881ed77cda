package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.DataWritePersonalAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.view.LoadMoreView;
import com.dorrilix.aik.viewmodel.DataWritePersonalViewModel;

import top.lanreno.zymk.databinding.DataWritePersonalListLayoutBinding;

/**
 * The user's own data-write records, 20 per page, with pull to refresh and load more; a record
 * opens DataWriteStartActivity with it.
 */
public class DataWriteStartPersonalList extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private DataWritePersonalListLayoutBinding binding;
    private DataWritePersonalViewModel viewModel;
    private DataWritePersonalAdapter adapter;
    private int currentPage = 1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DataWriteStartPersonalList.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.data_write_personal_list_layout);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(DataWritePersonalViewModel.class);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.recycleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DataWritePersonalAdapter();
        adapter.bindToRecyclerView(binding.recycleList);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(this, binding.recycleList);
        binding.swipe.setOnRefreshListener(() -> {
            currentPage = 1;
            getData(currentPage);
        });
        getData(1);
    }

    private void getData(int page) {
        viewModel.getData(page, 20, SharePeferaceUtil.getLanguageCurrent(this), SharePeferaceUtil.getToken(this)).observe(this, result -> {
            binding.swipe.setRefreshing(false);
            boolean empty = result == null || result.getCode() == null || !result.getCode().equals(1)
                    || result.getRecords() == null || result.getRecords().isEmpty();
            if (empty) {
                if (page == 1) {
                    adapter.setNewData(null);
                    binding.emptyNotice.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                return;
            }
            binding.emptyNotice.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setNewData(result.getRecords());
            } else {
                adapter.addData(result.getRecords());
            }
            // A full page means more may follow.
            if (result.getRecords().size() == 20) {
                currentPage = page + 1;
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        getData(currentPage);
    }
}
