/*
 * Lets the user buy points with a preset amount from a grid of six or with a typed amount. The
 * amount goes to the view model's startOrder, and the returned order is passed to the WeChat SDK
 * through IWXAPI.sendReq. The payment result comes back as a broadcast with action
 * UPDATE_PAY_FEEDBACK and an int extra "code": 0 marks success and reloads the user's points, and
 * anything else is a failure. The receiver is registered in onCreate and unregistered in
 * onDestroy. It also closes the loading dialog that pay opens.
 */
package com.dorrilix.aik.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.base.CommonAdapter;
import com.dorrilix.aik.bean.PayMethonBean;
import com.dorrilix.aik.bean.PointGridBean;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.BaseUtils;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.viewmodel.PointViewMdel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.PointAddDialogBinding;

public class PointAddActivity extends BaseActivity {
    PointAddDialogBinding binding;
    PointViewMdel viewMdel;
    LoadingDialog loadingDialog;
    private IWXAPI api;
    private static final String NAME = "date";
    /**
     * The action is both registered in onCreate and checked in the receiver, so whatever sends the
     * payment result must use this exact string.
     */
    public static String UPDATE_PAY_FEEDBACK = "pay.feedback.wechat";
    /**
     * Set after a request is sent to WeChat, and cleared when any payment result arrives.
     */
    boolean goWechat = false;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PointAddActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.point_add_dialog);
        viewMdel = new ViewModelProvider(this).get(PointViewMdel.class);
        binding.setViewmodel(viewMdel);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        IntentFilter forecastFilter = new IntentFilter();
        forecastFilter.addAction(UPDATE_PAY_FEEDBACK);
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so the result must be sent
        // from inside this app.
        ContextCompat.registerReceiver(this, broadcastReceiver, forecastFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        loadingDialog = new LoadingDialog(this);
        // One dialog is reused for every payment: pay shows it, and the receiver ends it with
        // success or failure.
        loadingDialog.setLoadingText("支付中...").setFailedText("支付失败").setSuccessText("支付成功").setInterceptBack(false);
        initView();
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(UPDATE_PAY_FEEDBACK)) {
                // A missing extra yields -100, which takes the failure branch; only 0 counts as
                // paid.
                int param = intent.getIntExtra("code", -100);
                if (param == 0) {
                    loadingDialog.loadSuccess();
                    //查询积分
                    viewMdel.getUserIntegral(getApplicationContext());
                } else {
                    loadingDialog.loadFailed();
                    T.s("支付失败!");
                }
                if (goWechat) {
                    goWechat = false;
                }
            }
        }
    };

    private void initView() {
        // The SDK client is created and registered here, before any order can reach pay, which
        // needs it.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        api.registerApp("WECHAT_APP_ID");
        // Shows the locally stored points at once, before the server value is fetched below.
        viewMdel.currentPoint.setValue(SharePeferaceUtil.getInteGral(getApplicationContext()));
        // Selecting a grid item sets money, and this observer copies it into the edit field. The
        // pay button reads the field, so a typed amount overrides the selection.
        viewMdel.money.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    binding.moneyEdit.setText(integer + "");
                }

            }
        });
        viewMdel.getUserIntegral(getApplicationContext()).observe(this, s -> {
        });
        // Points per entry are the amount times App.getDefaultPoint(); with a rate of 10, the 100
        // entry would show 1000 points. The loop bound of 6 matches the array length.
        Integer[] moneys = new Integer[]{50, 100, 200, 300, 400, 500};
        Integer pointRate = App.getDefaultPoint();
        List<PointGridBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            PointGridBean pointGridBean = new PointGridBean();
            pointGridBean.setMoney(moneys[i]);
            pointGridBean.setPoint(moneys[i] * pointRate);
            list.add(pointGridBean);
        }
        GirdViewAdapter adapter = new GirdViewAdapter(getApplicationContext(), list, R.layout.point_item_layout);
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the amount is stored; the point value is just shown.
                viewMdel.money.setValue(list.get(i).getMoney());
            }
        });
        binding.pay.setOnClickListener(view -> {
            String moneyString = binding.moneyEdit.getText().toString();
            // Empty input and text that is not an int are rejected here.
            if (TextUtils.isEmpty(moneyString)) {
                T.s("请输入金额");
                return;
            }
            int money;
            try {
                money = Integer.parseInt(moneyString);
            } catch (NumberFormatException e) {
                T.s("请输入金额");
                return;
            }
            // The token comes from shared preferences. A null bean means ordering failed, and a
            // non-null one is paid only when WeChat is installed and supported.
            viewMdel.startOrder(money, SharePeferaceUtil.getToken(getApplicationContext())).observe(this, new Observer<PayMethonBean>() {
                @Override
                public void onChanged(PayMethonBean bean) {
                    if (bean != null) {
                        if (BaseUtils.isWxAppInstalledAndSupported(PointAddActivity.this, api)) {
                            pay(bean);
                        } else {
                            T.s("请安装微信,或者更新到最新版本");
                        }
                    } else {
                        T.s("稍后再试");
                    }
                }
            });
        });
    }

    /**
     * Binds each preset to point_item_layout, showing amount and points as text, with the selector
     * background set on every bind.
     */
    class GirdViewAdapter extends CommonAdapter<PointGridBean> {
        public GirdViewAdapter(Context mContext, List<PointGridBean> mDatas, int mLayoutId) {
            super(mContext, mDatas, mLayoutId);
        }

        @Override
        public void convert(CommonAdapter.ViewHolders holder, PointGridBean item, int position) {
            View relative = holder.getView(R.id.rela_item);
            relative.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.item_bg_selector));
            holder.setText(R.id.money, item.getMoney() + "");
            holder.setText(R.id.point, item.getPoint() + "");
        }
    }

    /**
     * Shows the dialog before sending so it stays up while WeChat handles the payment. Each PayReq
     * field is copied one-to-one from the server's order.
     */
    private void pay(PayMethonBean bean) {
        loadingDialog.show();
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = bean.getPackages();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        api.sendReq(request);
        goWechat = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Every instance registers the receiver in onCreate, so each destroy has a matching receiver
     * to unregister.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
