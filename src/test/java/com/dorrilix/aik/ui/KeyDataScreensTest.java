package com.dorrilix.aik.ui;

import static com.dorrilix.aik.ui.HomeStandin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import standin.server.StandinServer;

/**
 * The key data screens from their starts against the server stand-in: feedback, match methods,
 * search, car brands and the remote box.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyDataScreensTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = HomeStandin.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The next screen the activity started, after what it started before. */
    static Intent next(Activity activity) {
        Intent last = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The item view of a row, laid out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The stored key as the stand-in's key search returns it, raw. */
    static String storedKey(String firmwareNo) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiRetrofit.BASE_URL + "prod-api/work_key/vehicle_key/list_data").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"more\":\"" + firmwareNo + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    static void login() {
        SharePeferaceUtil.saveToken(RuntimeEnvironment.getApplication(),
                ApiRetrofit.getInstance().getApiService().login("13800138000", "", "123456").blockingFirst().getMsg());
    }

    @Test
    public void feedbackIsListedAndSubmittedOnlyWithALogin() throws Exception {
        KeyDetailBean bean = new Gson().fromJson("{\"keyId\":\"101\",\"name\":\"奥迪 3键 315MHz\",\"feedBackList\":"
                + "[{\"keyId\":\"101\",\"content\":\"锁车正常\",\"createUser\":\"测试用户\",\"createTime\":\"2025-09-01 10:00:00\"}]}", KeyDetailBean.class);
        FeedbackActivity list = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("bean", bean)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycleview);
        assertEquals("锁车正常", text(row(rv, 0), R.id.content));

        list.findViewById(R.id.tijiao).performClick();
        assertEquals(LoginActivity.class.getName(), next(list).getComponent().getClassName());

        login();
        list.findViewById(R.id.tijiao).performClick();
        FeedbackDetailActivity form = open(FeedbackDetailActivity.class, next(list));
        ((EditText) form.findViewById(R.id.edit_text)).setText("三个键都能用");
        form.findViewById(R.id.commit).performClick();
        waitFor(form::isFinishing);
        assertTrue(form.isFinishing());
        assertTrue(storedKey("AD3B315").contains("三个键都能用"));
    }

    @Test
    public void aMatchMethodIsFoundThroughBrandAndModel() throws Exception {
        MainMoreActivity more = Robolectric.buildActivity(MainMoreActivity.class).setup().get();
        more.findViewById(R.id.fangdao_ziliao).performClick();
        MatchMethonBrandActivity brands = open(MatchMethonBrandActivity.class, next(more));
        RecyclerView brandList = brands.findViewById(R.id.rv);
        waitFor(() -> brandList.getAdapter().getItemCount() == 3);
        assertEquals("大众", text(row(brandList, 1), R.id.tvCarCompanyTitle));
        row(brandList, 1).performClick();

        MatchMethonSecondActivity models = open(MatchMethonSecondActivity.class, next(brands));
        RecyclerView modelList = models.findViewById(R.id.rv);
        waitFor(() -> modelList.getAdapter().getItemCount() == 2);
        row(modelList, 0).findViewById(R.id.rlCarBrand).performClick();
        RecyclerView methods = row(modelList, 0).findViewById(R.id.rvCarBrand);
        assertEquals(View.VISIBLE, methods.getVisibility());
        row(methods, 0).performClick();

        MatchMetonDetailActivity detail = open(MatchMetonDetailActivity.class, next(models));
        assertEquals("遥控匹配", text(detail.findViewById(R.id.toolbar), R.id.title));
        View line = row(detail.findViewById(R.id.rv), 0);
        assertEquals("设备", text(line, R.id.title));
        assertEquals("K3-Genie", text(line, R.id.content));
    }

    @Test
    public void aSearchListsTheMatchingKeysAndOneWithoutMatchesNone() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = search.findViewById(R.id.recycler_view);
        ((EditText) search.findViewById(R.id.et_content)).setText("奥迪");
        waitFor(() -> ((com.dorrilix.aik.adapter.SearchBeanAdapter) results.getAdapter()).getData().size() == 3);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals("奥迪 3键 315MHz", text(row(results, 0), R.id.key_name));
        row(results, 0).performClick();
        Intent detail = next(search);
        assertEquals(RemoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", ((KeyBean) detail.getSerializableExtra("bean")).getKeyId());

        ((EditText) search.findViewById(R.id.et_content)).setText("法拉利");
        waitFor(() -> ((com.dorrilix.aik.adapter.SearchBeanAdapter) results.getAdapter()).getData().isEmpty());
        assertTrue(((com.dorrilix.aik.adapter.SearchBeanAdapter) results.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aBrandsKeysAreListedToTheirDetail() throws Exception {
        MainSeletctActivity home = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        next(home);
        home.findViewById(R.id.remote_unlock).performClick();
        CarBrandActivity brands = open(CarBrandActivity.class, next(home));
        RecyclerView brandList = brands.findViewById(R.id.rv);
        waitFor(() -> brandList.getAdapter().getItemCount() == 1);
        assertEquals("大众", text(row(brandList, 0), R.id.tvCarCompanyTitle));
        row(brandList, 0).performClick();

        CarListActivity keys = open(CarListActivity.class, next(brands));
        RecyclerView keyList = keys.findViewById(R.id.rv);
        waitFor(() -> keyList.getAdapter().getItemCount() == 1);
        row(keyList, 0).performClick();
        Intent detail = next(keys);
        assertEquals(RemoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", ((KeyBean) detail.getSerializableExtra("bean")).getKeyId());
        assertEquals("ysjs", detail.getStringExtra("code"));
        assertEquals("K3-Genie", detail.getStringExtra("name"));
    }

    @Test
    public void theRemoteBoxListsTheMotorcycleBrandsForTheK3Mini() throws Exception {
        MainSeletctActivity home = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        next(home);
        home.findViewById(R.id.go_k3mini).performClick();
        RemoteBoxActivity box = open(RemoteBoxActivity.class, next(home));
        box.findViewById(R.id.mt_view).performClick();
        Intent intent = next(box);
        assertEquals("K3 MINI", intent.getStringExtra("device"));
        CarBrandActivity brands = open(CarBrandActivity.class, intent);
        RecyclerView brandList = brands.findViewById(R.id.rv);
        waitFor(() -> brandList.getAdapter().getItemCount() == 1);
        assertEquals("雅马哈", text(row(brandList, 0), R.id.tvCarCompanyTitle));
    }

    @Test
    public void theRemoteTesterShowsAReading() {
        MainSeletctActivity home = Robolectric.buildActivity(MainSeletctActivity.class).setup().get();
        next(home);
        home.findViewById(R.id.remote_test).performClick();
        top.lanreno.zymk.view.activity.RemoteControlTestActivity tester =
                open(top.lanreno.zymk.view.activity.RemoteControlTestActivity.class, next(home));
        View dashboard = tester.findViewById(R.id.dashboard_view_1);
        shadowOf(dashboard).clearWasInvalidated();
        tester.findViewById(R.id.test_button).performClick();
        assertTrue(shadowOf(dashboard).wasInvalidated());
    }
}
