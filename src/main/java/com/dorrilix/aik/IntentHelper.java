package com.dorrilix.aik;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.ui.BleConnectActivity;
import com.dorrilix.aik.ui.ChipRecognitionCopyActivity;
import com.dorrilix.aik.ui.FeedbackActivity;
import com.dorrilix.aik.ui.FeedbackDetailActivity;
import com.dorrilix.aik.ui.K3ElfActivity;
import com.dorrilix.aik.ui.LoginActivity;
import com.dorrilix.aik.ui.UpdateCenterActivity;

import top.lanreno.zymk.view.activity.I2MainActivity;
import top.lanreno.zymk.view.activity.MatchMethonActivity;

/**
 * Static launchers for the app's screens. The ones taking a Context add FLAG_ACTIVITY_NEW_TASK so
 * that the application context can start them.
 */
public class IntentHelper {

    public static void toLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * The feedback list of a key; the bean travels as the "bean" extra.
     */
    public static void ToFeedBackActivity(Activity activity, KeyDetailBean bean) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    /**
     * The form that sends a feedback on a key; the bean travels as the "bean" extra.
     */
    public static void ToFeedBackDetailActivity(Activity activity, KeyDetailBean bean) {
        Intent intent = new Intent(activity, FeedbackDetailActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    /**
     * The form that sends a matching method for a key; the bean travels as the "bean" extra.
     */
    public static void toMatchMethonActivity(Activity activity, KeyDetailBean bean) {
        Intent intent = new Intent(activity, MatchMethonActivity.class);
        // The older screen reads a KeyDetailResult under "bean".
        KeyDetailResult result = new KeyDetailResult();
        result.setData(bean);
        intent.putExtra("bean", result);
        activity.startActivity(intent);
    }

    public static void toI2MainActivity(Context context) {
        start(context, I2MainActivity.class);
    }

    public static void toK3ELfActivity(Context context) {
        start(context, K3ElfActivity.class);
    }

    public static void ToUpdateActivity(Context context) {
        start(context, UpdateCenterActivity.class);
    }

    public static void toChipRecogtionActivity(Context context) {
        start(context, ChipRecognitionCopyActivity.class);
    }

    /**
     * Opens the connect screen for the device named bleName; the caller gets the result under
     * requestCode.
     */
    public static void toConnectActivityForResultFollowName(Activity activity, int requestCode, String bleName) {
        BleConnectActivity.startForResult(activity, bleName, requestCode);
    }

    private static void start(Context context, Class<? extends Activity> screen) {
        Intent intent = new Intent(context, screen);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
