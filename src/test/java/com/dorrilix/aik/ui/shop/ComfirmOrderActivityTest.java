package com.dorrilix.aik.ui.shop;

import static com.dorrilix.aik.ui.shop.ShopStandin.api;
import static com.dorrilix.aik.ui.shop.ShopStandin.goods;
import static com.dorrilix.aik.ui.shop.ShopStandin.token;
import static com.dorrilix.aik.ui.shop.ShopStandin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.OrderListBean;
import com.dorrilix.aik.bean.ProductBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandinServer;

/**
 * Confirming an order: the consignee pasted into the address screen, the postage chosen, the order
 * created on the stand-in and found in the order list; and the postage rules of the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ComfirmOrderActivityTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopStandin.start();
        api().bindAgent("", "AIK-AGENT-2", token()).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ComfirmOrderActivity confirm(ProductBean... goods) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComfirmOrderActivity.class)
                .putExtra("list", new ArrayList<>(Arrays.asList(goods)));
        ComfirmOrderActivity activity = Robolectric.buildActivity(ComfirmOrderActivity.class, intent).setup().get();
        waitFor(() -> activity.binding.dealerText.getText().toString().equals("华南经销商"));
        return activity;
    }

    private static void address(String address) {
        api().updateOrderUserInfo(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"address\":\"" + address + "\",\"phone\":\"13900000000\",\"sj\":\"张三\"}"), token()).blockingFirst();
    }

    private static String fee(ComfirmOrderActivity activity) {
        return activity.binding.gasFeeText.getText() + " " + activity.binding.postageText.getText();
    }

    @Test
    public void orderWithPastedAddressAndChosenPostageIsCreatedAndListed() throws Exception {
        ComfirmOrderActivity activity = confirm(goods("AD3B315", 2));
        assertEquals("8.00 邮费现付-顺丰速运", fee(activity));

        activity.binding.addressView.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditAddress address = Robolectric.buildActivity(EditAddress.class, edit).setup().get();
        address.binding.smartAdress.setText("张三 139-0000-0000 广东省广州市天河区体育西路1号");
        assertEquals("广东省广州市天河区", address.binding.address.getText().toString());
        assertEquals("张三", address.binding.name.getText().toString());
        assertEquals("体育西路1号", address.binding.addressDetail.getText().toString());
        address.binding.address.performClick();
        waitFor(() -> address.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ((DialogFragment) address.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.done).performClick();
        assertEquals("北京市市辖区东城区", address.binding.address.getText().toString());
        address.binding.confirm.performClick();
        waitFor(address::isFinishing);
        shadowOf(activity).receiveResult(edit, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("北京市市辖区东城区体育西路1号", activity.binding.addressTop.getText().toString());
        assertEquals("张三   13900000000", activity.binding.addressText.getText().toString());

        activity.binding.postageText.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.post_paid).performClick();
        dialog.findViewById(R.id.done).performClick();
        waitFor(() -> fee(activity).startsWith("0.00"));
        assertEquals("0.00 邮费到付-顺丰速运", fee(activity));
        assertEquals("70.00", activity.binding.totalPrice.getText().toString());

        activity.binding.payStart.performClick();
        waitFor(activity::isFinishing);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("payType", -1));

        OrderRecordAdtivity records = Robolectric.buildActivity(OrderRecordAdtivity.class).setup().get();
        RecyclerView unpaid = records.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0")
                .requireView().findViewById(R.id.recycleview);
        waitFor(() -> unpaid.getLayoutManager().findViewByPosition(0) != null);
        OrderListBean order = (OrderListBean) ((BaseQuickAdapter) unpaid.getAdapter()).getData().get(0);
        assertEquals(detail.getIntExtra("orderNo", -1), order.getOrderId().intValue());
        assertEquals(70.0, order.getAmount(), 0);
        View row = unpaid.getLayoutManager().findViewByPosition(0);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.pay_status)).getText().toString());
        row.performClick();
        assertEquals(order.getOrderId().intValue(), shadowOf(records).getNextStartedActivity().getIntExtra("orderNo", -1));
    }

    @Test
    public void postageFollowsAmountGoodsAndZone() throws Exception {
        // Free from 600, and for special goods; below 600 a remote zone costs 15 (8 with special
        // goods), elsewhere 8; points goods alone go freight collect.
        address("广东省广州市天河区体育西路1号");
        assertEquals("0.00 包邮(已满600元)", fee(confirm(goods("K3-MINI-01", 1))));
        assertEquals("0.00 包邮(含特殊产品)", fee(confirm(goods("CHIP-46", 3))));
        assertEquals("8.00 邮费现付-顺丰速运", fee(confirm(goods("AD3B315", 1))));
        assertEquals("0.00 邮费到付-顺丰速运", fee(confirm(goods("KEY-SHELL", 1))));
        address("新疆维吾尔自治区乌鲁木齐市天山区人民路1号");
        assertEquals("15.00 邮费现付-顺丰速运", fee(confirm(goods("AD3B315", 1))));
        assertEquals("8.00 邮费现付-顺丰速运", fee(confirm(goods("CHIP-46", 1))));
        assertEquals("0.00 包邮(已满600元)", fee(confirm(goods("K3-MINI-01", 1))));

        // The postage dialog offers freight collect or pay now below 600, free or freight collect
        // from 600, and only freight collect for points goods.
        List<String> offered = new ArrayList<>();
        for (ProductBean goods : new ProductBean[]{goods("AD3B315", 1), goods("K3-MINI-01", 1), goods("KEY-SHELL", 1)}) {
            ComfirmOrderActivity activity = confirm(goods);
            activity.binding.postageText.performClick();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
            View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().getWindow().getDecorView();
            StringBuilder shown = new StringBuilder();
            for (int id : new int[]{R.id.pinkage, R.id.post_paid, R.id.sel_select}) {
                TextView option = dialog.findViewById(id);
                if (option.getVisibility() == View.VISIBLE) {
                    shown.append(option.getText()).append(((android.widget.RadioButton) option).isChecked() ? "*" : "").append(' ');
                }
            }
            offered.add(shown.toString().trim());
        }
        assertEquals(Arrays.asList("邮费到付 邮费现付*", "包邮* 邮费到付", "邮费到付*"), offered);
    }
}
