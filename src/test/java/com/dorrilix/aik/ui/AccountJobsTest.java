package com.dorrilix.aik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.net.api.ApiRetrofit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.lanreno.zymk.view.activity.RegisterActivity;

/** One job of the account screens each, from the screen's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AccountScreens {

    @Test
    public void passwordLoginSavesTokenUserAndPointsAndSetsResult1() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_num, PHONE);
        type(login, R.id.psw_num, PASSWORD);
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        assertEquals(1, shadowOf(login).getResultCode());
        assertFalse(SharePeferaceUtil.getToken(login).isEmpty());
        assertEquals("测试用户", SharePeferaceUtil.getUser(login).getNickName());
        assertEquals("120", SharePeferaceUtil.getInteGral(login));
    }

    @Test
    public void theJoinedRegisterScreenRegistersAndTheLoginScreenLogsTheNewUserIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        type(register, R.id.phone_num, "13900139000");
        register.findViewById(R.id.code_get).performClick();
        waitFor(() -> sentCode("13900139000") != null);
        type(register, R.id.code_num, sentCode("13900139000"));
        type(register, R.id.psw_num, "abc123");
        type(register, R.id.psw_num_ok, "abc123");
        register.findViewById(R.id.register).performClick();
        waitFor(register::isFinishing);
        assertEquals(1, shadowOf(register).getResultCode());
        Intent result = shadowOf(register).getResultIntent();
        assertEquals("13900139000", result.getStringExtra("phone"));

        shadowOf(login).receiveResult(toRegister, 1, result);
        waitFor(login::isFinishing);
        assertEquals("13900139000", SharePeferaceUtil.getUser(login).getPhone());
    }

    @Test
    public void mineShowsTheLoggedInUser() {
        logIn();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        waitFor(() -> "120".equals(mine.binding.integral.getText().toString()));
        assertEquals("测试用户", mine.binding.account.getText().toString());
        assertEquals(PHONE, mine.binding.phone.getText().toString());
        assertEquals("tester@example.com", mine.binding.emailContext.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.loginSuccessView.getVisibility());
        assertEquals(View.GONE, mine.binding.loginView.getVisibility());
    }

    @Test
    public void walletListsTheRecordsNewestFirst() {
        logIn();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.recycleview);
        waitFor(() -> rows(list) == 4);
        assertEquals("季度:2025-3", row(list, 0, R.id.title));
        assertEquals("清零", row(list, 0, R.id.type));
        assertEquals("余额支付:125.0    剩余余额:375.0", row(list, 3, R.id.pay_content));
    }

    @Test
    public void pointRecordListsTheHistoryNewestFirst() {
        logIn();
        PointRecordActivity record = Robolectric.buildActivity(PointRecordActivity.class).setup().get();
        RecyclerView list = record.findViewById(R.id.recycleview);
        waitFor(() -> rows(list) == 3);
        assertEquals("活动奖励", row(list, 0, R.id.remark));
        assertEquals("+25", row(list, 0, R.id.point_content));
        assertEquals("-5", row(list, 1, R.id.point_content));
    }

    @Test
    public void burnRecordAsksForALoginThenShowsTheEmptyNoticeToAUserWithoutBurns() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class, HomeStandin.fromHome(R.id.home_person_view)).setup().get();
        mine.binding.burnRecord.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        logIn();
        mine.binding.burnRecord.performClick();
        BurnListActivity burns = Robolectric.buildActivity(BurnListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        waitFor(() -> burns.binding.emptyNotice.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(burns.binding.recycleview));
    }

    @Test
    public void theBoxsBurnRecordsAskForALoginThenListTheUsersBurns() {
        RemoteBoxActivity box = Robolectric.buildActivity(RemoteBoxActivity.class, HomeStandin.fromHome(R.id.go_k3mini)).setup().get();
        box.findViewById(R.id.burn_list).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(box).getNextStartedActivity().getComponent().getClassName());
        String token = logIn();
        ApiRetrofit.getInstance().getApiService().uploadBurnRecord(RequestBody.create(MediaType.parse("application/json"),
                "{\"list\":[{\"deviceId\":\"5A01\",\"macAddress\":\"C4:00:00:00:00:01\",\"toolName\":\"K3 MINI\",\"keyId\":601}]}"),
                token).blockingFirst();
        box.findViewById(R.id.burn_list).performClick();
        BurnListActivity burns = Robolectric.buildActivity(BurnListActivity.class, shadowOf(box).getNextStartedActivity()).setup().get();
        waitFor(() -> rows(burns.binding.recycleview) == 1);
        assertEquals("C4:00:00:00:00:01", row(burns.binding.recycleview, 0, R.id.mac_address));
    }

    @Test
    public void buyingPointsStopsAtWeChatAndThePointsStay() {
        logIn();
        App.setConfigList(ApiRetrofit.getInstance().getApiService().getSystemConfig().blockingFirst().getData());
        PointAddActivity add = Robolectric.buildActivity(PointAddActivity.class).setup().get();
        waitFor(() -> "120".equals(add.viewMdel.currentPoint.getValue()));
        type(add, R.id.money_edit, "99999999999");
        add.findViewById(R.id.pay).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        GridView grid = add.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals("100", text(add, R.id.money_edit));
        add.findViewById(R.id.pay).performClick();
        waitFor(() -> "请安装微信,或者更新到最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("120", ApiRetrofit.getInstance().getApiService()
                .getUserIntegral(SharePeferaceUtil.getToken(add)).blockingFirst().getData().getIntegral());
    }

    @Test
    public void vipListsTypesAndTheUsersVipAndOpeningStaysUnpaid() {
        logIn();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView list = vip.findViewById(R.id.recycleview);
        waitFor(() -> rows(list) == 3 && shown(list, 0, R.id.vip_detail_view));
        assertEquals("2025-01-01 00:00:00", row(list, 0, R.id.finish_time));
        assertEquals(vip.getString(R.string.vip_item_bind_device), row(list, 0, R.id.bind_device));
        assertEquals("3650积分/年", row(list, 1, R.id.money));
        assertTrue(shown(list, 1, R.id.start_vip));

        holder(list, 1).findViewById(R.id.start_vip).performClick();
        confirm();
        waitFor(() -> vip.findViewById(R.id.snackbar_text) != null);
        String answer = ((TextView) vip.findViewById(R.id.snackbar_text)).getText().toString();
        assertTrue(answer, answer.matches("订单 V\\d+ 未支付：3650 积分"));
    }

    @Test
    public void bindDeviceReturnsTheAddressOfTheChosenDevice() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BindDeviceActivity bind = Robolectric.buildActivity(BindDeviceActivity.class).setup().get();
        bind.findViewById(R.id.btn_scan).performClick();
        RecyclerView list = bind.findViewById(R.id.device_recycle);
        waitFor(() -> rows(list) > 0);
        String mac = row(list, 0, R.id.txt_mac);
        holder(list, 0).findViewById(R.id.btn_connect).performClick();
        assertEquals(1, shadowOf(bind).getResultCode());
        assertEquals(mac, shadowOf(bind).getResultIntent().getStringExtra("mac"));
    }
}
