package com.dorrilix.aik.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorrilix.aik.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import standin.ble.StandinDevice;
import standin.ble.StandinDevices;
import standin.server.StandinServer;

/**
 * The factory test of a K3 Genie II: clock set from the server's time, test mode, safe mode and
 * the mode read back, each reported by the device's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryTestActivityTest {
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

    private static void press(FactoryTestActivity factory, int id, String answer) throws InterruptedException {
        factory.findViewById(id).performClick();
        HomeStandin.waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(answer, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFourCommandsSetAndReadTheDevicesModes() throws Exception {
        FactoryTestActivity factory = Robolectric.buildActivity(FactoryTestActivity.class).setup().get();
        // no K3 Genie II linked: the connect screen opens for it
        factory.findViewById(R.id.read).performClick();
        Intent next = shadowOf(factory).getNextStartedActivity();
        assertEquals(BleConnectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("K3 Genie II", next.getStringExtra("bleName"));

        DeviceStandin.connect(factory, "K3 Genie II");
        StandinDevice device = StandinDevices.byName("K3 Genie II");
        press(factory, R.id.read, "正常模式");
        press(factory, R.id.time, "时间同步成功");
        SimpleDateFormat day = new SimpleDateFormat("yyMMdd");
        day.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertEquals(day.format(new Date()), device.clock.substring(0, 6));
        press(factory, R.id.test_model, "设置为测试模式");
        press(factory, R.id.read, "当前测试模式");
        press(factory, R.id.anquan_model, "设置为安全模式");
        press(factory, R.id.read, "当前安全模式");
    }
}
