package com.dorrilix.aik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.util.BleConnect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.ble.StandinDevices;
import standin.server.StandinServer;

/**
 * The connect screen: from the home screen it lists the AIK devices in range and links the tapped
 * one; opened for one device's result it lists only that one and answers the caller's code.
 */
@RunWith(RobolectricTestRunner.class)
public class BleConnectActivityTest {
    private StandinServer server;

    @Before
    public void start() throws Exception {
        server = HomeStandin.start();
        StandinDevices.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static BleConnectActivity open(Intent intent) {
        BleConnectActivity connect = Robolectric.buildActivity(BleConnectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return connect;
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.device_recycle);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    private static void tapConnect(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeConnectButtonLinksTheTappedDevice() {
        MainSeletctActivity home = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        home.findViewById(R.id.home_connect_view).performClick();
        BleConnectActivity connect = open(shadowOf(home).getNextStartedActivity());
        RecyclerView rv = list(connect);
        assertEquals(StandinDevices.NAMES.length, rv.getAdapter().getItemCount());
        assertEquals("K3 MINI", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_name)).getText().toString());
        assertNull(BleConnect.checkConnect("K3 MINI"));
        tapConnect(rv, 0);
        assertNotNull(BleConnect.checkConnect("K3 MINI"));
        assertEquals(connect.getString(R.string.ble_connect_success), ShadowToast.getTextOfLatestToast());
        assertTrue(connect.isFinishing());
    }

    @Test
    public void aDeviceRequestedForResultAnswersTheCallersCode() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BleConnectActivity.startForResult(caller, "K3 Genie II", 115);
        BleConnectActivity connect = open(shadowOf(caller).getNextStartedActivityForResult().intent);
        RecyclerView rv = list(connect);
        assertEquals(1, rv.getAdapter().getItemCount());
        tapConnect(rv, 0);
        assertNotNull(BleConnect.checkConnect("K3 Genie II"));
        assertEquals(116, shadowOf(connect).getResultCode());
    }

    @Test
    public void whenNoDeviceAnswersTheScanEndsOnTheEmptyNotice() {
        StandinDevices.remove("K3-Genie");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BleConnectActivity.startForResult(caller, "K3-Genie", 30001);
        BleConnectActivity connect = open(shadowOf(caller).getNextStartedActivityForResult().intent);
        View empty = connect.findViewById(R.id.empty_layout);
        View scan = connect.findViewById(R.id.btn_scan);
        assertFalse(scan.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(0, list(connect).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(scan.isEnabled());
        assertFalse(connect.isFinishing());
        assertNull(BleConnect.checkConnect("K3-Genie"));

        // back in range: a new scan finds it, and the link answers 30002
        StandinDevices.reset();
        scan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, empty.getVisibility());
        tapConnect(list(connect), 0);
        assertEquals(30002, shadowOf(connect).getResultCode());
    }
}
