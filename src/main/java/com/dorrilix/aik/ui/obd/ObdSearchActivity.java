package com.dorrilix.aik.ui.obd;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.obd.ObdSearchAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.bean.obd.ObdKeyInfoBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.obd.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import top.lanreno.zymk.databinding.ActivityObdSearchBinding;

/**
 * Searches the OBD key types by text (type/search with searchStr). A result opens the introduction
 * of its type, with the Bluetooth name and codes of its brand, found in the brand list received
 * under "key_list" by the result's topRankId.
 */
public class ObdSearchActivity extends BaseActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityObdSearchBinding binding;
    private ObdSearchAdapter adapter;
    private List<ChildrenBean> brands;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_obd_search);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        brands = (List<ChildrenBean>) getIntent().getSerializableExtra(Constant.KEY_LIST);
        adapter = new ObdSearchAdapter(this, new ArrayList<>());
        adapter.setSearchListener(this::open);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        binding.tvSearch.setOnClickListener(view -> search());
        binding.etContent.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
    }

    private void search() {
        JSONObject body = new JSONObject();
        try {
            body.put("language", SharePeferaceUtil.getLanguageCurrent(this));
            body.put("searchStr", binding.etContent.getText().toString().trim());
            body.put("pageNum", 1);
            body.put("pageSize", 20);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        disposables.add(ApiRetrofit.getInstance().getApiService().obdKeyTypeInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> adapter.setData(response.getRecords()), throwable -> adapter.setData(null)));
    }

    private void open(ObdKeyInfoBean bean) {
        for (ChildrenBean brand : brands) {
            if (brand.getId() == bean.getTopRankId()) {
                // The brand is chosen as a click on its row in the brand list chooses it.
                SharePeferaceUtil.setObdKw(this, brand.getKw());
                SharePeferaceUtil.setFwList(this, brand.getGjList());
                String bleName = SharePeferaceUtil.isFullRange(this) ? brand.getFullBlueName() : brand.getBlueName();
                SharePeferaceUtil.saveLastObdBleName(this, bleName);
                Intent intent = new Intent(this, ObdIntroductionActivity.class);
                intent.putExtra("request", bleName);
                intent.putExtra(Constant.TITLE, bean.getName());
                intent.putExtra(Constant.PARENT_ID, bean.getTypeId());
                intent.putExtra(Constant.CODE_LIST, brand.getCodeList());
                startActivity(intent);
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
