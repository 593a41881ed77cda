package com.dorrilix.aik.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrilix.aik.bean.ProductBean;

/**
 * The shop's "- count +" control for one goods. "+" raises the goods' selected count and reports
 * the tap; "-" lowers it while above zero. The minus and the count show only once something is
 * selected.
 */
public class AddWidget extends LinearLayout {
    private final TextView subView;
    private final TextView countView;
    private final TextView addView;
    private OnAddClick onAddClick;
    private ProductBean bean;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subView = roundButton(context, "-", Color.WHITE, Color.parseColor("#1565C0"));
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setMinWidth(dp(28));
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView = roundButton(context, "+", Color.parseColor("#1565C0"), Color.WHITE);
        addView(subView, new LayoutParams(dp(24), dp(24)));
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(addView, new LayoutParams(dp(24), dp(24)));

        addView.setOnClickListener(v -> {
            if (bean == null) {
                return;
            }
            bean.setSelectCount(bean.getSelectCount() + 1);
            show();
            if (onAddClick != null) {
                onAddClick.onAddClick(v, bean);
            }
        });
        subView.setOnClickListener(v -> {
            if (bean == null || bean.getSelectCount() <= 0) {
                return;
            }
            bean.setSelectCount(bean.getSelectCount() - 1);
            show();
            if (onAddClick != null) {
                onAddClick.onSubClick(bean);
            }
        });
        show();
    }

    public void setData(OnAddClick onAddClick, ProductBean bean) {
        this.onAddClick = onAddClick;
        this.bean = bean;
        show();
    }

    private void show() {
        long count = bean == null ? 0 : bean.getSelectCount();
        countView.setText(String.valueOf(count));
        int visibility = count > 0 ? VISIBLE : INVISIBLE;
        subView.setVisibility(visibility);
        countView.setVisibility(visibility);
    }

    private TextView roundButton(Context context, String text, int fill, int textColor) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(fill);
        circle.setStroke(dp(1), Color.parseColor("#1565C0"));
        button.setBackground(circle);
        return button;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnAddClick {
        void onAddClick(View view, ProductBean fb);

        void onSubClick(ProductBean fb);
    }
}
