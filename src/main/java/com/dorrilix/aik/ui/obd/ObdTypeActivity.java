package com.dorrilix.aik.ui.obd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.obd.ObdSubTypeAdapter;
import com.dorrilix.aik.adapter.obd.ObdTypeAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.bean.obd.CodeListBean;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.obd.Constant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.ActivityObdTypeBinding;

/**
 * The types under an OBD brand (top, from the brand list) or under a type with children. The top
 * level shows ObdTypeAdapter, whose rows unfold their children; a deeper level shows
 * ObdSubTypeAdapter, whose rows with children open this screen again.
 */
public class ObdTypeActivity extends BaseActivity {
    private static final String TOP = "top";

    public static void start(Context context, List<ChildrenBean> children, ArrayList<CodeListBean> codeList,
                             String name, String bleName, int id, boolean top) {
        Intent intent = new Intent(context, ObdTypeActivity.class);
        intent.putExtra(Constant.CHILDREN_LIST, (Serializable) children);
        intent.putExtra(Constant.CODE_LIST, codeList);
        intent.putExtra(Constant.CAR_NAME, name);
        intent.putExtra("request", bleName);
        intent.putExtra(Constant.PARENT_ID, id);
        intent.putExtra(TOP, top);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityObdTypeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_obd_type);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        Intent intent = getIntent();
        binding.title.setText(intent.getStringExtra(Constant.CAR_NAME));
        List<ChildrenBean> children = (List<ChildrenBean>) intent.getSerializableExtra(Constant.CHILDREN_LIST);
        ArrayList<CodeListBean> codeList = (ArrayList<CodeListBean>) intent.getSerializableExtra(Constant.CODE_LIST);
        String bleName = intent.getStringExtra("request");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(intent.getBooleanExtra(TOP, true)
                ? new ObdTypeAdapter(this, children, codeList, bleName)
                : new ObdSubTypeAdapter(this, children, codeList, bleName));
    }
}
