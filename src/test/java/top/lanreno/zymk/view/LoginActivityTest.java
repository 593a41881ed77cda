package top.lanreno.zymk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.lanreno.zymk.view.ZymkStandin.PHONE;
import static top.lanreno.zymk.view.ZymkStandin.code;
import static top.lanreno.zymk.view.ZymkStandin.text;
import static top.lanreno.zymk.view.ZymkStandin.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;
import top.lanreno.zymk.R;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.view.activity.LoginActivity;
import top.lanreno.zymk.view.activity.RegisterActivity;
import top.lanreno.zymk.view.activity.SelectCodeActivity;
import top.lanreno.zymk.view.activity.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = ZymkStandin.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Starts the screen that a asked for with startActivityForResult; checks the request code. */
    private static <T extends Activity> T next(Activity a, Class<T> type, int request) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(request, started.requestCode);
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Code login from the login screen: asks the stand-in for a code and logs in with it. */
    private static void codeLogin(LoginActivity login, String phone, boolean rightCode) throws Exception {
        login.findViewById(R.id.code_login).performClick();
        type(login, R.id.phone_num, phone);
        login.findViewById(R.id.code_get).performClick();
        waitFor(() -> code(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.code_num, rightCode ? code(phone) : "x" + code(phone));
        login.findViewById(R.id.login).performClick();
    }

    @Test
    public void logsInFromSettingsWithACodeFromTheStandin() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.login).performClick();
        Intent asked = shadowOf(setting).peekNextStartedActivityForResult().intent;
        LoginActivity login = next(setting, LoginActivity.class, 1);
        codeLogin(login, PHONE, true);
        waitFor(login::isFinishing);
        assertEquals(1, shadowOf(login).getResultCode());
        assertEquals("120", SharePeferaceUtil.getInteGral(login));

        shadowOf(setting).receiveResult(asked, 1, null);
        assertTrue(setting.findViewById(R.id.y_login).isShown());
        assertEquals(PHONE, text(setting.getWindow().getDecorView(), R.id.nicheng));
        assertEquals("积分: 120", text(setting.getWindow().getDecorView(), R.id.integral));
    }

    @Test
    public void registersANewUserAndLogsInWithIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        Intent asked = shadowOf(login).peekNextStartedActivityForResult().intent;
        RegisterActivity register = next(login, RegisterActivity.class, 1);
        type(register, R.id.phone_num, "13900139000");
        register.findViewById(R.id.code_get).performClick();
        waitFor(() -> code("13900139000") != null);
        type(register, R.id.code_num, code("13900139000"));
        type(register, R.id.psw_num, "abc123");
        type(register, R.id.psw_num_ok, "abc123");
        register.findViewById(R.id.register).performClick();
        waitFor(register::isFinishing);
        assertEquals(1, shadowOf(register).getResultCode());

        shadowOf(login).receiveResult(asked, 1, shadowOf(register).getResultIntent());
        waitFor(login::isFinishing);
        assertEquals(1, shadowOf(login).getResultCode());
        assertEquals("13900139000", SharePeferaceUtil.getUser(login).getPhone());
    }

    @Test
    public void refusesEmptyFieldsAndAWrongCodeAndTakesTheAreaCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login).performClick();
        assertEquals("电话号码不能为空", ((EditText) login.findViewById(R.id.phone_num)).getError().toString());

        codeLogin(login, PHONE, false);
        waitFor(() -> "验证码输入错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", SharePeferaceUtil.getToken(login));

        login.findViewById(R.id.quhao).performClick();
        Intent asked = shadowOf(login).peekNextStartedActivityForResult().intent;
        SelectCodeActivity select = next(login, SelectCodeActivity.class, 34);
        ListView list = select.findViewById(android.R.id.list);
        list.performItemClick(null, 1, 1);
        assertEquals("+852", shadowOf(select).getResultIntent().getStringExtra("code"));
        shadowOf(login).receiveResult(asked, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("+852", text(login.getWindow().getDecorView(), R.id.quhao));
    }
}
