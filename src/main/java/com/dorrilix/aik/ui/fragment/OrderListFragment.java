/*
 * Shows a paged order list with pull to refresh, filtered by a code passed in the arguments.
 * onCreate reads the code, and onCreateView binds the layout and view model and calls initView,
 * which requests page 1. onResume requests page 1 again with the refresh spinner shown, so the
 * first display asks for page 1 twice. Refresh, load more and each result callback all share the
 * page and totalPage fields.
 */
package com.dorrilix.aik.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.OrderListAdapter;
import com.dorrilix.aik.bean.OrderListBean;
import com.dorrilix.aik.bean.OrderListResult;
import com.dorrilix.aik.view.LoadMoreView;
import com.dorrilix.aik.viewmodel.OrderListViewModel;

import java.util.List;

import top.lanreno.zymk.databinding.OrderListFragmentLayoutBinding;

//订单列表 fragment
public class OrderListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {
    OrderListFragmentLayoutBinding binding;
    LifecycleOwner lifecycleOwner;
    /**
     * One-based number of the page last requested. Refresh and resume reset it to 1, and
     * onLoadMoreRequested raises it.
     */
    int page = 1;
    /**
     * Recomputed from each result's total at five orders per page.
     */
    int totalPage = 1;
    OrderListAdapter orderListAdapter;
    private int code;
    OrderListViewModel viewModel;

    public OrderListFragment() {
    }

    public static OrderListFragment INSTANCE(int code){
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // Arguments are restored when the system recreates the fragment, so the code persists
        // where a plain field would not.
        bundle.putInt("code",code);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_list_fragment_layout,container,false);
        lifecycleOwner = this;
        binding.setLifecycleOwner(lifecycleOwner);
        viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getInt("code");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.swipe != null){
            // Posting puts the work on the view's message queue, so it runs after the current
            // layout work.
            binding.swipe.post(new Runnable() {
                @Override
                public void run() {
                    binding.swipe.setRefreshing(true);
                    page = 1;
                    getDate(page);
                }
            });
        }
    }

    private void initView(){
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderListAdapter = new OrderListAdapter();
        orderListAdapter.bindToRecyclerView(binding.recycleview);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getDate(page);
            }
        });
        orderListAdapter.setLoadMoreView(new LoadMoreView());
        orderListAdapter.setOnLoadMoreListener(this,binding.recycleview);
        getDate(1);
    }

    private void getDate(int page){
        // Observes the LiveData the view model returns for this code and page, with this fragment
        // as the owner.
        viewModel.getHomeDate(code,page,getActivity()).observe(lifecycleOwner, new Observer<OrderListResult>() {
            @Override
            public void onChanged(OrderListResult orderListResult) {
                // The spinner and the load-more state are cleared before the null check, so a null
                // response still stops both indicators.
                binding.swipe.setRefreshing(false);
                orderListAdapter.loadMoreComplete();
                if (orderListResult == null || orderListResult.getRecords() == null)return;
                // This is the ceiling of total/5. For example, a total of 12 gives 12%5=2>0, so 3
                // pages; a total of 10 gives 2; a total of 0 gives 0.
                totalPage = orderListResult.getTotal().intValue() % 5 > 0? (orderListResult.getTotal().intValue()/5+1):(orderListResult.getTotal().intValue()/5);
                List<OrderListBean> list = orderListResult.getRecords();
                // page here is the parameter captured for this request, not the field.
                if (page == 1){
                    // The empty notice is decided only on the first page; later pages append
                    // without touching it.
                    if (list != null && list.size() == 0){
                        binding.emptyNotice.setVisibility(View.VISIBLE);
                    }else {
                        binding.emptyNotice.setVisibility(View.GONE);
                    }
                    orderListAdapter.setNewData(list);
                }else {
                    orderListAdapter.addData(list);
                }
                // When the answered page is the last one, the adapter is told there is no more to
                // load. With a total of 0, totalPage is 0 and page 1 does not match it.
                if (page == totalPage)
                    orderListAdapter.loadMoreEnd();
            }
        });
    }


    //加载更多的监听
    @Override
    public void onLoadMoreRequested() {
        // A further page is requested only while the current page is below totalPage; otherwise
        // nothing happens.
        if (page < totalPage){
            ++page;
            getDate(page);
        }
    }
}
