package com.dorrilix.aik.ui.shop;

import static com.dorrilix.aik.ui.shop.ShopStandin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.ProductBean;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandinServer;

/**
 * The shop as the home screen's banner opens it: goods from the stand-in into the cart, a dealer
 * bound by scanning its code, and the checkout with its points and dealer rules.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueActivityTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopStandin.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CatalogueActivity open() throws InterruptedException {
        // As the home screen's banner of type 3 starts it, with its target goods.
        Intent banner = new Intent(RuntimeEnvironment.getApplication(), CatalogueActivity.class).putExtra(CatalogueActivity.TO_ITEM, "K3-MINI-01");
        CatalogueActivity activity = Robolectric.buildActivity(CatalogueActivity.class, banner).setup().get();
        waitFor(() -> activity.binding.listcontainer.foodAdapter.getItemCount() == 6
                && "120".equals(SharePeferaceUtil.getInteGral(activity)));
        return activity;
    }

    /** Taps "+" of the goods row; the rows are laid out by the goods list. */
    private static void add(CatalogueActivity activity, String goodNo) throws InterruptedException {
        List<ProductBean> goods = activity.binding.listcontainer.foodAdapter.getData();
        int position = 0;
        while (!goods.get(position).getGoodNo().equals(goodNo)) {
            position++;
        }
        RecyclerView list = activity.binding.listcontainer.recyclerView2;
        list.scrollToPosition(position);
        int at = position;
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        ViewGroup widget = list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.addwidget);
        widget.getChildAt(2).performClick();
    }

    /** The dialog shown last, once it is showing. */
    private static AlertDialog dialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return dialog.<TextView>findViewById(android.R.id.message).getText().toString();
    }

    private static void scanDealer(CatalogueActivity activity, String code) throws InterruptedException {
        assertEquals("需要绑定经销商,是否立即绑定?", message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity(); // the same start, in the list of all starts
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(code);
        form.getChildAt(1).performClick();
        shadowOf(activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void goodsGoIntoTheCartAndCheckoutBindsTheScannedDealer() throws Exception {
        CatalogueActivity activity = open();
        add(activity, "AD3B315");
        add(activity, "AD3B315");
        assertEquals(1, CatalogueActivity.carAdapter.getData().size());
        assertEquals("¥70.00", activity.<TextView>findViewById(R.id.car_amount).getText().toString());

        activity.binding.carMainfl.carLimit.performClick();
        scanDealer(activity, "AIK-AGENT-2");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        List<ProductBean> list = (List<ProductBean>) confirm.getSerializableExtra("list");
        assertEquals("AD3B315", list.get(0).getGoodNo());
        assertEquals(2, list.get(0).getSelectCount());
        assertEquals("2", ShopStandin.api().getUserAddress(ShopStandin.token()).blockingFirst().getData().getInviteAdminId());
    }

    @Test
    public void checkoutKeepsToThePointsBalanceAndTheDealersKind() throws Exception {
        // 200 points of goods against a balance of 120: refused before anything else.
        CatalogueActivity activity = open();
        add(activity, "KEY-BAG");
        activity.binding.carMainfl.carLimit.performClick();
        assertEquals("您的积分不够，请先赚取足够积分", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A dealer of kind 1 takes only carts of points goods; for other goods the user is told
        // to ask the dealer.
        activity.clearCar(null);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        add(activity, "AD3B315");
        activity.binding.carMainfl.carLimit.performClick();
        scanDealer(activity, "AIK-AGENT-3");
        waitFor(() -> message((AlertDialog) ShadowDialog.getLatestDialog()).startsWith("请联系经销商发货"));
        assertEquals("请联系经销商发货\n经销商:积分兑换点\n\n电话:010-00000000", message(dialog()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.clearCar(null);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        add(activity, "KEY-SHELL");
        activity.binding.carMainfl.carLimit.performClick();
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
    }
}
