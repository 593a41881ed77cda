package com.dorrilix.aik.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.tools.T;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.lanreno.zymk.databinding.FeedbackDetailLayoutBinding;

/**
 * Sends a feedback text on the key of the "bean" extra; with "type" = "obd" the bean's keyId is an
 * OBD type and the feedback goes to the OBD list. Sending needs a saved token, else login opens.
 */
public class FeedbackDetailActivity extends BaseActivity {
    private FeedbackDetailLayoutBinding binding;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.feedback_detail_layout);
        binding.setLifecycleOwner(this);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        KeyDetailBean bean = (KeyDetailBean) getIntent().getSerializableExtra("bean");
        boolean obd = "obd".equals(getIntent().getStringExtra("type"));
        binding.title.setText("" + bean.getName());
        binding.commit.setOnClickListener(v -> {
            String content = binding.editText.getText().toString().trim();
            String token = SharePeferaceUtil.getToken(getApplicationContext());
            if (TextUtils.isEmpty(content)) {
                T.s(getString(R.string.kd_input_empty));
            } else if (TextUtils.isEmpty(token)) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                submit(obd, bean.getKeyId(), content, token);
            }
        });
    }

    private void submit(boolean obd, String keyId, String content, String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("keyId", keyId);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        Observable<BaseBean> call = obd ? ApiRetrofit.getInstance().getApiService().setObdFeedback(body, token)
                : ApiRetrofit.getInstance().getApiService().setFeedback(body, token);
        binding.commit.setEnabled(false);
        disposable = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    binding.commit.setEnabled(true);
                    if ("1".equals(result.getCode())) {
                        T.s(getString(R.string.kd_submit_success));
                        finish();
                    } else {
                        T.s(TextUtils.isEmpty(result.getMsg()) ? getString(R.string.kd_submit_failed) : result.getMsg());
                    }
                }, throwable -> {
                    binding.commit.setEnabled(true);
                    T.s(getString(R.string.feedback_net_error));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
