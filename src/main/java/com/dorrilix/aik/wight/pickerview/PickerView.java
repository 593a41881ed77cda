package com.dorrilix.aik.wight.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected one in the middle, two neighbours above and below. Dragging
 * moves the selection one item per row height; the listener hears of a selection made by hand
 * when the finger lifts (not of setSelectedItemPosition).
 */
public class PickerView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rowHeight;
    private List<? extends PickerItem> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selected;
    private float lastY;
    private float offset;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = (int) (36 * density);
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public <T extends PickerItem> void setItems(List<T> items, OnItemSelectedListener<T> listener) {
        this.items = items == null ? new ArrayList<T>() : items;
        this.listener = listener;
        selected = 0;
        invalidate();
    }

    /**
     * Positions outside the items are clamped to the nearest item.
     */
    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f + offset;
        for (int i = Math.max(0, selected - 3); i <= Math.min(items.size() - 1, selected + 3); i++) {
            int distance = Math.abs(i - selected);
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            paint.setAlpha(255 - Math.min(200, distance * 70));
            float y = centerY + (i - selected) * rowHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(i).getText(), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int steps = (int) (offset / rowHeight);
                int target = Math.max(0, Math.min(items.size() - 1, selected - steps));
                offset = Math.max(-rowHeight, Math.min(rowHeight, offset - (selected - target) * rowHeight));
                selected = target;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null && !items.isEmpty()) {
                    listener.onItemSelected(items.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }
}
