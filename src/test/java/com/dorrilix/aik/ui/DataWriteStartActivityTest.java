package com.dorrilix.aik.ui;

import static com.dorrilix.aik.ui.HomeStandin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ble.StandinDevices;
import standin.server.StandinServer;

/**
 * The data write for the K3-Genie from its brand list, against the server and device stand-ins: the
 * device read, the VIP gate before an upload (the stand-in's user has one expired "rd" VIP), and
 * the web login by a scanned code.
 */
@RunWith(RobolectricTestRunner.class)
public class DataWriteStartActivityTest {
    private StandinServer server;

    @Before
    public void start() throws Exception {
        server = HomeStandin.start();
        StandinDevices.reset();
        SharePeferaceUtil.saveToken(RuntimeEnvironment.getApplication(),
                ApiRetrofit.getInstance().getApiService().login("13700137000", "", "123456").blockingFirst().getMsg());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static View row(RecyclerView rv, int position) throws InterruptedException {
        waitFor(() -> rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Dialog dialogSaying(String text) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && text.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anEntryIsReadFromTheDeviceAndItsUploadWaitsBehindTheVip() throws Exception {
        DataWriteStartBrandActivity brands = Robolectric.buildActivity(DataWriteStartBrandActivity.class, HomeStandin.fromHome(R.id.data_write_start)).setup().get();
        RecyclerView brandList = brands.findViewById(R.id.rv);
        waitFor(() -> brandList.getAdapter().getItemCount() == 2);
        row(brandList, 0).performClick();
        DataWriteStartListActivity list = Robolectric.buildActivity(DataWriteStartListActivity.class, started()).setup().get();
        assertEquals("大众", ((TextView) list.findViewById(R.id.title)).getText().toString());
        row(list.findViewById(R.id.recycle_list), 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(301, open.getIntExtra("id", -1));

        DeviceStandin.connect(list, "K3-Genie");
        DataWriteStartActivity write = Robolectric.buildActivity(DataWriteStartActivity.class, open).setup().get();
        TextView title = write.findViewById(R.id.title);
        waitFor(() -> "大众 迈腾 2017 防盗盒".equals(title.getText().toString()));
        assertEquals(View.GONE, write.findViewById(R.id.connect_view).getVisibility());
        View upload = write.findViewById(R.id.device_upload);
        assertTrue(!upload.isEnabled() && write.findViewById(R.id.device_read).isEnabled());

        // The device's 256 bytes come in 64 a frame; then the upload opens.
        write.findViewById(R.id.device_read).performClick();
        waitFor(upload::isEnabled);
        assertTrue(StandinDevices.byName("K3-Genie").received.size() >= 5);

        upload.performClick();
        Dialog vip = dialogSaying(write.getString(R.string.data_write_vip_notice_2));
        ((AlertDialog) vip).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipActivity.class.getName(), shadowOf(write).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScannedCodeLogsInOnTheWeb() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        DataWriteStartActivity.startActivty(RuntimeEnvironment.getApplication(), 302);
        DataWriteStartActivity write = Robolectric.buildActivity(DataWriteStartActivity.class, started()).setup().get();
        View scan = write.findViewById(R.id.scan_login);
        waitFor(scan::isShown);
        scan.performClick();
        Intent capture = shadowOf(write).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(write).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("codedContent", "login:9f1c2e"));
        Dialog confirm = dialogSaying(write.getString(R.string.login_dialog_notice_content));
        ((android.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> write.getString(R.string.login_success_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(write.getString(R.string.login_success_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUsersRecordsOpenWithTheirRecord() throws Exception {
        DataWriteStartActivity.startActivty(RuntimeEnvironment.getApplication(), 301);
        DataWriteStartActivity entry = Robolectric.buildActivity(DataWriteStartActivity.class, started()).setup().get();
        entry.findViewById(R.id.go_order_detail).performClick();
        DataWriteStartPersonalList records = Robolectric.buildActivity(DataWriteStartPersonalList.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        View record = row(records.findViewById(R.id.recycle_list), 0);
        assertEquals("RD202509010001", ((TextView) record.findViewById(R.id.no)).getText().toString());
        record.performClick();
        DataWriteStartActivity write = Robolectric.buildActivity(DataWriteStartActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        TextView title = write.findViewById(R.id.title);
        waitFor(() -> "大众 帕萨特 2019 仪表".equals(title.getText().toString()));
        assertEquals(View.VISIBLE, write.findViewById(R.id.dashboard_pcupload_view).getVisibility());
    }
}
