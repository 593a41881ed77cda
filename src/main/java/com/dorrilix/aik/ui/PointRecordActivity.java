package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.PointRecordAdapter;
import com.dorrilix.aik.bean.PointHistoryBean;
import com.dorrilix.aik.viewmodel.PointViewMdel;

import java.util.List;

import top.lanreno.zymk.databinding.PointRecordLayoutBinding;

/**
 * The user's points history, newest first, 20 entries a page.
 */
public class PointRecordActivity extends RecordListActivity<PointHistoryBean> {

    PointRecordLayoutBinding binding;
    PointViewMdel viewModel;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PointRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.point_record_layout);
        viewModel = new ViewModelProvider(this).get(PointViewMdel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        showRecords(viewModel, new PointRecordAdapter());
    }

    @Override
    protected LiveData<List<PointHistoryBean>> page() {
        return viewModel.getPointRecord(SharePeferaceUtil.getToken(this));
    }
}
