package com.dorrilix.aik.ui.shop;

import static com.dorrilix.aik.ui.shop.ShopStandin.api;
import static com.dorrilix.aik.ui.shop.ShopStandin.token;
import static com.dorrilix.aik.ui.shop.ShopStandin.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/**
 * An order's detail as the order screen opens it after creating the order: payment goes to WeChat,
 * which this host lacks, so the order stays unpaid; cancelling it moves it to cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailInfoActivityTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopStandin.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    @Test
    public void paymentStaysUnpaidAndCancelMovesTheOrder() throws Exception {
        api().updateOrderUserInfo(json("{\"address\":\"广东省广州市天河区体育西路1号\",\"phone\":\"13900000000\",\"sj\":\"张三\"}"), token()).blockingFirst();
        String id = api().startOrder(json("{\"goodsList\":[{\"goodsId\":201,\"count\":10},{\"goodsId\":301,\"count\":1}],"
                + "\"logisticsCom\":\"顺丰速运\",\"logisticsType\":1,\"logisticsMoney\":8,\"remark\":\"\"}"), token()).blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailInfoActivity.class)
                .putExtra("orderNo", Integer.parseInt(id)).putExtra("payType", 2);
        OrderDetailInfoActivity activity = Robolectric.buildActivity(OrderDetailInfoActivity.class, intent).setup().get();
        waitFor(() -> "请安装微信,或者更新到最新版本".equals(ShadowToast.getTextOfLatestToast())
                && activity.binding.bottomView.getVisibility() == View.VISIBLE);
        assertEquals("商品 ¥300.0", activity.binding.goodsAmount.getText().toString());
        assertEquals("运费 ¥8.0", activity.binding.goodsFee.getText().toString());
        assertEquals("订单总额: ¥300.0+50积分", activity.binding.goodsPrice.getText().toString());
        assertEquals("邮费现付-顺丰速运", activity.binding.wuliutype.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.timeCounter.getVisibility());
        assertEquals(View.GONE, activity.binding.refund.getVisibility());
        assertEquals(0, api().checkOrder(Integer.parseInt(id), token()).blockingFirst().getData().intValue());

        activity.binding.cancel.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.binding.bottomText.getText().toString().equals("已取消"));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.bottomView.getVisibility());
        assertEquals(View.GONE, activity.binding.timeCounter.getVisibility());
        assertEquals("120", api().getUserIntegral(token()).blockingFirst().getData().getIntegral());
    }
}
