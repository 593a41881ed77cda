/*
 * Lists data entries for one brand passed in the intent, twenty per page, with pull-to-refresh and
 * load-more paging. onCreate sets up the binding and toolbar. initView then reads the brand id,
 * wires refresh, load-more and the order button, and loads page 1. getDate fetches a page and
 * either replaces or appends the adapter data. currentPage advances only after a full page, and
 * onLoadMoreRequested fetches whatever page currentPage holds.
 */
package com.dorrilix.aik.ui.k3genie.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.DataWriteListAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.ui.DataWriteStartPersonalList;
import com.dorrilix.aik.ui.LoginActivity;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.view.LoadMoreView;
import com.dorrilix.aik.viewmodel.SecurityListViewModel;

import top.lanreno.zymk.databinding.SecurityDataModificationListLayoutBinding;

public class SecurityDataModificationListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    SecurityDataModificationListLayoutBinding binding;
    SecurityListViewModel viewModel;
    DataWriteListAdapter adapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity. The brand
     * travels as a serializable extra under "bean".
     */
    public static void start(Context context, BrandBean brandBean) {
        Intent intent = new Intent(context, SecurityDataModificationListActivity.class);
        intent.putExtra("bean", brandBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.security_data_modification_list_layout);
        viewModel = new ViewModelProvider(this).get(SecurityListViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this,R.color.line_theme),0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    private BrandBean brandBean;
    private Integer id = 0;

    private void initView() {
        brandBean = (BrandBean) getIntent().getSerializableExtra("bean");
        // Without a brand there is no id to query, so nothing is set up or loaded.
        if (brandBean == null) {
            return;
        }
        id = Integer.valueOf(brandBean.getId());
        // postValue delivers the brand name to the bound title on the main thread.
        viewModel.title.postValue(brandBean.getBrandName());
        binding.recycleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DataWriteListAdapter();
        adapter.bindToRecyclerView(binding.recycleList);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging at page 1, so its result replaces the list instead of
                // being appended.
                currentPage = 1;
                getDate(currentPage);
            }
        });
        adapter.setLoadMoreView(new LoadMoreView());
        // The adapter calls onLoadMoreRequested when the user reaches the end of the list.
        adapter.setOnLoadMoreListener(this, binding.recycleList);


        binding.goOrder.setOnClickListener((view) -> {
            // A stored token counts as logged in. Without one, the order button opens login
            // instead.
            if (!TextUtils.isEmpty(SharePeferaceUtil.getToken(this))) {
                DataWriteStartPersonalList.start(this);
            } else {
                LoginActivity.start(this);
            }
        });
        getDate(1);

    }

    int currentPage = 1;

    /**
     * Each call observes a new LiveData from the view model for the given page, with a page size
     * of 20.
     */
    private void getDate(int page) {
        String languagePos = SharePeferaceUtil.getLanguageCurrent(getApplicationContext());
        viewModel.getData(getApplicationContext(), id, page, 20, languagePos).observe(this, dataWriteListBeans -> {
            // Both the refresh spinner and the load-more footer stop on any result, empty or not.
            binding.swipe.setRefreshing(false);
            adapter.loadMoreComplete();
            if (dataWriteListBeans != null && dataWriteListBeans.size() > 0) {
                binding.emptyNotice.setVisibility(View.GONE);
                // Page 1 replaces the data, and later pages are appended.
                if (page == 1) {
                    adapter.setNewData(dataWriteListBeans);
                } else {
                    adapter.addData(dataWriteListBeans);
                }
                adapter.notifyDataSetChanged();
                // A full page of 20 means more may follow, so currentPage moves on. For example,
                // 20 items on page 1 set it to 2, and then 7 items on page 2 end load-more.
                if (dataWriteListBeans.size() == 20) {
                    adapter.loadMoreComplete();
                    currentPage++;
                } else {
                    adapter.loadMoreEnd();
                }
            } else {
                // This checks currentPage, not page. While still on the first page, an empty
                // answer clears the list and shows the notice; otherwise it only ends load-more.
                if (currentPage == 1) {
                    adapter.setNewData(null);
                    binding.emptyNotice.setVisibility(View.VISIBLE);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches currentPage, which getDate already advanced after the last full page.
        getDate(currentPage);
    }

}
