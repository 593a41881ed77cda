package com.dorrilix.aik.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three balls that swell one after another while a transfer runs (the "threeballs" view of the
 * device dialogs); stopAnimator leaves them still.
 */
public class ThreeBallsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 3f);
    private float phase;

    public ThreeBallsView(Context context) {
        this(context, null);
    }

    public ThreeBallsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF3D7EFF"));
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void startAnimator() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimator() {
        animator.cancel();
        phase = 0;
        invalidate();
    }

    public boolean isAnimating() {
        return animator.isStarted();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        float max = Math.min(step, getHeight()) / 2f;
        for (int i = 0; i < 3; i++) {
            float grow = Math.max(0f, 1f - Math.abs(phase - i - 0.5f));
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, max * (0.5f + 0.5f * grow), paint);
        }
    }
}
