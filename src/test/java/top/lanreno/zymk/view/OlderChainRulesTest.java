package top.lanreno.zymk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.lanreno.zymk.view.OlderChainJobsTest.audiModels;
import static top.lanreno.zymk.view.OlderChainJobsTest.open;
import static top.lanreno.zymk.view.OlderChainJobsTest.row;
import static top.lanreno.zymk.view.OlderChainJobsTest.rows;
import static top.lanreno.zymk.view.OlderChainJobsTest.started;
import static top.lanreno.zymk.view.ZymkStandin.dialogShows;
import static top.lanreno.zymk.view.ZymkStandin.text;
import static top.lanreno.zymk.view.ZymkStandin.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrilix.aik.bean.CarTypeResultBean;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandinServer;
import top.lanreno.zymk.R;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.view.activity.CarSecondRecycleActivity;
import top.lanreno.zymk.view.activity.CarTypeActivity;
import top.lanreno.zymk.view.activity.LoginActivity;
import top.lanreno.zymk.view.activity.MainActivity;
import top.lanreno.zymk.view.activity.MatchMethonActivity;
import top.lanreno.zymk.view.activity.ProductDetailActivity;
import top.lanreno.zymk.view.activity.SearchActivity;

/**
 * Rules the older chain rests on: the category caches and their data download, the home tab's
 * changed-data offer, the model screen's firmware check and full list, and the key detail's
 * favourite, key-use upload and match method.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderChainRulesTest {
    private StandinServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = ZymkStandin.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CarTypeActivity category(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarTypeActivity.class).putExtra("code", code).putExtra("title", code);
        return Robolectric.buildActivity(CarTypeActivity.class, intent).setup().get();
    }

    /** The showing dialog that shows this text. */
    private static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && ZymkStandin.shows(d.getWindow().getDecorView(), text)) {
                return d;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    // ---------------------------------------------------------------- brand lists and their data

    @Test
    public void categoryListIsCachedForOfflineUseAndItsDataDownloadsBrandByBrand() throws Exception {
        CarTypeActivity online = category("mt");
        waitFor(() -> rows(online, R.id.rv) == 1);
        assertEquals("雅马哈", text(row(online, R.id.rv, 0), R.id.sort_brand_name));
        Dialog offer = dialogWith("摩托车又有新的遥控数据啦...");
        click(offer, R.id.right_button);
        waitFor(() -> "完成".equals(text(offer.getWindow().getDecorView(), R.id.right_button)));
        assertEquals("完成", text(offer.getWindow().getDecorView(), R.id.right_button));
        assertNotNull(SharePeferaceUtil.getCarList(context, "4").getData());
        assertFalse(SharePeferaceUtil.getFirstMT(context));

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CarTypeActivity offline = category("mt");
        assertEquals(1, rows(offline, R.id.rv));
        assertEquals("雅马哈", text(row(offline, R.id.rv, 0), R.id.sort_brand_name));
        CarTypeActivity nothingCached = category("hz");
        assertEquals(0, rows(nothingCached, R.id.rv));
        assertTrue(nothingCached.findViewById(R.id.empty_layout).isShown());
    }

    @Test
    public void homeTabOffersChangedDataOnlyOnceACategoryWasDownloaded() throws Exception {
        SharePeferaceUtil.saveFirstInstall(context);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> dialogShows("版本更新V1.1.0"));
        assertTrue(dialogShows("版本更新V1.1.0"));
        assertFalse(dialogShows("有新的遥控数据啦..."));

        SharePeferaceUtil.setFistCar(context);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> dialogShows("有新的遥控数据啦..."));
        View offer = dialogWith("有新的遥控数据啦...").getWindow().getDecorView();
        assertEquals("6", text(offer, R.id.car_num));
        assertEquals("1", text(offer, R.id.mt_num));
        assertEquals("- -", text(offer, R.id.ck_num));
        offer.findViewById(R.id.right_button).performClick();
        waitFor(() -> "完成".equals(text(offer, R.id.right_button)));
        for (String brand : Arrays.asList("1", "2", "3", "4", "5")) {
            assertNotNull(brand, SharePeferaceUtil.getCarList(context, brand).getData());
        }
    }

    // ---------------------------------------------------------------- models of a brand

    @Test
    public void modelScreenOffersTheMissingFirmwareAndTogglesTheFullList() throws Exception {
        CarSecondRecycleActivity models = audiModels();
        assertTrue(dialogShows("共有3个固件需要更新"));
        TextView all = models.findViewById(R.id.all);
        all.performClick();
        assertTrue(models.findViewById(R.id.recycle3).isShown());
        assertEquals("收起全部", all.getText().toString());
        all.performClick();
        assertFalse(models.findViewById(R.id.recycle3).isShown());
        assertEquals("显示全部", all.getText().toString());

        row(models, R.id.recycle1, 1).performClick();
        assertEquals(1, rows(models, R.id.recycle2));
        assertEquals("Q5 2010-2017", text(row(models, R.id.recycle2, 0), R.id.right_model_name));
    }

    @Test
    public void aCachedBrandWithoutModelsOpensAndIsFilledFromTheServer() throws Exception {
        SharePeferaceUtil.setCarList(context, new Gson().fromJson("{\"data\":{\"typeList\":[]}}", CarTypeResultBean.class), "1");
        assertEquals("A4L 2012-2016", text(row(audiModels(), R.id.recycle2, 0), R.id.right_model_name));
    }

    // ---------------------------------------------------------------- key detail

    private static ProductDetailActivity firstAudiKey() throws InterruptedException {
        CarSecondRecycleActivity models = audiModels();
        row(models, R.id.recycle2, 0).performClick();
        ProductDetailActivity detail = open(started(models), ProductDetailActivity.class);
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.match_text).length() > 0);
        return detail;
    }

    @Test
    public void starKeepsTheKeyAmongTheFavouritesTheSearchLists() throws Exception {
        ProductDetailActivity detail = firstAudiKey();
        detail.findViewById(R.id.shoucang).performClick();
        assertTrue(SharePeferaceUtil.seachKeyDetail(context, "101"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(1, rows(search, R.id.rv_history));
        assertEquals("奥迪 3键 315MHz", text(row(search, R.id.rv_history, 0), R.id.key_name));
        row(search, R.id.rv_history, 0).performClick();
        assertEquals("101", text(open(started(search), ProductDetailActivity.class).getWindow().getDecorView(), R.id.key_id));

        detail.findViewById(R.id.shoucang).performClick();
        assertFalse(SharePeferaceUtil.seachKeyDetail(context, "101"));
    }

    @Test
    public void startUploadsTheKeyUseWithTheKeysLeftOverOnlyAfterALogin() throws Exception {
        ProductDetailActivity detail = firstAudiKey();
        detail.findViewById(R.id.start).performClick();
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());

        ZymkStandin.logIn(context);
        SharePeferaceUtil.addKeyPoint(context, "102");
        detail.findViewById(R.id.start).performClick();
        waitFor(() -> SharePeferaceUtil.getKeyPointList(context).isEmpty());
        assertTrue(SharePeferaceUtil.getKeyPointList(context).isEmpty());
        assertNull(started(detail));
    }

    @Test
    public void matchMethodIsStoredWhenLoggedIn() throws Exception {
        ZymkStandin.logIn(context);
        ProductDetailActivity detail = firstAudiKey();
        detail.findViewById(R.id.match_text).performClick();
        MatchMethonActivity match = open(started(detail), MatchMethonActivity.class);
        ((EditText) match.findViewById(R.id.edit_text)).setText("按住开锁键 5 秒");
        match.findViewById(R.id.commit).performClick();
        waitFor(match::isFinishing);
        assertTrue(match.isFinishing());
        assertEquals("按住开锁键 5 秒", ZymkStandin.api().getKeyDetail("101", null, null).blockingFirst()
                .getData().getMatchList().get(0).getContent());
    }
}
