package top.lanreno.zymk.view.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A gauge drawn in code: a 240-degree arc from 0 to MAX with a label every tenth, a coloured arc
 * and a needle up to the current value, and the value in figures below the centre.
 */
public class DashboardView1 extends View {

    private static final int MAX = 1000;
    private static final float START_ANGLE = 150;
    private static final float SWEEP_ANGLE = 240;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int realTimeValue;

    public DashboardView1(Context context) {
        this(context, null);
    }

    public DashboardView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setRealTimeValue(int value) {
        realTimeValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        float stroke = size / 24;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        float radius = size / 2 - stroke;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        float valueSweep = SWEEP_ANGLE * realTimeValue / MAX;
        arcPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        canvas.drawArc(oval, START_ANGLE, valueSweep, false, arcPaint);

        textPaint.setTextSize(stroke * 1.4f);
        float labelRadius = radius - stroke * 2.5f;
        for (int i = 0; i <= 10; i++) {
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / 10);
            canvas.drawText(String.valueOf(MAX * i / 10),
                    cx + (float) (labelRadius * Math.cos(angle)),
                    cy + (float) (labelRadius * Math.sin(angle)) + textPaint.getTextSize() / 3, textPaint);
        }

        double needle = Math.toRadians(START_ANGLE + valueSweep);
        float needleLength = radius - stroke * 4.5f;
        arcPaint.setStrokeWidth(stroke / 2);
        canvas.drawLine(cx, cy, cx + (float) (needleLength * Math.cos(needle)),
                cy + (float) (needleLength * Math.sin(needle)), arcPaint);

        textPaint.setTextSize(stroke * 3);
        canvas.drawText(String.valueOf(realTimeValue), cx, cy + radius / 2, textPaint);
    }
}
