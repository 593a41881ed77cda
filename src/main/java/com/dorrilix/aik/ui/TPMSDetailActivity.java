package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.TPMSTypeAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.viewmodel.TpmsViewModel;

import top.lanreno.zymk.databinding.TpmsDetailLayoutBinding;

/**
 * A TPMS type: the entries the server keeps under it, each unfolding its own ones.
 */
public class TPMSDetailActivity extends BaseActivity {

    public static void start(Activity activity, ChildrenBean bean) {
        Intent intent = new Intent(activity, TPMSDetailActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TpmsDetailLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.tpms_detail_layout);
        binding.setLifecycleOwner(this);
        ChildrenBean bean = (ChildrenBean) getIntent().getSerializableExtra("bean");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.title.setText(bean.getName());
        TPMSTypeAdapter adapter = new TPMSTypeAdapter(this, bean.getBlueName());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        new ViewModelProvider(this).get(TpmsViewModel.class).getTpmsData(SharePeferaceUtil.getLanguageCurrent(this), bean.getId())
                .observe(this, result -> {
                    boolean empty = result == null || result.getData() == null || result.getData().isEmpty();
                    binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                    adapter.setData(result == null ? null : result.getData());
                });
    }
}
