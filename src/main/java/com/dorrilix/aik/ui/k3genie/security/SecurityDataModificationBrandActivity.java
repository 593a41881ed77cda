/*
 * Shows a brand list for the security data screen, sorted and grouped by first letter, with a
 * letter side bar for jumping. onCreate binds the layout and view model, then initViews builds the
 * comparator, adapter and item decoration and links list scrolling with the side bar both ways.
 * initData observes the view model's brand list. Each non-empty result is sorted and handed to
 * both the decoration, for group headers, and the adapter. mScrollState decides when list
 * scrolling may rewrite the side bar letter.
 */
package com.dorrilix.aik.ui.k3genie.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.CarBrandAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.PinyinComparator;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.Zhen;
import com.dorrilix.aik.view.SideBarLayout;
import com.dorrilix.aik.view.TitleItemDecoration;
import com.dorrilix.aik.viewmodel.SecurityBrandViewModel;

import java.util.Collections;
import java.util.List;

import top.lanreno.zymk.databinding.SecurityBrandLayoutBinding;

public class SecurityDataModificationBrandActivity extends BaseActivity {

    private SecurityBrandViewModel viewModel;
    // DataBinding对象
    private SecurityBrandLayoutBinding binding;
    // 适配器
    private CarBrandAdapter mAdapter;
    // 头部
    private TitleItemDecoration mDecoration;
    /**
     * The same code is passed both to the adapter and to the brand list request in initData.
     */
    private String code = "fd";
    //滑动状态，用于判断滑动是否停止
    private int mScrollState = -1;
    // 排序规则
    private PinyinComparator mComparator;
    /**
     * Kept as a field so the side bar listener can jump using the same layout manager the list
     * uses.
     */
    private LinearLayoutManager manager;

    /**
     * Starts this screen from an existing activity, so no new-task flag is needed.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SecurityDataModificationBrandActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews and initData, because both reach their views
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.security_brand_layout);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme),0);
        viewModel = new ViewModelProvider(this).get(SecurityBrandViewModel.class);
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // screen is active.
        binding.setLifecycleOwner(this);
        binding.setK3elfbrandmodel(viewModel);
        // initViews runs first because the observer in initData uses mComparator, mDecoration and
        // mAdapter, which are created there.
        initViews();
        initData();
    }

    private void initViews() {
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
        mComparator = new PinyinComparator();
        //设置右侧SideBar滑动事件
        binding.sideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                // 该字母首次出现的位置
                int position = mAdapter.getPositionForSection(word.charAt(0));
                // A result of -1 means no brand starts with the touched letter, so the list stays
                // where it is.
                if (position != -1) {
                    // An offset of 0 puts the first brand with that letter at the top edge of the
                    // list.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        //设置RecycleView滑动监听
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any new state, including idle (0), replaces -1 here, which lets onScrolled sync
                // the side bar.
                mScrollState = newState;
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // -1 means no scroll state change has been seen since the last idle. Jumps that
                // happen without one, such as the side bar's scrollToPositionWithOffset, therefore
                // do not rewrite the side bar text.
                if (mScrollState != -1) {// 非停止状态
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Falls back to the first item if the list has some other kind of layout
                    // manager.
                    int firstVisibleItemPosition = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    //刷新右边滑动的字母列表
                    binding.sideBarLayout.onItemScrollUpdateSideBarText(mAdapter.getAllData().get(firstVisibleItemPosition).getFirstE());
                    // After the list settles, the last onScrolled still updates the letter. The
                    // state then returns to -1 until the next state change.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {//当前处于停止状态，则释放状态
                        mScrollState = -1;
                    }
                }
            }
        });

        //new一个布局管理器
        manager = new LinearLayoutManager(getApplicationContext());
        //设置为垂直布局，这也是默认的
        manager.setOrientation(RecyclerView.VERTICAL);
        //将创建的布局管理器设置给RecyclerView
        binding.rv.setLayoutManager(manager);
        mAdapter = new CarBrandAdapter(getApplicationContext(),code,"K3-Genie");
        binding.rv.setAdapter(mAdapter);
        //设置分割线
        mDecoration = new TitleItemDecoration(getApplicationContext());
        // The decoration draws letter headers from the list it receives in setData, which initData
        // keeps in step with the adapter.
        binding.rv.addItemDecoration(mDecoration);

    }

    private void initData() {
        // Observed with this activity as owner, and requested in the language stored in
        // preferences.
        viewModel.getDataWriteStartBrandDataList(getApplicationContext(),code, SharePeferaceUtil.getLanguageCurrent(getApplicationContext())).observe(SecurityDataModificationBrandActivity.this, new Observer<List<BrandBean>>() {
            @Override
            public void onChanged(List<BrandBean> brandBeans) {
                // A null or empty result only shows the empty layout, so any brands already in the
                // adapter stay on screen.
                if (brandBeans != null && brandBeans.size() > 0) {
                    // The output of Zhen.sortBrandData is then reordered by PinyinComparator, so
                    // the comparator's order is the final one.
                    List<BrandBean> mDatas = Zhen.sortBrandData(brandBeans);
                    Collections.sort(mDatas, mComparator);
                    // The decoration and the adapter get the same sorted list, so header positions
                    // match item positions.
                    mDecoration.setData(mDatas);
                    binding.emptyLayout.setVisibility(View.GONE);
                    mAdapter.updateList(mDatas);
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
