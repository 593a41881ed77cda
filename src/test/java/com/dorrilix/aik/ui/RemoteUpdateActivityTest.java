package com.dorrilix.aik.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.server.StandinServer;

/**
 * The car-data update: from the launcher's dialog through the brands of the stand-in to the key
 * files, and the branches of a failing brand and of no brand at all.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteUpdateActivityTest {
    private StandinServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = HomeStandin.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static boolean finished() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void updateFromTheLauncherLoadsTwoBrandsAndTheirKeyFiles() throws Exception {
        // the download service of FileDownloader runs in this process
        FileDownloadService.SeparateProcessService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        // installed before (the older start screen's mark) and last updated on 2025-08-20: two brands changed since
        app.getSharedPreferences("app_first_install", 0).edit().putBoolean("f_install", true).commit();
        SharePeferaceUtil.saveLastRemoteUpdateTime(app, 1755648000000L);

        MainSeletctActivity home = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        HomeStandin.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("remote") != null);
        DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("remote");
        offer.requireView().findViewById(R.id.right_button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RemoteUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SharePeferaceUtil.getUpdateTime(app), SharePeferaceUtil.getLocalTime(app));

        RemoteUpdateActivity update = Robolectric.buildActivity(RemoteUpdateActivity.class, next).setup().get();
        HomeStandin.waitFor(RemoteUpdateActivityTest::finished);
        assertEquals(Integer.valueOf(100), update.viewModel.degree.getValue());
        assertNull(App.AppInstant().getRemoteUpdateResult());
        assertNotNull(SharePeferaceUtil.getCarList(app, "1"));
        assertNotNull(SharePeferaceUtil.getCarList(app, "3"));
        for (String name : new String[]{"remote/AD3B315.bin", "remote/ADQ5.bin", "remote/TY3B315.bin"}) {
            assertArrayEquals(name, Files.readAllBytes(new File("stubs/server/data/files", name).toPath()),
                    Files.readAllBytes(new File(app.getExternalFilesDir(""), "aike_ota/" + name).toPath()));
        }
        // the changed keys are listed; a row opens the key's detail screen
        RecyclerView keys = update.findViewById(R.id.upgrade_type_recycle);
        assertEquals(3, keys.getAdapter().getItemCount());
        keys.measure(0, 0);
        keys.layout(0, 0, 400, 1000);
        keys.getChildAt(0).performClick();
        Intent detail = shadowOf(update).getNextStartedActivity();
        assertEquals("com.dorrilix.aik.ui.RemoteDetailActivity", detail.getComponent().getClassName());
        assertEquals("101", ((KeyBean) detail.getSerializableExtra("bean")).getId());
    }

    @Test
    public void aBrandTheServerLacksIsSkipped() throws Exception {
        App.AppInstant().setRemoteUpdateResult(new Gson().fromJson(
                "{\"code\":\"1\",\"data\":[{\"brandId\":\"99\",\"modelIds\":\"991\"},{\"brandId\":\"2\",\"modelIds\":\"201\"}]}",
                RemoteUpdateResult.class));
        // the Honda key file is held already, so nothing is left to download
        File held = new File(app.getExternalFilesDir(""), "aike_ota/remote/HD2B433.bin");
        held.getParentFile().mkdirs();
        Files.write(held.toPath(), new byte[]{1});
        RemoteUpdateActivity update = Robolectric.buildActivity(RemoteUpdateActivity.class).setup().get();
        HomeStandin.waitFor(RemoteUpdateActivityTest::finished);
        assertNull(SharePeferaceUtil.getCarList(app, "99"));
        assertNotNull(SharePeferaceUtil.getCarList(app, "2"));
        assertEquals(1, ((RecyclerView) update.findViewById(R.id.upgrade_type_recycle)).getAdapter().getItemCount());
        assertEquals(app.getString(R.string.remote_update_ok_notice_title), update.viewModel.notice.getValue());
    }

    @Test
    public void withoutBrandsTheProgressFollowsTheObdCount() {
        SharePeferaceUtil.setUpdateCount(app, 4);
        RemoteUpdateActivity update = Robolectric.buildActivity(RemoteUpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Integer.valueOf(50), update.viewModel.degree.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Integer.valueOf(100), update.viewModel.degree.getValue());
        assertTrue(update.binding.upgradeTypeRecycle.getAdapter().getItemCount() == 0);
    }
}
