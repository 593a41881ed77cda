package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.bean.QnDetailBean;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.viewmodel.BcViewModel;

import top.lanreno.zymk.databinding.QinangDetailLayoutBinding;

/**
 * An airbag type: the notes of its data entry and the download of the entry's files (binUrl) into
 * the aike_ota folder. A type without an entry shows the empty notice and no download.
 */
public class QiNangDetailActivity extends BaseActivity {
    private final MutableLiveData<QnDetailBean> detail = new MutableLiveData<>();

    public static void start(Activity activity, ChildrenBean bean) {
        Intent intent = new Intent(activity, QiNangDetailActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QinangDetailLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.qinang_detail_layout);
        binding.setLifecycleOwner(this);
        ChildrenBean bean = (ChildrenBean) getIntent().getSerializableExtra("bean");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.title.setText(bean.getName());
        binding.download.setOnClickListener(v -> K3miniCodeTiny.setUpdateQNOta(this,
                getString(R.string.qn_download_notice), bean.getName(), detail));
        new ViewModelProvider(this).get(BcViewModel.class)
                .getQNDetailData(SharePeferaceUtil.getLanguageCurrent(this), bean.getId())
                .observe(this, result -> {
                    boolean empty = result == null || result.getRecords() == null || result.getRecords().isEmpty();
                    binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                    binding.download.setVisibility(empty ? View.GONE : View.VISIBLE);
                    if (!empty) {
                        detail.setValue(result.getRecords().get(0));
                        binding.content.setText(detail.getValue().getRemark());
                    }
                });
    }
}
