package top.lanreno.zymk.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.lanreno.zymk.view.ZymkStandin.text;
import static top.lanreno.zymk.view.ZymkStandin.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandinServer;
import top.lanreno.zymk.R;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.view.activity.CarSecondRecycleActivity;
import top.lanreno.zymk.view.activity.CarTypeActivity;
import top.lanreno.zymk.view.activity.I2MainActivity;
import top.lanreno.zymk.view.activity.LaunchActivity;
import top.lanreno.zymk.view.activity.LoginActivity;
import top.lanreno.zymk.view.activity.MainActivity;
import top.lanreno.zymk.view.activity.MatchMethonActivity;
import top.lanreno.zymk.view.activity.ProductDetailActivity;
import top.lanreno.zymk.view.activity.SearchActivity;
import top.lanreno.zymk.view.activity.SelectEntranceActivity;

/**
 * The older generation's jobs, each from its start: LaunchActivity to the home tab, a category's
 * brands to a model's detail and its match method, the model list's firmware download, and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderChainJobsTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = ZymkStandin.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lays out a list so that its rows exist, and returns row i. */
    static View row(Activity a, int listId, int i) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static Intent started(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The Audi brand's list of models, opened from LaunchActivity through the car tile of the home tab. */
    static CarSecondRecycleActivity audiModels() throws InterruptedException {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.findViewById(R.id.go).performClick();
        MainActivity main = open(started(launch), MainActivity.class);
        main.findViewById(R.id.qiche).performClick();
        CarTypeActivity brands = open(started(main), CarTypeActivity.class);
        waitFor(() -> rows(brands, R.id.rv) == 3);
        assertEquals("奥迪", text(row(brands, R.id.rv, 0), R.id.sort_brand_name));
        row(brands, R.id.rv, 0).performClick();
        CarSecondRecycleActivity models = open(started(brands), CarSecondRecycleActivity.class);
        waitFor(() -> rows(models, R.id.recycle2) > 0);
        return models;
    }

    @Test
    public void launchChainReachesTheHomeTab() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.findViewById(R.id.go).performClick();
        assertTrue(launch.isFinishing());
        assertTrue(SharePeferaceUtil.getFirstInstall(launch));
        MainActivity main = open(shadowOf(launch).getNextStartedActivity(), MainActivity.class);
        assertTrue(main.findViewById(R.id.qiche).isShown());
        assertTrue(main.findViewById(R.id.houzhuang).isShown());
    }

    @Test
    public void entranceOpensTheHomeTabOrTheK3ToolHome() {
        SelectEntranceActivity entrance = Robolectric.buildActivity(SelectEntranceActivity.class).setup().get();
        entrance.findViewById(R.id.go_k3mini).performClick();
        assertTrue(open(started(entrance), MainActivity.class).findViewById(R.id.qiche).isShown());
        entrance.findViewById(R.id.go_i2).performClick();
        I2MainActivity i2 = open(started(entrance), I2MainActivity.class);
        i2.findViewById(R.id.img_back).performClick();
        assertTrue(i2.isFinishing());
    }

    @Test
    public void carBrandFromTheStandinOpensItsModels() throws Exception {
        CarSecondRecycleActivity models = audiModels();
        assertEquals("奥迪", text(models.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(2, rows(models, R.id.recycle1));
        assertEquals("A4L 2012-2016", text(row(models, R.id.recycle2, 0), R.id.right_model_name));
        assertEquals(3, rows(models, R.id.recycle3));
    }

    @Test
    public void modelListDownloadsItsFirmwareWithTheBrandListBehind() throws Exception {
        // The car data was fetched before, so the brand list behind opens no dialog of its own.
        SharePeferaceUtil.setFistCar(RuntimeEnvironment.getApplication());
        CarSecondRecycleActivity models = audiModels();
        assertEquals(PackageManager.PERMISSION_DENIED, models.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("共有3个固件需要更新", text(dialog, R.id.title));
        dialog.findViewById(R.id.right_button).performClick();
        waitFor(() -> text(dialog, R.id.right_button).equals("完成"));
        assertEquals("完成", text(dialog, R.id.right_button));
        for (String name : new String[] {"AD3B315", "AD3B433", "ADQ5"}) {
            assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/remote/" + name + ".bin").toPath()),
                    Files.readAllBytes(new File(models.getExternalFilesDir(""), "aike_ota/" + name + ".bin").toPath()));
        }
    }

    @Test
    public void aStoppedFirmwareGroupIsResumedWithoutTheStoragePermission() throws Exception {
        // The stand-in serves a copy of its data that lacks one firmware file until the others arrived and
        // its request failed; Aria then stops the group, and the screen resumes it without the permission.
        Path data = Files.createTempDirectory("standin");
        try (Stream<Path> files = Files.walk(Paths.get("stubs/server/data"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Files.copy(p, data.resolve(Paths.get("stubs/server/data").relativize(p).toString()),
                        StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path missing = data.resolve("files/remote/ADQ5.bin");
        byte[] bytes = Files.readAllBytes(missing);
        Files.delete(missing);
        server.stop();
        server = StandinServer.start(URI.create(System.getProperty("aik.base.url")).getPort(), data.toFile());
        SharePeferaceUtil.setFistCar(RuntimeEnvironment.getApplication());
        CarSecondRecycleActivity models = audiModels();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.right_button).performClick();
        File dir = new File(models.getExternalFilesDir(""), "aike_ota");
        waitFor(() -> new File(dir, "AD3B315.bin").length() == 128 && new File(dir, "AD3B433.bin").length() == 128);
        Thread.sleep(2000);
        Files.write(missing, bytes);
        waitFor(() -> text(dialog, R.id.right_button).equals("完成"));
        assertEquals("完成", text(dialog, R.id.right_button));
        assertArrayEquals(bytes, Files.readAllBytes(new File(dir, "ADQ5.bin").toPath()));
    }

    @Test
    public void keyDetailShowsTheKeyAndItsMatchMethodNeedsALogin() throws Exception {
        CarSecondRecycleActivity models = audiModels();
        row(models, R.id.recycle2, 0).performClick();
        ProductDetailActivity detail = open(started(models), ProductDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("奥迪 3键 315MHz", text(root, R.id.name_text));
        assertEquals("101", text(root, R.id.key_id));
        assertEquals("8E", text(root, R.id.soc_tpye));
        waitFor(() -> text(root, R.id.match_text).length() > 0);

        detail.findViewById(R.id.match_text).performClick();
        MatchMethonActivity match = open(started(detail), MatchMethonActivity.class);
        assertEquals("奥迪 3键 315MHz", text(match.getWindow().getDecorView(), R.id.title));
        ((EditText) match.findViewById(R.id.edit_text)).setText("按住开锁键 5 秒");
        match.findViewById(R.id.commit).performClick();
        assertEquals(LoginActivity.class.getName(), started(match).getComponent().getClassName());
        assertFalse(match.isFinishing());
    }

    @Test
    public void searchFindsAKeyAndOpensIt() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_text)).setText("Q5");
        waitFor(() -> rows(search, R.id.rv_smart) > 0);
        assertEquals(1, rows(search, R.id.rv_smart));
        View first = row(search, R.id.rv_smart, 0);
        assertEquals("奥迪 Q5 3键", text(first, R.id.key_name));
        first.performClick();
        ProductDetailActivity detail = open(started(search), ProductDetailActivity.class);
        assertEquals("103", text(detail.getWindow().getDecorView(), R.id.key_id));
    }
}
