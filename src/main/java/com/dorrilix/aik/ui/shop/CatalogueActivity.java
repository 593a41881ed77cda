/*
 * Runs the shop catalogue screen: it shows the product list, keeps a bottom-sheet shopping cart in
 * step with it, and leads checkout through a points check and a dealer lookup. Adds and removals
 * from the list, and cart broadcasts sent from elsewhere in the app, all go through dealCar, which
 * edits the cart adapter and rebuilds the badge, per-category counts and totals from scratch. The
 * cart adapter sits in a static field so other code can reach it while this screen lives. Checkout
 * needs the user's dealer; if it is not yet known, initUserData(1) fetches or binds it and then
 * calls skipToConfirm again.
 */
package com.dorrilix.aik.ui.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.CarAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.AgentBean;
import com.dorrilix.aik.bean.FixGoodsDatas;
import com.dorrilix.aik.bean.ProductBean;
import com.dorrilix.aik.bean.UserGoodsBean;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.LoginActivity;
import com.dorrilix.aik.util.BaseUtils;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.Perssion;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.util.ViewUtils;
import com.dorrilix.aik.view.AddWidget;
import com.dorrilix.aik.viewmodel.CatalogueViewModel;
import com.dorrilix.aik.wight.PremissionUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import top.lanreno.zymk.databinding.CatalogueActivityLayoutBinding;

public class CatalogueActivity extends BaseActivity implements AddWidget.OnAddClick {

    CatalogueActivityLayoutBinding binding;
    /**
     * Shared cart adapter, replaced by every new instance in initShopCar and cleared in onDestroy
     * only while it still belongs to that instance.
     */
    public static CarAdapter carAdapter;

    public static final String TO_ITEM = "target_name";
    private String targetName = "";

