package com.dorrilix.aik.ui;

import static com.dorrilix.aik.ui.HomeStandin.settle;
import static com.dorrilix.aik.ui.HomeStandin.waitFor;
import static com.dorrilix.aik.ui.KeyDataScreensTest.login;
import static com.dorrilix.aik.ui.KeyDataScreensTest.next;
import static com.dorrilix.aik.ui.KeyDataScreensTest.row;
import static com.dorrilix.aik.ui.KeyDataScreensTest.storedKey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.SearchBeanAdapter;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.util.PinyinComparator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandinServer;

/**
 * The rules the key data screens rest on: who may send feedback and where it goes, what a search
 * keeps, how the history and hot keywords feed it, and the empty states of the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyDataRulesTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = HomeStandin.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static FeedbackDetailActivity form(String type) {
        KeyDetailBean bean = new KeyDetailBean();
        bean.setKeyId("101");
        bean.setName("奥迪 3键 315MHz");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class).putExtra("bean", bean).putExtra("type", type);
        return Robolectric.buildActivity(FeedbackDetailActivity.class, intent).setup().get();
    }

    private static void send(FeedbackDetailActivity form, String text) {
        ((EditText) form.findViewById(R.id.edit_text)).setText(text);
        form.findViewById(R.id.commit).performClick();
    }

    @Test
    public void feedbackNeedsTextAndAValidLoginAndOBDFeedbackGoesToTheOBDList() throws Exception {
        FeedbackDetailActivity empty = form(null);
        send(empty, "  ");
        assertEquals(empty.getString(R.string.kd_input_empty), ShadowToast.getTextOfLatestToast());
        assertNull(next(empty));

        FeedbackDetailActivity loggedOut = form(null);
        send(loggedOut, "不能锁车");
        assertEquals(LoginActivity.class.getName(), next(loggedOut).getComponent().getClassName());

        SharePeferaceUtil.saveToken(RuntimeEnvironment.getApplication(), "expired");
        FeedbackDetailActivity refused = form(null);
        send(refused, "不能锁车");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("登录已失效"));
        assertFalse(refused.isFinishing());
        assertFalse(storedKey("AD3B315").contains("不能锁车"));

        login();
        FeedbackDetailActivity obd = form("obd");
        send(obd, "OBD 读取正常");
        waitFor(obd::isFinishing);
        assertTrue(obd.isFinishing());
        assertFalse(storedKey("AD3B315").contains("OBD 读取正常"));
    }

    private static SearchActivity search(Intent intent) {
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static int results(Activity search) {
        return ((SearchBeanAdapter) ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter()).getData().size();
    }

    @Test
    public void brandsUnderTheSameSignSortWithHashFirstAndAtLast() {
        List<BrandBean> brands = new ArrayList<>();
        for (char first : "AA#@###@@@#@A@#@##@@@#@A@@AAAAAA".toCharArray()) {
            BrandBean brand = new BrandBean();
            brand.setFirstE(String.valueOf(first));
            brands.add(brand);
        }
        brands.sort(new PinyinComparator());
        assertEquals("#", brands.get(0).getFirstE());
        assertEquals("A", brands.get(9).getFirstE());
        assertEquals("@", brands.get(31).getFirstE());
    }

    @Test
    public void keyUnlockKeysAreOnlyFoundWithTheirCode() throws Exception {
        SearchActivity all = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ((EditText) all.findViewById(R.id.et_content)).setText("大众");
        settle();
        assertEquals(0, results(all));

        SearchActivity ysjs = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("key_name", "K3-Genie").putExtra("key_code", "ysjs"));
        ((EditText) ysjs.findViewById(R.id.et_content)).setText("大众");
        waitFor(() -> results(ysjs) == 1);
        assertEquals(1, results(ysjs));
        row(ysjs.findViewById(R.id.recycler_view), 0).performClick();
        assertEquals("K3-Genie", next(ysjs).getStringExtra("name"));
    }

    @Test
    public void aSearchIsKeptInTheHistoryAndAHotKeywordSearchesWhenTapped() throws Exception {
        SearchActivity first = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ViewGroup hot = first.findViewById(R.id.tfl_search);
        waitFor(() -> hot.getChildCount() == 3);
        assertEquals("丰田", ((TextView) hot.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.cl_history_tag).getVisibility());

        hot.getChildAt(1).performClick();
        waitFor(() -> results(first) == 1);
        assertEquals("丰田", ((EditText) first.findViewById(R.id.et_content)).getText().toString());
        ((EditText) first.findViewById(R.id.et_content)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        SearchActivity again = search(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ViewGroup history = again.findViewById(R.id.tfl_search_history);
        assertEquals(View.VISIBLE, again.findViewById(R.id.cl_history_tag).getVisibility());
        assertEquals("丰田", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void aModelWithoutMethodsDoesNotUnfoldAndACodeWithoutBrandsShowsTheEmptyList() throws Exception {
        MatchMethonSecondActivity models = Robolectric.buildActivity(MatchMethonSecondActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchMethonSecondActivity.class).putExtra("name", "大众").putExtra("id", 1)).setup().get();
        RecyclerView list = models.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).findViewById(R.id.rlCarBrand).performClick();
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.rvCarBrand).getVisibility());

        CarBrandActivity brands = Robolectric.buildActivity(CarBrandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarBrandActivity.class).putExtra("code", "fd")).setup().get();
        waitFor(() -> brands.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, brands.findViewById(R.id.empty_layout).getVisibility());
    }
}
