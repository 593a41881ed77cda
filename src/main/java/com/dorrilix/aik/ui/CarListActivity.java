package com.dorrilix.aik.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.UpdateRemoteAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.CarTypeBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.viewmodel.CarListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys of one brand (extra "bean"), all its types in one list; a key opens its detail for the
 * device of the extra "device".
 */
public class CarListActivity extends BaseActivity {

    public static void start(Context context, BrandBean brand, String deviceName) {
        Intent intent = new Intent(context, CarListActivity.class);
        intent.putExtra("bean", brand);
        intent.putExtra("device", deviceName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_list_layout);
        BrandBean brand = (BrandBean) getIntent().getSerializableExtra("bean");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText(brand.getBrandName());
        View empty = findViewById(R.id.empty_notice);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        UpdateRemoteAdapter adapter = new UpdateRemoteAdapter(this);
        adapter.setbrand(brand.getBrandName());
        adapter.setBleName(getIntent().getStringExtra("device"));
        rv.setAdapter(adapter);
        new ViewModelProvider(this).get(CarListViewModel.class)
                .getData(this, brand.getId(), SharePeferaceUtil.getLanguageCurrent(this)).observe(this, result -> {
                    List<KeyBean> keys = new ArrayList<>();
                    if (result != null && result.getTypeList() != null) {
                        for (CarTypeBean type : result.getTypeList()) {
                            keys.addAll(type.getModelList());
                        }
                    }
                    empty.setVisibility(keys.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.setData(keys);
                });
    }
}
