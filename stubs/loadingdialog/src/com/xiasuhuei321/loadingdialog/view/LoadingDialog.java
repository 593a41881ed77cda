// Stand-in for LoadingDialog (xiasuhuei321): a small modal dialog with a spinner and a text, which ends by showing a success or failure text and closing itself.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    private static final long RESULT_SHOW_MS = 1000;

    private final Dialog dialog;
    private final ProgressBar progress;
    private final TextView text;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String loadingText = "加载中...";
    private String successText = "加载成功";
    private String failedText = "加载失败";

    public LoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        layout.addView(progress);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public LoadingDialog setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    public LoadingDialog setSuccessText(String successText) {
        this.successText = successText;
        return this;
    }

    public LoadingDialog setFailedText(String failedText) {
        this.failedText = failedText;
        return this;
    }

    /** intercept true keeps the dialog open on the back key; false lets back close it. */
    public LoadingDialog setInterceptBack(boolean intercept) {
        dialog.setCancelable(!intercept);
        return this;
    }

    public void show() {
        handler.removeCallbacksAndMessages(null);
        progress.setVisibility(View.VISIBLE);
        text.setText(loadingText);
        dialog.show();
    }

    public void loadSuccess() {
        finishWith(successText);
    }

    public void loadFailed() {
        finishWith(failedText);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (dialog.isShowing()) dialog.dismiss();
    }

    /** Shows the result text for a moment, then closes. */
    private void finishWith(String result) {
        progress.setVisibility(View.GONE);
        text.setText(result);
        if (!dialog.isShowing()) dialog.show();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, RESULT_SHOW_MS);
    }
}
