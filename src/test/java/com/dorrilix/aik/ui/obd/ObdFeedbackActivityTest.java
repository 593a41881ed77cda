package com.dorrilix.aik.ui.obd;

import static com.dorrilix.aik.ui.obd.ObdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.ui.FeedbackDetailActivity;
import com.dorrilix.aik.ui.LoginActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.server.StandinServer;

/** The feedback of an OBD type (opened from its introduction): listed, and submitted with a token. */
@RunWith(RobolectricTestRunner.class)
public class ObdFeedbackActivityTest {
    private StandinServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = ObdTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ActivityController<ObdFeedbackActivity> feedback() throws InterruptedException {
        Intent intent = new Intent(app, ObdFeedbackActivity.class).putExtra("typeId", 111).putExtra("name", "A4 2008-2015");
        ActivityController<ObdFeedbackActivity> controller = Robolectric.buildActivity(ObdFeedbackActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        return controller;
    }

    /** Sends a text from the detail screen that the submit button opened; true when it closed. */
    private boolean send(Intent toDetail, String text) throws InterruptedException {
        FeedbackDetailActivity detail = Robolectric.buildActivity(FeedbackDetailActivity.class, toDetail).setup().get();
        ((EditText) detail.findViewById(R.id.edit_text)).setText(text);
        detail.findViewById(R.id.commit).performClick();
        waitFor(() -> detail.isFinishing() || detail.findViewById(R.id.commit).isEnabled());
        return detail.isFinishing();
    }

    @Test
    public void feedbackIsListedAndSubmittedWithAToken() throws Exception {
        String token = ApiRetrofit.getInstance().getApiService().login("13800138000", "", "123456").blockingFirst().getMsg();
        SharePeferaceUtil.saveToken(app, token);
        ActivityController<ObdFeedbackActivity> controller = feedback();
        // a picture after a video opens first among the pictures
        RecyclerView shown = controller.get().findViewById(R.id.recyclerview);
        shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 480, 1600);
        for (int i = 0; i < 2; i++) {
            RecyclerView pictures = shown.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recycleview);
            if (pictures.getAdapter().getItemCount() == 2) pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        }
        Intent preview = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(List.of("feedback/a4.png"), preview.getStringArrayListExtra("images"));
        assertEquals(0, preview.getIntExtra("index", -1));

        controller.get().findViewById(R.id.submit).performClick();
        Intent toDetail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("obd", toDetail.getStringExtra("type"));
        assertEquals("111", ((KeyDetailBean) toDetail.getSerializableExtra("bean")).getKeyId());

        assertEquals(true, send(toDetail, "Added a third key."));
        controller.pause().resume();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutAValidTokenSubmittingIsRefused() throws Exception {
        ActivityController<ObdFeedbackActivity> controller = feedback();
        controller.get().findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // A token the server does not know: the detail screen stays and nothing is added.
        SharePeferaceUtil.saveToken(app, "expired");
        controller.get().findViewById(R.id.submit).performClick();
        assertFalse(send(shadowOf(controller.get()).getNextStartedActivity(), "Lost."));
        RequestBody page = RequestBody.create(MediaType.parse("application/json"), "{\"keyId\":111,\"pageNum\":1}");
        assertEquals(2, ApiRetrofit.getInstance().getApiService().getObdFeedbackList(page).blockingFirst().getRecords().size());
    }
}
