package com.dorrilix.aik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index at the side of a sorted list. Touching or sliding over a letter reports it to
 * the listener; the list reports the letter of its first visible row back so it is highlighted.
 */
public class SideBarLayout extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#FF666666");
    private final int selectedColor = Color.parseColor("#FF1565C0");
    private int selected = -1;
    private OnSideBarLayoutListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights word's letter, as the list scrolls.
     */
    public void onItemScrollUpdateSideBarText(String word) {
        int index = indexOf(word);
        if (index != selected) {
            selected = index;
            invalidate();
        }
    }

    private int indexOf(String word) {
        if (word == null || word.isEmpty()) {
            return -1;
        }
        String first = word.substring(0, 1).toUpperCase();
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(first)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.measureText("W") * 2 + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? selectedColor : normalColor);
            paint.setFakeBoldText(i == selected);
            float y = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != selected || event.getAction() == MotionEvent.ACTION_DOWN) {
                    selected = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSideBarScrollUpdateItem(LETTERS[index]);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }
}
