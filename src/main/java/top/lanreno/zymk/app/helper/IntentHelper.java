/*
 * Starts four activities from a given Context, each through an explicit Intent naming the target
 * class. Three of the launchers set FLAG_ACTIVITY_NEW_TASK through setFlags, which replaces any
 * other flags, so they can start from a non-Activity Context. The search launcher does not set it.
 */
package top.lanreno.zymk.app.helper;

import android.content.Context;
import android.content.Intent;

import top.lanreno.zymk.view.activity.I2MainActivity;
import top.lanreno.zymk.view.activity.MainActivity;
import top.lanreno.zymk.view.activity.RemoteControlTestActivity;
import top.lanreno.zymk.view.activity.SearchActivity;

public class IntentHelper {

    public static void toMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toI2MainActivity(Context context) {
        Intent intent = new Intent(context, I2MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toRemoteTestActivity(Context context) {
        Intent intent = new Intent(context, RemoteControlTestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Since no NEW_TASK flag is set, the caller should pass an Activity context, because Android
     * can refuse such a start from other contexts.
     */
    public static void toSearchActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

}
