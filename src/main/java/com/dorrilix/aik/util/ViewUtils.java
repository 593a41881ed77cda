package com.dorrilix.aik.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AlertDialog;

import com.dorrilix.aik.R;

public class ViewUtils {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * A VIP notice: the confirm button runs the listener, cancel only closes.
     */
    public static void openVipDialog(Activity activity, DialogInterface.OnClickListener listener, String message) {
        confirmDialog(activity, listener, message);
    }

    public static void commonNoticeDialog(Activity activity, DialogInterface.OnClickListener listener, String message) {
        confirmDialog(activity, listener, message);
    }

    public static void reInstallK3Mini(Activity activity, DialogInterface.OnClickListener listener) {
        confirmDialog(activity, listener, activity.getString(R.string.view_reinstall_k3mini_notice));
    }

    public static void downgradeK3Genie(Activity activity, DialogInterface.OnClickListener listener) {
        confirmDialog(activity, listener, activity.getString(R.string.view_downgrade_k3genie_notice));
    }

    public static void showCancelOrder(Activity activity, DialogInterface.OnClickListener listener) {
        confirmDialog(activity, listener, activity.getString(R.string.view_cancel_order_notice));
    }

    public static void showClearCar(Activity activity, DialogInterface.OnClickListener listener) {
        confirmDialog(activity, listener, activity.getString(R.string.view_clear_car_notice));
    }

    private static void confirmDialog(Activity activity, DialogInterface.OnClickListener listener, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.comfirm_button), listener)
                .setNegativeButton(activity.getString(R.string.cancle_button), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Throws a small dot from the tapped view to the target (the cart icon) inside root: straight
     * across, falling faster as it goes, then removes it.
     */
    public static void addTvAnim(View from, View to, Activity activity, ViewGroup root) {
        int size = dip2px(activity, 16);
        View dot = new View(activity);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        dot.setBackground(circle);
        root.addView(dot, new ViewGroup.LayoutParams(size, size));

        int[] rootLoc = new int[2];
        int[] fromLoc = new int[2];
        int[] toLoc = new int[2];
        root.getLocationInWindow(rootLoc);
        from.getLocationInWindow(fromLoc);
        to.getLocationInWindow(toLoc);
        float startX = fromLoc[0] - rootLoc[0] + (from.getWidth() - size) / 2f;
        float startY = fromLoc[1] - rootLoc[1] + (from.getHeight() - size) / 2f;
        float endX = toLoc[0] - rootLoc[0] + (to.getWidth() - size) / 2f;
        float endY = toLoc[1] - rootLoc[1] + (to.getHeight() - size) / 2f;

        ObjectAnimator x = ObjectAnimator.ofFloat(dot, "translationX", startX, endX);
        x.setInterpolator(new LinearInterpolator());
        ObjectAnimator y = ObjectAnimator.ofFloat(dot, "translationY", startY, endY);
        y.setInterpolator(new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(dot);
            }
        });
        set.start();
    }
}
