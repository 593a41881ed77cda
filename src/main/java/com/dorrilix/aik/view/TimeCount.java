package com.dorrilix.aik.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get code" button: disabled and showing the seconds left while it runs, its own
 * text back and enabled when it ends.
 */
public class TimeCount extends CountDownTimer {
    private final TextView view;
    private final Activity activity;
    private final CharSequence text;

    public TimeCount(long millisInFuture, long countDownInterval, TextView view, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.activity = activity;
        this.text = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        view.setEnabled(false);
        view.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText(text);
    }
}
