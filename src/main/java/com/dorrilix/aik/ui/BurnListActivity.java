package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.BurnListAdapter;
import com.dorrilix.aik.bean.BurnRemoteBean;
import com.dorrilix.aik.viewmodel.BurnListViewModel;

import java.util.List;

import top.lanreno.zymk.databinding.BurnListLayoutBinding;

/**
 * The user's burn records, newest first, 20 entries a page.
 */
public class BurnListActivity extends RecordListActivity<BurnRemoteBean> {

    BurnListLayoutBinding binding;
    BurnListViewModel viewModel;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BurnListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.burn_list_layout);
        viewModel = new ViewModelProvider(this).get(BurnListViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        showRecords(viewModel, new BurnListAdapter());
    }

    @Override
    protected LiveData<List<BurnRemoteBean>> page() {
        return viewModel.getBurnRecord(SharePeferaceUtil.getToken(this));
    }
}
