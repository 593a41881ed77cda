package com.dorrilix.aik.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.view.ThreeBallsView;
import com.dorrilix.aik.viewmodel.DeviceUpdateViewModel;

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
import java.util.ArrayList;
import java.util.List;

import standin.ble.StandinDevice;
import standin.ble.StandinDevices;
import standin.server.StandinServer;

/**
 * The update centre: firmware reloaded from the server and sent to a K3 MINI in YMODEM blocks
 * under the OTA dialog, and what happens when no device is linked or the linked one stops answering.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCenterActivityTest {
    private StandinServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = HomeStandin.start();
        StandinDevices.reset();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static AlertDialog confirm() throws InterruptedException {
        HomeStandin.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void reloadedK3MiniFirmwareIsSentUnderTheOtaDialog() throws Exception {
        UpdateCenterActivity center = Robolectric.buildActivity(UpdateCenterActivity.class).setup().get();
        Toolbar toolbar = center.findViewById(R.id.toolbar);
        assertEquals(center.getString(R.string.app_upgrade_k3mini_install_title), toolbar.getMenu().findItem(1).getTitle());
        assertEquals(center.getString(R.string.device_ota_reload), toolbar.getMenu().findItem(3).getTitle());
        // the app row: the server's app (version code 2) is newer than the installed one
        center.findViewById(R.id.app_check).performClick();
        HomeStandin.waitFor(() -> center.getSupportFragmentManager().findFragmentByTag("app_update") != null);
        assertNotNull(center.getSupportFragmentManager().findFragmentByTag("app_update"));

        // menu 3 loads every device's newest firmware; the K3 MINI's is V1.0.6
        shadowOf(center).clickMenuItem(3);
        HomeStandin.waitFor(() -> "106".equals(SharePeferaceUtil.getLocalVersion(app)));
        assertEquals("106", SharePeferaceUtil.getLocalVersion(app));
        DeviceStandin.connect(center, "K3 MINI");
        List<Integer> degrees = new ArrayList<>();
        new ViewModelProvider(center).get(DeviceUpdateViewModel.class).getDegree().observeForever(degrees::add);

        // the device reports 101, older than 106: confirming starts the transfer
        center.findViewById(R.id.k3mini_device_update).performClick();
        confirm().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        HomeStandin.waitFor(() -> degrees.size() == 5);
        View view = center.getSupportFragmentManager().findFragmentByTag("first").requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.right_button).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.numberbar).getVisibility());
        assertFalse(((ThreeBallsView) view.findViewById(R.id.threeballs)).isAnimating());
        assertEquals(center.getString(R.string.ota_dialog_notice_success), ((TextView) ((ViewGroup) view).getChildAt(2)).getText().toString());
        // two 128-byte blocks, then EOT (refused once), EOT and the closing block
        assertEquals("[50, 100, 150, 200, 250]", degrees.toString());
        StandinDevice mini = StandinDevices.byName("K3 MINI");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/ota/aik3_v106.bin").toPath()), mini.lastFile);
    }

    @Test
    public void withoutAnAnsweringDeviceNothingIsSentOrTheDialogTimesOut() throws Exception {
        UpdateCenterActivity center = Robolectric.buildActivity(UpdateCenterActivity.class).setup().get();
        // no K3-Genie linked: the connect screen opens for it
        center.findViewById(R.id.spirit_device_upgrade).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(BleConnectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("K3-Genie", next.getStringExtra("bleName"));

        // a linked K3-Genie (101, running image A) older than the phone's 103 gets image B, and falls silent
        File image = new File(app.getExternalFilesDir(""), "aike_ota/aik-genie-b.bin");
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[400]);
        SharePeferaceUtil.setK3SpritLocalVersion(app, "103");
        DeviceStandin.connect(center, "K3-Genie");
        center.findViewById(R.id.spirit_device_upgrade).performClick();
        AlertDialog offer = confirm();
        StandinDevice genie = StandinDevices.byName("K3-Genie");
        genie.silent = true;
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNotNull(center.getSupportFragmentManager().findFragmentByTag("first"));
        // ten seconds without an answer to the first block: the timeout notice, and the dialog closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(center.getSupportFragmentManager().findFragmentByTag("first"));
        android.app.AlertDialog notice = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(center.getString(R.string.ota_dialog_dismiss_notice_content), shadowOf(notice).getMessage());
        assertEquals(2, genie.received.size());
    }
}
