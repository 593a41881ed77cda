package com.dorrilix.aik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.RemoteKeyDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import standin.ble.StandinDevice;
import standin.ble.StandinDevices;
import standin.server.StandinServer;

/**
 * Fixed-code copy from the home screen with the stand-in K3-Genie: two buttons read, the rest
 * skipped, the codes written onto a new remote and read back; not linked, the connect screen; no
 * answer, the timeout message.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedCodeCoptyActivityTest {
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

    private static FixedCodeCoptyActivity fromHome() {
        return Robolectric.buildActivity(FixedCodeCoptyActivity.class, HomeStandin.fromHome(R.id.remote_copy)).setup().get();
    }

    /** Taps next at a reading step and waits for the code it reads. */
    private static String read(FixedCodeCoptyActivity screen) throws InterruptedException {
        RemoteKeyDate before = screen.viewModel.lastRealData.getValue();
        screen.findViewById(R.id.next).performClick();
        HomeStandin.waitFor(() -> screen.viewModel.lastRealData.getValue() != before);
        return screen.viewModel.lastRealData.getValue().getCode();
    }

    @Test
    public void twoButtonsAreReadTheRestSkippedAndTheNewRemoteWritten() throws Exception {
        FixedCodeCoptyActivity screen = fromHome();
        DeviceStandin.connect(screen, "K3-Genie");
        StandinDevice device = StandinDevices.byName("K3-Genie");
        assertEquals("111213", read(screen));
        TextView notice = screen.findViewById(R.id.notice);
        assertEquals(screen.getString(R.string.kd_fixed_held, screen.getString(R.string.kd_fixed_lock), "111213"), notice.getText().toString());
        screen.findViewById(R.id.next).performClick();
        assertEquals("212223", read(screen));
        screen.findViewById(R.id.skip).performClick();

        device.fixedRemote = new byte[5][];
        screen.findViewById(R.id.next).performClick();
        HomeStandin.waitFor(() -> screen.viewModel.currentStep.getValue() == FixedCodeCoptyActivity.Step.FINISH);
        assertEquals(screen.getString(R.string.kd_fixed_done), notice.getText().toString());
        assertNull(device.fixedRemote[2]);

        FixedCodeCoptyActivity again = Robolectric.buildActivity(FixedCodeCoptyActivity.class).setup().get();
        assertEquals("111213", read(again));
        again.findViewById(R.id.next).performClick();
        assertEquals("212223", read(again));
    }

    @Test
    public void withNoDeviceLinkedNextOpensTheConnectScreen() {
        FixedCodeCoptyActivity screen = fromHome();
        screen.findViewById(R.id.next).performClick();
        assertEquals(BleConnectActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoAnswerTheTimeoutMessageShows() {
        FixedCodeCoptyActivity screen = fromHome();
        DeviceStandin.connect(screen, "K3-Genie");
        StandinDevices.byName("K3-Genie").silent = true;
        screen.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ArrayList<View> shown = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(shown,
                screen.getString(R.string.k3_genie_check_chip_notice_error), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
        assertNull(screen.viewModel.lockCardata.getValue());
    }
}
