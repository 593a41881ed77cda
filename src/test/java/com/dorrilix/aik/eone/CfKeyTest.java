package com.dorrilix.aik.eone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.GridCardAdapter;
import com.dorrilix.aik.bean.ConfigKeyListBean;
import com.dorrilix.aik.bean.EoneOriginResultBean;
import com.dorrilix.aik.ui.HomeStandin;
import com.dorrilix.aik.ui.fragment.EoneSelectFragment;
import com.dorrilix.aik.util.eone.KeyBaseInfo;
import com.dorrilix.aik.viewmodel.EoneDetailViewModel;
import com.dorrilix.aik.viewmodel.FViewModel;
import com.dorrilix.aik.viewmodel.RemoteCreatDialogViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import standin.ble.StandinDevice;
import standin.ble.StandinDevices;
import standin.server.StandinServer;

/**
 * A CF Key (F remote) burned from its detail screen, then its key table and frequency changed; and a
 * key that does not answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CfKeyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandinServer server;
    private StandinDevice key;

    @Before
    public void setUp() throws Exception {
        server = HomeStandin.start();
        StandinDevices.reset();
        key = StandinDevices.byName("CF Key");
        // a link as slow as a phone's: the key's secret and flash data come from the server while it writes its EEPROM
        key.eoneAnswerMs = 300;
        SharePeferaceUtil.saveLanguageCurrent(app, "zh-CN");
        Ble.<BleDevice>getInstance().connect(key.address, new BleConnectCallback<BleDevice>() {
            public void onConnectionChanged(BleDevice device) {
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        HomeStandin.waitFor(done);
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The F remote's detail by its id, with its burn data loaded; its start button tapped. */
    private FDetail startBurn() throws Exception {
        FDetail.start(app, 701);
        FDetail detail = Robolectric.buildActivity(FDetail.class, shadowOf(app).getNextStartedActivity()).setup().get();
        FViewModel data = new ViewModelProvider(detail).get(FViewModel.class);
        until(() -> data.listRomData.getValue() != null && data.eoneRateBeanMutableLiveData.getValue() != null);
        assertEquals("蒙迪欧 2013-2020", data.modelName.getValue());
        row(detail.findViewById(R.id.start_recycle), 0).findViewById(R.id.btn_connect).performClick();
        return detail;
    }

    private static List<Integer> keyIds(GridCardAdapter grid) {
        List<Integer> ids = new ArrayList<>();
        for (ConfigKeyListBean b : grid.getData()) ids.add(b.getKeyId());
        return ids;
    }

    /** Taps the toolbar's back arrow. */
    private static void navigateUp(Activity screen) {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
    }

    @Test
    public void aCfKeyIsBurnedThenItsKeysAndFrequencyAreRewritten() throws Exception {
        FDetail detail = startBurn();
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("烧录完成...", new ViewModelProvider(detail).get(RemoteCreatDialogViewModel.class).getNoticeText().getValue());
        // base information, EEPROM (3 frames), secret, keys, frequency, flash (3 frames) and the frame that starts it
        List<String> commands = new ArrayList<>();
        for (String frame : key.received) commands.add(frame.substring(0, 4));
        assertEquals(List.of("5501", "5530", "5530", "5530", "550a", "5541", "5531", "5520", "5520", "5520", "5526"), commands);
        assertTrue(key.received.get(5).startsWith("55410014000104000001000200040008"));
        key.eoneAnswerMs = 40;
        EoneDetail shown = next(detail, EoneDetail.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("锁车", ((TextView) shown.findViewById(R.id.name1)).getText().toString());
        assertEquals("", ((TextView) shown.findViewById(R.id.name5)).getText().toString());
        // the screen starts asking the key for its state (every 5 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(key.received.get(key.received.size() - 1).startsWith("55110000"));

        // the key table read from the key, slot 5 given "remote start", written and read back
        shown.findViewById(R.id.change_key).performClick();
        Intent askedKeys = shadowOf(shown).peekNextStartedActivity();
        ChangeKeyActivity keys = next(shown, ChangeKeyActivity.class);
        keys.findViewById(R.id.read).performClick();
        RecyclerView grid = keys.findViewById(R.id.recycleView);
        GridCardAdapter cards = (GridCardAdapter) grid.getAdapter();
        until(() -> cards.getItemCount() == 6);
        assertEquals(List.of(1, 2, 3, 4, 0, 0), keyIds(cards));
        row(grid, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EoneSelectFragment select = null;
        for (Object f : keys.getSupportFragmentManager().getFragments()) if (f instanceof EoneSelectFragment) select = (EoneSelectFragment) f;
        row(select.requireView().findViewById(R.id.recycele), 4).performClick();
        keys.findViewById(R.id.write).performClick();
        until(() -> keyIds(cards).equals(List.of(1, 2, 3, 4, 5, 0)));
        navigateUp(keys);
        shadowOf(shown).receiveResult(askedKeys, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
        until(() -> "远程启动".equals(((TextView) shown.findViewById(R.id.name5)).getText().toString()));
        // a table read back with slot 5 unset again empties that slot
        EoneOriginResultBean unset = (EoneOriginResultBean) shadowOf(keys).getResultIntent().getSerializableExtra("bean");
        unset.getData().getAnjianJson().getConfigKeyList().get(4).setKeyId(0);
        shadowOf(shown).receiveResult(askedKeys, 2, new Intent().putExtra("bean", unset));
        until(() -> "".equals(((TextView) shown.findViewById(R.id.name5)).getText().toString()));

        // a new frequency chosen (the current one is marked) and written to the key
        shown.findViewById(R.id.change_rate).performClick();
        Intent askedRate = shadowOf(shown).peekNextStartedActivity();
        ChangeRateActivity rate = next(shown, ChangeRateActivity.class);
        RecyclerView rates = rate.findViewById(R.id.recycleView);
        until(() -> rates.getAdapter().getItemCount() == 3);
        assertEquals("433.92MHz(OLD)", ((TextView) row(rates, 1).findViewById(R.id.textView)).getText().toString());
        row(rates, 2).performClick();
        rate.findViewById(R.id.write).performClick();
        until(() -> "写入成功".equals(ShadowToast.getTextOfLatestToast()));
        // the written frequency is the screen's result however it is left
        assertEquals(1, shadowOf(rate).getResultCode());
        assertTrue(key.received.get(key.received.size() - 1).startsWith("55310004000d3ea0"));
        rate.findViewById(R.id.back).performClick();
        shadowOf(shown).receiveResult(askedRate, shadowOf(rate).getResultCode(), shadowOf(rate).getResultIntent());
        until(() -> "868MHz".equals(new ViewModelProvider(shown).get(EoneDetailViewModel.class).orgin.getValue().getData().getRateName()));
    }

    @Test
    public void keyScreensWithoutTheirKeyOrLeftBeforeItLoadsCloseQuietly() {
        assertTrue(Robolectric.buildActivity(ChangeKeyActivity.class).setup().get().isFinishing());
        FDetail.start(app, 701);
        Robolectric.buildActivity(FDetail.class, shadowOf(app).getNextStartedActivity()).setup().destroy();
        // the key's page left at once never starts asking the key for its state
        byte[] info = new byte[45];
        info[31] = 1;
        Robolectric.buildActivity(EoneDetail.class, new Intent(app, EoneDetail.class).putExtra("eoneinfo", new KeyBaseInfo(info))).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(key.received.isEmpty());
    }

    @Test
    public void aKeyThatDoesNotAnswerEndsTheBurnWithTheTimeoutNotice() throws Exception {
        key.silent = true;
        FDetail detail = startBurn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("550100004028", key.received.get(0));
        assertEquals(detail.getString(R.string.ota_dialog_dismiss_notice_content),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(detail).peekNextStartedActivity());
    }
}
