package com.dorrilix.aik.ui;

import static com.dorrilix.aik.ui.HomeStandin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.net.api.ApiRetrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandinServer;

/**
 * The programming box, airbag and TPMS screens as the home screen's bc_view and maintain buttons
 * open them, brand → type → detail, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxAirbagTpmsTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeStandin.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RecyclerView list(Activity activity, int rows) throws InterruptedException {
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        assertEquals(rows, rv.getAdapter().getItemCount());
        return rv;
    }

    /** Taps the view id (or the whole row for 0) of the row whose text is name. */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
    }

    private static void tap(RecyclerView rv, String name, int id) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView title = null;
            for (int t : new int[]{R.id.tvCarCompanyTitle, R.id.tvCarBrandTitle, R.id.tvKeyTypeTitle, R.id.name}) {
                title = title == null ? row.findViewById(t) : title;
            }
            if (name.equals(title.getText().toString())) {
                (id == 0 ? row : row.findViewById(id)).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void programmingBoxBrandTypesDetailWithServerFilesAndTheirDelete() throws Exception {
        BcBoxActivity box = Robolectric.buildActivity(BcBoxActivity.class, HomeStandin.fromHome(R.id.bc_view)).setup().get();
        RecyclerView brands = list(box, 2);
        assertEquals("B", text(box, R.id.tag));
        tap(brands, "Volkswagen", 0);
        BcTypeActivity type = next(box, BcTypeActivity.class);
        assertEquals("Volkswagen", text(type, R.id.title));
        tap(list(type, 2), "Engine ECU", R.id.rlCarBrand);
        BcTypeActivity sub = next(type, BcTypeActivity.class);
        tap(list(sub, 2), "Bosch MED17", R.id.rlCarBrand);
        BcDetailActivity detail = next(sub, BcDetailActivity.class);
        RecyclerView files = list(detail, 2);
        waitFor(() -> text(detail, R.id.content).length() > 0);
        assertEquals("Remove the ECU, wire it as shown and read the EEPROM", text(detail, R.id.content));
        assertEquals(View.GONE, detail.findViewById(R.id.empty_layout).getVisibility());

        // Signed in, the user deletes the file it uploaded; another user's file stays.
        SharePeferaceUtil.saveToken(detail, ApiRetrofit.getInstance().getApiService().login("13800138000", "", "123456").blockingFirst().getMsg());
        tap(files, "MED17_virgin.bin", R.id.delete);
        HomeStandin.settle();
        assertEquals(2, files.getAdapter().getItemCount());
        tap(files, "MED17_read.bin", R.id.delete);
        list(detail, 1);
    }

    @Test
    public void airbagTabBrandTypeDetailAndATypeWithoutData() throws Exception {
        BcBoxActivity box = Robolectric.buildActivity(BcBoxActivity.class, HomeStandin.fromHome(R.id.bc_view)).setup().get();
        list(box, 2);
        box.findViewById(R.id.qn_tab).performClick();
        tap(list(box, 2), "Honda", 0);
        QiNangTypeActivity type = next(box, QiNangTypeActivity.class);
        RecyclerView types = list(type, 2);
        tap(types, "Accord SRS", R.id.rlCarBrand);
        QiNangDetailActivity detail = next(type, QiNangDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.download).getVisibility() == View.VISIBLE);
        assertEquals("Write back after the crash data is cleared", text(detail, R.id.content));

        tap(types, "Civic SRS", R.id.rlCarBrand);
        QiNangDetailActivity none = next(type, QiNangDetailActivity.class);
        waitFor(() -> none.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.download).getVisibility());
    }

    @Test
    public void tpmsBrandUnfoldsTypesThatOpenTheirEntries() throws Exception {
        TPMSMaintainBrandActivity brands = Robolectric.buildActivity(TPMSMaintainBrandActivity.class, HomeStandin.fromHome(R.id.maintain)).setup().get();
        RecyclerView rv = list(brands, 2);
        tap(rv, "Ford", R.id.rlCarBrand);
        layout(rv);
        RecyclerView types = rv.getChildAt(0).findViewById(R.id.rvCarBrand);
        assertEquals(View.VISIBLE, types.getVisibility());
        tap(types, "Mondeo 2013-2019", 0);
        TPMSDetailActivity detail = next(brands, TPMSDetailActivity.class);
        assertEquals("Mondeo 2013-2019", text(detail, R.id.title));
        list(detail, 2);

        tap(types, "Focus 2012-2018", 0);
        TPMSDetailActivity none = next(brands, TPMSDetailActivity.class);
        waitFor(() -> none.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_layout).getVisibility());
    }
}
