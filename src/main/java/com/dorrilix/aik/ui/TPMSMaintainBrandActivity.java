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
import com.dorrilix.aik.viewmodel.TpmsViewModel;

import top.lanreno.zymk.databinding.TpmsMaintainBrandLayoutBinding;

/**
 * The TPMS brands of the home screen's maintain button. A tapped brand unfolds its types
 * (TPMSTypeAdapter); a type opens TPMSDetailActivity (TPMSChildAdapter).
 */
public class TPMSMaintainBrandActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TPMSMaintainBrandActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TpmsMaintainBrandLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.tpms_maintain_brand_layout);
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.title.setText(R.string.tpms_maintain_title);
        TPMSTypeAdapter adapter = new TPMSTypeAdapter(this, "");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        new ViewModelProvider(this).get(TpmsViewModel.class).getTpmsData(SharePeferaceUtil.getLanguageCurrent(this), 0)
                .observe(this, result -> {
                    boolean empty = result == null || result.getData() == null || result.getData().isEmpty();
                    binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                    adapter.setData(result == null ? null : result.getData());
                });
    }
}
