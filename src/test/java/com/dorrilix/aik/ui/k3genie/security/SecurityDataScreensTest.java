package com.dorrilix.aik.ui.k3genie.security;

import static com.dorrilix.aik.ui.HomeStandin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.ui.DataWriteStartActivity;
import com.dorrilix.aik.ui.HomeStandin;
import com.dorrilix.aik.ui.K3ElfActivity;
import com.dorrilix.aik.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandinServer;

/**
 * The anti-theft data: its brands (code "fd") and a brand's entries, paged 20 at a time, against the
 * server stand-in, from the K3 Elf page that opens the brands.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityDataScreensTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = HomeStandin.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static View row(RecyclerView rv, int position) throws InterruptedException {
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aBrandsEntriesArePagedAndOpenTheDataWrite() throws Exception {
        K3ElfActivity elf = Robolectric.buildActivity(K3ElfActivity.class).setup().get();
        elf.findViewById(R.id.security_data_modification).performClick();
        Intent open = shadowOf(elf).getNextStartedActivity();
        assertEquals(SecurityDataModificationBrandActivity.class.getName(), open.getComponent().getClassName());
        SecurityDataModificationBrandActivity brands = Robolectric.buildActivity(SecurityDataModificationBrandActivity.class, open).setup().get();
        RecyclerView brandList = brands.findViewById(R.id.rv);
        waitFor(() -> brandList.getAdapter().getItemCount() == 2);
        assertEquals("奥迪", text(row(brandList, 0), R.id.tvCarCompanyTitle));
        row(brandList, 1).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecurityDataModificationListActivity.class.getName(), next.getComponent().getClassName());
        SecurityDataModificationListActivity list = Robolectric.buildActivity(SecurityDataModificationListActivity.class, next).setup().get();
        assertEquals("本田", ((TextView) list.findViewById(R.id.title)).getText().toString());
        RecyclerView entries = list.findViewById(R.id.recycle_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        waitFor(() -> adapter.getData().size() == 20);
        // The footer row, once shown, asks for page 2, the last 5 entries.
        row(entries, 20);
        waitFor(() -> adapter.getData().size() == 25);
        assertEquals("本田 雅阁 防盗数据 25", text(row(entries, 24), R.id.name));
        assertEquals(25, adapter.getData().size());

        row(entries, 24).performClick();
        Intent write = shadowOf(list).getNextStartedActivity();
        assertEquals(DataWriteStartActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(425, write.getIntExtra("id", -1));
    }

    @Test
    public void theUsersRecordsNeedALogin() {
        BrandBean brand = new BrandBean();
        brand.setId("41");
        brand.setBrandName("本田");
        SecurityDataModificationListActivity.start(RuntimeEnvironment.getApplication(), brand);
        SecurityDataModificationListActivity list = Robolectric.buildActivity(SecurityDataModificationListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.go_order).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
