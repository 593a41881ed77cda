package com.dorrilix.aik.ui;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.R;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.base.BaseViewModel;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.view.LoadMoreView;

import java.util.List;

/**
 * A list of the user's records, newest first, a page at a time (points history, burn records): its
 * layout holds toolbar, recycleview, swipe and empty_notice. Pulling it down starts again from
 * page 1, its end asks for the next page, and an empty first page shows the empty notice.
 */
public abstract class RecordListActivity<T> extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private BaseViewModel pages;
    private BaseQuickAdapter<T, ?> adapter;
    private SwipeRefreshLayout swipe;
    private View emptyNotice;

    /** The records of the view model's page; null when it is empty or failed. */
    protected abstract LiveData<List<T>> page();

    /** Sets up the bound layout's toolbar and list with the adapter, and loads page 1. */
    protected void showRecords(BaseViewModel pages, BaseQuickAdapter<T, ?> adapter) {
        this.pages = pages;
        this.adapter = adapter;
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recycleview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(this, list);
        emptyNotice = findViewById(R.id.empty_notice);
        swipe = findViewById(R.id.swipe);
        swipe.setOnRefreshListener(() -> {
            pages.setPage(1);
            getData();
        });
        getData();
    }

    /** Page 1 replaces the list, a later page is added to it; an empty later page ends it. */
    private void getData() {
        page().observe(this, list -> {
            swipe.setRefreshing(false);
            boolean first = pages.getPage() == 1;
            if (first) {
                adapter.getData().clear();
                emptyNotice.setVisibility(list == null ? View.VISIBLE : View.GONE);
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
        pages.setPage(pages.getPage() + 1);
        getData();
    }
}
