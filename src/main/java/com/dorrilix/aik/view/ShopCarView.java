package com.dorrilix.aik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrilix.aik.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.math.BigDecimal;

/**
 * The shop's cart bar (view_car): the cart icon with the number of goods in it, the amount in
 * money and points, and the checkout button (car_limit), enabled only while the cart holds
 * something. Tapping the icon opens or closes the cart sheet; the dark cover behind the open sheet
 * closes it.
 */
public class ShopCarView extends FrameLayout {
    /**
     * The cart icon, where the add animation lands.
     */
    public View carLoc;
    private TextView badge;
    private TextView amount;
    private View carLimit;
    private int count;

    public ShopCarView(Context context) {
        super(context);
    }

    public ShopCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        carLoc = findViewById(R.id.car_loc);
        badge = findViewById(R.id.car_badge);
        amount = findViewById(R.id.car_amount);
        carLimit = findViewById(R.id.car_limit);
        showBadge(0);
        updateAmount(BigDecimal.ZERO, BigDecimal.ZERO, 0);
    }

    public void setBehavior(BottomSheetBehavior behavior, View black) {
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                black.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN ? GONE : VISIBLE);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        carLoc.setOnClickListener(v -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else if (count > 0) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        black.setOnClickListener(v -> behavior.setState(BottomSheetBehavior.STATE_HIDDEN));
    }

    public void showBadge(int total) {
        badge.setText(String.valueOf(total));
        badge.setVisibility(total > 0 ? VISIBLE : GONE);
    }

    /**
     * price and points are the cart's totals; count is the number of goods in it.
     */
    public void updateAmount(BigDecimal price, BigDecimal points, int count) {
        this.count = count;
        String text = "¥" + price;
        if (points.signum() > 0) {
            text += " + " + points + getContext().getString(R.string.shop_points_unit);
        }
        amount.setText(text);
        carLimit.setEnabled(count > 0);
    }
}
