package com.dorrilix.aik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.bean.BrandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a letter header above the first brand of each letter group. The list given to setData
 * must be the adapter's own list, in its order.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textPadding;
    private List<BrandBean> datas = new ArrayList<>();

    public TitleItemDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        textPadding = (int) (16 * density);
        backgroundPaint.setColor(Color.parseColor("#FFF2F2F2"));
        textPaint.setColor(Color.parseColor("#FF666666"));
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The older brand screens hand over the adapter's first list at once.
     */
    public TitleItemDecoration(Context context, List<BrandBean> datas) {
        this(context);
        setData(datas);
    }

    public void setData(List<BrandBean> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    private boolean isGroupStart(int position) {
        if (position < 0 || position >= datas.size()) {
            return false;
        }
        return position == 0 || !TextUtils.equals(datas.get(position).getFirstE(), datas.get(position - 1).getFirstE());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, isGroupStart(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (!isGroupStart(position)) {
                continue;
            }
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - titleHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            float baseline = top + titleHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            c.drawText(datas.get(position).getFirstE(), left + textPadding, baseline, textPaint);
        }
    }
}
