package com.dorrilix.aik.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorrilix.aik.R;

/**
 * A text that counts down once a second from days, hours, minutes and seconds, and tells its
 * Click when it reaches zero.
 */
public class TimerTextView extends AppCompatTextView implements Runnable {
    private long remaining;
    private Click click;
    private boolean running;

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * times holds {days, hours, minutes, seconds}.
     */
    public void setTimes(long[] times, Click click) {
        remaining = ((times[0] * 24 + times[1]) * 60 + times[2]) * 60 + times[3];
        this.click = click;
        show();
    }

    public void beginRun() {
        if (!running) {
            running = true;
            postDelayed(this, 1000);
        }
    }

    public void cancel() {
        running = false;
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        remaining--;
        show();
        if (remaining <= 0) {
            running = false;
            if (click != null) {
                click.finish();
            }
        } else {
            postDelayed(this, 1000);
        }
    }

    private void show() {
        long s = Math.max(0, remaining);
        setText(getContext().getString(R.string.timer_text_format, s / 86400, (s % 86400) / 3600, (s % 3600) / 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    public interface Click {
        void finish();
    }
}
