/*
 * Shows paged feedback for one OBD type and opens a form to submit new feedback. initData reads
 * typeId and name from the intent and sets up the list and swipe refresh. initListener registers a
 * single observer on the view model's result LiveData; getData only triggers a request, so every
 * page arrives through that observer. The flags isRefresh and isLoadMore are set before a request
 * and decide whether its result replaces or extends feedbackBeans.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.obd.ObdFeedbackListAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.FeedbackBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.ui.FeedbackDetailActivity;
import com.dorrilix.aik.ui.LoginActivity;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.viewmodel.ObdFeedbackMode;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.ActivityObdfeedbackBinding;

/**
 * obd反馈列表
 */
public class ObdFeedbackActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	private static final String TAG = "FeedbackActivity_";
	private ActivityObdfeedbackBinding mBinding;
	private ObdFeedbackMode mViewModel;
	private ObdFeedbackListAdapter listAdapter;
	/**
	 * The page sent with the next request. It moves up before a load-more and back down if that
	 * page comes back empty.
	 */
	private int pageNum = 1;
	/**
	 * isRefresh and isLoadMore mark what the pending request was for. isSlidingUpward holds the
	 * direction of the last scroll step.
	 */
	private boolean isRefresh = false, isLoadMore = false, isSlidingUpward = false;
	/**
	 * The accumulated list that is handed to the adapter after each change.
	 */
	private ArrayList<FeedbackBean> feedbackBeans = new ArrayList<>();
	private int typeId = 0; // 入参 typeId
	private String name; // 入参 name

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initLayout runs first because the others use mBinding and mViewModel. initData creates
		// listAdapter before initListener registers the observer that uses it.
		initLayout();
		initData();
		initListener();
	}

	//布局
	private void initLayout() {
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_obdfeedback);
		mViewModel = new ViewModelProvider(this).get(ObdFeedbackMode.class);
		mBinding.setLifecycleOwner(this);
		StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
		setSupportActionBar(mBinding.toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
		}
	}

	protected void initListener() {
		mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		mBinding.submit.setOnClickListener(view -> {
			// An empty token means not logged in, so the login screen opens instead of the
			// feedback form.
			if (TextUtils.isEmpty(SharePeferaceUtil.getToken(getApplicationContext()))) {
				startActivity(new Intent(ObdFeedbackActivity.this, LoginActivity.class));
			} else {
				KeyDetailBean info = new KeyDetailBean();
				// typeId goes out as the key id in string form, alongside the name from the
				// intent.
				info.setKeyId(String.valueOf(typeId));
				info.setName(name);
				Intent intent = new Intent(ObdFeedbackActivity.this, FeedbackDetailActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("bean", info);
				intent.putExtra("type","obd");
				startActivity(intent);
			}
		});

		//观察反馈列表数据
		mViewModel.getFeedbackListResult().observe(this, new Observer<List<FeedbackBean>>() {
			@Override
			public void onChanged(List<FeedbackBean> beans) {
				if (null != beans && beans.size() > 0) {
					// A refresh result replaces the list and stops the spinner.
					if (isRefresh) {
						feedbackBeans.clear();
						feedbackBeans.addAll(beans);
						isRefresh = false;
						mBinding.swipeRefresh.setRefreshing(false);
					} else if (isLoadMore) {
						feedbackBeans.addAll(beans);
						isLoadMore = false;
					} else {
						feedbackBeans.clear();
						feedbackBeans.addAll(beans);
					}
					listAdapter.updateList(feedbackBeans);
				} else {
					// An empty refresh keeps the current list on screen.
					if (isRefresh) {
						isRefresh = false;
						mBinding.swipeRefresh.setRefreshing(false);
					} else if (isLoadMore) {
						isLoadMore = false;
						// The empty page is given back, so the next load-more asks for the same
						// page again. For example, page 3 comes back empty, pageNum drops to 2,
						// and the next attempt asks for 3 again.
						pageNum--;
					} else {
						// An empty plain load clears the list.
						feedbackBeans.clear();
						listAdapter.updateList(feedbackBeans);
					}
				}
			}
		});

		//列表
		mBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
					int itemCount = linearLayoutManager.getItemCount();
					// Loads more only when scrolling has stopped, the last item is fully visible,
					// the last step moved the content up, and no load-more is pending. For
					// example, with 10 items, position 9 fully visible qualifies.
					if (!isLoadMore && lastVisiblePosition == itemCount - 1 && isSlidingUpward) {
						// 加载更多
						isLoadMore = true;
						pageNum++;
						getData();
					}
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// dy > 0 表示向上滑动
				isSlidingUpward = dy > 0;
			}
		});
	}

	protected void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			// Missing extras leave typeId at 0 and name null.
			typeId = intent.getIntExtra("typeId", 0);
			name = intent.getStringExtra("name");
		}
		//new一个布局管理器
		LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		//将创建的布局管理器设置给RecyclerView
		mBinding.recyclerview.setLayoutManager(manager);
		listAdapter = new ObdFeedbackListAdapter (this, R.layout.feedback_item_layout, new ArrayList<FeedbackBean>());
		mBinding.recyclerview.setAdapter(listAdapter);

		mBinding.swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
		// The activity handles refresh itself, through onRefresh.
		mBinding.swipeRefresh.setOnRefreshListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen restarts from page 1 with no flag set, so the result replaces
		// the list.
		pageNum = 1;
		getData();
	}

	private void getData() {
		// The result is delivered to the observer registered in initListener, not returned here.
		mViewModel.getFeedbackList(typeId, pageNum);
	}

	@Override
	public void onRefresh() {
		// isRefresh is set before the request, so the observer replaces the list and stops the
		// spinner.
		isRefresh = true;
		pageNum = 1;
		getData();
	}
}
