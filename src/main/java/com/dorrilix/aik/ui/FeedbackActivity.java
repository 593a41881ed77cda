/*
 * Shows the feedback list for one key and lets the user start a new feedback entry. The
 * KeyDetailBean comes in as the "bean" extra and is used both for the title and list here and as
 * the extra passed on to FeedbackDetailActivity. Submitting needs a stored token; without one, the
 * login screen opens instead.
 */
package com.dorrilix.aik.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.FeedbackListAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;

import top.lanreno.zymk.databinding.FeedbackLayoutBinding;

/**
 * Extends BaseActivity and calls initView itself at the end of onCreate, after the toolbar is set
 * up.
 */
public class FeedbackActivity extends BaseActivity {
    FeedbackLayoutBinding binding;
    private KeyDetailBean keyDetailResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局为实现databind做准备；
        binding = DataBindingUtil.setContentView(this, R.layout.feedback_layout);
        //关于binding与viewModel如何做绑定
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.this.finish();
            }
        });
        initView();
    }


    protected void initView() {
        // The "bean" extra must be present: getName and getFeedBackList are called on it without a
        // null check.
        keyDetailResult = (KeyDetailBean) getIntent().getSerializableExtra("bean");
        // Prepending "" turns the name into a string, so a null name shows as "null".
        binding.title.setText(""+keyDetailResult.getName());
        binding.tijiao.setOnClickListener(view -> {
            // The token is read again on every tap, so signing in and coming back lets the next
            // tap go to the detail screen.
            if (!TextUtils.isEmpty(SharePeferaceUtil.getToken(getApplicationContext()))) {
                Intent intent = new Intent(FeedbackActivity.this, FeedbackDetailActivity.class);
                intent.putExtra("bean", keyDetailResult);
                startActivity(intent);
            } else {
                startActivity(new Intent(FeedbackActivity.this, LoginActivity.class));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleview.setLayoutManager(layoutManager);
        FeedbackListAdapter adapter = new FeedbackListAdapter(this);
        binding.recycleview.setAdapter(adapter);
        // The adapter is filled once, from the list carried in the extra; the list is not reloaded
        // when the screen is shown again.
        adapter.updateList(keyDetailResult.getFeedBackList());
    }
}
