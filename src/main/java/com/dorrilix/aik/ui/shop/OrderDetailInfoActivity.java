/*
 * Shows one shop order's details and runs its pay, cancel and refund actions. onCreate sets up
 * data binding, the OrderDetailViewModel, the WeChat API and a receiver for pay-result broadcasts.
 * initView then reads the orderNo and payType extras and wires the buttons, and initData fetches
 * the order and refills the goods list, shipping line, express links, payment countdown and bottom
 * bar. Paying goes from startPay to pay, which hands a PayReq to WeChat and sets goWechat; the
 * result comes back either as an UPDATE_PAY_FEEDBACK broadcast or through onResume, and whichever
 * sees goWechat first clears it and reloads. Cancel and refund ask for confirmation in a dialog
 * and reload on success.
 */
package com.dorrilix.aik.ui.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.OrderDetailGoodsListAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.MallOrderExpresses;
import com.dorrilix.aik.bean.MallOrderResponse;
import com.dorrilix.aik.bean.PayMethonBean;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.util.BaseUtils;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.ViewUtils;
import com.dorrilix.aik.view.TimerTextView;
import com.dorrilix.aik.viewmodel.OrderDetailViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import top.lanreno.zymk.databinding.OrderDetailActivityLayoutBinding;

public class OrderDetailInfoActivity extends BaseActivity {
    OrderDetailActivityLayoutBinding binding;
    OrderDetailViewModel viewModel;
    int orderNo;
    int payType;
    private IWXAPI api;
    /**
     * Set once a pay request has gone to WeChat and cleared by whichever of onReceive or onResume
     * handles the return first, so each payment triggers one reload.
     */
    boolean goWechat = false;
    /**
     * Action of the broadcast whose int extra "code" onReceive reads, with 0 treated as a
     * successful payment.
     */
    public static String UPDATE_PAY_FEEDBACK = "pay.feedback.wechat";
    LoadingDialog loadingDialog;
    OrderDetailGoodsListAdapter goodsConfirmAdapter;
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compared against UPDATE_PAY_FEEDBACK, the only action in the filter registered in
            // onCreate.
            if (intent.getAction().equals(UPDATE_PAY_FEEDBACK)) {
                // -100 is the fallback when the broadcast carries no code extra, so such a
                // broadcast falls into the failure branch.
                int code = intent.getIntExtra("code", -100);
                if (code == 0) {
                    loadingDialog.loadSuccess();
                    // Asks the server to confirm the payment: a result of 1 counts as paid, and
                    // any other value tells the user to check the order list.
                    viewModel.checkPayOrder(orderNo, SharePeferaceUtil.getToken(getApplicationContext())).observe(OrderDetailInfoActivity.this,integer -> {
                        if (integer==1) {
                            T.s("付款成功!");
                            loadingDialog.loadSuccess();
                        } else {
                            T.s("请去订单列表查询支付结果!");
                        }
                    });

                } else {
                    loadingDialog.loadFailed();
                    T.s("支付失败!");
                }

                // Clearing goWechat here keeps onResume from reloading a second time for the same
                // payment.
                if (goWechat) {
                    goWechat = false;
                    initData();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat with goWechat still set means no broadcast has handled the return
        // yet, so the order is reloaded and the loading dialog closed here instead.
        if (goWechat) {
            goWechat = false;
            initData();
            if (loadingDialog != null) {
                loadingDialog.close();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.order_detail_activity_layout);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(OrderDetailViewModel.class);
        binding.setViewmodel(viewModel);
        // The API object is registered with the app id before pay sends any request through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UPDATE_PAY_FEEDBACK);
        registerReceiver(broadcastReceiver, intentFilter);
        // Built once and shared by pay, which shows it, and by the broadcast receiver, which
        // switches it to its success or failed state.
        loadingDialog = new LoadingDialog(this)
                .setLoadingText("支付中...")
                .setFailedText("支付失败")
                .setSuccessText("支付成功")
                .setInterceptBack(false);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView must run first because it sets orderNo, which initData sends to the server.
        initView();
        initData();
    }

    private void initView() {
        // Both extras default to -1 when absent; a payType of -1 skips the automatic payment
        // below.
        orderNo = getIntent().getIntExtra("orderNo", -1);
        payType = getIntent().getIntExtra("payType", -1);
        binding.goodslist.setLayoutManager(new LinearLayoutManager(this));
        goodsConfirmAdapter = new OrderDetailGoodsListAdapter(new ArrayList<>());
        goodsConfirmAdapter.bindToRecyclerView(binding.goodslist);
        binding.cancel.setOnClickListener(v -> {
            ViewUtils.showCancelOrder(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    viewModel.cancelOrder(orderNo, SharePeferaceUtil.getToken(getApplicationContext())).observe(OrderDetailInfoActivity.this,aBoolean -> {
                        if (aBoolean != null) {
                            T.s(aBoolean ? "已取消" : "出点了问题");
                            initData();
                        } else {
                            T.s("出点了问题");
                        }
                    });
                }
            });
        });
        binding.refund.setOnClickListener(v ->{
            AlertRefund();
        });
        binding.pay.setOnClickListener(v -> {
            // The pay button always requests pay type 2. A response needs code "1" and non-null
            // data before WeChat is checked; otherwise the server message is shown, and a null
            // response gets a try-later toast.
            viewModel.startPay(orderNo, 2, SharePeferaceUtil.getToken(this)).observe(this, payResult -> {
                if (payResult != null) {
                    if (payResult.getCode().equals("1") && payResult.getData() != null) {
                        if (BaseUtils.isWxAppInstalledAndSupported(this, api)) {
                            pay(payResult.getData());
                        } else {
                            T.s("请安装微信,或者更新到最新版本");
                        }
                    } else {
                        T.s(payResult.getMsg());
                    }
                } else {
                    T.s("稍后再试");
                }
            });
        });
        // When the screen is launched with payType 2, the same payment flow starts at once instead
        // of waiting for the pay button; other values start nothing here.
        if (payType != -1) {
            if (payType == 2) {
                viewModel.startPay(orderNo, payType, SharePeferaceUtil.getToken(this)).observe(this, payResult -> {
                    if (payResult != null) {
                        if (payResult.getCode().equals("1")&&payResult.getData() != null) {
                            if (BaseUtils.isWxAppInstalledAndSupported(this, api)) {
                                pay(payResult.getData());
                            } else {
                                T.s("请安装微信,或者更新到最新版本");
                            }
                        } else {
                            T.s(payResult.getMsg());
                        }
                    } else {
                        T.s("稍后再试");
                    }
                });
            }
        }
    }

