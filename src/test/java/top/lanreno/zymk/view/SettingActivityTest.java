package top.lanreno.zymk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.lanreno.zymk.view.ZymkStandin.PASSWORD;
import static top.lanreno.zymk.view.ZymkStandin.PHONE;
import static top.lanreno.zymk.view.ZymkStandin.api;
import static top.lanreno.zymk.view.ZymkStandin.dialogShows;
import static top.lanreno.zymk.view.ZymkStandin.text;
import static top.lanreno.zymk.view.ZymkStandin.waitFor;

import android.content.DialogInterface;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import com.dorrilix.aik.ui.AboutMeActivity;
import com.dorrilix.aik.ui.SecretActivity;

import standin.server.StandinServer;
import top.lanreno.zymk.R;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.view.activity.ServiceAndSecretActivity;
import top.lanreno.zymk.view.activity.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = ZymkStandin.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** ButterKnife's click listeners take the next click only after the main looper ran. */
    private static void click(SettingActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View changePassword(SettingActivity a, String old, String fresh, String again) {
        a.findViewById(R.id.change_info).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.mima)).setText(old);
        ((EditText) pop.findViewById(R.id.new_mima)).setText(fresh);
        ((EditText) pop.findViewById(R.id.queren)).setText(again);
        pop.findViewById(R.id.ok).performClick();
        return pop;
    }

    @Test
    public void showsTheLoggedInUserAndLogsOut() throws Exception {
        String token = ZymkStandin.logIn(RuntimeEnvironment.getApplication());
        SettingActivity a = open();
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.integral).equals("积分: 120"));
        assertEquals("积分: 120", text(a.getWindow().getDecorView(), R.id.integral));
        assertEquals(PHONE, text(a.getWindow().getDecorView(), R.id.nicheng));
        assertTrue(a.findViewById(R.id.y_login).isShown());

        a.findViewById(R.id.excit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> a.findViewById(R.id.f_login).isShown());
        assertTrue(a.findViewById(R.id.f_login).isShown());
        assertEquals("", SharePeferaceUtil.getToken(a));
        assertEquals("401", api().getUserIntegral(token).blockingFirst().getCode());
    }

    @Test
    public void changesThePassword() throws Exception {
        ZymkStandin.logIn(RuntimeEnvironment.getApplication());
        SettingActivity a = open();
        changePassword(a, PASSWORD, "654321", "654321");
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> !window.isShowing());
        assertFalse(window.isShowing());
        assertEquals("1", api().login(PHONE, "", "654321").blockingFirst().getCode());
        assertEquals("0", api().login(PHONE, "", PASSWORD).blockingFirst().getCode());
    }

    @Test
    public void passwordFormIsCheckedBeforeAndByTheServer() throws Exception {
        ZymkStandin.logIn(RuntimeEnvironment.getApplication());
        SettingActivity a = open();
        View pop = changePassword(a, "", "654321", "654321");
        assertEquals("请填写密码", ((EditText) pop.findViewById(R.id.mima)).getError().toString());
        pop = changePassword(a, PASSWORD, "12345", "12345");
        assertEquals("密码必须大于或等于6位", ((EditText) pop.findViewById(R.id.new_mima)).getError().toString());
        pop = changePassword(a, PASSWORD, "654321", "654322");
        assertEquals("密码不一致", ((EditText) pop.findViewById(R.id.queren)).getError().toString());

        changePassword(a, "wrong1", "654321", "654321");
        waitFor(() -> dialogShows("原密码错误"));
        assertTrue(dialogShows("原密码错误"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("1", api().login(PHONE, "", PASSWORD).blockingFirst().getCode());
    }

    @Test
    public void deletingTheAccountLogsOutAndRemovesIt() throws Exception {
        ZymkStandin.logIn(RuntimeEnvironment.getApplication());
        SettingActivity a = open();
        a.findViewById(R.id.zhuxiao).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> a.findViewById(R.id.f_login).isShown());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("帐号不存在", api().login(PHONE, "", PASSWORD).blockingFirst().getMsg());
    }

    @Test
    public void loggedOutScreenRowsAndLinks() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity a = open();
        View root = a.getWindow().getDecorView();
        assertTrue(a.findViewById(R.id.f_login).isShown());
        assertFalse(a.findViewById(R.id.y_login).isShown());

        // Cache: the size of the cache folders, emptied by a tap.
        assertEquals(Formatter.formatFileSize(a, 2048), text(root, R.id.tv_m_1));
        click(a, R.id.ll_m_1);
        assertFalse(cached.exists());
        assertEquals(Formatter.formatFileSize(a, 0), text(root, R.id.tv_m_1));

        // Cue: the auto-connect flag that the current generation's key screens read.
        assertEquals("否", text(root, R.id.tv_m_2));
        click(a, R.id.ll_m_2);
        assertEquals("是", text(root, R.id.tv_m_2));
        assertTrue(com.dorrilix.aik.SharePeferaceUtil.getAutoConnectBle(a));

        // Links: privacy and about are the current generation's pages, the agreement the older one.
        click(a, R.id.yinsi);
        assertEquals(SecretActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.fuwu);
        assertEquals(ServiceAndSecretActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.aboutme);
        assertEquals(AboutMeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Update: the stand-in's newest app (versionCode 2) is newer than the installed one.
        click(a, R.id.ll_m_3);
        waitFor(() -> dialogShows("版本更新V1.1.0"));
        assertTrue(dialogShows("1. 新增遥控数据更新\n2. 修复已知问题"));
    }
}
