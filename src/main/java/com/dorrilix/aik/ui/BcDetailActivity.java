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
import com.dorrilix.aik.adapter.BcFileAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.FileServiceBean;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.DownloadUtil;
import com.dorrilix.aik.viewmodel.BcViewModel;

import java.io.File;
import java.util.ArrayList;

import top.lanreno.zymk.databinding.BcDetailLayoutBinding;

/**
 * A programming-box type: its notes and the files kept on the server for it. A file downloads into
 * the aike_bc folder of the app's files; delete asks the server with the user's token.
 */
public class BcDetailActivity extends BaseActivity implements BcFileAdapter.ServiceConsolve {
    private BcDetailLayoutBinding binding;
    private BcViewModel viewModel;
    private BcFileAdapter fileAdapter;
    private ChildrenBean bean;
    private String language;

    public static void start(Activity activity, ChildrenBean bean) {
        Intent intent = new Intent(activity, BcDetailActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bc_detail_layout);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(BcViewModel.class);
        language = SharePeferaceUtil.getLanguageCurrent(this);
        bean = (ChildrenBean) getIntent().getSerializableExtra("bean");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.title.setText(bean.getName());
        fileAdapter = new BcFileAdapter(this, this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(fileAdapter);
        viewModel.getBcDetailData(language, bean.getId()).observe(this, result -> {
            if (result != null && result.getRecords() != null && !result.getRecords().isEmpty()) {
                binding.content.setText(result.getRecords().get(0).getRemark());
            }
        });
        loadFiles();
    }

    private void loadFiles() {
        viewModel.getBcServiceData(language, bean.getId()).observe(this, result -> {
            ArrayList<FileServiceBean> files = new ArrayList<>();
            if (result != null && result.getRecords() != null) {
                files.addAll(result.getRecords());
            }
            binding.emptyLayout.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
            fileAdapter.setData(files);
        });
    }

    @Override
    public void downLoad(String path, String name) {
        String dir = getExternalFilesDir("").getAbsolutePath() + "/aike_bc";
        DownloadUtil.get().download(ApiRetrofit.url(path), dir, name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                runOnUiThread(() -> T.s(getString(R.string.download_success)));
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(() -> T.s(getString(R.string.download_failed)));
            }
        });
    }

    @Override
    public void delete(Integer id) {
        viewModel.deleteOssBin(id, SharePeferaceUtil.getToken(this)).observe(this, result -> {
            if (result == null) {
                return;
            }
            T.s(result.getMsg());
            if (Integer.valueOf(1).equals(result.getCode())) {
                loadFiles();
            }
        });
    }
}