    /**
     * Opens a confirmation dialog in which the negative button carries the confirm label and
     * starts the refund, while the positive button carries the cancel label and only dismisses.
     */
    private void AlertRefund() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder
                .setTitle("是否退款?")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //发起退款.
                        viewModel.refund(orderNo, SharePeferaceUtil.getToken(OrderDetailInfoActivity.this)).observe(OrderDetailInfoActivity.this,aBoolean -> {
                            // On success the order is reloaded so the status, bottom bar and
                            // refund button reflect the refund.
                            if (aBoolean) {
                                T.s("操作成功");
                                initData();
                            } else {
                                T.s("稍后再试");
                            }
                        });
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Counts calls only for the log line in initData.
     */
    int initCount = 1;

    /**
     * Reloads the whole screen from the server. It runs after creation and after cancel, refund
     * and payment, so each step below resets what an earlier call drew.
     */
    final void initData() {
        Logger.d("initData()===>" + initCount);
        initCount++;
        viewModel.getOrderDetail(orderNo, SharePeferaceUtil.getToken(this)).observe(this, orderDetalResponse -> {
            if (orderDetalResponse != null) {
                // refund() reads the order from viewModel.bean rather than from this callback's
                // argument.
                refund();
                String type = "-" + orderDetalResponse.getMallOrderResponse().getWuliuCom();
                // wuliuType 0, 1 and 2 each map to a label, and any other value maps to an empty
                // one. The company name follows a dash, so type 1 with company X shows the type-1
                // label followed by "-X".
                String title = (orderDetalResponse.getMallOrderResponse().getWuliuType() == 0) ? "包邮" :
                        (orderDetalResponse.getMallOrderResponse().getWuliuType() == 1 ? "邮费现付" :
                                (orderDetalResponse.getMallOrderResponse().getWuliuType() == 2 ? "邮费到付" : ""));
                binding.wuliutype.setText(title + (type));
                goodsConfirmAdapter.setNewData(orderDetalResponse.getOrderItemList() != null ? orderDetalResponse.getOrderItemList() : new ArrayList<>());

                // Freight is divided by 100 for display, so 1250 shows as 12.5, while the goods
                // amount is shown as returned.
                binding.goodsFee.setText("运费 ¥" + (orderDetalResponse.getMallOrderResponse().getWuliuMoney() / 100.0));
                binding.goodsAmount.setText("商品 ¥" + (orderDetalResponse.getMallOrderResponse().getAmount()));
                binding.goodsPrice.setText("订单总额: ¥" + (orderDetalResponse.getMallOrderResponse().getAmount()) +
                        ((orderDetalResponse.getMallOrderResponse().getIntegral()>0)?"+"+orderDetalResponse.getMallOrderResponse().getIntegral()+"积分":""));
                if (orderDetalResponse.getExpressList()!=null&&orderDetalResponse.getExpressList().size()>0){
                    binding.wuliuNumberView.setVisibility(View.VISIBLE);
                    // Cleared first so repeated reloads don't stack duplicate express rows.
                    binding.wuliuNumber.removeAllViews();
                    for (MallOrderExpresses mallOrderExpresses : orderDetalResponse.getExpressList()) {
                        TextView textView = new TextView(this);
                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.NO_GRAVITY;
                        params.setMargins(0, 0, 0,10);
                        StringBuffer stringBuffer = new StringBuffer();
                        // Each express entry becomes a link whose query carries the express name
                        // and number, and its visible text reads "name: number".
                        stringBuffer.append("https://m.kuaidi100.com/app/query/?");
                        stringBuffer.append("com=");
                        stringBuffer.append(mallOrderExpresses.getExpressName());
                        stringBuffer.append("&nu=");
                        stringBuffer.append(mallOrderExpresses.getExpressNo());
                        stringBuffer.append("&coname=aik");
                        textView.setText(Html.fromHtml("<a href='"+stringBuffer+"'>"+mallOrderExpresses.getExpressName()+": "+mallOrderExpresses.getExpressNo()+"</a>"));
                        // Without LinkMovementMethod, the anchor produced by Html.fromHtml would
                        // render but not respond to taps.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        binding.wuliuNumber.addView(textView,params);

                    }
                } else {
                    binding.wuliuNumberView.setVisibility(View.GONE);
                }
                if (orderDetalResponse.getMallOrderResponse().getOrderStatus() == 0) {
                    try {
                        // Stops any countdown that an earlier initData call started, before new
                        // times are set.
                        binding.timeCounter.cancel();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = orderDetalResponse.getMallOrderResponse().getCreateTime();
                        // An unparseable createTime throws ParseException, which is caught below,
                        // and then no countdown is started.
                        Date date = formatter.parse(time);
                        long dd = date.getTime();
                        long now = System.currentTimeMillis();

                        long difference = now - dd;
                        // 下单后三天内显示剩余时间倒计时
                        long totalDay = 1000L * 60 * 60 * 24 * 3;
                        // The window is three days after createTime; once it has passed, the
                        // counter is neither shown nor started here.
                        if (difference < totalDay) {
                            binding.timeCounter.setVisibility(View.VISIBLE);
                            // A createTime ahead of the device clock makes difference negative;
                            // clamping it gives the full three days instead of more.
                            if (difference < 0) {
                                difference = 0;
                            }
                            // Remaining seconds are split into day, hour, minute and second. An
                            // order created 26 hours ago leaves 46 hours, which is 165600 s,
                            // giving 1 day, 22 hours, 0 minutes and 0 seconds.
                            int zDifference = (int) ((totalDay - difference) / 1000L);
                            int day = zDifference / (60 * 60 * 24);
                            int hour = (zDifference - day * 60 * 60 * 24) / (60 * 60);
                            int minute = (zDifference - day * 60 * 60 * 24 - hour * 60 * 60) / 60;
                            int s = zDifference - day * 60 * 60 * 24 - hour * 60 * 60 - minute * 60;
                            Logger.d(day + "====" + hour + "======" + zDifference + "===" + minute + "===" + s + "==" + dd + "===" + now + "===" + difference);
                            long[] times = {day, hour, minute, s};
                            binding.timeCounter.setTimes(times, new TimerTextView.Click() {
                                @Override
                                public void finish() {

                                }
                            });
                            binding.timeCounter.beginRun();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Any status other than 0 hides the counter.
                    binding.timeCounter.setVisibility(View.GONE);
                }
                // Picks which bottom part shows. Status 0 shows bottomView and hides the text; -13
                // to -11 are refund stages and 1 to 4 the order's progress, each shown as text
                // only; any other status hides both.
                switch (orderDetalResponse.getMallOrderResponse().getOrderStatus()) {
                    case -13:
                        setBottomView(View.GONE, View.VISIBLE, "已退款");
                        break;
                    case -12:
                        setBottomView(View.GONE, View.VISIBLE, "退款中(三个工作日内到账)");
                        break;
                    case -11:
                        setBottomView(View.GONE, View.VISIBLE, "退款申请中");
                        break;
                    case 0:
                        setBottomView(View.VISIBLE, View.GONE, "");
                        break;
                    case 1://待发货订单
                        setBottomView(View.GONE, View.VISIBLE, "待发货");
                        break;
                    case 2://已发货
                        setBottomView(View.GONE, View.VISIBLE, "已出货");
                        break;
                    case 3://已取消
                        setBottomView(View.GONE, View.VISIBLE, "已取消");
                        break;
                    case 4://已完成
                        setBottomView(View.GONE, View.VISIBLE, "已完成");
                        break;
                    default:
                        setBottomView(View.GONE, View.GONE, "");
                }
            }
        });
    }

    /**
     * dim1 and dim2 are View visibility constants for bottomView and bottomText; an empty title
     * leaves the previous text in place.
     */
    private void setBottomView(Integer dim1, Integer dim2, String title) {
        binding.bottomView.setVisibility(dim1);
        binding.bottomText.setVisibility(dim2);
        if (!TextUtils.isEmpty(title)) {
            binding.bottomText.setText(title);
        }
    }

    /**
     * Shows the refund button only when orderStatus is 1, payStatus is 3 and orderType is 3; with
     * no order data loaded, the button is hidden.
     */
    private void refund() {
        if (viewModel.bean == null || viewModel.bean.getValue() == null || viewModel.bean.getValue().getMallOrderResponse() == null) {
            binding.refund.setVisibility(View.GONE);
            return;
        }
        MallOrderResponse mallOrderResponse = viewModel.bean.getValue().getMallOrderResponse();
        Integer orderStatus = mallOrderResponse.getOrderStatus();//订单状态
        Integer payStatus = mallOrderResponse.getPayStatus();//支付状态
        Integer orderType = mallOrderResponse.getOrderType();//订单类型
        if (orderStatus == 1 && payStatus == 3 && orderType==3) {//待发货
            binding.refund.setVisibility(View.VISIBLE);
        } else {
            binding.refund.setVisibility(View.GONE);
        }

    }

    private void pay(PayMethonBean s) {
        // The dialog stays up while WeChat handles the request; onReceive marks it as success or
        // failed, and onResume closes it.
        loadingDialog.show();
        // Copies each field of the server's pay parameters into the WeChat PayReq unchanged.
        PayReq req = new PayReq();
        req.appId = s.getAppid();
        req.partnerId = s.getPartnerid();
        req.prepayId = s.getPrepayid();
        req.packageValue = s.getPackages();
        req.nonceStr = s.getNoncestr();
        req.timeStamp = s.getTimestamp();
        req.sign = s.getSign();
        Logger.d("=======>" + s.toString());
        api.sendReq(req);
        // Set after sending, so the return from WeChat, by broadcast or through onResume, triggers
        // one reload.
        goWechat = true;
    }
}
