package com.dorrilix.aik.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.ui.shop.CatalogueActivity;
import com.dorrilix.aik.wight.RemoteDataUpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import standin.server.StandinServer;
import top.lanreno.zymk.databinding.RemoteDataUpdateLayoutBinding;
import top.lanreno.zymk.view.activity.ServiceAndSecretActivity;

@RunWith(RobolectricTestRunner.class)
public class MainSeletctActivityTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = HomeStandin.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the drawer's slide to its end: the host draws no frames, which would drive it. */
    private static void slide(DrawerLayout drawer) {
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void launcherShowsTheHomeScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(MainSeletctActivity.class.getName(), found.get(0).activityInfo.name);

        MainSeletctActivity activity = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView remoteCopy = activity.findViewById(R.id.remote_copy);
        assertEquals(activity.getString(R.string.home_remote_copy), remoteCopy.getText().toString());
        assertTrue(remoteCopy.isShown());
        activity.findViewById(R.id.more_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMoreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startUpShowsTheStandinsBannersAndItsNewerVersion() throws Exception {
        ActivityController<MainSeletctActivity> home = Robolectric.buildActivity(MainSeletctActivity.class).setup();
        MainSeletctActivity activity = home.get();
        HomeStandin.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("app_update") != null
                && activity.mainBannerAdapter.getRealCount() > 0);
        // the device speaks English here: the two "en" banners of the stand-in
        assertEquals(2, activity.mainBannerAdapter.getRealCount());
        assertEquals("banner/en_1.png", activity.mainBannerAdapter.getData(0).getImgUrl());
        DialogFragment update = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("app_update");
        View dialog = update.requireView();
        assertEquals(activity.getString(R.string.version_update) + "V1.1.0",
                ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.btnConfirm).performClick();
        File apk = new File(activity.getFilesDir(), "aike_release.apk");
        byte[] served = Files.readAllBytes(new File("stubs/server/data/files/app/aik_release_v110.apk").toPath());
        HomeStandin.waitFor(() -> apk.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        // the firmware the stand-in lists is downloaded and its version kept
        HomeStandin.waitFor(() -> "106".equals(SharePeferaceUtil.getLocalVersion(activity)));
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/ota/aik3_v106.bin").toPath()),
                Files.readAllBytes(new File(activity.getExternalFilesDir(""), "aike_ota/(app)AIK-3.bin").toPath()));
        // turned, the screen shows the same version in the dialog that the system recreates
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View again = ((DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag("app_update")).requireView();
        assertEquals(activity.getString(R.string.version_update) + "V1.1.0",
                ((TextView) again.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aFreshInstallCountsTheStandinsCarDataOnItsFirstStart() throws Exception {
        MainSeletctActivity activity = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        HomeStandin.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("remote") != null);
        RemoteDataUpdateDialog remote = (RemoteDataUpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("remote");
        HomeStandin.settle();
        // the three brands of the stand-in whose keys changed since the first query's date
        assertEquals("3", DataBindingUtil.<RemoteDataUpdateLayoutBinding>getBinding(remote.requireView()).carNumTotal.getText().toString());
    }

    @Test
    public void noUpdateDialogWhenTheNewestVersionIsInstalled() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        MainSeletctActivity activity = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        HomeStandin.waitFor(() -> activity.mainBannerAdapter.getRealCount() > 0);
        HomeStandin.settle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("app_update"));
    }

    @Test
    public void drawerOpensEachPageItLists() throws Exception {
        MainSeletctActivity activity = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.leftdraw_button).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        int[] rows = {R.id.scan_download, R.id.service_protocal, R.id.privacy_policy, R.id.about_me, R.id.change_language};
        Class<?>[] pages = {ScanQrActivity.class, ServiceAndSecretActivity.class, SecretActivity.class, AboutMeActivity.class, SelectLanguage.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            // each page comes up, and the ones with a back arrow close with it
            android.app.Activity shown = Robolectric.buildActivity(pages[i].asSubclass(android.app.Activity.class), page).setup().get();
            View back = shown.findViewById(R.id.img_back);
            if (back != null) {
                back.performClick();
                assertTrue(shown.isFinishing());
            }
            if (shown instanceof ScanQrActivity) {
                ImageView qr = shown.findViewById(R.id.iv_erweima);
                HomeStandin.waitFor(() -> qr.getDrawable() != null);
                assertNotNull(qr.getDrawable());
            } else if (shown instanceof AboutMeActivity) {
                assertEquals("Version 1.0.0", ((TextView) shown.findViewById(R.id.about_version)).getText().toString());
            }
        }
        activity.findViewById(R.id.share_app).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("http://downloads.example/protal/down.html",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.clear_cache).performClick();
        assertEquals(activity.getString(R.string.cache_notice), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void morePageOpensTheAntiTheftData() {
        MainMoreActivity more = Robolectric.buildActivity(MainMoreActivity.class).setup().get();
        more.findViewById(R.id.fangdao_ziliao).performClick();
        assertEquals("com.dorrilix.aik.ui.MatchMethonBrandActivity",
                shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingChineseRestartsTheHomeScreenInItWithTheShop() throws Exception {
        SelectLanguage select = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        select.findViewById(R.id.r2).performClick();
        assertEquals("zh-CN", SharePeferaceUtil.getLanguageCurrent(select));
        Intent home = shadowOf(select).getNextStartedActivity();
        assertEquals(MainSeletctActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(select.isFinishing());
        MainSeletctActivity activity = Robolectric.buildActivity(MainSeletctActivity.class, home).setup().get();
        HomeStandin.waitFor(() -> activity.mainBannerAdapter.getRealCount() > 0);
        assertEquals(3, activity.mainBannerAdapter.getRealCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shop_view).getVisibility());
        activity.findViewById(R.id.shop_view).performClick();
        assertEquals(CatalogueActivity.class.getName(), KeyDataScreensTest.next(activity).getComponent().getClassName());
    }

    @Test
    public void backClosesTheDrawerThenLeavesOnTheSecondPress() {
        MainSeletctActivity activity = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        drawer.openDrawer(Gravity.START, false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.i2_text_notice_exit), ShadowToast.getTextOfLatestToast());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
