/*
 * Searches keys by keyword through ResearchViewModel and pages the results into a load-more list.
 * Each text change restarts the search at page 1. Scrolling to the end, pull-to-refresh and the
 * search key make further requests through getSearchData, whose observer clears or appends rows
 * depending on the page. While the input is empty, the list is hidden and a panel of history and
 * hot keyword tags is shown; tapping a tag hands its text to the view model. An optional name and
 * code arrive as intent extras, and a code turns off the brand-type filter.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.internal.FlowLayout;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.SearchBeanAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.ui.dialog.CommonDialog;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.view.LoadMoreView;
import com.dorrilix.aik.viewmodel.ResearchViewModel;
import com.dorrilix.aik.wight.BaseTools;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.ActivitySearchBinding;

public class SearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    ActivitySearchBinding binding;
    ResearchViewModel viewModel;
    private static final String KEY_NAME = "key_name";
    private static final String KEY_CODE = "key_code";

    private String keyWord;
    /**
     * initView replaces both fields with the intent extras, so each is null when its extra is
     * absent. A null or empty code turns on the ysjs filter in showResult.
     */
    private String key_from = "";
    private String code = "";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String name) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(KEY_NAME, name);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String name, String code) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_CODE, code);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        viewModel = new ViewModelProvider(this).get(ResearchViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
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

    private void initView() {
        key_from = getIntent().getStringExtra(KEY_NAME);
        code = getIntent().getStringExtra(KEY_CODE);
        //搜索列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mSmartAdapter = new SearchBeanAdapter(R.layout.serch_item);
        mSmartAdapter.setDeviceName(key_from);
        binding.recyclerView.setAdapter(mSmartAdapter);

        mSmartAdapter.setLoadMoreView(new LoadMoreView());
        mSmartAdapter.setOnLoadMoreListener(this, binding.recyclerView);

        // Clearing history needs confirmation first; only the confirm button calls clearHistory.
        binding.ivHistoryDelete.setOnClickListener(view -> {
            //清空历史
            CommonDialog.showCustom(view,
                    0,
                    getString(R.string.search_clear_history_notice),
                    getString(R.string.comfirm_button),
                    getString(R.string.cancle_button),
                    (di, which) -> {
                        viewModel.clearHistory();
                    });
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the trimmed field text, so input made only of spaces counts as empty and
                // brings back the tag panel.
                String s1 = binding.etContent.getText().toString().trim();
                keyWord = s1;

                if (!TextUtils.isEmpty(s1)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    // Each non-empty change resets paging to page 1 and sends a new request.
                    viewModel.setPage(1);
                    getSearchData();
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    showLayoutView(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Every editor action hides the keyboard, but only the search action saves the keyword.
        // Returning false keeps the default action handling. The query is re-run only when the
        // results list is hidden, because typing has already fetched it.
        binding.etContent.setOnEditorActionListener((view, actionId, event) -> {
            BaseTools.hideSoftKeyBoard(this);

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(keyWord)) {
                    if (binding.recyclerView.getVisibility() != View.VISIBLE) {
                        binding.ivClear.setVisibility(View.VISIBLE);
                        viewModel.setPage(1);
                        getSearchData();
                    }
                    viewModel.saveSearch(keyWord);
                }
            }
            return false;
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyWord = "";
                // Setting empty text also fires the text watcher, which hides this button and
                // shows the tag panel.
                binding.etContent.setText(keyWord);
                binding.etContent.setFocusable(true);
                binding.etContent.setFocusableInTouchMode(true);
                binding.etContent.requestFocus();
                showLayoutView(true);
                BaseTools.showSoftKeyBoard(SearchActivity.this, binding.etContent);
            }
        });

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.setPage(1);
                getSearchData();
            }
        });

        if (!TextUtils.isEmpty(keyWord)) {
            viewModel.setPage(1);
            getSearchData();
        }
        initViewModel();
    }

    /**
     * Returns a new list without the items whose brand type is ysjs; the input list is not
     * changed.
     */
    private List<KeyBean> solveList(List<KeyBean> list) {
        List<KeyBean> list1 = new ArrayList<>();
        for (KeyBean item : list) {
            if (!item.getBrandType().equals("ysjs")) {
                list1.add(item);
            }
        }
        return list1;
    }

    /**
     * Each call observes the LiveData returned for the current keyword, code and stored language.
     * The page number decides how a result is applied: page 1 replaces the rows, later pages
     * append, and an empty later page ends load-more.
     */
    private void getSearchData() {
        String lang = SharePeferaceUtil.getLanguageCurrent(this);
        viewModel.getSearchData(keyWord, code, lang).observe(this, new Observer<List<KeyBean>>() {
            @Override
            public void onChanged(List<KeyBean> listBeans) {
                binding.swipe.setRefreshing(false);
                if (null != listBeans && listBeans.size() > 0) {
                    showLayoutView(false);
                    if (viewModel.getPage() == 1) {
                        mSmartAdapter.getData().clear();
                        mSmartAdapter.notifyDataSetChanged();
                    }
                    showResult(listBeans);
                    mSmartAdapter.loadMoreComplete();
                } else {
                    // An empty first page clears the old rows but leaves the list visible; an
                    // empty later page tells the adapter there is nothing more to load.
                    if (viewModel.getPage() != 1) {
                        mSmartAdapter.loadMoreEnd();
                    } else {
                        mSmartAdapter.getData().clear();
                        mSmartAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initViewModel() {
        //历史搜索数据源
        viewModel.history.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {

                if (strings != null && strings.size() > 0) {
                    binding.clHistoryTag.setVisibility(View.VISIBLE);
                    showTagView(binding.tflSearchHistory, strings, true);
                } else {
                    binding.clHistoryTag.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getHistoryData();

        //热门搜索数据源
        viewModel.getHotkey().observe(this, list -> {
            if (list != null && list.size() > 0) {
                binding.clSearchTag.setVisibility(View.VISIBLE);
                showTagView(binding.tflSearch, list, false);
            } else {
                binding.clSearchTag.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only one of the tag panel and the results list is visible at a time.
     */
    private void showLayoutView(boolean isShow) {
        if (isShow) {
            binding.nsSearchLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.nsSearchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Removes, in place, later items that repeat an earlier item's brand and model name, so the
     * first one stays. After a removal j steps back, so the item shifted into that slot is checked
     * too: [A/x, B/y, A/x, A/x] becomes [A/x, B/y]. Duplicates are looked for only within this
     * batch, not against rows from earlier pages.
     */
    public void showResult(List<KeyBean> listBeans) {
        for (int i = 0; i < listBeans.size(); i++) {
            for (int j = i + 1; j < listBeans.size(); j++) {
                if (listBeans.get(i).getBrandName().equals(listBeans.get(j).getBrandName())
                        && listBeans.get(i).getModelName().equals(listBeans.get(j).getModelName())) {
                    listBeans.remove(j);
                    j--;
                }
            }
        }
        // The ysjs filter applies only when no code was passed in.
        List<KeyBean> list = TextUtils.isEmpty(code) ? solveList(listBeans) : listBeans;
        mSmartAdapter.addData(list);
        mSmartAdapter.notifyDataSetChanged();
    }

    /**
     * 每次重新加载数据时调用同个view，需要消除所有的子view
     */
    private <T> void showTagView(FlowLayout flowLayout, final List<T> beanList, boolean history) {
        flowLayout.removeAllViews();
        // Builds one tag view per item. Items are cast to String, so the list must hold strings,
        // and the text is shown as HTML. Tapping a tag sets the view model's keyword and hides the
        // keyboard, and history tags are saved again.
        for (int i = 0; i < beanList.size(); i++) {
            T bean = beanList.get(i);
            TextView tv = (TextView) View.inflate(flowLayout.getContext(), R.layout.layout_navi_tag, null);
            tv.setText(Html.fromHtml((String) bean));
            flowLayout.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String keyword = (String) bean;
                    viewModel.keyWord.set(keyword);
                    if (history) {
                        viewModel.saveSearch(keyword);
                    }
                    BaseTools.hideSoftKeyBoard(SearchActivity.this);
                }
            });
        }
    }

    private SearchBeanAdapter mSmartAdapter;

    /**
     * The page is advanced before the request, so getSearchData's observer takes the append path.
     */
    @Override
    public void onLoadMoreRequested() {
        int page = viewModel.getPage();
        viewModel.setPage(page + 1);
        getSearchData();

    }

    @Override
    public void onBackPressed() {
        // While results are shown, back returns to the tag panel instead of closing the screen.
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            Logger.d("============onBackPressed===========>");
            showLayoutView(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
