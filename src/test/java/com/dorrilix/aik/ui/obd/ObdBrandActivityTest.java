package com.dorrilix.aik.ui.obd;

import static com.dorrilix.aik.ui.obd.ObdTestSupport.row;
import static com.dorrilix.aik.ui.obd.ObdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.obd.ObdBrandAdapter;
import com.dorrilix.aik.adapter.obd.ObdSubTypeAdapter;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.room.base.ObdDataBase;
import com.dorrilix.aik.room.bean.ChildrenBeanDao;
import com.dorrilix.aik.ui.BleConnectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandinServer;

/**
 * The OBD brand screen as the home screen's obd button opens it (full range), against the server
 * stand-in: brands and their Room cache, the search, types, introduction and key screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdBrandActivityTest {
    private StandinServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = ObdTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        SharePeferaceUtil.saveFullRange(app, true);
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.stop();
        }
        ObdTestSupport.closeDatabase();
    }

    private ObdBrandActivity brands() throws InterruptedException {
        ObdBrandActivity activity = Robolectric.buildActivity(ObdBrandActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        return activity;
    }

    private static List<String> names(ObdBrandActivity activity) {
        List<String> names = new ArrayList<>();
        for (ChildrenBean bean : ((ObdBrandAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getAllData()) {
            names.add(bean.getName());
        }
        return names;
    }

    private ChildrenBeanDao cached() throws Exception {
        return ObdDataBase.databaseExecutor.submit(() -> ObdDataBase.getInstance(app).getObdBrandDao().getAllData()).get();
    }

    private void offline() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void brandsAreCachedAndAStartWithoutNetworkReadsTheCache() throws Exception {
        android.content.Intent opened = com.dorrilix.aik.ui.HomeStandin.fromHome(R.id.obd);
        assertEquals(ObdBrandActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<ObdBrandActivity> first = Robolectric.buildActivity(ObdBrandActivity.class, opened).setup();
        RecyclerView list = first.get().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Audi", "Honda", "Toyota", "Volkswagen"), names(first.get()));
        waitFor(() -> {
            try {
                return cached() != null;
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(cached().getContent().contains("Volkswagen"));
        first.pause().stop().destroy();

        server.stop();
        server = null;
        offline();
        ObdBrandActivity second = brands();
        assertEquals(Arrays.asList("Audi", "Honda", "Toyota", "Volkswagen"), names(second));
        assertEquals(View.GONE, second.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void withoutNetworkAndCacheTheEmptyNoticeShows() throws Exception {
        offline();
        ObdBrandActivity activity = Robolectric.buildActivity(ObdBrandActivity.class).setup().get();
        View empty = activity.findViewById(R.id.empty_layout);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void searchFindsAModelAndOpensItsIntroduction() throws Exception {
        ObdBrandActivity activity = brands();
        activity.findViewById(R.id.img_search).performClick();
        Intent toSearch = shadowOf(activity).getNextStartedActivity();
        assertEquals(ObdSearchActivity.class.getName(), toSearch.getComponent().getClassName());

        ObdSearchActivity search = Robolectric.buildActivity(ObdSearchActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et_content)).setText("corolla");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView results = search.findViewById(R.id.rv);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        TextView found = row(results, 0).findViewById(R.id.title);
        assertEquals("Toyota Corolla 2014-2018 H chip", found.getText().toString());

        found.performClick();
        Intent toIntro = shadowOf(search).getNextStartedActivity();
        assertEquals(ObdIntroductionActivity.class.getName(), toIntro.getComponent().getClassName());
        assertEquals(211, toIntro.getIntExtra("parentId", 0));
        assertEquals("K3_OBD", toIntro.getStringExtra("request"));
    }

    @Test
    public void aTypeOpensItsIntroductionThenTheConnectAndKeyScreens() throws Exception {
        ObdBrandActivity activity = brands();
        row(activity.findViewById(R.id.rv), 0).performClick();
        Intent toTypes = shadowOf(activity).getNextStartedActivity();
        assertEquals("Audi", toTypes.getStringExtra("carName"));

        ObdTypeActivity types = Robolectric.buildActivity(ObdTypeActivity.class, toTypes).setup().get();
        row(types.findViewById(R.id.rv), 1).findViewById(R.id.rlCarBrand).performClick();
        Intent toIntro = shadowOf(types).getNextStartedActivity();
        assertEquals(ObdIntroductionActivity.class.getName(), toIntro.getComponent().getClassName());

        ObdIntroductionActivity intro = Robolectric.buildActivity(ObdIntroductionActivity.class, toIntro).setup().get();
        assertEquals("Q5", ((TextView) intro.findViewById(R.id.title)).getText().toString());
        TextView keyType = intro.findViewById(R.id.key_type);
        waitFor(() -> keyType.getText().length() > 0);
        assertEquals("Key type: BCM2", keyType.getText().toString());
        intro.findViewById(R.id.start).performClick();
        Intent toConnect = shadowOf(intro).getNextStartedActivity();
        assertEquals(BleConnectActivity.class.getName(), toConnect.getComponent().getClassName());
        assertEquals(120, toConnect.getIntExtra("parentId", 0));
        intro.findViewById(R.id.feedback).performClick();
        assertEquals(120, shadowOf(intro).getNextStartedActivity().getIntExtra("typeId", 0));

        // The key screen gets the extras the connect screen got.
        ObdKeyActivity key = Robolectric.buildActivity(ObdKeyActivity.class, toConnect).setup().get();
        RecyclerView commands = key.findViewById(R.id.rv);
        waitFor(() -> commands.getAdapter().getItemCount() == 1);
        row(commands, 0).performClick();
        TextView result = key.findViewById(R.id.key_result);
        waitFor(() -> result.getText().length() > 0);
        assertEquals("Key: F0105DA7", result.getText().toString());
    }

    @Test
    public void typeLevelsAndTheRangeDecideTheNextScreen() throws Exception {
        // Volkswagen > Golf unfolds in the top list; its MQB platform opens a deeper, flat level.
        ObdBrandActivity activity = brands();
        row(activity.findViewById(R.id.rv), 3).performClick();
        ObdTypeActivity types = Robolectric.buildActivity(ObdTypeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView top = types.findViewById(R.id.rv);
        row(top, 0).findViewById(R.id.rlCarBrand).performClick();
        RecyclerView nested = row(top, 0).findViewById(R.id.rvCarBrand);
        assertEquals(View.VISIBLE, nested.getVisibility());
        row(nested, 0).performClick();
        Intent deeper = shadowOf(types).getNextStartedActivity();
        assertEquals(false, deeper.getBooleanExtra("top", true));
        ObdTypeActivity level = Robolectric.buildActivity(ObdTypeActivity.class, deeper).setup().get();
        RecyclerView flat = level.findViewById(R.id.rv);
        assertTrue(flat.getAdapter() instanceof ObdSubTypeAdapter);
        assertEquals(1, flat.getAdapter().getItemCount());

        // Outside full range a key type goes straight to the connect screen.
        SharePeferaceUtil.saveFullRange(app, false);
        row(activity.findViewById(R.id.rv), 0).performClick();
        ObdTypeActivity audi = Robolectric.buildActivity(ObdTypeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        row(audi.findViewById(R.id.rv), 1).findViewById(R.id.rlCarBrand).performClick();
        Intent next = shadowOf(audi).getNextStartedActivity();
        assertEquals(BleConnectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("adapter", next.getStringExtra("from"));
        assertEquals("K3 OBD", next.getStringExtra("request"));
    }
}
