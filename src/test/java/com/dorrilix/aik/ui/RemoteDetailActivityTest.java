package com.dorrilix.aik.ui;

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
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import standin.ble.StandinDevice;
import standin.ble.StandinDevices;
import standin.server.StandinServer;

/**
 * A key's detail screen from the car list: burning it with the stand-in device, and the VIP gate
 * of key-unlock data.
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
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class, new Intent(app, CarListActivity.class)
                .putExtra("bean", new Gson().fromJson(brand, BrandBean.class)).putExtra("device", device)).setup().get();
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

    private String burnRecords() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiRetrofit.BASE_URL + "prod-api/work_key/d_info/log_list").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", SharePeferaceUtil.getToken(app));
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    @Test
    public void aKeyFromTheCarListIsBurnedWithTheK3MiniAndRecorded() throws Exception {
        RemoteDetailActivity detail = openFirstKey("{\"id\":\"1\",\"brandName\":\"奥迪\"}", "K3 MINI", "remote/AD3B315.bin");
        // the key from the list, and its detail from the server
        RemoteDetailViewModel shown = new ViewModelProvider(detail).get(RemoteDetailViewModel.class);
        assertEquals("A4L 2012-2016", shown.modelName.getValue());
        assertEquals("101", shown.bean.getValue().getKeyId());
        startWith(detail, 0);
        waitFor(() -> detail.getString(R.string.k3_nimi_connected).equals(((TextView) detail.findViewById(R.id.connect_status_text)).getText().toString()));

        startWith(detail, 0);
        RemoteCreatDialogViewModel state = new ViewModelProvider(detail).get(RemoteCreatDialogViewModel.class);
        waitFor(() -> detail.getString(R.string.remote_creat_success).equals(state.getNoticeText().getValue()));
        RemoteCreatDialog dialog = (RemoteCreatDialog) detail.getSupportFragmentManager().findFragmentByTag("first");
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.right_button).getVisibility());
        StandinDevice mini = StandinDevices.byName("K3 MINI");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/remote/AD3B315.bin").toPath()), mini.lastFile);
        // the battery the device told ("a55b50") shows on the screen
        assertEquals(detail.getString(R.string.remote_detail_bottom_electric_number_title) + "80%",
                ((TextView) detail.findViewById(R.id.power_text)).getText().toString());
        // the burned remote's serial reaches the server as a burn record of the key
        waitFor(() -> {
            try {
                return burnRecords().contains("\"deviceId\":\"0000000000000001\",\"macAddress\":\"" + mini.address + "\",\"toolName\":\"K3 MINI\",\"keyId\":101");
            } catch (Exception e) {
                return false;
            }
        });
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
