package com.dorrilix.aik.ui.obd;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.obd.ObdCommandAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.obd.CommandMapBean;
import com.dorrilix.aik.bean.obd.ObdKeyInfoBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.obd.Constant;
import com.dorrilix.aik.viewmodel.ObdIntroductionMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import top.lanreno.zymk.databinding.ActivityOdbKeyBinding;

/**
 * The commands of an OBD key type (extra "parentId"); a tapped command sends its hex data to the
 * server's calc_key and shows the key it answers.
 */
public class ObdKeyActivity extends BaseActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<CommandMapBean> commands = new ArrayList<>();
    private ActivityOdbKeyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_odb_key);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.title.setText(R.string.obd_key_title);
        ObdCommandAdapter adapter = new ObdCommandAdapter(this, commands);
        adapter.setOnCommandListener((bean, position) -> calcKey(bean));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        ObdIntroductionMode viewModel = new ViewModelProvider(this).get(ObdIntroductionMode.class);
        viewModel.getObdKeyInfoResult().observe(this, beans -> {
            commands.clear();
            if (beans != null) {
                for (ObdKeyInfoBean bean : beans) {
                    if (bean.getCommandMap() != null) {
                        commands.addAll(bean.getCommandMap());
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });
        viewModel.getObdKeyTypeInfo(SharePeferaceUtil.getLanguageCurrent(this),
                getIntent().getIntExtra(Constant.PARENT_ID, 0), 1);
    }

    private void calcKey(CommandMapBean command) {
        disposables.add(ApiRetrofit.getInstance().getApiService().getSecretKey(command.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> binding.keyResult.setText(Integer.valueOf(1).equals(result.getCode()) && result.getData() != null
                                ? getString(R.string.obd_key_result, result.getData().getKey()) : result.getMsg()),
                        throwable -> binding.keyResult.setText(R.string.feedback_net_error)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
