package com.dorrilix.aik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.net.api.ApiRetrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.lanreno.zymk.view.activity.RegisterActivity;

/** The rules and error paths the account screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest extends AccountScreens {

    private void logInWith(LoginActivity login, String account, String password) {
        type(login, R.id.phone_num, account);
        type(login, R.id.psw_num, password);
        login.findViewById(R.id.login).performClick();
    }

    @Test
    public void refusedLoginsShowTheScreensOwnTextAndSaveNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInWith(login, "13700000000", PASSWORD);
        waitFor(() -> login.getString(R.string.login_account_null).equals(ShadowToast.getTextOfLatestToast()));
        logInWith(login, PHONE, "wrong");
        waitFor(() -> login.getString(R.string.login_input_psw_error).equals(ShadowToast.getTextOfLatestToast()));

        login.findViewById(R.id.code_login).performClick();
        login.findViewById(R.id.code_get).performClick();
        waitFor(() -> sentCode(PHONE) != null);
        type(login, R.id.code_num, sentCode(PHONE).equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.login).performClick();
        waitFor(() -> login.getString(R.string.login_code_input_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(SharePeferaceUtil.getToken(login).isEmpty());
    }

    @Test
    public void theCodeSentByEmailLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.code_login).performClick();
        type(login, R.id.phone_num, "tester@example.com");
        login.findViewById(R.id.code_get).performClick();
        waitFor(() -> login.getString(R.string.login_send_success_tip).equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.code_num, sentCode("tester@example.com"));
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        assertEquals(1, shadowOf(login).getResultCode());
        assertEquals(PHONE, SharePeferaceUtil.getUser(login).getPhone());
    }

    @Test
    public void emptyFieldsAreRefusedOnTheScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInWith(login, PHONE, "");
        assertEquals(login.getString(R.string.login_input_tip1), ((TextView) login.findViewById(R.id.psw_num)).getError().toString());
        login.findViewById(R.id.code_login).performClick();
        login.findViewById(R.id.login).performClick();
        assertEquals(login.getString(R.string.login_input_tip1), ((TextView) login.findViewById(R.id.code_num)).getError().toString());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.phone_num, "13900139000");
        register.findViewById(R.id.register).performClick();
        assertEquals("验证码不能为空！", ((TextView) register.findViewById(R.id.code_num)).getError().toString());
        assertFalse(login.isFinishing() || register.isFinishing());
    }

    @Test
    public void a401ClearsTheToken() {
        String token = logIn();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView list = vip.findViewById(R.id.recycleview);
        waitFor(() -> rows(list) == 3 && shown(list, 1, R.id.start_vip));
        ApiRetrofit.getInstance().getApiService().setOutLogin(token).blockingFirst();
        holder(list, 1).findViewById(R.id.start_vip).performClick();
        confirm();
        waitFor(() -> SharePeferaceUtil.getToken(vip).isEmpty());

        SharePeferaceUtil.saveToken(vip, token);
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        waitFor(() -> mine.binding.loginView.getVisibility() == View.VISIBLE);
        assertTrue(SharePeferaceUtil.getToken(mine).isEmpty());
    }

    @Test
    public void anExpiredVipBindsNoDevice() {
        logIn();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView list = vip.findViewById(R.id.recycleview);
        waitFor(() -> rows(list) == 3 && shown(list, 0, R.id.vip_detail_view));
        holder(list, 0).findViewById(R.id.bind_device).performClick();
        confirm();
        Intent toBind = shadowOf(vip).getNextStartedActivity();
        assertEquals(BindDeviceActivity.class.getName(), toBind.getComponent().getClassName());
        assertEquals("K3 Genie II", toBind.getStringExtra("blename"));
        shadowOf(vip).receiveResult(toBind, 1, new Intent().putExtra("mac", "C0:11:22:33:44:55"));
        confirm();
        waitFor(() -> vip.findViewById(R.id.snackbar_text) != null);
        assertEquals(vip.getString(R.string.vip_activity_bind_rebind_notice),
                ((TextView) vip.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void logOutChangePasswordAndDeleteActOnTheServerAccount() {
        String token = logIn();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.binding.changeInfo.performClick();
        confirm();
        assertEquals(mine.getString(R.string.login_input_tip1), ShadowToast.getTextOfLatestToast());
        mine.binding.exit.performClick();
        waitFor(() -> mine.binding.loginView.getVisibility() == View.VISIBLE);
        assertTrue(SharePeferaceUtil.getToken(mine).isEmpty());
        assertEquals("401", ApiRetrofit.getInstance().getApiService().getUserIntegral(token).blockingFirst().getCode());

        logIn();
        MineActivity again = Robolectric.buildActivity(MineActivity.class).setup().get();
        again.binding.logout.performClick();
        confirm();
        waitFor(() -> SharePeferaceUtil.getToken(again).isEmpty());
        assertNotEquals("1", ApiRetrofit.getInstance().getApiService().login(PHONE, "", PASSWORD).blockingFirst().getCode());
    }
}
