/*
 * Shows a paged wallet record list in a RecyclerView fed by WalletRecordViewModel, which holds the
 * current page number. Opening the screen and pull-to-refresh both set page 1 and fetch, while
 * each load-more request bumps the page and fetches again. Every fetch passes the stored token to
 * the view model and observes the returned list. Page 1 replaces the adapter contents, later pages
 * append, and an empty result either ends load-more or shows the empty notice.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.WalletAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.WalletListBean;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.view.LoadMoreView;
import com.dorrilix.aik.viewmodel.WalletRecordViewModel;

import java.util.List;

import top.lanreno.zymk.databinding.WalletRecordLayoutBinding;

//钱包记录的界面
public class WalletActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds the page counter that refresh, load-more and the result handler all read and write.
     */
    WalletRecordViewModel viewModel;
    WalletRecordLayoutBinding binding;
    private WalletAdapter burnAdapter;

    public static void start(Activity context) {
        Intent starter = new Intent(context, WalletActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wallet_record_layout);
        viewModel = new ViewModelProvider(this).get(WalletRecordViewModel.class);
        binding.setViewmodel(viewModel);
        // Without a lifecycle owner the layout's bound LiveData expressions would not update on
        // screen.
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this,R.color.line_theme),0);
        // Must run before getSupportActionBar below so that call returns the bar backed by this
        // toolbar.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //隐藏默认的Title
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

    private void initView() {
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        burnAdapter = new WalletAdapter(R.layout.wallet_item_layout);
        binding.recycleview.setAdapter(burnAdapter);
        burnAdapter.setLoadMoreView(new LoadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the end of the list.
        burnAdapter.setOnLoadMoreListener(this, binding.recycleview);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the result handler clear the old rows instead of
                // appending to them.
                viewModel.setPage(1);
                getData();
            }
        });
        viewModel.setPage(1);
        getData();
        initViewModel();
    }

    private void getData() {
        // The token is read fresh on every fetch rather than cached in a field.
        String token = SharePeferaceUtil.getToken(this);
        viewModel.getdata(token, this).observe(this, new Observer<List<WalletListBean>>() {
            @Override
            public void onChanged(List<WalletListBean> keyBeans) {
                // Stops the refresh spinner on every result, empty or not.
                binding.swipe.setRefreshing(false);
                if (keyBeans != null && keyBeans.size() > 0) {
                    // Example: a refresh returning 5 records hides the empty notice, clears the
                    // adapter, then appends the 5 through showResult.
                    if (viewModel.getPage() == 1) {
                        if (keyBeans != null && keyBeans.size() == 0) {
                            binding.emptyNotice.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyNotice.setVisibility(View.GONE);
                        }
                        burnAdapter.getData().clear();
                        burnAdapter.notifyDataSetChanged();
                    }
                    showResult(keyBeans);
                    // Re-arms load-more so the next scroll to the end requests another page.
                    burnAdapter.loadMoreComplete();

                } else {
                    // On a later page, loadMoreEnd stops further load-more requests and keeps the
                    // rows already shown. On page 1 the list is cleared and the empty notice is
                    // shown.
                    if (viewModel.getPage() != 1) {
                        burnAdapter.loadMoreEnd();
                    } else {
                        burnAdapter.getData().clear();
                        burnAdapter.notifyDataSetChanged();
                        binding.emptyNotice.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Appends rather than replaces, so showing page 1 relies on getData clearing the adapter
     * before this call.
     */
    public void showResult(List<WalletListBean> profileBeans) {
        burnAdapter.addData(profileBeans);
        burnAdapter.notifyDataSetChanged();
    }

    private void initViewModel() {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before fetching, so the handler sees a page other than 1 and appends.
        // For example, page 1 becomes 2.
        int page = viewModel.getPage();
        viewModel.setPage(page + 1);
        getData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
