/*
 * Builds an order confirmation screen. It totals the products passed in the launching intent,
 * lists them, picks a default delivery method and postage fee, loads the user's profile to fill in
 * the address and dealer, and submits the order. State is shared through the binding's text views
 * and the view model's live values. The submit handler reads the address, delivery and dealer
 * labels and refuses to continue while any of them still shows its prompt text. The postage fee
 * comes from initGasfee and initBottomGasPriceText; both rerun after the profile loads and after
 * an address edit. onActivityResult feeds the address, dealer and scan results back into the same
 * fields.
 */
package com.dorrilix.aik.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.GoodsConfirmAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.AgentBean;
import com.dorrilix.aik.bean.DealerBean;
import com.dorrilix.aik.bean.OrderGoodsBean;
import com.dorrilix.aik.bean.ProductBean;
import com.dorrilix.aik.bean.UserGoodsBean;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.LoginActivity;
import com.dorrilix.aik.ui.dialog.PayMethonDialog;
import com.dorrilix.aik.ui.dialog.PostageMethonDialog;
import com.dorrilix.aik.util.BaseUtils;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.Perssion;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.viewmodel.ConfirmViewModel;
import com.dorrilix.aik.wight.PremissionUtil;
import com.dorrilix.aik.wight.pickerview.ActionListener;
import com.dorrilix.aik.wight.pickerview.BaseDialogFragment;
import com.dorrilix.aik.wight.pickerview.PostageBaseDialogFragment;
import com.dorrilix.aik.wight.pickerview.PostageListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.ConfirmOrderActivityBinding;

public class ComfirmOrderActivity extends BaseActivity {

    /**
     * Request code for the scanner screen. onActivityResult accepts it only together with result
     * code -1 and non-null data.
     */
    public static int REQUEST_CODE_SCAN = 20;

    /**
     * Request code and the result code the address editor must return before the returned address
     * is applied.
     */
    public static int REQUEST_ADDRESS_CODE = 16;
    public static int RESULT_ADDRESS_CODE = 17;

    /**
     * Request and result code pair for choosing a dealer; a match reads a DealerBean from the
     * "bean" extra.
     */
    public static int REQUEST_DEALER_CODE = 18;
    public static int RESULT_DEALER_CODE = 19;

    /**
     * Tag passed to the postage dialog when the cash goods price reaches minCountForFreeGas;
     * otherwise the dialog receives 1.
     */
    public static int BAOYOU_TAG = 4671;

    ConfirmOrderActivityBinding binding;

    ConfirmViewModel viewModel;

    LifecycleOwner lifecycleOwner;

    /**
     * Replaced in onCreate by the "list" extra. Its order is both the display order and the order
     * of the submitted goods.
     */
    List<ProductBean> datas = new ArrayList<>();
    private String orderNo = "";
    //选择的快递
    PostageMethonDialog.PostageBean postageBean;
    /**
     * Profile loaded by initData, or replaced after an address edit. It stays null until the
     * request returns, and the address and dealer click handlers return early while it is null.
     */
    private UserGoodsBean userGoodsBean;

    /**
     * Set when any product is special goods. Under the free-shipping amount this lowers a
     * remote-zone fee from 15.00 to 8.00 and a normal-zone fee from 8.00 to 0.00.
     */
    private boolean isSpcialGoods = false;

    /**
     * Starts true and is cleared by the first product that is not a points item, so an empty list
     * leaves it true.
     */
    private boolean isOnlyIntegralGoods = true;

