package com.dorrilix.aik.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.DataWriteListAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.view.LoadMoreView;
import com.dorrilix.aik.viewmodel.SecurityListViewModel;

import top.lanreno.zymk.databinding.DataWriteListLayoutBinding;

/**
 * The data-write entries of one brand, 20 per page, with pull to refresh and load more; an entry
 * opens DataWriteStartActivity, "orders" the user's own records (or login without a token).
 */
public class DataWriteStartListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private DataWriteListLayoutBinding binding;
    private SecurityListViewModel viewModel;
    private DataWriteListAdapter adapter;
    private Integer id;
    private int currentPage = 1;

    public static void start(Context context, BrandBean brandBean) {
        Intent intent = new Intent(context, DataWriteStartListActivity.class);
        intent.putExtra("bean", brandBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.data_write_list_layout);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(SecurityListViewModel.class);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        BrandBean brandBean = (BrandBean) getIntent().getSerializableExtra("bean");
        id = Integer.valueOf(brandBean.getId());
        binding.title.setText(brandBean.getBrandName());
        binding.recycleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DataWriteListAdapter();
        adapter.bindToRecyclerView(binding.recycleList);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(this, binding.recycleList);
        binding.swipe.setOnRefreshListener(() -> {
            currentPage = 1;
            getData(currentPage);
        });
        binding.goOrder.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(SharePeferaceUtil.getToken(this))) {
                DataWriteStartPersonalList.start(this);
            } else {
                LoginActivity.start(this);
            }
        });
        getData(1);
    }

    private void getData(int page) {
        viewModel.getData(this, id, page, 20, SharePeferaceUtil.getLanguageCurrent(this)).observe(this, list -> {
            binding.swipe.setRefreshing(false);
            if (list == null || list.isEmpty()) {
                if (page == 1) {
                    adapter.setNewData(null);
                    binding.emptyNotice.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                return;
            }
            binding.emptyNotice.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            // A full page means more may follow.
            if (list.size() == 20) {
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
