/*
 * Shows vehicle brands for OBD, grouped by an uppercase first letter, with a side bar for jumping
 * and a search button. initView binds the layout and view model. initData builds the adapter and
 * observes the brand list for the current language. initListener wires navigation and search, and
 * links list scrolling with the side bar letter both ways. Each non-empty result goes through
 * sortBeans, which stamps the first letter on each bean and sorts them, before it replaces
 * companyList and the adapter data.
 */
package com.dorrilix.aik.ui.obd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dorrilix.aik.adapter.obd.ObdBrandAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.obd.ObdComparator;
import com.dorrilix.aik.view.SideBarLayout;
import com.dorrilix.aik.view.TitleItemDecoration;
import com.dorrilix.aik.viewmodel.ObdBrandMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.lanreno.zymk.databinding.ActivityObdBrandBinding;

/**
 * obd汽车品牌页面
 */
public class ObdBrandActivity extends BaseActivity {
    private static final String TAG = "ObdBrandActivity_";

    private ActivityObdBrandBinding binding;

    private ObdComparator obdComparator;
    private LinearLayoutManager manager;
    private ObdBrandAdapter matchAdapter;
    private ObdBrandMode viewModel;

    /**
     * Starts empty, so the adapter and the search button have a list before data arrives. It is
     * replaced by the sorted list on each non-empty result.
     */
    private List<ChildrenBean> companyList = new ArrayList<>();

    //头部
    private TitleItemDecoration mDecoration;

    //滑动状态，用于判断滑动是否停止
    private int mScrollState = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView runs first because initData and initListener reach their views through binding.
        initView();
        initData();
        initListener();
    }


    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_obd_brand);
        viewModel = new ViewModelProvider(this).get(ObdBrandMode.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
       StatusBarUtil.setColor(this, CommonUtils.getColor(this,R.color.line_theme),0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void initData() {
        obdComparator = new ObdComparator();
        //new一个布局管理器
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        //将创建的布局管理器设置给RecyclerView
        binding.rv.setLayoutManager(manager);
        // The adapter starts with the empty companyList, and later data is pushed to it through
        // setData.
        matchAdapter = new ObdBrandAdapter(companyList, this);
        binding.rv.setAdapter(matchAdapter);

        String language = SharePeferaceUtil.getLanguageCurrent(this);
        // Observed with this activity as owner, in the language stored in preferences.
        viewModel.getAllCarDataNew(this, language, 0).observe(this,
                new Observer<List<ChildrenBean>>() {
                    @Override
                    public void onChanged(List<ChildrenBean> childrenBeans) {
                        // A null or empty result shows the empty layout and leaves both
                        // companyList and the adapter as they were.
                        if (childrenBeans == null || childrenBeans.size() == 0) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        binding.emptyLayout.setVisibility(View.GONE);
                        // Reassigning companyList keeps the list sent to search the same as the
                        // one the adapter shows.
                        companyList = sortBeans(childrenBeans);
                        matchAdapter.setData(companyList);
                    }
                });

    }

    private void initListener() {
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ObdBrandActivity.this, ObdSearchActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable needs a Serializable, which List does not extend, hence the
                // cast. The list and its beans are serialized at runtime, so each must be
                // serializable.
                bundle.putSerializable("key_list", (Serializable) companyList);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //设置RecycleView滑动监听
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // -1 means no scroll state change since the last idle, so jumps made by the side
                // bar through the layout manager leave the letter alone.
                if (mScrollState != -1) {// 非停止状态
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    //刷新右边滑动的字母列表
                    binding.sideBarLayout.onItemScrollUpdateSideBarText(matchAdapter.getAllData().get(firstVisibleItemPosition).getFzm());
                    // After the list settles, the final onScrolled still syncs the letter. The
                    // state then returns to -1 until the next state change.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {//当前处于停止状态，则释放状态
                        mScrollState = -1;
                    }
                }
            }
        });
        //设置右侧SideBar滑动事件
        binding.sideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                // 该字母首次出现的位置
                int position = matchAdapter.getPositionForSelection(word.charAt(0));
                // -1 means no brand has that first letter, so the list stays put. An offset of 0
                // puts the found brand at the top.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

    }

    /**
     * Stamps each bean with the uppercase first character of its sort key and returns the stamped
     * beans in ObdComparator order. The key is the pinyin when the stored language is "zh" and the
     * name otherwise; for example, a name of "audi" gives "A". Beans with an empty key are
     * dropped. If every key is empty, the input list is returned unsorted and unstamped.
     */
    private List<ChildrenBean> sortBeans(List<ChildrenBean> orderBeanList) {

        List<ChildrenBean> orderBeans = new ArrayList<>();

        for (ChildrenBean orderBean : orderBeanList) {
            // 中文按拼音取首字母，其他语言按名称取首字母
            String sortString;
            // Only the exact value "zh" selects pinyin; any other value uses the name.
            if (TextUtils.equals(SharePeferaceUtil.getLanguageCurrent(this), "zh")) {
                sortString = orderBean.getPy();
            } else {
                sortString = orderBean.getName();
            }
            if (TextUtils.isEmpty(sortString)) {
                continue;
            }
            // substring(0, 1) takes one UTF-16 unit. The key is non-empty here, so this cannot
            // throw.
            String firstE = sortString.substring(0, 1).toUpperCase();
            orderBean.setFzm(firstE);
            // The bean objects are changed in place, so the beans in the input list carry the
            // letter too.
            orderBeans.add(orderBean);
        }
        // If no bean had a usable key, the caller still gets the original list rather than an
        // empty one.
        if (orderBeans.size() == 0) {
            return orderBeanList;
        }
        Collections.sort(orderBeans, obdComparator);
        return orderBeans;
    }
}
