package com.dorrilix.aik.ui;

import static com.dorrilix.aik.ui.KeyDataScreensTest.next;
import static com.dorrilix.aik.ui.KeyDataScreensTest.open;
import static com.dorrilix.aik.ui.KeyDataScreensTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.ui.fragment.RemoteCreatDialog;
import com.dorrilix.aik.viewmodel.RemoteCreatDialogViewModel;
import com.dorrilix.aik.viewmodel.RemoteDetailViewModel;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ble.StandinDevice;
import standin.ble.StandinDevices;
import standin.server.StandinServer;

/**
 * A key's detail screen, from the launcher or the car list: burning it with the stand-in device (listed then in the
 * burn record), starring it (listed then on the mine screen), and the VIP gate of key-unlock data.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteDetailActivityTest {
    private StandinServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = HomeStandin.start();
        StandinDevices.reset();
        // the download service of FileDownloader runs in this process
        FileDownloadService.SeparateProcessService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the setting "connect automatically" (the screen connects in place)
        app.getSharedPreferences("auto_ble", 0).edit().putBoolean("auto_status", true).commit();
        SharePeferaceUtil.saveToken(app, ApiRetrofit.getInstance().getApiService().login("13800138000", "", "123456").blockingFirst().getMsg());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (its clock 100 ms a step) until done holds, for at most 30 s of it. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The detail of the brand's first key, opened from the car list; its key file is downloaded on the way. */
    private RemoteDetailActivity openFirstKey(String brand, String device, String file) throws Exception {
        return openFirstKey(Robolectric.buildActivity(CarListActivity.class, new Intent(app, CarListActivity.class)
                .putExtra("bean", new Gson().fromJson(brand, BrandBean.class)).putExtra("device", device)).setup().get(), file);
    }

    private RemoteDetailActivity openFirstKey(CarListActivity list, String file) throws Exception {
        RecyclerView keys = list.findViewById(R.id.rv);
        waitFor(() -> keys.getAdapter().getItemCount() > 0);
        row(keys, 0).performClick();
        RemoteDetailActivity detail = Robolectric.buildActivity(RemoteDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(new File(app.getExternalFilesDir(""), "aike_ota/" + file)::exists);
        return detail;
    }

    /** Taps a device's start button: the first tap connects it, the second starts. */
    private static void startWith(RemoteDetailActivity detail, int position) {
        row(detail.findViewById(R.id.start_recycle), position).findViewById(R.id.btn_connect).performClick();
    }

    @Test
    public void keysFromTheRemoteBoxAreBurnedWithTheK3MiniOneAfterTheOtherAndListedInTheBurnRecord() throws Exception {
        // the device runs the firmware that the home screen fetches (106), so the burn asks for no upgrade
        StandinDevices.byName("K3 MINI").version = 106;
        RemoteBoxActivity box = open(RemoteBoxActivity.class, HomeStandin.fromHome(R.id.go_k3mini));
        box.findViewById(R.id.mt_view).performClick();
        CarBrandActivity brands = open(CarBrandActivity.class, next(box));
        RecyclerView brandList = brands.findViewById(R.id.rv);
        waitFor(() -> brandList.getAdapter().getItemCount() == 1);
        row(brandList, 0).performClick();
        CarListActivity list = open(CarListActivity.class, next(brands));
        RemoteDetailActivity detail = openFirstKey(list, "remote/YM2B433.bin");
        // the key from the list, and its detail from the server
        RemoteDetailViewModel shown = new ViewModelProvider(detail).get(RemoteDetailViewModel.class);
        assertEquals("巧格i 2016-2020", shown.modelName.getValue());
        assertEquals("401", shown.bean.getValue().getKeyId());
        startWith(detail, 0);
        waitFor(() -> detail.getString(R.string.k3_nimi_connected).equals(((TextView) detail.findViewById(R.id.connect_status_text)).getText().toString()));

        startWith(detail, 0);
        RemoteCreatDialogViewModel state = new ViewModelProvider(detail).get(RemoteCreatDialogViewModel.class);
        waitFor(() -> detail.getString(R.string.remote_creat_success).equals(state.getNoticeText().getValue()));
        RemoteCreatDialog dialog = (RemoteCreatDialog) detail.getSupportFragmentManager().findFragmentByTag("first");
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.right_button).getVisibility());
        StandinDevice mini = StandinDevices.byName("K3 MINI");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/remote/YM2B433.bin").toPath()), mini.lastFile);
        // the battery the device told ("a55b50") shows on the screen
        assertEquals(detail.getString(R.string.remote_detail_bottom_electric_number_title) + "80%",
                ((TextView) detail.findViewById(R.id.power_text)).getText().toString());
        // a second remote right after, from the key's detail opened again (linked already) and started
        // within a second: the device's one 'C' signal comes after the start
        dialog.requireView().findViewById(R.id.right_button).performClick();
        mini.lastFile = null;
        RemoteDetailActivity again = openFirstKey(list, "remote/YM2B433.bin");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(again.getString(R.string.k3_nimi_connected), ((TextView) again.findViewById(R.id.connect_status_text)).getText().toString());
        startWith(again, 0);
        RemoteCreatDialogViewModel next = new ViewModelProvider(again).get(RemoteCreatDialogViewModel.class);
        waitFor(() -> mini.lastFile != null && again.getString(R.string.remote_creat_success).equals(next.getNoticeText().getValue()));
        // the burned remotes' serials, the device and the key are listed in Mine's burn record, newest first
        MineActivity mine = open(MineActivity.class, HomeStandin.fromHome(R.id.home_person_view));
        mine.binding.burnRecord.performClick();
        RecyclerView burns = open(BurnListActivity.class, next(mine)).findViewById(R.id.recycleview);
        waitFor(() -> AccountScreens.rows(burns) == 2);
        assertEquals("K3 MINI", text(row(burns, 0), R.id.tool_name));
        assertEquals(mini.address, text(row(burns, 0), R.id.mac_address));
        assertEquals(detail.getString(R.string.acc_burn_serial, "0000000000000002"), text(row(burns, 0), R.id.device_id));
        assertEquals(detail.getString(R.string.acc_burn_serial, "0000000000000001"), text(row(burns, 1), R.id.device_id));
        assertEquals(detail.getString(R.string.acc_burn_key, "401"), text(row(burns, 0), R.id.key_id));
    }

    @Test
    public void aKeyStarredOnItsDetailIsListedOnMineAndOpensItsDetail() throws Exception {
        RemoteDetailActivity detail = openFirstKey("{\"id\":\"1\",\"brandName\":\"奥迪\"}", "K3 MINI", "remote/AD3B315.bin");
        detail.findViewById(R.id.shoucang).performClick();
        MineActivity mine = open(MineActivity.class, HomeStandin.fromHome(R.id.home_person_view));
        assertEquals("奥迪 3键 315MHz", text(row(mine.binding.mineCollection, 0), R.id.key_name));
        row(mine.binding.mineCollection, 0).performClick();
        Intent again = next(mine);
        assertEquals(RemoteDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("101", ((KeyBean) again.getSerializableExtra("bean")).getKeyId());
    }

    @Test
    public void keyUnlockDataPastItsFreeBurnsNeedsAVip() throws Exception {
        for (int i = 0; i < 11; i++) {
            SharePeferaceUtil.addBurnYsjsCount(app);
        }
        RemoteDetailActivity detail = openFirstKey("{\"id\":\"6\",\"brandName\":\"大众\"}", "K3-Genie", "remote/DZMQB.bin");
        startWith(detail, 0);
        waitFor(() -> detail.getString(R.string.k3_genie_connected).equals(((TextView) detail.findViewById(R.id.connect_status_text)).getText().toString()));

        startWith(detail, 0);
        // the user's only VIP (k3) has expired, and eleven key-unlock burns are past the free ten
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.remote_ysjs_notice1), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertTrue(StandinDevices.byName("K3-Genie").received.isEmpty());
    }

    @Test
    public void inChineseABurnWithoutALoginAsksForOne() throws Exception {
        SharePeferaceUtil.saveToken(app, "");
        SharePeferaceUtil.saveLanguageCurrent(app, "zh");
        RemoteDetailActivity detail = openFirstKey("{\"id\":\"1\",\"brandName\":\"奥迪\"}", "K3 MINI", "remote/AD3B315.bin");
        startWith(detail, 0);
        // asked before the device is even connected
        assertEquals(detail.getString(R.string.please_login_notice), ShadowToast.getTextOfLatestToast());
        assertTrue(StandinDevices.byName("K3 MINI").received.isEmpty());
    }
}
