package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.BcBrandAdapter;
import com.dorrilix.aik.adapter.QiNangBrandAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.util.obd.ObdComparator;
import com.dorrilix.aik.viewmodel.BcViewModel;

import java.util.ArrayList;
import java.util.Collections;

import top.lanreno.zymk.databinding.BcBoxLayoutBinding;

/**
 * The programming box: its brands (BcBrandAdapter → BcTypeActivity), or on the second tab the
 * airbag brands (QiNangBrandAdapter → QiNangTypeActivity), grouped by their first letter.
 */
public class BcBoxActivity extends BaseActivity {
    private BcBoxLayoutBinding binding;
    private BcViewModel viewModel;
    private String language;
    private BcBrandAdapter bcAdapter;
    private QiNangBrandAdapter qnAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BcBoxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bc_box_layout);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(BcViewModel.class);
        language = SharePeferaceUtil.getLanguageCurrent(this);
        binding.title.setText(R.string.bc_box_title);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter keeps its own list: setData clears the adapter's list before copying.
        bcAdapter = new BcBrandAdapter(new ArrayList<>(), this);
        qnAdapter = new QiNangBrandAdapter(new ArrayList<>(), this);
        binding.bcTab.setOnClickListener(v -> show(false));
        binding.qnTab.setOnClickListener(v -> show(true));
        show(false);
    }

    private void show(boolean airbag) {
        binding.bcTab.setSelected(!airbag);
        binding.qnTab.setSelected(airbag);
        binding.rv.setAdapter(airbag ? qnAdapter : bcAdapter);
        (airbag ? viewModel.getQinangData(language, 0) : viewModel.getBcData(language, 0)).observe(this, result -> {
            // An answer for the tab no longer shown is dropped.
            if (binding.rv.getAdapter() != (airbag ? qnAdapter : bcAdapter)) {
                return;
            }
            ArrayList<ChildrenBean> list = result == null || result.getData() == null ? new ArrayList<>() : sort(result.getData());
            binding.emptyLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            if (airbag) {
                qnAdapter.setData(list);
            } else {
                bcAdapter.setData(list);
            }
        });
    }

    /** Gives each brand its letter (pinyin in Chinese, else the name) and sorts by it. */
    private ArrayList<ChildrenBean> sort(ArrayList<ChildrenBean> list) {
        for (ChildrenBean bean : list) {
            String sort = TextUtils.equals(language, "zh") && !TextUtils.isEmpty(bean.getPy()) ? bean.getPy() : bean.getName();
            bean.setFzm(TextUtils.isEmpty(sort) ? "#" : sort.substring(0, 1).toUpperCase());
        }
        Collections.sort(list, new ObdComparator());
        return list;
    }
}
