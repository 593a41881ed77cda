package com.dorrilix.aik.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorrilix.aik.bean.ReceiveBean;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.ReceiveMessageProcessDataUtil;
import com.dorrilix.aik.util.Zhen;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.com.heaton.blelibrary.ble.model.BleDevice;
import standin.ble.StandinDevice;
import standin.ble.StandinDevices;

/**
 * The frame builders against the frames the code holds, and exchanges with the stand-in devices
 * through BleManager, BleConnect and BleWrite as the handlers use them.
 */
@RunWith(RobolectricTestRunner.class)
public class BleLayerTest {
    private static final String GET_VER = "0100FF6765742076657200300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000CC85";
    private static final String GET_ELE = "0100FF67657420656C6500300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000BA61";
    private static final String GET_TYPE = "0100FF6765742072656D6F7465207479706500300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000003FF5";

    private Activity activity;
    private final List<Message> answers = new ArrayList<>();
    private Handler handler;

    @Before
    public void setUp() {
        StandinDevices.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        handler = new Handler(Looper.getMainLooper(), msg -> answers.add(Message.obtain(msg)));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> texts(int code) {
        List<String> list = new ArrayList<>();
        for (Message m : answers) {
            if (m.what == code) list.add((String) m.obj);
        }
        return list;
    }

    /** Connects the named stand-in device the way the app does it: the automatic connection. */
    private BleDevice connect(String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean[] result = new boolean[1];
        BleManager.checkPermissions(activity, new LoadingDialog(activity), new ProductForK3Interface() {
            public void setK3miniElectricText(boolean isConnected) {
            }

            public void setNotificationString(String notification) {
            }

            public void autoConnet(boolean isSuccess) {
                result[0] = isSuccess;
            }
        }, handler, name);
        idle();
        assertTrue(result[0]);
        return BleConnect.checkConnect(name);
    }

    @Test
    public void frameBuildersGiveTheFramesTheCodeHolds() {
        // YMODEM command blocks: block 0 with the command as file name and size "0"
        assertEquals(GET_VER, Zhen.getTop("get ver", "0"));
        assertEquals(GET_ELE, Zhen.getTop("get ele", "0"));
        assertEquals(GET_TYPE, Zhen.getTop("get remote type", "0"));
        assertEquals(266, Zhen.getLast().length());
        assertTrue(Zhen.getLast().startsWith("0100FF") && Zhen.getLast().endsWith("0000"));
        assertTrue(Zhen.getData(257, new byte[]{1}).startsWith("0101FE01"));
        // E-one CRC as EoneHandler logs it, and the K3-Genie next-frame order DataWriteStart sends
        assertEquals("4028", com.dorrilix.aik.util.eone.HexUtil.getEoneCrc("55010000"));
        ReceiveBean next = ReceiveMessageProcessDataUtil.processK3GenieReceiveHex("fddf0901b7d3e4aa55", false);
        assertTrue(next.isCorrect());
        assertEquals("d3", next.getFrameType());
        assertEquals("e4", next.getOrderNumber());
        assertFalse(ReceiveMessageProcessDataUtil.processK3GenieReceiveHex("fddf0901b8d3e4aa55", false).isCorrect());
    }

    @Test
    public void k3MiniAnswersVersionBatteryAndAFileTransfer() {
        StandinDevice mini = StandinDevices.byName("K3 MINI");
        mini.version = 103;
        mini.battery = 0x50;
        assertNull(BleConnect.checkConnect("K3 MINI"));
        BleDevice device = connect("K3 MINI");
        assertNotNull(device);
        assertEquals(device, BleConnect.checkBleLinkByMac("a4:c1:38:00:00:01"));
        assertEquals(CommonUtils.DEVICE.K3_MINI.getIconId(), BleConnect.checkDeviceBackgroud(device));

        BleDeviceInitManager.initBleService(device, activity, handler, 43969);
        BleConnect.sendCheckOtaData(device, activity, GET_VER);
        BleConnect.getDeviceVersion(device, activity, GET_ELE);
        idle();
        List<String> got = texts(43969);
        assertEquals("a55a0103", got.get(0));
        assertEquals(103, Integer.parseInt(got.get(0).substring(5)));
        assertEquals("a55b50", got.get(1));

        // header, two blocks (the second one sent with a broken CRC first), two EOTs, closing block
        answers.clear();
        String broken = Zhen.getData(2, new byte[72]);
        broken = broken.substring(0, broken.length() - 4) + "FFFF";
        for (String frame : new String[]{Zhen.getTop("(app)AIK-3.bin", "200"), Zhen.getData(1, new byte[128]), broken,
                Zhen.getData(2, new byte[72]), "04", "04", Zhen.getLast()}) {
            BleConnect.sendCheckOtaData(device, activity, frame);
            idle();
        }
        assertEquals("[0643, 06, 15, 06, 15, 0643, 26]", texts(43969).toString());
        assertEquals(200, mini.lastFile.length);
    }

    @Test
    public void geniePlusAnswersTheFactoryFramesAndTheClock() {
        BleDevice device = connect("K3 Genie II");
        // test mode: the answer FactoryTestActivity waits for, then the mode read back
        BleConnect.sendTestModelHex(device, activity, handler, "FA000121011CFE", 3);
        idle();
        assertEquals("fa00022100011dfe", texts(3).get(0));
        BleConnect.sendTestModelHex(device, activity, handler, "FA00010000FBFE", 1);
        idle();
        assertEquals("03", texts(1).get(0).substring(8, 10));
        // clock order: answered under 0xcdee3 with ORDER_SUCCESE at characters 8-10
        BleConnect.startTimeCheck(device, activity, handler, Zhen.getK3GeniePlusDateOrder("2025-09-10 08:30:15"));
        idle();
        assertEquals(SolveCode.CODE_GENIE_PLUS.ORDER_SUCCESE.getCode(), texts(0xcdee3).get(0).substring(8, 10));
        assertEquals("250910083015", StandinDevices.byName("K3 Genie II").clock);
        // version: digits at 9, 11 and 13 of a 20-character answer
        BleConnect.checkVersionForResult(device, activity, handler, Zhen.getK3SpiritPlusOtaOrder(), 45);
        idle();
        String version = texts(45).get(0);
        assertEquals(20, version.length());
        assertEquals("101", "" + version.charAt(9) + version.charAt(11) + version.charAt(13));
    }

    @Test
    public void silentOrMissingDevicesAnswerNothing() {
        BleDevice device = connect("K3-Genie");
        StandinDevices.byName("K3-Genie").silent = true;
        BleConnect.startChipRecognition(device, activity, handler);
        idle();
        assertTrue(answers.isEmpty());

        StandinDevices.remove("K3-Genie");
        assertNull(BleConnect.checkConnect("K3-Genie"));
        assertFalse(BleWrite.write(device, Zhen.ALLDATA_READ));
    }
}