    /**
     * count sums the selected quantities. price sums current price times quantity over cash items,
     * and integral does the same over points items. Example: a cash item at 100 with quantity 2
     * and a points item at 50 with quantity 1 give count 3.0, price 200.0 and integral 50.0.
     */
    double count = 0.0;
    double price = 0.0;
    double integral = 0.0;
    //包邮所需的最低商品金额
    private int minCountForFreeGas = 600;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.confirm_order_activity);
        lifecycleOwner = this;
        binding.setLifecycleOwner(this);

        viewModel = new ViewModelProvider(this).get(ConfirmViewModel.class);
        binding.setViewmodel(viewModel);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The totals must be filled in before initView, because initView formats price and
        // integral and chooses the default postage from them.
        datas = (List<ProductBean>) getIntent().getSerializableExtra("list");

        for (ProductBean data : datas) {
            count += data.getSelectCount();
            if (data.isIntegral()) {
                integral += data.getCurrentPrice() * data.getSelectCount();
            } else {
                isOnlyIntegralGoods = false;
                price += data.getCurrentPrice() * data.getSelectCount();
            }
            if (data.isSpeGoods()) isSpcialGoods = true;
        }
        // initView sets defaults from the local totals straight away. initData's network reply
        // later fills in the address and reruns the postage logic.
        initView();
        initData();
    }

    private void initView() {
        binding.goodslist.setLayoutManager(new LinearLayoutManager(this));
        new GoodsConfirmAdapter(datas).bindToRecyclerView(binding.goodslist);

        // Opens EditAddress with the current profile; the edited profile comes back through
        // REQUEST_ADDRESS_CODE.
        binding.addressView.setOnClickListener(view -> {
            if (userGoodsBean == null) {
                T.s("请先获取个人信息");
                return;
            }
            Intent intent = new Intent(ComfirmOrderActivity.this, EditAddress.class);
            intent.putExtra("bean", userGoodsBean);
            startActivityForResult(intent, REQUEST_ADDRESS_CODE);
        });
        binding.dealerText.setOnClickListener(view -> {
            Logger.d("经销商=====>" + App.getAgent());
            if (userGoodsBean == null) return;
            String inviteAdminId = userGoodsBean.getInviteAdminId();
            //当前文本还没有显示经销商时，扫码绑定
            String isBinded = binding.dealerText.getText().toString();
            // Scanning starts only while the label still shows its prompt text, so tapping does
            // nothing once a dealer name is displayed.
            if (isBinded.contains("请选择")) {
                // Camera permission is requested first. The scanner is launched only from the
                // granted callback, and both denial callbacks show the same toast.
                PremissionUtil.getCameraPermission(ComfirmOrderActivity.this ,  new Perssion() {
                    @Override
                    public void stardown() {
                        Intent intent = new Intent(ComfirmOrderActivity.this, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);//是否播放扫描声音
                        config.setShake(true);//是否震动
                        config.setDecodeBarCode(true);//是否扫描条形码
                        config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                        config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                        config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                        config.setFullScreenScan(false);//是否全屏扫描
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }

                    @Override
                    public void baned() {
                        T.s(getString(R.string.neew_permission));
                    }

                    @Override
                    public void foreverBanned() {
                        T.s(getString(R.string.neew_permission));
                    }
                });
            }
        });
        //支付逻辑
        binding.payStart.setOnClickListener(view -> {
            try {
                //如果没有填写收货地址
                String localText = binding.addressTop.getText().toString();
                // Checks run in order (address, delivery method, dealer). The first label that
                // still shows its prompt produces a toast and stops the submission.
                if (localText.contains("收货地址")) {
                    T.s("请填写收货地址和信息");
                    return;
                }
                //如果没有选择配送方式
                String postWay = binding.postageText.getText().toString();
                if (postWay.contains("请选择")) {
                    T.s("请选择配送方式");
                    return;
                }
                //如果没有选择经销商
                String dealText = binding.dealerText.getText().toString();
                if (dealText.contains("请选择")) {
                    T.s("请选择经销商");
                    return;
                }
                //邮费状态：包邮为0，到付为2，其余为1
                String status = "";
                // Status is derived from the chosen postage code: a code containing "包邮" gives 0,
                // "到付" gives 2, anything else gives 1. For example, a default code such as
                // "邮费现付-X" gives 1.
                if (postageBean != null) {
                    if (postageBean.getCode().contains("包邮")) {
                        status = "0";
                    } else if (postageBean.getCode().contains("到付")) {
                        status = "2";
                    } else {
                        status = "1";
                    }
                } else {
                    T.s("请稍后再试");
                    return;
                }
                String expressType = postageBean.getPostageConpany();
                String remark = binding.remarkView.getText().toString();
                // The fee label is parsed as a double and truncated to an int, so "8.00" is sent
                // as 8. Text that is not a number throws, and the catch below turns that into a
                // toast.
                String gasFee = binding.gasFeeText.getText().toString();
                List<OrderGoodsBean> goodsBeanList = new ArrayList<>();

                // Each product becomes an OrderGoodsBean whose quantity is truncated to an int and
                // whose goods id is parsed as an int.
                for (ProductBean bean : datas) {
                    OrderGoodsBean beanG = new OrderGoodsBean();
                    beanG.setCount((int) bean.getSelectCount());
                    beanG.setGoodsId(Integer.parseInt(bean.getGoodsId()));
                    goodsBeanList.add(beanG);
                }

                // The reply is treated as a success when its code is the string "1", and its data
                // then holds the order number.
                viewModel.startOrder(goodsBeanList, expressType, (int) Double.parseDouble(gasFee), Integer.parseInt(status), remark + "", SharePeferaceUtil.getToken(this)).observe(this, result -> {
                    if (result == null) {
                        T.s("出错，稍后再试");
                        return;
                    }
                    if (result.getCode().equals("1")) {
                        orderNo = result.getData();
                        //跳转到订单详情页面
                        Intent intent = new Intent(this, OrderDetailInfoActivity.class);
                        // The order number is parsed to an int for the detail screen and payType
                        // is fixed at 2.
                        intent.putExtra("orderNo", Integer.parseInt(orderNo));
                        intent.putExtra("payType", 2);
                        startActivity(intent);
                        //通知购物车清空
                        sendBroadcast(new Intent().setAction("aik_notifiandclearCar"));
                        finish();
                    } else {
                        T.s(result.getMsg());
                    }
                });
            } catch (Exception e) {
                T.s("出了点问题,请稍后再试");
            }

        });


        //商品金额
        viewModel.goodsPrice.setValue(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        String goodTotalPriceStr = "商品金额:¥" + (new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP));
        // The points part is appended only when at least one points item contributed a positive
        // total.
        if (integral > 0)
            goodTotalPriceStr += ("+扣除积分:" + (new BigDecimal(integral).setScale(2, BigDecimal.ROUND_HALF_UP)));

        viewModel.goodsTotalPrice.setValue(goodTotalPriceStr);
        // count is a double, so the label reads like "3.0" rather than "3".
        viewModel.totalAccount.setValue("总数量:" + count);

        //初始化底部邮寄信息和邮费
        initBottomGasPriceText();

        //邮费变化时刷新总价
        viewModel.gas_fee.observe(this, s -> {
            // Every change to gas_fee, whether from a dialog choice or from initGasfee, makes the
            // view model recompute the total price.
            viewModel.getTotalPrice();
        });

        // The dialog gets the free-shipping tag, the current postageBean and the points-only flag.
        // On confirm, a "到付" code sets the fee to 0.00, a "现付" code recomputes it through
        // initGasfee, and any other code sets it to 0.00.
        binding.postageText.setOnClickListener(view -> {
            //选择邮寄方式
            PostageMethonDialog.newInstance(0, new PostageListener() {
                @Override
                public void onDoneClick(PostageBaseDialogFragment dialog, int tag) {
                    postageBean = ((PostageMethonDialog) dialog).getPostage();
                    if (postageBean.getCode().contains("到付")) {
                        viewModel.gas_fee.setValue(new BigDecimal(0.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");

                        viewModel.postString.setValue(postageBean.getCode() + "-" + postageBean.getPostageConpany());
                    } else if (postageBean.getCode().contains("现付")) {

                        viewModel.postString.setValue(postageBean.getCode() + "-" + postageBean.getPostageConpany());

                        initGasfee();
                    } else {
                        viewModel.postString.setValue(postageBean.getCode() + "-" + postageBean.getPostageConpany());
                        viewModel.gas_fee.setValue(new BigDecimal(0.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");

                    }
                    Logger.d(postageBean.toString());
                }

                @Override
                public void onCancelClick(PostageBaseDialogFragment dialog) {

                }
            }, price >= minCountForFreeGas ? BAOYOU_TAG : 1, postageBean, isOnlyIntegralGoods).show(getSupportFragmentManager(), "dialog");
        });

        //支付方式默认微信支付
        viewModel.payMethonString.setValue("微信支付");

        // Opens the payment method dialog. The label shown by default is set just above.
        binding.payView.setOnClickListener(view -> {
            //选择支付方式
            PayMethonDialog.newInstance(0, new ActionListener() {
                @Override
                public void onDoneClick(BaseDialogFragment dialog, int tag) {

                }

                @Override
                public void onCancelClick(BaseDialogFragment dialog) {

                }
            }).show(getSupportFragmentManager(), "dialog");
        });

    }

    //初始化底部邮寄信息和邮费展示
    private void initBottomGasPriceText() {
        // Carrier lists come from App. The first entry of each list is used as the default
        // carrier.
        String[] postType = App.getDefault();//获取所有邮寄方式
        String[] integalPostType = App.getIntegalPostType();//获取所有积分邮寄方式

        // Points-only orders get pay-on-delivery with the first points carrier and a 0.00 fee. If
        // that list is null or empty, the prompt text is used instead, which blocks submission.
        if (isOnlyIntegralGoods) {//如果只有积分商品要单独处理（只有到付）
            viewModel.postString.setValue(integalPostType != null && integalPostType.length > 0 ? "邮费到付-" + integalPostType[0] : "请选择配送方式");
            viewModel.gas_fee.setValue(new BigDecimal(0.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
            postageBean = new PostageMethonDialog.PostageBean();
            postageBean.setCode(integalPostType != null && integalPostType.length > 0 ? "邮费到付-" + integalPostType[0] : "请选择配送方式");
            postageBean.setPostageConpany(integalPostType != null && integalPostType.length > 0 ? integalPostType[0] : "");
        } else {
            // Free shipping applies once cash goods reach the threshold or any special product is
            // present. The one exception is an address in a special zone while still under the
            // threshold, which falls back to prepaid postage with an 8.00 fee.
            if (price >= minCountForFreeGas || isSpcialGoods) {
                //默认包邮(满额或含特殊产品)
                if (BaseUtils.isSpecialZone(binding.addressTop.getText().toString()) && price < minCountForFreeGas) { //偏远地区且未满额

                    viewModel.postString.setValue(postType != null && postType.length > 0 ? "邮费现付-" + postType[0] : "请选择配送方式");
                    viewModel.gas_fee.setValue(new BigDecimal(8.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                    postageBean = new PostageMethonDialog.PostageBean();
                    postageBean.setCode(postType != null && postType.length > 0 ? "邮费现付-" + postType[0] : "请选择配送方式");
                    postageBean.setPostageConpany(App.getDefault()[0]);
                } else {
                    viewModel.postString.setValue(isSpcialGoods ? "包邮(含特殊产品)" : "包邮(已满" + minCountForFreeGas + "元)");
                    viewModel.gas_fee.setValue(new BigDecimal(0.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                    postageBean = new PostageMethonDialog.PostageBean();
                    postageBean.setCode("包邮");
                    postageBean.setPostageConpany(App.getDefault()[0]);
                }
            } else {//非包邮
                // Below the threshold without special goods, prepaid postage with the first
                // carrier is chosen, and the fee is left for initGasfee to set from the address.
                viewModel.postString.setValue(postType != null && postType.length > 0 ? "邮费现付-" + postType[0] : "请选择配送方式");
                postageBean = new PostageMethonDialog.PostageBean();
                postageBean.setCode(postType != null && postType.length > 0 ? "邮费现付-" + postType[0] : "请选择配送方式");
                postageBean.setPostageConpany(App.getDefault()[0]);
            }
        }
        // Runs last so that the fee matches the current address. It leaves the fee alone for
        // orders at or above the threshold, keeping the free-shipping value set above.
        initGasfee();
    }


    /**
     * Returns the profile's agent whose id equals the given id. Returns null when there is no
     * profile, when the invite id is empty, or when no agent matches.
     */
    private AgentBean getCurrentAgentBean(UserGoodsBean userGoodsBean, Integer id) {
        if (userGoodsBean == null) return null;

        if (TextUtils.isEmpty(userGoodsBean.getInviteAdminId())) return null;

        List<AgentBean> agentList = userGoodsBean.getAgentList();
        for (AgentBean bean : agentList) {
            if (bean.getId().equals(id)) {
                return bean;
            }
        }
        return null;
    }

    private void initData() {

        // A code of "1" with data stores the profile. "401" clears the saved token, opens login
        // and closes this screen. Any other reply, or a null one, shows the message if there is
        // one and also closes the screen.
        viewModel.getUserInfo(SharePeferaceUtil.getToken(this)).observe(this, result -> {
            /* 经销商id不为空且不是1时，展示绑定的经销商；
             * 经销商id为空时，按App.getAgent()尝试绑定经销商
             */
            if (result != null) {
                if (result.getCode().equals("1") && result.getData() != null) {
                    userGoodsBean = result.getData();
                    // A non-empty invite id other than "1" is looked up in the agent list, and the
                    // label changes only if a named agent is found. An id of "1" leaves the prompt
                    // in place.
                    if (!TextUtils.isEmpty(result.getData().getInviteAdminId()) && !result.getData().getInviteAdminId().equals("1")) {
                        AgentBean agentBean = getCurrentAgentBean(userGoodsBean, Integer.parseInt(userGoodsBean.getInviteAdminId()));
                        if (agentBean != null && !TextUtils.isEmpty(agentBean.getName())) {
                            //当前绑定的有经销商
                            binding.dealerText.setText(agentBean.getName());
                        }
                    } else {//没有绑定经销商，或者就是总公司绑定的状态下
                        if (userGoodsBean != null && TextUtils.isEmpty(userGoodsBean.getInviteAdminId())) {//如果没有绑定经销商
                            // With no invite id, the app-level agent is bound automatically unless
                            // it is 1. The agent id goes as the first argument and the scanned
                            // code argument is left empty.
                            if (App.getAgent() != 1) {
                                viewModel.bindAgent(App.getAgent() + "", "", SharePeferaceUtil.getToken(this)).observe(this, integerResult -> {
                                    if (integerResult != null) {
                                        // Here the reply code is compared with the integer 1, not
                                        // the string "1". On success the new id is stored as text
                                        // and looked up again to show the dealer's name.
                                        if (integerResult.getCode().equals(1) && integerResult.getData() != null) {
                                            userGoodsBean.setInviteAdminId(integerResult.getData() + "");
                                            AgentBean bean = getCurrentAgentBean(userGoodsBean, Integer.parseInt(userGoodsBean.getInviteAdminId()));
                                            if (bean != null && bean.getName() != null)
                                                binding.dealerText.setText(TextUtils.isEmpty(bean.getName()) ? "请选择经销商" : bean.getName());
                                        } else {
                                            T.s(integerResult.getMsg());
                                        }
                                    }
                                });
                            }
                        }
                    }
                    // The address fields are filled only when the profile has an address. The fee
                    // and default postage are then recomputed, because both read the address
                    // label.
                    if (!TextUtils.isEmpty(result.getData().getAddress())) {
                        binding.addressTop.setText(result.getData().getAddress());
                        binding.addressText.setText(result.getData().getSj() + "   " + result.getData().getPhone());
                    }
                    initGasfee();
                    initBottomGasPriceText();
                } else if (result.getCode().equals("401")) {
                    SharePeferaceUtil.saveToken(this, "");
                    LoginActivity.start(this);
                    finish();
                } else {
                    if (result.getMsg() != null) T.s(result.getMsg());
                    finish();
                }
            } else {
                T.s("请求出错，稍后再试一试");
                finish();
            }
        });

    }

    private void showNoticeDialog(UserGoodsBean bean) {
        if (TextUtils.isEmpty(bean.getInviteAdminId())) {
            return;
        }
        bean.getInviteAdminId().equals("1");
    }

    /**
     * Sets the fee only for points-only orders (always 0.00) and for cash goods under the
     * threshold. In that case: an empty address gives 0.00, a special zone gives 15.00 (8.00 with
     * special goods), and any other zone gives 8.00 (0.00 with special goods). Example: price 300,
     * no special goods, normal zone gives 8.00. Orders at or above the threshold keep whatever fee
     * was set before.
     */
    final void initGasfee() {
        String addressStr = binding.addressTop.getText().toString();
        if (isOnlyIntegralGoods) {
            viewModel.gas_fee.setValue(new BigDecimal(0.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        } else if (price < minCountForFreeGas) {
            if (!TextUtils.isEmpty(addressStr)) {
                if (BaseUtils.isSpecialZone(addressStr)) {//偏远地区
                    if (isSpcialGoods) {
                        viewModel.gas_fee.setValue(new BigDecimal(8.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                    } else {
                        viewModel.gas_fee.setValue(new BigDecimal(15.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                    }
                } else {
                    if (isSpcialGoods) {
                        viewModel.gas_fee.setValue(new BigDecimal(0.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                    } else {
                        viewModel.gas_fee.setValue(new BigDecimal(8.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                    }
                }
            } else {
                viewModel.gas_fee.setValue(new BigDecimal(0.00d).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned profile replaces the stored one. Fee and default postage are recomputed
        // because the zone may have changed.
        if (requestCode == REQUEST_ADDRESS_CODE && resultCode == RESULT_ADDRESS_CODE) {
            UserGoodsBean bean = (UserGoodsBean) data.getSerializableExtra("bean");
            userGoodsBean = bean;
            binding.addressTop.setText(bean.getAddress());
            binding.addressText.setText(bean.getSj() + "   " + bean.getPhone());
            //修改地址后需要重新计算邮费
            initGasfee();
            initBottomGasPriceText();
        } else if (requestCode == REQUEST_DEALER_CODE && resultCode == RESULT_DEALER_CODE) {
            DealerBean bean = (DealerBean) data.getSerializableExtra("bean");
            binding.dealerText.setText(bean.getTitle());
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == -1 && data != null) { //扫码结果回调

            String result = data.getStringExtra("codedContent");

            viewModel.bindAgent("", result, SharePeferaceUtil.getToken(this)).observe(this, integerResult -> {
                if (integerResult != null) {
                    // The success check is the same as the automatic bind: integer code 1 and
                    // non-null data. The label updates only if the new id matches an agent in the
                    // profile.
                    if (integerResult.getCode().equals(1) && integerResult.getData() != null) {
                        userGoodsBean.setInviteAdminId(integerResult.getData() + "");
                        AgentBean bean = getCurrentAgentBean(userGoodsBean, Integer.parseInt(userGoodsBean.getInviteAdminId()));
                        if (bean != null) binding.dealerText.setText(bean.getName());
                    } else {
                        T.s(integerResult.getMsg());
                    }
                }
            });

        }
    }
}
