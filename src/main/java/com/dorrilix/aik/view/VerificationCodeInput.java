package com.dorrilix.aik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of boxes filled one character at a time from a picker grid.
 */
public class VerificationCodeInput extends View {
    private static final int BOX_COUNT = 4;

    private final StringBuilder code = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 8 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#FF999999"));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Puts value into the next empty boxes; what does not fit is dropped.
     */
    public void setData(String value) {
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.length() && code.length() < BOX_COUNT; i++) {
            code.append(value.charAt(i));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int box = (int) ((width - gap * (BOX_COUNT - 1)) / BOX_COUNT);
        setMeasuredDimension(width, resolveSize(box, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = Math.min((getWidth() - gap * (BOX_COUNT - 1)) / BOX_COUNT, getHeight());
        float top = (getHeight() - box) / 2;
        for (int i = 0; i < BOX_COUNT; i++) {
            float left = i * (box + gap);
            canvas.drawRect(left, top, left + box, top + box, boxPaint);
            if (i < code.length()) {
                float baseline = top + box / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(code.charAt(i)), left + box / 2, baseline, textPaint);
            }
        }
    }
}
