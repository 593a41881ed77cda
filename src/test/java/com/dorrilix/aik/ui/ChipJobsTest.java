package com.dorrilix.aik.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.ui.k3genie.Chip46Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import standin.ble.StandinDevice;
import standin.ble.StandinDevices;
import standin.server.StandinServer;

/**
 * The chip jobs of the home screen against the stand-in devices: recognise and copy a chip (K3-Genie
 * directly, K3 Genie II behind its firmware gate and clock), edit a chip and write it back, create
 * a multimode chip, and a recognition with no chip on the coil.
 */
@RunWith(RobolectricTestRunner.class)
public class ChipJobsTest {
    private StandinServer server;

    @Before
    public void start() throws Exception {
        server = HomeStandin.start();
        StandinDevices.reset();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static byte[] memory() {
        byte[] b = new byte[48];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (0xa0 + i);
        return b;
    }

    /** The recognition screen with the named device linked, and that device holding a chip of this type. */
    private static ChipRecognitionCopyActivity linked(String name, String chipType) {
        ActivityController<ChipRecognitionCopyActivity> c = Robolectric.buildActivity(ChipRecognitionCopyActivity.class, HomeStandin.fromHome(R.id.go_id_recognition_copy)).setup();
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.connect_view).getVisibility());
        DeviceStandin.connect(c.get(), name);
        c.pause().resume();
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.control_view).getVisibility());
        StandinDevice device = StandinDevices.byName(name);
        device.chipType = chipType;
        device.chip = memory();
        return c.get();
    }

    private static String dialogText() {
        StringBuilder s = new StringBuilder();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), s);
        return s.toString();
    }

    private static void texts(View v, StringBuilder s) {
        if (v instanceof TextView) s.append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), s);
    }

    private static Activity next(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void k3GenieRecognisesAChipAndCopiesItOntoAnother() throws Exception {
        ChipRecognitionCopyActivity screen = linked("K3-Genie", "48");
        View copy = screen.findViewById(R.id.chip_copy_button);
        screen.findViewById(R.id.chip_recognition_button).performClick();
        HomeStandin.waitFor(copy::isEnabled);
        RecyclerView rows = screen.findViewById(R.id.recogition_recycle);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("a0a1a2a3", screen.viewModel.getList().getValue().get(1).getContent());

        StandinDevice device = StandinDevices.byName("K3-Genie");
        device.chipType = "46";
        device.chip = new byte[48];
        copy.performClick();
        HomeStandin.waitFor(() -> Arrays.equals(memory(), device.chip));
        assertEquals("48", device.chipType);
        assertTrue(dialogText().contains(screen.getString(R.string.chip_write_success)));
    }

    @Test
    public void k3GenieIIPassesTheFirmwareGateThenCopiesOnTheCopyScreen() throws Exception {
        ChipRecognitionCopyActivity screen = linked("K3 Genie II", "4d");
        SharePeferaceUtil.setK3SpritPlusLocalVersion(screen, "102");
        screen.findViewById(R.id.chip_recognition_button).performClick();
        // the device (101) is older than the local firmware: the update offer comes first
        HomeStandin.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        HomeStandin.waitFor(screen.findViewById(R.id.chip_copy_button)::isEnabled);
        assertEquals("4d", screen.viewModel.currentChipType.getValue());

        screen.findViewById(R.id.chip_copy_button).performClick();
        Activity copy = next(screen, ChipCopyActivity.class);
        StandinDevice device = StandinDevices.byName("K3 Genie II");
        device.chip = new byte[48];
        copy.findViewById(R.id.chip_copy_button).performClick();
        HomeStandin.waitFor(() -> Arrays.equals(memory(), device.chip));
        assertTrue(dialogText().contains(copy.getString(R.string.chip_write_success)));
    }

    @Test
    public void aChipIsEditedAndWrittenBack() throws Exception {
        ChipRecognitionCopyActivity screen = linked("K3-Genie", "46");
        screen.findViewById(R.id.chip_recognition_button).performClick();
        HomeStandin.waitFor(screen.findViewById(R.id.chip_edit_button)::isEnabled);
        screen.findViewById(R.id.chip_edit_button).performClick();
        Activity editor = next(screen, Chip46Activity.class);
        EditText data = editor.findViewById(R.id.data_edit);
        HomeStandin.waitFor(() -> data.length() > 0);
        data.setText("ff" + data.getText().toString().substring(2));
        editor.findViewById(R.id.write_button).performClick();
        byte[] edited = memory();
        edited[0] = (byte) 0xff;
        StandinDevice device = StandinDevices.byName("K3-Genie");
        HomeStandin.waitFor(() -> Arrays.equals(edited, device.chip));
        assertArrayEquals(edited, device.chip);
    }

    @Test
    public void withNoChipOnTheCoilTheReadFails() throws Exception {
        ChipRecognitionCopyActivity screen = linked("K3-Genie", "46");
        StandinDevices.byName("K3-Genie").chip = null;
        screen.findViewById(R.id.chip_recognition_button).performClick();
        HomeStandin.settle();
        assertTrue(dialogText().contains(screen.getString(R.string.k3_genie_check_chip_notice_error)));
        assertFalse(screen.findViewById(R.id.chip_copy_button).isEnabled());
        assertFalse(screen.findViewById(R.id.chip_edit_button).isEnabled());
    }

    @Test
    public void aMultimodeChipIsCreatedFromTheChipBox() throws Exception {
        Activity box = Robolectric.buildActivity(ChipCreatBoxActivity.class, HomeStandin.fromHome(R.id.chip_creat_view)).setup().get();
        box.findViewById(R.id.multimode_view).performClick();
        Activity list = next(box, MultimodeListActivity.class);
        list.findViewById(R.id.creat48).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("48", intent.getStringExtra("type"));
        ActivityController<MultimodeChipCreatActivity> c = Robolectric.buildActivity(MultimodeChipCreatActivity.class, intent).setup();
        Activity create = c.get();
        DeviceStandin.connect(create, "K3 Genie II");
        c.pause().resume();
        StandinDevice device = StandinDevices.byName("K3 Genie II");
        create.findViewById(R.id.chip_recognition_button).performClick();
        HomeStandin.waitFor(() -> "48".equals(device.chipType));
        HomeStandin.settle();
        assertEquals("48", device.chipType);
        assertTrue(dialogText().contains(create.getString(R.string.chip_write_success)));
    }

    @Test
    public void anIdCardIsReadCopiedAndEdited() throws Exception {
        ActivityController<IdIcCardCopyActivity> c = Robolectric.buildActivity(IdIcCardCopyActivity.class, HomeStandin.fromHome(R.id.go_id_copy)).setup();
        IdIcCardCopyActivity screen = c.get();
        DeviceStandin.connect(screen, "K3-Genie");
        c.pause().resume();
        StandinDevice device = StandinDevices.byName("K3-Genie");
        screen.findViewById(R.id.read_button).performClick();
        HomeStandin.waitFor(() -> "0123456789".equals(screen.viewModel.idHex.getValue()));
        assertEquals(screen.getString(R.string.id_number, "0591751049"), ((TextView) screen.findViewById(R.id.id_text)).getText().toString());
        assertEquals(screen.getString(R.string.id_frequency, "125KHz"), ((TextView) screen.findViewById(R.id.frq_text)).getText().toString());

        device.idCard = new byte[5];
        screen.findViewById(R.id.write_button).performClick();
        HomeStandin.waitFor(() -> device.idCard[0] == 0x01);
        assertArrayEquals(new byte[]{0x01, 0x23, 0x45, 0x67, (byte) 0x89}, device.idCard);

        screen.findViewById(R.id.edit_button).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment edit = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("id");
        EditText idEdit = edit.getDialog().findViewById(R.id.id_edit);
        assertEquals("0123456789", idEdit.getText().toString());
        idEdit.setText("AABBCCDDEE");
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.write_button).performClick();
        HomeStandin.waitFor(() -> device.idCard[0] == (byte) 0xaa);
        assertArrayEquals(new byte[]{(byte) 0xaa, (byte) 0xbb, (byte) 0xcc, (byte) 0xdd, (byte) 0xee}, device.idCard);
    }
}