    public BottomSheetBehavior behavior;
    public static final String CAR_ACTION = "aik_handleCar";
    public static final String CLEARCAR_ACTION = "aik_clearCar";
    public static final String NOTIFI_DATA_AND_CLEARCAR = "aik_notifiandclearCar";
    public static final int LOGIN_RESULT_CODE = 291;
    CatalogueViewModel viewModel;
    /**
     * Keeps this screen in step with cart changes made elsewhere. CAR_ACTION carries the changed
     * goods and an optional list position, CLEARCAR_ACTION empties the cart, and
     * NOTIFI_DATA_AND_CLEARCAR empties it and requests the goods again.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            switch (action) {
                case CAR_ACTION:
                    ProductBean foodBean = (ProductBean) intent.getSerializableExtra("goods");
                    if (foodBean == null) {
                        break;
                    }
                    int i = intent.getIntExtra("position", -1);
                    ProductBean bean;
                    // A missing extra gives -1, so this branch also covers broadcasts sent without
                    // a position. If no row has the same goods id, the broadcast copy itself goes
                    // to dealCar with no list row updated.
                    if (i < 0 || i >= binding.listcontainer.foodAdapter.getItemCount()) {
                        // Without a valid position, look the goods up by id
                        bean = foodBean;
                        for (int x = 0; x < binding.listcontainer.foodAdapter.getItemCount(); x++) {
                            ProductBean row = binding.listcontainer.foodAdapter.getItem(x);
                            if (Objects.equals(row.getGoodsId(), foodBean.getGoodsId())) {
                                bean = row;
                                // Only the count is copied onto the list's own row object, so the
                                // row keeps its other fields and the cart receives the same
                                // instance the list shows.
                                bean.setSelectCount(foodBean.getSelectCount());
                                binding.listcontainer.foodAdapter.setData(x, bean);
                                break;
                            }
                        }

                    } else {
                        bean = binding.listcontainer.foodAdapter.getItem(i);
                        bean.setSelectCount(foodBean.getSelectCount());
                        binding.listcontainer.foodAdapter.setData(i, bean);
                    }

                    dealCar(bean);

                    break;
                case CLEARCAR_ACTION:
                    clearCar();
                    break;
                case NOTIFI_DATA_AND_CLEARCAR:
                    initCar();
                    break;
            }


        }
    };
    AgentBean currentAgentBean = null;
    UserGoodsBean userGoodsBean = null;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity; targetName
     * names the product to scroll to once goods load.
     */
    public static void start(Context context, String targetName) {
        Intent starter = new Intent(context, CatalogueActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(TO_ITEM, targetName);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        // A newer instance may already have put its own adapter in the static field, so it is
        // nulled only if it is still the one bound to this screen's cart list.
        if (carAdapter == binding.carContainer.carRecyclerview.getAdapter()) {
            carAdapter = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.catalogue_activity_layout);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(CatalogueViewModel.class);
        binding.setViewmodel(viewModel);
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

        IntentFilter intentFilter = new IntentFilter(CAR_ACTION);
        intentFilter.addAction(CLEARCAR_ACTION);
        intentFilter.addAction(NOTIFI_DATA_AND_CLEARCAR);
        // Not exported, so only broadcasts from inside this app reach the receiver; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);


        initShopCar();
        // LiveData delivers to an observer only once its owner is started, so the goods observer
        // set up in initShopCar runs after targetName is read here.
        targetName = getIntent().getStringExtra(TO_ITEM);
        // Type 0 only loads user and dealer data; it never opens the confirm screen.
        initUserData(0);
    }

    private void initShopCar() {
        binding.listcontainer.setAddClick(this);
        behavior = BottomSheetBehavior.from(findViewById(R.id.car_container));
        binding.carMainfl.shopcar.setBehavior(behavior, binding.blackview.black);
        binding.carContainer.carRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.carContainer.carRecyclerview.getItemAnimator();
        // Turning off change animations stops cart rows from flashing each time dealCar replaces
        // an entry with setData.
        itemAnimator.setSupportsChangeAnimations(false);
        carAdapter = new CarAdapter(new ArrayList<>(), this);
        carAdapter.bindToRecyclerView(binding.carContainer.carRecyclerview);
        binding.goOrder.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(SharePeferaceUtil.getToken(CatalogueActivity.this))) {
                OrderRecordAdtivity.start(this);
            } else {
                LoginActivity.start(this);
            }

        });
        viewModel.getGoosData(this).observe(this, productGoods -> {
            if (productGoods != null) {
                // The category list is turned into category tabs plus a flat product list for the
                // two-pane list view.
                FixGoodsDatas productBean = BaseUtils.getProductBean(productGoods.getGoodsCategoryList());
                binding.listcontainer.setDatas(productBean.getTypeBeans(), productBean.getProductBeanList());
                binding.listcontainer.setDatas(productBean.getTypeBeans(), productBean.getProductBeanList());
                if (!TextUtils.isEmpty(targetName)) {
                    scrollToPostion(targetName);
                }
            }
        });

        if (!TextUtils.isEmpty(SharePeferaceUtil.getToken(this))) {
            viewModel.getPoint(getApplicationContext(), SharePeferaceUtil.getToken(CatalogueActivity.this)).observe(this, s -> {

            });
        }

        // Checkout button. Without a token it opens login for a result, and onActivityResult
        // retries the user lookup when login returns result code 1.
        binding.carMainfl.carLimit.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(SharePeferaceUtil.getToken(this))) {
                skipToConfirm();
            } else {
                LoginActivity.startForResult(this, LOGIN_RESULT_CODE);
            }
        });
    }


    /**
     * Checks points first and then the dealer rule. A known dealer of type 1 may only confirm
     * carts made wholly of points goods; any other dealer type confirms directly. With no dealer
     * yet, it hands off to initUserData(1), which calls back here once a dealer is found or bound.
     */
    private void skipToConfirm() {
        List<ProductBean> data = carAdapter.getData();
        double totalintergal = 0;
        for (ProductBean data1 : data) {
            if (data1.isIntegral()) {
                // Only points goods add to the points total. For example, a points item priced 50
                // with count 3 needs 150 points.
                totalintergal += data1.getCurrentPrice() * data1.getSelectCount();
            }
        }


        // The stored balance is kept as a string; with 120 stored and 150 needed, the message
        // about too few points shows and checkout stops.
        if (Double.parseDouble(SharePeferaceUtil.getInteGral(CatalogueActivity.this)) < totalintergal) {
            T.s("您的积分不够，请先赚取足够积分");
            return;
        }
        if (currentAgentBean != null) {
            if (currentAgentBean.getAgentType() != null && currentAgentBean.getAgentType().equals(1)) {
                if (isAllIntegralGoods()) {
                    Intent intent = new Intent(this, ComfirmOrderActivity.class);
                    intent.putExtra("list", (Serializable) data);
                    startActivity(intent);
                } else {
                    showAgentDialog();
                }
            } else {
                Intent intent = new Intent(this, ComfirmOrderActivity.class);
                intent.putExtra("list", (Serializable) data);
                startActivity(intent);
            }
        } else {
            initUserData(1);
        }

    }


    private void showAgentDialog() {
        // Each contact field is added only when not empty, each on its own line, so the dialog
        // lists just the dealer details that exist.
        String agentName = TextUtils.isEmpty(userGoodsBean.getInviteAdminName()) ? "" : "\n" + "经销商:" + userGoodsBean.getInviteAdminName();
        String agentPhone = TextUtils.isEmpty(userGoodsBean.getInvitePhone()) ? "" : "\n\n" + "电话:" + userGoodsBean.getInvitePhone();
        String inviteWechat = TextUtils.isEmpty(userGoodsBean.getInviteWechat()) ? "" : "\n\n" + "微信:" + userGoodsBean.getInviteWechat();
        String inviteEmail = TextUtils.isEmpty(userGoodsBean.getInviteEmail()) ? "" : "\n\n" + "邮箱:" + userGoodsBean.getInviteEmail();
        ViewUtils.commonNoticeDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "请联系经销商发货" + agentName + agentPhone + inviteWechat + inviteEmail);
    }

    /**
     * Returns null when there is no user or no invite admin id; otherwise returns the first agent
     * whose id equals the given id, or null if none does.
     */
    private AgentBean getCurrentAgentBean(UserGoodsBean userBean, Integer id) {
        if (userBean == null) {
            return null;
        }
        if (TextUtils.isEmpty(userBean.getInviteAdminId())) {
            return null;
        }
        AgentBean result = null;
        List<AgentBean> newList = userBean.getAgentList();
        for (AgentBean bean : newList) {
            if (bean.getId().equals(id)) {
                result = bean;
                break;
            }
        }
        return result;
    }

    /**
     * type 1 means the caller is checkout: once a dealer is resolved this calls skipToConfirm
     * again, and when none can be found it offers dealer binding by scan.
     */
    private void initUserData(int type) {
        if (TextUtils.isEmpty(SharePeferaceUtil.getToken(CatalogueActivity.this))) {
            return;
        }
        viewModel.getUserInfo(SharePeferaceUtil.getToken(this)).observe(this, result -> {
            if (result != null) {
                // Code "1" with data is success; any other answer closes this screen, and a 401
                // also clears the saved token and opens login first.
                if (result.getCode().equals("1") && result.getData() != null) {
                    UserGoodsBean userGoodsBean = result.getData();
                    this.userGoodsBean = userGoodsBean;
                    // An invite admin id other than "1" names the dealer; it is parsed and matched
                    // against the user's agent list to set currentAgentBean.
                    if (!TextUtils.isEmpty(userGoodsBean.getInviteAdminId()) && !userGoodsBean.getInviteAdminId().equals("1")) {
                        List<AgentBean> newList = userGoodsBean.getAgentList();
                        Integer id = Integer.parseInt(userGoodsBean.getInviteAdminId());
                        if (newList == null) {
                            return;
                        }
                        for (AgentBean bean : newList) {
                            if (bean.getId().equals(id)) {
                                currentAgentBean = bean;
                                break;
                            }
                        }
                        if (type == 1) {
                            if (currentAgentBean != null) {
                                skipToConfirm();
                            } else {
                                T.s("error");
                            }

                        }
                        // Returns here whether or not a matching agent was found, so the binding
                        // steps below run only when there is no usable invite admin id.
                        return;
                    }
                    // With no invite admin id but an app-level agent other than 1, that agent is
                    // bound directly, with no scan needed.
                    if (userGoodsBean != null && TextUtils.isEmpty(userGoodsBean.getInviteAdminId()) && App.getAgent() != 1) {
                        viewModel.bindAgent("" + App.getAgent(), "", SharePeferaceUtil.getToken(CatalogueActivity.this)).observe(CatalogueActivity.this, result1 -> {
                            if (result1 != null) {
                                if (result1.getCode().equals(1) && result1.getData() != null) {
                                    // The bound dealer id is stored as the invite admin id so
                                    // later lookups in getCurrentAgentBean can match it.
                                    this.userGoodsBean.setInviteAdminId("" + result1.getData());
                                    if (type == 1) {
                                        currentAgentBean = getCurrentAgentBean(this.userGoodsBean, result1.getData());
                                        skipToConfirm();

                                    }
                                } else {
                                    T.s(result1.getMsg());
                                }
                            }
                        });
                    } else if (type == 1) {
                        bindAgent();
                    }

                } else {
                    if (result.getCode().equals("401")) {
                        SharePeferaceUtil.saveToken(CatalogueActivity.this, "");
                        LoginActivity.start(CatalogueActivity.this);
                    } else if (result.getMsg() != null) {
                        T.s(result.getMsg());
                    }
                    finish();
                }
            } else {
                T.s("请求出错，稍后再试一试");
                finish();
            }
        });

    }

    private void bindAgent() {

        // Asks whether to bind a dealer now; on confirm it requests camera permission and, if
        // granted, opens the QR scanner, whose result comes back in onActivityResult under
        // REQUEST_CODE_SCAN.
        ViewUtils.commonNoticeDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PremissionUtil.getCameraPermission(CatalogueActivity.this, new Perssion() {
                    @Override
                    public void stardown() {
                        Intent intent = new Intent(CatalogueActivity.this, CaptureActivity.class);

                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);
                        config.setShake(true);
                        config.setDecodeBarCode(true);
                        config.setReactColor(R.color.colorAccent);
                        config.setFrameLineColor(R.color.colorAccent);
                        config.setScanLineColor(R.color.colorAccent);
                        config.setFullScreenScan(false);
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
        }, "需要绑定经销商,是否立即绑定?");

    }

    /**
     * Compares each product's goods number with the name; every match issues a smooth scroll to
     * that row.
     */
    private void scrollToPostion(String name) {
        List<ProductBean> datas = binding.listcontainer.foodAdapter.getData();
        Logger.d(datas.toString());
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getGoodNo().equals(name)) {
                binding.listcontainer.recyclerView2.smoothScrollToPosition(i);
            }
        }

    }

    /**
     * Refreshes every list row with the same goods id, since the list may hold more than one row
     * for a product.
     */
    private void notifyItem(ProductBean fb) {
        List<ProductBean> foodBeans = binding.listcontainer.foodAdapter.getData();
        for (int i = 0; i < foodBeans.size(); i++) {
            if (fb.getGoodsId().equals(foodBeans.get(i).getGoodsId())) {
                binding.listcontainer.foodAdapter.notifyItemChanged(i);
            }
        }
    }

    // 添加
    @Override
    public void onAddClick(View view, ProductBean fb) {
        notifyItem(fb);
        dealCar(fb);
        // Runs the fly-to-cart animation from the tapped add button to the cart icon inside the
        // root layout.
        ViewUtils.addTvAnim(view, binding.carMainfl.shopcar.carLoc, this, binding.rootView);
    }

    // 移除
    @Override
    public void onSubClick(ProductBean fb) {
        notifyItem(fb);
        dealCar(fb);
    }

    /**
     * Rebuilds the cart state for one changed product. Each cart entry adds its count to the badge
     * total, to its remote-type count, and to either the money total or the points total. The
     * changed product replaces its old entry, is removed when its count is 0, or is added when new
     * with a count above 0.
     */
    private void dealCar(ProductBean foodBean) {
        HashMap<String, Long> hashMap = new HashMap<>();
        BigDecimal totalPrice = new BigDecimal(0);
        BigDecimal totalPoints = new BigDecimal(0);
        // While the cart sheet is open, changes come from its rows, so the whole product list is
        // refreshed to match.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            binding.listcontainer.foodAdapter.notifyDataSetChanged();
        }

        List<ProductBean> carDatas = carAdapter.getData();
        int carLocation = -1;
        boolean isExist = false;

        int totalCount = 0;
        for (int i = 0; i < carDatas.size(); i++) {
            ProductBean data = carDatas.get(i);
            if (Objects.equals(data.getGoodsId(), foodBean.getGoodsId())) {
                isExist = true;
                if (foodBean.getSelectCount() == 0) {
                    carLocation = i;
                    // A count of 0 makes this entry add nothing to the totals; it is removed after
                    // the loop so indexes stay valid while iterating.
                    data = foodBean;
                } else {
                    carAdapter.setData(i, foodBean);
                    data = foodBean;
                }
            }
            totalCount += data.getSelectCount();

            // Per-category counts keyed by remote type; two type-A entries with counts 2 and 1
            // give A → 3, shown as badges on the category tabs.
            if (hashMap.containsKey(data.getRemoteType())) {
                hashMap.put(data.getRemoteType(), hashMap.get(data.getRemoteType()) + data.getSelectCount());
            } else {
                hashMap.put(data.getRemoteType(), data.getSelectCount());
            }
            double price = 0;
            if (!data.isIntegral()) {
                price = data.getCurrentPrice();
            }
            // Money is summed only for goods that are not points goods; a price of 12.5 with count
            // 3 adds 37.5.
            BigDecimal bigDecimal = new BigDecimal(price);
            BigDecimal multiply = bigDecimal.multiply(BigDecimal.valueOf(data.getSelectCount()));
            totalPrice = totalPrice.add(multiply);
            double points = 0;
            if (data.isIntegral()) {
                points = data.getCurrentPrice();
            }
            BigDecimal bigDecimal2 = new BigDecimal(points);
            BigDecimal multiply2 = bigDecimal2.multiply(BigDecimal.valueOf(data.getSelectCount()));
            totalPoints = totalPoints.add(multiply2);
        }
        if (carLocation >= 0) {
            carAdapter.remove(carLocation);
        } else {
            // A product not yet in the cart is added only with a count above 0, and is counted
            // here because the loop above never saw it.
            if (!isExist && foodBean.getSelectCount() > 0) {
                carAdapter.addData(foodBean);
                if (hashMap.containsKey(foodBean.getRemoteType())) {
                    hashMap.put(foodBean.getRemoteType(), hashMap.get(foodBean.getRemoteType()) + foodBean.getSelectCount());
                } else {
                    hashMap.put(foodBean.getRemoteType(), foodBean.getSelectCount());
                }
                double price = 0;
                if (!foodBean.isIntegral()) {
                    price = foodBean.getCurrentPrice();
                }
                BigDecimal bigDecimal = new BigDecimal(price);
                BigDecimal multiply = bigDecimal.multiply(BigDecimal.valueOf(foodBean.getSelectCount()));
                totalPrice = totalPrice.add(multiply);
                double points = 0;
                if (foodBean.isIntegral()) {
                    points = foodBean.getCurrentPrice();
                }
                BigDecimal bigDecimal2 = new BigDecimal(points);
                BigDecimal multiply2 = bigDecimal2.multiply(BigDecimal.valueOf(foodBean.getSelectCount()));
                totalPoints = totalPoints.add(multiply2);
                totalCount += foodBean.getSelectCount();
            }
        }
        binding.carMainfl.shopcar.showBadge(totalCount);
        binding.listcontainer.typeAdapter.updateBadge(hashMap);
        // Both totals are rounded half-up to two places only at the end, so each line's amount is
        // summed unrounded.
        binding.carMainfl.shopcar.updateAmount(totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP), totalPoints.setScale(2, BigDecimal.ROUND_HALF_UP), totalCount);
    }

    /**
     * Click handler for the clear-cart control; it empties the cart only after the user confirms
     * the dialog.
     */
    public void clearCar(View view) {
        ViewUtils.showClearCar(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearCar();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * True for an empty cart too, since no item is found that is not a points item.
     */
    private boolean isAllIntegralGoods() {
        List<ProductBean> data = carAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isIntegral()) {
                return false;
            }

        }
        return true;
    }

    private void clearCar() {
        List<ProductBean> data = carAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Counts are zeroed before the cart list is replaced, so any list row holding the same
            // object redraws with 0 after the refresh below.
            data.get(i).setSelectCount(0L);
        }
        carAdapter.setNewData(new ArrayList<>());
        binding.listcontainer.foodAdapter.notifyDataSetChanged();
        binding.carMainfl.shopcar.showBadge(0);
        binding.listcontainer.typeAdapter.updateBadge(new HashMap<>());
        binding.carMainfl.shopcar.updateAmount(new BigDecimal(0), new BigDecimal(0), 0);
    }

    private void initCar() {
        // Broadcasts may arrive while the screen is closing; the guard keeps it from touching
        // views or starting requests then.
        if (isDestroyed() || isFinishing()) return;
        clearCar();
        viewModel.getGoosData(this).observe(this, productGoods -> {
            if (productGoods != null) {
                BaseUtils.getProductBean(productGoods.getGoodsCategoryList());
            }
        });

    }

    /**
     * Request code for the QR scanner started in bindAgent.
     */
    public static int REQUEST_CODE_SCAN = 20;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // The scanned content goes to the server as the dealer code; on success the user
                // is reloaded with type 1, which resolves the dealer and retries checkout.
                viewModel.bindAgent("", content, SharePeferaceUtil.getToken(CatalogueActivity.this)).observe(CatalogueActivity.this, result1 -> {
                    if (result1 != null) {
                        if (result1.getCode().equals(1) && result1.getData() != null) {
                            initUserData(1);
                        } else {
                            T.s(result1.getMsg());
                        }
                    }
                });
            }
        } else if (requestCode == LOGIN_RESULT_CODE && resultCode == 1) {
            initUserData(1);
        }
    }
}
