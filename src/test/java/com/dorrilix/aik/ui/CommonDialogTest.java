package com.dorrilix.aik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.ui.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The bundled firmware archive is unpacked once per installed version; the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {
    private static final String[] NAMES = {"(app)AIK-3.bin", "(K3_TOOL)k3.bin", "aik-genie.bin", "aik-genie-b.bin", "aik-genie+.bin"};

    @Test
    public void bundledFirmwareIsUnpackedOncePerAppVersion() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File(activity.getExternalFilesDir(""), "aike_ota");
        CommonDialog.upZip(activity);
        HomeStandin.waitFor(() -> !SharePeferaceUtil.getFirstOta(activity));
        for (String name : NAMES) {
            assertEquals("placeholder for " + name + "\n", new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
        }
        File genie = new File(dir, "aik-genie.bin");
        assertTrue(genie.delete());
        CommonDialog.upZip(activity);
        HomeStandin.settle();
        assertFalse(genie.exists());
        // another installed version unpacks its bundle again
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 7;
        CommonDialog.upZip(activity);
        HomeStandin.waitFor(genie::exists);
        assertTrue(genie.exists());
    }

    @Test
    public void confirmDialogShowsItsTextAndOnlyTypeOneKeepsItOpen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonDialog.showCustom(activity.getWindow().getDecorView(), 1, "Clear the history?", "OK", "Cancel", null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Clear the history?", ((TextView) dialog.findViewById(R.id.title_top)).getText().toString());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
